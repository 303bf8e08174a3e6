/*
 * Adds a settlement method and three amount totals to a paged list of T, so one response carries a
 * page of rows plus summary figures. The extra fields have getters only and keep the amounts as
 * unparsed strings.
 */
package com.dalbenix.base.model.order;

import com.dalbenix.base.model.base.ListResult;

/**
 * 费用汇总：分页列表加结算方式和金额合计
 */
public class OrderFeeInfoResult<T> extends ListResult<T> {
    private String jiesuan_type;//结算方式
    private String sum_amount;//总金额
    private String sum_weizhifu_amount;//未支付
    private String sum_yizhifu_amount;//已支付

    public String getJiesuan_type() {
        return jiesuan_type;
    }

    public String getSum_amount() {
        return sum_amount;
    }

    public String getSum_weizhifu_amount() {
        return sum_weizhifu_amount;
    }

    public String getSum_yizhifu_amount() {
        return sum_yizhifu_amount;
    }
}
