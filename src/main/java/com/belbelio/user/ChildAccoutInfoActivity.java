/*
 * Edits one sub-account, or creates one when the intent carries isAdd. initView reads the extras
 * and adjusts the submit label and the status row for the mode. For an existing account it also
 * builds the enabled/disabled options and fills the form. Submitting checks the fields and calls
 * add_staff or update_staff on UserInfoViewModel. On success it posts REFRESH_CHILD_ACCOUNT_LIST
 * so the list screen reloads, then closes.
 */
package com.belbelio.user;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.belbelio.user.databinding.ActivityChildAccountInfoBinding;
import com.belbelio.user.viewmodel.UserInfoViewModel;
import com.dalbenix.base.Constants;
import com.dalbenix.base.fragment.ChooseListFragment;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.model.order.OrderSubmitOption;
import com.dalbenix.base.model.user.ChildAccountInfo;
import com.dalbenix.base.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 子账号维护
 */
public class ChildAccoutInfoActivity extends BaseActivity<ActivityChildAccountInfoBinding> implements View.OnClickListener {

    private UserInfoViewModel userInfoViewModel;
    /**
     * Read from the extras and false when absent. It picks the submit label, the visibility of the
     * status row and change tip, and which request is sent.
     */
    private boolean isAdd;
    private ChildAccountInfo childAccountInfo;
    private List<OrderSubmitOption> statusOptionList;
    /**
     * The option whose value update_staff sends as the account status. It is set in initView and
     * changed from the status dialog.
     */
    private OrderSubmitOption currentType;
    private ChooseListFragment typeDialog;

    @Override
    protected int bindLayout() {
        return R.layout.activity_child_account_info;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);

