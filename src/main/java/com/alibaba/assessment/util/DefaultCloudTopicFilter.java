/*
 * Decides whether a Kafka topic name counts as a cloud topic, using an include list and an exclude
 * list of topic names or regexes. configure must run first: it parses the properties through the
 * nested config class, and each list becomes a single alternation pattern held in this object.
 * isCloudTopic then needs a full match against the include pattern and no full match against the
 * exclude pattern. Until configure sets a non-null include pattern, every topic is rejected.
 */
package com.alibaba.assessment.util;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.kafka.common.config.AbstractConfig;
import org.apache.kafka.common.config.ConfigDef;

public class DefaultCloudTopicFilter {
    public static final String TOPICS_INCLUDE_CONFIG = "cloud.topics";
    private static final String TOPICS_INCLUDE_DOC = "List of topics and/or regexes is cloud topic.";
    public static final String TOPICS_INCLUDE_DEFAULT = "";

    public static final String TOPICS_EXCLUDE_CONFIG = "cloud.topics.exclude";
    private static final String TOPICS_EXCLUDE_DOC = "List of topics and/or regexes that is not cloud topic.";
    public static final String TOPICS_EXCLUDE_DEFAULT = "";

    private Pattern includePattern;
    private Pattern excludePattern;

    /**
     * Serializes this object with fastjson; the two patterns are private fields with no getters.
     */
    @Override
    public String toString() {
        return JSONObject.toJSONString(this);
    }

    /**
     * Replaces both patterns on each call, so a later call with an empty list clears a list set
     * earlier. A regex that is not valid fails here in Pattern.compile, not later when topics are
     * checked.
     */
    public void configure(Map<String, ?> props) {
        TopicFilterConfig config = new TopicFilterConfig(props);
        includePattern = config.includePattern();
        excludePattern = config.excludePattern();
    }

    /**
     * Example with include "orders.*" and exclude "orders-test": "orders-eu" gives true,
     * "orders-test" gives false, and "my-orders" gives false because matches() needs the whole
     * name to fit.
     */
    public boolean isCloudTopic(String topic) {
        return included(topic) && !excluded(topic);
    }

    private boolean included(String topic) {
        // A null pattern means no include entries were given, so no topic is included.
        return includePattern != null && includePattern.matcher(topic).matches();
    }

    private boolean excluded(String topic) {
        return excludePattern != null && excludePattern.matcher(topic).matches();
    }

    /**
     * Declares both keys as LIST with an empty-string default, so a missing key parses to an empty
     * list. A string value is split on commas, which also splits a regex such as "a{1,2}" into two
     * entries.
     */
    static class TopicFilterConfig extends AbstractConfig {
        static final ConfigDef DEF;

        static {
            DEF = new ConfigDef()
                .define(TOPICS_INCLUDE_CONFIG,
                        ConfigDef.Type.LIST,
                        TOPICS_INCLUDE_DEFAULT,
                        ConfigDef.Importance.HIGH,
                        TOPICS_INCLUDE_DOC)
                .define(TOPICS_EXCLUDE_CONFIG,
                        ConfigDef.Type.LIST,
                        TOPICS_EXCLUDE_DEFAULT,
                        ConfigDef.Importance.HIGH,
                        TOPICS_EXCLUDE_DOC);
        }

        TopicFilterConfig(Map<String, ?> props) {
            // The third argument turns off logging of the parsed values.
            super(DEF, props, false);
        }

        Pattern includePattern() {
            return compilePatternList(getList(TOPICS_INCLUDE_CONFIG));
        }

        Pattern excludePattern() {
            return compilePatternList(getList(TOPICS_EXCLUDE_CONFIG));
        }
    }

    /**
     * Joins the entries with "|". For ["a.*", "b"] the result is "a.*|b", which matches "abc" and
     * "b" but not "xb". An empty list gives null and no pattern.
     */
    static Pattern compilePatternList(final List<String> fields) {
        if (fields.isEmpty()) {
            return null;
        }

        final String joined = String.join("|", fields);

        return Pattern.compile(joined);
    }
}
