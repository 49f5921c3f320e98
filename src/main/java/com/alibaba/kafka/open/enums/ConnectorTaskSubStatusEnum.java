/*
 * Sub-status codes for connector tasks, each tagged with the task type string it belongs to, a
 * numeric code, an optional status text and a description. Numeric codes repeat across types, so
 * code 1 means OSS_CREATE_RESOURCE_START under KAFKA2OSS but DATAWORKS_CREATE_TASK_FAILED under
 * MYSQL2KAFKA. Both lookups therefore match on type and code together. They scan values() in
 * declaration order and fall back to UNKNOWN when nothing matches.
 */
package com.alibaba.kafka.open.enums;

public enum ConnectorTaskSubStatusEnum {

    /***
     * 默认值
     */
    UNKNOWN("", -1, "", "UNKNOWN"),
    /**
     * DEFAULT (0), UNKNOWN (-1) and RUNNING_ERROR (-2) share one type value, so a lookup finds
     * them only when the caller passes that same type, never a connector type such as KAFKA2OSS.
     */
    DEFAULT("", 0, "", "default value"),
    RUNNING_ERROR("", -2, "", "running error"),

    /****
     *创建资源的一些状态
     */
    OSS_CREATE_RESOURCE_START("KAFKA2OSS", 1, "", "start to create oss service and function"),
    /**
     * The OSS, ADB and ES groups share one code layout: 1 for start, 2 and 3 for creation
     * failures, 5 for success, and 6 and 7 for deletion failures. A code alone tells the stage but
     * not the target.
     */
    OSS_CREATE_SERVICE_FAILED("KAFKA2OSS", 2, "", "create oss service failed"),
    OSS_CREATE_FUNCTION_FAILED("KAFKA2OSS", 3, "", "create oss function failed"),
    OSS_CREATE_RESOURCE_SUCCESS("KAFKA2OSS", 5, "", "create oss service and function failed"),
    OSS_DELETE_SERVICE_FAILED("KAFKA2OSS", 6, "", "create oss function failed"),
    OSS_DELETE_FUNCTION_FAILED("KAFKA2OSS", 7, "", "create oss function failed"),

    ADB_CREATE_RESOURCE_START("KAFKA2ADB", 1, "", "start to create adb service and function"),
    ADB_CREATE_SERVICE_FAILED("KAFKA2ADB", 2, "", "create adb service failed"),
    ADB_CREATE_FUNCTION_FAILED("KAFKA2ADB", 3, "", "create adb function failed"),
    ADB_CREATE_RESOURCE_SUCCESS("KAFKA2ADB", 5, "", "create adb service and function success"),
    ADB_DELETE_SERVICE_FAILED("KAFKA2ADB", 6, "", "delete adb service failed"),
    ADB_DELETE_FUNCTION_FAILED("KAFKA2ADB", 7, "", "delete adb function failed"),

    DATAWORKS_CREATE_TASK_FAILED("MYSQL2KAFKA", 1, "", "create task failed"),