        getProgressBar();

        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            isAdd = bundle.getBoolean("isAdd", false);
            // In add mode no account is passed, so this stays null.
            childAccountInfo = bundle.getParcelable("childAccountInfo");
        }

        getTitleBar().setTitle("新增子账号");

        dataBinding.atvSubmit.setText(isAdd?"新增":"提交");

        dataBinding.llStatus.setVisibility(isAdd?View.GONE:View.VISIBLE);

        dataBinding.atvChangeTip.setVisibility(isAdd?View.GONE:View.VISIBLE);

        dataBinding.atvSubmit.setOnClickListener(this);

        // With no account, the form stays empty, the status picker is not wired, and
        // statusOptionList and currentType stay null.
        if(childAccountInfo == null) return;

        dataBinding.atvStatus.setOnClickListener(this);


        statusOptionList = new ArrayList<>();
        // Value "0" stands for the enabled option and "1" for the disabled one. These are the
        // strings sent to the server.
        OrderSubmitOption enabledOption = new OrderSubmitOption();
        enabledOption.setName("启用");
        enabledOption.setValue("0");
        OrderSubmitOption disabledOption = new OrderSubmitOption();
        disabledOption.setName("禁用");
        disabledOption.setValue("1");
        statusOptionList.add(enabledOption);
        statusOptionList.add(disabledOption);

        // Only the exact text "启用中" marks the account enabled. Any other text, including empty or
        // null, selects the disabled option.
        if(!TextUtils.isEmpty(childAccountInfo.getIs_disable()) && childAccountInfo.getIs_disable().equals("启用中")) {
            enabledOption.setChecked(true);
            currentType = enabledOption;
        } else {
            disabledOption.setChecked(true);
            currentType = disabledOption;
        }

        dataBinding.aetName.setText(TextUtils.isEmpty(childAccountInfo.getName())?"":childAccountInfo.getName());

        dataBinding.aetPhoneNumber.setText(TextUtils.isEmpty(childAccountInfo.getMobile())?"":childAccountInfo.getMobile());

        // The status label shows the server's own text, not the option name, until a choice is
        // made in the dialog.
        dataBinding.atvStatus.setText(TextUtils.isEmpty(childAccountInfo.getIs_disable())?"":childAccountInfo.getIs_disable());
    }

    private void add_staff(String name, String phoneNumber, String password1, String password2) {
        // Checks run in this order and stop at the first failure, each with its own toast. The
        // inputs are not trimmed, so a name of spaces passes.
        if(TextUtils.isEmpty(name)) {
            Toast.makeText(context, "请输入姓名", Toast.LENGTH_SHORT).show();
            return;
        }

        if(TextUtils.isEmpty(phoneNumber)) {
            Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }

        // Only the character count is checked, so any 11 characters pass.
        if(phoneNumber.length() != 11) {
            Toast.makeText(context, "输入的手机号有误", Toast.LENGTH_SHORT).show();
            return;
        }

        if(TextUtils.isEmpty(password1)) {
            Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }

        if(TextUtils.isEmpty(password2)) {
            Toast.makeText(context, "请再次输入密码", Toast.LENGTH_SHORT).show();
            return;
        }

        if(!password1.equals(password2)) {
            Toast.makeText(context, "密码两次输入不一致", Toast.LENGTH_SHORT).show();
            return;
        }

        showProgressBar();
        // Only password1 is sent, since it equals password2 by this point.
        userInfoViewModel.add_staff(name, phoneNumber, password1).observe(this, new Observer<ChildAccountInfo>() {
            @Override
            public void onChanged(@Nullable ChildAccountInfo childAccountInfo) {
                hideProgressBar();
                if(childAccountInfo == null) {
                    Toast.makeText(context, "子账户添加失败，请稍后重试！", Toast.LENGTH_SHORT).show();
                    return;
                }

                // A non-empty message means the server refused. It is shown and the form stays
                // open for another try.
                if(!TextUtils.isEmpty(childAccountInfo.getMessage())) {
                    Toast.makeText(context, childAccountInfo.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }

                // The event is posted before finish so that ChildAccountListActivity reloads its
                // list.
                postEvent(Constants.REFRESH_CHILD_ACCOUNT_LIST);

                finish();
            }
        });
    }

    private void update_staff(String name, String phoneNumber, String password1, String password2) {
        if(TextUtils.isEmpty(name)) {
            Toast.makeText(context, "请输入姓名", Toast.LENGTH_SHORT).show();
            return;
        }

        if(TextUtils.isEmpty(phoneNumber)) {
            Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }

        // Unlike add_staff, there is no length or non-empty check on the passwords here. Two empty
        // fields count as equal, and password1 is sent as is.
        if(!password1.equals(password2)) {
            Toast.makeText(context, "密码两次输入不一致", Toast.LENGTH_SHORT).show();
            return;
        }

        showProgressBar();
        // The staff id comes from the account passed in and the status from currentType. Both are
        // set only when an account was given.
        userInfoViewModel.update_staff(childAccountInfo.getStaff_id(), name, phoneNumber, password1, currentType.getValue()).observe(this, new Observer<ChildAccountInfo>() {
            @Override
            public void onChanged(@Nullable ChildAccountInfo childAccountInfo) {
                hideProgressBar();
                if(childAccountInfo == null) {
                    Toast.makeText(context, "子账户更新失败，请稍后重试！", Toast.LENGTH_SHORT).show();
                    return;
                }

                if(!TextUtils.isEmpty(childAccountInfo.getMessage())) {
                    Toast.makeText(context, childAccountInfo.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }

                postEvent(Constants.REFRESH_CHILD_ACCOUNT_LIST);

                finish();
            }
        });
    }

    private void showTypeDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "请选择账号状态");
        // The cast holds because statusOptionList is created as an ArrayList.
        bundle.putParcelableArrayList("orderSubmitOptionList", (ArrayList<? extends Parcelable>) statusOptionList);
        // A new fragment is built on each call, sharing the same option objects.
        typeDialog = ChooseListFragment.newInstance(bundle);
        typeDialog.setOnRecycleViewItemClickListener((recyclerView, view, pos) -> {
            OrderSubmitOption currentStatusOption = statusOptionList.get(pos);
            if(currentStatusOption == null) return;

            // All checks are cleared first, so only the tapped option stays checked.
            for(OrderSubmitOption orderSubmitOption : statusOptionList) {
                orderSubmitOption.setChecked(false);
            }

            statusOptionList.get(pos).setChecked(true);

            currentType = currentStatusOption;

            dataBinding.atvStatus.setText(currentStatusOption.getName());
        });
        // isAdded stops the same fragment from being shown twice.
        if(typeDialog != null && !typeDialog.isAdded()) {
            typeDialog.show(getSupportFragmentManager(), "修改账号状态");
        }
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.atv_status) {
            showTypeDialog();
        } else if(id == R.id.atv_submit) {
            // isAdd alone picks the request; both paths read the four fields as they stand,
            // untrimmed.
            if(isAdd) {
                add_staff(dataBinding.aetName.getText().toString(), dataBinding.aetPhoneNumber.getText().toString(), dataBinding.aetPassWord1.getText().toString(), dataBinding.aetPassWord2.getText().toString());
            } else {
                update_staff(dataBinding.aetName.getText().toString(), dataBinding.aetPhoneNumber.getText().toString(), dataBinding.aetPassWord1.getText().toString(), dataBinding.aetPassWord2.getText().toString());
            }
        }
    }
}
