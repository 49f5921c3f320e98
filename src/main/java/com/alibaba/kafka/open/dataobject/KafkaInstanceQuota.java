/*
 * Models an instance's topic, group subscription and partition limits under three quota versions,
 * and the version field picks the formula. Version 0 keeps the three limits as stored counts.
 * Version 1 derives them from base values, the bought topic count and add-on amounts. Version 2
 * derives all three from a free partition amount plus bought and added partitions. Constructors
 * and updateQuota fill the inputs, convertToVersion1 moves version-0 data to version 1, the
 * getters compute the limits and checkForUse compares them with usage, while static helpers parse
 * a stored JSON quota string and also record disk size and extra elastic disk.
 */
package com.alibaba.kafka.open.dataobject;

import com.alibaba.fastjson.JSON;
import com.alibaba.kafka.open.enums.KafkaStatusEnum;
import com.alibaba.kafka.open.exception.KafkaException;
import com.alibaba.kafka.open.util.Simples;

import org.apache.commons.lang3.StringUtils;

public class KafkaInstanceQuota {
    // 兼容以前的版本， topic weight为16
    public static final int PARTITION_WEIGHT = 16;
    /**
     * Per-topic multiplier for group limits in versions 0 and 1: 50 default topics give 100
     * groups, and each bought topic above the base adds 2 more.
     */
    public static final Integer GROUP_WEIGHT = 2;
    // 兼容以前的版本， topic share为16，group share为8
    public static final int TOPIC_SHARE = 16;
    public static final int GROUP_SHARE = 8;

    //扩容后的新配额分片， topic占用一个分片，group占两个分片，分区数与分片数相等
    public static final int TOPIC_WEIGHT_V2 = 1;
    /**
     * Version 2 multipliers on the partition total: 1200 partitions allow 1200 topics and 2400
     * groups.
     */
    public static final int GROUP_WEIGHT_V2 = 2;

    //默认topic个数配额
    private static final Integer DEFAULT_TOPIC_LIMIT = 50;

    //默认新配额分区数
    private static final Integer DEFAULT_PARTITION_LIMIT = 1000;

    /**
     * 版本
     *                version0:默认
     *                version1
     *                version2
     * 计算公式:
     * topic数量配额:version0：↓
     *             version1: topic购买 + topic升配
     *             version2：TOPIC_WEIGHT_V2 * (基础 +分区购买 + 分区升配)
     * group订阅数量配额: version0：↓
     *             version1: 基础 +（topic购买 - 基础）*2 + group升配
     *             version2：GROUP_WEIGHT_V2 * (基础 +分区购买 + 分区升配)
     * 分区数量配额: version0：↓
     *             version1: 基础 + （topic购买 - 基础）*16 + 分区升配
     *             version2：（基础 +分区购买 + 分区升配）
     */
    private static final Integer[] VERSION = {0,1,2};

    //订阅表、topic表统计数量
    private transient Integer topicNum;
    /**
     * The getters return these stored limits only when version is neither 1 nor 2; version-1 and
     * version-2 getters compute their values instead.
     */
    private transient Integer subscriptionNum;

    //分区表统计数量
    private transient Integer partitionNum;

    //配额相关计算值
    private Integer topicNumOfBuy;
    private Integer partitionNumOfBuy;
    /**
     * Chooses the getter formula; any value other than 1 or 2, including null, makes the getters
     * return the stored count fields.
     */
    private Integer version;

    //运营台配置的基础值
    private Integer basePartitionNum;
    private Integer baseSubscriptionNum;
    private Integer baseTopicNum;

    //version2：运营台配置基础值
    private Integer newFreePartition;

