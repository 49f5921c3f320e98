/*
 * Describes a log-service target: a region id, project, logstore, an account kind from the Account
 * enum, and an optional host. Both factory methods leave host null, so getHost derives the host
 * from the region id, while getSelfEndpoint always derives its own endpoint. The no-arg
 * constructor and the setters support bean-style building. The all-args constructor has its
 * parameter names declared for constructor-based binding.
 */
package com.alibaba.kafka.open.dataobject;

import java.beans.ConstructorProperties;

public class SlsProjectItem {

    private String slsRegionId;
    private String project;
    private String logstore;
    private Account account;

    private String host; // 不需要填写, 根据regionId推导出

    /**
     * Passes a null host so that getHost builds the host from slsRegionId.
     */
    public static SlsProjectItem of(String slsRegionId, String project, String logstore, Account account) {
        return new SlsProjectItem(slsRegionId, project, logstore, account, null);
    }

    /**
     * Sets only the region and account; project, logstore and host stay null.
     */
    public static SlsProjectItem of(String slsRegionId, Account account) {
        return new SlsProjectItem(slsRegionId, null, null, account, null);
    }

    public SlsProjectItem() {
    }

    public String getSlsRegionId() {
        return slsRegionId;
    }

    public void setSlsRegionId(String slsRegionId) {
        this.slsRegionId = slsRegionId;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getLogstore() {
        return logstore;
    }

    public void setLogstore(String logstore) {
        this.logstore = logstore;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    /**
     * An explicitly set host takes priority. Otherwise the method returns slsRegionId followed by
     * a fixed domain suffix, so a null region gives a string starting with "null".
     */
    public String getHost() {
        if(null == host) {
            return this.slsRegionId + ".log.aliyuncs.com";
        }
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    /**
     * Ignores host entirely and always formats slsRegionId into a fixed "-intranet" endpoint
     * pattern.
     */
    public String getSelfEndpoint() {
        return String.format("%s-intranet.log.aliyuncs.com", slsRegionId);
    }

    public enum Account {
        kafka, ons, test, aes;
    }

    @Override
    public String toString() {
        // Prints the raw host field, not getHost, so a derived host shows as null here.
        return "SlsProjectItem{" +
                "slsRegionId='" + slsRegionId + '\'' +
                ", project='" + project + '\'' +
                ", logstore='" + logstore + '\'' +
                ", account=" + account +
                ", host='" + host + '\'' +
                '}';
    }

    /**
     * ConstructorProperties names each parameter in order, so bean tools can match properties to
     * this constructor's arguments.
     */
    @ConstructorProperties({"slsRegionId", "project", "logstore", "account", "host"})
    public SlsProjectItem(String slsRegionId, String project, String logstore, Account account, String host) {
        this.slsRegionId = slsRegionId;
        this.project = project;
        this.logstore = logstore;
        this.account = account;
        this.host = host;
    }
}
