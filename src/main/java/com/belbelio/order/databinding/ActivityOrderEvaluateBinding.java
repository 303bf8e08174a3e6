/*
 * Gives typed access to the views of the activity_order_evaluate layout: a rating bar, four text
 * views, a remark edit field and a submit text view. The static inflate overloads build a new view
 * tree, and bind wraps one that is already inflated. Both go through the default binding component
 * and the layout id. The concrete subclass fills every final field once, in its constructor.
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belbelio.order.R;

public abstract class ActivityOrderEvaluateBinding extends ViewDataBinding {
  public final AppCompatEditText aetRemarkInfo;
  public final AppCompatTextView atvOrderEvaluate1;
  public final AppCompatTextView atvOrderEvaluate2;
  public final AppCompatTextView atvOrderEvaluate3;
  public final AppCompatTextView atvOrderEvaluate4;
  public final AppCompatTextView atvSubmit;
  public final RatingBar rbOrder;

  /**
   * Each field is final and set only here, so it stays tied to the view found when the tree was
   * mapped. The subclass passes the views in from its bindings array.
   */
  protected ActivityOrderEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText aetRemarkInfo, AppCompatTextView atvOrderEvaluate1,
      AppCompatTextView atvOrderEvaluate2, AppCompatTextView atvOrderEvaluate3,
      AppCompatTextView atvOrderEvaluate4, AppCompatTextView atvSubmit, RatingBar rbOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetRemarkInfo = aetRemarkInfo;
    this.atvOrderEvaluate1 = atvOrderEvaluate1;
    this.atvOrderEvaluate2 = atvOrderEvaluate2;
    this.atvOrderEvaluate3 = atvOrderEvaluate3;
    this.atvOrderEvaluate4 = atvOrderEvaluate4;
    this.atvSubmit = atvSubmit;
    this.rbOrder = rbOrder;
  }

  public static ActivityOrderEvaluateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.activity_order_evaluate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false, the layout parameters on the layout's root are not
   * resolved against any parent.
   */
  public static ActivityOrderEvaluateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cast assumes view is the root of this same layout.
   */
  public static ActivityOrderEvaluateBinding bind(View view) {
    return (ActivityOrderEvaluateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_order_evaluate);
  }
}
