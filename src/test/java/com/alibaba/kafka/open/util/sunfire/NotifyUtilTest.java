/*
 * Checks that alerts and info messages reach the chat robot as HTTP posts to a local
 * MockWebServer. configure writes the server's URL, a signing secret and a filter into the shared
 * config. Each test sends through SunFireMonitor or NotifyUtil and then reads what arrived with
 * takeRequest, which waits up to its timeout. After each test the production environment is
 * restored, the config is cleared and the server is shut down.
 */
package com.alibaba.kafka.open.util.sunfire;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.kafka.open.diamond.CommonDiamondProperty;
import com.alibaba.kafka.open.enums.DeployEnvEnum;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Monitor lines and robot alerts, posted to a local server that stands in for the robot.
 */
class NotifyUtilTest {
    private MockWebServer robot;

    @BeforeEach
    void startRobot() throws Exception {
        // Each test expects at most one post, so three queued success replies are more than any
        // test needs.
        robot = new MockWebServer();
        for (int i = 0; i < 3; i++) {
            robot.enqueue(new MockResponse().setBody("{\"errcode\":0}"));
        }
        // Port 0 picks a free port, so the robot URL is only known after start; configure must
        // therefore run after this line.
        robot.start(java.net.InetAddress.getLoopbackAddress(), 0);
        configure("");
    }

    @AfterEach
    void stopRobot() throws Exception {
        NotifyUtil.setDeployEnv(DeployEnvEnum.PRODUCTION);
        CommonDiamondProperty.getInstance().receiveConfigInfo("{}");
        robot.shutdown();
    }

    private void configure(String notifyFilter) {
        JSONObject config = new JSONObject();
        // The access token travels in the query string, and the path assertion below checks it
        // unchanged.
        config.put("robotId", robot.url("/robot/send?access_token=t").toString());
        config.put("infoRobotSecret", "secret");
        config.put("notifyFilter", notifyFilter);
        CommonDiamondProperty.getInstance().receiveConfigInfo(config.toJSONString());
    }

    @Test
    void monitorAndNotifyPostsTheAlertToTheRobot() throws Exception {
        SunFireMonitor.monitorAndNotify("deploy", "deployFail", "disk full");

        // takeRequest waits up to ten seconds, so the test passes whether the post is sent at once
        // or later.
        RecordedRequest request = robot.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("POST", request.getMethod());
        assertEquals("/robot/send?access_token=t", request.getPath());
        JSONObject body = JSON.parseObject(request.getBody().readUtf8());
        assertEquals("text", body.getString("msgtype"));
        String content = body.getJSONObject("text").getString("content");
        // The text content carries the category, the error code and the content, each behind its
        // own label. The message is passed to show the content when the check fails.
        assertTrue(content.contains("分类:deploy") && content.contains("错误码：deployFail") && content.contains("内容:disk full"), content);
    }

    @Test
    void infoMessagesAreSigned() throws Exception {
        NotifyUtil.notifyInfoMsg("deploy", "done");

        RecordedRequest request = robot.takeRequest(10, TimeUnit.SECONDS);
        // The timestamp is taken from the request itself, so the test never depends on the clock.
        // The sign must be the Base64 HMAC-SHA256 of "timestamp\nsecret", keyed with the secret.
        String timestamp = request.getRequestUrl().queryParameter("timestamp");
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec("secret".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        String expected = Base64.getEncoder().encodeToString(mac.doFinal((timestamp + "\nsecret").getBytes(StandardCharsets.UTF_8)));
        assertEquals(expected, request.getRequestUrl().queryParameter("sign"));
    }

    @Test
    void filteredAndNonProductionAlertsAreNotSent() throws Exception {
        // "deploy_deployFail" matches a category and code joined by an underscore, and "sp"
        // matches the category alone, so neither of the next two alerts is sent.
        configure("deploy_deployFail,sp");
        NotifyUtil.notifyMsg("deploy", "deployFail", "x", true);
        NotifyUtil.notifyMsg("sp", "x", true);
        configure("");
        // With an empty filter but a non-production environment, a plain alert is dropped as well.
        NotifyUtil.setDeployEnv(DeployEnvEnum.DAILY_TEST);
        NotifyUtil.notifyMsg("deploy", "x", true);
        // Waiting one second with nothing received shows that none of the three alerts above was
        // posted.
        assertNull(robot.takeRequest(1, TimeUnit.SECONDS));

        // force skips the environment check.
        NotifyUtil.notifyInfoMarkdownMsg("deploy", "forced", true);
        // The forced markdown message arrives in spite of DAILY_TEST, and it is the first request
        // because nothing was sent before it.
        RecordedRequest request = robot.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("markdown", JSON.parseObject(request.getBody().readUtf8()).getString("msgtype"));
    }
}
