package com.alibaba.kafka.open.dataobject;

/**
 * A region in the console summary. The code names it only as a type.
 */
public class RegionDo {
}
