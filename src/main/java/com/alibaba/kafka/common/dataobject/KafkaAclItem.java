/*
 * Mutable holder for one ACL entry, with every part of the entry kept as a plain string. The user,
 * resource type, resource name, pattern type, host and operation have no defaults and are not
 * checked against each other.
 */
package com.alibaba.kafka.common.dataobject;

public class KafkaAclItem {
    /**
     * 拥有此权限的用户
     */
    private String username;
    /**
     * Topic GROUP
     */
    private String aclResourceType;
    /**
     * The name of the resource that the type above refers to, such as a topic or group name.
     */
    private String aclResourceName;
    /**
     * Free text; no code here limits it to a fixed set of pattern kinds.
     */
    private String aclResourcePatternType;
    private String host;
    /**
     * ALL READ WRITE Create Delete
     */
    private String aclOperationType;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAclResourceType() {
        return aclResourceType;
    }

    public void setAclResourceType(String aclResourceType) {
        this.aclResourceType = aclResourceType;
    }

    public String getAclResourceName() {
        return aclResourceName;
    }

    public void setAclResourceName(String aclResourceName) {
        this.aclResourceName = aclResourceName;
    }

    public String getAclResourcePatternType() {
        return aclResourcePatternType;
    }

    public void setAclResourcePatternType(String aclResourcePatternType) {
        this.aclResourcePatternType = aclResourcePatternType;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getAclOperationType() {
        return aclOperationType;
    }

    public void setAclOperationType(String aclOperationType) {
        this.aclOperationType = aclOperationType;
    }
}
