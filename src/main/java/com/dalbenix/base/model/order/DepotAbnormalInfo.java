/*
 * Read-only record of one entry on an order: an id, a type code and title, an amount, remarks, a
 * creation time, a state title and a photo list. As an ApiMsg it can also carry an error code and
 * message.
 */
package com.dalbenix.base.model.order;

import com.dalbenix.base.model.base.ApiMsg;
import com.dalbenix.base.model.base.UploadImageInfo;

import java.util.List;

/**
 * 订单异常记录
 */
public class DepotAbnormalInfo extends ApiMsg {
    private String yichang_id;
    private String yichang_type;
    private String yichang_type_title;
    /**
     * amount is kept as text, so callers must parse it before any numeric work.
     */
    private String amount;
    private String remarks;
    private String create_time;
    private String state_title;
    private List<UploadImageInfo> photos;

    public String getYichang_id() {
        return yichang_id;
    }

    public String getYichang_type() {
        return yichang_type;
    }

    public String getYichang_type_title() {
        return yichang_type_title;
    }

    public String getAmount() {
        return amount;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getState_title() {
        return state_title;
    }

    public List<UploadImageInfo> getPhotos() {
        return photos;
    }
}