    //配额不同计算方法：存入各配额升配数量
    private Integer addPartitionNum;
    private Integer addSubscriptionNum;
    private Integer addTopicNum;
    private Long diskSize;          //实例购买的磁盘空间
    private Long addDiskSize;       //已经购买的磁盘关联弹性扩容的空间


//    兼容老久的配置
    @Deprecated
    public KafkaInstanceQuota() {
        // Version-0 defaults: 50 topics, 50 × 16 = 800 partitions and 50 × 2 = 100 groups as base
        // values, with add-ons at 0 and the stored counts left null until set.
        setVersion(VERSION[0]);
        setBaseTopicNum(DEFAULT_TOPIC_LIMIT);
        setBasePartitionNum(DEFAULT_TOPIC_LIMIT * PARTITION_WEIGHT);
        setBaseSubscriptionNum(DEFAULT_TOPIC_LIMIT * GROUP_WEIGHT);

        setAddTopicNum(0);
        setAddPartitionNum(0);
        setAddSubscriptionNum(0);

        setTopicNumOfBuy(null);
        setPartitionNumOfBuy(null);
        setTopicNum(null);
        setPartitionNum(null);
        setSubscriptionNum(null);
    }

    /**
     * Version-1 quota built from the console base values and the bought topic count; add-ons start
     * at 0, so the limits equal the bases plus bought topics above the base, scaled by the
     * weights.
     */
    @Deprecated
    public KafkaInstanceQuota(QuotaInfoDo basicQuotaInfoDo, int topicNumOfBuy) {
        setVersion(VERSION[1]);
        apiUpdateBasicConf(basicQuotaInfoDo, 1);

        setAddTopicNum(0);
        setAddPartitionNum(0);
        setAddSubscriptionNum(0);

        setTopicNumOfBuy(topicNumOfBuy);
        setTopicNum(null);
        setPartitionNum(null);
        setSubscriptionNum(null);
    }


    /**
     * Loads base values for the given version, then records the purchase that version uses. For a
     * version other than 1 or 2 nothing is read and version stays null, so the getters fall back
     * to the null stored counts.
     */
    public KafkaInstanceQuota(QuotaInfoDo basicQuotaInfoDo, int version, int topicNumOfBuy, int partitionNumOfBuy) {
        apiUpdateBasicConf(basicQuotaInfoDo, version);

        setAddTopicNum(0);
        setAddPartitionNum(0);
        setAddSubscriptionNum(0);

        setTopicNum(null);
        setPartitionNum(null);
        setSubscriptionNum(null);

        //按版本设置版本号和对应的购买数量
        switch (version) {
            case 1:
                setVersion(VERSION[1]);
                setTopicNumOfBuy(topicNumOfBuy);
                break;
            case 2:
                setVersion(VERSION[2]);
                setPartitionNumOfBuy(partitionNumOfBuy);
                break;
        }
    }

    /**
     * 营运台配置套餐内容
     * @param basicQuotaInfoDo
     */
    private void apiUpdateBasicConf(QuotaInfoDo basicQuotaInfoDo, int version) {
        // Version 1 takes the three max values as bases; version 2 reads only the free partition
        // amount, defaulting to 1000 when unset; other versions change nothing.
        switch (version) {
            case 1:
                baseTopicNum = basicQuotaInfoDo.getMaxTopicNum();
                baseSubscriptionNum = basicQuotaInfoDo.getMaxGroupNum();
                basePartitionNum = basicQuotaInfoDo.getMaxPartitionNum();
                break;
            case 2:
                newFreePartition = basicQuotaInfoDo.getNewFreePartition() == null? DEFAULT_PARTITION_LIMIT : basicQuotaInfoDo.getNewFreePartition();
                break;
        }
    }


    /**
     * @param topicNum
     * @param partitionNum
     * @param subscriptionNum
     * @param topicNumOfBuy
     * @return JSON.toJSONString(KafkaInstanceQuota)
     */
    @Deprecated
    public static String fromQuotaInfoToJson(int topicNum, int partitionNum, int subscriptionNum, int topicNumOfBuy) {
        // Builds a version-0 object whose limits are exactly the given counts and serializes it
        // with fastjson.
        KafkaInstanceQuota kafkaInstanceQuota = new KafkaInstanceQuota();
        kafkaInstanceQuota.setTopicNum(topicNum);
        kafkaInstanceQuota.setPartitionNum(partitionNum);
        kafkaInstanceQuota.setSubscriptionNum(subscriptionNum);
        kafkaInstanceQuota.setTopicNumOfBuy(topicNumOfBuy);

        return JSON.toJSONString(kafkaInstanceQuota);
    }

