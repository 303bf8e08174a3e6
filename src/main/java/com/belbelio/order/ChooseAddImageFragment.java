/*
 * Builds its view through data binding in onCreateView. onViewCreated then sizes the list, wires
 * the close icon and fills the title and rows from the argument Bundle. The row listener is read
 * only when a row is tapped, so callers may set it before or after the dialog is shown.
 */
package com.belbelio.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belbelio.order.adapter.ChooseAddImageListAdapter;
import com.belbelio.order.databinding.FragmentChooseAddImageBinding;
import com.bigkoo.convenientbanner.utils.ScreenUtil;
import com.dalbenix.base.listener.OnRecycleViewItemClickListener;
import com.dalbenix.base.model.order.AddImageInfo;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

/**
 * 选择要查看的装箱/落箱照片记录的底部对话框；参数"title"和"addImageInfoList"，
 * 点选一行后关闭并回报其位置
 */
public class ChooseAddImageFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    private FragmentChooseAddImageBinding fragmentChooseAddImageBinding;
    private OnRecycleViewItemClickListener onRecycleViewItemClickListener;

    /**
     * The Bundle is stored as fragment arguments, so onViewCreated reads it again, including after
     * the fragment is recreated.
     */
    public static ChooseAddImageFragment newInstance(Bundle bundle) {
        ChooseAddImageFragment chooseAddImageFragment = new ChooseAddImageFragment();
        chooseAddImageFragment.setArguments(bundle);
        return chooseAddImageFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned root to its container
        // itself.
        fragmentChooseAddImageBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_add_image, container, false);
        return fragmentChooseAddImageBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fixes the list height to what ScreenUtil.dip2px returns for 374 + 63 = 437, so the sheet
        // height does not depend on the row count.
        fragmentChooseAddImageBinding.rvAddImageList.getLayoutParams().height = ScreenUtil.dip2px(getContext(), 374 + 63);
        fragmentChooseAddImageBinding.rvAddImageList.setLayoutManager(new LinearLayoutManager(getContext()));
        BottomSheetBehavior.from(fragmentChooseAddImageBinding.rvAddImageList).setState(BottomSheetBehavior.STATE_EXPANDED);
        // The close icon is wired before the arguments check, so the dialog can still be closed
        // when no Bundle was given.
        fragmentChooseAddImageBinding.layoutDialogTitle.aivClose.setOnClickListener(this);

        Bundle bundle = getArguments();
        // Without arguments the title keeps its layout text and the list gets no adapter, so no
        // rows appear.
        if (bundle == null) {
            return;
        }
        String title = bundle.getString("title");
        // A null or empty title falls back to 请选择.
        fragmentChooseAddImageBinding.layoutDialogTitle.atvTitle.setText(TextUtils.isEmpty(title) ? "请选择" : title);
        // May be null when the key is missing; the adapter then reports zero rows.
        List<AddImageInfo> addImageInfoList = bundle.getParcelableArrayList("addImageInfoList");
        ChooseAddImageListAdapter chooseAddImageListAdapter = new ChooseAddImageListAdapter(getContext(), addImageInfoList);
        chooseAddImageListAdapter.setOnRecycleViewItemClickListener((parent, itemView, position) -> {
            // Dismissal comes first, so the listener runs after the dialog has been asked to
            // close.
            getDialog().dismiss();
            if (onRecycleViewItemClickListener != null) {
                onRecycleViewItemClickListener.onItemClick(parent, itemView, position);
            }
        });
        fragmentChooseAddImageBinding.rvAddImageList.setAdapter(chooseAddImageListAdapter);
    }

    @Override
    public void onClick(View v) {
        // Any other view id passed here is ignored.
        if (v.getId() == R.id.aiv_close) {
            getDialog().dismiss();
        }
    }

    public void setOnRecycleViewItemClickListener(OnRecycleViewItemClickListener onRecycleViewItemClickListener) {
        this.onRecycleViewItemClickListener = onRecycleViewItemClickListener;
    }
}
