/*
 * Checks the instance rules of KafkaInstanceUtil against KafkaInstanceDo values built by small
 * factories, with some answers gated by the process-wide CommonDiamondProperty config. A test that
 * needs config feeds it a JSON string first, and the after-each hook resets it to "{}" so that no
 * later test sees leftover keys. The rules cover spec-type capabilities and disk counts, feature
 * flags read from a version features JSON, status, paid-type and deploy-type codes, deploy params
 * and disk sizing read from the ext and quota JSON, and node names and address mappings parsed
 * from node-status JSON.
 */
package com.alibaba.kafka.open.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.kafka.open.dataobject.KafkaInstanceDo;
import com.alibaba.kafka.open.dataobject.KafkaInstanceExt;
import com.alibaba.kafka.open.dataobject.SPInstanceStatusDo;
import com.alibaba.kafka.open.dataobject.UpgradeServiceDetailInfo;
import com.alibaba.kafka.open.diamond.CommonDiamondProperty;
import com.alibaba.kafka.open.enums.KafkaPaidTypeEnum;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.apache.kafka.common.HostAndPort;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The instance rules of KafkaInstanceUtil.
 */
class KafkaInstanceUtilTest {

    @AfterEach
    void resetConfig() {
        CommonDiamondProperty.getInstance().receiveConfigInfo("{}");
    }

    /**
     * Every instance gets id "alikafka-1" and owner "42". The addDiskSizeInfoList entry in
     * deployParamsAndDiskSizing is written to match exactly this pair.
     */
    private static KafkaInstanceDo instance(String specType, String ioMaxSpec) {
        KafkaInstanceDo instance = new KafkaInstanceDo();
        instance.setInstanceId("alikafka-1");
        instance.setOwner("42");
        instance.setSpecType(specType);
        instance.setIoMaxSpec(ioMaxSpec);
        return instance;
    }

    /**
     * Wraps a features JSON string as the current version's features, the only field the feature
     * checks here read.
     */
    private static UpgradeServiceDetailInfo features(String json) {
        UpgradeServiceDetailInfo info = new UpgradeServiceDetailInfo();
        info.setCurrentVersionFeatures(json);
        return info;
    }

    @Test
    void specTypeCapabilities() {
        CommonDiamondProperty.getInstance().receiveConfigInfo("{\"multiDiskDeploymentDiskNum\":4}");
        // The high-read variant still counts as a professional spec.
        assertTrue(KafkaInstanceUtil.isProfessionalSpecType("professionalForHighRead"));
        assertTrue(KafkaInstanceUtil.supportDeploy1x("normal"));
        assertFalse(KafkaInstanceUtil.supportDeploy1x("serverless"));
        // The quota is doubled only for a professional spec with a non-null flag: a flag of 1
        // gives true and null gives false.
        assertTrue(KafkaInstanceUtil.shouldDoubleQuota("professional", 1));
        assertFalse(KafkaInstanceUtil.shouldDoubleQuota("professional", null));
        // With multiDiskDeploymentDiskNum set to 4, a normal spec with io spec "20" gets 4 disks,
        // the professional hw2.300xlarge spec gets 8, and the local-disk open-source spec gets 1.
        assertEquals(4, KafkaInstanceUtil.calcDiskNumForNew("normal", "20"));
        assertEquals(8, KafkaInstanceUtil.calcDiskNumForNew("professional", "alikafka.hw2.300xlarge"));
        assertEquals(1, KafkaInstanceUtil.calcDiskNumForNew("openSourceForLocalDisk", "alikafka.ld2.3xlarge"));
        // Disk type "3" is valid only with the local-disk io spec, "1" is valid with plain "20",
        // and "9" is not valid at all.
        assertTrue(KafkaInstanceUtil.isKafkaDiskTypeValid("3", "alikafka.ld2.3xlarge"));
        assertFalse(KafkaInstanceUtil.isKafkaDiskTypeValid("3", "20"));
        assertTrue(KafkaInstanceUtil.isKafkaDiskTypeValid("1", "20"));
        assertFalse(KafkaInstanceUtil.isKafkaDiskTypeValid("9", "20"));
    }

    @Test
    void diskNumComesFromTheExtOrTheDiskType() {
        KafkaInstanceDo instance = instance("normal", "20");
        // Without a disk number in the ext, the disk type decides: type 3 gives 0 and type 1 gives
        // 1.
        instance.setDiskType(3);
        assertEquals(0, KafkaInstanceUtil.getDiskNum(instance));
        instance.setDiskType(1);
        assertEquals(1, KafkaInstanceUtil.getDiskNum(instance));
        // A numeric disk number in the ext overrides the disk type. The unparseable "two" falls
        // back to the disk type's 1 instead of throwing.
        instance.setInstanceExt(KafkaInstanceExt.create().putDiskNumValue("2").toJson());
        assertEquals(2, KafkaInstanceUtil.getDiskNum(instance));
        instance.setInstanceExt(KafkaInstanceExt.create().putDiskNumValue("two").toJson());
        assertEquals(1, KafkaInstanceUtil.getDiskNum(instance));
    }

