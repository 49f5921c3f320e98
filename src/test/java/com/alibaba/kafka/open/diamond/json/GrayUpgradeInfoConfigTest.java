/*
 * Feeds gray-upgrade config text to GrayUpgradeInfoConfig through receiveConfigInfo, as a config
 * client would, and checks the lookup bean it builds and keeps.
 */
package com.alibaba.kafka.open.diamond.json;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The gray-upgrade config, fed as a config client would through JsonDiamondListener.
 */
class GrayUpgradeInfoConfigTest {

    @Test
    void configTextBecomesTheLookupBean() {
        GrayUpgradeInfoConfig config = new GrayUpgradeInfoConfig();
        // No bean exists until the first config text arrives.
        assertNull(config.getBean());
        config.receiveConfigInfo("{\"uid2Version\":{\"42\":\"2.6.2\"},\"instanceId2Version\":{\"alikafka-1\":\"2.2.0\"},"
                + "\"versionInfoMap\":{\"2.6.2\":{\"openSourceVersion\":\"2.6.2\",\"upgradeServiceMessage\":\"upgrade\"}}}");

        GrayUpgradeInfoConfig.GrayUpgradeInfoBean bean = config.getBean();
        assertTrue(bean.containsUid("42"));
        assertFalse(bean.containsUid("43"));
        assertEquals("2.2.0", bean.getVersionByInstanceId("alikafka-1"));
        // A uid resolves to a version, and that version keys the version-info map.
        assertEquals("upgrade", bean.getVersionInfoMap().get(bean.getVersionByUid("42")).getUpgradeServiceMessage());
        assertEquals("com.alibaba.kafka.diamond.grayUpgradeConfig", config.dataId());
    }

    @Test
    void aBrokenConfigKeepsThePreviousBean() {
        GrayUpgradeInfoConfig config = new GrayUpgradeInfoConfig();
        config.receiveConfigInfo("{\"uid2Version\":null}");
        GrayUpgradeInfoConfig.GrayUpgradeInfoBean bean = config.getBean();
        // A null map reads as empty.
        assertFalse(bean.containsUid("42"));
        // This text does not parse, so the bean from the last good config stays, and it is the
        // same instance.
        config.receiveConfigInfo("{broken");
        assertSame(bean, config.getBean());
    }
}
