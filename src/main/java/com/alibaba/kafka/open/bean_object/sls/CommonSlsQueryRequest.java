package com.alibaba.kafka.open.bean_object.sls;

/**
 * A query of SLS logs: the logstore, the log topic, the query, the window from and to (seconds)
 * and the number of lines.
 */
public class CommonSlsQueryRequest {
    private String logStore;

    private String topic;

    private String query;

    private int from;

    private int to;

    private int line;

    public CommonSlsQueryRequest(String logStore, String topic, String query, int from, int to, int line) {
        this.logStore = logStore;
        this.topic = topic;
        this.query = query;
        this.from = from;
        this.to = to;
        this.line = line;
    }

    public String getLogStore() {
        return logStore;
    }

    public String getTopic() {
        return topic;
    }

    public String getQuery() {
        return query;
    }

    public int getFrom() {
        return from;
    }

    public int getTo() {
        return to;
    }

    public int getLine() {
        return line;
    }
}
