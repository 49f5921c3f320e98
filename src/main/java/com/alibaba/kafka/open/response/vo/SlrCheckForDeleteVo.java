/*
 * Answers whether something is deletable for one request id, with an optional list of role usages.
 * Constructors set the fields up front, and setters allow later changes.
 */
package com.alibaba.kafka.open.response.vo;

import java.util.List;

public class SlrCheckForDeleteVo {

    private String requestId;

    private boolean deletable;

    private List<SlrCheckForDeleteVoRoleUsage> roleUsages;

    /**
     * Leaves deletable false and both references null until the setters run.
     */
    public SlrCheckForDeleteVo() {

    }

    /**
     * Leaves roleUsages null, so readers of getRoleUsages must handle null.
     */
    public SlrCheckForDeleteVo(String requestId, boolean deletable) {
        this.requestId = requestId;
        this.deletable = deletable;
    }

    public SlrCheckForDeleteVo(String requestId, boolean deletable, List<SlrCheckForDeleteVoRoleUsage> roleUsages) {
        this.requestId = requestId;
        this.deletable = deletable;
        this.roleUsages = roleUsages;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public boolean isDeletable() {
        return deletable;
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }

    public List<SlrCheckForDeleteVoRoleUsage> getRoleUsages() {
        return roleUsages;
    }

    public void setRoleUsages(List<SlrCheckForDeleteVoRoleUsage> roleUsages) {
        this.roleUsages = roleUsages;
    }

    /**
     * Prints the fields with space-separated labels inside square brackets; a null roleUsages
     * prints as null.
     */
    @Override
    public String toString() {
        return "SlrCheckForDeleteVo[" +
                " requestId: " + requestId +
                " deletable: " + deletable +
                " roleUsages: " + roleUsages +
                "]";
    }

}