    /**
     * An empty string, a null parse result or a null limit give null. The getter runs on the
     * parsed object, so a version-1 or version-2 string yields the computed limit, not a stored
     * count.
     */
    public static Integer getPartitionNumLimitFromQuotaDefaultNull(String quota) {
        if (StringUtils.isNotEmpty(quota)) {
            KafkaInstanceQuota quotaBean = Simples.parseObjectIfExceptionThenNull(quota, KafkaInstanceQuota.class);
            if (quotaBean != null && quotaBean.getPartitionNum() != null) {
                return quotaBean.getPartitionNum();
            }
        }

        return null;
    }

    /**
     * Same parsing as above, but falls back to the default of 50 topics.
     */
    public static Integer getTopicNumLimitFromQuota(String quota) {
        if (StringUtils.isNotEmpty(quota)) {
            KafkaInstanceQuota quotaBean = Simples.parseObjectIfExceptionThenNull(quota, KafkaInstanceQuota.class);
            if (quotaBean != null && quotaBean.getTopicNum() != null) {
                return quotaBean.getTopicNum();
            }
        }

        return DEFAULT_TOPIC_LIMIT;
    }

    /**
     * Falls back to 50 × 2 = 100 groups when nothing is stored.
     */
    public static Integer getGroupNumLimitFromQuota(String quota) {
        if (StringUtils.isNotEmpty(quota)) {
            KafkaInstanceQuota quotaBean = Simples.parseObjectIfExceptionThenNull(quota, KafkaInstanceQuota.class);
            if (quotaBean != null && quotaBean.getSubscriptionNum() != null) {
                return quotaBean.getSubscriptionNum();
            }
        }

        return DEFAULT_TOPIC_LIMIT * GROUP_WEIGHT;
    }

    /**
     * For version 2 the result is the computed topic limit, because that version stores no topic
     * purchase; other versions return topicNumOfBuy, which may be null.
     */
    public static Integer getTopicNumLimitOfBuyFromQuotaDefaultNull(String quota) {
        if (StringUtils.isNotEmpty(quota)) {
            KafkaInstanceQuota quotaBean = Simples.parseObjectIfExceptionThenNull(quota, KafkaInstanceQuota.class);
            if (quotaBean != null) {
                if (VERSION[2].equals(quotaBean.getVersion())) {
                    return quotaBean.getTopicNum();
                }
                return quotaBean.getTopicNumOfBuy();
            }
        }
        return null;
    }

    /**
     * Version 2 returns the computed group limit; otherwise bought topics times 2, e.g. 60 bought
     * topics give 120, and null when no purchase is stored.
     */
    public static Integer getGroupNumLimitOfBuyFromQuotaDefaultNull(String quota) {
        if (StringUtils.isNotEmpty(quota)) {
            KafkaInstanceQuota quotaBean = Simples.parseObjectIfExceptionThenNull(quota, KafkaInstanceQuota.class);
            if (quotaBean != null) {
                if (VERSION[2].equals(quotaBean.getVersion())) {
                    return quotaBean.getSubscriptionNum();
                }

                if (quotaBean.getTopicNumOfBuy() != null) {
                    return quotaBean.getTopicNumOfBuy() * GROUP_WEIGHT;
                }
            }
        }
        return null;
    }

//    返回购买的分区数
    public static Integer getPartitionNumLimitOfBuyFromQuotaDefaultNull(String quota) {
        if (StringUtils.isNotEmpty(quota)) {
            KafkaInstanceQuota quotaBean = Simples.parseObjectIfExceptionThenNull(quota, KafkaInstanceQuota.class);
            if (quotaBean != null && quotaBean.getPartitionNumOfBuy() != null) {
                return quotaBean.getPartitionNumOfBuy();
            }
        }
        return null;
    }

//    返回配额的版本号
    public static Integer getQuotaVersionFromQuotaDefaultNull(String quota) {
        if (StringUtils.isNotEmpty(quota)) {
            KafkaInstanceQuota quotaBean = Simples.parseObjectIfExceptionThenNull(quota, KafkaInstanceQuota.class);
            if (quotaBean != null && quotaBean.getVersion() != null) {
                return quotaBean.getVersion();
            }
        }
        return null;
    }

