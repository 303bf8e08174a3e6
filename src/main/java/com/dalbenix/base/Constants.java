/*
 * Collects app-wide constants in plain public static fields: codes for refreshing order and
 * account lists, request codes with the storage permission pair, shared preference names, and
 * integer codes for page types, order kinds, image source kinds, image selection limits, order
 * states and user roles. Groups reuse small integers, so a value is distinct only within its own
 * group. For example, 1 is both TYPE_DEFAULT and TYPE_ORDER_HEAVY, and 3 is both TYPE_ORDER_STOCK
 * and TYPE_TRANSPORTATION_MANAGER.
 */
package com.dalbenix.base;

import android.Manifest;

/**
 * 一些常量
 */
@SuppressWarnings({"JavaDoc", "AlibabaWaringOnPropertyNaming"})
public class Constants {

    //刷新订单列表
    public static final int REFRESH_ORDER_LIST = 0x00003000;
    //刷新运输订单列表
    public static final int REFRESH_TRANSPORTATION_ORDER_LIST = 0x00003001;
    //刷新运输订单详情
    public static final int REFRESH_TRANSPORTATION_ORDER_DETAIL = 0x00003002;
    //刷新子账户列表
    public static final int REFRESH_CHILD_ACCOUNT_LIST = 0x00003003;


    /**需要用到权限申请*/
    //SD卡
    public static final int REQUEST_CODE_EXTERNAL_STORAGE = 0x00001000;
    //图片选择
    public static final int REQUEST_CODE_IMAGE_CHOOSE = 0x00001001;
    public static final String[] PERMISSIONS_EXTERNAL_STORAGE = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**隐私政策*/
    public static final String PROTOCOL_POLICY = "http://app.example/user/app/bangzhu_detail?id=1";
    /**SharedPreferences相关常量*/
    public static final String SP_USER_INFO = "sp_user_info";
    // MyJPushMessageReceiver passes this to SpUtil.get and also writes the same literal string as
    // the stored key, so changing it here alone leaves that key unchanged.
    public static final String SP_REGISTRATION_ID = "jpush_registration_id";


    /**
     * 页面跳转类型
     */
    public static final int TYPE_DEFAULT = 1;


    /**
     * 场站下单
     */
    public static final int TYPE_EQUIPMENT = 2;

    /**
     * 重车
     */
    public static final int TYPE_ORDER_HEAVY = 1;

    /**
     * 空车
     */
    public static final int TYPE_ORDER_EMPTY = 2;

    /**
     * 库存
     */
    public static final int TYPE_ORDER_STOCK = 3;

    /**
     * 待分配
     */
    public static final int TYPE_ORDER_ALLOCATE = 4;

    /**
     * 吊车司机
     */
    public static final int TYPE_CRANE_DRIVER = 5;




    /**
     * 传uri
     */
    public static final int TYPE_IMAGE_URI = 8192;
    /**
     * 传http的url
     */
    public static final int TYPE_IMAGE_URL = 8193;
    /**
     * 传file对应的url
     */
    public static final int TYPE_IMAGE_FILE = 8194;
    /**
     * 添加图片
     */
    public static final int TYPE_IMAGE_ADD = 8195;


    /**
     * 图片选择数量
     */
    public static final int MIN_IMAGE_SELECTED_NUMBER = 1;
    // Together with the minimum, this gives a selection count range of 1 to 9.
    public static final int MAX_IMAGE_SELECTED_NUMBER = 9;


    // Order states form one consecutive run from -1 here up to 12 at TYPE_ORDER_STATE_EVALUATED,
    // with 0 to 12 following the listed sequence.
    public static final int TYPE_ORDER_STATE_CANCLE = -1;

    /**
     * 待接单 (PENDING)
     */
    public static final int TYPE_ORDER_STATE_PENDING = 0;

    /**
     * 未接收 (UNRECEIVE)
     */
    public static final int TYPE_ORDER_STATE_UNRECEIVE = 1;

    /**
     * 待进场 (UNENTRANCE)
     */
    public static final int TYPE_ORDER_STATE_UNENTRANCE = 2;


    /**
     * 分派中(ALLOCATING)
     */
    public static final int TYPE_ORDER_STATE_ALLOCATING = 3;

    /**
     * 已分配 待入场(ALLOCATED)
     */
    public static final int TYPE_ORDER_STATE_ALLOCATED = 4;

    /**
     * 入场中 (ENTRANCING)
     */
    public static final int TYPE_ORDER_STATE_ENTRANCING = 5;


    /**
     * 已入场  (ENTRANCED)
     */
    public static final int TYPE_ORDER_STATE_ENTRANCED = 6;

    /**
     * 出场中  (OUTING)
     */
    public static final int TYPE_ORDER_STATE_OUTING = 7;


    /**
     * 已出场  (OUT)
     */
    public static final int TYPE_ORDER_STATE_OUT = 8;


    /**
     * 配送中  (SENDING)
     */
    public static final int TYPE_ORDER_STATE_SENDING = 9;

    /**
     * 已送达  (SENED)
     */
    public static final int TYPE_ORDER_STATE_SENED = 10;


    /**
     * 已完成  (END)
     */
    public static final int TYPE_ORDER_STATE_END = 11;

    /**
     * 已评价  (EVALUATED)
     */
    public static final int TYPE_ORDER_STATE_EVALUATED = 12;

    /**
     * 业务员
     */
    public static final int TYPE_TRANSPORTATION_MANAGER = 3;


    /**
     * 运输司机
     */
    public static final int TYPE_TRANSPORTATION_DRIVER = 4;


}
