/*
 * Request carrying a channel id, topic, relation, the user to empower, an appkey and an auth type,
 * each exposed through a getter and setter pair.
 */
package com.alibaba.kafka.open.request;

public class EmpowerRequest extends BaseRequest {
    /**
     * channelId, relation and authType are primitive ints, so an unset value reads as 0 rather
     * than null, and a set 0 looks the same as no value.
     */
    private int channelId;
    private String topic;
    private int relation;
    private String empowerUser;
    private String appkey;
    private int authType;

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public String getEmpowerUser() {
        return empowerUser;
    }

    public void setEmpowerUser(String empowerUser) {
        this.empowerUser = empowerUser;
    }

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public int getAuthType() {
        return authType;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }
}
