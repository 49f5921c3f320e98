/*
 * Lists topic states, each carrying an int code and a Chinese description, and valueOf(int) turns
 * a stored code back into its constant.
 */
package com.alibaba.kafka.open.constant;

public enum TopicInfoStatusEnum {

    /**
     * 服务中
     */
    IN_SERVICE(0, "服务中"),
    /**
     * 未开通
     */
    UNOPENED(1, "未开通"),
    /**
     * 欠费
     */
    ARREARS(2, "欠费"),
    /**
     * 欠费超期
     */
    ARREARS_OVERDUE(3, "欠费超期"),
    /**
     * 风控禁止
     */
    RISK_CONTROL_FORBID(4, "风控禁止"),
    /**
     * 删除中
     */
    DELETING(5, "删除中"),
    /**
     * 待重平衡
     */
    WAIT_ADD_PARTITION(6, "待重平衡"),
    /**
     * 待重平衡
     */
    WAIT_REMAPPING(7, "待重平衡"),
    /**
     * 重平衡中
     */
    REBALANCING_ADD_PARTITION(8, "重平衡中"),
    /**
     * 重平衡中
     */
    REBALANCING_REMAPPING(9, "重平衡中"),
    /**
     * 创建中
     */
    CREATING(10, "创建中");

    private TopicInfoStatusEnum(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Overloads the built-in valueOf(String) by parameter type and scans the constants in
     * declaration order. An unknown code, such as 11, returns null rather than throwing.
     */
    public static TopicInfoStatusEnum valueOf(int value) {
        for (TopicInfoStatusEnum temp :
                TopicInfoStatusEnum.values()) {
            if (temp.getValue() == value) {
                return temp;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }

    /**
     * Setters change the single shared constant, so a new value applies to every user of it across
     * the JVM.
     */
    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Description text is not unique: codes 6 and 7 share one text, as do 8 and 9, so look up by
     * value, not by desc.
     */
    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    private int value;
    private String desc;
}
