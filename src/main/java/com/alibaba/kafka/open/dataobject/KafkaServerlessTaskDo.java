/*
 * Holds the state of one serverless Kafka task on top of the base K8s task record: message
 * endpoints, a config, run status, operator, size counters, a failure count and three timestamps.
 * Several members come in pairs, a string form and an object form: config maps to configObj
 * through fastjson, broker status history to AllBrokerStatusDo, and remapping context to
 * RemappingContext. A JSON map behind extra holds free-form keys, and msgServer is mirrored into
 * it under "msg_server", so getMsgServer can recover the value from the extra text alone.
 */
package com.alibaba.kafka.open.dataobject;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.kafka.open.bean_object.serverless_controller.AllBrokerStatusDo;
import com.alibaba.kafka.open.dataobject.remapping.RemappingContext;
import com.alibaba.kafka.open.enums.ServerlessOperatorEnum;
import com.alibaba.kafka.open.enums.ServerlessStatusEnum;
import com.alibaba.kafka.open.enums.ServerlessTaskStatusEnum;

import java.sql.Timestamp;
import org.apache.commons.lang3.ObjectUtils;

import org.codehaus.jackson.annotate.JsonIgnore;

public class KafkaServerlessTaskDo extends BaseK8sTaskDo {

    private String msgReader;
    private String msgQueue;

    private String msgServer;
    private String namePrefix;
    private ServerlessConfig configObj;
    /**
     * Starts at END until a caller sets another status.
     */
    private ServerlessStatusEnum runStatus = ServerlessStatusEnum.END;    // 当前状态
    ServerlessOperatorEnum operator;
    private Integer deploySize = 0;
    private Integer readonlySize = 0;
    private Integer toNodeSize = 0;
    Integer failCount = 0;
    /**
     * The three timestamps start one second after the epoch, not null.
     */
    private Timestamp sleepToTimestamp = new Timestamp(1000);
    private Timestamp lastSuccTimestamp = new Timestamp(1000);    // 上一次成功
    private Timestamp lastUpdateTimestamp = new Timestamp(1000);
    private AllBrokerStatusDo brokerStatusHistoryObj;
    private RemappingContext remappingCtxObj;
    /**
     * Stays non-null through construction and setExtra; appendExt and getExtByKey both work on
     * this map.
     */
    private JSONObject extraObject = new JSONObject();

    public String getMsgReader() {
        return msgReader;
    }

    public void setMsgReader(String msgReader) {
        this.msgReader = msgReader;
    }

    public String getMsgQueue() {
        return msgQueue;
    }

    public void setMsgQueue(String msgQueue) {
        this.msgQueue = msgQueue;
    }

    public String getMsgServer() {
        // Lazily fills the field from the extra map, so a task loaded with only extra text still
        // reports its server.
        if(msgServer == null)
            msgServer = getExtByKey("msg_server");
        return msgServer;
    }

    public void setMsgServer(String msgServer) {
        // A non-null value is also written under "msg_server"; null clears only the field, and any
        // older extra entry stays for the getter to read back.
        this.msgServer = msgServer;
        if(msgServer != null)
            appendExt("msg_server", msgServer);
    }

    public String getNamePrefix() {
        return namePrefix;
    }

    public void setNamePrefix(String namePrefix) {
        this.namePrefix = namePrefix;
    }

    public ServerlessConfig getConfigObj() {
        return configObj;
    }

    public void setConfigObj(ServerlessConfig configObj) {
        this.configObj = configObj;
    }

    public String getConfig() {
        // Serialized on each call, so later changes to configObj show up in the returned text.
        return configObj == null? null : JSON.toJSONString(configObj);
    }

    public void setConfig(String config) {
        // Replaces configObj with a newly parsed object.
        configObj = JSON.parseObject(config, ServerlessConfig.class);
    }

    public ServerlessStatusEnum getRunStatus() {
        return runStatus;
    }

    public void setRunStatus(ServerlessStatusEnum runStatus) {
        this.runStatus = runStatus;
    }

