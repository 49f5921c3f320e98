/*
 * Reads the logged-in user from the HTTP session and derives account facts from it. getUserDO
 * parses the JSON stored under KEY_ONS_USER, and the other methods take the parsed LoginUserDo and
 * decide sub-account status, main account id and bid from its caller type and parent fields.
 */
package com.alibaba.kafka.open.util;

import com.alibaba.kafka.open.dataobject.LoginUserDo;
import com.alibaba.kafka.open.enums.LoginCallerTypeEnum;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;

public class LoginUserUtil {

    public static final String KEY_ONS_USER = "_onsUser";

    public static final String KEY_ONS_USER_ID = "_userId";

    public static LoginUserDo getUserDO(HttpServletRequest request) {
        // getSession() creates a session if none exists; a missing or blank attribute makes the
        // method return null, so callers must check for null.
        String userJson = (String) request.getSession().getAttribute(KEY_ONS_USER);
        LoginUserDo userDo = null;
        if (StringUtils.isNotBlank(userJson)) {
            userDo = JsonSerializable.fromJson(userJson, LoginUserDo.class);
        }
        return userDo;
    }

    public static String getUserId(HttpServletRequest request) {
        return (String) request.getSession().getAttribute(KEY_ONS_USER_ID);
    }

    public static boolean isAliyunSubAccount(LoginUserDo userDO) {
        // The admin-sub check comes first, so it wins even when the caller type is assume-role.
        if (userDO.isAdminSub()) {
            return false;
        }

        // AssumeRole 方式的登陆视为子账号.
        if (LoginCallerTypeEnum.ASSUME_ROLE.getCode().equals(userDO.getCallerType())) {
            return true;
        }

        return StringUtils.isNotBlank(userDO.getParent());
    }

    /**
     * 计算主账号ID
     */
    public static String calculateMainAccount(LoginUserDo userDO) {
        // A blank parent means the user is itself the main account.
        if (StringUtils.isBlank(userDO.getParent())) {
            return userDO.getUserId();
        } else {
            return userDO.getParent();
        }
    }

    public static String calculateMainBid(LoginUserDo userDO) {
        // Assume-role callers report the bid of the assumed parent instead of their own.
        if (LoginCallerTypeEnum.ASSUME_ROLE.getCode().equals(userDO.getCallerType())) {
            return userDO.getAssumedParentBid();
        }
        return userDO.getBid();
    }

    public static boolean checkPreUser(LoginUserDo userDo) {
        // True only for these four fixed IDs; a null user ID compares unequal and gives false.
        String userId = userDo.getUserId();
        if ("1000000000000001".equals(userId) || "1000000000000002".equals(userId)
            || "1000000000000003".equals(userId) || "1000000000000004".equals(userId)) {
            return true;
        }
        return false;
    }

}
