/*
 * Holds the string tags used to label monitoring events. Each public static field's value is the
 * label itself, and the fields sit in loose groups: a broad tag such as "serverless", "console",
 * "omsService" or "rebalance" comes first, followed by narrower tags for failures inside that
 * area. Most values repeat the field name, but several do not, so the string and not the
 * identifier is what shows up in output. Every field except remapping is non-final, so an
 * assignment anywhere changes the tag for every later reader in the JVM. For the same reason, only
 * remapping is a compile-time constant that can serve as a switch case label.
 */
package com.alibaba.kafka.open.util.sunfire;

/**
 * Declares no methods and no constructor, so it serves only as a namespace for the static fields
 * below, and an instance would carry no state of its own.
 */
public class SunFireBiz {

    /**
     * 未知异常
     */
    public static String unknownException = "unknownException";

    /**
     * check check创建关联角色
     */
    public static String checkAssumeRole = "checkAssumeRole";

    /**
     * check创建关联角色客户端异常
     */
    public static String checkAssumeRoleErrorClientException = "checkAssumeRoleErrorClientException";

    /**
     * check check创建关联角色未知异常
     */
    public static String checkAssumeRoleErrorThrowable = "checkAssumeRoleErrorThrowable";

    /**
     * sp类
     */
    public static String sp = "sp";

    /**
     * sp类实例付费类型错误
     */
    public static String spPaidError = "spPaidError";

    /**
     * sp类付费类型错误
     */
    public static String paidTypeError = "paidTypeError";

    /**
     * serverless
     */
    public static String serverless = "serverless";

    /**
     * serverless起的线程
     */
    public static String serverlessStateRunner = "serverlessStateRunner";

    /**
     * region miss
     */
    public static String serverlessRegionSwitchMiss = "serverlessRegionSwitchMiss";

    /**
     * serverless创建任务未知异常
     */
    public static String serverlessCreateServerlessTaskError = "serverlessCreateServerlessTaskError";
    /**
     * serverless检查状态前置操作biz类型异常
     */
    public static String serverlessNasCheckerBizTypeError = "serverlessNasCheckerBizTypeError";
    /**
     * serverless自动创建NAS失败msg
     */
    public static String autoCreateNasFileSystemFailed = "autoCreateNasFileSystemFailed";
    /**
     * serverless自动创建NAS并挂载失败msg
     */
    public static String autoCreateNasFileSystemMountFailed = "autoCreateNasFileSystemMountFailed";
    /**
     * serverless自动创建NAS挂载点失败msg
     */
    public static String autoCreateNasMountTargetFailed = "autoCreateNasMountTargetFailed";
    /**
     * serverless调用kafka-manager异常msg
     */
    public static String serverlessManagerServiceException = "serverlessManagerServiceException";

    /**
     * 释放实例时NAS仍在使用
     */
    public static String releaseInstanceUsingNas = "releaseInstanceUsingNas";

    /**
     * serverless-task
     */
    public static String taskMainError = "serverlessTaskMainError";
    /**
     * Like taskMainError above, the value adds a "serverless" prefix that the field name lacks, so
     * searching output for the identifier's text finds nothing.
     */
    public static String initBeforeDeployError = "serverlessInitBeforeDeployError";
    /**
     * The value carries the "serverless" prefix; the database-update tag on the next line does
     * not, so a prefix filter on "serverless" catches this one but misses that one.
     */
    public static String checkCanUpdateStatusError = "serverlessCheckCanUpdateStatusError";
    /**
     * The value equals the field name, with no "serverless" prefix, even though it belongs to the
     * same serverless-task group.
     */
    public static String checkCanUpdateUpdateDbError = "checkCanUpdateUpdateDbError";
    /**
     * The value equals the name and carries the prefix; it names the status step of this ...Pause
     * path.
     */
    public static String serverlessCanclePauseStatusError = "serverlessCanclePauseStatusError";
    /**
     * Pairs with the tag above: same path, but this one marks the database-update step rather than
     * the status step.
     */
    public static String serverlessCanclePauseUpdateDbError = "serverlessCanclePauseUpdateDbError";
    /**
     * The value equals the name and has no group prefix.
     */
    public static String unLockInstanceIdFail = "unLockInstanceIdFail";
    /**
     * Distinct from taskNotExisted in the scheduled-executor group further down; a filter on one
     * tag does not match the other.
     */
    public static String taskNotExistsOrNotRunning = "taskNotExistsOrNotRunning";
    /**
     * The value equals the name, without the "serverless" prefix used by the next two tags.
     */
    public static String preDealSystemStatusError = "preDealSystemStatusError";
    /**
     * The value equals the name and starts with "serverless".
     */
    public static String serverlessCacheIsError = "serverlessCacheIsError";
    /**
     * Same form as the cache tag above, for the controller case.
     */
    public static String serverlessControllerIsError = "serverlessControllerIsError";

