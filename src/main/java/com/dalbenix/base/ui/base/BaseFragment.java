/*
 * Base fragment that inflates a subclass layout through data binding inside a FrameLayout it
 * creates itself, so a loading view can later be stacked over the content in the same container.
 * The lifecycle sets the order: onAttach stores the context, onCreateView builds the container and
 * binding, onViewCreated registers with the default EventBus before calling initView, and
 * onDestroyView unregisters and drops the loading view. Each EventBusInfo posted on the bus,
 * including those sent by postEvent, reaches eventUpdate on the main thread.
 */
package com.dalbenix.base.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.dalbenix.base.R;
import com.dalbenix.base.model.base.EventBusInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment基类：布局通过DataBinding绑定，外面包一层放加载框的容器
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {
    /**
     * Assigned in onCreateView, so it is null before that and ready by the time initView runs.
     */
    protected B dataBinding;
    /**
     * Stored in onAttach; getProgressBar and hideSoftKeyboard rely on it.
     */
    protected Context context;

    private FrameLayout rootView;
    private View progressBar;

    protected abstract int bindLayout();

    protected abstract void initView();

    protected abstract void eventUpdate(EventBusInfo eventBusInfo);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = new FrameLayout(inflater.getContext());
        // Attaching to rootView makes the bound layout its first child, so a loading view added
        // later in getProgressBar is drawn above it.
        dataBinding = DataBindingUtil.inflate(inflater, bindLayout(), rootView, true);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus refuses a second registration of the same subscriber with an exception, so the
        // check keeps a repeated onViewCreated safe.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Runs after registration, so events posted during initView already reach this fragment.
        initView();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        // The old container is gone with the view, so the next getProgressBar call inflates a new
        // loading view into the new rootView.
        progressBar = null;
        super.onDestroyView();
    }

    /**
     * MAIN delivery means eventUpdate can touch views directly, even when the event was posted
     * from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusInfo(EventBusInfo eventBusInfo) {
        eventUpdate(eventBusInfo);
    }

    /**
     * 加载框，第一次取用时创建（默认隐藏）
     */
    public View getProgressBar() {
        if (progressBar == null) {
            // Inflated against rootView for its layout params but not attached, then added last so
            // it sits on top of the content and starts hidden.
            progressBar = LayoutInflater.from(context).inflate(R.layout.layout_progress, rootView, false);
            rootView.addView(progressBar);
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

    public void hideSoftKeyboard() {
        // With no host activity or no focused view there is no window token to use, and nothing is
        // done.
        View view = getActivity() == null ? null : getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
