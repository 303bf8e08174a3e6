/*
 * A row combining a selectable image and a protocol text link, which routes both children's clicks
 * to its own onClick once inflation finishes. Tapping the image flips isSeclected and swaps the
 * icon to match. Tapping the text opens the protocol page through SkipUtils. Other code reads the
 * current choice through isSeclected().
 */
package com.belbelio.user.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.belbelio.user.R;
import com.belbelio.user.SkipUtils;

public class ProtocolLayout extends LinearLayout implements View.OnClickListener{

    /**
     * Starts true, so the first tap on the image shows ic_unselect and sets the flag to false.
     */
    private boolean isSeclected = true;

    private AppCompatImageView aivSelect;
    private AppCompatTextView atvProtocol;

    public ProtocolLayout(Context context) {
        this(context,null);
    }

    public ProtocolLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ProtocolLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    public ProtocolLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // All constructors end here. The child views are not looked up yet because they only exist
        // once onFinishInflate runs.
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The inflated XML must contain children with these two ids. Otherwise findViewById
        // returns null and the setOnClickListener calls below throw NullPointerException.
        aivSelect = findViewById(R.id.aiv_select);
        atvProtocol = findViewById(R.id.atv_protocol);

        aivSelect.setOnClickListener(this);
        atvProtocol.setOnClickListener(this);
    }

    public boolean isSeclected() {
        return isSeclected;
    }

    @Override
    public void onClick(View view){
        int viewId = view.getId();
        if(viewId == R.id.aiv_select){
            // The icon is chosen from the value before the flip: true shows ic_unselect, then the
            // flag becomes false.
            if(isSeclected){
                aivSelect.setImageResource(R.mipmap.ic_unselect);
            }else{
                aivSelect.setImageResource(R.mipmap.ic_selected);
            }
            isSeclected = !isSeclected;
        }else if(viewId == R.id.atv_protocol){
            SkipUtils.goToProtocol(getContext());
        }
    }
}