    /**
     * task下的dot
     */
    public static String serverlessDotRepairTaskException = "serverlessDotRepairTaskException";

    /**
     * serverless计费
     */
    public static String serverlessBill = "serverlessBill";
    /**
     * 判断当前会话是否有效
     */
    public static String checkInstanceUsageDotValidError = "checkInstanceUsageDotValidError";

    /**
     * 计费，判定车数据是否完整
     */
    public static String serverlessBillDataIsNotFull = "serverlessBillDataIsNotFull";
    /**
     * 计费的等待结束时存在时间掉洞
     */
    public static String serverlessBillingIgnoreError = "serverlessBillingIgnoreError";
    /**
     * 计费，会话洞数据修复流程中，检测到会话结束状态，且是洞时数据不全，拉取小时级别数据后补偿失败。
     */
    public static String serverlessBillFullDataError = "serverlessBillFullDataError";
    /**
     * 计费，会话未完成数据收集，拉取小时级别数据后补偿掉洞失败。
     */
    public static String serverlessBillDataMissing = "serverlessBillDataMissing";
    /**
     * 进入掉洞流程
     */
    public static String serverlessBillingDropDataError = "serverlessBillingDropDataError";
    /**
     * 等待结束的时候实例状态没有初始化，此时不计费
     */
    public static String serverlessBillHandleRunOncetaskStatusNotInit = "handleRunOncetaskStatusNotInit";

    /**
     * serverless打点
     */
    public static String serverlessDot = "serverlessDot";
    /**
     * 会话结束后打点需要修复的打点任务报错
     */
    public static String serverlessDotRepairTaskError = "serverlessDotRepairTaskError";
    /**
     * 打点需要在结束状态流程硬的
     */
    public static String serverlessDotRepairBadTime = "serverlessDotRepairBadTime";
    /**
     * 打点需要修复的次数
     */
    public static String serverlessDotNeedRepair = "serverlessDotNeedRepair";

    /**
     * 等锁发生异常
     */
    public static String waitForTaskLockError = "serverlessWaitForTaskLockError";

    /**
     * 计费任务运行终止解锁失败
     */
    public static String serverlessChargeTaskUnLockFail = "serverlessChargeTaskUnLockFail";

    /**
     * serverlessCharge点异常
     */
    public static String serverlessTaskEexception = "serverlessTaskEexception";

    /**
     * serverless handleRunOnce 失败
     */
    public static String handleRunOnceFail = "serverlessTaskHandleRunOnceFail";
    /**
     * 计费类
     */
    public static String serverlessBaseChargeTaskBiz = "serverlessBaseChargeTaskBiz";

    /**
     * 推送Oms失败
     */
    public static String serverlessPushBillingFail = "serverlessPushBillingFail";


    /**
     * 加载serverlessTask为null
     */
    public static String loadTaskServerlessChargeTaskDoNull = "loadTaskServerlessChargeTaskDoNull";
    /**
     * 加载失败
     */
    public static String loadTaskFail = "serverlessLoadTaskFail";
    /**
     * Serverless打点类
     */
    public static String serverlessDotBiz = "serverlessDotBiz";

