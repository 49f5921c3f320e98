/*
 * Request object describing one Kafka ACL operation: which instance and account it applies to, the
 * resource by type, name and pattern, the principal's user name and host, and the operation to
 * apply. It does not extend BaseRequest, so region, instance and owner are held here directly. The
 * three enum fields are null until set, and nothing in this class checks the fields against each
 * other. toString renders the fields on one line.
 */
package com.alibaba.kafka.open.request;

import com.alibaba.kafka.open.enums.AclOperationType;
import com.alibaba.kafka.open.enums.AclResourcePatternType;
import com.alibaba.kafka.open.enums.AclResourceType;

/**
 * 操作kafka acl请求对象
 */
public class OperateKafkaAclRequest {

    /**
     * 地域id
     */
    private String regionId;
    /**
     * 实例id
     */
    private String instanceId;
    /**
     * 账号id
     */
    private String ownerId;
    /**
     * Acl资源类型
     */
    private AclResourceType aclResourceType;
    /**
     * Acl资源名称
     */
    private String aclResourceName;
    /**
     * Acl资源匹配模式
     */
    private AclResourcePatternType aclResourcePatternType;
    /**
     * 公共访问账号
     */
    private String username;
    /**
     * 主机地址
     */
    private String host;
    /**
     * Acl操作类型
     */
    private AclOperationType aclOperationType;

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Resource type, name and pattern type together pick the ACL resource; the pattern type
     * decides how the name is matched.
     */
    public AclResourceType getAclResourceType() {
        return aclResourceType;
    }

    public void setAclResourceType(AclResourceType aclResourceType) {
        this.aclResourceType = aclResourceType;
    }

    public String getAclResourceName() {
        return aclResourceName;
    }

    public void setAclResourceName(String aclResourceName) {
        this.aclResourceName = aclResourceName;
    }

    public AclResourcePatternType getAclResourcePatternType() {
        return aclResourcePatternType;
    }

    public void setAclResourcePatternType(AclResourcePatternType aclResourcePatternType) {
        this.aclResourcePatternType = aclResourcePatternType;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public AclOperationType getAclOperationType() {
        return aclOperationType;
    }

    public void setAclOperationType(AclOperationType aclOperationType) {
        this.aclOperationType = aclOperationType;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and enum fields are not; an instance id of
        // abc renders as instanceId='abc', an enum prints its toString bare, and a null prints as
        // null.
        return "OperateKafkaAclRequest{" +
                "instanceId='" + instanceId + '\'' +
                ", ownerId='" + ownerId + '\'' +
                ", aclResourceType=" + aclResourceType +
                ", aclResourceName='" + aclResourceName + '\'' +
                ", aclResourcePatternType=" + aclResourcePatternType +
                ", username='" + username + '\'' +
                ", host='" + host + '\'' +
                ", aclOperationType=" + aclOperationType +
                '}';
    }
}
