/*
 * Holds the state of one NAS file system: its id, how many function instances are mounted on it, a
 * map from vsw to mount target, and whether it serves serverless use.
 */
package com.alibaba.kafka.open.dataobject.serverless;

import java.util.HashMap;
import java.util.Map;

public class NasFileDo {
    // NAS磁盘ID
    private String nasFileSystemId;

    // 该磁盘上挂着的函数实例个数
    private int instanceCount;

    // VSW与MountTarget的映射关系
    private Map<String, String> vswAndMountTargetMap = new HashMap<>();

    // 该盘是否给server使用
    private boolean usedByServerless;


    public String getNasFileSystemId() {
        return nasFileSystemId;
    }

    public void setNasFileSystemId(String nasFileSystemId) {
        this.nasFileSystemId = nasFileSystemId;
    }

    public int getInstanceCount() {
        return instanceCount;
    }

    public void setInstanceCount(int instanceCount) {
        this.instanceCount = instanceCount;
    }

    /**
     * Returns the live map and not a copy, so changes made by callers show up in this object; the
     * map starts empty and not null.
     */
    public Map<String, String> getVswAndMountTargetMap() {
        return vswAndMountTargetMap;
    }

    /**
     * Stores the given reference as is, so a later getVswAndMountTargetMap returns null if null
     * was passed here.
     */
    public void setVswAndMountTargetMap(Map<String, String> vswAndMountTargetMap) {
        this.vswAndMountTargetMap = vswAndMountTargetMap;
    }

    public boolean isUsedByServerless() {
        return usedByServerless;
    }

    public void setUsedByServerless(boolean usedByServerless) {
        this.usedByServerless = usedByServerless;
    }
}