    /**
     * 根据配置决定是否转换为version1版本
     * @param basicQuotaInfoDo
     * @throws KafkaException
     */
    public void convertToVersion1(QuotaInfoDo basicQuotaInfoDo) throws KafkaException {
        // 已经是version1
        if (VERSION[1].equals(version)) {
            // A version-1 quota needs no config, so the null check below applies only to other
            // versions.
            return;
        } else if (basicQuotaInfoDo == null) {
            throw new KafkaException(KafkaStatusEnum.ONS_SYSTEM_ERROR, "unknow quota version: " + toString());
        } else if (VERSION[0].equals(version)) {
            // Bases must be loaded first, because the null fill-ins and the add-on formulas below
            // read them.
            apiUpdateBasicConf(basicQuotaInfoDo, 1);

//            补偿购买
            if (topicNum == null)
                topicNum = baseTopicNum;
            // A missing purchase counts as exactly the base, which makes the bought-topic terms in
            // the version-1 getters zero.
            if (topicNumOfBuy == null)
                topicNumOfBuy = baseTopicNum;
            if (partitionNum == null)
                partitionNum = basePartitionNum;
            if (subscriptionNum == null)
                subscriptionNum = baseSubscriptionNum;

            // 兼容配额数据，根据之前的数据划分升级之后的配额为**购买**配额
            // 补偿配额
            addTopicNum = Math.max(0, topicNum - topicNumOfBuy);
            // Example with bases 50 topics, 100 groups and 800 partitions, and stored 70 topics,
            // 60 bought, 130 groups, 1000 partitions: add-ons become 10, (130 − 20) − 100 = 10 and
            // (1000 − 160) − 800 = 40, so the version-1 getters give back 70, 130 and 1000.
            // Negative results are clamped to 0.
            addSubscriptionNum = Math.max(0, (subscriptionNum - GROUP_WEIGHT * (topicNumOfBuy - baseTopicNum)) -  baseSubscriptionNum);
            addPartitionNum = Math.max(0, (partitionNum - PARTITION_WEIGHT * (topicNumOfBuy - baseTopicNum)) - basePartitionNum);

            // The stored counts are no longer read once version is 1, so they are cleared and the
            // version switch comes last.
            topicNum = null;
            subscriptionNum = null;
            partitionNum = null;
            version = 1;
        } else {
            // Reached for version 2 or a null version, neither of which converts.
            throw new KafkaException(KafkaStatusEnum.ONS_SYSTEM_ERROR, "unknow quota version: " + toString());
        }
    }

    /**
     * version1 更新运营台配置
     * @param basicQuotaInfoDo
     * @param topicNumOfBuy
     * @throws KafkaException
     */
    @Deprecated
    public void updateVersion1Quota(QuotaInfoDo basicQuotaInfoDo, int topicNumOfBuy) throws KafkaException {
        // Refreshes the bases and the bought topic count but keeps the add-on amounts, so earlier
        // upgrades still count.
        if (!VERSION[1].equals(version)) {
            throw new KafkaException(KafkaStatusEnum.ONS_SYSTEM_ERROR, "version error: " + toString());
        }

        setBaseTopicNum(basicQuotaInfoDo.getMaxTopicNum());
        setBasePartitionNum(basicQuotaInfoDo.getMaxPartitionNum());
        setBaseSubscriptionNum(basicQuotaInfoDo.getMaxGroupNum());
        setTopicNumOfBuy(topicNumOfBuy);
    }

//    按版本更新配额配置
    public void updateQuota(QuotaInfoDo basicQuotaInfoDo, Integer needVersion, int topicNumOfBuy, int partitionNumOfBuy) throws KafkaException {
//        版本不一致，停止配额更新
        if (!needVersion.equals(version)) {
            // A mismatch throws, including when the current version is null.
            throw new KafkaException(KafkaStatusEnum.ONS_SYSTEM_ERROR, "version error, needVersion: " + needVersion);
        }
        // Version 1 refreshes the bases and topic purchase and ignores partitionNumOfBuy; version
        // 2 refreshes the free partitions, defaulting to 1000, and the partition purchase; a
        // matching version 0 changes nothing.
        if (VERSION[1].equals(needVersion)) {
            setBaseTopicNum(basicQuotaInfoDo.getMaxTopicNum());
            setBasePartitionNum(basicQuotaInfoDo.getMaxPartitionNum());
            setBaseSubscriptionNum(basicQuotaInfoDo.getMaxGroupNum());
            setTopicNumOfBuy(topicNumOfBuy);

        } else if (VERSION[2].equals(needVersion)) {
            setNewFreePartition(basicQuotaInfoDo.getNewFreePartition() == null? DEFAULT_PARTITION_LIMIT : basicQuotaInfoDo.getNewFreePartition());
            setPartitionNumOfBuy(partitionNumOfBuy);
        }
    }


