/*
 * Maps name server type codes 0 to 4 to constants whose descriptions equal their names.
 */
package com.alibaba.kafka.open.enums;

public enum NameserverTypeEnum {

    OXS(0, "OXS"),
    ECS(1, "ECS"),
    ECS_TEST(2, "ECS_TEST"),
    SERVERLESS(3, "SERVERLESS"),
    SERVERLESS_TEST(4, "SERVERLESS_TEST");

    private int value;

    private String desc;

    private NameserverTypeEnum(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }


    /**
     * Unlike the fallback lookups elsewhere, this returns null for any code outside 0 to 4, so the
     * result must be checked before use.
     */
    public static NameserverTypeEnum get(int value) {
        for (NameserverTypeEnum temp : NameserverTypeEnum.values()) {
            if (temp.value == value) {
                return temp;
            }
        }
        return null;
    }

    public String getDesc() {
        return desc;
    }

    public int getValue() {
        return value;
    }
}
