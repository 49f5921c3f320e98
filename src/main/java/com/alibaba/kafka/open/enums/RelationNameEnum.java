/*
 * Defines permission bits (owner 1, publish 2, subscribe 4) and tests an int permission mask
 * against them. PUB_SUB is the combined mask 6, and the static checks use bitwise AND, so any
 * combination of bits can be tested.
 */
package com.alibaba.kafka.open.enums;

public enum RelationNameEnum {
    OWNER(1, "所有者"),

    PUB(2, "授权发布"),

    SUB(4, "授权订阅"),

    PUB_SUB((2 | 4), "授权发布/订阅");

    private int value;

    private String desc;

    private RelationNameEnum(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public static RelationNameEnum valueOf(int value){
        for(RelationNameEnum temp : RelationNameEnum.values()){
            if(temp.getValue() == value){
                return temp;
            }
        }
        return null;
    }

    /**
     * Checks only the subscribe bit, so both 4 and 6 count as subscribe, while 1 (owner alone)
     * does not.
     */
    public static boolean isSub(int perm) {
        return (perm & SUB.value) == SUB.value;
    }

    public static boolean isPub(int perm) {
        return (perm & PUB.value) == PUB.value;
    }

    /**
     * Owner short-circuits to true for any action; otherwise every bit of actionCode must be set.
     * For example, perm 2 with actionCode 6 fails because 2 & 6 is 2, not 6, and an actionCode of
     * 0 always passes.
     */
    public static boolean hasPermission(int perm, int actionCode) {
        return isOwn(perm) || (perm & actionCode) == actionCode;
    }

    public static boolean isOwn(int perm) {
        return (perm & OWNER.value) == OWNER.value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Setters mutate the shared constant, and isSub, isPub and isOwn read the fields at call time,
     * so changing SUB's value here changes what isSub tests against.
     */
    public void setValue(int value) {
        this.value = value;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
