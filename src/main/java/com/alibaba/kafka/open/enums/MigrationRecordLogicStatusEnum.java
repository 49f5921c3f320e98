/*
 * Maps a migration record's logical state code, 0 for shown and 1 for deleted per the labels, to a
 * constant.
 */
package com.alibaba.kafka.open.enums;

/**
 * Kafka迁移记录逻辑状态
 *
 */
public enum  MigrationRecordLogicStatusEnum {

    ON_LINE(0, "展示"),

    OFF_LINE(1, "删除");

    private int value;

    private String desc;

    MigrationRecordLogicStatusEnum(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Unlike most lookups here, this has no fallback constant: any code other than 0 or 1 throws
     * IllegalArgumentException with the code in the message.
     */
    public static MigrationRecordLogicStatusEnum valueOf(int value) {
        for(MigrationRecordLogicStatusEnum temp : MigrationRecordLogicStatusEnum.values()) {
            if(temp.getValue() == value) {
                return temp;
            }
        }
        throw new IllegalArgumentException("the value is illegal, value=" + value);
    }

    public String getDesc() {
        return desc;
    }

    public int getValue() {
        return value;
    }
}
