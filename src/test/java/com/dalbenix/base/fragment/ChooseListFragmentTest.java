/*
 * Shows ChooseListFragment as a dialog over a bare AppCompatActivity with three options, then
 * checks how it reports a choice and closes. show() builds the arguments bundle under the keys the
 * fragment reads. It also wires a click listener that records the tapped position in picked, and
 * idles the main looper so the dialog is really showing. The tests then tap a row or the close
 * button and check the title text, the reported position and that the dialog is gone.
 */
package com.dalbenix.base.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenix.base.R;
import com.dalbenix.base.model.order.OrderSubmitOption;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChooseListFragmentTest {
    /**
     * A value of -1 means no row was picked; the listener overwrites it with the tapped adapter
     * position.
     */
    private final AtomicInteger picked = new AtomicInteger(-1);

    private ChooseListFragment show(String title) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ArrayList<OrderSubmitOption> options = new ArrayList<>();
        for (String name : new String[]{"20GP", "40GP", "40HQ"}) {
            OrderSubmitOption option = new OrderSubmitOption();
            option.setName(name);
            option.setValue(name);
            options.add(option);
        }
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putParcelableArrayList("orderSubmitOptionList", options);
        ChooseListFragment fragment = ChooseListFragment.newInstance(bundle);
        fragment.setOnRecycleViewItemClickListener((parent, view, position) -> picked.set(position));
        fragment.show(activity.getSupportFragmentManager(), "choose");
        // DialogFragment.show() commits its transaction asynchronously, so idling the looper is
        // what creates the dialog before getDialog() is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.getDialog().isShowing());
        return fragment;
    }

    @Test
    public void pickingARowDismissesTheSheetAndReportsItsPosition() {
        ChooseListFragment fragment = show("箱型");
        assertEquals("箱型", ((TextView) fragment.getDialog().findViewById(R.id.atv_title)).getText().toString());
        RecyclerView list = fragment.getDialog().findViewById(R.id.rv_optionn_list);
        // Position 1 is the second option, "40GP"; the view holder exists only because the earlier
        // idle laid the list out.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, picked.get());
        // Dismissal may detach the fragment, drop its dialog or only hide it, so any of these
        // three states passes.
        assertFalse(fragment.isAdded() && fragment.getDialog() != null && fragment.getDialog().isShowing());
    }

    @Test
    public void closeButtonDismissesWithoutAPickAndAnEmptyTitleShowsTheDefault() {
        ChooseListFragment fragment = show("");
        // An empty title falls back to the fragment's default text rather than staying blank.
        assertEquals("请选择", ((TextView) fragment.getDialog().findViewById(R.id.atv_title)).getText().toString());
        fragment.getDialog().findViewById(R.id.aiv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The value is still -1 because closing must not fire the item listener.
        assertEquals(-1, picked.get());
        assertFalse(fragment.isAdded() && fragment.getDialog() != null && fragment.getDialog().isShowing());
    }
}
