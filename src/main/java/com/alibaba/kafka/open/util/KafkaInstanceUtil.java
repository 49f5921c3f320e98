/*
 * Static helpers that classify Kafka instance records (KafkaInstanceDo) by service status, pay
 * type, deploy type and spec type, and decide which features an instance may use. Feature checks
 * parse the currentVersionFeatures JSON of an UpgradeServiceDetailInfo into VersionFeatures. The
 * topic and ACL checks then also test whether the instance is serverless (against a topic
 * whitelist) or whether its spec type appears in a comma-separated list read from
 * CommonDiamondProperty. Node helpers parse the nodeStatuses JSON array into node names, per-disk
 * names and port mappings, with getDiskNum deciding whether names get d1..dN labels. Config values
 * are re-read on every call, so configuration changes apply without restart.
 */
package com.alibaba.kafka.open.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.kafka.open.constant.LocalDiskType;
import com.alibaba.kafka.open.constant.ServerlessType;
import com.alibaba.kafka.open.dataobject.KafkaInstanceDo;
import com.alibaba.kafka.open.dataobject.KafkaInstanceQuota;
import com.alibaba.kafka.open.dataobject.SPInstanceStatusDo;
import com.alibaba.kafka.open.dataobject.UpgradeServiceDetailInfo;
import com.alibaba.kafka.open.diamond.CommonDiamondProperty;
import com.alibaba.kafka.open.enums.InstanceLogicStatusEnum;
import com.alibaba.kafka.open.enums.InstanceSpecTypeEnum;
import com.alibaba.kafka.open.enums.InstanceStatusEnum;
import com.alibaba.kafka.open.enums.KafkaAllowConnectorEnum;
import com.alibaba.kafka.open.enums.KafkaDeployTypeEnum;
import com.alibaba.kafka.open.enums.KafkaDiskTypeEnum;
import com.alibaba.kafka.open.enums.KafkaPaidTypeEnum;
import com.alibaba.kafka.open.util.sunfire.SunFireBiz;
import com.alibaba.kafka.open.util.sunfire.SunFireMonitor;
import com.google.common.base.Splitter;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.apache.http.Consts;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.apache.kafka.common.HostAndPort;
import org.slf4j.Logger;

public class KafkaInstanceUtil {

    private static final Logger log = OnsLoggerUtil.ONS_REST_LOGGER;

    private static Set<InstanceStatusEnum> notShowStatuses = Sets.newHashSet(InstanceStatusEnum.RELEASED);
    /**
     * Splits on commas, trims each piece and drops empty pieces, so "a:1, ,b:2," yields
     * ["a:1","b:2"]; shared by splitToIpAndPort and splitToIp2Port.
     */
    private static final Splitter COMMA_SPLITTER = Splitter.on(",").omitEmptyStrings().trimResults();

    /**
     * User names must be 8 to 40 characters, all ASCII letters or digits, with no other symbols
     * allowed.
     */
    private static final String USER_PATTERN_STR = "^[a-zA-Z\\d]{8,40}$";
    /**
     * Same character set and length as user names, but the three lookaheads also require at least
     * one lowercase letter, one uppercase letter and one digit: "abcdefgH1" passes, "abcdefgh1"
     * fails for lacking an uppercase letter.
     */
    private static final String PASSWORD_PATTERN_STR = "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[a-zA-Z\\d]{8,40}$";

    private static Pattern USER_PATTERN = Pattern.compile(USER_PATTERN_STR);
    private static Pattern PASSWORD_PATTERN = Pattern.compile(PASSWORD_PATTERN_STR);

    private static final String DEFAULT_SERVER_VERSION = "2.1.6";

    public static String getDefaultServerVersion() {
        return DEFAULT_SERVER_VERSION;
    }

    /**
     * Keeps only instances whose logic status equals ON_LINE, preserving the input order.
     */
    public static List<KafkaInstanceDo> filterNotShowStatus(List<KafkaInstanceDo> instanceDoList) {
        return Simples.of(instanceDoList)
                .stream()
                .filter(KafkaInstanceUtil::isOnLineKafkaInstance)
                .collect(Collectors.toList());
    }

    public static boolean isOnLineKafkaInstance(KafkaInstanceDo kafkaInstanceDo) {
        return kafkaInstanceDo.getLogicStatus() == InstanceLogicStatusEnum.ON_LINE.getValue();
    }

    public static int addDiskSizePercent(KafkaInstanceDo kafkaInstanceDo) {
        // The config string holds comma-separated owner:target:percent entries, where target is
        // either "all" (every instance of that owner) or one instance id.
        String addDiskSizeInfoList = CommonDiamondProperty.getInstance().getAddDiskSizeInfoList();
        String[] addDiskSizeInfoStr = addDiskSizeInfoList.split(",");
        for (String addDiskSizeInfo : addDiskSizeInfoStr) {
            String[] addDiskSizeInfoItem = addDiskSizeInfo.split(":");
            // The first matching entry wins: with "u1:all:20,u1:i-1:50", instance i-1 of owner u1
            // gets 20 because the "all" entry comes first. An entry whose owner matches must have
            // at least three colon-separated parts and a numeric percent, or the indexing or
            // parseInt throws.
            if (addDiskSizeInfoItem[0].equals(kafkaInstanceDo.getOwner()) &&
                    ("all".equals(addDiskSizeInfoItem[1]) || (kafkaInstanceDo.getInstanceId() != null && kafkaInstanceDo.getInstanceId().equals(addDiskSizeInfoItem[1])))) {
                return Integer.parseInt(addDiskSizeInfoItem[2]);
            }
        }
        // No entry matched the owner and instance, so no extra disk percentage applies.
        return 0;
    }

    public static long getDiskSizeForDeploy(KafkaInstanceDo kafkaInstanceDo) {
        // The quota JSON can carry an addDiskSize on top of the purchased disk size.
        KafkaInstanceQuota quota = JSON.parseObject(kafkaInstanceDo.getQuota(), KafkaInstanceQuota.class);
        Long addDiskSize = quota.getAddDiskSize();
        // The extra size is added only when positive: diskSize 500 with addDiskSize 100 gives 600,
        // while null or 0 gives 500.
        if (addDiskSize != null && addDiskSize > 0) {
            return kafkaInstanceDo.getDiskSize() + addDiskSize;
        }
        return kafkaInstanceDo.getDiskSize();
    }

