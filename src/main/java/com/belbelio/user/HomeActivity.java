/*
 * Shows the home screen: a pager with DepotFragment at position 0 and TransportationFragment at
 * position 1, two tabs that select those pages, and icons that open UserActivity and
 * MessageListActivity. Clicks go through onClick. Page changes, from a swipe or a tab click, go
 * through the page listener, which swaps the tab images so the highlighted tab follows the current
 * page. dataBinding and context come from BaseActivity.
 */
package com.belbelio.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.belbelio.order.depot.DepotFragment;
import com.belbelio.order.transportaion.TransportationFragment;
import com.belbelio.user.databinding.ActivityHomeBinding;
import com.dalbenix.base.adapter.BasePagerAdapter;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.ui.base.BaseActivity;
import com.dalbenix.base.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseActivity<ActivityHomeBinding> implements View.OnClickListener {
    @Override
    protected int bindLayout() {
        // Must stay activity_home, whose binding class is the ActivityHomeBinding type parameter
        // of this activity.
        return R.layout.activity_home;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        dataBinding.aivUser.setOnClickListener(this);
        dataBinding.aivMessage.setOnClickListener(this);
        List<BaseFragment> fragmentList = new ArrayList<>();
        // List order sets the page positions that onClick and onPageSelected rely on: 0 for depot
        // and 1 for transportation.
        fragmentList.add(DepotFragment.newInstance());
        fragmentList.add(TransportationFragment.newInstance());
        BasePagerAdapter basePagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), fragmentList);
        dataBinding.nsvHomeContainer.setAdapter(basePagerAdapter);
        dataBinding.llDepot.setOnClickListener(this);
        dataBinding.llTransportation.setOnClickListener(this);
        // The listener is added only after this call, so it gets no onPageSelected for the first
        // page; the starting tab images come from the layout itself.
        dataBinding.nsvHomeContainer.setCurrentItem(0);
        dataBinding.nsvHomeContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every position other than 1 counts as depot, so with two pages, position 0
                // highlights depot and dims transportation.
                if (position != 1) {
                    dataBinding.llHomeOrderType.setBackgroundResource(R.mipmap.bg_depot_selected);
                    dataBinding.aivDepot.setBackgroundResource(R.mipmap.ic_depot_selected);
                    dataBinding.aivTransportation.setBackgroundResource(R.mipmap.ic_transportation_unselect);
                } else {
                    dataBinding.llHomeOrderType.setBackgroundResource(R.mipmap.bg_depot_unselect);
                    dataBinding.aivDepot.setBackgroundResource(R.mipmap.ic_depot_unselect);
                    dataBinding.aivTransportation.setBackgroundResource(R.mipmap.ic_transportation_selected);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }

    @Override
    public void onClick(View v) {
        // The tab clicks only change the pager position; the listener above then updates the tab
        // images, and it fires only when the page actually changes.
        int id = v.getId();
        if (id == R.id.aiv_user) {
            startActivity(new Intent(context, UserActivity.class));
        } else if (id == R.id.aiv_message) {
            startActivity(new Intent(context, MessageListActivity.class));
        } else if (id == R.id.ll_depot) {
            dataBinding.nsvHomeContainer.setCurrentItem(0);
        } else if (id == R.id.ll_transportation) {
            dataBinding.nsvHomeContainer.setCurrentItem(1);
        }
    }
}
