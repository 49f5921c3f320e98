/*
 * Maps instance migration status codes to constants with Chinese labels, falling back to UNKNOWN.
 */
package com.alibaba.kafka.open.enums;

/**
 * Kafka实例迁移状态
 *
 */
public enum MigrationInstanceStatusEnum {

    /*
     * 未进行
     */
    NO_STARTED(0, "未进行"),

    /*
     * 未知状态
     */
    UNKNOWN(-2,"未知状态"),

    /*
     * 失败
     */
    FAIL(-1,"迁移失败"),

    /*
     * 已完成
     */
    COMPLETE(1, "迁移完成"),

    /*
     * 进行中
     */
    RUNNING(2, "进行中"),

    /**
     * Codes run from -2 to 3 and are declared out of numeric order; valueOf matches on value, so
     * the order of the constants does not affect lookups.
     */
    CREATE_RESOURCE(3, "创建资源中")

    ;


    private int value;

    private String desc;

    MigrationInstanceStatusEnum(int value, String desc){
        this.value = value;
        this.desc = desc;
    }

    /**
     * An unlisted code such as 4 returns UNKNOWN (-2), not FAIL (-1), so a result of FAIL comes
     * only from the code -1.
     */
    public static MigrationInstanceStatusEnum valueOf(int value){
        for(MigrationInstanceStatusEnum temp : MigrationInstanceStatusEnum.values()){
            if(temp.getValue() == value){
                return temp;
            }
        }
        return UNKNOWN;
    }

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
