/*
 * Wraps a list of NasFileDo records that starts empty; the getter returns the live list.
 */
package com.alibaba.kafka.open.dataobject.serverless;

import java.util.ArrayList;
import java.util.List;

public class NasInfoDo {
    private List<NasFileDo> nasFiles = new ArrayList<>();

    public List<NasFileDo> getNasFiles() {
        return nasFiles;
    }

    public void setNasFiles(List<NasFileDo> nasFiles) {
        this.nasFiles = nasFiles;
    }
}
