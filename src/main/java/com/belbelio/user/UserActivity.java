/*
 * Profile hub for the signed-in user. initView reads the user from the application object and
 * shows the logo, company name and account number. It shows the company-edit icon and the
 * child-account row only for a master account. onClick then sends each row to its screen, adding
 * int extras where the target needs a mode. If no user is held, initView stops first, so the title
 * bar buttons and row listeners are never set.
 */
package com.belbelio.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belbelio.order.OrderFeeListActivity;
import com.belbelio.order.depot.DepotOrderListActivity;
import com.belbelio.order.transportaion.TransportationOrderListActivity;
import com.belbelio.user.databinding.ActivityUserBinding;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.model.user.UserInfo;
import com.dalbenix.base.ui.base.BaseActivity;
import com.dalbenix.base.ui.base.BaseApplication;

public class UserActivity extends BaseActivity<ActivityUserBinding> implements View.OnClickListener {
    private UserInfo userInfo;

    @Override
    protected int bindLayout() {
        return R.layout.activity_user;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        userInfo = BaseApplication.getInstance().getUserInfo();
        // With no user, the layout stays unfilled and no row responds to taps.
        if (userInfo == null) return;
        getTitleBar().setLeftImage(R.mipmap.ic_user_close).setRightImage(R.mipmap.ic_setting).setRightOnClickListener(view -> {
            startActivity(new Intent(context, SettingActivity.class));
        });
        // Glide loads the logo and crops it to a circle.
        Glide.with(context).load(userInfo.getLogo()).apply(new RequestOptions().circleCrop()).into(dataBinding.aivCompanyLogo);
        // A null or empty name is shown as empty text, and the account line falls back to the bare
        // "账号：" prefix.
        dataBinding.atvCompanyName.setText(TextUtils.isEmpty(userInfo.getCompany_name()) ? "" : userInfo.getCompany_name());
        dataBinding.atvUserPhoneNumber.setText(!TextUtils.isEmpty(userInfo.getUser_mobile()) ? ("账号：" + userInfo.getUser_mobile()) : "账号：");
        // Both the edit icon and the child-account row depend on isIs_master, so users who are not
        // masters cannot reach those screens from here.
        dataBinding.aivCompanyInfoEdit.setVisibility(userInfo.isIs_master() ? View.VISIBLE : View.GONE);
        dataBinding.llManagerChildAccount.setVisibility(userInfo.isIs_master() ? View.VISIBLE : View.GONE);
        dataBinding.aivCompanyInfoEdit.setOnClickListener(this);
        dataBinding.llDepotOrderList.setOnClickListener(this);
        dataBinding.llTransportationOrderList.setOnClickListener(this);
        dataBinding.llDepotOrderPriceList.setOnClickListener(this);
        dataBinding.llTransportationOrderPriceList.setOnClickListener(this);
        dataBinding.llManagerChildAccount.setOnClickListener(this);
        dataBinding.llHelp.setOnClickListener(this);
        dataBinding.llProtocolPolicy.setOnClickListener(this);
        dataBinding.llAbout.setOnClickListener(this);
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        if (id == R.id.aiv_company_info_edit) {
            // TYPE_EDIT here, versus TYPE_READ from SettingActivity, selects how
            // CompanyAccountInfoActivity opens.
            bundle.putInt("operateType", CompanyAccountInfoActivity.TYPE_EDIT);
            intent.setClass(context, CompanyAccountInfoActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (id == R.id.ll_depot_order_list) {
            intent.setClass(context, DepotOrderListActivity.class);
            startActivity(intent);
        } else if (id == R.id.ll_transportation_order_list) {
            intent.setClass(context, TransportationOrderListActivity.class);
            startActivity(intent);
        } else if (id == R.id.ll_depot_order_price_list) {
            intent.setClass(context, OrderFeeListActivity.class);
            // orderType 1 for the depot price row and 2 for the transportation price row both lead
            // to OrderFeeListActivity.
            bundle.putInt("orderType", 1);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (id == R.id.ll_transportation_order_price_list) {
            intent.setClass(context, OrderFeeListActivity.class);
            bundle.putInt("orderType", 2);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (id == R.id.ll_manager_child_account) {
            intent.setClass(context, ChildAccountListActivity.class);
            startActivity(intent);
        } else if (id == R.id.ll_help) {
            intent.setClass(context, HelpListActivity.class);
            startActivity(intent);
        } else if (id == R.id.ll_protocol_policy) {
            // Hands off to SkipUtils instead of building an intent here.
            SkipUtils.goToProtocol(context);
        } else if (id == R.id.ll_about) {
            intent.setClass(context, AboutActivity.class);
            startActivity(intent);
        }
    }

}