    @Test
    void versionFeaturesGateWithSpecAndConfig() {
        // The config limits local topics and ACLs to the professional spec and puts region cn-b on
        // the connector blacklist.
        CommonDiamondProperty.getInstance().receiveConfigInfo(
                "{\"supportLocalTopicEdition\":\"professional\",\"supportAclEdition\":\"professional\","
                        + "\"connectorBlackList\":{\"regions\":[\"cn-b\"]}}");
        UpgradeServiceDetailInfo all = features("{\"supportOrderTopic\":true,\"supportLocalTopic\":true,"
                + "\"supportCompactTopic\":true,\"supportAcl\":true,\"supportZkMigration\":true}");
        KafkaInstanceDo professional = instance("professional", "20");
        KafkaInstanceDo normal = instance("normal", "20");

        assertTrue(KafkaInstanceUtil.isInstanceSpecTypeAndVersionSupportOrderTopic(all, professional, "t"));
        // The version has local topics, but the normal spec is not in the configured edition list,
        // so the answer is false.
        assertFalse(KafkaInstanceUtil.isInstanceSpecTypeAndVersionSupportLocalTopic(all, normal, "t"));
        // Features JSON without the compact key counts as unsupported, and an empty features
        // string counts as having no order topic.
        assertFalse(KafkaInstanceUtil.isInstanceSpecTypeAndVersionSupportCompactTopic(features("{}"), professional, "t"));
        assertFalse(KafkaInstanceUtil.isSupportOrderTopic(features("")));
        assertTrue(KafkaInstanceUtil.isSupportMigrateZk(all));
        assertTrue(KafkaInstanceUtil.isInstanceSupportAcl(all, professional));
        // ACL needs both the version feature and a spec in the supportAclEdition list, so the same
        // features give different answers for the two specs.
        assertFalse(KafkaInstanceUtil.isInstanceSupportAcl(all, normal));

        // Connector support follows allowConnector = 1. The blacklist check compares only the
        // region id with the configured list.
        professional.setAllowConnector(1);
        assertTrue(KafkaInstanceUtil.isInstanceSupportConnector(professional));
        professional.setRegionId("cn-b");
        assertTrue(KafkaInstanceUtil.isInstanceInConnectorBlackList(professional));
        professional.setRegionId("cn-a");
        assertFalse(KafkaInstanceUtil.isInstanceInConnectorBlackList(professional));
    }

    @Test
    void statusPaidAndDeployTypePredicates() {
        KafkaInstanceDo online = instance("normal", "20");
        online.setLogicStatus(0);
        KafkaInstanceDo offline = instance("normal", "20");
        offline.setLogicStatus(1);
        // Logic status 1 is filtered out and status 0 kept, so only the online instance remains.
        assertEquals(Collections.singletonList(online), KafkaInstanceUtil.filterNotShowStatus(Arrays.asList(online, offline)));

        // Service status 5 counts as running, and paid type 1 as post-paid.
        online.setServiceStatus(5);
        online.setPaidType(1);
        assertTrue(KafkaInstanceUtil.isKafkaRunningInstance(online));
        assertTrue(KafkaInstanceUtil.isKafkaPostPayInstance(online));
        SPInstanceStatusDo sp = new SPInstanceStatusDo();
        sp.setChargeType("PostPay");
        // A charge type of "PostPay" maps to PAID_POST, and a missing SP status gives UNKNOWN
        // rather than falling back to the instance's own paid type.
        assertEquals(KafkaPaidTypeEnum.PAID_POST, KafkaInstanceUtil.getPaidTypeBySp(online, sp));
        assertEquals(KafkaPaidTypeEnum.UNKNOWN, KafkaInstanceUtil.getPaidTypeBySp(online, null));
        assertFalse(KafkaInstanceUtil.checkCompleteOrder(null));
        // Each deploy-type predicate takes a bare code: 3 allows SSL, 4 allows EIP and 2 means VPC
        // with IP mapping, while null gives false instead of throwing.
        assertTrue(KafkaInstanceUtil.isSupportSSL(3));
        assertFalse(KafkaInstanceUtil.isSupportSSL(null));
        assertTrue(KafkaInstanceUtil.isSupportEip(4));
        assertTrue(KafkaInstanceUtil.isVPCAndIPMapping(2));
    }

