package com.alibaba.kafka.open.dataobject;

/**
 * A configurable item of an instance, with the kernel versions that support it.
 */
public class ConfigItem {
    /**
     * Comma-separated "major-minor" entries, each the lowest inner version of that major that
     * supports the item, e.g. "8.0.10.2-3,9.2.2.0-1".
     */
    private String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