    /**
     * diskType must be a decimal string; a non-numeric value throws NumberFormatException from the
     * parseInt below before any string comparison runs.
     */
    public static boolean isKafkaDiskTypeValid(String diskType, String ioMaxSpec) {
        if (diskType == null) {
            return false;
        }
        // Local disk types are checked first and are valid only with a local-disk ioMax spec.
        if (LocalDiskType.isLocalDisk(Integer.parseInt(diskType))) {
            return LocalDiskType.isLocalDiskIoMaxSpec(ioMaxSpec);
        }
        // Types "0" and "1" are accepted with any ioMax spec, whereas ESSD PL0/PL1 are accepted
        // only with a large ioMax spec.
        if ("0".equals(diskType)
                || "1".equals(diskType)) {
            return true;
        } else if (String.valueOf(KafkaDiskTypeEnum.ESSD_PL0.getValue()).equals(diskType)
                || String.valueOf(KafkaDiskTypeEnum.ESSD_PL1.getValue()).equals(diskType)) {
            return IoMaxUtil.isLargeSpec(ioMaxSpec);
        } else {
            return false;
        }
    }


    /**
     * Null or unparsable input gives false; otherwise the range check is inclusive at both ends,
     * so "5" in [1,5] is true, "6" is false and "abc" is false.
     */
    public static boolean isValidInt(String curValue, int minValue, int maxValue) {
        if (curValue == null) {
            return false;
        }
        int val;
        try {
            val = Integer.parseInt(curValue);
        } catch (Exception e) {
            return false;
        }
        return isValidInt(val, minValue, maxValue);
    }

    public static boolean isValidInt(Integer curValue, int minValue, int maxValue) {
        if (curValue == null) {
            return false;
        }
        // Both bounds are inclusive; a minValue greater than maxValue makes every value invalid.
        if (curValue >= minValue && curValue <= maxValue) {
            return true;
        }
        return false;
    }

    public static boolean isKafkaServerlessPayInstance(KafkaInstanceDo kafkaInstanceDo) {
        return kafkaInstanceDo.getPaidType() == KafkaPaidTypeEnum.PAID_SERVERLESS.getValue();
    }

    /**
     * Maps the SP charge type to a pay type, passing whether the ioMax spec is serverless so the
     * same charge type can resolve differently for serverless instances.
     */
    public static KafkaPaidTypeEnum getPaidTypeBySp(KafkaInstanceDo kdo, SPInstanceStatusDo spDo) {
        KafkaPaidTypeEnum chargeType;
        if (spDo == null) {
            chargeType = KafkaPaidTypeEnum.UNKNOWN;
        } else {
            chargeType = KafkaPaidTypeEnum.spChargeTypeOf(spDo.getChargeType(),
                    ServerlessType.isServerless(kdo.getIoMaxSpec()));
        }

        // Any UNKNOWN result, including a missing SP record, raises a monitoring notification
        // carrying the raw charge type (null when spDo is null). UNKNOWN is still returned, so
        // callers must handle it.
        if (chargeType == KafkaPaidTypeEnum.UNKNOWN) {
            SunFireMonitor.monitorAndNotify(SunFireBiz.sp, SunFireBiz.spPaidError,
                    spDo == null ? null : spDo.getChargeType());
        }
        return chargeType;
    }

    public static boolean isKafkaPostPayInstance(KafkaInstanceDo kafkaInstanceDo) {
        return kafkaInstanceDo.getPaidType() == KafkaPaidTypeEnum.PAID_POST.getValue();
    }

    public static boolean isKafkaPrePayInstance(KafkaInstanceDo kafkaInstanceDo) {
        return kafkaInstanceDo.getPaidType() == KafkaPaidTypeEnum.PAID_PRE.getValue();
    }


    public static boolean isKafkaRunningInstance(KafkaInstanceDo kafkaInstanceDo) {
        return kafkaInstanceDo.getServiceStatus() == InstanceStatusEnum.RUN.getValue();
    }

    public static boolean isKafkaRunningInstance(int serviceStatus) {
        return serviceStatus == InstanceStatusEnum.RUN.getValue();
    }

    /**
     * A deploy counts as failed for both the regular DEPLOY_ERROR status and the
     * serverless-specific FAIL_SERVERLESS status.
     */
    public static boolean isKafkaDeployFailInstance(KafkaInstanceDo kafkaInstanceDo) {
        return kafkaInstanceDo.getServiceStatus() == InstanceStatusEnum.DEPLOY_ERROR.getValue()
                || kafkaInstanceDo.getServiceStatus() == InstanceStatusEnum.FAIL_SERVERLESS.getValue();
    }

    public static boolean isKafkaWaitDeployInstance(KafkaInstanceDo kafkaInstanceDo) {
        return kafkaInstanceDo.getServiceStatus() == InstanceStatusEnum.WAIT_DEPLOY.getValue();
    }


    /**
     * A frozen instance is one whose service status is STOPPED.
     */
    public static boolean isKafkaFreezeInstance(KafkaInstanceDo kafkaInstanceDo) {
        return kafkaInstanceDo.getServiceStatus() == InstanceStatusEnum.STOPPED.getValue();
    }

    /**
     * 创建时间是否已超过一小时(按62分钟计)
     *
     * @param createTime
     * @return
     */
    public static boolean isCreateTimeOverOneHour(Date createTime) {
        Date current = new Date();
        // The comparison is strict: created at 10:00, it returns false at exactly 11:02 and true
        // from just after 11:02. commons-lang3 rejects a null createTime with
        // IllegalArgumentException.
        return DateUtils.addMinutes(createTime, 62).before(current);
    }


    public static boolean isWaitDeployKafkaInstance(int kafkaInstanceStatus) {
        return kafkaInstanceStatus == InstanceStatusEnum.WAIT_DEPLOY.getValue();
    }


    public static boolean checkUserNameAndPassword(String userName, String password) {
        // Both patterns must match; null arguments make Pattern.matcher throw
        // NullPointerException.
        return USER_PATTERN.matcher(userName).matches() && PASSWORD_PATTERN.matcher(password).matches();
    }