    /**
     * 推送消息到kafka发生异常
     */
    public static String putDotKafkaException = "putDotKafkaException";
    /**
     * 推送消息到kafka 返回失败
     */
    public static String putDotKafkaFail = "putDotKafkaFail";
    /**
     * 打点发生异常
     */
    public static String dotCheckFail = "dotCheckFail";
    /**
     * 发送sls，当前没有需要发送的数据，程序逻辑错误。
     */
    public static String sendSlsDataEmpty = "sendSlsDataEmpty";
    /**
     * 发送sls失败，需要关注
     */
    public static String sendSlsFail = "sendSlsFail";


    /**
     * serverlessDot
     * 获取 实例峰值入带宽 dot失败
     */
    public static String fillInputBytesPeakGetDotFail = "fillInputBytesPeakGetDotFail";

    /**
     * serverlessDot
     * 获取 实例峰值出带宽 dot失败
     */
    public static String fillOutputBytesPeakGetDotFail = "fillOutputBytesPeakGetDotFail";

    /**
     * serverlessDot
     * 获取 热存储总容量 dot失败
     */
    public static String fillHotStoreGbGetDotFail = "fillHotStoreGbGetDotFail";

    /**
     * serverlessDot
     * 获取 热存储总容量 ,diskNum 获取失败
     */
    public static String fillHotStoreGbGetDotFailForDiskNumError = "fillHotStoreGbGetDotFailForDiskNumError";

    /**
     * serverlessDot
     * 获取 冷存储总容量 dot失败
     */
    public static String fillColdStoreGbGetDotFail = "fillColdStoreGbGetDotFail";

    /**
     * serverlessDot
     * 获取 冷存储总容量 ,diskNum 获取失败
     */
    public static String fillColdStoreGbGetDotFailDiskNum = "fillColdStoreGbGetDotFailDiskNum";

    /**
     * serverlessDot
     * 获取 Eip带宽 失败
     */
    public static String fillEipBandwidthGetEipFail = "fillEipBandwidthGetEipFail";

    /**
     * handleRunOnce
     * 取不到状态机结果
     */

    public static String handleRunOnceTaskStatusNotInit = "handleRunOnceTaskStatusNotInit";


    /**
     * serverless loop 异常退出
     */
    public static String ServerlessLoopRunnableException = "ServerlessLoopRunnableException";

    /**
     * sok的超时被关闭错误
     */
    public static String waitWriteOverError = "waitWriteOverError";

    /**
     * 等待写完成异常
     */
    public static String rebalanceWaitWriteHandler = "rebalanceWaitWriteHandler";

    /**
     * console类
     */
    public static String console = "console";
    /**
     * A narrower tag in the "console" group; the value equals the name.
     */
    public static String consoleSafeQuit = "consoleSafeQuit";
    /**
     * Also in the "console" group; the value equals the name.
     */
    public static String generateReplicaAssignmentBySpecificBrokerIds = "generateReplicaAssignmentBySpecificBrokerIds";

    /**
     * manager的调度线程调度的任务的报错
     */
    public static String taskManager = "taskManager";
    /**
     * The first narrower tag under "taskManager"; the value equals the name.
     */
    public static String taskManagerBlock = "taskManagerBlock";
    /**
     * The value is "taskManagerHasTaskNotWait", which drops the "Block" found in the field name,
     * so a search for "taskManagerBlock" matches only the tag on the line above.
     */
    public static String taskManagerBlockHasTaskNotWait = "taskManagerHasTaskNotWait";

    /**
     * deploy部署执行前置查询
     */
    public static String deploy = "deploy";

    /**
     * deploy执行前置查询，nodeId获取错误
     */
    public static String deployGetNodeIdByDeployHostNameError = "deployGetNodeIdByDeployHostNameError";

    /**
     * oms服务相关db情况
     */
    public static String omsService = "omsService";

    /**
     * 推送计量中的数据全是0
     */
    public static String omsServicePushBillingDataAll0Error = "omsServicePushBillingDataAll0Error";


