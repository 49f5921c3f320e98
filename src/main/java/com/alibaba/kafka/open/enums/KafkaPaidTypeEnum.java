/*
 * Models instance payment modes, each holding an int code, a buy-side charge type string, a
 * spec-side charge type string and a Chinese label. Lookups convert external inputs to a constant
 * by int code, by constant name or code text, by buy-side charge type, or by spec-side charge type
 * plus a serverless flag. They differ on misses: valueOf and spChargeTypeOf return UNKNOWN, while
 * mixValueOf and buyChargeTypeOf throw InputException.
 */
package com.alibaba.kafka.open.enums;

import com.alibaba.kafka.open.exception.InputException;
import com.alibaba.kafka.open.exception.KafkaException;

/**
 * kafka实例付费类型
 */
public enum KafkaPaidTypeEnum {

    /**
     * UNKNOWN carries the placeholder charge type UNKNOW. PAID_POST and PAID_SERVERLESS share
     * POSTPAY and AfterPay, so those strings alone cannot separate them.
     */
    UNKNOWN(-1,"UNKNOW","UNKNOW", "未知"),

    /** 预付费 **/
    PAID_PRE(0,"PREPAY","Prepaid", "预付费"),

    /** 后付费 **/
    PAID_POST(1,"POSTPAY","AfterPay", "后付费"),

    /** 弹性按量付费 **/
    PAID_SERVERLESS(2,"POSTPAY","AfterPay", "弹性按量付费");

    /** 交易中心 PREPAY(预付费)/POSTPAY(后付费) **/
    private String buyChargeType;

    /** 规格平台 Prepaid(预付费)/AfterPay(后付费) **/
    private String spChargeType;

    /** 枚举值 **/
    private int value;

    private String desc;

    private KafkaPaidTypeEnum(int value, String buyChargeType, String spChargeType, String desc) {
        this.value = value;
        this.buyChargeType = buyChargeType;
        this.spChargeType = spChargeType;
        this.desc = desc;
    }

    /**
     * True for PAID_PRE only, since it is the sole constant whose buy charge type is PREPAY.
     */
    public boolean isBuyPre() {
        return "PREPAY".equals(buyChargeType);
    }

    public static KafkaPaidTypeEnum valueOf(int value){
        for(KafkaPaidTypeEnum temp : KafkaPaidTypeEnum.values()){
            if(temp.getValue() == value){
                return temp;
            }
        }
        return UNKNOWN;
    }

    /**
     * Accepts either the constant name or its code as text, so PAID_POST and 1 both return
     * PAID_POST. UNKNOWN is skipped, so UNKNOWN, -1 and null all throw like any other miss.
     */
    public static KafkaPaidTypeEnum mixValueOf(String value) throws InputException {
        for(KafkaPaidTypeEnum temp : KafkaPaidTypeEnum.values()){
            if(temp != KafkaPaidTypeEnum.UNKNOWN){
                if(temp.name().equals(value) || String.valueOf(temp.getValue()).equals(value)) {
                    return temp;
                }
            }
        }
        throw new InputException(KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID, "paidType null");
    }

    /**
     * Matches the buy charge type exactly; POSTPAY hits PAID_POST first in declaration order, so
     * this lookup never returns PAID_SERVERLESS.
     */
    public static KafkaPaidTypeEnum buyChargeTypeOf(String buyChargeType) throws KafkaException {
        for(KafkaPaidTypeEnum temp : KafkaPaidTypeEnum.values()){
            if(temp.buyChargeType.equals(buyChargeType)){
                if(temp != KafkaPaidTypeEnum.UNKNOWN){
                    return temp;
                } else {
                    // Reaching UNKNOWN means the input was UNKNOW; it counts as unsupported and
                    // falls through to the exception, as does null.
                    break;
                }
            }
        }
        throw new InputException(KafkaStatusEnum.BIZ_INSTANCE_PAIDTYPE_NOT_SUPPORT,
                "kafka product not support the chargeType " + buyChargeType);
    }

    /**
     * Unlike the other lookups, this one lowercases the input first, so PostPay and AFTERPAY both
     * match; a null spChargeType throws NullPointerException at toLowerCase.
     */
    public static KafkaPaidTypeEnum spChargeTypeOf(String spChargeType, boolean isServerless) {
        // 忽略大小写匹配
        String chargeType = spChargeType.toLowerCase();
        switch (chargeType) {
            case "postpay":
            case "afterpay":
                if (isServerless) {
                    return KafkaPaidTypeEnum.PAID_SERVERLESS;
                } else {
                    return KafkaPaidTypeEnum.PAID_POST;
                }
            // Only the spelling prepaid maps to PAID_PRE here; prepay, the buy-side form, falls
            // through to UNKNOWN.
            case "prepaid":
                return KafkaPaidTypeEnum.PAID_PRE;
            default:
                return KafkaPaidTypeEnum.UNKNOWN;
        }
    }

    public String getBuyChargeType() {
        return buyChargeType;
    }

    public String getDesc() {
        return desc;
    }

    public int getValue() {
        return value;
    }

    public String getSpChargeType() {
        return spChargeType;
    }
}
