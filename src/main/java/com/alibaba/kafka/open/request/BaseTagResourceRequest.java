/*
 * Abstract holder shared by tag bind and unbind requests: a region, the resource ids to act on,
 * the tag items and the resource type, plus a block of permission fields. It extends nothing, so
 * it holds none of BaseRequest's state, and subclasses reach every value through the plain getters
 * and setters here. The tag items reuse the nested KafkaTagItem type of TagResourcesRequest, so
 * both classes share one tag shape.
 */
package com.alibaba.kafka.open.request;

import com.alibaba.kafka.open.enums.TagResourceTypeEnum;

import java.util.List;

public abstract class BaseTagResourceRequest {
    /**
     * 地域ID
     */
    private String regionId;
    /**
     * 需要绑定标签的资源 ID，或需要解绑标签的资源 ID。
     */
    private List<String> resourceIds;

    /**
     * 标签信息
     */
    private List<TagResourcesRequest.KafkaTagItem> tags;

    /**
     * 资源类型
     */
    private TagResourceTypeEnum resourceType;

    /*********************************** 权限相关 ***********************************/
    private String uid;
    /**
     * Among the permission fields, category and scope are Integer wrappers, so unlike the two
     * booleans below they read as null until set.
     */
    private String bid;
    private Integer category;
    private Integer scope;
    private String createby;
    /**
     * Both flags default to false and, being primitives, can never be null.
     */
    private boolean fromSystem = false;
    private boolean release = false;

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    /**
     * Returns the stored list reference itself, which is null until a setter supplies one.
     */
    public List<String> getResourceIds() {
        return resourceIds;
    }

    public void setResourceIds(List<String> resourceIds) {
        this.resourceIds = resourceIds;
    }

    public List<TagResourcesRequest.KafkaTagItem> getTags() {
        return tags;
    }

    public void setTags(List<TagResourcesRequest.KafkaTagItem> tags) {
        this.tags = tags;
    }

    public TagResourceTypeEnum getResourceType() {
        return resourceType;
    }

    public void setResourceType(TagResourceTypeEnum resourceType) {
        this.resourceType = resourceType;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public Integer getScope() {
        return scope;
    }

    public void setScope(Integer scope) {
        this.scope = scope;
    }

    public String getCreateby() {
        return createby;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public boolean isFromSystem() {
        return fromSystem;
    }

    public void setFromSystem(boolean fromSystem) {
        this.fromSystem = fromSystem;
    }

    public boolean isRelease() {
        return release;
    }

    public void setRelease(boolean release) {
        this.release = release;
    }
}
