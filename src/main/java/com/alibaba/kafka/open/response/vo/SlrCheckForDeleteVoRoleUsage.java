package com.alibaba.kafka.open.response.vo;

/**
 * A use of the service-linked role that keeps it from being deleted. The code names it only as a type.
 */
public class SlrCheckForDeleteVoRoleUsage {
}