    /**
     * oms中获取readyFlag异常
     */
    public static String omsServiceGetDomainPartReadyFlagError = "omsServiceGetDomainPartReadyFlagError";
    /**
     * From here to 331, the values equal the field names and start with "omsService". A substring
     * search for "ReadyFlagError" matches this tag as well as the get, patch, push and ServerLess
     * put variants.
     */
    public static String omsServicePutDomainPartReadyFlagError = "omsServicePutDomainPartReadyFlagError";
    /**
     * Pairs with the GetDomainPart error tag on the next line; the two differ only in Put versus
     * Get.
     */
    public static String omsServicePutDomainPartError = "omsServicePutDomainPartError";
    /**
     * The value equals the name.
     */
    public static String omsServiceGetDomainPartError = "omsServiceGetDomainPartError";
    /**
     * The value equals the name; it covers a push of billing data whose uid type is not handled.
     */
    public static String omsServicePushBillingDataUnsupportedUidType = "omsServicePushBillingDataUnsupportedUidType";
    /**
     * A separate tag from the plain push ReadyFlag error on the next line. A filter on the exact
     * value of one does not catch the other, although both contain "ReadyFlagError".
     */
    public static String omsServicePushBillingDataPatchReadyFlagError = "omsServicePushBillingDataPatchReadyFlagError";
    /**
     * The value equals the name.
     */
    public static String omsServicePushBillingDataReadyFlagError = "omsServicePushBillingDataReadyFlagError";
    /**
     * The field name starts with "omsService", but the value starts with "ServerLess": here the
     * value is "ServerLessPushPartDataFail". A prefix search on "omsService" therefore misses this
     * tag and the next three.
     */
    public static String omsServiceServerLessPushPartDataFail = "ServerLessPushPartDataFail";
    /**
     * The value drops the "omsService" prefix and begins with "ServerLess".
     */
    public static String omsServiceServerLessPushBillingDataReadyFlagError = "ServerLessPushBillingDataReadyFlagError";
    /**
     * The value drops the "omsService" prefix and begins with "ServerLess".
     */
    public static String omsServiceServerLessPrepareRepairServerlessBillingDataError = "ServerLessPrepareRepairServerlessBillingDataError";
    /**
     * The value drops the "omsService" prefix and begins with "ServerLess".
     */
    public static String omsServiceServerLessPutDomainPartReadyFlagError = "ServerLessPutDomainPartReadyFlagError";
    /**
     * The value begins with "Serverless" (lower-case l), unlike the "ServerLess" of the four tags
     * above, so a case-sensitive search for "ServerLess" misses it.
     */
    public static String omsServiceServerlessGetServerlessDomainError = "ServerlessGetServerlessDomainError";
    /**
     * The value adds a "Serverless" prefix that the field name lacks: runCloseServerlessError
     * becomes "ServerlessRunCloseServerlessError".
     */
    public static String runCloseServerlessError = "ServerlessRunCloseServerlessError";

    /**
     * 存task失败
     */
    public static String storeTaskFail = "ServerlessStoreTaskFail";


    /**
     * release实例相关任务执行
     */
    public static String releaseInstanceTask="releaseInstanceTask";

    /**
     * 调用sp的stopInstance失败找不到uid
     */
    public static String releaseInstanceNotFoundFromSp="releaseInstanceNotFoundFromSp";

    /**
     * 实例T0时出现异常
     */
    public static String handleStopInstance0Error="handleStopInstance0Error";



    /**
     * 升级单
     */
    public static String upgradeOrder="upgradeOrder";

    /**
     * A narrower tag under the "upgradeOrder" group; the value equals the name.
     */
    public static String upgradeTypeIllegal="upgradeTypeIllegal";

    /**
     * 驱动服务
     */
    public static String commonDriverService="commonDriverService";

    /**
     * createOrUpdatePayOrderConvertFail
     */
    public static String createOrUpdatePayOrderConvertFail="createOrUpdatePayOrderConvertFail";

    /**
     * createOrUpdatePayOrderRetryConvertFail
     */
    public static String createOrUpdatePayOrderRetryConvertFail="createOrUpdatePayOrderRetryConvertFail";

    /**
     * 重映射
     */
    public static final String remapping = "remapping";

    /**
     * topic不存在，非法
     */
    public static String remappingTopicNotExistError = "remappingTopicNotExistError";
    /**
     * remapping将tag下填入的集群作为本地集群，进行local不存在错误处理
     */
    public static String remappingLocalTopicNotFoundError = "remappingLocalTopicNotFoundError";

