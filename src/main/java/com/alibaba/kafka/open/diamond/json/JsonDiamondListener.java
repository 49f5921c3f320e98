package com.alibaba.kafka.open.diamond.json;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base of the listeners of one JSON config, named by dataId. The config client that the caller of
 * this library runs hands each new config text to receiveConfigInfo.
 */
public abstract class JsonDiamondListener {
    protected Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * The key of the config this listener reads.
     */
    public abstract String dataId();

    /**
     * Parses the config text and publishes the result.
     */
    protected abstract void convertConfig2JsonBean(String configInfo);

    /**
     * A text that fails to parse is logged, and the previous config stays in force.
     */
    public void receiveConfigInfo(String configInfo) {
        logger.info("receive config, dataId={}, config={}", dataId(), configInfo);
        try {
            convertConfig2JsonBean(configInfo);
        } catch (Exception e) {
            logger.error("convert config failed, dataId={}", dataId(), e);
        }
    }
}
