/*
 * Writes one info log line per event in the form [biz:...][subBiz:...][content:...].
 * monitorAndNotify also passes the same three values to NotifyUtil.
 */
package com.alibaba.kafka.open.util.sunfire;

import com.alibaba.kafka.open.util.OnsLoggerUtil;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class SunFireMonitor {

    private static final Logger logger = OnsLoggerUtil.ONS_REST_LOGGER;


    public static void monitorAndNotify(String biz, String subBiz, String msg){
        monitor(logger, biz, subBiz, msg);
        // Runs after logging. monitor catches its own exceptions, so this call still happens when
        // biz is null.
        NotifyUtil.notifyMsg(biz, subBiz, msg, true);
    }



    public static void monitor(Logger logger,String biz, String subBiz, String content){
        try {
            Assert.notNull(biz);
            Assert.notNull(logger);
            // Example: biz "deploy", subBiz "deployFail" and content "x" give
            // [biz:deploy][subBiz:deployFail][content:x]. A null subBiz or content is written as
            // the text null.
            StringBuilder log = new StringBuilder();
            log.append(SunFireConstants.LEFT_TAG).append("biz:").append(biz).append(SunFireConstants.RIGHT_TAG);
            log.append(SunFireConstants.LEFT_TAG).append("subBiz:").append(subBiz).append(SunFireConstants.RIGHT_TAG);
            log.append(SunFireConstants.LEFT_TAG).append("content:").append(content).append(SunFireConstants.RIGHT_TAG);
            logger.info(log.toString());
        }catch (Exception e){
            logger.error("monitorError", e);
        }
    }

}