    /**
     * rebalance
     */
    public static String rebalance = "rebalance";
    /**
     * A narrower tag under the "rebalance" group; the value equals the name.
     */
    public static String rebalanceDataIsError = "rebalanceDataIsError";

    /**
     * 计算offset映射的时候，在zk内部数据异常
     */
    public static String rebalanceZkOffsetMappingError = "rebalanceZkOffsetMappingError";

    /**
     * topicMappingService
     */
    public static String topicMappingDataService = "topicMappingDataService";
    /**
     * The value begins with "topicMappingDate", not the "topicMappingData" of the group tag above,
     * so a prefix search on the group tag misses this tag and the next one.
     */
    public static String topicMappingDateGetZKBeanError = "topicMappingDateGetZKBeanError";
    /**
     * Differs from the tag above only in the Exception suffix instead of Error.
     */
    public static String topicMappingDateGetZKBeanException = "topicMappingDateGetZKBeanException";

    /**
     * deploy4QueryOperator
     */
    public static String deploy4QueryOperator="deploy4QueryOperator";
    /**
     * The only narrower tag under "deploy4QueryOperator"; the value equals the name.
     */
    public static String deploy4QueryOperatorSaveNodeInfoAndSetIPMappingError="deploy4QueryOperatorSaveNodeInfoAndSetIPMappingError";

    /**
     * Deploy4QueryUpgradeWithSubStateOperator
     */
    public static String Deploy4QueryUpgradeWithSubStateOperator="Deploy4QueryUpgradeWithSubStateOperator";
    /**
     * The value lacks the Deploy4Query prefix of its group tag and starts with an upper-case U, as
     * does the next tag.
     */
    public static String UpgradeWithSubStateFail="UpgradeWithSubStateFail";
    /**
     * The Null variant of the tag above; the two values differ only in the "Null" inserted before
     * "Fail".
     */
    public static String UpgradeWithSubStateNullFail="UpgradeWithSubStateNullFail";

    /**
     * BrokerMgrService
     */
    public static String BrokerMgrService="BrokerMgrService";
    /**
     * BrokerMgrServiceGetAvailableBrokersNoCache
     */
    public static String BrokerMgrServiceGetAvailableBrokersNoCache="BrokerMgrServiceGetAvailableBrokersNoCache";

    /**
     * ManagerClusterService
     */
    public static String ManagerClusterService="ManagerClusterService";
    /**
     * A narrower tag under "ManagerClusterService"; the value equals the name.
     */
    public static String getManagerNameServerByVswIdFail="getManagerNameServerByVswIdFail";


    /**
     * 查询connector任务异常
     */
    public static String kafkaConnectorTask = "kafkaConnectorTask";
    /**
     * connector检查运行错误
     */
    public static String runningError = "runningError";

    /**
     * 修复单个region错误
     */
    public static String handleRepairOneRegionError = "handleRepairOneRegionError";

    /**
     * topic分区下线服务
     */
    public static String TopicRebalanceService = "TopicRebalanceService";
    /**
     * topic分区相关
     */
    public static String topicRebalanceStatusCheckerError = "topicRebalanceStatusCheckerError";
    /**
     * Consumer offset 下线
     */
    public static String consumerGroupRebalanceStatusCheckerError = "consumerGroupRebalanceStatusCheckerError";
    /**
     * instance 有关 topic 迁出
     */
    public static String instanceTopicRebalanceStatusChecker = "instanceTopicRebalanceStatusChecker";
    /**
     * Adds a "Failed" suffix to the group tag on the line above, so a prefix search on that group
     * tag matches both values.
     */
    public static String instanceTopicRebalanceStatusCheckerFailed = "instanceTopicRebalanceStatusCheckerFailed";
    /**
     * The value equals the name; it ends in "Failed" like the instance tag above.
     */
    public static String topicConsumerOffsetsFailed = "topicConsumerOffsetsFailed";
    /**
     * Ends in "Error" while the topic counterpart on the next line ends in "Failed", so a
     * suffix-based filter has to include both forms to cover the pair.
     */
    public static String doRebalanceConsumerGroupError = "doRebalanceConsumerGroupError";
    /**
     * The value equals the name.
     */
    public static String doRebalanceTopicFailed = "doRebalanceTopicFailed";
    /**
     * The value equals the name and ends in "Error".
     */
    public static String checkOffsetMappingValidError = "checkOffsetMappingValidError";