    /**
     * SSL, and through needUserAndPassword also SASL credentials, apply to VPC_WITH_MAPPING and to
     * both EIP deploy types; a null deploy type means no SSL.
     */
    public static boolean isSupportSSL(Integer deployType) {
        if (deployType == null) {
            return false;
        }
        return deployType == KafkaDeployTypeEnum.VPC_WITH_MAPPING.getValue()
                || deployType == KafkaDeployTypeEnum.EIP.getValue()
                || deployType == KafkaDeployTypeEnum.EIP_WITH_INNER.getValue();
    }

    public static boolean isVPCAndIPMapping(Integer deployType) {
        return deployType == KafkaDeployTypeEnum.VPC_WITH_MAPPING.getValue();
    }

    /**
     * Covers both EIP variants; isOuterEip and isInnerEip below tell them apart.
     */
    public static boolean isSupportEip(Integer deployType) {
        return deployType == KafkaDeployTypeEnum.EIP.getValue()
                || deployType == KafkaDeployTypeEnum.EIP_WITH_INNER.getValue();
    }

    /**
     * The deploy param is stored as a string, and Boolean.valueOf yields true only for "true" in
     * any letter case. An absent key gives false, and a non-string value would fail the cast.
     */
    public static boolean isUserSettingPassword(KafkaInstanceDo kafkaInstanceDo) {
        if (Simples.of(kafkaInstanceDo.findKafkaInstanceExt().findSomeDeployParam()).containsKey("isSetUserPassword")) {
            return Boolean.valueOf((String) kafkaInstanceDo.findKafkaInstanceExt().findSomeDeployParam().get("isSetUserPassword"));
        }
        return false;
    }

    /**
     * Returns the security group the user asked for at deploy time, or "" when the deploy params
     * lack the key.
     */
    public static String getUserSpecifiedEniSg(KafkaInstanceDo kafkaInstanceDo) {
        if (Simples.of(kafkaInstanceDo.findKafkaInstanceExt().findSomeDeployParam()).containsKey("userSpecifiedEniSg")) {
            return (String) kafkaInstanceDo.findKafkaInstanceExt().findSomeDeployParam().get("userSpecifiedEniSg");
        }
        return "";
    }

