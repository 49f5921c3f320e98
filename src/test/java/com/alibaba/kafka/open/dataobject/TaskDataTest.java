/*
 * Checks how serverless task records bridge their JSON columns, how the message-query task builds
 * per-queue offsets, and the display, query and format helpers of several data objects.
 */
package com.alibaba.kafka.open.dataobject;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.kafka.open.enums.ScheduledTaskTypeEnum;
import com.alibaba.kafka.open.enums.ServerlessOperatorEnum;
import com.alibaba.kafka.open.enums.ServerlessTaskStatusEnum;
import com.alibaba.kafka.open.exception.ServerlessException;
import com.alibaba.rocketmq.common.message.MessageQueue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Serverless task state, message-query paging and display and format helpers.
 */
class TaskDataTest {

    @Test
    void serverlessTaskStateBridgesJson() {
        KafkaServerlessTaskDo task = new KafkaServerlessTaskDo();
        // The default config has a minimum of 3 nodes and waits 1800 before shrinking.
        task.setConfig(JSON.toJSONString(ServerlessConfig.newConf()));
        assertEquals(3, task.getConfigObj().getMinNode());
        assertEquals(1800L, task.getConfigObj().getWaitForShrink());
        task.setBrokerStatusHistory("{\"broker_1\":{\"io\":12}}");
        assertEquals("{\"broker_1\":{\"io\":12}}", task.getBrokerStatusHistory());
        task.setRemappingCtx("{\"from\":\"t1\",\"to\":[\"t2\"]}");
        assertEquals("t1", task.getRemappingCtxObj().getString("from"));
        // Compared as parsed objects, so key order in the stored text does not matter.
        assertEquals(JSON.parseObject("{\"from\":\"t1\",\"to\":[\"t2\"]}"), JSON.parseObject(task.getRemappingCtx()));
        task.setMsgServer("ms-1");
        // The message server is written into the extra JSON under "msg_server".
        assertTrue(task.getExtra().contains("\"msg_server\":\"ms-1\""));
        // A stored row whose extra column is null.
        task.setExtra(null);
        // A null extra column reads as "{}", yet the message server is still returned, so it does
        // not depend on that column.
        assertEquals("{}", task.getExtra());
        assertEquals("ms-1", task.getMsgServer());
        task.setTaskStatus(202);
        assertEquals(ServerlessTaskStatusEnum.NEED_PAUSE, task.getTaskStatusEnum());
        task.setTaskStatus(999);
        // A status code with no enum entry throws instead of returning null.
        assertThrows(ServerlessException.class, task::getTaskStatusEnum);

        ServerlessUpdateTaskDo update = new ServerlessUpdateTaskDo();
        ServerlessUpdateDataDo data = new ServerlessUpdateDataDo();
        data.setToNodeSize(5);
        data.setOperator(ServerlessOperatorEnum.NONE);
        update.storeTaskData(data);
        assertEquals(5, update.getToNodeSize());
        update.storeTaskData(null);
        // Storing null resets the copied target size to 0.
        assertEquals(0, update.getToNodeSize());
        // The fail counter starts at 0, and the call returns the new count.
        assertEquals(1, update.incFailCount());
        update.setDeploySize(5);
        update.setReadonlySize(2);
        // Brokers in use are deployed minus read-only: 5 - 2 = 3.
        assertEquals(3, update.getUsingBrokerSize());
    }