    //配额可用：res > 0,不可用：res <= 0
    public int[] checkForUse(double topicUsed, double groupUsed, double partitionUsed) throws KafkaException {
        int topicDiff;
        int groupDiff;
        int partitionDiff;
        // Each entry is whole remaining units. Version 1 example: 120 groups with 115 used give
        // floor(5 / 2) = 2, and 960 partitions with 950 used give floor(10 / 16) = 0, meaning no
        // room.
        if (VERSION[1].equals(version)) {
            topicDiff = (int)Math.floor(getTopicNum() - topicUsed);
            groupDiff = (int)Math.floor((getSubscriptionNum() - groupUsed) / GROUP_WEIGHT);
            partitionDiff = (int)Math.floor((getPartitionNum() - partitionUsed) / PARTITION_WEIGHT);
        }
        else if (VERSION[2].equals(version)){
            // The cast binds before the division by 1, so this equals the floored topic
            // difference.
            topicDiff = (int)Math.floor(getTopicNum() - topicUsed) / TOPIC_WEIGHT_V2;
            groupDiff = (int)Math.floor((getSubscriptionNum() - groupUsed) / (double)GROUP_WEIGHT_V2);
            // Version 2 counts partitions one by one: 1200 allowed and 1199.5 used give floor(0.5)
            // = 0.
            partitionDiff = (int)Math.floor(getPartitionNum() - partitionUsed);

        } else {
            // Versions 0 and null are rejected, since their stored counts have no weights.
            throw new KafkaException(KafkaStatusEnum.ONS_SYSTEM_ERROR, "version error, current version: " + version);
        }
        return new int[] {topicDiff, groupDiff, partitionDiff};
    }

    /**
     * 按原磁盘空间的百分比计算弹性扩容空间
     * @param originalDiskSize
     * @param freePercent
     */
    public void addFreeDiskSize(long originalDiskSize, int freePercent) {
        // Long arithmetic truncates: 500 at 20 percent gives 100, and 199 at 1 percent gives 1; a
        // negative result is raised to 0.
        long addDiskSize = originalDiskSize * freePercent / 100;
        addDiskSize = Math.max(addDiskSize, 0);
        // diskSize is always replaced, but addDiskSize only grows: after 100, a later call giving
        // 50 keeps 100.
        setDiskSize(originalDiskSize);
        //可以多次扩容，防止已有的更大扩容配额被覆盖
        if (null == this.addDiskSize || addDiskSize > this.addDiskSize) {
            setAddDiskSize(addDiskSize);
        }
    }

    /**
     * Version 1 sums bought and added topics, e.g. 60 + 10 = 70. Version 2 multiplies the
     * partition total by 1, e.g. (1000 + 200 + 0) × 1 = 1200. Any other version returns the stored
     * count.
     */
    public Integer getTopicNum() {
        if (VERSION[1].equals(version)) {
            return topicNumOfBuy + addTopicNum;
        }
        if (VERSION[2].equals(version)) {
//            topic分片数为1，分区数为4，则可创建4个topic
            return (newFreePartition + partitionNumOfBuy + addPartitionNum) * TOPIC_WEIGHT_V2;
        }
        return topicNum;
    }