    /**
     * 返回实例当前绑定的ENI的SG
     *
     * @param kafkaInstanceDo
     * @return
     */
    public static String getUserSgId(KafkaInstanceDo kafkaInstanceDo) {
        // Parsing sits outside the try, so a malformed nodeStatuses string fails here and reaches
        // the caller.
        JSONArray jsonArray = JSON.parseArray(kafkaInstanceDo.getNodeStatuses());
        try {
            // Only the first node's eniInfo is read, on the assumption that all nodes share one
            // ENI security group. An empty array, a missing eniInfo or a null parse result all end
            // in the catch and give "".
            return jsonArray.getJSONObject(0).getJSONObject("eniInfo").getString("eniSgId");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The KMS key id comes from the deploy params; a missing key yields "" rather than null, so
     * callers test for emptiness.
     */
    public static String getKmsKeyId(KafkaInstanceDo kafkaInstanceDo) {
        if (Simples.of(kafkaInstanceDo.findKafkaInstanceExt().findSomeDeployParam()).containsKey("kmsKeyId")) {
            return (String) kafkaInstanceDo.findKafkaInstanceExt().findSomeDeployParam().get("kmsKeyId");
        }
        return "";
    }

    /**
     * Returns the service-side VPC id recorded in the deploy params, or "" when it is absent.
     */
    public static String getOurVpcId(KafkaInstanceDo kafkaInstanceDo) {
        if (Simples.of(kafkaInstanceDo.findKafkaInstanceExt().findSomeDeployParam()).containsKey("ourVpcId")) {
            return (String) kafkaInstanceDo.findKafkaInstanceExt().findSomeDeployParam().get("ourVpcId");
        }
        return "";
    }

    public static boolean shouldCrossZoneDeploy(KafkaInstanceDo kafkaInstanceDo) {

        String specType = kafkaInstanceDo.getSpecType();   // 开源版、serverless、专业版支持跨可用区，其余类型不支持
        // Example: a normal spec type returns false here whatever the extension says.
        if (!LocalDiskType.isUseOpenSource(specType) && !ServerlessType.isServerlessSpecType(specType) && !KafkaInstanceUtil.isProfessionalSpecType(specType)) {
            return false;
        }

        // 先看扩展信息有关跨可用区信息
        if (kafkaInstanceDo.findKafkaInstanceExt() != null && kafkaInstanceDo.findKafkaInstanceExt().findCrossZoneValue() != null) {
            return Boolean.parseBoolean(kafkaInstanceDo.findKafkaInstanceExt().findCrossZoneValue());
        }

        // Eligible spec types with no explicit setting default to cross-zone deployment.
        return true;
    }

    /**
     * 是否是限流降级版，
     * 经典版(普通规格)函数返回true，其它规格不限流
     *
     * @param specType
     * @return
     */
    public static boolean shouldLimitQueryMsg(String specType) {
        // Delegates to isNormalType, so a null or unknown spec type is never throttled.
        return isNormalType(specType);
    }

    /**
     * Only normal and professional spec types may deploy the 1.x kernel; serverless is excluded,
     * unlike the three checks that follow.
     */
    public static boolean supportDeploy1x(String specType) {
        return isNormalType(specType) || isProfessionalSpecType(specType);
    }

    public static boolean supportDeployProxyVersion(String specType) {
        // Normal, professional and serverless spec types qualify, and the next two checks use the
        // same three-way rule.
        return isNormalType(specType) || isProfessionalSpecType(specType)
                || ServerlessType.isServerlessSpecType(specType);
    }

    public static boolean supportDeployTiredStore(String specType) {
        return isNormalType(specType) || isProfessionalSpecType(specType)
                || ServerlessType.isServerlessSpecType(specType);
    }

    public static boolean supportDeployCompact(String specType) {
        return isNormalType(specType) || isProfessionalSpecType(specType)
                || ServerlessType.isServerlessSpecType(specType);
    }

    /**
     * 专业版在version不大于1时部署，实际部署规格需翻倍
     *
     * @param specType
     * @param version
     * @return
     */
    public static boolean shouldDoubleQuota(String specType, Integer version) {
        // A null version never doubles. Professional instances at version 0 or 1 double; at
        // version 2 or above, and for any other spec type, they do not.
        if (version == null) {
            return false;
        }
        if (version <= 1) {
            return isProfessionalSpecType(specType);
        }
        return false;
    }

    /**
     * 判断集群版实例是否应该升级到2.0内核
     *
     * @param specType
     * @return
     */
    public static boolean shouldUpgradeTo2x(String specType) {
        // Unlike isSpecSupport2X, this decision uses fixed spec types and does not consult
        // configuration.
        return isProfessionalSpecType(specType) || LocalDiskType.isUseOpenSource(specType) || ServerlessType.isServerlessSpecType(specType);
    }

    /**
     * Multi-disk is the default only for normal and serverless; professional supports multi-disk
     * (see supportDeployMultiDisk) but does not default to it.
     */
    public static boolean shouldDeployMultiDiskDefault(String specType) {
        return isNormalType(specType)
                || ServerlessType.isServerlessSpecType(specType);
    }

    public static boolean supportDeployMultiDisk(String specType) {
        return isNormalType(specType) || isProfessionalSpecType(specType)
                || ServerlessType.isServerlessSpecType(specType);
    }

    /**
     * With a configured disk number of 4: a normal spec with a non-large ioMax gives 4, a
     * professional spec with a large ioMax gives 8, and an open-source spec gives 1.
     */
    public static int calcDiskNumForNew(String specType, String ioMaxSpec) {
        if (KafkaInstanceUtil.supportDeployMultiDisk(specType)) {
            int diskNum = CommonDiamondProperty.getInstance().getMultiDiskDeploymentDiskNum();
            if (IoMaxUtil.isLargeSpec(ioMaxSpec)) {
                diskNum = 8; // 大ioMax规格，默认多盘为8盘
            }
            return diskNum;
        } else {
            return 1;
        }
    }

    public static int getDiskNum(KafkaInstanceDo kafkaInstanceDo) {
        // Local-disk instances report 0 disks, which differs from the single-disk value of 1 used
        // elsewhere.
        if (LocalDiskType.isLocalDisk(kafkaInstanceDo.getDiskType())) {
            return 0;
        }

        // The disk count stored in the instance extension overrides the default; an unparsable
        // value is logged and treated as one disk.
        if (kafkaInstanceDo.findKafkaInstanceExt() != null && kafkaInstanceDo.findKafkaInstanceExt().findDiskNumValue() != null) {
            try {
                int diskNum = Integer.parseInt(kafkaInstanceDo.findKafkaInstanceExt().findDiskNumValue());
                return diskNum;
            } catch (Exception e) {
                log.error("getDiskNum from instance ext exception. kafkaInstanceId:{}", kafkaInstanceDo == null ? "null" : kafkaInstanceDo.getInstanceId(), e );
                return 1;
            }
        }
        // Instances without a recorded disk count are treated as single-disk.
        return 1;
    }

    /**
     * Example: "a:9092, b:9093,," gives ["a:9092","b:9093"].
     */
    public static List<String> splitToIpAndPort(String endPoint) {
        return COMMA_SPLITTER.splitToList(endPoint);
    }

    /**
     * Example: "h1:9092,h2:9093" gives {h1=9092, h2=9093}. Guava's map splitter throws
     * IllegalArgumentException on a duplicate host or an entry without exactly one ':'.
     */
    public static Map<String, String> splitToIp2Port(String endPoint) {
        return COMMA_SPLITTER.withKeyValueSeparator(':')
                .split(endPoint);
    }

    /**
     * Credentials are needed exactly when the deploy type supports SSL.
     */
    public static boolean needUserAndPassword(KafkaInstanceDo kafkaInstanceDo) {

        return isSupportSSL(kafkaInstanceDo.getDeployType());
    }

    public static boolean isOuterEip(Integer deployType) {
        return deployType == KafkaDeployTypeEnum.EIP.getValue();
    }

    public static boolean isInnerEip(Integer deployType) {
        return deployType == KafkaDeployTypeEnum.EIP_WITH_INNER.getValue();
    }

    public static boolean isInnerVPC(Integer deployType) {
        return deployType == KafkaDeployTypeEnum.VPC_WITH_INNER.getValue();
    }

    public static boolean isKafkaReleaseInstance(KafkaInstanceDo kafkaInstanceDo) {
        return kafkaInstanceDo.getServiceStatus() == InstanceStatusEnum.RELEASED.getValue();
    }

    public static boolean isKafkaReleaseInstance(int serviceStatus) {
        return serviceStatus == InstanceStatusEnum.RELEASED.getValue();
    }

    public static boolean isOldShareCluster(Integer deployType) {
        return deployType == KafkaDeployTypeEnum.OXS.getValue();
    }


    public static boolean isSupportOrderTopic(UpgradeServiceDetailInfo upgradeServiceDetailInfo) {
        // Empty features mean an instance with no recorded version features, which is treated as
        // not supporting order topics.
        String currentVersionFeatures = upgradeServiceDetailInfo.getCurrentVersionFeatures();
        if (StringUtils.isEmpty(currentVersionFeatures)) {
            return false;
        }
        UpgradeServiceDetailInfo.VersionFeatures versionFeatures = JSON.parseObject(currentVersionFeatures, UpgradeServiceDetailInfo.VersionFeatures.class);
        // Topic accumulation queries and order-topic creation both depend on this flag.
        return versionFeatures.isSupportOrderTopic();

    }

    public static boolean isSupportMigrateZk(UpgradeServiceDetailInfo upgradeServiceDetailInfo) {
        // ZooKeeper migration support comes solely from the version feature flag, with no
        // spec-type check.
        String currentVersionFeatures = upgradeServiceDetailInfo.getCurrentVersionFeatures();
        if (StringUtils.isEmpty(currentVersionFeatures)) {
            return false;
        }
        UpgradeServiceDetailInfo.VersionFeatures versionFeatures = JSON.parseObject(currentVersionFeatures, UpgradeServiceDetailInfo.VersionFeatures.class);
        return versionFeatures.isSupportZkMigration();
    }


    public static boolean isProfessionalSpecType(String specType) {
        // Both the plain professional and the high-read professional variants count;
        // Objects.equals makes a null spec type false.
        return Objects.equals(InstanceSpecTypeEnum.PROFESSIONAL.getName(), specType) || Objects.equals(InstanceSpecTypeEnum.PROFESSIONAL_FOR_HIGH_READ.getName(), specType);
    }



    public static boolean isNormalType(KafkaInstanceDo kafkaInstanceDo) {
        return isNormalType(kafkaInstanceDo.getSpecType());
    }

    public static boolean isNormalType(String specType) {
        // Calling equals on the constant makes a null spec type false rather than throwing.
        return InstanceSpecTypeEnum.NORMAL.getName().equals(specType);
    }

    public static boolean isInstanceSpecTypeAndVersionSupportOrderTopic(UpgradeServiceDetailInfo upgradeServiceDetailInfo,
                                                                        KafkaInstanceDo kafkaInstanceDo, String topic) {
        // The version feature is checked first. Serverless instances (by ioMax spec) are then
        // decided per topic name by the whitelist; all others need their spec type in the
        // configured supportLocalTopicEdition list.
        if (!isSupportOrderTopic(upgradeServiceDetailInfo)) {
            return false;
        }
        if(ServerlessType.isServerless(kafkaInstanceDo.getIoMaxSpec())) {
            return ServerlessEnvMgr.getIns().isLocalTopicNameInWhitelist(topic);
        }
        if (isSpecInSupportStr(kafkaInstanceDo.getSpecType(),
                CommonDiamondProperty.getInstance().getSupportLocalTopicEdition())) {
            return true;
        }
        return false;
    }

    // 判断实例是否支持堆积量查询
    public static Boolean isSupportTopicAccumulation(UpgradeServiceDetailInfo upgradeServiceDetailInfo, KafkaInstanceDo instance) {

        // The instance parameter is unused; accumulation support follows the order-topic feature
        // flag alone.
        return isSupportOrderTopic(upgradeServiceDetailInfo); // 只判断是否支持顺序topic

    }

    public static boolean isSpecSupport2X(String specType) {
        // Serverless spec types always support 2.x; other types need to be listed in the
        // configured upgrade edition list.
        if (ServerlessType.isServerlessSpecType(specType)) {
            return true;
        }
        return isSpecInSupportStr(specType, CommonDiamondProperty.getInstance().getSupportUpgradeToV2Edition());
    }

    private static boolean isSpecInSupportStr(String spec, String supportSpecStr) {
        if (StringUtils.isEmpty(spec) || StringUtils.isEmpty(supportSpecStr)) {
            return false;
        }
        // Elements are matched exactly without trimming: with config "normal, professional", spec
        // "professional" does not match because the element is " professional". An empty spec or
        // config gives false.
        List<String> supportSpecList = Arrays.asList(supportSpecStr.split(","));
        return supportSpecList.contains(spec);
    }


    public static boolean isInstanceSpecTypeAndVersionSupportLocalTopic(UpgradeServiceDetailInfo upgradeServiceDetailInfo,
                                                                        KafkaInstanceDo kafkaInstanceDo, String topic) {
        // Same three steps as the order-topic check, gated by the local-topic feature flag
        // instead.
        if (!isSupportLocalTopic(upgradeServiceDetailInfo)) {
            return false;
        }
        if(ServerlessType.isServerless(kafkaInstanceDo.getIoMaxSpec())) {
            return ServerlessEnvMgr.getIns().isLocalTopicNameInWhitelist(topic);
        }
        if (isSpecInSupportStr(kafkaInstanceDo.getSpecType(),
                CommonDiamondProperty.getInstance().getSupportLocalTopicEdition())) {
            return true;
        }
        return false;
    }

    public static boolean isInstanceSpecTypeAndVersionSupportCompactTopic(UpgradeServiceDetailInfo upgradeServiceDetailInfo,
                                                                          KafkaInstanceDo kafkaInstanceDo, String topic) {
        // Same three steps again, gated by the compact-topic flag; serverless instances still
        // consult the local-topic whitelist, and other specs the local-topic edition list.
        if (!isSupportCompactTopic(upgradeServiceDetailInfo)) {
            return false;
        }
        if(ServerlessType.isServerless(kafkaInstanceDo.getIoMaxSpec())) {
            return ServerlessEnvMgr.getIns().isLocalTopicNameInWhitelist(topic);
        }
        if (isSpecInSupportStr(kafkaInstanceDo.getSpecType(),
                CommonDiamondProperty.getInstance().getSupportLocalTopicEdition())) {
            return true;
        }
        return false;
    }

    public static boolean isInstanceSupportAcl(UpgradeServiceDetailInfo upgradeServiceDetailInfo,
                                               KafkaInstanceDo kafkaInstanceDo) {
        // The version must advertise ACL support before the spec type is even considered; both
        // conditions are required.
        String currentVersionFeatures = upgradeServiceDetailInfo.getCurrentVersionFeatures();
        if (StringUtils.isEmpty(currentVersionFeatures)) {
            return false;
        }
        UpgradeServiceDetailInfo.VersionFeatures versionFeatures = JSON.parseObject(currentVersionFeatures, UpgradeServiceDetailInfo.VersionFeatures.class);
        if (!versionFeatures.isSupportAcl()) {
            return false;
        }
        if (isSpecSupportAcl(kafkaInstanceDo.getSpecType())) {
            return true;
        }
        return false;
    }

    public static boolean isSpecSupportAcl(String specType) {
        // Serverless spec types always support ACL; other types must appear in the configured ACL
        // edition list.
        if (ServerlessType.isServerlessSpecType(specType)) {
            return true;
        }
        if (isSpecInSupportStr(specType,
                CommonDiamondProperty.getInstance().getSupportAclEdition())) {
            return true;
        }
        return false;
    }

    public static boolean isInstanceSupportConnector(KafkaInstanceDo kafkaInstanceDo) {
        // Objects.equals keeps a null allowConnector from throwing and treats it as not allowed.
        return Objects.equals(KafkaAllowConnectorEnum.ALLOW.getValue(), kafkaInstanceDo.getAllowConnector());
    }

    public static boolean isInstanceInConnectorBlackList(KafkaInstanceDo kafkaInstanceDo) {
        try {
            // The config is a JSON object whose keys instanceIds, regions, aliyunIds and versions
            // each hold an array of values to block.
            HashMap<String, JSONArray> connectorBlackList = JSONObject.parseObject(CommonDiamondProperty.getInstance().getConnectorBlackList(), new TypeReference<HashMap<String, JSONArray>>() {
            });
            if (connectorBlackList == null || connectorBlackList.isEmpty()) {
                return false;
            }
            // Any single dimension is enough: {"regions":["r1"]} blocks every instance in region
            // r1. Missing keys default to empty arrays, and matching uses equals on the parsed
            // JSON elements.
            if (connectorBlackList.getOrDefault("instanceIds", new JSONArray()).contains(kafkaInstanceDo.getInstanceId())
                    || connectorBlackList.getOrDefault("regions", new JSONArray()).contains(kafkaInstanceDo.getRegionId())
                    || connectorBlackList.getOrDefault("aliyunIds", new JSONArray()).contains(kafkaInstanceDo.getOwner())
                    || connectorBlackList.getOrDefault("versions", new JSONArray()).contains(kafkaInstanceDo.getVersion())) {
                return true;
            }
        } catch (Exception e) {
            // A config that fails to parse is logged and treated as an empty blacklist, so
            // connectors stay allowed.
            log.info("Get connector black list config fail, error detail:", e);
        }
        return false;
    }

    public static boolean isSupportCompactTopic(UpgradeServiceDetailInfo upgradeServiceDetailInfo) {
        // Compact-topic support is read from the version features; empty features mean
        // unsupported.
        String currentVersionFeatures = upgradeServiceDetailInfo.getCurrentVersionFeatures();
        if (StringUtils.isEmpty(currentVersionFeatures)) {
            return false;
        }
        UpgradeServiceDetailInfo.VersionFeatures versionFeatures = JSON.parseObject(currentVersionFeatures, UpgradeServiceDetailInfo.VersionFeatures.class);
        return versionFeatures.isSupportCompactTopic();
    }

    public static boolean isSupportLocalTopic(UpgradeServiceDetailInfo upgradeServiceDetailInfo) {
        // Local-topic support is read from the version features; empty features mean unsupported.
        String currentVersionFeatures = upgradeServiceDetailInfo.getCurrentVersionFeatures();
        if (StringUtils.isEmpty(currentVersionFeatures)) {
            return false;
        }
        UpgradeServiceDetailInfo.VersionFeatures versionFeatures = JSON.parseObject(currentVersionFeatures, UpgradeServiceDetailInfo.VersionFeatures.class);
        return versionFeatures.isSupportLocalTopic();
    }

    public static boolean isRmqTopicMappingInConfig(UpgradeServiceDetailInfo upgradeServiceDetailInfo) {
        // Reports whether topic mapping is kept in configuration, per the current version's
        // features; empty features give false.
        String currentVersionFeatures = upgradeServiceDetailInfo.getCurrentVersionFeatures();
        if (StringUtils.isEmpty(currentVersionFeatures)) {
            return false;
        }
        UpgradeServiceDetailInfo.VersionFeatures versionFeatures = JSON.parseObject(currentVersionFeatures, UpgradeServiceDetailInfo.VersionFeatures.class);
        return versionFeatures.isRmqTopicMappingInConfig();
    }

    public static boolean isSupportDeleteTopic(UpgradeServiceDetailInfo upgradeServiceDetailInfo) {
        // Delete-topic support depends only on the version feature flag; empty features give
        // false.
        String currentVersionFeatures = upgradeServiceDetailInfo.getCurrentVersionFeatures();
        if (StringUtils.isEmpty(currentVersionFeatures)) {
            return false;
        }
        UpgradeServiceDetailInfo.VersionFeatures versionFeatures = JSON.parseObject(currentVersionFeatures, UpgradeServiceDetailInfo.VersionFeatures.class);
        return versionFeatures.isSupportDeleteTopic();
    }

    public static boolean isSupportTopicRemapping(UpgradeServiceDetailInfo upgradeServiceDetailInfo) {
        // Topic remapping support depends only on the version feature flag; empty features give
        // false.
        String currentVersionFeatures = upgradeServiceDetailInfo.getCurrentVersionFeatures();
        if (StringUtils.isEmpty(currentVersionFeatures)) {
            return false;
        }
        UpgradeServiceDetailInfo.VersionFeatures versionFeatures = JSON.parseObject(currentVersionFeatures, UpgradeServiceDetailInfo.VersionFeatures.class);
        return versionFeatures.isSupportTopicRemapping();
    }

    public static boolean isSpecialPermission(String ownerId, String env) {
        // True only for one fixed owner id and only in the "pre_production" environment.
        return "1000000000000001".equals(ownerId) && "pre_production".equals(env);
    }

    public static boolean isTest(String ownerId) {
        // True only for one fixed owner id.
        return "1000000000000002".equals(ownerId);
    }

    public static boolean isDev(String ownerId) {
        // True only for one fixed owner id.
        return "1000000000000002".equals(ownerId);
    }

    /**
     * 将实例的地址映射(见getKafkaIPMapping)转换为HostAndPort映射
     * @param kafkaInstanceDo
     * @return
     */
    public static Map<HostAndPort, HostAndPort> getKafkaHostAndPortMapping(KafkaInstanceDo kafkaInstanceDo) {
        Map<HostAndPort, HostAndPort> result = Maps.newHashMap();
        // Keys are instance-internal addresses and values are the mapped public ones, both in
        // "host:port" form.
        Map<String, String> mapping = getKafkaIPMapping(kafkaInstanceDo);
        for (String key : mapping.keySet()) {
            String[] keySplit = key.split(":");
            String[] valueSplit = mapping.get(key).split(":");
            // Entries where either side does not split into exactly host and port are skipped,
            // such as a bare host or an address containing extra colons. A non-numeric port throws
            // NumberFormatException.
            if (keySplit.length == 2 && valueSplit.length == 2) {
                HostAndPort newKey = new HostAndPort(keySplit[0], Integer.parseInt(keySplit[1]));
                HostAndPort newValue = new HostAndPort(valueSplit[0], Integer.parseInt(valueSplit[1]));
                result.put(newKey, newValue);
            }
        }
        return result;
    }

    public static List<Integer> getKafkaNodeIdListByNodeNameList(List<String> nodeNameList) {
        // A set removes duplicate ids, so the returned list has no guaranteed order.
        Set<Integer> resultList = new HashSet<>();
        if(null == nodeNameList || nodeNameList.size() == 0) {
            return new ArrayList<>();
        }
        for (String nodeName : nodeNameList) {
            try {
                // The id is the last underscore-separated segment: ["k_a_1","k_d2_1","bad"] gives
                // [1]. "bad" fails to parse and is skipped silently, with no error raised.
                String[] strs = nodeName.split("_");
                Integer nodeId = Integer.parseInt(strs[strs.length - 1]);
                resultList.add(nodeId);

            } catch(Exception e) {
            }
        }
        return new ArrayList<>(resultList);
    }


    public static List<String> getKafkaNodeNameList(KafkaInstanceDo kafkaInstanceDo) {
        Set<String> nodeNameSet = new HashSet<>();
        if(kafkaInstanceDo.getNodeStatuses() == null) {
            return new ArrayList<>();
        }
        // The disk count decides whether names are expanded per disk; it must come from the same
        // getDiskNum used by getKafkaNodeNameAndRmqMapping so that names match.
        int diskNum = getDiskNum(kafkaInstanceDo);
        JSONArray jsonArray = JSON.parseArray(kafkaInstanceDo.getNodeStatuses());

        // 不用一个个的nodeId转，直接根据理论的nodeList，加上d1/d2...
        for(int i = 0; i < jsonArray.size(); ++ i) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            String nodeName = jsonObject.getString("nodeName");
            if(!StringUtils.isEmpty(nodeName)) {
                if(diskNum == 1) {
                    nodeNameSet.add(nodeName);
                } else {
                    // A disk label is inserted before the last segment: "broker_3" with two disks
                    // gives "broker_d1_3" and "broker_d2_3". Node names must therefore contain an
                    // underscore.
                    for (int j = 0; j < diskNum; j ++) {
                        String diskLabel = "d" + (j + 1);
                        int index = nodeName.lastIndexOf("_");
                        String newNodeName = nodeName.substring(0, index) + "_" + diskLabel + "_" + nodeName.substring(index + 1);
                        nodeNameSet.add(newNodeName);
                    }
                }
            }
        }
        return new ArrayList<>(nodeNameSet);
    }

    /**
     * Returns the raw node names from nodeStatuses, deduplicated and unordered, with no per-disk
     * labels.
     */
    public static List<String> getKafkaNodeNameListWithoutConsiderMultiDisk(KafkaInstanceDo kafkaInstanceDo) {
        Set<String> nodeNameSet = new HashSet<>();
        if(kafkaInstanceDo.getNodeStatuses() == null) {
            return new ArrayList<>();
        }
        JSONArray jsonArray = JSON.parseArray(kafkaInstanceDo.getNodeStatuses());

        for(int i = 0; i < jsonArray.size(); ++ i) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            String nodeName = jsonObject.getString("nodeName");
            if(!StringUtils.isEmpty(nodeName)) {
                nodeNameSet.add(nodeName);
            }
        }
        return new ArrayList<>(nodeNameSet);
    }


