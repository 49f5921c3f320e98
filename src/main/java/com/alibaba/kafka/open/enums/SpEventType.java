/*
 * Maps event type strings such as "modifyConfig" to constants with Chinese descriptions, and
 * resolves strings back to constants.
 */
package com.alibaba.kafka.open.enums;

public enum SpEventType {
    CREATE("create", "创建"),
    MODIFY_CONFIG("modifyConfig", "升级"),
    DEFER("defer", "续费"),
    EXPIRE("expire", "过期"),
    RELEASE("release", "释放"),
    CONVERT("convert", "磁盘转换"),
    TRANSFORM("transform", "转换(账号转换 or 付费方式转换)"),
    RESTART("restart", "重开机（只针对后付费资源）")
    ;


    private String value;
    private String desc;

    SpEventType(String value, String desc){
        this.value = value;
        this.desc = desc;
    }

    /**
     * Case-sensitive exact match on the camelCase value, so "MODIFY_CONFIG" or "ModifyConfig"
     * returns null, as does null input.
     */
    public static SpEventType get(String value){
        for(SpEventType temp: SpEventType.values()){
            if(temp.value.equals(value)){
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
