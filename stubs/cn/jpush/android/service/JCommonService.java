// Stand-in for the JPush Android SDK (cn.jpush.android.service.JCommonService).
// A small working replacement written from the app's calls: a plain Service the app subclasses and declares.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 极光推送的公共服务
 */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
