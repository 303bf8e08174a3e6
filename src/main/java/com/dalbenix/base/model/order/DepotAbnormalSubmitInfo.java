/*
 * Mutable request body for submitting an entry: a type, an amount and remarks as strings, plus the
 * uploaded images under the name more. Unlike DepotAbnormalInfo, it does not extend ApiMsg.
 */
package com.dalbenix.base.model.order;

import com.dalbenix.base.model.base.UploadImageInfo;

import java.util.List;

/**
 * 订单异常 上传
 */
public class DepotAbnormalSubmitInfo {
    private String yichang_type;
    private String amount;
    private String remarks;
    /**
     * Holds images that are already uploaded, each as an UploadImageInfo entry.
     */
    private List<UploadImageInfo> more;

    public String getYichang_type() {
        return yichang_type;
    }

    public void setYichang_type(String yichang_type) {
        this.yichang_type = yichang_type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public List<UploadImageInfo> getMore() {
        return more;
    }

    public void setMore(List<UploadImageInfo> more) {
        this.more = more;
    }
}
