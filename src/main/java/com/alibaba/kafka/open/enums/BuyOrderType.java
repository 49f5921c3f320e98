/*
 * Order kinds, each with an uppercase code equal to its name and a Chinese label.
 */
package com.alibaba.kafka.open.enums;

public enum BuyOrderType {
    /**
     * 新购
     */
    BUY("BUY","新购"),
    /**
     * 续费
     */
    RENEW("RENEW","续费"),
    /**
     * 升级（配置提升）
     */
    UPGRADE("UPGRADE","升级"),
    /**
     * 降配（配置降低）
     */
    DOWNGRADE("DOWNGRADE","降配"),
    /**
     * 试用
     */
    TRIAL("TRIAL","试用"),
    /**
     * 转单
     */
    CONVERT("CONVERT","转单");

    private  String value;
    private  String desc;

    BuyOrderType(String value, String desc){
        this.value = value;
        this.desc = desc;
    }

    /**
     * Exact, case-sensitive match on code: "RENEW" gives RENEW, but "renew" or null gives null.
     */
    public static BuyOrderType get(final String value){
        for (final BuyOrderType temp: BuyOrderType.values()){
            if (temp.value.equals(value)){
                return temp;
            }
        }
        return null;
    }

    public String getDesc() {
        return desc;
    }

    public String getValue() {
        return value;
    }
}
