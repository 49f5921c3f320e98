/*
 * Pairs each disk type code with a Chinese label and a disk category string, and resolves codes
 * back to constants with UNKNOWN as the fallback.
 */
package com.alibaba.kafka.open.enums;

/**
 * kafka的磁盘类型枚举
 *
 */
public enum KafkaDiskTypeEnum {

    /**
     * Codes jump from 6 to 9, so 7 and 8 resolve to UNKNOWN.
     */
    UNKNOWN(-1, "未知", "Unknown"),
    /** 高效云盘 **/
    CLOUD_EFFICIENCY(0, "高效云盘", "cloud_efficiency"),

    /** SSD **/
    SSD(1, "SSD", "cloud_ssd"),

    /** 普通云盘 **/
    CLOUD(2, "普通云盘", "cloud"),

    /** 本地HDD盘 **/
    LOCAL_HDD(3, "本地HDD盘", "local_hdd_pro"),

    /** 本地SSD盘 **/
    LOCAL_SSD(4, "本地SSD盘", "local_sdd_pro"),

    /** ESSD云盘_PL0 **/
    ESSD_PL0(5, "ESSD云盘_PL0", "cloud_essd_pl0"),

    /** ESSD云盘_PL1 **/
    ESSD_PL1(6, "ESSD云盘_PL1", "cloud_essd_pl1"),

    /** 分级存储 **/
    LEVEL_DISK(9, "分级存储", "level_disk")
    ;

    private int value;

    private String desc;

    /**
     * name holds a category string such as cloud_essd_pl1 and is separate from Enum.name(), which
     * would return the constant name ESSD_PL1.
     */
    private String name;

    KafkaDiskTypeEnum(int value, String desc, String name) {
        this.value = value;
        this.desc = desc;
        this.name = name;
    }

    /**
     * Linear scan over the constants; -1 and any unlisted code both return UNKNOWN.
     */
    public static KafkaDiskTypeEnum valueOf(int value){
        for(KafkaDiskTypeEnum temp : KafkaDiskTypeEnum.values()){
            if(temp.getValue() == value){
                return temp;
            }
        }
        return UNKNOWN;
    }

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }
}
