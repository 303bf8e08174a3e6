/*
 * Shows a bottom sheet dialog with a title bar and a RecyclerView of OrderSubmitOption choices. It
 * is built from a Bundle given to newInstance that may carry a title and a parcelable list under
 * orderSubmitOptionList. onCreateView inflates the layout and registers a show listener.
 * onViewCreated then sizes the list, takes its BottomSheetBehavior and expands it before filling
 * views and events. Picking a row dismisses the dialog and then forwards the click to the listener
 * set through setOnRecycleViewItemClickListener, while the close icon only dismisses.
 */
package com.dalbenix.base.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.convenientbanner.utils.ScreenUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dalbenix.base.R;
import com.dalbenix.base.adapter.ChooseListAdapter;
import com.dalbenix.base.databinding.FragmentChooseListBinding;
import com.dalbenix.base.listener.OnRecycleViewItemClickListener;
import com.dalbenix.base.model.order.OrderSubmitOption;

import java.util.List;

/**
 * 带列表的底部对话框，这里是BottomSheetDialogFragment
 */
public class ChooseListFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    private FragmentChooseListBinding fragmentChooseListBinding;
    private OnRecycleViewItemClickListener onRecycleViewItemClickListener;
    private BottomSheetBehavior bottomSheetBehavior;
    private FrameLayout designBottomSheet;


    public static ChooseListFragment newInstance(Bundle bundle) {
        ChooseListFragment chooseListFragment = new ChooseListFragment();
        chooseListFragment.setArguments(bundle);
        return chooseListFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentChooseListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_list, container, false);

        /**
         * 调整高度用到了两种不同的方式
         */
        getDialog().setOnShowListener(dialog -> {
            // Runs once the dialog is shown, after onViewCreated has assigned bottomSheetBehavior,
            // so the peek height below comes from the list's current laid-out height.
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
            designBottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            if (designBottomSheet != null) {
                // Sets the peek height on the dialog's own sheet container when it exists, so the
                // collapsed sheet matches the list height.
                BottomSheetBehavior.from(designBottomSheet).setPeekHeight(fragmentChooseListBinding.rvOptionnList.getHeight());
            }
            bottomSheetBehavior.setPeekHeight(fragmentChooseListBinding.rvOptionnList.getHeight());
            //高度改变后刷新布局
            designBottomSheet.requestLayout();
        });


        return fragmentChooseListBinding.getRoot();
    }

    /**
     * 在onCreateView执行完后执行
     *
     * @param view               从onCreateView返回的已经初始化了的实例
     * @param savedInstanceState
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The list height below is fixed at 374 + 63 = 437 dp converted to pixels, and the show
        // listener later reads it back as the peek height.
        super.onViewCreated(view, savedInstanceState);
        //动画前的高度
        fragmentChooseListBinding.rvOptionnList.getLayoutParams().height = ScreenUtil.dip2px(getContext(), 374 + 63);
        fragmentChooseListBinding.rvOptionnList.setLayoutManager(new LinearLayoutManager(getContext()));
        // from() throws unless the list is a direct child of a CoordinatorLayout with a
        // BottomSheetBehavior attached in fragment_choose_list.
        bottomSheetBehavior = BottomSheetBehavior.from(fragmentChooseListBinding.rvOptionnList);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        initViews();
        initEvents();


    }

    private void initViews() {
        Bundle bundle = getArguments();
        // Without arguments, no title or adapter is set and the list stays empty.
        if (bundle == null) {
            return;
        }
        String title = bundle.getString("title");

        fragmentChooseListBinding.layoutDialogTitle.atvTitle.setText(TextUtils.isEmpty(title) ? "请选择" : title);

        List<OrderSubmitOption> orderSubmitOptionList =
                bundle.getParcelableArrayList("orderSubmitOptionList");
        // A missing list arrives as null, which the adapter reports as zero items.
        ChooseListAdapter chooseListAdapter = new ChooseListAdapter(getContext(), orderSubmitOptionList);
        chooseListAdapter.setOnRecycleViewItemClickListener((parent, view, position) -> {
            // Dismisses first and then forwards the row position, which indexes the list from the
            // arguments. The outside listener is optional.
            getDialog().dismiss();
            if (onRecycleViewItemClickListener != null) {
                onRecycleViewItemClickListener.onItemClick(parent, view, position);
            }
        });


        fragmentChooseListBinding.rvOptionnList.setAdapter(chooseListAdapter);
    }

    private void initEvents() {
        fragmentChooseListBinding.layoutDialogTitle.aivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.aiv_close) {
            getDialog().dismiss();
        }
    }

    public void setOnRecycleViewItemClickListener(OnRecycleViewItemClickListener onRecycleViewItemClickListener) {
        this.onRecycleViewItemClickListener = onRecycleViewItemClickListener;
    }
}
