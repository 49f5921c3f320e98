/*
 * Checks that the SLS agent monitor records name their query item and field list, and tell whether
 * a reading is present, and that serverless bill and usage records report data only once each
 * needed field is set.
 */
package com.alibaba.kafka.open.bean_object;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.kafka.open.bean_object.serverless_charge.InstanceUsageDotDo;
import com.alibaba.kafka.open.bean_object.serverless_charge.ServerlessBillBo;
import com.alibaba.kafka.open.bean_object.sls.BaseAgentMonitorDo;
import com.alibaba.kafka.open.bean_object.sls.InstanceHotStorageMonitorDo;
import com.alibaba.kafka.open.bean_object.sls.InstanceInputMonitorDo;

import org.junit.jupiter.api.Test;

/**
 * Agent monitor records for SLS queries and serverless usage and bill completeness.
 */
class MonitorRecordsTest {

    @Test
    void agentMonitorRecordsNameTheirQueryAndTellMissingReadings() {
        BaseAgentMonitorDo input = new InstanceInputMonitorDo();
        // Each record type carries its own item name and the SQL field list used to query it.
        assertEquals("instanceInputItem", input.getItemName());
        assertEquals("userId,inputBytes", input.getSqlField());
        // A freshly built record holds no readings, so it reports no data.
        assertFalse(input.checkHasData());
        // Parsed with inputBytes 0: a zero reading still counts as present here.
        input = JSON.parseObject("{\"inputBytes\":0,\"instanceId\":\"alikafka-1\",\"hostName\":\"alikafka-1_d1_3\",\"time\":12345}",
                InstanceInputMonitorDo.class);
        assertTrue(input.checkHasData());
        // The node id comes from the host name: "alikafka-1_d1_3" yields 3.
        assertEquals(3, input.getNodeId());
        // A time of 12345 gives 12, which fits dividing by 1000 and dropping the remainder.
        assertEquals(12L, input.getReceiveTime());
        input.setHostName("other-host-3");
        // A host name of another form yields no node id, rather than 3.
        assertNull(input.getNodeId());

        // With diskNum 0 this record reports no data, unlike the inputBytes 0 reading above.
        BaseAgentMonitorDo hot = JSON.parseObject("{\"hotStoreGb\":5,\"diskNum\":0}", InstanceHotStorageMonitorDo.class);
        assertFalse(hot.checkHasData());
        assertEquals("userId,hotStoreGb,diskNum", hot.getSqlField());
    }

    @Test
    void usageAndBillNeedEveryField() {
        ServerlessBillBo bill = new ServerlessBillBo("alikafka-1");
        bill.setIoWriteMB(1L);
        bill.setIoReadMB(2L);
        bill.setPubNetGB(0.5);
        bill.setStorageGb(3.0);
        // Four of the five fields are set, so the bill is still incomplete.
        assertFalse(bill.checkHasData());
        bill.setPartitionNum(12);
        // Setting the partition count, the last field, makes the bill complete.
        assertTrue(bill.checkHasData());

        // A usage record with only an instance id has no data.
        assertFalse(new InstanceUsageDotDo("alikafka-1").checkHasData());
    }
}
