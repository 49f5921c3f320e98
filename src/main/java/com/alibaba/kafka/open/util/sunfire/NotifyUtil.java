/*
 * Sends chat-robot notifications as JSON POST requests through one shared OkHttpClient. Each
 * notify method first drops the message if the configured notify filter contains its key, then
 * logs it and builds a text or markdown body prefixed with the host name. It sends to the
 * configured robot id for errors, or to a timestamped, HMAC-signed form of that URL for info
 * messages. doNotifyMsg sends asynchronously, and only while deployEnvEnum is PRODUCTION unless
 * forced. The notify methods catch and log every Throwable rather than passing it to callers.
 */
package com.alibaba.kafka.open.util.sunfire;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.kafka.open.diamond.CommonDiamondProperty;
import com.alibaba.kafka.open.enums.DeployEnvEnum;
import com.alibaba.kafka.open.util.DeployEnvUtil;
import com.alibaba.kafka.open.util.OnsLoggerUtil;

import java.io.IOException;
import java.net.URLEncoder;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;

public class NotifyUtil {
    private static final Logger log = OnsLoggerUtil.ONS_REST_LOGGER;

    /**
     * Read once at class load, so every message from one process carries the same host name.
     */
    private static final String ENVIRONMENT = DeployEnvUtil.getHostName();

    private static final OkHttpClient okHttpClient = new OkHttpClient();

    /**
     * Unforced messages go out only while this is PRODUCTION; setDeployEnv replaces it, and each
     * send reads it.
     */
    private static DeployEnvEnum deployEnvEnum = DeployEnvEnum.PRODUCTION;

    public static void setDeployEnv(DeployEnvEnum deployEnvEnum) {
        NotifyUtil.deployEnvEnum = deployEnvEnum;
    }

    /**
     * 只提供给INFO级别消息推送
     */
    public static void notifyInfoMsg(String biz, String msg) {
        notifyMsg(biz, msg, false);
    }

    /**
     * only info
     */
    public static void notifyInfoMarkdownMsg(String biz, String msg) {
        // Delegates with force false, so nothing is sent outside PRODUCTION.
        notifyInfoMarkdownMsg(biz, msg, false);
    }

