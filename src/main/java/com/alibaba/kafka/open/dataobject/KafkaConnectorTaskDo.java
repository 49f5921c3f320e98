/*
 * A mutable bean that keeps the three parts of a connector task's image as separate strings, each
 * set and read on its own with no joining or validation.
 */
package com.alibaba.kafka.open.dataobject;

/**
 * A connector task's image, split into warehouse, name and version.
 */
public class KafkaConnectorTaskDo {
    /**
     * A part that was never set stays null; nothing here combines the parts into one image
     * reference.
     */
    private String imageWarehouse;

    private String imageName;

    private String imageVersion;

    public String getImageWarehouse() {
        return imageWarehouse;
    }

    public void setImageWarehouse(String imageWarehouse) {
        this.imageWarehouse = imageWarehouse;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getImageVersion() {
        return imageVersion;
    }

    public void setImageVersion(String imageVersion) {
        this.imageVersion = imageVersion;
    }
}
