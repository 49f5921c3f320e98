package com.alibaba.migration.cmd.zk;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.apache.zookeeper.Watcher;
import org.apache.zookeeper.ZooKeeper;

/**
 * Builds ZooKeeper clients.
 */
public class ZKManager {

    /**
     * Returns a client once it is connected. It throws when no connection comes within the session
     * timeout, and the client is closed.
     */
    public static ZooKeeper buildZookeeper(String connect, int sessionTimeoutMs) throws IOException, InterruptedException {
        CountDownLatch connected = new CountDownLatch(1);
        ZooKeeper zooKeeper = new ZooKeeper(connect, sessionTimeoutMs, event -> {
            if (event.getState() == Watcher.Event.KeeperState.SyncConnected) {
                connected.countDown();
            }
        });
        if (!connected.await(sessionTimeoutMs, TimeUnit.MILLISECONDS)) {
            zooKeeper.close();
            throw new IOException("Cannot connect to ZooKeeper " + connect + " within " + sessionTimeoutMs + " ms");
        }
        return zooKeeper;
    }
}
