/*
 * Names four list operations, pairing each key with a request name, plus an UNKNOWN fallback, and
 * resolves keys back to constants.
 */
package com.alibaba.kafka.open.enums;

public enum FcFunctionTypeEnum {

    UNKNOWN("UNKNOWN", "unknow fc function type"),
    LISTALIAS("LISTALIAS", "ListAliasesRequest"),
    LISTSERVICE("LISTSERVICE", "ListServicesRequest"),
    LISTFUNCTION("LISTFUNCTION", "ListFunctionsRequest"),
    LISTVERSION("LISTVERSION", "ListVersionsRequest");

    private String value;
    private String desc;

    FcFunctionTypeEnum(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Exact, case-sensitive match on value, so get("listservice") or get(null) returns UNKNOWN
     * rather than throwing.
     */
    public static FcFunctionTypeEnum get(String value) {
        for (FcFunctionTypeEnum temp : values()) {
            if (temp.value.equals(value)) {
                return temp;
            }
        }
        return UNKNOWN;
    }

    public String getDesc() {
        return desc;
    }

    public String getValue() {
        return value;
    }
}
