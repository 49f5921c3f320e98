/*
 * Checks the include and exclude rules that DefaultCloudTopicFilter takes through configure, using
 * a small helper that builds a configured filter from two strings.
 */
package com.alibaba.assessment.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.PatternSyntaxException;

import org.junit.jupiter.api.Test;

/**
 * The rules behind --regex: comma-separated expressions that must match the whole topic name.
 */
class DefaultCloudTopicFilterTest {

    /**
     * Goes through configure with both keys set, as a caller would; the include string is a comma
     * list of patterns.
     */
    private static DefaultCloudTopicFilter filter(String include, String exclude) {
        Map<String, String> props = new HashMap<>();
        props.put(DefaultCloudTopicFilter.TOPICS_INCLUDE_CONFIG, include);
        props.put(DefaultCloudTopicFilter.TOPICS_EXCLUDE_CONFIG, exclude);
        DefaultCloudTopicFilter filter = new DefaultCloudTopicFilter();
        filter.configure(props);
        return filter;
    }

    @Test
    void everyExpressionCountsAndMustMatchWholly() {
        // The space before "orders" is tolerated, because "orders" still matches below.
        DefaultCloudTopicFilter filter = filter("local-.*, orders", "local-tmp");
        assertTrue(filter.isCloudTopic("local-events"));
        assertTrue(filter.isCloudTopic("orders"));
        // "orders-eu" fails because a pattern must match the whole name, not a prefix.
        assertFalse(filter.isCloudTopic("orders-eu"));
        // "local-tmp" matches the include pattern "local-.*", but the exclude list overrides that.
        assertFalse(filter.isCloudTopic("local-tmp"));
    }

    @Test
    void anEmptyListMatchesNothingAndABadExpressionThrows() {
        assertFalse(filter("", "").isCloudTopic("orders"));
        // A filter that was never configured also matches nothing, rather than throwing.
        assertFalse(new DefaultCloudTopicFilter().isCloudTopic("orders"));
        // A bad pattern fails at configure time, not when a topic is first checked.
        assertThrows(PatternSyntaxException.class, () -> filter("orders(", ""));
    }
}
