/*
 * Lists depot orders split into three state tabs, backed by a pager of three list fragments.
 * initView reads the current user from the application and labels the tabs through initStateType.
 * It then builds pages whose state_type argument is 1, 2 and 3 at pager indices 0, 1 and 2. Tab
 * taps move the pager and the page listener restyles the three tabs, so the tab order, the
 * state_type values and the switch cases must stay aligned.
 */
package com.belbelio.order.depot;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.belbelio.order.R;
import com.belbelio.order.databinding.ActivityDepotOrderListBinding;
import com.dalbenix.base.adapter.BasePagerAdapter;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.model.user.UserInfo;
import com.dalbenix.base.ui.base.BaseActivity;
import com.dalbenix.base.ui.base.BaseApplication;
import com.dalbenix.base.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class DepotOrderListActivity extends BaseActivity<ActivityDepotOrderListBinding> implements View.OnClickListener {
    /**
     * Cached in initView and read by initStateType. It is dereferenced without a null check, so a
     * user must be stored in the application before this screen opens.
     */
    private UserInfo userInfo;
    @Override
    protected int bindLayout() {
        return R.layout.activity_depot_order_list;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        userInfo=BaseApplication.getInstance().getUserInfo();
        getTitleBar().setTitle(R.string.depot_order_list);

        // Must run after userInfo is assigned above, since it reads the user type to choose the
        // labels.
        initStateType();

        List<BaseFragment> fragmentList=new ArrayList<>();
        Bundle bundle1=new Bundle();
        // state_type is one more than the page index: index 0 gets 1, index 1 gets 2 and index 2
        // gets 3. The value stays the same whatever labels initStateType chose.
        bundle1.putInt("state_type", 1);
        fragmentList.add(DepotOrderListFragment.newInstance(bundle1));

        Bundle bundle2=new Bundle();
        bundle2.putInt("state_type", 2);
        fragmentList.add(DepotOrderListFragment.newInstance(bundle2));

        Bundle bundle3=new Bundle();
        bundle3.putInt("state_type", 3);
        fragmentList.add(DepotOrderListFragment.newInstance(bundle3));

        // The activity's fragment manager owns the three list pages directly.
        BasePagerAdapter basePagerAdapter=new BasePagerAdapter(getSupportFragmentManager(),fragmentList);
        dataBinding.nsvDepotOrderListContainer.setAdapter(basePagerAdapter);
        dataBinding.atvOrderState1.setOnClickListener(this);
        dataBinding.atvOrderState2.setOnClickListener(this);
        dataBinding.atvOrderState3.setOnClickListener(this);

        // Initial styling is applied by hand for all three tabs because the listener is added
        // afterwards and does not run for this first selection. These lines must match the default
        // case below.
        dataBinding.nsvDepotOrderListContainer.setCurrentItem(0);
        dataBinding.atvOrderState1.setTextColor(getResources().getColor(R.color.order_submit_selected));
        dataBinding.atvOrderState1.setBackgroundResource(R.drawable.bg_depot_type_selected);
        dataBinding.atvOrderState2.setTextColor(getResources().getColor(R.color.order_submit_unselected));
        dataBinding.atvOrderState2.setBackgroundColor(Color.WHITE);
        dataBinding.atvOrderState3.setTextColor(getResources().getColor(R.color.order_submit_unselected));
        dataBinding.atvOrderState3.setBackgroundColor(Color.WHITE);

        dataBinding.nsvDepotOrderListContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each case sets text colour and background for all three tabs, giving the
                // selected one the selected colour and drawable. Index 0, and any index outside 1
                // and 2, falls to default and highlights the first tab. For example, a swipe to
                // index 1 highlights the second tab and sets the first and third to the unselected
                // colour on white.
                switch (position){
                    case 1:
                        dataBinding.atvOrderState1.setTextColor(getResources().getColor(R.color.order_submit_unselected));
                        dataBinding.atvOrderState1.setBackgroundColor(Color.WHITE);
                        dataBinding.atvOrderState2.setTextColor(getResources().getColor(R.color.order_submit_selected));
                        dataBinding.atvOrderState2.setBackgroundResource(R.drawable.bg_depot_type_selected);
                        dataBinding.atvOrderState3.setTextColor(getResources().getColor(R.color.order_submit_unselected));
                        dataBinding.atvOrderState3.setBackgroundColor(Color.WHITE);
                        break;
                    case 2:
                        dataBinding.atvOrderState1.setTextColor(getResources().getColor(R.color.order_submit_unselected));
                        dataBinding.atvOrderState1.setBackgroundColor(Color.WHITE);
                        dataBinding.atvOrderState2.setTextColor(getResources().getColor(R.color.order_submit_unselected));
                        dataBinding.atvOrderState2.setBackgroundColor(Color.WHITE);
                        dataBinding.atvOrderState3.setTextColor(getResources().getColor(R.color.order_submit_selected));
                        dataBinding.atvOrderState3.setBackgroundResource(R.drawable.bg_depot_type_selected);
                        break;
                    default:
                        dataBinding.atvOrderState1.setTextColor(getResources().getColor(R.color.order_submit_selected));
                        dataBinding.atvOrderState1.setBackgroundResource(R.drawable.bg_depot_type_selected);
                        dataBinding.atvOrderState2.setTextColor(getResources().getColor(R.color.order_submit_unselected));
                        dataBinding.atvOrderState2.setBackgroundColor(Color.WHITE);
                        dataBinding.atvOrderState3.setTextColor(getResources().getColor(R.color.order_submit_unselected));
                        dataBinding.atvOrderState3.setBackgroundColor(Color.WHITE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    // tab labels depend on the current user's type
    private void initStateType(){
        // User types 2 and 4 each get their own three labels and share the same third label. Any
        // other type gets a set shifted by one, so the text that types 2 and 4 show on the third
        // tab appears here on the second. Only the visible text changes, and the pages keep
        // state_type 1 to 3.
        if (userInfo.getUser_type()==2){
            dataBinding.atvOrderState1.setText("待接单");
            dataBinding.atvOrderState2.setText("进行中");
            dataBinding.atvOrderState3.setText("已完成");
        }else if (userInfo.getUser_type()==4){
            dataBinding.atvOrderState1.setText("待提站");
            dataBinding.atvOrderState2.setText("待送站");
            dataBinding.atvOrderState3.setText("已完成");
        }else {
            dataBinding.atvOrderState1.setText("进行中");
            dataBinding.atvOrderState2.setText("已完成");
            dataBinding.atvOrderState3.setText("已取消");
        }
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }

    /**
     * Tab ids map to pager indices 0 to 2, and unknown ids do nothing. Restyling is left to
     * onPageSelected.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.atv_order_state1) {
            dataBinding.nsvDepotOrderListContainer.setCurrentItem(0);
        } else if (id == R.id.atv_order_state2) {
            dataBinding.nsvDepotOrderListContainer.setCurrentItem(1);
        } else if (id == R.id.atv_order_state3) {
            dataBinding.nsvDepotOrderListContainer.setCurrentItem(2);
        }
    }
}
