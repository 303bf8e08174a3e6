/*
 * Holds whether a depot order has an unhandled abnormality, along with its abnormality info and a
 * list of OrderSubmitOption entries; the raw int flag is exposed only as a boolean.
 */
package com.dalbenix.base.model.order;

import java.util.List;

/**
 * 仓库订单 异常
 */
public class DepotAbnormalInfoResult {
    private int is_operation;//0：没有未处理异常，1：有未处理异常
    private DepotAbnormalInfo info;
    private List<OrderSubmitOption> yichang_list;

    /**
     * Only the exact value 1 gives true; 0 (the unset default) or any other number gives false.
     */
    public boolean isOperation() {
        return is_operation == 1;
    }

    public void setIs_operation(int is_operation) {
        this.is_operation = is_operation;
    }

    public DepotAbnormalInfo getInfo() {
        return info;
    }

    public void setInfo(DepotAbnormalInfo info) {
        this.info = info;
    }

    public List<OrderSubmitOption> getYichang_list() {
        return yichang_list;
    }

    public void setYichang_list(List<OrderSubmitOption> yichang_list) {
        this.yichang_list = yichang_list;
    }
}
