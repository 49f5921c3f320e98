/*
 * Checks the derived views of the instance record: quota limits, deploy module, endpoints,
 * credentials, configs, expiry, commodity code and node statuses. It also checks the round trip of
 * the instance extension JSON and the limit arithmetic of each quota version. A system property is
 * set before the tests and cleared after them, and the shared config singleton is reset at the
 * end, because the tests change global state.
 */
package com.alibaba.kafka.open.dataobject;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.kafka.open.diamond.CommonDiamondProperty;
import com.alibaba.kafka.open.enums.AliyunUidTypeEnum;
import com.alibaba.kafka.open.enums.KafkaCommodityCode;
import com.alibaba.kafka.open.exception.KafkaException;

import java.sql.Timestamp;
import java.util.Collections;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The instance record's derived views, the instance extension JSON and the quota.
 */
class InstanceDataTest {

    /**
     * Sets the property named kafka.api.aes.key before any test runs; reset removes it so later
     * test classes in this JVM do not inherit it.
     */
    @BeforeAll
    static void aesKey() {
        System.setProperty("kafka.api.aes.key", "test-key");
    }

    @AfterAll
    static void reset() {
        System.clearProperty("kafka.api.aes.key");
        // The config singleton is shared, so feeding it "{}" removes the per-instance partition
        // override the first test installs.
        CommonDiamondProperty.getInstance().receiveConfigInfo("{}");
    }

    /**
     * The base quota row: 50 topics, 100 groups and 800 partitions.
     */
    private static QuotaInfoDo basic() {
        QuotaInfoDo basic = new QuotaInfoDo();
        basic.setMaxTopicNum(50);
        basic.setMaxGroupNum(100);
        basic.setMaxPartitionNum(800);
        return basic;
    }

    @Test
    void instanceRecordDerivesQuotaEndpointAclAndBilling() throws Exception {
        KafkaInstanceDo instance = new KafkaInstanceDo();
        instance.setInstanceId("alikafka-1");
        instance.setSpecType("professional");
        instance.setDeployType(4);
        instance.setEndPoint("h1:9092,h2:9092");
        // A version 1 quota built from the base row with 60 topics bought, stored as its string
        // form.
        instance.setQuota(new KafkaInstanceQuota(basic(), 1, 60, 0).toString());
        KafkaInstanceExt ext = KafkaInstanceExt.create().putUsernameValue("alice").putPasswordValue("Secret123");
        instance.setInstanceExt(ext.toJson());

        // Deploy type 4 is reported as "vpc".
        assertEquals("vpc", instance.getDeployModule());
        // A version 1 professional quota reports twice the stored topic and group limits.
        assertEquals(120, instance.getTopicNumForLimit());
        assertEquals(240, instance.getConsumerGroupNumLimit());
        // Partitions are not doubled: the limit equals the quota's own 960.
        assertEquals(960, instance.getPartitionNumLimit());
        assertEquals(960, instance.getMaxPartitionNum());
        CommonDiamondProperty.getInstance().receiveConfigInfo("{\"maxPartitionNumOfInstance\":{\"alikafka-1\":3000}}");
        // A per-instance override in the shared config replaces the quota's figure, so 960 becomes
        // 3000.
        assertEquals(3000, instance.getMaxPartitionNum());
        instance.setChannel("PRIVATE");
        // On the PRIVATE channel, no topic limit is reported.
        assertNull(instance.getTopicNumForLimit());

        assertEquals("alice", instance.getUsername());
        assertEquals("Secret123", instance.getPassword());
        // With ACL off, there is no SASL endpoint.
        assertEquals("", instance.getSaslEndPoint());
        ext.setEnableACL(true);
        instance.setInstanceExt(ext.toJson());
        // Once ACL is on, the password reads empty, and the SASL endpoint rewrites every port to
        // 9094.
        assertEquals("", instance.getPassword());
        assertEquals("h1:9094,h2:9094", instance.getSaslEndPoint());
        instance.setConfigs("{\"allConfigs\":{\"enable.vpc_sasl_ssl\":\"true\",\"enable.acl\":\"true\"},\"effective\":true}");
        // With enable.vpc_sasl_ssl set in the configs, the VPC SASL endpoint uses port 9095 on
        // each host.
        assertEquals("h1:9095,h2:9095", instance.getVpcSaslEndPoint());
        // Only the allConfigs object comes back, without the "effective" flag.
        assertEquals("{\"enable.vpc_sasl_ssl\":\"true\",\"enable.acl\":\"true\"}", instance.getAllConfigs());

        instance.setExpiredTime(new Timestamp(System.currentTimeMillis() - 1000));
        assertTrue(instance.hasExpired());
        instance.setPaidType(0);
        // Paid type 0 with the default owner type has no commodity code and throws; an
        // international owner maps to PRE_INTL.
        assertThrows(KafkaException.class, instance::getCommodityCode);
        instance.setOwnerType(AliyunUidTypeEnum.INTL.getValue());
        assertEquals(KafkaCommodityCode.PRE_INTL, instance.getCommodityCode());
        instance.setNodeStatuses("[{\"nodeName\":\"broker_1\",\"mappings\":{\"a:1\":\"b:2\"}}]");
        assertEquals("b:2", instance.findNodeStatuses().get(0).getMappings().get("a:1"));
        instance.setNodeStatuses("not json");
        // Text that is not JSON gives null, not an exception.
        assertNull(instance.findNodeStatuses());
    }