    public void setTopicNum(Integer topicNum) {
        this.topicNum = topicNum;
    }

    /**
     * Version 1 example: 100 base groups, 50 base topics, 60 bought and 10 added give 100 + 10 × 2
     * + 10 = 130. Version 2 doubles the partition total.
     */
    public Integer getSubscriptionNum() {
        if (VERSION[1].equals(version)) {
            return baseSubscriptionNum + (topicNumOfBuy -baseTopicNum) * GROUP_WEIGHT + addSubscriptionNum;
        }
        if (VERSION[2].equals(version)) {
//            分区分片数1:2，分区数为4，则可创建8订阅
            return (newFreePartition + partitionNumOfBuy + addPartitionNum) * GROUP_WEIGHT_V2;
        }
        return subscriptionNum;
    }

    public void setSubscriptionNum(Integer subscriptionNum) {
        this.subscriptionNum = subscriptionNum;
    }

    /**
     * Version 1 example: 800 base partitions, 50 base topics, 60 bought and 40 added give 800 + 10
     * × 16 + 40 = 1000. Version 2 sums free, bought and added partitions.
     */
    public Integer getPartitionNum() {
        if (VERSION[1].equals(version)) {
            return basePartitionNum + (topicNumOfBuy -baseTopicNum) * PARTITION_WEIGHT + addPartitionNum;
        }
        if (VERSION[2].equals(version)) {
            return newFreePartition + partitionNumOfBuy + addPartitionNum;
        }
        return partitionNum;
    }

    public void setPartitionNum(Integer partitionNum) {
        this.partitionNum = partitionNum;
    }

    public Integer getTopicNumOfBuy() {
        return topicNumOfBuy;
    }

    public void setTopicNumOfBuy(Integer topicNumOfBuy) {
        this.topicNumOfBuy = topicNumOfBuy;
    }

    public Integer getPartitionNumOfBuy() {
        return partitionNumOfBuy;
    }

    public void setPartitionNumOfBuy(Integer partitionNumOfBuy) {
        this.partitionNumOfBuy = partitionNumOfBuy;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Integer getBasePartitionNum() {
        return basePartitionNum;
    }

    public void setBasePartitionNum(Integer basePartitionNum) {
        this.basePartitionNum = basePartitionNum;
    }

    public Integer getBaseSubscriptionNum() {
        return baseSubscriptionNum;
    }

    public void setBaseSubscriptionNum(Integer baseSubscriptionNum) {
        this.baseSubscriptionNum = baseSubscriptionNum;
    }

    public Integer getBaseTopicNum() {
        return baseTopicNum;
    }

    public void setBaseTopicNum(Integer baseTopicNum) {
        this.baseTopicNum = baseTopicNum;
    }

    public Integer getNewFreePartition() {
        return newFreePartition;
    }

    public void setNewFreePartition(Integer newFreePartition) {
        this.newFreePartition = newFreePartition;
    }

    public Integer getAddPartitionNum() {
        return addPartitionNum;
    }

    public void setAddPartitionNum(Integer addPartitionNum) {
        this.addPartitionNum = addPartitionNum;
    }

    public Integer getAddSubscriptionNum() {
        return addSubscriptionNum;
    }

    public void setAddSubscriptionNum(Integer addSubscriptionNum) {
        this.addSubscriptionNum = addSubscriptionNum;
    }

    public Integer getAddTopicNum() {
        return addTopicNum;
    }

    public void setAddTopicNum(Integer addTopicNum) {
        this.addTopicNum = addTopicNum;
    }

    public Long getDiskSize() {
        return diskSize;
    }

    public void setDiskSize(Long diskSize) {
        this.diskSize = diskSize;
    }

    public Long getAddDiskSize() {
        return addDiskSize;
    }

    public void setAddDiskSize(Long addDiskSize) {
        this.addDiskSize = addDiskSize;
    }

    @Override
    public String toString(){
        // fastjson serializes through the getters, so the text holds the computed limits; the
        // exceptions above include it.
        return JSON.toJSONString(this);
    }
}
