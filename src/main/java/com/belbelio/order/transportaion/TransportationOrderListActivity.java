/*
 * Shows transport orders in three swipeable pages, one TransportationOrderListFragment per status,
 * with a row of three text tabs kept in step with the pager. initView builds the pages from the
 * tabs array, so tab index i and page index i always match, and page i receives state_type i + 1.
 * A tab click only moves the pager. The pager's page-change callback then repaints the tabs, so
 * selectTab is the one place where tab styling is applied.
 */
package com.belbelio.order.transportaion;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.belbelio.order.R;
import com.belbelio.order.databinding.ActivityTransportationOrderListBinding;
import com.dalbenix.base.adapter.BasePagerAdapter;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.ui.base.BaseActivity;
import com.dalbenix.base.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 集卡运输订单列表：三个状态页（state_type 1 进行中、2 已完成、3 已取消，标签文字在布局中），页序号为state_type减一
 */
public class TransportationOrderListActivity extends BaseActivity<ActivityTransportationOrderListBinding> implements View.OnClickListener {

    /**
     * Tabs in page order: the index here equals the pager position, and the array length decides
     * how many pages are created.
     */
    private AppCompatTextView[] stateTabs;

    @Override
    protected int bindLayout() {
        return R.layout.activity_transportation_order_list;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        getTitleBar().setTitle("集卡运输订单");
        stateTabs = new AppCompatTextView[]{dataBinding.atvOrderState1, dataBinding.atvOrderState2, dataBinding.atvOrderState3};

        List<BaseFragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < stateTabs.length; i++) {
            Bundle bundle = new Bundle();
            // Page 0 gets state_type 1, page 1 gets 2 and page 2 gets 3.
            bundle.putInt("state_type", i + 1);
            fragmentList.add(TransportationOrderListFragment.newInstance(bundle));
            // Every tab shares this activity as its listener; onClick tells them apart by
            // identity.
            stateTabs[i].setOnClickListener(this);
        }
        BasePagerAdapter basePagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), fragmentList);
        dataBinding.nsvTransportationOrderListContainer.setAdapter(basePagerAdapter);
        dataBinding.nsvTransportationOrderListContainer.setCurrentItem(0);
        // The page-change listener is registered only after this, so the first tab is painted here
        // by hand.
        selectTab(0);
        dataBinding.nsvTransportationOrderListContainer.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }

    /**
     * Restyles every tab on each call: the tab at position gets the selected color and drawable,
     * and all others get the unselected color on white. A position outside 0..2 leaves all three
     * unselected.
     */
    private void selectTab(int position) {
        for (int i = 0; i < stateTabs.length; i++) {
            if (i == position) {
                stateTabs[i].setTextColor(getResources().getColor(R.color.order_submit_selected));
                stateTabs[i].setBackgroundResource(R.drawable.bg_depot_type_selected);
            } else {
                stateTabs[i].setTextColor(getResources().getColor(R.color.order_submit_unselected));
                stateTabs[i].setBackgroundColor(Color.WHITE);
            }
        }
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }

    @Override
    public void onClick(View view) {
        // Compares the clicked view by identity against each tab. A view not in stateTabs changes
        // nothing. Moving the pager fires onPageSelected, which restyles the tabs.
        for (int i = 0; i < stateTabs.length; i++) {
            if (view == stateTabs[i]) {
                dataBinding.nsvTransportationOrderListContainer.setCurrentItem(i);
            }
        }
    }
}
