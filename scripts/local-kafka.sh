#!/usr/bin/env bash
# For a try on this machine: a single-node ZooKeeper and Kafka broker on loopback, run from the
# Maven Central artifacts that the build's test scope brings (kafka_2.13 and zookeeper).
#   bash scripts/local-kafka.sh start   ZooKeeper on 127.0.0.1:2181, the broker on 127.0.0.1:9092
#   bash scripts/local-kafka.sh stop
# Data, logs and the class path file live under $LOCAL_KAFKA_DIR (default /tmp/local-kafka).
set -euo pipefail
cd "$(dirname "$0")/.."
dir=${LOCAL_KAFKA_DIR:-/tmp/local-kafka}
mkdir -p "$dir"

case "${1:-}" in
start)
    mvn -q -B dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile="$dir/classpath"
    cp=$(cat "$dir/classpath")
    cat > "$dir/zookeeper.properties" <<CONF
dataDir=$dir/zookeeper
clientPort=2181
clientPortAddress=127.0.0.1
admin.enableServer=false
CONF
    cat > "$dir/server.properties" <<CONF
broker.id=0
listeners=PLAINTEXT://127.0.0.1:9092
log.dirs=$dir/kafka-logs
zookeeper.connect=127.0.0.1:2181
offsets.topic.replication.factor=1
transaction.state.log.replication.factor=1
transaction.state.log.min.isr=1
group.initial.rebalance.delay.ms=0
offsets.retention.minutes=10080
CONF
    cat > "$dir/logback.xml" <<CONF
<configuration>
  <appender name="OUT" class="ch.qos.logback.core.ConsoleAppender">
    <encoder><pattern>%d %-5level %logger - %msg%n</pattern></encoder>
  </appender>
  <root level="INFO"><appender-ref ref="OUT"/></root>
</configuration>
CONF
    log="-Dlogback.configurationFile=$dir/logback.xml"
    nohup java "$log" -cp "$cp" org.apache.zookeeper.server.ZooKeeperServerMain "$dir/zookeeper.properties" > "$dir/zookeeper.log" 2>&1 &
    echo $! > "$dir/zookeeper.pid"
    sleep 3
    nohup java "$log" -cp "$cp" kafka.Kafka "$dir/server.properties" > "$dir/kafka.log" 2>&1 &
    echo $! > "$dir/kafka.pid"
    for _ in $(seq 60); do
        if grep -q "KafkaServer id=0\] started" "$dir/kafka.log"; then
            echo "ZooKeeper 127.0.0.1:2181 and Kafka 127.0.0.1:9092 are up; logs in $dir"
            exit 0
        fi
        sleep 1
    done
    echo "The broker did not start; see $dir/kafka.log" >&2
    exit 1
    ;;
stop)
    for name in kafka zookeeper; do
        [ -f "$dir/$name.pid" ] && kill "$(cat "$dir/$name.pid")" 2>/dev/null || true
        rm -f "$dir/$name.pid"
    done
    ;;
*)
    echo "usage: $0 start|stop" >&2
    exit 2
    ;;
esac