    @Test
    void queueOffsetsRecordWhereEachQueueStarts() {
        MessageQueryTaskDo query = new MessageQueryTaskDo("t", 20, 0, 1);
        // Each call adds a queue with two offsets; the counts below fit max - min + 1, so 1..3
        // counts 3 and 5..9 counts 5.
        query.addQueueOffset(new MessageQueue("t", "b", 0), 1, 3);
        query.addQueueOffset(new MessageQueue("t", "b", 1), 5, 9);
        // Here the second offset is below the first, so this queue counts 0.
        query.addQueueOffset(new MessageQueue("t", "b", 2), 9, 4);
        List<QueueOffsetDo> offsets = query.getOffsetList();
        assertEquals(3, offsets.get(0).getCount());
        // The running total is the sum of earlier counts: 0, then 3, then 3 + 5 = 8.
        assertEquals(3, offsets.get(1).getRunningTotal());
        assertEquals(5, offsets.get(1).getCount());
        assertEquals(0, offsets.get(2).getCount());
        assertEquals(8, offsets.get(2).getRunningTotal());
        // The maximum equals the sum of all counts, 3 + 5 + 0 = 8.
        assertEquals(8, query.getMaxMsgCount());
    }

    @Test
    void displayAndFormatHelpers() {
        TransferTaskDo transfer = new TransferTaskDo();
        transfer.setConsumeFromType(2);
        // The value is epoch milliseconds, built and rendered in the JVM's default time zone, so
        // it round-trips to the same text.
        transfer.setConsumeFromValue(String.valueOf(java.sql.Timestamp.valueOf("2024-03-05 10:25:30").getTime()));
        assertEquals("2024-03-05 10:25:30", transfer.getRenderConsumeFromValue());
        // Type 2 renders as the label for a timestamp; type 0 renders as the queue's maximum
        // offset.
        assertEquals("时间戳", transfer.getRenderConsumeFromType());
        transfer.setConsumeFromType(0);
        assertEquals("队列最大offset", transfer.getRenderConsumeFromType());
        // An unset task status renders as stopped.
        assertEquals("停止", transfer.getRenderTaskStatus());

        // The instance id is quoted and the user id is not; the name clause is added only when the
        // name is non-empty.
        assertEquals("instanceId:'i1' AND userId:7 AND name:'t'", MetricsRequest.of("cn", "i1", "topic", "t", 0, 1, "7").getQuery());
        assertEquals("instanceId:'i1' AND userId:7", MetricsRequest.of("cn", "i1", "topic", "", 0, 1, "7").getQuery());

        List<ResourceTopMap.ResourceTopItem> items = new ArrayList<>(Arrays.asList(
                new ResourceTopMap.ResourceTopItem("a", 2.0), new ResourceTopMap.ResourceTopItem("b", 5.0)));
        // Items sort by value in descending order, so "b" (5.0) comes before "a" (2.0).
        Collections.sort(items);
        assertEquals("b", items.get(0).getResourceName());
        // putAll(null) is ignored, and an empty list is written as [].
        assertEquals("{\"x\":[]}", ResourceTopMap.build().putAll(null).putAll(Collections.singletonMap("x", Collections.emptyList())).toString());

        UpgradeInfoDo upgrade = new UpgradeInfoDo();
        upgrade.setMigrateZkInfo("{\"migrateZk\":true,\"zkEndpoint\":\"zk:2181\"}");
        assertTrue(upgrade.findMigrateZkInfo().isMigrateZk());
        assertEquals("zk:2181", upgrade.findMigrateZkInfo().getZkEndpoint());

        MonitorTitleDo title = new MonitorTitleDo();
        title.setTopicMonitorTitle("");
        // An empty title falls back to "kafka-topic".
        assertEquals("kafka-topic", title.getTopicMonitorTitle());

        ScheduledTaskDO scheduled = new ScheduledTaskDO();
        // No task type gives null; an unrecognized one gives UNKNOWN rather than throwing.
        assertNull(scheduled.getTaskTypeEnum());
        scheduled.setTaskType("UPDATE_ECS_TYPE");
        assertEquals(ScheduledTaskTypeEnum.UPDATE_ECS_TYPE, scheduled.getTaskTypeEnum());
        scheduled.setTaskType("other");
        assertEquals(ScheduledTaskTypeEnum.UNKNOWN, scheduled.getTaskTypeEnum());
    }
}
