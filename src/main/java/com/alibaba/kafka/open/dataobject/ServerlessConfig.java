/*
 * Holds the tuning values for serverless scaling of an instance: node bounds, waiting and blocking
 * periods, traffic rate thresholds, the topic update cycle, the topics excluded from that cycle,
 * and event endpoint names. newConf is the only place defaults are filled in; the plain
 * constructor leaves every field null. All fields are boxed, so reading an unset value into a
 * primitive throws NullPointerException on unboxing. toString renders the whole object as JSON
 * through fastjson, which reads it via the getters.
 */
package com.alibaba.kafka.open.dataobject;

import com.alibaba.fastjson.JSONObject;

import java.util.HashSet;
import java.util.Set;

public class ServerlessConfig {
    /**
     * newConf never sets maxNode, so it stays null until a caller sets it.
     */
    private Integer minNode;
    private Integer maxNode;
    private Long  waitForNext;           // 探测到变更后等待下一轮探测的时间
    private Long  blockChangeTime;       // 调整后，时间内不再调整
    private Long  waitForStop;              // 没有流量时，多久关闭流量
    private Long  waitForExpand;            // 扩容等待时间
    private Long  waitForShrink;            // 缩容等待时间
    /**
     * newConf gives ioLimitM no default either; it is null until set.
     */
    private Double ioLimitM;              // 读+写流量均值
    /**
     * The rate defaults sit in the order lowRate 0.85 < overRate 1.0 < highRate 1.15. Nothing in
     * this class enforces that order when the setters are used.
     */
    private Double lowRate;
    private Double highRate;
    private Double overRate;
    private Integer updateTopicIntevalSec;   // 执行一次topic升级的周期
    private Set<String> blockTopics;         // 不允许升级的topic
    private String eventQueueName;
    private String eventServer;

    /**
     * Builds a config with defaults for everything except maxNode, ioLimitM, eventQueueName and
     * eventServer, which stay null.
     */
    public static ServerlessConfig newConf() {
        ServerlessConfig conf = new ServerlessConfig();
        // default conf
        conf.setMinNode(3);
        // The defaults are plain numbers: 15 * 60L = 900, 3 * 60L = 180, 10 * 60L = 600, 30 * 60L
        // = 1800 and 6 * 60 * 60L = 21600. The L suffix makes each result a long, which can then
        // be boxed into the Long parameter; an int result could not.
        conf.setBlockChangeTime(15 * 60L);
        conf.setWaitForNext(3 * 60L);
        conf.setWaitForExpand(10 * 60L);
        conf.setWaitForShrink(30 * 60L);
        conf.setWaitForStop(6 * 60 * 60L);
        conf.setLowRate(0.85);
        conf.setHighRate(1.15);
        conf.setOverRate(1.0);
        conf.setUpdateTopicIntevalSec(300);
        // Starts as an empty mutable HashSet, so callers can add topics through getBlockTopics
        // without a null check.
        conf.setBlockTopics(new HashSet<String>());


        return conf;
    }

    @Override
    public String toString() {
        // fastjson serializes through the getters and by default leaves out fields that are still
        // null.
        return JSONObject.toJSONString(this);
    }
    public Integer getMinNode() {
        return minNode;
    }

    public Integer getMaxNode() {
        return maxNode;
    }

    public Long getWaitForNext() {
        return waitForNext;
    }

    public Long getBlockChangeTime() {
        return blockChangeTime;
    }

    public Long getWaitForStop() {
        return waitForStop;
    }

    public Long getWaitForExpand() {
        return waitForExpand;
    }

    public Long getWaitForShrink() {
        return waitForShrink;
    }

    public Double getIoLimitM() {
        return ioLimitM;
    }

    public Double getLowRate() {
        return lowRate;
    }

    public Double getHighRate() {
        return highRate;
    }

    public Double getOverRate() {
        return overRate;
    }

    public Integer getUpdateTopicIntevalSec() {
        return updateTopicIntevalSec;
    }

    /**
     * Returns the live set, so changes made through it change this config.
     */
    public Set<String> getBlockTopics() {
        return blockTopics;
    }


    public String getEventQueueName() {
        return eventQueueName;
    }

    public String getEventServer() {
        return eventServer;
    }

    public void setMinNode(Integer minNode) {
        this.minNode = minNode;
    }

    public void setMaxNode(Integer maxNode) {
        this.maxNode = maxNode;
    }

    public void setWaitForNext(Long waitForNext) {
        this.waitForNext = waitForNext;
    }

    public void setBlockChangeTime(Long blockChangeTime) {
        this.blockChangeTime = blockChangeTime;
    }

    public void setWaitForStop(Long waitForStop) {
        this.waitForStop = waitForStop;
    }

    public void setWaitForExpand(Long waitForExpand) {
        this.waitForExpand = waitForExpand;
    }

    public void setWaitForShrink(Long waitForShrink) {
        this.waitForShrink = waitForShrink;
    }

    public void setIoLimitM(Double ioLimitM) {
        this.ioLimitM = ioLimitM;
    }

    public void setLowRate(Double lowRate) {
        this.lowRate = lowRate;
    }

    public void setHighRate(Double highRate) {
        this.highRate = highRate;
    }

    public void setOverRate(Double overRate) {
        this.overRate = overRate;
    }

    public void setUpdateTopicIntevalSec(Integer updateTopicIntevalSec) {
        this.updateTopicIntevalSec = updateTopicIntevalSec;
    }

    public void setBlockTopics(Set<String> blockTopics) {
        this.blockTopics = blockTopics;
    }


    public void setEventQueueName(String eventQueueName) {
        this.eventQueueName = eventQueueName;
    }

    public void setEventServer(String eventServer) {
        this.eventServer = eventServer;
    }
}
