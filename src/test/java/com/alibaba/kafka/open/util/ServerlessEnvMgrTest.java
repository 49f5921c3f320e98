/*
 * Checks ServerlessEnvMgr, which holds one process-wide ServerlessEnvBo that each accepted
 * updateDynamicConf replaces. The after-each hook clears the ignore flag before it pushes a
 * disabled config, because while the flag is set that update would be dropped.
 */
package com.alibaba.kafka.open.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.kafka.open.bean_object.serverless_controller.ServerlessEnvBo;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The serverless controller config, replaced whole by each accepted update.
 */
class ServerlessEnvMgrTest {

    @AfterEach
    void reset() {
        ServerlessEnvMgr.setIgnoreDiamend(false);
        ServerlessEnvMgr.updateDynamicConf("{\"enableService\":false}");
    }

    @Test
    void updatesSwitchRegionsOn() {
        // A region is enabled only when the service is on and its switch is true. Passing true as
        // the second argument, or asking about an unlisted region such as cn-b, gives false.
        ServerlessEnvMgr.updateDynamicConf("{\"enableService\":true,\"regionSwitch\":{\"cn-a\":true}}");
        assertTrue(ServerlessEnvMgr.getIns().isEnableServiceByRegion("cn-a", false));
        assertFalse(ServerlessEnvMgr.getIns().isEnableServiceByRegion("cn-a", true));
        assertFalse(ServerlessEnvMgr.getIns().isEnableServiceByRegion("cn-b", false));
    }

    @Test
    void rejectedIgnoredAndBrokenUpdatesKeepTheConfig() {
        ServerlessEnvMgr.updateDynamicConf("{\"enableService\":true,\"regionSwitch\":{\"cn-a\":true}}");
        ServerlessEnvBo current = ServerlessEnvMgr.getIns();
        // A null regionSwitch, malformed JSON, and any update while the ignore flag is set are all
        // refused. assertSame shows the very same object survives all of them, not just an equal
        // copy.
        ServerlessEnvMgr.updateDynamicConf("{\"enableService\":true,\"regionSwitch\":null}");
        ServerlessEnvMgr.updateDynamicConf("{not json");
        ServerlessEnvMgr.setIgnoreDiamend(true);
        ServerlessEnvMgr.updateDynamicConf("{\"enableService\":false}");
        assertSame(current, ServerlessEnvMgr.getIns());
    }
}