    public static Map<String, String> getKafkaNodeNameAndManagerMapping(KafkaInstanceDo kafkaInstanceDo) {
        Map<String, String> nodeNameMap = new HashMap<>();
        if(kafkaInstanceDo.getNodeStatuses() == null) {
            return nodeNameMap;
        }
        JSONArray jsonArray = JSON.parseArray(kafkaInstanceDo.getNodeStatuses());
        for(int i = 0; i < jsonArray.size(); ++ i) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            String nodeName = jsonObject.getString("nodeName");
            JSONObject mappings = jsonObject.getJSONObject("mappings");
            if(mappings == null || mappings.size() == 0) {
                continue;
            }
            for(String key : mappings.keySet()) {
                // Only mapping keys ending in ":22" are kept; if several match, the last one
                // iterated overwrites the earlier ones for that node.
                if(!key.endsWith(":22")) {
                    continue;
                }
                nodeNameMap.put(nodeName, mappings.getString(key));
            }
        }
        return nodeNameMap;
    }

    public static Map<String, String> getKafkaNodeNameAndRmqMapping(KafkaInstanceDo kafkaInstanceDo) {
        Map<String, String> nodeNameMap = new HashMap<>();
        if(kafkaInstanceDo.getNodeStatuses() == null) {
            return nodeNameMap;
        }
        JSONArray jsonArray = JSON.parseArray(kafkaInstanceDo.getNodeStatuses());
        int diskNum = getDiskNum(kafkaInstanceDo);

        for(int i = 0; i < jsonArray.size(); ++ i) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            String nodeName = jsonObject.getString("nodeName");

            // Single-disk nodes use the mapping whose key ends in "10911", stored under the plain
            // node name.
            if(diskNum == 1) {
                JSONObject mappings = jsonObject.getJSONObject("mappings");
                if(mappings == null || mappings.size() == 0) {
                    continue;
                }
                for(String key : mappings.keySet()) {
                    if(!key.endsWith("10911")) {
                        continue;
                    }
                    nodeNameMap.put(nodeName, mappings.getString(key));
                }
            } else {
                // Multi-disk nodes get one entry per disk, using the same d1..dN labelling as
                // getKafkaNodeNameList so that keys line up with those names.
                for(int j = 0; j < diskNum; j ++) {
                    String diskLabel = "d" + (j + 1);
                    int index = nodeName.lastIndexOf("_");
                    String newNodeName = nodeName.substring(0, index) + "_" + diskLabel + "_" + nodeName.substring(index + 1);
                    JSONObject mappings = jsonObject.getJSONObject("mappings");
                    // Disk j maps to port 10911 + 5j: d1 uses 10911, d2 uses 10916 and d3 uses
                    // 10921.
                    int port = 10911 + j * 5;   // 此处涉及端口映射，和实例部署方式相关，重点关注
                    if(mappings == null || mappings.size() == 0) {
                        continue;
                    }
                    for(String key : mappings.keySet()) {
                        // Matching is a suffix test on the whole key, so the key must end with the
                        // port digits.
                        if(!key.endsWith(port + "")) {
                            continue;
                        }
                        nodeNameMap.put(newNodeName, mappings.getString(key));
                    }
                }
            }
        }
        return nodeNameMap;
    }

    /**
     * 返回的map的key值是instance内网地址，value是公网地址
     *
     * @param kafkaInstanceDo
     * @return
     */
    public static Map<String, String> getKafkaIPMapping(KafkaInstanceDo kafkaInstanceDo) {
        Map<String, String> result = Maps.newHashMap();
        String endPoint = kafkaInstanceDo.getRawEndPoint();
        if (StringUtils.isBlank(endPoint) || kafkaInstanceDo.getNodeStatuses() == null) {
            return result;
        }
        // Endpoints are split on commas without trimming, so a space after a comma becomes part of
        // the lookup key.
        Set<String> endPoints = Arrays.stream(endPoint.split(",")).collect(Collectors.toSet());
        JSONArray jsonArray = JSON.parseArray(kafkaInstanceDo.getNodeStatuses());
        for (int i = 0; i < jsonArray.size(); ++i) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            JSONObject mappings = jsonObject.getJSONObject("mappings");
            if (mappings == null) {
                continue;
            }
            // Every node's mappings are searched for each endpoint. Example: endpoint
            // "a:9092,b:9092" with a node mapping {"a:9092":"x:9093"} gives {"a:9092":"x:9093"}. A
            // later node overwrites an earlier one for the same key.
            endPoints.forEach(key -> {
                String value = mappings.getString(key);
                if (StringUtils.isNotEmpty(value)) {
                    result.put(key, value);
                }
            });
        }
        return result;
    }

    public static String genQueryInstanceUrl(String instanceId, String deployHost) throws IOException {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("Action", "QueryInstanceStatus"));
        params.add(new BasicNameValuePair("InstanceId", instanceId));
        // Parameters are form-encoded in UTF-8, so instance id "a b" yields
        // "Action=QueryInstanceStatus&InstanceId=a+b". deployHost must not already carry a query
        // string, since "?" is appended unconditionally.
        String para = EntityUtils.toString(new UrlEncodedFormEntity(params, Consts.UTF_8));
        return deployHost + "?" + para;
    }

    public static boolean checkCompleteOrder(SPInstanceStatusDo spInstanceStatusDo) {
        // An order counts as complete as soon as an SP status record exists; its fields are not
        // inspected.
        return spInstanceStatusDo != null;
    }

    /**
     * 从brokerName中取出brokerId
     */
    public static int getBrokerIdFromBrokerName(String brokerName) {
        int index = brokerName.lastIndexOf("_");
        if (index == -1) {
            return -1;
        }
        try {
            // "broker_12" gives 12; a name without an underscore, or a non-numeric tail such as in
            // "broker_" or "broker_x", gives -1.
            return Integer.parseInt(brokerName.substring(index + 1));
        } catch (Exception ignored) {
        }
        return -1;
    }

    /**
     * 从特定格式的字符串种获取特定的值
     */
    public static String getValueByParseInfo(String info, String key) {
        if (StringUtils.isEmpty(info) || StringUtils.isEmpty(key)) {
            return null;
        }
        // Input has the form "k1:v1;k2:v2", and the first entry whose key matches is returned.
        String[] keyValArr = info.split(";");
        for (String keyValStr : keyValArr) {
            // Entries with fewer than two parts are skipped. Only the text between the first and
            // second colon is returned, so "k:a:b" yields "a" for key "k".
            String[] keyVal = keyValStr.split(":");
            if (keyVal.length < 2) {
                continue;
            }
            if (key.equals(keyVal[0])) {
                return keyVal[1];
            }
        }
        return null;
    }

    public static String instanceDoStrLog(KafkaInstanceDo instanceDo) {
        // Produces a compact one-line summary such as "ins:<id>,status:<enum>,life:<life>" for log
        // messages.
        return String.format("ins:%s,status:%s,life:%s",
                instanceDo.getInstanceId(), instanceDo.getServiceStatusEnum(), instanceDo.getLifeStatus());
    }

    public static String instanceDosJsonLog(List<KafkaInstanceDo> instanceDos) {
        // Collectors.toMap throws IllegalStateException on duplicate instance ids and
        // NullPointerException on a null status, so the input must have unique ids and known
        // statuses.
        Map<String, InstanceStatusEnum> idToStatus = instanceDos
                .stream().collect(Collectors.toMap(KafkaInstanceDo::getInstanceId, KafkaInstanceDo::getServiceStatusEnum));
        return JSON.toJSONString(idToStatus);
    }

    public static List<String> instanceDosIds(List<KafkaInstanceDo> instanceDos) {
        // Ids are returned in input order, keeping duplicates.
        return instanceDos.stream().map(KafkaInstanceDo::getInstanceId).collect(Collectors.toList());
    }

    public static String getNodeIndex(String nodeName) {
        // Blank input, null included, is returned unchanged.
        if (StringUtils.isBlank(nodeName)) {
            return nodeName;
        }
        // The index is the last underscore segment: "node_d2_5" gives "5", and a name without an
        // underscore is returned whole. Trailing empty segments are dropped by split, so "a_"
        // gives "a".
        return nodeName.split("_")[nodeName.split("_").length - 1];
    }

    public static String getNasInfo(KafkaInstanceDo kafkaInstanceDo) {
        // The NAS info is read from the deploy params, and "" is returned when the key is absent.
        if (Simples.of(kafkaInstanceDo.findKafkaInstanceExt().findSomeDeployParam()).containsKey("nasInfo")) {
            return (String) kafkaInstanceDo.findKafkaInstanceExt().findSomeDeployParam().get("nasInfo");
        }
        return "";
    }
}
