/*
 * Holds the current serverless environment settings in a volatile field that readers fetch through
 * getIns without locking. updateDynamicConf parses pushed JSON and swaps in the new object only
 * when parsing yields a value that passes check; any failure is logged and the previous settings
 * stay. setIgnoreDiamend and updateDynamicConf share the class lock, so a switch to ignore takes
 * effect before the next update.
 */
package com.alibaba.kafka.open.util;

import com.alibaba.kafka.open.bean_object.serverless_controller.ServerlessEnvBo;
import com.alibaba.kafka.open.util.sunfire.SunFireBiz;
import com.alibaba.kafka.open.util.sunfire.SunFireMonitor;

import org.slf4j.Logger;

public class ServerlessEnvMgr {
    private final static Logger log = OnsLoggerUtil.ONS_REST_LOGGER;
    static boolean ignoreDiamend = false;

    /**
     * Starts as a default instance, so getIns never returns null before the first update arrives.
     */
    static volatile ServerlessEnvBo ins = new ServerlessEnvBo();

    public static ServerlessEnvBo getIns(){
        return ins;
    }

    public static void setIgnoreDiamend(boolean ignore){
        synchronized (ServerlessEnvMgr.class){
            ignoreDiamend = ignore;
        }
    }

    public static void updateDynamicConf(String conf) {
        synchronized (ServerlessEnvMgr.class) {
            try {
                if (ignoreDiamend) {
                    log.info("will ignore ServerlessConf conf, conf={}", conf);
                    return;
                }

                log.info("will load ServerlessConf conf, conf={}", conf);
                ServerlessEnvBo newConf = JsonSerializable.parseObject(conf, ServerlessEnvBo.class);

                // A null parse result or a failed check leaves the old settings in place.
                if (newConf != null && check(newConf)) {
                    ins = newConf;
                }
            } catch (Exception e) {
                log.info("load ServerlessConf conf fail, conf={}", conf, e);
            }
        }
    }

    /**
     * A disabled service is accepted as is; an enabled one must carry a region switch, otherwise a
     * monitor alert is raised and the update is rejected.
     */
    private static boolean check(ServerlessEnvBo conf) {
        if (!conf.isEnableService()){
            log.warn("serverless is closed");
            return true;
        }

        if (conf.getRegionSwitch() == null){
            SunFireMonitor.monitorAndNotify(SunFireBiz.serverless, SunFireBiz.serverlessRegionSwitchMiss, "regionSwitch不存在");
            return false;
        }

        return true;
    }
}
