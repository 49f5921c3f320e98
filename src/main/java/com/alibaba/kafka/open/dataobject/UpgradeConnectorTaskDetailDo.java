/*
 * Carries the details of a connector image upgrade: the image repository and name, the current and
 * target image versions, and the suggestion, message and feature text that go with the upgrade.
 * All seven fields are strings that start null, and the class only stores and returns them.
 */
package com.alibaba.kafka.open.dataobject;

public class UpgradeConnectorTaskDetailDo {
    /**
     * 镜像仓库地址
     */
    private String imageWarehouse;

    /**
     * 升级镜像名称
     */
    private String imageName;

    /**
     * 当前镜像版本
     */
    private String currentImageVersion;

    /**
     * 升级目标镜像版本
     */
    private String targetImageVersion;

    /**
     * 升级建议
     */
    private String upgradeSuggestion;

    /**
     * 升级消息
     */
    private String upgradeMessage;

    /**
     * 当前版本特性描述
     */
    private String currentVersionFeatures;
    /**
     * No accessor copies, trims or validates its value, so null and empty strings pass straight
     * through. Nothing here checks that the current and target versions differ.
     */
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

    public String getCurrentImageVersion() {
        return currentImageVersion;
    }

    public void setCurrentImageVersion(String currentImageVersion) {
        this.currentImageVersion = currentImageVersion;
    }

    public String getTargetImageVersion() {
        return targetImageVersion;
    }

    public void setTargetImageVersion(String targetImageVersion) {
        this.targetImageVersion = targetImageVersion;
    }

    public String getUpgradeSuggestion() {
        return upgradeSuggestion;
    }

    public void setUpgradeSuggestion(String upgradeSuggestion) {
        this.upgradeSuggestion = upgradeSuggestion;
    }

    public String getUpgradeMessage() {
        return upgradeMessage;
    }

    public void setUpgradeMessage(String upgradeMessage) {
        this.upgradeMessage = upgradeMessage;
    }

    public String getCurrentVersionFeatures() {
        return currentVersionFeatures;
    }

    public void setCurrentVersionFeatures(String currentVersionFeatures) {
        this.currentVersionFeatures = currentVersionFeatures;
    }
}
