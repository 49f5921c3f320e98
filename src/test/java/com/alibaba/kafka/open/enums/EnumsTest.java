/*
 * Checks the code and name lookups of the billing, spec, event and task-status enums and the
 * mapping from paid type to commodity code. It also checks that every metric script's group-by
 * columns have labels, which exception and status unknown codes raise, and the permission bit
 * checks.
 */
package com.alibaba.kafka.open.enums;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.kafka.open.exception.InputException;
import com.alibaba.kafka.open.exception.KafkaException;
import com.alibaba.kafka.open.exception.ServerlessException;

import org.junit.jupiter.api.Test;

/**
 * Code and name lookups with the paid and commodity mapping, and permission bits.
 */
class EnumsTest {

    @Test
    void codeAndNameLookups() throws Exception {
        // mixValueOf takes either a numeric code or the constant name.
        assertEquals(KafkaPaidTypeEnum.PAID_POST, KafkaPaidTypeEnum.mixValueOf("1"));
        assertEquals(KafkaPaidTypeEnum.PAID_PRE, KafkaPaidTypeEnum.mixValueOf("PAID_PRE"));
        // valueOf with an unknown code gives UNKNOWN, whereas mixValueOf("UNKNOWN") further down
        // throws.
        assertEquals(KafkaPaidTypeEnum.UNKNOWN, KafkaPaidTypeEnum.valueOf(9));
        assertEquals(KafkaPaidTypeEnum.PAID_POST, KafkaPaidTypeEnum.buyChargeTypeOf("POSTPAY"));
        // With the flag true, AfterPay maps to serverless; PREPAY with the flag false gives
        // UNKNOWN.
        assertEquals(KafkaPaidTypeEnum.PAID_SERVERLESS, KafkaPaidTypeEnum.spChargeTypeOf("AfterPay", true));
        assertEquals(KafkaPaidTypeEnum.UNKNOWN, KafkaPaidTypeEnum.spChargeTypeOf("PREPAY", false));
        // The commodity code depends on both the paid type and the international flag.
        assertEquals(KafkaCommodityCode.POST_INTL, KafkaCommodityCode.getFromPaidType(KafkaPaidTypeEnum.PAID_POST, true));
        assertEquals(KafkaCommodityCode.SERVERLESS_NEW, KafkaCommodityCode.getFromPaidType(KafkaPaidTypeEnum.PAID_SERVERLESS, false));
        assertEquals(KafkaCommodityCode.UNKNOW_OTHER, KafkaCommodityCode.valueOfBuy("nothing"));
        assertEquals(InstanceSpecTypeEnum.PROFESSIONAL, InstanceSpecTypeEnum.nameOf("professional"));
        // A null name falls back to NORMAL instead of throwing.
        assertEquals(InstanceSpecTypeEnum.NORMAL, InstanceSpecTypeEnum.nameOfIfNullThenDefault(null));
        assertEquals(SpEventType.MODIFY_CONFIG, SpEventType.get("modifyConfig"));
        // Lookup is by the camel-case event name only; the constant's own name gives null.
        assertNull(SpEventType.get("MODIFY_CONFIG"));
        assertEquals(ServerlessTaskStatusEnum.RUNNING, ServerlessTaskStatusEnum.mixValueOf(5));
        assertEquals(ServerlessTaskStatusEnum.BASE_STATUS, ServerlessTaskStatusEnum.mixValueOf(1));
        assertEquals(ServerlessTaskStatusEnum.NEED_PAUSE, ServerlessTaskStatusEnum.mixValueOf(202));
    }

    @Test
    void metricLabelsNameEveryGroupedColumn() {
        // Takes the text between " group by " and " limit " in each script, so "... group by time,
        // topic limit 10" yields "time" and "topic"; every column except time must be listed in
        // the metric's label JSON array.
        for (SqlParamEnum metric : SqlParamEnum.values()) {
            String groupBy = metric.getScript().replaceAll(".* group by (.*) limit .*", "$1");
            for (String column : groupBy.split(",")) {
                assertTrue("time".equals(column.trim()) || JSON.parseArray(metric.getLabels()).contains(column.trim()),
                        metric + " " + column);
            }
        }
    }

    @Test
    void unknownCodesThrowTheirStatus() {
        // assertThrows returns the exception, so its status can be checked too.
        assertEquals(KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID,
                assertThrows(InputException.class, () -> KafkaPaidTypeEnum.mixValueOf("UNKNOWN")).getStatus());
        assertEquals(KafkaStatusEnum.BIZ_INSTANCE_PAIDTYPE_NOT_SUPPORT,
                assertThrows(InputException.class, () -> KafkaPaidTypeEnum.buyChargeTypeOf("UNKNOW")).getStatus());
        assertEquals(KafkaStatusEnum.ONS_SYSTEM_ERROR,
                assertThrows(KafkaException.class, () -> KafkaCommodityCode.getFromPaidType(KafkaPaidTypeEnum.UNKNOWN, false)).getStatus());
        // These escape as checked exceptions through @SneakyThrows.
        assertThrows(KafkaException.class, () -> InstanceSpecTypeEnum.nameOf("huge"));
        assertThrows(InputException.class, () -> KafkaDeployTypeEnum.valueOf(42));
        assertThrows(ServerlessException.class, () -> ServerlessTaskStatusEnum.mixValueOf(999));
    }

    @Test
    void permissionBits() {
        // 6 holds the 4 and 2 bits, so it passes as pub and sub but not as own.
        assertTrue(RelationNameEnum.isPub(6));
        assertTrue(RelationNameEnum.isSub(6));
        assertFalse(RelationNameEnum.isOwn(6));
        assertTrue(RelationNameEnum.hasPermission(6, 2));
        // 2 lacks the 4 bit in 6, so it does not cover 6.
        assertFalse(RelationNameEnum.hasPermission(2, 6));
        // Holding 1 passes for 6 even though 1 shares no bit with 6.
        assertTrue(RelationNameEnum.hasPermission(1, 6));
        assertEquals(RelationNameEnum.PUB_SUB, RelationNameEnum.valueOf(6));
        // 7 is not one of the defined combinations, so it gives null.
        assertNull(RelationNameEnum.valueOf(7));
    }
}