    @Test
    void extensionJsonKeepsItsValuesAndEncryptsThePassword() {
        KafkaInstanceExt ext = KafkaInstanceExt.create()
                .putPasswordValue("Secret123")
                .putLastInstanceConfig(Collections.singletonMap("log.retention.hours", "72"))
                .putMaxMessageMByte(10)
                .putCrossZoneValue("false");
        String json = ext.toJson();
        // The password must not appear in clear text in the JSON.
        assertFalse(json.contains("Secret123"));

        KafkaInstanceExt read = KafkaInstanceExt.toObject(json).get();
        assertEquals("Secret123", read.findPasswordValue());
        assertEquals(Collections.singletonMap("log.retention.hours", "72"), read.findLastInstanceConfig());
        assertEquals(10, read.findMaxMessageMByteValue());
        assertEquals("false", read.findCrossZoneValue());
        // An empty string parses to an empty Optional, and a null extension serializes to one.
        assertFalse(KafkaInstanceExt.toObject("").isPresent());
        assertFalse(KafkaInstanceExt.toJson(null).isPresent());
    }

    @Test
    void quotaVersionsComputeTheirLimits() throws Exception {
        // Version 1 with 60 topics bought: 60 topics, 120 groups (twice the topics) and 960
        // partitions.
        KafkaInstanceQuota v1 = new KafkaInstanceQuota(basic(), 1, 60, 0);
        assertEquals(60, v1.getTopicNum());
        assertEquals(120, v1.getSubscriptionNum());
        assertEquals(960, v1.getPartitionNum());
        assertArrayEquals(new int[] {10, 2, 1}, v1.checkForUse(50, 115, 930));

        QuotaInfoDo free = new QuotaInfoDo();
        // Version 2 on an empty row with 200 extra: 1200 partitions, and twice that in groups.
        KafkaInstanceQuota v2 = new KafkaInstanceQuota(free, 2, 0, 200);
        assertEquals(1200, v2.getPartitionNum());
        assertEquals(2400, v2.getSubscriptionNum());
        // Raising the extra from 200 to 300 adds 100 partitions, giving 1300.
        v2.updateQuota(free, 2, 0, 300);
        assertEquals(1300, v2.getPartitionNum());
        // A version 2 quota cannot be updated back to version 1.
        assertThrows(KafkaException.class, () -> v2.updateQuota(basic(), 1, 60, 0));

        // Version 0 keeps its old limits as add values once converted.
        KafkaInstanceQuota v0 = new KafkaInstanceQuota();
        v0.setTopicNum(70);
        v0.setPartitionNum(1000);
        v0.setSubscriptionNum(130);
        v0.setTopicNumOfBuy(60);
        v0.convertToVersion1(basic());
        assertEquals(70, v0.getTopicNum());
        assertEquals(130, v0.getSubscriptionNum());
        assertEquals(1000, v0.getPartitionNum());
        // Without its raw counts, as stored JSON leaves it, a version 0 quota takes the base ones.
        KafkaInstanceQuota stored = new KafkaInstanceQuota();
        stored.convertToVersion1(basic());
        assertEquals(50, stored.getTopicNum());
        assertEquals(800, stored.getPartitionNum());
        // A quota with no version cannot be checked against usage.
        assertThrows(KafkaException.class, () -> new KafkaInstanceQuota().checkForUse(0, 0, 0));
        assertEquals(50, KafkaInstanceQuota.getTopicNumLimitFromQuota("{\"topicNum\":50}"));
        // Broken quota JSON gives null rather than throwing.
        assertNull(KafkaInstanceQuota.getPartitionNumLimitFromQuotaDefaultNull("{broken"));

        QuotaInfoDo row = basic();
        row.setSpecType("professional");
        row.setIoMax(20);
        // With no ioMaxSpec on the row, the spec type and an io value of 20 are enough; the spec
        // string is not compared.
        assertTrue(row.isMatch("professional", "alikafka.hw.x", 20));
        assertFalse(row.isMatch("normal", null, 20));
        row.setIoMaxSpec("alikafka.hr.2xlarge");
        // Once ioMaxSpec is set, a matching spec string is enough, even with io 40.
        assertTrue(row.isMatch("professional", "alikafka.hr.2xlarge", 40));
    }
}
