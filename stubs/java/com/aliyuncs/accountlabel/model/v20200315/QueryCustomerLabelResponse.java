/*
 * Stand-in for the account-label SDK's QueryCustomerLabelResponse, which no registry serves: the
 * customer labels of an account, each a label and the series it belongs to (the label type only).
 */
package com.aliyuncs.accountlabel.model.v20200315;

public class QueryCustomerLabelResponse {
    public static class CustomerLabel {
        private String label;
        private String labelSeries;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getLabelSeries() {
            return labelSeries;
        }

        public void setLabelSeries(String labelSeries) {
            this.labelSeries = labelSeries;
        }
    }
}
