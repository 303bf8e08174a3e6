/*
 * Shows the message center: two swipeable pages, push messages at position 0 and system
 * announcements at 1, with one tab for each. A tab click moves the pager by view id, and the
 * pager's page-change callback restyles the tabs through selectTab.
 */
package com.belbelio.user;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.belbelio.user.databinding.ActivityMessageListBinding;
import com.dalbenix.base.adapter.BasePagerAdapter;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.ui.base.BaseActivity;
import com.dalbenix.base.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心：第0页推送消息，第1页系统公告
 */
public class MessageListActivity extends BaseActivity<ActivityMessageListBinding> implements View.OnClickListener {

    @Override
    protected int bindLayout() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        getTitleBar().setTitle("消息中心");
        // The order of adding sets the page indexes. onClick's 0 and 1 and the tab array in
        // selectTab rely on this order.
        List<BaseFragment> fragmentList = new ArrayList<>();
        fragmentList.add(PushMessageListFragment.newInstance());
        fragmentList.add(SystemMessageListFragment.newInstance());
        dataBinding.nsvMessageListContainer.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), fragmentList));
        dataBinding.atvPushMessage.setOnClickListener(this);
        dataBinding.atvSystemMessage.setOnClickListener(this);
        dataBinding.nsvMessageListContainer.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }

    private void selectTab(int position) {
        // The tab array must follow page order: push first, system second.
        AppCompatTextView[] tabs = {dataBinding.atvPushMessage, dataBinding.atvSystemMessage};
        for (int i = 0; i < tabs.length; i++) {
            // The tab at position gets the selected color and drawable background. Every other tab
            // gets the unselected color on white.
            tabs[i].setTextColor(getResources().getColor(i == position ? R.color.order_submit_selected : R.color.order_submit_unselected));
            if (i == position) {
                tabs[i].setBackgroundResource(R.drawable.bg_depot_type_selected);
            } else {
                tabs[i].setBackgroundColor(Color.WHITE);
            }
        }
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }

    @Override
    public void onClick(View view) {
        // Tabs are matched by view id. Any other view id leaves the pager where it is.
        int id = view.getId();
        if (id == R.id.atv_push_message) {
            dataBinding.nsvMessageListContainer.setCurrentItem(0);
        } else if (id == R.id.atv_system_message) {
            dataBinding.nsvMessageListContainer.setCurrentItem(1);
        }
    }
}
