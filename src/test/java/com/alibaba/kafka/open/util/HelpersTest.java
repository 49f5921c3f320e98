/*
 * Checks a spread of static helpers, each test feeding fixed inputs and asserting the outputs,
 * failure paths included. The areas are connector image parsing and endpoint naming, rounding,
 * date parsing and hour truncation, aggregates that skip nulls, cloud and region flags read from
 * an OnsOpenConfigDo, label-based channel checks, users held in the HTTP session, executors with
 * bounded capacity, and the appenders on named logback loggers. The tests share no state and can
 * run in any order.
 */
package com.alibaba.kafka.open.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.kafka.open.dataobject.KafkaConnectorTaskDo;
import com.alibaba.kafka.open.dataobject.LoginUserDo;
import com.alibaba.kafka.open.dataobject.OnsOpenConfigDo;
import com.alibaba.kafka.open.exception.KafkaException;
import com.aliyuncs.accountlabel.model.v20200315.QueryCustomerLabelResponse;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import ch.qos.logback.classic.Logger;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;

/**
 * Connector helpers, date and number helpers, cloud and channel, session user and pools and
 * loggers.
 */
class HelpersTest {

    @Test
    void connectorTaskHelpers() throws Exception {
        // The reference is split at the last slash and then at the colon, so "repo/ns/app:1.0"
        // gives warehouse "repo/ns", name "app" and version "1.0".
        KafkaConnectorTaskDo task = new KafkaConnectorTaskDo();
        KafkaConnectorUtil.setImageInfo("repo/ns/app:1.0", task);
        assertEquals("repo/ns", task.getImageWarehouse());
        assertEquals("app", task.getImageName());
        assertEquals("1.0", task.getImageVersion());
        // A reference with a second colon, as in a registry port, or with no slash at all is
        // rejected with KafkaException instead of being stored in part.
        assertThrows(KafkaException.class, () -> KafkaConnectorUtil.setImageInfo("host:5000/app:1", task));
        assertThrows(KafkaException.class, () -> KafkaConnectorUtil.setImageInfo("app:1", task));
        // Both consumer group names are the task name behind a fixed prefix. The generated ask
        // task name is the prefix, a dash and eight lowercase hex characters.
        assertEquals("connect-sync", KafkaConnectorUtil.getTaskConsumerGroup("sync"));
        assertEquals("etl-sync", KafkaConnectorUtil.getETLTaskConsumerGroup("sync"));
        assertTrue(KafkaConnectorUtil.generateAskTaskName("sync").matches("sync-[0-9a-f]{8}"));
        // With the internal flag set, the FC endpoint puts the account id first and adds
        // "-internal" to the region. An unknown region falls back to the global OSS host rather
        // than failing.
        assertEquals("https://123.cn-hangzhou-internal.fc.aliyuncs.com", KafkaConnectorUtil.getFcEndPoint("123", "cn-hangzhou", true));
        assertEquals("oss-cn-beijing-internal.aliyuncs.com", KafkaConnectorUtil.getRegionOSSEndpoint("cn-beijing"));
        assertEquals("oss.aliyuncs.com", KafkaConnectorUtil.getRegionOSSEndpoint("xx-nowhere"));
    }

    @Test
    void dateRoundingAndAggregation() {
        // 0.1 stays as it is but 1.231 becomes 1.24, so rounding to two places goes upward rather
        // than to the nearest value; null gives 0.0.
        assertEquals(0.1, DataTran.dataTran(0.1));
        assertEquals(1.24, DataTran.dataTran(1.231));
        assertEquals(0.0, DataTran.dataTran(null));
        // Parsing and formatting use the same zone, so the text survives the round trip. A line
        // that fails to parse yields 0 here, while defaultParseIfParseExThenNull yields null for
        // the slash form.
        long ms = DateUtil.getTimestampByTimeFormat("2024-03-05 10:25:30");
        assertEquals("2024-03-05 10:25:30", DateUtil.getTimeFormatByTimestamp(ms));
        // The hour value drops minutes and seconds: 10:25:30 truncates to 10:00:00 of the same
        // day.
        assertEquals(DateUtil.getTimestampByTimeFormat("2024-03-05 10:00:00"), DateUtil.getHourTimeMillis(ms));
        assertEquals(0L, DateUtil.getTimestampByTimeFormat("not a date"));
        assertNull(DateUtil.defaultParseIfParseExThenNull("2024/03/05"));
        // The timestamp is found inside a longer log line and parsed to the same epoch value as
        // the bare text.
        assertEquals(ms, DateUtil.parseLogTimeStr("INFO 2024-03-05 10:25:30 started").longValue());
        // The result must be an exact multiple of 86,400,000 ms, that is, a midnight counted in
        // UTC epoch terms.
        assertEquals(0, DateUtil.nextDay0Hour() % (24 * 3600 * 1000L));

        // Nulls are allowed in the input. The sum of 1.5, 2.0 and null is 3.5, and the integer
        // average of 1 and 2 is 1, not 1.5.
        List<Integer> values = Arrays.asList(1, 2, null);
        assertEquals(1, HealthMetricsUtils.dataAvg(values, Function.identity()));
        assertEquals(2, HealthMetricsUtils.dataMax(values, Function.identity()));
        assertEquals(3.5, HealthMetricsUtils.dataSum(Arrays.asList(1.5, 2.0, null), Function.identity()));
        // An empty list makes the average throw ArithmeticException rather than return a default.
        assertThrows(ArithmeticException.class, () -> HealthMetricsUtils.dataAvg(Collections.<Integer>emptyList(), Function.identity()));
        // Unlike String.split, which gives one empty element for "", this split returns an empty
        // array.
        assertEquals(0, HealthMetricsUtils.split("", ",").length);
    }

