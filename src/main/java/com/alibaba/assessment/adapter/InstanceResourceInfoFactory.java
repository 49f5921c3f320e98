/*
 * Checks whether tsar is on the path, installs it only when MigrationFromZk.getInstallTsar()
 * returns true, and then returns a new InstanceResourceInfo whatever the check found.
 */
package com.alibaba.assessment.adapter;

import com.alibaba.assessment.cmd.MigrationFromZk;
import com.alibaba.assessment.constant.CommandConstants;
import com.alibaba.assessment.util.CommandUtil;
import com.aliyuncs.utils.StringUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds the reader of this machine's disk and network figures, installing tsar first when it is
 * missing and --installTsar is set.
 */
public class InstanceResourceInfoFactory {
    private static final Logger LOGGER = LoggerFactory.getLogger(InstanceResourceInfoFactory.class);

    public static InstanceResourceInfo build() {
        try {
            // command -v prints nothing when tsar is absent, so an empty trimmed output means tsar
            // is not installed.
            if (StringUtils.isEmpty(CommandUtil.run(CommandConstants.CHECK_TSAR_COMMAND).trim())) {
                if (MigrationFromZk.getInstallTsar()) {
                    LOGGER.info("tsar is not installed, installing it.");
                    // The install output is not read, so whether tsar now works shows only when
                    // the reader runs tsar, and a failure there leaves its figures at zero.
                    CommandUtil.run(CommandConstants.INSTALL_TSAR_COMMAND);
                } else {
                    LOGGER.error("tsar is not installed and --installTsar is not set, disk and network figures stay zero.");
                }
            }
        } catch (Exception e) {
            // A failed check or install is only logged, so build still hands back a reader.
            LOGGER.error("Check or install tsar failed.", e);
        }
        return new InstanceResourceInfo();
    }
}