    /**
     * The value equals the name and starts upper-case, as do several group tags in this file.
     */
    public static String LoggedAndIgnoreExceptionRunnable = "LoggedAndIgnoreExceptionRunnable";


    /**
     * The value equals the name. "LoggedAndIgnoreExceptionRunnable" above also starts with
     * "Logged", so a prefix search on "Logged" matches both.
     */
    public static String LoggedException = "LoggedException";


    /**
     * kafka容器服务
     */
    public static String kafkaK8sService="kafkaK8sService";
    /**
     * A narrower tag under "kafkaK8sService"; the value equals the name.
     */
    public static String kafkaConnectorK8s="kafkaConnectorK8s";


    /**
     * agent服务
     */
    public static String agentService="agentService";

    /**
     * rocket topic状态错误
     */
    public static String rocketTopicStatusError="rocketTopicStatusError";


    /**
     * sls服务
     */
    public static String SlsService="SlsService";

    /**
     * querySlsLogByTotalError
     */
    public static String querySlsLogByTotalError="querySlsLogByTotalError";


    /**
     * sts服务
     */
    public static String stsService="stsService";

    /**
     * checkSlrAssumeRoleErrorClientException
     */
    public static String checkSlrAssumeRoleErrorClientException="checkSlrAssumeRoleErrorClientException";

    /**
     * checkSlrAssumeRoleErrorThrowable
     */
    public static String checkSlrAssumeRoleErrorThrowable="checkSlrAssumeRoleErrorThrowable";


    /**
     * topicZkOperator
     */
    public static String topicZkOperator="topicZkOperator";

    /**
     * orderedTopicsFail
     */
    public static String orderedTopicsFail="orderedTopicsFail";

    /**
     * KafkaScheduledTaskService
     */
    public static String KafkaScheduledTaskService="KafkaScheduledTaskService";

    /**
     * A narrower tag under "KafkaScheduledTaskService"; the value equals the name.
     */
    public static String markExecutingTaskEndError="markExecutingTaskEndError";

    /**
     * The value equals the name. A prefix search on "ZKCapacityInfoTask" matches this tag and its
     * Exception variant two lines below, but not ZKAndNameserverCapacityInfoTask.
     */
    public static String ZKCapacityInfoTask="ZKCapacityInfoTask";

    /**
     * Formed by adding "Exception" to the tag above.
     */
    public static String ZKCapacityInfoTaskException="ZKCapacityInfoTaskException";

    /**
     * ZKAndNameserverCapacityInfoTask
     */
    public static String ZKAndNameserverCapacityInfoTask="ZKAndNameserverCapacityInfoTask";

    /**
     * topicsAlarmError
     */
    public static String topicsAlarmError="topicsAlarmError";

    /**
     * nodesAlarmError
     */
    public static String nodesAlarmError="nodesAlarmError";


    /**
     * serverlessTools
     */
    public static String serverlessTools="serverlessTools";


    /**
     * topicDeleteError
     */
    public static String topicDeleteError="topicDeleteError";





    /**
     * scheduledTaskExecutor
     */
    public static String scheduledTaskExecutor="scheduledTaskExecutor";

    /**
     * handleResourceReleaseCheckError
     */
    public static String handleResourceReleaseCheckError="handleResourceReleaseCheckError";

    /**
     * execTimeError
     */
    public static String execTimeError="execTimeError";

    /**
     * taskNotExisted
     */
    public static String taskNotExisted="taskNotExisted";


    /**
     * taskExeTimeOut
     */
    public static String taskExeTimeOut="taskExeTimeOut";

    /**
     * taskExceed24Hours
     */
    public static String taskExceed24Hours="taskExceed24Hours";

    /**
     * fireScheduledTaskeExecuteTimeOutForStatus
     */
    public static String fireScheduledTaskeExecuteTimeOutForStatus="fireScheduledTaskeExecuteTimeOutForStatus";

