/*
 * Pairs a SQL resource type string with the action name used to describe it. UNKNOWN holds null
 * for both, so reading its value or action yields null.
 */
package com.alibaba.kafka.open.enums;

public enum AdbActionTypeEnum {

    UNKNOWN(null, null),
    // 以下是SQL类型和其对应的action
    MYSQL_INSTANCE("mysql_instance", "DescribeDBClusters"),
    POSTGRESQL_INSTANCE("pgsql_instance", "DescribeDBInstances"),
    POSTGRESQL_INSTANCE_ATTRIBUTE("pgsql_instance_attribute", "DescribeDBInstanceAttribute"),
    MYSQL_DATABASE("mysql_db", "DescribeSchemas"),
    MYSQL_TABLE("mysql_tb", "DescribeTables"),

    ;

    private final String value;
    private final String action;
    AdbActionTypeEnum(String value, String action){
        this.value = value;
        this.action = action;
    }

    public String getValue() {
        return value;
    }
    public String getAction() {
        return action;
    }
}
