/*
 * Checks the static spec tables for local-disk and serverless instances, the ZooKeeper endpoint
 * lookup by region, and the SLS monitor project map with its index keys.
 */
package com.alibaba.kafka.open.constant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.kafka.open.dataobject.SlsProjectItem;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * Spec tables, ZooKeeper endpoints per region and the SLS monitor projects.
 */
class ConstantsTest {

    @Test
    void specHardwareAndLimitTables() {
        // Lookups are keyed by the full spec string.
        assertEquals(60000, LocalDiskType.getAllDiskSize("alikafka.ld2.3xlarge"));
        assertEquals(300, LocalDiskType.getIoMaxRead("alikafka.ld2.6xlarge"));
        assertEquals(40000, LocalDiskType.getDiskPerNode("alikafka.ld4.9xlarge"));
        // An unknown spec gives 0 rather than throwing; the serverless lookup below does the same.
        assertEquals(0, LocalDiskType.getCpu("alikafka.hw.unknown"));
        assertFalse(LocalDiskType.isLocalDiskIoMaxSpec("20"));
        assertTrue(LocalDiskType.isLocalDisk(3));
        assertEquals(800, ServerlessType.getIoMaxRead("alikafka.serverless.2xlarge"));
        assertEquals(100000, ServerlessType.getTieredStoreSize("alikafka.serverless.xlarge"));
        assertTrue(ServerlessType.isServerless("alikafka.serverless.4xlarge"));
        // A null spec answers false without throwing.
        assertFalse(ServerlessType.isServerless(null));
        assertEquals(0, ServerlessType.getMaxNodeSize("nope"));
    }

    @Test
    void zooKeeperEndpointsPerRegion() {
        // Region lookup ignores case, so "CN-BEIJING" finds the Beijing entry.
        assertEquals(ZK.BJ, ZK.fromRegion("CN-BEIJING"));
        assertEquals(ZK.TEST, ZK.fromRegion("mars-1"));
        String vip = ZK.region2Vip.get("cn-beijing");
        // A connect string that starts with the region's VIP gets the region's direct server in
        // its place, and the chroot "/abc" is kept.
        assertEquals(ZK.BJ.getZkServer() + "/abc", ZK.zkVip2Direct(vip + "/abc", "cn-beijing"));
        // A host that is not the region's VIP passes through unchanged.
        assertEquals("127.0.0.1:2181/abc", ZK.zkVip2Direct("127.0.0.1:2181/abc", "cn-beijing"));
        assertEquals("x/abc", ZK.zkVip2Direct("x/abc", "cn-shenzhen"));
    }

    @Test
    void slsMonitorProjects() {
        // Each region maps to a project, an account, a public host and an intranet endpoint.
        SlsProjectItem hangzhou = SlsProjectConstant.projectMapForMonitor.get("cn-hangzhou");
        assertEquals("kafka-monitor-hangzhou", hangzhou.getProject());
        assertEquals(SlsProjectItem.Account.ons, hangzhou.getAccount());
        assertEquals("cn-hangzhou.log.aliyuncs.com", hangzhou.getHost());
        assertEquals("cn-hangzhou-intranet.log.aliyuncs.com", hangzhou.getSelfEndpoint());
        // The account differs by region: this one uses the kafka account, not ons.
        assertEquals(SlsProjectItem.Account.kafka, SlsProjectConstant.projectMapForMonitor.get("cn-heyuan").getAccount());
        // A project name need not repeat the region id exactly.
        assertEquals("kafka-monitor-cn-shanghai-finance", SlsProjectConstant.projectMapForMonitor.get("cn-shanghai-finance-1").getProject());
        // A region with no entry gives null, so callers must check for it.
        assertNull(SlsProjectConstant.projectMapForMonitor.get("mars-1"));
        assertEquals("double", SlsProjectConstant.indexKeys.GetKeys().get("inputBytes").GetType());
        assertTrue(SlsProjectConstant.token.containsAll(Arrays.asList("&", "<", ">")));
    }
}
