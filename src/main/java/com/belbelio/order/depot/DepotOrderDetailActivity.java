/*
 * Shows the detail of one depot order identified by the orderId extra. initView checks the extra
 * and creates the view model; get_order then observes the view model's result and installs a
 * single page chosen by the order's type, passing the whole result to that page as a parcelable.
 */
package com.belbelio.order.depot;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.belbelio.order.R;
import com.belbelio.order.databinding.ActivityDepotOrderDetailBinding;
import com.belbelio.order.viewmodel.DepotOrderViewModel;
import com.dalbenix.base.adapter.BasePagerAdapter;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.model.order.DepotOrderInfo;
import com.dalbenix.base.ui.base.BaseActivity;
import com.dalbenix.base.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class DepotOrderDetailActivity extends BaseActivity<ActivityDepotOrderDetailBinding> {
    private DepotOrderViewModel depotOrderViewModel;
    private String orderId;

    @Override
    protected int bindLayout() {
        return R.layout.activity_depot_order_detail;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Missing extras or an empty orderId close the screen at once, so get_order never runs
        // without an id.
        Bundle bundle=getIntent().getExtras();
        if (bundle==null){
            finish();
            return;
        }
        orderId=bundle.getString("orderId");
        if (TextUtils.isEmpty(orderId)){
            finish();
            return;
        }
        // The view model is created only after the id checks pass, and get_order relies on it
        // being set.
        depotOrderViewModel= ViewModelProviders.of(this).get(DepotOrderViewModel.class);
        getTitleBar().setTitle(R.string.depot_order_detail);
        get_order();
    }

    private void get_order(){
        depotOrderViewModel.get_order(orderId).observe(this,(depotOrderInfoResult -> {
            // A null result, or one without info, closes the activity, so the type checks below
            // never see a null order.
            if (depotOrderInfoResult==null||depotOrderInfoResult.getInfo()==null){
                finish();
                return;
            }
            DepotOrderInfo depotOrderInfo=depotOrderInfoResult.getInfo();
            List<BaseFragment> fragmentList=new ArrayList<>();
            Bundle bundle=new Bundle();
            // The page receives the full result under the key depotOrderInfoResult, not only the
            // order info.
            bundle.putParcelable("depotOrderInfoResult",depotOrderInfoResult);
            // Types 1 and 2 share the deposit page, 3 uses the send page and 4 the allocate page.
            // Any other type leaves the list empty, so the pager gets an adapter with no pages.
            if ((depotOrderInfo.getType()==1)||(depotOrderInfo.getType()==2)){
                //重空箱、空箱入场
                fragmentList.add(DepotDepositOrderDetailFragment.newInstance(bundle));
            }else if (depotOrderInfo.getType()==3){
                //派车
                fragmentList.add(DepotSendOrderDetailFragment.newInstance(bundle));
            }else if (depotOrderInfo.getType()==4){
                //调拨
                fragmentList.add(DepotAllocateOrderDetailFragment.newInstance(bundle));
            }
            // A new adapter is set each time the observed data emits, replacing the page shown
            // before.
            BasePagerAdapter basePagerAdapter=new BasePagerAdapter(getSupportFragmentManager(),fragmentList);
            dataBinding.nsvDepotOrderDetailContainer.setAdapter(basePagerAdapter);
            dataBinding.nsvDepotOrderDetailContainer.setCurrentItem(0);
        }));
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {
        switch (eventBusInfo.getEventAction()){
            default:
                break;
        }
    }
}
