package com.alibaba.kafka.open.dataobject;

/**
 * The logged-in user, kept in the session as JSON.
 */
public class LoginUserDo {
    private String userId;

    /**
     * The main account of a sub-account; blank for a main account.
     */
    private String parent;

    private String bid;

    /**
     * The bid of the main account of a role that was assumed.
     */
    private String assumedParentBid;

    /**
     * How the user signed in, see LoginCallerTypeEnum.
     */
    private String callerType;

    private boolean adminSub;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getAssumedParentBid() {
        return assumedParentBid;
    }

    public void setAssumedParentBid(String assumedParentBid) {
        this.assumedParentBid = assumedParentBid;
    }

    public String getCallerType() {
        return callerType;
    }

    public void setCallerType(String callerType) {
        this.callerType = callerType;
    }

    public boolean isAdminSub() {
        return adminSub;
    }

    public void setAdminSub(boolean adminSub) {
        this.adminSub = adminSub;
    }
}
