/*
 * Nests the tag item type as a static class, so items can be built without a request.
 */
package com.alibaba.kafka.open.request;

/**
 * A request to tag resources.
 */
public class TagResourcesRequest extends BaseTagResourceRequest {

    /**
     * One tag: its key and value.
     */
    public static class KafkaTagItem {
        /**
         * The key and value are stored as given; no setter checks or trims them.
         */
        private String key;

        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
