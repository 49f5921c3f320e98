/*
 * Folds an integer task status into one serverless view: codes that BaseK8sTaskStatusEnum
 * recognises collapse to RUNNING or BASE_STATUS, and other codes are matched against this enum's
 * own values, such as 201 to 203. A code neither enum knows is reported as a data error.
 */
package com.alibaba.kafka.open.enums;

import com.alibaba.kafka.open.enums.serverless.ServerlessErrorEnum;
import com.alibaba.kafka.open.exception.ServerlessException;
import lombok.SneakyThrows;

/**
 * Description serverless 的 task 状态，是 base task 状态和 serverless 自带状态的混合
 */
public enum ServerlessTaskStatusEnum {

    RUNNING(BaseK8sTaskStatusEnum.RUNNING.getValue(), "running"),
    BASE_STATUS(100, "base status"), // 如果是其他 baseStatus
    FORCE_UPDATE(201, "force update"), // 强制更新

    NEED_PAUSE(202, "need pause"),    // need pause
    HAS_PAUSE(203, "has pause") // has pause
    ;

    private int value;
    private String desc;

    ServerlessTaskStatusEnum(int value, String desc){
        this.value = value;
        this.desc = desc;
    }

    @SneakyThrows
    public static ServerlessTaskStatusEnum mixValueOf(Integer taskStatus){
        // A null taskStatus throws NullPointerException at intValue() before any lookup.
        BaseK8sTaskStatusEnum baseStatus = BaseK8sTaskStatusEnum.valueOf(taskStatus.intValue());

        // A non-null base result wins, so an extension code that also exists in
        // BaseK8sTaskStatusEnum never reaches the loop below.
        if(baseStatus != null){
            // 普通的 task 状态
            return baseStatus == BaseK8sTaskStatusEnum.RUNNING ? RUNNING : BASE_STATUS;
        }else{
            // 扩展状态
            for(ServerlessTaskStatusEnum temp: ServerlessTaskStatusEnum.values()){
                if(temp.getValue() == taskStatus.intValue()){
                    return temp;
                }
            }
        }

        // Reached when neither the base lookup nor the loop matches the code.
        throw new ServerlessException(ServerlessErrorEnum.ERR_DATA_ERROR, "unknow task status " + taskStatus);
    }

    public String getDesc() {
        return desc;
    }

    public int getValue() {
        return value;
    }
}