    @Test
    void deployParamsAndDiskSizing() {
        // Only the entry "42:alikafka-1:20" matches the factory's owner and id, giving 20. After
        // the owner changes to "8" no entry matches and the percent is 0.
        CommonDiamondProperty.getInstance().receiveConfigInfo("{\"addDiskSizeInfoList\":\"7:all:10,42:alikafka-1:20\"}");
        KafkaInstanceDo instance = instance("professional", "20");
        Map<String, String> params = new HashMap<>();
        // Deploy params go into the ext JSON; "TRUE" in upper case is accepted as set. Params
        // never written, such as the ENI security group and NAS info, come back as "" rather than
        // null.
        params.put("isSetUserPassword", "TRUE");
        params.put("kmsKeyId", "key-1");
        instance.setInstanceExt(KafkaInstanceExt.create().putSomeDeployParam(params).toJson());
        assertTrue(KafkaInstanceUtil.isUserSettingPassword(instance));
        assertEquals("key-1", KafkaInstanceUtil.getKmsKeyId(instance));
        assertEquals("", KafkaInstanceUtil.getUserSpecifiedEniSg(instance));
        assertEquals("", KafkaInstanceUtil.getNasInfo(instance));
        assertEquals(20, KafkaInstanceUtil.addDiskSizePercent(instance));
        instance.setOwner("8");
        assertEquals(0, KafkaInstanceUtil.addDiskSizePercent(instance));

        instance.setDiskSize(500);
        // The quota's addDiskSize is added to the disk size: 500 + 100 = 600. A negative value of
        // -5 is ignored and leaves 500, not 495.
        instance.setQuota("{\"addDiskSize\":100}");
        assertEquals(600, KafkaInstanceUtil.getDiskSizeForDeploy(instance));
        instance.setQuota("{\"addDiskSize\":-5}");
        assertEquals(500, KafkaInstanceUtil.getDiskSizeForDeploy(instance));
    }

    @Test
    void nodeNamesAndEndpoints() throws Exception {
        KafkaInstanceDo instance = instance("professional", "20");
        instance.setDiskType(1);
        instance.setEndPoint("10.0.0.1:9092");
        // Node names come from the nodeName fields of the node-status JSON. Only broker_1 carries
        // a mappings object, and that is where the IP mapping is read from.
        instance.setNodeStatuses("[{\"nodeName\":\"broker_1\",\"mappings\":{\"10.0.0.1:9092\":\"47.0.0.1:9093\"}},"
                + "{\"nodeName\":\"broker_2\"}]");
        assertEquals(new HashSet<>(Arrays.asList("broker_1", "broker_2")), new HashSet<>(KafkaInstanceUtil.getKafkaNodeNameList(instance)));
        instance.setInstanceExt(KafkaInstanceExt.create().putDiskNumValue("2").toJson());
        // Once the ext says two disks, the list also holds names with a "_d2_" disk part, such as
        // broker_d2_1.
        assertTrue(KafkaInstanceUtil.getKafkaNodeNameList(instance).contains("broker_d2_1"));
        assertEquals(Collections.singletonMap("10.0.0.1:9092", "47.0.0.1:9093"), KafkaInstanceUtil.getKafkaIPMapping(instance));
        assertEquals(new HostAndPort("47.0.0.1", 9093),
                KafkaInstanceUtil.getKafkaHostAndPortMapping(instance).get(new HostAndPort("10.0.0.1", 9092)));
        // Entries are trimmed and the empty piece after the trailing comma is dropped.
        assertEquals(Arrays.asList("a:1", "b:2"), KafkaInstanceUtil.splitToIpAndPort("a:1, b:2,"));
        // The broker id is the number after the underscore, "x_3" gives 3, and a name with no
        // underscore gives -1.
        assertEquals(3, KafkaInstanceUtil.getBrokerIdFromBrokerName("x_3"));
        assertEquals(-1, KafkaInstanceUtil.getBrokerIdFromBrokerName("x"));
        assertEquals("7", KafkaInstanceUtil.getNodeIndex("a_b_7"));
        // The info string is key:value pairs separated by semicolons, and the value of the named
        // key is returned.
        assertEquals("v", KafkaInstanceUtil.getValueByParseInfo("k:v;x:y", "k"));
        // The instance id is form-encoded, so the space becomes "+", and it is appended after the
        // Action parameter.
        assertEquals("http://deploy/api?Action=QueryInstanceStatus&InstanceId=a+b",
                KafkaInstanceUtil.genQueryInstanceUrl("a b", "http://deploy/api"));
    }
}
