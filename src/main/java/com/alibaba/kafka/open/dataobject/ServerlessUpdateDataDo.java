package com.alibaba.kafka.open.dataobject;

import com.alibaba.kafka.open.enums.ServerlessOperatorEnum;

/**
 * A scaling decision: the node count to go to and the operation that gets there.
 */
public class ServerlessUpdateDataDo {
    private int toNodeSize;

    private ServerlessOperatorEnum operator;

    public int getToNodeSize() {
        return toNodeSize;
    }

    public void setToNodeSize(int toNodeSize) {
        this.toNodeSize = toNodeSize;
    }

    public ServerlessOperatorEnum getOperator() {
        return operator;
    }

    public void setOperator(ServerlessOperatorEnum operator) {
        this.operator = operator;
    }
}