    /**
     * The only method that passes a force flag to doNotifyMsg and the only markdown sender. It
     * always posts to the signed info URL.
     */
    public static void notifyInfoMarkdownMsg(String biz, String msg, boolean force) {

        try {
            if (filter(biz)) {
                log.info("[NotifyFilter][filterBiz:{}], msg={}", biz, msg);
                return;
            }

            log.info("[NotifyUtil][NotifyBiz:{}], msg={}", biz, msg);

            JSONObject text = new JSONObject();
            text.put("title", ENVIRONMENT + "@" + biz);
            text.put("text", "内容：" + msg);

            JSONObject object = new JSONObject();
            object.put("msgtype", "markdown");
            object.put("markdown", text);

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                object.toJSONString());

            // When signing fails, getInfoRobotId returns an empty string. Request.Builder.url
            // rejects that with IllegalArgumentException, which the catch below logs, so the
            // message is dropped.
            Request request = new Request.Builder()
                .url(getInfoRobotId())
                .post(requestBody)
                .build();

            doNotifyMsg(request, force);
        } catch (Throwable throwable) {
            log.error("NotifyUtil notifyMsg error", throwable);
        }

    }

    public static void notifyMsg(String biz, String subBiz, String msg, boolean isError) {
        try {
            // The filter key is biz and subBiz joined by an underscore, so the filter text must
            // contain that combined string for the message to be dropped. The log lines show only
            // biz.
            if (filter(biz + "_" + subBiz)) {
                log.info("[NotifyFilter][filterBiz:{}], msg={}", biz, msg);
                return;
            }

            log.info("[NotifyUtil][NotifyBiz:{}], msg={}", biz, msg);

            JSONObject text = new JSONObject();
            text.put("content", "环境:" + ENVIRONMENT + "\n分类:" + biz + "\n错误码：" + subBiz + "\n内容:" + msg);

            JSONObject object = new JSONObject();
            object.put("msgtype", "text");
            object.put("text", text);

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                object.toJSONString());

            // Error messages use the unsigned getRobotId URL; info messages use the signed one.
            Request request = new Request.Builder()
                .url(isError ? CommonDiamondProperty.getInstance().getRobotId() : getInfoRobotId())
                .post(requestBody)
                .build();

            doNotifyMsg(request);
        } catch (Throwable throwable) {
            log.error("NotifyUtil notifyMsg error", throwable);
        }

    }

    /**
     * error msg
     */
    private static void notifyErrorMsg(String biz, String msg) {
        // Sends to the error robot URL through the three-argument notifyMsg.
        notifyMsg(biz, msg, true);
    }

    public static void notifyMsg(String biz, String msg, boolean isError) {

        try {
            // Here the key is biz alone.
            if (filter(biz)) {
                log.info("[NotifyFilter][filterBiz:{}], msg={}", biz, msg);
                return;
            }

            log.info("[NotifyUtil][NotifyBiz:{}], msg={}", biz, msg);

            JSONObject text = new JSONObject();
            text.put("content", ENVIRONMENT + "@" + biz + "\n" + "报警内容:" + msg);

            JSONObject object = new JSONObject();
            object.put("msgtype", "text");
            object.put("text", text);

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                object.toJSONString());
            Request request = new Request.Builder()
                .url(isError ? CommonDiamondProperty.getInstance().getRobotId() : getInfoRobotId())
                .post(requestBody)
                .build();
            doNotifyMsg(request);

        } catch (Throwable throwable) {
            log.error("NotifyUtil notifyMsg error", throwable);
        }
    }

    private static void doNotifyMsg(Request request) {
        doNotifyMsg(request, false);
    }

    private static void doNotifyMsg(Request request, boolean force) {
        try {
            // force bypasses only this environment check; sending stays asynchronous either way.
            if (!force) {
                if (deployEnvEnum != DeployEnvEnum.PRODUCTION) {
                    log.info("ding msg will not send for end {}", deployEnvEnum);
                    return;
                }
            }

            // enqueue returns at once and the callback runs on an OkHttp thread, so every notify
            // method returns before the robot answers. HTTP errors and failures only reach the
            // log.
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    log.error("NotifyUtil onFailure fail !!", e);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        if (!response.isSuccessful()) {
                            log.warn("NotifyUtil onResponse is fail !! response = {}", response);
                        } else {

                            //获取返回的字符串对象
                            String result = response.body().string();

                            log.info("NotifyUtil onResponse response is {}", result);
                        }
                    } catch (Throwable throwable) {
                        log.error("NotifyUtil onResponse error !!", throwable);
                    } finally {
                        // Closing in finally releases the response on both branches, including
                        // when reading the body throws.
                        response.close();
                    }
                }
            });
        } catch (Throwable throwable) {
            log.error("NotifyUtil notifyMsg error", throwable);
        }
    }

    /**
     * info级别 robotid，带时间戳和签名
     */
    private static String getInfoRobotId() {
        // The string to sign is the millisecond timestamp, a newline and the info robot secret. It
        // is signed with HmacSHA256 keyed by that same secret, Base64-encoded, then URL-encoded
        // because it becomes a query value. The timestamp and sign are joined to the robot id with
        // '&', so a fresh URL is built for every send.
        Long timestamp = System.currentTimeMillis();
        try {
            String stringToSign = timestamp + "\n" + CommonDiamondProperty.getInstance().getInfoRobotSecret();
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(CommonDiamondProperty.getInstance().getInfoRobotSecret().getBytes("UTF-8"), "HmacSHA256"));
            byte[] signData = mac.doFinal(stringToSign.getBytes("UTF-8"));
            String sign = URLEncoder.encode(new String(Base64.encodeBase64(signData)), "UTF-8");
            return CommonDiamondProperty.getInstance().getRobotId() + "&timestamp=" + timestamp + "&sign=" + sign;
        } catch (Exception e) {
            log.error("getInfoRobotId exception", e);
        }
        return "";
    }

    public static boolean filter(String biz) {
        String notifyFilter = CommonDiamondProperty.getInstance().getNotifyFilter();
        // This is a substring test on the whole filter text: with a filter of alertA,alertB, a biz
        // of alert is dropped as well. A blank filter drops nothing, and an empty biz is dropped
        // whenever the filter is not blank.
        if (StringUtils.isNotBlank(notifyFilter) && notifyFilter.contains(biz)) {
            //过滤配置中包含biz
            return true;
        }

        return false;
    }
}
