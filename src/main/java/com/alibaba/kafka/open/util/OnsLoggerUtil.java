/*
 * Configures the logging backend once, when the class loads, and exposes named SLF4J loggers and
 * message patterns. The static block calls createLogger before fetching the seven loggers it
 * assigns, so those are obtained after the configuration is loaded. ONS_MQTT_LOGGER is set by its
 * field initializer, which appears earlier in the text and so runs before the static block.
 * createLogger looks at the SLF4J factory's class name and drives either log4j's DOMConfigurator
 * or logback's JoranConfigurator, both only through reflection. Any failure is printed and
 * swallowed, so loading this class never fails because of logging setup.
 */
package com.alibaba.kafka.open.util;

import java.lang.reflect.Method;
import java.net.URL;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OnsLoggerUtil {

    /**
     * REST 接口日志.
     */
    public static final Logger ONS_REST_LOGGER;

    /**
     * 用户登录信息.
     */
    public static final Logger ONS_AUTH_LOGGER;

    /**
     * 告警日志.
     */
    public static final Logger ONS_WARN_LOGGER;

    /**
     * 注册日志.
     */
    public static final Logger ONS_REGISTER_LOGGER;

    /**
     * 商业化操作日志.
     */
    public static final Logger ONS_COMMERCIAL_LOGGER;
    /**
     * Trace 用 log.
     */
    public static final Logger ONS_TRACE_LOGGER;

    /**
     * 标准输出日志.
     */
    public static final Logger ONS_STDOUT_LOGGER;

    /**
     * Mqtt 相关日志.
     */
    public static final Logger ONS_MQTT_LOGGER = LoggerFactory.getLogger("onsMqttLogger");

    /**
     * SLF4J patterns with six {} placeholders each; callers must pass six arguments in that order.
     */
    public static final String REG_TOPIC_PATTERN = "topic[{}|{}|{}|{}|{}|{}]";

    public static final String REG_PRODUCER_PATTERN = "producer[{}|{}|{}|{}|{}|{}]";

    public static final String REG_CONSUMER_PATTERN = "consumer[{}|{}|{}|{}|{}|{}]";

    public static final String REG_MQTT_CLIENTID_PATTERN = "mqttClientId[{}|{}|{}|{}|{}|{}]";

    /**
     * 查询消息轨迹
     */
    public static final String REG_QUERY_TRACE_PATTERN = "queryTrace[{}|{}|{}|{}|{}|{}]";

    /**
     * 查询消息
     */
    public static final String REG_QUERY_MSG_PATTERN = "queryMsg[{}|{}|{}|{}|{}|{}]";

    /**
     * Operation codes for add, update, query and delete, presumably filled into the patterns
     * above.
     */
    public static final String REG_OP_ADD = "A";

    public static final String REG_OP_UPDATE = "U";

    public static final String REG_OP_QUERY = "Q";

    public static final String REG_OP_DELETE = "D";

    public static final String SERVERLESS_TAG = "SERVERLESS_TAG";

    private static void createLogger() {
        // The system property takes precedence over the environment variable; when both are absent
        // the path is null and a classpath resource is loaded instead.
        String logConfigFilePath = System.getProperty("kafka.api.log.configFile",
            System.getenv("ONS_API_LOG_CONFIGFILE"));
        // parseBoolean is true only for "true", ignoring case, so any other value of the property
        // skips configuration entirely.
        Boolean isLoadConfig = Boolean.parseBoolean(System.getProperty("kafka.api.log.loadconfig", "true"));
        String log4jResourceFile = System.getProperty("kafka.api.log4j.resource.fileName",
            "log4j_kafkaconsole.xml");
        String logbackResourceFile = System.getProperty("kafka.api.logback.resource.fileName",
            "logback_kafkaconsole.xml");
        if (isLoadConfig) {
            try {
                ILoggerFactory iLoggerFactory = LoggerFactory.getILoggerFactory();
                Class classType = iLoggerFactory.getClass();
                URL url = null;
                // Matched by class name, so only the log4j 1 binding and logback are configured;
                // any other factory is left as it is and only the info line below is logged.
                if (classType.getName().equals("org.slf4j.impl.Log4jLoggerFactory")) {
                    Class<?> domconfigurator = null;
                    Object domconfiguratorobj = null;
                    domconfigurator = Class.forName("org.apache.log4j.xml.DOMConfigurator");
                    domconfiguratorobj = domconfigurator.newInstance();
                    if (null == logConfigFilePath) {
                        Method configure = domconfiguratorobj.getClass().getMethod("configure",
                            new Class[] {
                                URL.class
                            });
                        // getResource returns null when the resource is absent, and that null is
                        // passed to configure unchanged; any exception this raises is caught
                        // below.
                        url = OnsLoggerUtil.class.getClassLoader().getResource(log4jResourceFile);
                        configure.invoke(domconfiguratorobj, url);
                    } else {
                        Method configure = domconfiguratorobj.getClass().getMethod("configure",
                            new Class[] {
                                String.class
                            });
                        configure.invoke(domconfiguratorobj, logConfigFilePath);
                    }
                } else if (classType.getName().equals("ch.qos.logback.classic.LoggerContext")) {
                    Class<?> joranConfigurator = null;
                    Class<?> context = Class.forName("ch.qos.logback.core.Context");
                    Object joranConfiguratorObj = null;
                    joranConfigurator = Class.forName("ch.qos.logback.classic.joran.JoranConfigurator");
                    joranConfiguratorObj = joranConfigurator.newInstance();
                    Method setContext = joranConfiguratorObj.getClass().getMethod("setContext",
                        new Class[] {
                            context
                        });
                    // The context must be set before doConfigure, because the configurator applies
                    // the file to that context, here the SLF4J factory itself.
                    setContext.invoke(joranConfiguratorObj, iLoggerFactory);
                    if (null == logConfigFilePath) {
                        url = OnsLoggerUtil.class.getClassLoader().getResource(logbackResourceFile);
                        Method doConfigure = joranConfiguratorObj.getClass().getMethod("doConfigure",
                            new Class[] {
                                URL.class
                            });
                        doConfigure.invoke(joranConfiguratorObj, url);
                    } else {
                        Method doConfigure = joranConfiguratorObj.getClass().getMethod("doConfigure",
                            new Class[] {
                                String.class
                            });
                        doConfigure.invoke(joranConfiguratorObj, logConfigFilePath);
                    }
                }
                // This runs only if configuration did not throw, and it reports which backend was
                // found and which source was used.
                LoggerFactory.getLogger(OnsLoggerUtil.class).info(
                    "load kafka api logger.classType={}, logbackResourceFile = {}, logConfigFilePath = {}, url={}",
                    classType, logbackResourceFile, logConfigFilePath, url == null ? "null" : url.getPath());
            } catch (Exception e) {
                // Exceptions are printed to stderr and not rethrown, so class loading continues
                // and the loggers below are still assigned.
                e.printStackTrace();
            }
        }
    }

    static {
        // createLogger must run before these lookups so that these loggers are obtained after the
        // configuration is applied.
        createLogger();
        ONS_WARN_LOGGER = LoggerFactory.getLogger("onsWarnLogger");
        ONS_REST_LOGGER = LoggerFactory.getLogger("onsRestLogger");
        ONS_AUTH_LOGGER = LoggerFactory.getLogger("onsAuthLogger");
        ONS_REGISTER_LOGGER = LoggerFactory.getLogger("onsRegisterLogger");
        ONS_TRACE_LOGGER = LoggerFactory.getLogger("onsTraceLogger");
        ONS_COMMERCIAL_LOGGER = LoggerFactory.getLogger("onsCommercialLogger");
        ONS_STDOUT_LOGGER = LoggerFactory.getLogger("onsStdLogger");
    }

}
