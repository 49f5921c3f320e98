/*
 * Names the commodity codes used when buying instances, each with a flag for the international
 * site, and converts between these codes and paid types. valueOfBuy resolves a code string, and
 * getFromPaidType picks a code from a paid type and a site flag. supportCompleteOrder resolves
 * through valueOfBuy and then returns false for the three serverless codes and true for the rest.
 */
package com.alibaba.kafka.open.enums;

import com.alibaba.kafka.open.exception.KafkaException;

public enum KafkaCommodityCode {

    PRE("alikafka_pre", false, ""),

    POST("alikafka_post", false, ""),

    SERVERLESS("alikafka_serverless_public_cn", false , ""),

    SERVERLESS_NEW("alikafka",false , ""),

    /**
     * isIntl is true only for PRE_INTL and POST_INTL.
     */
    PRE_INTL("alikafka_pre_public_intl",true , ""),

    POST_INTL("alikafka_post_public_intl",true , ""),

    SERVERLESS_INTL("alikafka_serverless_public_intl",false , ""),

    PRE_JUSHITA("alikafka_pre_jushita",false , ""),

    POST_JUSHITA("alikafka_post_jushita",false , ""),

    PRE_CAINIAO("alikafka_pre_cainiao",false , ""),

    POST_CAINIAO("alikafka_post_cainiao",false , ""),

    UNKNOW_OTHER("unknow_other",false , "");

    private String value;

    private boolean isIntl;

    private String desc;

    private KafkaCommodityCode(String value, boolean isIntl, String desc) {
        this.value = value;
        this.isIntl = isIntl;
        this.desc = desc;
    }

    /**
     * Exact, case-sensitive match on the code string; unknown codes and null fall back to
     * UNKNOW_OTHER, so the result is never null.
     */
    public static KafkaCommodityCode valueOfBuy(String value) {
        for (KafkaCommodityCode temp: KafkaCommodityCode.values()){
            if(temp.value.equals(value)){
                return temp;
            }
        }
        return UNKNOW_OTHER;
    }

    /**
     * Chooses the site-specific code for the paid type. For example, PAID_SERVERLESS with isIntl
     * false gives SERVERLESS_NEW (alikafka), not SERVERLESS. UNKNOWN reaches default and throws
     * KafkaException, and a null paidType throws NullPointerException at the switch.
     */
    public static KafkaCommodityCode getFromPaidType(KafkaPaidTypeEnum paidType, boolean isIntl) throws KafkaException {
        KafkaCommodityCode commodityCode = null;
        switch (paidType) {
            case PAID_PRE:
                commodityCode = isIntl ? PRE_INTL : PRE;
                break;
            case PAID_POST:
                commodityCode = isIntl ? POST_INTL : POST;
                break;
            case PAID_SERVERLESS:
                commodityCode = isIntl ? SERVERLESS_INTL : SERVERLESS_NEW;
                break;
            default:
                throw new KafkaException(KafkaStatusEnum.ONS_SYSTEM_ERROR, "paidType is unknown " + paidType);
        }
        return commodityCode;
    }

    public String getDesc() {
        return desc;
    }
    public boolean isIntl() {
        return isIntl;
    }

    public String getValue() {
        return  value;
    }

    /**
     * Resolves via valueOfBuy, so an unrecognized code becomes UNKNOW_OTHER and returns true; only
     * the three serverless codes return false.
     */
    public static boolean supportCompleteOrder(String code) {
        KafkaCommodityCode commodityCode =  valueOfBuy(code);
        switch (commodityCode) {
            case SERVERLESS:
            case SERVERLESS_NEW:
            case SERVERLESS_INTL:
                return false;
            default:
                return true;
        }
    }
}
