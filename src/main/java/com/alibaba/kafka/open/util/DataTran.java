/*
 * Rounds a Double to two decimals, with null giving zero.
 */
package com.alibaba.kafka.open.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数据精度处理
 */
public class DataTran {

    public static Double dataTran(Double data) {
        if (data == null) {
            return 0.00;
        }

        // 处理成两位小数
        BigDecimal bigDecimal = BigDecimal.valueOf(data);
        // CEILING rounds toward positive infinity, so 1.231 becomes 1.24 and -1.239 becomes -1.23.
        return bigDecimal.setScale(2, RoundingMode.CEILING).doubleValue();
    }

}
