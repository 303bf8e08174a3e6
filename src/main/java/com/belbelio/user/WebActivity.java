/*
 * Shows a web page: the title bar text comes from the "title" extra and the address from the "url"
 * extra.
 */
package com.belbelio.user;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.belbelio.user.databinding.ActivityWebBinding;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.ui.base.BaseActivity;

/**
 * 网页：extras "title"（标题）和 "url"（地址）
 */
public class WebActivity extends BaseActivity<ActivityWebBinding> {

    @Override
    protected int bindLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        getTitleBar().setTitle(getIntent().getStringExtra("title"));
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        dataBinding.webView.setWebViewClient(new WebViewClient());
        dataBinding.webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }
}
