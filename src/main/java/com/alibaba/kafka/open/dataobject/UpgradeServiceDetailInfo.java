/*
 * Carries the features of an instance's current version as raw JSON text. The nested
 * VersionFeatures bean gives the shape that text describes, with eight boolean flags, one per
 * capability. Neither class parses the text or checks it against the other.
 */
package com.alibaba.kafka.open.dataobject;

/**
 * An instance's upgrade service details; the features of its current version come as JSON text.
 */
public class UpgradeServiceDetailInfo {
    /**
     * The JSON of a VersionFeatures.
     */
    private String currentVersionFeatures;

    /**
     * Returns the text as stored, possibly null; nothing here checks that it is valid JSON.
     */
    public String getCurrentVersionFeatures() {
        return currentVersionFeatures;
    }

    /**
     * Replaces the text as a whole; there is no parsed copy here to keep in step with it.
     */
    public void setCurrentVersionFeatures(String currentVersionFeatures) {
        this.currentVersionFeatures = currentVersionFeatures;
    }

    /**
     * What a kernel version supports; a feature left out of the JSON is not supported.
     */
    public static class VersionFeatures {
        /**
         * Primitive booleans default to false, which is how a flag left out of the JSON reads as
         * not supported.
         */
        private boolean supportOrderTopic;
        private boolean supportZkMigration;
        private boolean supportAcl;
        private boolean supportCompactTopic;
        private boolean supportLocalTopic;
        private boolean rmqTopicMappingInConfig;
        private boolean supportDeleteTopic;
        /**
         * A new feature needs its own field, getter and setter like these, and it defaults to
         * false in the same way.
         */
        private boolean supportTopicRemapping;

        /**
         * Each getter returns its field directly, so a fresh VersionFeatures reports every
         * capability as false until its setter is called.
         */
        public boolean isSupportOrderTopic() {
            return supportOrderTopic;
        }

        public void setSupportOrderTopic(boolean supportOrderTopic) {
            this.supportOrderTopic = supportOrderTopic;
        }

        public boolean isSupportZkMigration() {
            return supportZkMigration;
        }

        public void setSupportZkMigration(boolean supportZkMigration) {
            this.supportZkMigration = supportZkMigration;
        }

        public boolean isSupportAcl() {
            return supportAcl;
        }

        public void setSupportAcl(boolean supportAcl) {
            this.supportAcl = supportAcl;
        }

        public boolean isSupportCompactTopic() {
            return supportCompactTopic;
        }

        public void setSupportCompactTopic(boolean supportCompactTopic) {
            this.supportCompactTopic = supportCompactTopic;
        }

        public boolean isSupportLocalTopic() {
            return supportLocalTopic;
        }

        public void setSupportLocalTopic(boolean supportLocalTopic) {
            this.supportLocalTopic = supportLocalTopic;
        }

        public boolean isRmqTopicMappingInConfig() {
            return rmqTopicMappingInConfig;
        }

        public void setRmqTopicMappingInConfig(boolean rmqTopicMappingInConfig) {
            this.rmqTopicMappingInConfig = rmqTopicMappingInConfig;
        }

        public boolean isSupportDeleteTopic() {
            return supportDeleteTopic;
        }

        public void setSupportDeleteTopic(boolean supportDeleteTopic) {
            this.supportDeleteTopic = supportDeleteTopic;
        }

        public boolean isSupportTopicRemapping() {
            return supportTopicRemapping;
        }

        public void setSupportTopicRemapping(boolean supportTopicRemapping) {
            this.supportTopicRemapping = supportTopicRemapping;
        }
    }
}
