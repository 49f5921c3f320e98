/*
 * Decides from a customer's label list whether the customer belongs to one of three channels. Each
 * check walks the list and returns true on the first label whose series equals LABEL_SERIES,
 * ignoring case, and whose label value is in that channel's set, compared exactly. An empty list
 * yields false.
 */
package com.alibaba.kafka.open.util;

import com.aliyuncs.accountlabel.model.v20200315.QueryCustomerLabelResponse;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;

public class ChannelUtil {

    /**
     * All three checks require a label's series to equal this value, ignoring case, before they
     * look at the label value.
     */
    public static String LABEL_SERIES = "eco_reseller_user";

    /**
     * 核应标签
     */
    public static Set<String> HEYING_LABEL_SET = Sets.newHashSet(
            "fusion_cooperate_enduser", "bastionhost_releaselist_heying", "VCO_MPK_1372996792809526", "VCO_MPK_1332597384447939");

    /**
     * 金融标签
     */
    public static Set<String> FINANCE_LABEL_SET = Sets.newHashSet(
            "aliyun.act_game_act_finance_author");

    /**
     * 北京标签
     */
    public static Set<String> BJGOV_LABEL_SET = Sets.newHashSet(
            "aliyun.act_game_egovernment_author", "egovernment.region_beijing"
    );

    /**
     * If a label's series is null, equalsIgnoreCase is called on null and throws
     * NullPointerException, unless an earlier label has already matched.
     */
    public static boolean isNebuleChannel(List<QueryCustomerLabelResponse.CustomerLabel> data) {
        for (QueryCustomerLabelResponse.CustomerLabel customerLabel : data) {
            if (customerLabel.getLabelSeries().equalsIgnoreCase(LABEL_SERIES) &&
                    HEYING_LABEL_SET.contains(customerLabel.getLabel())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isFinanceChannel(List<QueryCustomerLabelResponse.CustomerLabel> data) {
        for (QueryCustomerLabelResponse.CustomerLabel customerLabel : data) {
            if (customerLabel.getLabelSeries().equalsIgnoreCase(LABEL_SERIES) &&
                    FINANCE_LABEL_SET.contains(customerLabel.getLabel())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same loop as the other two checks. The three sets are tested independently, so one
     * customer can match more than one channel.
     */
    public static boolean isBjGovChannel(List<QueryCustomerLabelResponse.CustomerLabel> data) {
        for (QueryCustomerLabelResponse.CustomerLabel customerLabel : data) {
            if (customerLabel.getLabelSeries().equalsIgnoreCase(LABEL_SERIES) &&
                    BJGOV_LABEL_SET.contains(customerLabel.getLabel())) {
                return true;
            }
        }
        return false;
    }

}