    public ServerlessOperatorEnum getOperator() {
        return operator;
    }

    public void setOperator(ServerlessOperatorEnum operator) {
        this.operator = operator;
    }

    public Integer getDeploySize() {
        return deploySize;
    }

    public void setDeploySize(Integer deploySize) {
        this.deploySize = deploySize;
    }

    public Integer getReadonlySize() {
        return readonlySize;
    }

    public void setReadonlySize(Integer readonlySize) {
        this.readonlySize = readonlySize;
    }

    public Integer getToNodeSize() {
        return toNodeSize;
    }

    public void setToNodeSize(Integer toNodeSize) {
        this.toNodeSize = toNodeSize;
    }

    public Integer getFailCount() {
        return failCount;
    }

    public void setFailCount(Integer failCount) {
        this.failCount = failCount;
    }

    public Timestamp getSleepToTimestamp() {
        return sleepToTimestamp;
    }

    public void setSleepToTimestamp(Timestamp sleepToTimestamp) {
        this.sleepToTimestamp = sleepToTimestamp;
    }

    public Timestamp getLastSuccTimestamp() {
        return lastSuccTimestamp;
    }

    public void setLastSuccTimestamp(Timestamp lastSuccTimestamp) {
        this.lastSuccTimestamp = lastSuccTimestamp;
    }

    public Timestamp getLastUpdateTimestamp() {
        return lastUpdateTimestamp;
    }

    public void setLastUpdateTimestamp(Timestamp lastUpdateTimestamp) {
        this.lastUpdateTimestamp = lastUpdateTimestamp;
    }

    public String getBrokerStatusHistory() {
        // The text form comes from the object's getStoreData, and no history gives null.
        return brokerStatusHistoryObj == null? null : brokerStatusHistoryObj.getStoreData();
    }

    public void setBrokerStatusHistory(String brokerStatusHistory) {
        // Builds a new AllBrokerStatusDo from the text; null stays null.
        brokerStatusHistoryObj = brokerStatusHistory == null? null : new AllBrokerStatusDo(brokerStatusHistory);
    }

    public String getRemappingCtx() {
        return remappingCtxObj == null? null : JSON.toJSONString(remappingCtxObj);
    }

    public void setRemappingCtx(String remappingCtx) {
        remappingCtxObj = remappingCtx == null? null : JSON.parseObject(remappingCtx, RemappingContext.class);
    }

    public AllBrokerStatusDo getBrokerStatusHistoryObj() {
        return brokerStatusHistoryObj;
    }

    public void setBrokerStatusHistoryObj(AllBrokerStatusDo brokerStatusHistoryObj) {
        this.brokerStatusHistoryObj = brokerStatusHistoryObj;
    }

    public RemappingContext getRemappingCtxObj() {
        return remappingCtxObj;
    }

    public void setRemappingCtxObj(RemappingContext remappingCtxObj) {
        this.remappingCtxObj = remappingCtxObj;
    }

    public String getExtra() {
        // Returns the current map as JSON text.
        return extraObject.toJSONString();
    }

    public void setExtra(String extra) {
        // Replaces the whole map, including any "msg_server" entry. Null text gives an empty map.
        extraObject = ObjectUtils.defaultIfNull(JSON.parseObject(extra), new JSONObject());
    }

    public void appendExt(String key, String data){
        // A null value removes the key instead of storing null, so getExtByKey then returns null.
        if(data == null)
            extraObject.remove(key);
        else
            extraObject.put(key, data);
    }

    public ServerlessTaskStatusEnum getTaskStatusEnum() {
        // Maps the inherited raw task status through mixValueOf.
        return ServerlessTaskStatusEnum.mixValueOf(super.getTaskStatus());
    }

    /**
     * Skipped by both fastjson and Jackson serialization; returns the entry as a string, or null
     * when the key is absent.
     */
    @JSONField(serialize = false)
    @JsonIgnore
    public String getExtByKey(String key) {
        return extraObject.getString(key);
    }
}
