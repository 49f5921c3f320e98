/*
 * Checks the mapping between the exposed open-source Kafka versions and the inner kernel versions,
 * and the version rules attached to config items. The defaults for each inner line and the
 * tiered-store build come from the common config. That config is fed once before all tests and
 * cleared once after, so every test shares it and none may change it.
 */
package com.alibaba.kafka.open.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.kafka.open.dataobject.ConfigItem;
import com.alibaba.kafka.open.diamond.CommonDiamondProperty;
import com.alibaba.kafka.open.exception.KafkaException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Exposed and inner kernel versions, with the inner versions from the common config.
 */
class VersionUtilsTest {

    @BeforeAll
    static void feedConfig() {
        CommonDiamondProperty.getInstance().receiveConfigInfo("{\"defaultV0Version\":\"8.0.10.2-5\","
                + "\"defaultV2Version\":\"9.2.2.0-3\",\"defaultOpensourceV2Version\":\"8.2.2.0-7\","
                + "\"defaultV26Version\":\"9.2.6.2-1\",\"supportUpgradeToV2Edition\":\"professional\","
                + "\"tieredStoreMinorVersion\":\"4\"}");
    }

    @AfterAll
    static void resetConfig() {
        CommonDiamondProperty.getInstance().receiveConfigInfo("{}");
    }

    @Test
    void exposedVersionsMapToInnerVersionsAndBack() throws Exception {
        // The default depends on the spec: an empty version for normal gives the V0 default,
        // "2.2.0" for professional gives the V2 default, and null for serverless gives the
        // open-source V2 default.
        assertEquals("8.0.10.2-5", VersionUtils.convertInnerKernelVersion("", "normal"));
        assertEquals("9.2.2.0-3", VersionUtils.convertInnerKernelVersion("2.2.0", "professional"));
        assertEquals("8.2.2.0-7", VersionUtils.convertInnerKernelVersion(null, "serverless"));
        assertEquals("0.10.2", VersionUtils.convertInnerVersionToOpenSourceVersion("8.0.10.2-5"));
        assertEquals("2.2.0", VersionUtils.convertInnerVersionToOpenSourceVersion("9.2.2.0-3"));
        assertEquals("2.6.2", VersionUtils.convertInnerVersionToOpenSourceVersion("9.2.6.2-1"));
        // The build suffix is replaced by tieredStoreMinorVersion, so "-1" becomes "-4".
        assertEquals("9.2.6.2-4", VersionUtils.convertToTieredStoreSupportedVersion("9.2.6.2-1"));
        // This default is not among the configured keys.
        assertEquals("2.1.6", KafkaInstanceUtil.getDefaultServerVersion());
        assertTrue(VersionUtils.isOpenSource2xVersion("2.2.0"));
    }

    @Test
    void versionsThatTheSpecCannotRunAreRejected() {
        // 3.0.0 is not an exposed version for any spec, so it fails before any edition check.
        assertThrows(KafkaException.class, () -> VersionUtils.checkOpenSourceVersionValid("3.0.0", "professional"));
        // 2.2.0 needs a spec in the v2 edition list; 0.10.2 a spec that deploys 1.x.
        assertThrows(KafkaException.class, () -> VersionUtils.checkOpenSourceVersionValid("2.2.0", "normal"));
        assertThrows(KafkaException.class, () -> VersionUtils.checkOpenSourceVersionValid("0.10.2", "serverless"));
        // A malformed inner version throws a RuntimeException rather than a KafkaException.
        assertThrows(RuntimeException.class, () -> VersionUtils.validateInnerVersion("7.1-1"));
    }

    @Test
    void configItemsNameTheLowestSupportingVersionPerMajor() {
        ConfigItem item = new ConfigItem();
        // The item lists one lowest supporting version for each base version, separated by a comma
        // and a space.
        item.setVersion("8.0.10.2-3, 9.2.2.0-1");
        VersionUtils.validateVersionOnThisItem("8.0.10.2-5", "log.retention", item);
        // Builds compare as numbers, so -10 passes against the -3 minimum, while -2 fails.
        VersionUtils.validateVersionOnThisItem("8.0.10.2-10", "log.retention", item);
        assertThrows(IllegalArgumentException.class, () -> VersionUtils.validateVersionOnThisItem("8.0.10.2-2", "log.retention", item));
        assertThrows(IllegalArgumentException.class, () -> VersionUtils.validateVersionOnThisItem("9.2.6.2-9", "log.retention", item));
    }
}