    /**
     * Only this group sets strValue, which lets the string lookup map a status text to a constant.
     * For example, valueOf("MYSQL2KAFKA", "RUN") and valueOf("MYSQL2KAFKA", 4) both give
     * DATAWORKS_QUERY_TASK_RUN, and "CREATEFAIL" gives DATAWORKS_QUERY_TASK_ERROR.
     */
    DATAWORKS_QUERY_TASK_INIT("MYSQL2KAFKA", 2, "INIT", "query task status init"),
    DATAWORKS_QUERY_TASK_PENDING("MYSQL2KAFKA", 3, "PENDING", "query task status pending"),
    DATAWORKS_QUERY_TASK_RUN("MYSQL2KAFKA", 4, "RUN", "query task status run"),
    DATAWORKS_QUERY_TASK_SUCCESS("MYSQL2KAFKA", 5, "SUCCESS", "query task status success"),
    DATAWORKS_QUERY_TASK_FAIL("MYSQL2KAFKA", 6, "FAIL", "query task status fail"),
    DATAWORKS_QUERY_TASK_PAUSE("MYSQL2KAFKA", 7, "PAUSE", "query task status pause"),
    DATAWORKS_QUERY_TASK_NORUN("MYSQL2KAFKA", 8, "NORUN", "query task status norun"),
    DATAWORKS_QUERY_TASK_ERROR("MYSQL2KAFKA", 9, "CREATEFAIL", "query task status error"),
    DATAWORKS_QUERY_TASK_KILLING("MYSQL2KAFKA", 10, "KILLING", "query task status killing"),
    DATAWORKS_QUERY_TASK_WAIT("MYSQL2KAFKA", 11, "WAIT", "query task status wait"),
    ES_CREATE_RESOURCE_START("KAFKA2ES", 1, "", "start to create es service and function"),
    ES_CREATE_SERVICE_FAILED("KAFKA2ES", 2, "", "create es service failed"),
    ES_CREATE_FUNCTION_FAILED("KAFKA2ES", 3, "", "create es function failed"),
    ES_CREATE_RESOURCE_SUCCESS("KAFKA2ES", 5, "", "create es service and function failed"),
    ES_DELETE_SERVICE_FAILED("KAFKA2ES", 6, "", "create es function failed"),
    ES_DELETE_FUNCTION_FAILED("KAFKA2ES", 7, "", "create es function failed"),

    /****
     * 创建资源的一些状态
     */
    ETL_CREATE_SERVICE_FAILED("KAFKA2FC4ETL", 1, "", "create etl service failed"),
    /**
     * The ETL group numbers its steps 1 to 6 with no start state, so its codes do not line up with
     * the OSS, ADB and ES layout.
     */
    ETL_CREATE_FUNCTION_FAILED("KAFKA2FC4ETL", 2, "", "create etl function failed"),
    ETL_CREATE_RESOURCE_SUCCESS("KAFKA2FC4ETL", 3, "", "create etl service and function failed"),
    ETL_CREATE_TEMPLATE_FAILED("KAFKA2FC4ETL", 4, "", "create etl template failed"),
    ETL_DELETE_FUNCTION_FAILED("KAFKA2FC4ETL", 5, "", "delete etl function failed"),
    ETL_DELETE_SERVICE_FAILED("KAFKA2FC4ETL", 6, "", "delete etl service failed"),
    /**
     * DEPLOY4EB codes start at 101, and this type is not among the ConnectorTaskTypeEnum values.
     */
    EB_CREATE_TASK_SUCCESS("DEPLOY4EB", 101, "", "create task success"),
    EB_START_TASK_SUCCESS("DEPLOY4EB", 102, "", "start task success");

    /**
     * Task type key; for most constants it equals a ConnectorTaskTypeEnum value.
     */
    private String type;
    /**
     * Unique only together with type, not across the whole enum.
     */
    private int value;
    private String strValue;
    private String desc;

    ConnectorTaskSubStatusEnum(String type, int value, String strValue, String desc) {
        this.type = type;
        this.value = value;
        this.strValue = strValue;
        this.desc = desc;
    }

    /***
     * 通过类型和typevalue返回对应的子状态
     */
    public static ConnectorTaskSubStatusEnum valueOf(String taskType, int value) {
        for (ConnectorTaskSubStatusEnum temp : values()) {
            // A null taskType never matches, since equals(null) is false, so the result is
            // UNKNOWN; a null strValue in the string lookup ends the same way.
            if (temp.getType().equals(taskType) && temp.getValue() == value) {
                return temp;
            }
        }
        return UNKNOWN;
    }

    public static ConnectorTaskSubStatusEnum valueOf(String taskType, String strValue) {
        for (ConnectorTaskSubStatusEnum temp : values()) {
            // Constants outside the DATAWORKS_QUERY group share one strValue, so looking up with
            // that value returns the first such constant declared for the type, e.g.
            // OSS_CREATE_RESOURCE_START for KAFKA2OSS.
            if (temp.getType().equals(taskType) && temp.getStrValue().equals(strValue)) {
                return temp;
            }
        }
        return UNKNOWN;
    }

    public String getDesc() {
        return desc;
    }

    public int getValue() {
        return value;
    }

    public String getStrValue() {
        return strValue;
    }

    public String getType() {
        return type;
    }
}
