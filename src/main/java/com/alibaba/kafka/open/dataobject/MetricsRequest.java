/*
 * A metrics query request whose query text, unless the parent already holds one, is built from
 * instance, user and optional metric type. It is created only through the static of method. That
 * method passes topic and the from/to range to the parent with a fixed value of 100, and keeps
 * region, instance, type and user locally. toString renders the object as fastjson JSON.
 */
package com.alibaba.kafka.open.dataobject;

import com.alibaba.fastjson.JSON;
import com.alibaba.kafka.open.bean_object.sls.CommonSlsQueryRequest;

import org.apache.commons.lang3.StringUtils;

public class MetricsRequest extends CommonSlsQueryRequest {

    private String regionId;

    private String instanceId;

    /**
     * 具体的类型
     */
    private String type;

    private String userId;

    private MetricsRequest(String regionId, String instanceId, String topic, String type, int from, int to, String userId) {
        // The parent receives null in its first and third positions and 100 as its last. Only
        // topic, from and to come from the caller.
        super(null, topic, null, from, to, 100);
        this.regionId = regionId;
        this.instanceId = instanceId;
        this.type = type;
        this.userId = userId;
    }

    public static MetricsRequest of(String regionId, String instanceId, String topic, String type, int from, int to, String userId) {

        return new MetricsRequest(regionId, instanceId, topic, type, from, to, userId);
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    @Override
    public String getQuery() {

        // A non-empty query stored in the parent always wins. Otherwise the text is assembled here
        // on every call. instanceId "i1", userId "42" and type "cpu" give instanceId:'i1' AND
        // userId:42 AND name:'cpu'. userId is left unquoted while the other values are quoted.
        if (StringUtils.isEmpty(super.getQuery())) {
            if (StringUtils.isEmpty(type)) {
                return String.format("instanceId:'%s' AND userId:%s", instanceId, userId);
            }
            return String.format("instanceId:'%s' AND userId:%s AND name:'%s'", instanceId, userId, type);
        }
        return super.getQuery();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    @Override
    public String toString() {
        // fastjson serializes through the getters, so the output shows the computed getQuery value
        // rather than a stored one.
        return JSON.toJSONString(this);
    }
}
