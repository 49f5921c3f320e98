/*
 * Empty request type: it declares no fields, methods or superclass.
 */
package com.alibaba.kafka.open.request;

public class TransferTaskRequest {
}
