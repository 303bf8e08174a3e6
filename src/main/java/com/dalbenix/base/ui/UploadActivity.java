/*
 * Downloads an installer from the URL in the Intent extras into the cache directory, shows
 * progress while it runs, and on completion hands the file to the system installer through a
 * FileProvider URI. The download runs on an io thread and is observed on the main thread, so
 * showProgress, the error handler and install all touch views on the main thread. onDestroy
 * disposes the subscription so that no callbacks run after the screen closes.
 */
package com.dalbenix.base.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.ViewDataBinding;

import com.dalbenix.base.R;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.ui.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 版本更新：下载apkFileUrl指向的安装包并显示进度，下载完成后交给系统安装
 */
public class UploadActivity extends BaseActivity<ViewDataBinding> {
    /**
     * Must match the authority of the FileProvider declared for the app, or getUriForFile fails in
     * install.
     */
    private static final String FILE_PROVIDER_AUTHORITY = "com.belbelio.xiangdaxia.fileProvider";

    private ProgressBar pbUpload;
    private TextView atvProgress;
    private Disposable disposable;
    private File apkFile;

    @Override
    protected int bindLayout() {
        return R.layout.activity_upload;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        String apkFileUrl = bundle == null ? null : bundle.getString("apkFileUrl");
        String appVersionName = bundle == null ? "" : bundle.getString("appVersionName");
        getTitleBar().setTitle("版本更新 " + appVersionName);
        pbUpload = findViewById(R.id.pb_upload);
        atvProgress = findViewById(R.id.atv_progress);
        // Checked before the file is named or the download starts, so a missing URL closes the
        // screen with nothing started.
        if (apkFileUrl == null) {
            Toast.makeText(context, "下载地址错误！", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Set before download because its lambda writes to this file; the name includes the
        // version, so fetching the same version again overwrites the earlier file.
        apkFile = new File(getCacheDir(), "update_" + appVersionName + ".apk");
        disposable = download(apkFileUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showProgress, throwable -> {
                    atvProgress.setText("下载失败，请稍后重试！");
                    Toast.makeText(context, "下载失败，请稍后重试！", Toast.LENGTH_SHORT).show();
                }, this::install);
    }

    /**
     * 下载文件，依次发出下载进度（0-100）
     */
    private Observable<Integer> download(String url) {
        // Any exception thrown in this lambda, such as an IOException from the call or stream or
        // the IllegalStateException for a bad status, reaches the subscriber's onError.
        return Observable.create(emitter -> {
            Request request = new Request.Builder().url(url).build();
            // try-with-resources closes the response, and with it the body, whether the copy
            // finishes or throws.
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IllegalStateException("HTTP " + response.code());
                }
                // contentLength is -1 when the server sends no length; then no intermediate
                // progress is emitted, and the bar jumps to 100 at the end.
                long total = body.contentLength();
                long done = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apkFile)) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        if (total > 0) {
                            // done*100 is computed as a long before the cast: 3,000,000 of
                            // 12,000,000 bytes gives 300,000,000 / 12,000,000 = 25. Values repeat
                            // across chunks, which just sets the bar to the same number again.
                            emitter.onNext((int) (done * 100 / total));
                        }
                    }
                }
                // Sent even when progress already reached 100, and it is the only progress value
                // when the length is unknown.
                emitter.onNext(100);
                emitter.onComplete();
            }
        });
    }

    private void showProgress(int progress) {
        pbUpload.setProgress(progress);
        atvProgress.setText("已下载 " + progress + "%");
    }

    private void install() {
        Uri uri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the cache file through the content URI; finish
        // then closes this screen.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Still null when initView returned early for a missing URL.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }
}