    /**
     * updateTaskExecuteTimeFail
     */
    public static String updateTaskExecuteTimeFail="updateTaskExecuteTimeFail";





    /**
     * DailyStatistics
     */
    public static String DailyStatistics="DailyStatistics";


    /**
     * executeDailyScheduleCreateZkNameserver
     */
    public static String executeDailyScheduleCreateZkNameserver="executeDailyScheduleCreateZkNameserver";

    /**
     * executeDailyScheduleCreateZkNameserverError
     */
    public static String executeDailyScheduleCreateZkNameserverError="executeDailyScheduleCreateZkNameserverError";


    /**
     * initDailyScheduleCreateZkNameserverError
     */
    public static String initDailyScheduleCreateZkNameserverError="initDailyScheduleCreateZkNameserverError";

    /**
     * handleBeginServerless
     */
    public static String handleBeginServerless="handleBeginServerless";





    /**
     * serverlessErrSystemError
     */
    public static String serverlessErrSystemError="serverlessErrSystemError";


    /**
     * serverlessErrStatusError
     */
    public static String serverlessErrStatusError="serverlessErrStatusError";


    /**
     * unknowServerlessException
     */
    public static String unknowServerlessException="unknowServerlessException";


    /**
     * checkNewRemappingComputeError
     */
    public static String checkNewRemappingComputeError="checkNewRemappingComputeError";


    /**
     * instanceLifeError
     */
    public static String instanceLifeError="instanceLifeError";



    /**
     * The group tag for the two buy-order tags that follow; each of them starts with this value.
     */
    public static String KafkaBuyOrders = "KafkaBuyOrders";
    /**
     * The value adds "Fail" to the group tag.
     */
    public static String KafkaBuyOrdersFail = "KafkaBuyOrdersFail";
    /**
     * The value adds "Exception" to the group tag; it is a separate tag from the Fail one above.
     */
    public static String KafkaBuyOrdersException = "KafkaBuyOrdersException";

    /**
     * The first of three buyProduce tags; all share the prefix "buyProduce".
     */
    public static String buyProduceFail = "buyProduceFail";
    /**
     * The Exception variant; it differs from the tag above only in its suffix.
     */
    public static String buyProduceException = "buyProduceException";
    /**
     * The Inner variant; "buyProduceInnerFail" does not start with "buyProduceFail", so a prefix
     * search on that value misses it.
     */
    public static String buyProduceInnerFail = "buyProduceInnerFail";

    /**
     * The value equals the name.
     */
    public static String handleCheckProduceException = "handleCheckProduceException";

    /**
     * Separate from the "console" group tag and its narrower tags further up; the value equals the
     * name and starts with "console", so a prefix search on "console" matches it too.
     */
    public static String consoleError = "consoleError";


    /**
     * KafkaRefund
     */
    public static String KafkaRefund="KafkaRefund";

    /**
     * buy refund
     */
    public static String buyRefundFail="buyRefundFail";

    /**
     * buy refund
     */
    public static String buyRefundException="buyRefundException";


    /**
     * deploy
     */
    public static String deployFail = "deployFail";
    /**
     * Pairs with deployFail above; both values also start with the "deploy" group tag.
     */
    public static String deployException = "deployException";

    /**
     * release4SpecialError
     */
    public static String release4SpecialError = "release4SpecialError";



    /**
     * The value equals the name.
     */
    public static String handleDestroyInstance = "handleDestroyInstance";
    /**
     * The value equals the name; handleStopInstance0Error further up starts with this same text,
     * so a prefix search on it matches both.
     */
    public static String handleStopInstance = "handleStopInstance";




    /**
     * querySpFail
     */
    public static String querySpFail="querySpFail";



    /**
     * KafkaSyncSpService
     */
    public static String KafkaSyncSpService="KafkaSyncSpService";


    /**
     * spPaidTypeError
     */
    public static String spPaidTypeError="spPaidTypeError";


    /**
     * paidTypeHasDiff
     */
    public static String paidTypeHasDiff="paidTypeHasDiff";







}