    @Test
    void cloudRegionAndChannel() {
        OnsOpenConfigDo config = new OnsOpenConfigDo();
        // "FINANCE" is accepted and getCloudEnv returns it in lower case, so the check ignores the
        // case of the stored value.
        config.setCloudEnv("FINANCE");
        config.setGlobalRegion("aliyun_public_eu");
        assertTrue(CloudEnvUtil.isCloudEnvFinance(config));
        assertEquals("finance", CloudEnvUtil.getCloudEnv(config));
        assertTrue(DeployRegionUtil.isEu(config));
        // A null cloud env counts as public, and so does a global region that matches no known
        // one.
        config.setCloudEnv(null);
        config.setGlobalRegion("elsewhere");
        assertTrue(CloudEnvUtil.isCloudEnvPublic(config));
        assertTrue(DeployRegionUtil.isPublic(config));

        QueryCustomerLabelResponse.CustomerLabel finance = new QueryCustomerLabelResponse.CustomerLabel();
        // The finance channel needs both the reseller series and the finance label: changing only
        // the series to "other" turns the answer false.
        finance.setLabelSeries("ECO_RESELLER_USER");
        finance.setLabel("aliyun.act_game_act_finance_author");
        assertTrue(ChannelUtil.isFinanceChannel(Collections.singletonList(finance)));
        assertFalse(ChannelUtil.isBjGovChannel(Collections.singletonList(finance)));
        finance.setLabelSeries("other");
        assertFalse(ChannelUtil.isFinanceChannel(Collections.singletonList(finance)));
    }

    @Test
    void sessionUser() {
        MockHttpServletRequest request = new MockHttpServletRequest();
        // Before the session holds anything, getUserDO returns null rather than an empty user.
        assertNull(LoginUserUtil.getUserDO(request));
        // The user is stored as a JSON string under one key and the user id as a plain string
        // under another. Both are read back from the same session.
        request.getSession().setAttribute(LoginUserUtil.KEY_ONS_USER,
                "{\"userId\":\"200\",\"parent\":\"100\",\"bid\":\"26842\",\"assumedParentBid\":\"26888\",\"callerType\":\"AssumedRoleUser\"}");
        request.getSession().setAttribute(LoginUserUtil.KEY_ONS_USER_ID, "200");
        LoginUserDo user = LoginUserUtil.getUserDO(request);
        assertEquals("200", LoginUserUtil.getUserId(request));
        // An AssumedRoleUser with a parent is a sub account. Its main account is the parent "100",
        // and its main bid is assumedParentBid "26888", not its own bid.
        assertTrue(LoginUserUtil.isAliyunSubAccount(user));
        assertEquals("100", LoginUserUtil.calculateMainAccount(user));
        assertEquals("26888", LoginUserUtil.calculateMainBid(user));
        // The adminSub flag alone removes sub-account status.
        user.setAdminSub(true);
        assertFalse(LoginUserUtil.isAliyunSubAccount(user));
        // A customer with no parent is its own main account, "200", with its own bid "26842".
        user.setCallerType("customer");
        user.setParent(null);
        assertEquals("200", LoginUserUtil.calculateMainAccount(user));
        assertEquals("26842", LoginUserUtil.calculateMainBid(user));
        assertFalse(LoginUserUtil.checkPreUser(user));
    }

    @Test
    void poolsAndNamedLoggers() throws Exception {
        ListeningExecutorService single = Pools.newSingleThreadExecutor("assess");
        // Thread names carry the given prefix, a number, then "-thread-1".
        assertTrue(single.submit(() -> Thread.currentThread().getName()).get(5, TimeUnit.SECONDS).matches("assess\\d+-thread-1"));
        single.shutdown();

        CountDownLatch block = new CountDownLatch(1);
        // With the sizes 1 and 1 the executor holds two tasks at once: the first blocks its only
        // thread on the latch, the second waits, and the third is refused with
        // RejectedExecutionException.
        ListeningExecutorService bounded = Pools.initAndGetExecutor("bounded", 1, 1);
        bounded.submit(() -> {
            block.await();
            return null;
        });
        bounded.submit(() -> 1);
        assertThrows(RejectedExecutionException.class, () -> bounded.submit(() -> 2));
        // Releasing the latch lets the blocked task finish, so the executor can wind down after
        // shutdown.
        block.countDown();
        bounded.shutdown();

        AtomicInteger runs = new AtomicInteger();
        // This wrapper runs the body once and swallows the exception it throws; LoggedRunnable
        // below lets the same exception escape from run.
        new Pools.LoggedAndIgnoreExceptionRunnable(() -> {
            runs.incrementAndGet();
            throw new IllegalStateException("boom");
        }).run();
        assertEquals(1, runs.get());
        assertThrows(IllegalStateException.class, () -> new Pools.LoggedRunnable(() -> {
            throw new IllegalStateException("boom");
        }).run());

        // The logging resource gives the named loggers their own appenders.
        Logger rest = (Logger) OnsLoggerUtil.ONS_REST_LOGGER;
        // Non-additive, so events on this logger do not also reach the appenders of its ancestors.
        assertFalse(rest.isAdditive());
        assertTrue(rest.getAppender("KAFKA_API_FILE") != null);
        assertTrue(((Logger) OnsLoggerUtil.ONS_STDOUT_LOGGER).getAppender("KAFKA_API_STDOUT") != null);
    }
}
