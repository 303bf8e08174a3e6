/*
 * Base for every screen: onCreate sets a shared frame with a title bar, inflates the subclass
 * layout into its content area through DataBinding, registers with EventBus and ActivityManager,
 * then calls initView. Subclasses supply the layout id, the setup and the event handler; an event
 * sent with postEvent reaches every registered BaseActivity on the main thread. onDestroy undoes
 * both registrations.
 */
package com.dalbenix.base.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbenix.base.R;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.ui.widget.TitleBar;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity基类：页面布局放在带标题栏和加载框的容器中，通过DataBinding绑定；
 * 页面间通过EventBus传递EventBusInfo
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Bound in onCreate before initView runs, so subclasses can use it there.
     */
    protected B dataBinding;
    protected Context context;
    protected SystemBarTintManager systemBarTintManager;

    private TitleBar titleBar;
    private View progressBar;

    protected abstract int bindLayout();

    protected abstract void initView(@Nullable Bundle savedInstanceState);

    protected abstract void eventUpdate(EventBusInfo eventBusInfo);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        ActivityManager.getInstance().pushActivity(this);
        setContentView(R.layout.activity_base);
        systemBarTintManager = new SystemBarTintManager(this);
        systemBarTintManager.setStatusBarTintEnabled(true);
        systemBarTintManager.setStatusBarTintResource(R.color.title_bar_bg);
        titleBar = findViewById(R.id.title_bar);
        titleBar.setLeftOnClickListener(view -> finish());
        FrameLayout content = findViewById(R.id.fl_base_content);
        dataBinding = DataBindingUtil.inflate(getLayoutInflater(), bindLayout(), content, true);
        // Registered before initView, so events posted during setup already reach this screen.
        EventBus.getDefault().register(this);
        // Runs last so that subclasses can rely on dataBinding, the title bar and context.
        initView(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        ActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusInfo(EventBusInfo eventBusInfo) {
        // ThreadMode.MAIN delivers on the main thread even when the event is posted from a
        // background thread, so eventUpdate can touch views.
        eventUpdate(eventBusInfo);
    }

    /**
     * 标题栏，第一次取用时显示
     */
    public TitleBar getTitleBar() {
        // Every call sets it visible; a screen that never calls this keeps whatever visibility the
        // base layout gives it.
        titleBar.setVisibility(View.VISIBLE);
        return titleBar;
    }

    /**
     * 加载框，第一次取用时创建（默认隐藏）
     */
    public View getProgressBar() {
        if (progressBar == null) {
            // Added to fl_base_root after its other children, so the FrameLayout draws it above
            // the content; it stays hidden until showProgressBar is called.
            progressBar = getLayoutInflater().inflate(R.layout.layout_progress, (FrameLayout) findViewById(R.id.fl_base_root), false);
            ((FrameLayout) findViewById(R.id.fl_base_root)).addView(progressBar);
            progressBar.setVisibility(View.GONE);
        }
        return progressBar;
    }

    public void showProgressBar() {
        getProgressBar().setVisibility(View.VISIBLE);
    }

    public void hideProgressBar() {
        getProgressBar().setVisibility(View.GONE);
    }

    public void postEvent(int eventAction) {
        EventBus.getDefault().post(new EventBusInfo(eventAction));
    }

    /**
     * Does nothing when no view has focus.
     */
    public void hideSoftKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
