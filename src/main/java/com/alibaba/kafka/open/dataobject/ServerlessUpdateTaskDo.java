/*
 * Carries the runtime state of one serverless scaling task: its config, run status, the last
 * chosen operator and target node count, broker counts, a failure count, three timestamps, the
 * last broker load snapshot and a remapping context. storeTaskData copies a scaling decision into
 * the task, and incFailCount counts failures. storeToZk produces a reduced JSON string from a
 * fresh object holding only the instance id, status, broker counts and config. toString gives the
 * full JSON form.
 */
package com.alibaba.kafka.open.dataobject;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.kafka.open.bean_object.serverless_controller.AllBrokerStatusDo;
import com.alibaba.kafka.open.dataobject.remapping.RemappingContext;
import com.alibaba.kafka.open.enums.ServerlessOperatorEnum;
import com.alibaba.kafka.open.enums.ServerlessStatusEnum;

import java.sql.Timestamp;

import org.codehaus.jackson.annotate.JsonIgnore;

public class ServerlessUpdateTaskDo {

    /**
     * instanceId, operator and failCount are package-private, so code in the same package can
     * reach them without the accessors, as storeToZk does with instanceId.
     */
    String instanceId;
    private String namePrefix;
    private ServerlessConfig configInUse;
    // 运行状态
    private ServerlessStatusEnum runStatus;

    ServerlessOperatorEnum operator;

    private int deploySize=0;
    private int readonlySize=0;
    private int toNodeSize=0;
    Integer failCount=0;

    /**
     * The three timestamps start at 1000 ms after the epoch rather than null, so their getters
     * return a non-null value until a setter replaces it.
     */
    private Timestamp sleepToTimestamp = new Timestamp(1000);
    private Timestamp lastSuccTimestamp= new Timestamp(1000);
    private Timestamp lastUpdateTimestamp = new Timestamp(1000);


    // 上次获取的探测负载状态
    private AllBrokerStatusDo brokerStatusHistoryObj;

    private RemappingContext remappingCtxObj;

    /**
     * A null decision resets the target size to 0 and the operator to NONE. Otherwise both values
     * are copied from the decision. No other field is touched.
     */
    public void storeTaskData(ServerlessUpdateDataDo updateData){
        if(updateData==null) {
            toNodeSize = 0;
            operator = ServerlessOperatorEnum.NONE;
        }
        else {
            toNodeSize = updateData.getToNodeSize();
            operator = updateData.getOperator();
        }
    }
    /**
     * Uses pre-increment, so the returned value is the count after this failure: starting from 0,
     * the first call returns 1.
     */
    public Integer incFailCount(){
        return ++failCount;
    }


    /**
     * Gives the deployed brokers that are not read-only. For example, 5 deployed with 2 read-only
     * gives 3. The result is a plain difference with no lower bound.
     */
    public int getUsingBrokerSize(){
        return deploySize-readonlySize;
    }
    public int getDeploySize() {
        return deploySize;
    }

    public void setDeploySize(int deploySize) {
        this.deploySize = deploySize;
    }

    public int getReadonlySize() {
        return readonlySize;
    }

    public void setReadonlySize(int readonlySize) {
        this.readonlySize = readonlySize;
    }

    public int getToNodeSize() {
        return toNodeSize;
    }

    public void setToNodeSize(int toNodeSize) {
        this.toNodeSize = toNodeSize;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public ServerlessStatusEnum getRunStatus() {
        return runStatus;
    }

    public void setRunStatus(ServerlessStatusEnum runStatus) {
        this.runStatus = runStatus;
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

    public String getNamePrefix() {
        return namePrefix;
    }

    public void setNamePrefix(String namePrefix) {
        this.namePrefix = namePrefix;
    }

    public Integer getFailCount() {
        return failCount;
    }

    public void setFailCount(Integer failCount) {
        this.failCount = failCount;
    }

    public ServerlessConfig getConfigInUse() {
        return configInUse;
    }

    public void setConfigInUse(ServerlessConfig configInUse) {
        this.configInUse = configInUse;
    }

    public ServerlessOperatorEnum getOperator() {
        return operator;
    }

    public void setOperator(ServerlessOperatorEnum operator) {
        this.operator = operator;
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

    /**
     * Keeps ext out of JSON for both fastjson (serialize = false) and Jackson (JsonIgnore), and it
     * always reads as null.
     */
    @JSONField(serialize = false)
    @JsonIgnore
    public String getExt(){
        return null;
    }
    /**
     * Gives an ext property a setter that discards whatever value it receives.
     */
    public void setExt(String ext){
        // 忽略配置
    }
    @Override
    public String toString() {
        return JSONObject.toJSONString(this);
    }


    /**
     * 对象仅存储部分数据
     */
    public String storeToZk() {
        // Only five fields are copied into the fresh object. The rest keep the new object's
        // defaults (0 for toNodeSize and failCount, a null operator, the 1000 ms timestamps), so
        // the JSON shows those defaults, not the current values. configInUse is shared by
        // reference, not copied.
        ServerlessUpdateTaskDo newObj = new ServerlessUpdateTaskDo();
        newObj.instanceId = this.instanceId;
        newObj.runStatus = this.runStatus;
        newObj.deploySize = this.deploySize;
        newObj.readonlySize = this.readonlySize;
        newObj.configInUse = this.configInUse;
        return newObj.toString();
    }

}
