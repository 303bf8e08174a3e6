package com.belbelio.xiangdaxia;

import cn.jpush.android.service.JCommonService;

/**
 * 极光推送服务
 */
public class MyJPushService extends JCommonService {

}
