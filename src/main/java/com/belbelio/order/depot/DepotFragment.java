/*
 * Hosts four child pages in a pager and keeps a row of four tab views in step with it. initView
 * fills the adapter in a fixed order, so pager indices 0 to 3 hold the heavy deposit, empty
 * deposit, send and allocate pages. onClick maps each tab id to the same index, and the page
 * listener maps the selected index back to tab styling. Taps only move the pager and all restyling
 * happens in the listener, so the list order, the click mapping and the switch cases must change
 * together.
 */
package com.belbelio.order.depot;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.belbelio.order.R;
import com.belbelio.order.databinding.FragmentDepotBinding;
import com.dalbenix.base.adapter.BasePagerAdapter;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

//堆场
public class DepotFragment extends BaseFragment<FragmentDepotBinding> implements View.OnClickListener {

    /**
     * Builds the fragment with an empty argument bundle; no arguments are put in it here.
     */
    public static DepotFragment newInstance() {
        Bundle args = new Bundle();
        DepotFragment fragment = new DepotFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_depot;
    }

    @Override
    protected void initView() {
        // The order of this list fixes the page indices. onClick and onPageSelected both assume
        // heavy deposit is 0, empty deposit 1, send 2 and allocate 3, so inserting or reordering a
        // page shifts every tab mapping.
        List<BaseFragment> fragmentList=new ArrayList<>();
        fragmentList.add(HeavyDepositFragment.newInstance());
        fragmentList.add(EmptyDepositFragment.newInstance());
        fragmentList.add(SendDepotFragment.newInstance());
        fragmentList.add(AllocateFragment.newInstance());
        // The child fragment manager is used because the pages are nested inside this fragment, so
        // their lifecycle follows this fragment rather than the hosting activity.
        BasePagerAdapter basePagerAdapter=new BasePagerAdapter(getChildFragmentManager(),fragmentList);
        dataBinding.nsvDepotContainer.setAdapter(basePagerAdapter);
        dataBinding.atvHeavyDeposit.setOnClickListener(this);
        dataBinding.atvEmptyDeposit.setOnClickListener(this);
        dataBinding.atvSendDepot.setOnClickListener(this);
        dataBinding.atvAllocate.setOnClickListener(this);

        // Page 0 is selected before the listener below is registered, so onPageSelected does not
        // run for it. The next line sets only the first tab's background; its text colour and
        // typeface, and those of the other tabs, stay as the layout defines them until the first
        // page change.
        dataBinding.nsvDepotContainer.setCurrentItem(0);
        dataBinding.atvHeavyDeposit.setBackgroundResource(R.drawable.bg_depot_type_selected);

        // This listener is the only place where tab styling changes after setup. Both swipes and
        // taps, which go through setCurrentItem, reach it through onPageSelected.
        dataBinding.nsvDepotContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // All four typefaces are reset to normal first, so only the tab made bold in the
                // matching case below stays bold. The cases set colour and background for every
                // tab but bold for just one.
                dataBinding.atvEmptyDeposit.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                dataBinding.atvHeavyDeposit.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                dataBinding.atvSendDepot.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                dataBinding.atvAllocate.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                // Case numbers are pager indices, and position 0 falls to default, which selects
                // the heavy deposit tab. For example, a swipe to index 2 makes the send tab bold
                // with the selected colour and drawable, while the other three get the unselected
                // colour on white.
                switch (position) {
                    case 1:
                        dataBinding.atvHeavyDeposit.setTextColor(getResources().getColor(R.color.order_submit_unselected));
                        dataBinding.atvHeavyDeposit.setBackgroundColor(Color.WHITE);
                        dataBinding.atvEmptyDeposit.setTextColor(getResources().getColor(R.color.order_submit_selected));
                        dataBinding.atvEmptyDeposit.setBackgroundResource(R.drawable.bg_depot_type_selected);
                        dataBinding.atvEmptyDeposit.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                        dataBinding.atvSendDepot.setTextColor(getResources().getColor(R.color.order_submit_unselected));
                        dataBinding.atvSendDepot.setBackgroundColor(Color.WHITE);

                        dataBinding.atvAllocate.setTextColor(getResources().getColor(R.color.order_submit_unselected));
                        dataBinding.atvAllocate.setBackgroundColor(Color.WHITE);
                        break;
                    case 2:
                        dataBinding.atvHeavyDeposit.setTextColor(getResources().getColor(R.color.order_submit_unselected));
                        dataBinding.atvHeavyDeposit.setBackgroundColor(Color.WHITE);
                        dataBinding.atvEmptyDeposit.setTextColor(getResources().getColor(R.color.order_submit_unselected));
                        dataBinding.atvEmptyDeposit.setBackgroundColor(Color.WHITE);
                        dataBinding.atvSendDepot.setTextColor(getResources().getColor(R.color.order_submit_selected));
                        dataBinding.atvSendDepot.setBackgroundResource(R.drawable.bg_depot_type_selected);
                        dataBinding.atvSendDepot.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        dataBinding.atvAllocate.setTextColor(getResources().getColor(R.color.order_submit_unselected));
                        dataBinding.atvAllocate.setBackgroundColor(Color.WHITE);
                        break;
                    case 3:
                        dataBinding.atvHeavyDeposit.setTextColor(getResources().getColor(R.color.order_submit_unselected));
                        dataBinding.atvHeavyDeposit.setBackgroundColor(Color.WHITE);
                        dataBinding.atvEmptyDeposit.setTextColor(getResources().getColor(R.color.order_submit_unselected));
                        dataBinding.atvEmptyDeposit.setBackgroundColor(Color.WHITE);
                        dataBinding.atvSendDepot.setTextColor(getResources().getColor(R.color.order_submit_unselected));
                        dataBinding.atvSendDepot.setBackgroundColor(Color.WHITE);
                        dataBinding.atvAllocate.setTextColor(getResources().getColor(R.color.order_submit_selected));
                        dataBinding.atvAllocate.setBackgroundResource(R.drawable.bg_depot_type_selected);
                        dataBinding.atvAllocate.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        break;
                    // Default handles index 0, and any index outside 1 to 3 also lands here and
                    // highlights the first tab.
                    default:
                        dataBinding.atvHeavyDeposit.setTextColor(getResources().getColor(R.color.order_submit_selected));
                        dataBinding.atvHeavyDeposit.setBackgroundResource(R.drawable.bg_depot_type_selected);
                        dataBinding.atvHeavyDeposit.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                        dataBinding.atvEmptyDeposit.setTextColor(getResources().getColor(R.color.order_submit_unselected));
                        dataBinding.atvEmptyDeposit.setBackgroundColor(Color.WHITE);

                        dataBinding.atvSendDepot.setTextColor(getResources().getColor(R.color.order_submit_unselected));
                        dataBinding.atvSendDepot.setBackgroundColor(Color.WHITE);

                        dataBinding.atvAllocate.setTextColor(getResources().getColor(R.color.order_submit_unselected));
                        dataBinding.atvAllocate.setBackgroundColor(Color.WHITE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Event bus updates cause no change on this screen.
     */
    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }

    /**
     * Each tab id moves the pager to the index its fragment holds in the adapter list, and ids not
     * listed here are ignored. Styling is not touched here; it follows from the resulting page
     * change.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.atv_heavy_deposit) {
            dataBinding.nsvDepotContainer.setCurrentItem(0);
        } else if (id == R.id.atv_empty_deposit) {
            dataBinding.nsvDepotContainer.setCurrentItem(1);
        } else if (id == R.id.atv_send_depot) {
            dataBinding.nsvDepotContainer.setCurrentItem(2);
        } else if (id == R.id.atv_allocate) {
            dataBinding.nsvDepotContainer.setCurrentItem(3);
        }
    }
}
