/*
 * Collects the string keys under which configuration values are looked up. A few keys carry a
 * kafka. prefix, the feature switches carry an enable. prefix, and a larger group with a cloud.
 * prefix covers store, compaction and tiered-storage settings. The class holds only public static
 * final String fields and stores no values itself; callers pass these keys to whatever reads the
 * configuration.
 */
package com.alibaba.kafka.open.constant;

public class ConfigNameConstant {

    /**
     * Each value is the exact lookup key, so changing a value silently points every caller at a
     * different entry, and the compiler cannot catch the mismatch.
     */
    public static final  String KAFKA_LOG_RETENTION_HOURS = "kafka.log.retention.hours";

    public static final  String KAFKA_MESSAGE_MAX_BYTES = "kafka.message.max.bytes";
    /**
     * Unlike the other enable keys, this value has underscores inside one dotted segment, so it
     * must be matched character for character.
     */
    public static final String ENABLE_VPC_SASL_SSL = "enable.vpc_sasl_ssl";
    public static final String ENABLE_ACL = "enable.acl";
    public static final String ENABLE_COMPACT = "enable.compact";
    public static final String ENABLE_TIERED = "enable.tiered";
    //云产品md配置
    public static final String CLOUD_MAX_MESSAGE_SIZE = "cloud.maxMessageSize"; //最大消息大小
    /**
     * The cloud keys use camelCase after the prefix, while the kafka keys use dotted lowercase
     * words, so the two styles cannot be built from one another.
     */
    public static final String CLOUD_FILE_RESERVED_TIME = "cloud.fileReservedTime"; //消息保存时间
    public static final String CLOUD_COMMIT_LOG_COMPACT_ENABLE = "cloud.commitLogCompactEnable"; //是否开启compact
    public static final String CLOUD_FLUSH_INTERVAL_CONSUME_QUEUE = "cloud.flushIntervalConsumeQueue"; //从消息队列刷入到磁盘的时间
    public static final String CLOUD_MAX_COMPACTING_BEHIND_FILE_COUNT = "cloud.maxCompactingBehindFileCount"; //compact最大溢出数
    public static final String CLOUD_ENABLE_CLEAN_ORIGINAL_COMMITLOG = "cloud.enableCleanOriginalCommitlog"; //compact后是否删除原始commitlog
    public static final String CLOUD_FLUSH_CORRECTED_BCQ_FILES_REQUEST_MAX_WAIT_TIME = "cloud.flushCorrectedBcqFilesRequestMaxWaitTime"; //flush校对文件最大等待时间
    public static final String CLOUD_ORIGINAL_COMMITLOG_CLEAN_RESERVED_FILE_NUMBER = "cloud.originalCommitlogCleanReservedFileNumber"; //compact后保留的commitlog文件数
    public static final String CLOUD_CLEAN_COMPACT_RESOURCE_INTERVAL = "cloud.cleanCompactResourceInterval"; //清理compact资源消耗的时间间隔
    public static final String CLOUD_STORE_PATH_COMPACT_ROOT_DIR = "cloud.storePathCompactRootDir"; //compact主路径
    public static final String CLOUD_STORE_PATH_COMPACTED_COMMIT_LOG = "cloud.storePathCompactedCommitLog"; //compact后的commitlog路径
    public static final String CLOUD_STORE_PATH_OFFSET_MAPPING_TABLE = "cloud.storePathOffsetMappingTable"; //offset映射表路径路径
    public static final String CLOUD_MAX_TIERED_STORE_SPACE = "cloud.maxTieredStoreSpace"; //最大空间上云容量
    public static final String CLOUD_ENABLE_TIERED_STORE = "cloud.enableTieredStore"; //是否开启上云
    public static final String CLOUD_FORCE_WRITE_COMPACTED_COMMITLOG_TO_TIERED_STORE = "cloud.forceWriteCompactedCommitlogToTieredStore"; //是否上云compact之后的commitlog
    public static final String CLOUD_STORE_PATH_TIERED_ROOT_DIR = "cloud.storePathTieredRootDir"; //云文件路径
    public static final String CLOUD_STORE_PATH_TIERED_COMMIT_LOG = "cloud.storePathTieredCommitLog"; //上云的commitlog
    public static final String CLOUD_STORE_PATH_TIERED_COMPACTED_COMMIT_LOG = "cloud.storePathTieredCompactedCommitLog"; //上云的compact之后的commitlog
    public static final String CLOUD_RECHECK_REPUT_OFFSET_FROM_CQ = "cloud.recheckReputOffsetFromCq"; //只能从消费队列拿偏移量
    public static final String CLOUD_TRANSIENT_STORE_POOL_ENABLE = "cloud.transientStorePoolEnable"; //是否开启堆外内存
    public static final String CLOUD_OS_PAGE_CACHE_BUSY_TIME_OUT_MILLS = "cloud.osPageCacheBusyTimeOutMills";// 写时间限制
    /**
     * These kafka-prefixed keys come after the cloud group, so the class does not keep keys
     * strictly grouped by prefix.
     */
    public static final String KAFKA_LOG_ROLL_HOURS = "kafka.log.roll.hours";
    public static final String KAFKA_OFFSETS_RETENTION_MINUTES = "kafka.offsets.retention.minutes";
    //SSL spec相关
    public static final String KAFKA_SSL_BIT = "kafka.ssl.bit";

}
