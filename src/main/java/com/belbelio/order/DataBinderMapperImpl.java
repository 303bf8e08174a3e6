/*
 * Maps this module's layout resources to their generated data-binding classes for the androidx
 * data binding runtime. A layout resource id is first turned into a private number from 1 to 52
 * through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag and picks one
 * of two switch methods by that number, in blocks of 50. The chosen method builds the binding only
 * if the tag string matches that layout. getLayoutId runs the reverse path from tag string to
 * resource id, convertBrIdToString names binding variable ids, and collectDependencies returns two
 * further mappers. All tables are static and filled once by class initialisers, so instances keep
 * no state of their own.
 */
package com.belbelio.order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbelio.order.databinding.ActivityDepotAbormalInfoBindingImpl;
import com.belbelio.order.databinding.ActivityDepotOrderAllocationBindingImpl;
import com.belbelio.order.databinding.ActivityDepotOrderDetailBindingImpl;
import com.belbelio.order.databinding.ActivityDepotOrderListBindingImpl;
import com.belbelio.order.databinding.ActivityDepotOrderOutselfBindingImpl;
import com.belbelio.order.databinding.ActivityOrderEvaluateBindingImpl;
import com.belbelio.order.databinding.ActivityOrderFeeListBindingImpl;
import com.belbelio.order.databinding.ActivityTransportationAbormalInfoBindingImpl;
import com.belbelio.order.databinding.ActivityTransportationOrderDetailBindingImpl;
import com.belbelio.order.databinding.ActivityTransportationOrderListBindingImpl;
import com.belbelio.order.databinding.FragmentAllocateBindingImpl;
import com.belbelio.order.databinding.FragmentChooseAddImageBindingImpl;
import com.belbelio.order.databinding.FragmentDepotAllocateOrderDetailBindingImpl;
import com.belbelio.order.databinding.FragmentDepotBindingImpl;
import com.belbelio.order.databinding.FragmentDepotDepositOrderDetailBindingImpl;
import com.belbelio.order.databinding.FragmentDepotOrderListBindingImpl;
import com.belbelio.order.databinding.FragmentDepotSendOrderDetailBindingImpl;
import com.belbelio.order.databinding.FragmentEmptyDepositBindingImpl;
import com.belbelio.order.databinding.FragmentHeavyDepositBindingImpl;
import com.belbelio.order.databinding.FragmentSendDepotBindingImpl;
import com.belbelio.order.databinding.FragmentTransportationBindingImpl;
import com.belbelio.order.databinding.FragmentTransportationOrderListBindingImpl;
import com.belbelio.order.databinding.ItemChooseImageListBindingImpl;
import com.belbelio.order.databinding.ItemDepotAbnormalListBindingImpl;
import com.belbelio.order.databinding.ItemDepotOrderListBindingImpl;
import com.belbelio.order.databinding.ItemOrderFeeListBindingImpl;
import com.belbelio.order.databinding.ItemTransportationOrderListBindingImpl;
import com.belbelio.order.databinding.LayoutDepotAllocateInfo2BindingImpl;
import com.belbelio.order.databinding.LayoutDepotAllocateInfoBindingImpl;
import com.belbelio.order.databinding.LayoutDepotContainerInfoBindingImpl;
import com.belbelio.order.databinding.LayoutDepotContainerManagerAbnormalListBindingImpl;
import com.belbelio.order.databinding.LayoutDepotContainerManagerContactBindingImpl;
import com.belbelio.order.databinding.LayoutDepotContainerManagerEntranceInfoBindingImpl;
import com.belbelio.order.databinding.LayoutDepotContainerManagerOutInfoBindingImpl;
import com.belbelio.order.databinding.LayoutDepotInfoBindingImpl;
import com.belbelio.order.databinding.LayoutDepotOrderBaseInfoBindingImpl;
import com.belbelio.order.databinding.LayoutDepotOrderContactBindingImpl;
import com.belbelio.order.databinding.LayoutDepotOrderRemarkBindingImpl;
import com.belbelio.order.databinding.LayoutDepotOutSendInfoBindingImpl;
import com.belbelio.order.databinding.LayoutDepotPriceInfoBindingImpl;
import com.belbelio.order.databinding.LayoutDepotSendInfoBindingImpl;
import com.belbelio.order.databinding.LayoutDepotSubmitPriceInfoBindingImpl;
import com.belbelio.order.databinding.LayoutOrderInfoBindingImpl;
import com.belbelio.order.databinding.LayoutSearchBar2BindingImpl;
import com.belbelio.order.databinding.LayoutSearchBarBindingImpl;
import com.belbelio.order.databinding.LayoutTransportationContainerInfoBindingImpl;
import com.belbelio.order.databinding.LayoutTransportationEnterImageBindingImpl;
import com.belbelio.order.databinding.LayoutTransportationInfoBindingImpl;
import com.belbelio.order.databinding.LayoutTransportationManagerDriverInfoBindingImpl;
import com.belbelio.order.databinding.LayoutTransportationOrderBaseInfoBindingImpl;
import com.belbelio.order.databinding.LayoutTransportationOutImageBindingImpl;
import com.belbelio.order.databinding.LayoutTransportationnManagerContactBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 52 layouts appears in four places that must agree. These are a LAYOUT_ constant, a
 * put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method for its block of 50, and an
 * InnerLayoutIdLookup entry keyed by the same tag string that the case checks. Leaving out the
 * lookup put or the case makes getDataBinder return null for that layout. A missing tag entry
 * makes getLayoutId return 0. A tag string that differs between the case and the map makes the two
 * directions disagree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids count up from 1, never 0, because SparseIntArray.get returns 0 for a key it does
   * not hold, and getDataBinder treats any value not above 0 as an unknown layout. Ids 1 to 49
   * follow the layout names in alphabetical order. The switch cases match on this private number,
   * not on the resource id.
   */
  private static final int LAYOUT_ACTIVITYDEPOTABORMALINFO = 1;

  private static final int LAYOUT_ACTIVITYDEPOTORDERALLOCATION = 2;

  private static final int LAYOUT_ACTIVITYDEPOTORDERDETAIL = 3;

  private static final int LAYOUT_ACTIVITYDEPOTORDERLIST = 4;

  private static final int LAYOUT_ACTIVITYDEPOTORDEROUTSELF = 5;

  private static final int LAYOUT_ACTIVITYORDEREVALUATE = 6;

  private static final int LAYOUT_ACTIVITYORDERFEELIST = 7;

  private static final int LAYOUT_ACTIVITYTRANSPORTATIONABORMALINFO = 8;

  private static final int LAYOUT_ACTIVITYTRANSPORTATIONORDERDETAIL = 9;

  private static final int LAYOUT_ACTIVITYTRANSPORTATIONORDERLIST = 10;

  /**
   * Fragment layouts take 11 to 22 in the same sequence. Each value must stay unique: two
   * constants with one value would land in the same block and become duplicate case labels, which
   * does not compile.
   */
  private static final int LAYOUT_FRAGMENTALLOCATE = 11;

  private static final int LAYOUT_FRAGMENTCHOOSEADDIMAGE = 12;

  private static final int LAYOUT_FRAGMENTDEPOT = 13;

  private static final int LAYOUT_FRAGMENTDEPOTALLOCATEORDERDETAIL = 14;

  private static final int LAYOUT_FRAGMENTDEPOTDEPOSITORDERDETAIL = 15;

  private static final int LAYOUT_FRAGMENTDEPOTORDERLIST = 16;

  private static final int LAYOUT_FRAGMENTDEPOTSENDORDERDETAIL = 17;

  private static final int LAYOUT_FRAGMENTEMPTYDEPOSIT = 18;

  private static final int LAYOUT_FRAGMENTHEAVYDEPOSIT = 19;

  private static final int LAYOUT_FRAGMENTSENDDEPOT = 20;

  private static final int LAYOUT_FRAGMENTTRANSPORTATION = 21;

  private static final int LAYOUT_FRAGMENTTRANSPORTATIONORDERLIST = 22;

  private static final int LAYOUT_ITEMCHOOSEIMAGELIST = 23;

  private static final int LAYOUT_ITEMDEPOTABNORMALLIST = 24;

  private static final int LAYOUT_ITEMDEPOTORDERLIST = 25;

  private static final int LAYOUT_ITEMORDERFEELIST = 26;

  private static final int LAYOUT_ITEMTRANSPORTATIONORDERLIST = 27;

  /**
   * The layout_ resources run from 28 upward. A name with a trailing 2 sorts right after its base
   * name and takes the next number, as 28 and 29 here show, and likewise 44 and 45 below.
   */
  private static final int LAYOUT_LAYOUTDEPOTALLOCATEINFO = 28;

  private static final int LAYOUT_LAYOUTDEPOTALLOCATEINFO2 = 29;

  private static final int LAYOUT_LAYOUTDEPOTCONTAINERINFO = 30;

  private static final int LAYOUT_LAYOUTDEPOTCONTAINERMANAGERABNORMALLIST = 31;

  private static final int LAYOUT_LAYOUTDEPOTCONTAINERMANAGERCONTACT = 32;

  private static final int LAYOUT_LAYOUTDEPOTCONTAINERMANAGERENTRANCEINFO = 33;

  private static final int LAYOUT_LAYOUTDEPOTCONTAINERMANAGEROUTINFO = 34;

  private static final int LAYOUT_LAYOUTDEPOTINFO = 35;

  private static final int LAYOUT_LAYOUTDEPOTORDERBASEINFO = 36;

  private static final int LAYOUT_LAYOUTDEPOTORDERCONTACT = 37;

  private static final int LAYOUT_LAYOUTDEPOTORDERREMARK = 38;

  private static final int LAYOUT_LAYOUTDEPOTOUTSENDINFO = 39;

  private static final int LAYOUT_LAYOUTDEPOTPRICEINFO = 40;

  private static final int LAYOUT_LAYOUTDEPOTSENDINFO = 41;

  private static final int LAYOUT_LAYOUTDEPOTSUBMITPRICEINFO = 42;

  private static final int LAYOUT_LAYOUTORDERINFO = 43;

  private static final int LAYOUT_LAYOUTSEARCHBAR = 44;

  private static final int LAYOUT_LAYOUTSEARCHBAR2 = 45;

  private static final int LAYOUT_LAYOUTTRANSPORTATIONCONTAINERINFO = 46;

  private static final int LAYOUT_LAYOUTTRANSPORTATIONENTERIMAGE = 47;

  private static final int LAYOUT_LAYOUTTRANSPORTATIONINFO = 48;

  private static final int LAYOUT_LAYOUTTRANSPORTATIONMANAGERDRIVERINFO = 49;

  /**
   * Although it is declared before 50 and 51, this constant holds 52, the highest id. Declaration
   * order has no effect; only the value counts. Because (52 - 1) / 50 is 1, this layout is served
   * by internalGetViewDataBinding1 rather than the first switch.
   */
  private static final int LAYOUT_LAYOUTTRANSPORTATIONNMANAGERCONTACT = 52;

  /**
   * Id 50 is the last one in the first block, since (50 - 1) / 50 is 0, so its case lives in
   * internalGetViewDataBinding0. If its case were moved to the second method without changing the
   * value, getDataBinder would return null for this layout.
   */
  private static final int LAYOUT_LAYOUTTRANSPORTATIONORDERBASEINFO = 50;

  /**
   * Id 51 opens the second block, since (51 - 1) / 50 is 1.
   */
  private static final int LAYOUT_LAYOUTTRANSPORTATIONOUTIMAGE = 51;

  /**
   * Keyed by R.layout resource id, with the internal number as the value. The initial capacity of
   * 52 matches the number of puts below, so the array does not need to grow while the static block
   * runs. A lookup for a resource id that was never put returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // Each resource id is put once; a second put for the same key would replace the earlier
    // internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_depot_abormal_info, LAYOUT_ACTIVITYDEPOTABORMALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_depot_order_allocation, LAYOUT_ACTIVITYDEPOTORDERALLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_depot_order_detail, LAYOUT_ACTIVITYDEPOTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_depot_order_list, LAYOUT_ACTIVITYDEPOTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_depot_order_outself, LAYOUT_ACTIVITYDEPOTORDEROUTSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_evaluate, LAYOUT_ACTIVITYORDEREVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_fee_list, LAYOUT_ACTIVITYORDERFEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transportation_abormal_info, LAYOUT_ACTIVITYTRANSPORTATIONABORMALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transportation_order_detail, LAYOUT_ACTIVITYTRANSPORTATIONORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transportation_order_list, LAYOUT_ACTIVITYTRANSPORTATIONORDERLIST);
    // Resource ids for fragment layouts go through the same table as activities and list items.
    // The mapper draws no distinction between kinds of layout, only between internal numbers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_allocate, LAYOUT_FRAGMENTALLOCATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_add_image, LAYOUT_FRAGMENTCHOOSEADDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_depot, LAYOUT_FRAGMENTDEPOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_depot_allocate_order_detail, LAYOUT_FRAGMENTDEPOTALLOCATEORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_depot_deposit_order_detail, LAYOUT_FRAGMENTDEPOTDEPOSITORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_depot_order_list, LAYOUT_FRAGMENTDEPOTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_depot_send_order_detail, LAYOUT_FRAGMENTDEPOTSENDORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty_deposit, LAYOUT_FRAGMENTEMPTYDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heavy_deposit, LAYOUT_FRAGMENTHEAVYDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_depot, LAYOUT_FRAGMENTSENDDEPOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transportation, LAYOUT_FRAGMENTTRANSPORTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transportation_order_list, LAYOUT_FRAGMENTTRANSPORTATIONORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_image_list, LAYOUT_ITEMCHOOSEIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_depot_abnormal_list, LAYOUT_ITEMDEPOTABNORMALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_depot_order_list, LAYOUT_ITEMDEPOTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_fee_list, LAYOUT_ITEMORDERFEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transportation_order_list, LAYOUT_ITEMTRANSPORTATIONORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_depot_allocate_info, LAYOUT_LAYOUTDEPOTALLOCATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_depot_allocate_info2, LAYOUT_LAYOUTDEPOTALLOCATEINFO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_depot_container_info, LAYOUT_LAYOUTDEPOTCONTAINERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_depot_container_manager_abnormal_list, LAYOUT_LAYOUTDEPOTCONTAINERMANAGERABNORMALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_depot_container_manager_contact, LAYOUT_LAYOUTDEPOTCONTAINERMANAGERCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_depot_container_manager_entrance_info, LAYOUT_LAYOUTDEPOTCONTAINERMANAGERENTRANCEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_depot_container_manager_out_info, LAYOUT_LAYOUTDEPOTCONTAINERMANAGEROUTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_depot_info, LAYOUT_LAYOUTDEPOTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_depot_order_base_info, LAYOUT_LAYOUTDEPOTORDERBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_depot_order_contact, LAYOUT_LAYOUTDEPOTORDERCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_depot_order_remark, LAYOUT_LAYOUTDEPOTORDERREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_depot_out_send_info, LAYOUT_LAYOUTDEPOTOUTSENDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_depot_price_info, LAYOUT_LAYOUTDEPOTPRICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_depot_send_info, LAYOUT_LAYOUTDEPOTSENDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_depot_submit_price_info, LAYOUT_LAYOUTDEPOTSUBMITPRICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_info, LAYOUT_LAYOUTORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_bar, LAYOUT_LAYOUTSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_bar2, LAYOUT_LAYOUTSEARCHBAR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transportation_container_info, LAYOUT_LAYOUTTRANSPORTATIONCONTAINERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transportation_enter_image, LAYOUT_LAYOUTTRANSPORTATIONENTERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transportation_info, LAYOUT_LAYOUTTRANSPORTATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transportation_manager_driver_info, LAYOUT_LAYOUTTRANSPORTATIONMANAGERDRIVERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transportation_order_base_info, LAYOUT_LAYOUTTRANSPORTATIONORDERBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transportation_out_image, LAYOUT_LAYOUTTRANSPORTATIONOUTIMAGE);
    // The only entry whose internal id, 52, is above 50. It is the last put, but insertion order
    // does not affect SparseIntArray lookups, which are by key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transportationn_manager_contact, LAYOUT_LAYOUTTRANSPORTATIONNMANAGERCONTACT);
  }

  /**
   * Handles internal ids 1 to 50, the first block chosen by getDataBinder. Every case has one
   * shape: compare the tag with the exact string for that layout, construct the matching binding
   * class from the given component and view, and otherwise throw IllegalArgumentException. Each
   * case either returns or throws, so control never falls through into the next case.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYDEPOTABORMALINFO: {
        // The string literal is the receiver of equals, so a tag that is not a String, or is the
        // tag of another layout, just fails the test without a cast error. getDataBinder has
        // already rejected a null tag before this point.
        if ("layout/activity_depot_abormal_info_0".equals(tag)) {
          return new ActivityDepotAbormalInfoBindingImpl(component, view);
        }
        // Reached for any tag other than the expected one, including the tag of a different layout
        // in this module, so a view inflated from one layout is not bound as another. The received
        // tag is appended to the message to show what was found.
        throw new IllegalArgumentException("The tag for activity_depot_abormal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEPOTORDERALLOCATION: {
        if ("layout/activity_depot_order_allocation_0".equals(tag)) {
          return new ActivityDepotOrderAllocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_depot_order_allocation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEPOTORDERDETAIL: {
        if ("layout/activity_depot_order_detail_0".equals(tag)) {
          return new ActivityDepotOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_depot_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEPOTORDERLIST: {
        if ("layout/activity_depot_order_list_0".equals(tag)) {
          return new ActivityDepotOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_depot_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEPOTORDEROUTSELF: {
        if ("layout/activity_depot_order_outself_0".equals(tag)) {
          return new ActivityDepotOrderOutselfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_depot_order_outself is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDEREVALUATE: {
        if ("layout/activity_order_evaluate_0".equals(tag)) {
          return new ActivityOrderEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERFEELIST: {
        if ("layout/activity_order_fee_list_0".equals(tag)) {
          return new ActivityOrderFeeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_fee_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSPORTATIONABORMALINFO: {
        if ("layout/activity_transportation_abormal_info_0".equals(tag)) {
          return new ActivityTransportationAbormalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transportation_abormal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSPORTATIONORDERDETAIL: {
        if ("layout/activity_transportation_order_detail_0".equals(tag)) {
          return new ActivityTransportationOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transportation_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSPORTATIONORDERLIST: {
        if ("layout/activity_transportation_order_list_0".equals(tag)) {
          return new ActivityTransportationOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transportation_order_list is invalid. Received: " + tag);
      }
      // Example: getDataBinder(component, view, R.layout.fragment_allocate) finds 11 in the
      // lookup, and (11 - 1) / 50 is 0, so control lands here. With tag
      // "layout/fragment_allocate_0" a FragmentAllocateBindingImpl comes back; with any other
      // non-null tag this case throws.
      case  LAYOUT_FRAGMENTALLOCATE: {
        if ("layout/fragment_allocate_0".equals(tag)) {
          return new FragmentAllocateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_allocate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEADDIMAGE: {
        if ("layout/fragment_choose_add_image_0".equals(tag)) {
          return new FragmentChooseAddImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_add_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEPOT: {
        if ("layout/fragment_depot_0".equals(tag)) {
          return new FragmentDepotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_depot is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEPOTALLOCATEORDERDETAIL: {
        if ("layout/fragment_depot_allocate_order_detail_0".equals(tag)) {
          return new FragmentDepotAllocateOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_depot_allocate_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEPOTDEPOSITORDERDETAIL: {
        if ("layout/fragment_depot_deposit_order_detail_0".equals(tag)) {
          return new FragmentDepotDepositOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_depot_deposit_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEPOTORDERLIST: {
        if ("layout/fragment_depot_order_list_0".equals(tag)) {
          return new FragmentDepotOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_depot_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEPOTSENDORDERDETAIL: {
        if ("layout/fragment_depot_send_order_detail_0".equals(tag)) {
          return new FragmentDepotSendOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_depot_send_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPTYDEPOSIT: {
        if ("layout/fragment_empty_deposit_0".equals(tag)) {
          return new FragmentEmptyDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_empty_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEAVYDEPOSIT: {
        if ("layout/fragment_heavy_deposit_0".equals(tag)) {
          return new FragmentHeavyDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_heavy_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENDDEPOT: {
        if ("layout/fragment_send_depot_0".equals(tag)) {
          return new FragmentSendDepotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_depot is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSPORTATION: {
        if ("layout/fragment_transportation_0".equals(tag)) {
          return new FragmentTransportationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transportation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSPORTATIONORDERLIST: {
        if ("layout/fragment_transportation_order_list_0".equals(tag)) {
          return new FragmentTransportationOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transportation_order_list is invalid. Received: " + tag);
      }
      // Item layouts 23 to 27 are matched the same way as screen layouts. Nothing here depends on
      // whether the layout is a list row, only on its internal id and tag.
      case  LAYOUT_ITEMCHOOSEIMAGELIST: {
        if ("layout/item_choose_image_list_0".equals(tag)) {
          return new ItemChooseImageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_image_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEPOTABNORMALLIST: {
        if ("layout/item_depot_abnormal_list_0".equals(tag)) {
          return new ItemDepotAbnormalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_depot_abnormal_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEPOTORDERLIST: {
        if ("layout/item_depot_order_list_0".equals(tag)) {
          return new ItemDepotOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_depot_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERFEELIST: {
        if ("layout/item_order_fee_list_0".equals(tag)) {
          return new ItemOrderFeeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_fee_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSPORTATIONORDERLIST: {
        if ("layout/item_transportation_order_list_0".equals(tag)) {
          return new ItemTransportationOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transportation_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEPOTALLOCATEINFO: {
        if ("layout/layout_depot_allocate_info_0".equals(tag)) {
          return new LayoutDepotAllocateInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_depot_allocate_info is invalid. Received: " + tag);
      }
      // The trailing 2 is part of both the resource name and the tag string. So
      // layout_depot_allocate_info and layout_depot_allocate_info2 have separate tags, and neither
      // view can pass the other's check.
      case  LAYOUT_LAYOUTDEPOTALLOCATEINFO2: {
        if ("layout/layout_depot_allocate_info2_0".equals(tag)) {
          return new LayoutDepotAllocateInfo2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_depot_allocate_info2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEPOTCONTAINERINFO: {
        if ("layout/layout_depot_container_info_0".equals(tag)) {
          return new LayoutDepotContainerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_depot_container_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEPOTCONTAINERMANAGERABNORMALLIST: {
        if ("layout/layout_depot_container_manager_abnormal_list_0".equals(tag)) {
          return new LayoutDepotContainerManagerAbnormalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_depot_container_manager_abnormal_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEPOTCONTAINERMANAGERCONTACT: {
        if ("layout/layout_depot_container_manager_contact_0".equals(tag)) {
          return new LayoutDepotContainerManagerContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_depot_container_manager_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEPOTCONTAINERMANAGERENTRANCEINFO: {
        if ("layout/layout_depot_container_manager_entrance_info_0".equals(tag)) {
          return new LayoutDepotContainerManagerEntranceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_depot_container_manager_entrance_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEPOTCONTAINERMANAGEROUTINFO: {
        if ("layout/layout_depot_container_manager_out_info_0".equals(tag)) {
          return new LayoutDepotContainerManagerOutInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_depot_container_manager_out_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEPOTINFO: {
        if ("layout/layout_depot_info_0".equals(tag)) {
          return new LayoutDepotInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_depot_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEPOTORDERBASEINFO: {
        if ("layout/layout_depot_order_base_info_0".equals(tag)) {
          return new LayoutDepotOrderBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_depot_order_base_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEPOTORDERCONTACT: {
        if ("layout/layout_depot_order_contact_0".equals(tag)) {
          return new LayoutDepotOrderContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_depot_order_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEPOTORDERREMARK: {
        if ("layout/layout_depot_order_remark_0".equals(tag)) {
          return new LayoutDepotOrderRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_depot_order_remark is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEPOTOUTSENDINFO: {
        if ("layout/layout_depot_out_send_info_0".equals(tag)) {
          return new LayoutDepotOutSendInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_depot_out_send_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEPOTPRICEINFO: {
        if ("layout/layout_depot_price_info_0".equals(tag)) {
          return new LayoutDepotPriceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_depot_price_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEPOTSENDINFO: {
        if ("layout/layout_depot_send_info_0".equals(tag)) {
          return new LayoutDepotSendInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_depot_send_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEPOTSUBMITPRICEINFO: {
        if ("layout/layout_depot_submit_price_info_0".equals(tag)) {
          return new LayoutDepotSubmitPriceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_depot_submit_price_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERINFO: {
        if ("layout/layout_order_info_0".equals(tag)) {
          return new LayoutOrderInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHBAR: {
        if ("layout/layout_search_bar_0".equals(tag)) {
          return new LayoutSearchBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHBAR2: {
        if ("layout/layout_search_bar2_0".equals(tag)) {
          return new LayoutSearchBar2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_bar2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTRANSPORTATIONCONTAINERINFO: {
        if ("layout/layout_transportation_container_info_0".equals(tag)) {
          return new LayoutTransportationContainerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_transportation_container_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTRANSPORTATIONENTERIMAGE: {
        if ("layout/layout_transportation_enter_image_0".equals(tag)) {
          return new LayoutTransportationEnterImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_transportation_enter_image is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTRANSPORTATIONINFO: {
        if ("layout/layout_transportation_info_0".equals(tag)) {
          return new LayoutTransportationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_transportation_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTRANSPORTATIONMANAGERDRIVERINFO: {
        if ("layout/layout_transportation_manager_driver_info_0".equals(tag)) {
          return new LayoutTransportationManagerDriverInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_transportation_manager_driver_info is invalid. Received: " + tag);
      }
      // Last case of this method. Id 50 is the top of the first block, and the next id, 51, is
      // handled in internalGetViewDataBinding1.
      case  LAYOUT_LAYOUTTRANSPORTATIONORDERBASEINFO: {
        if ("layout/layout_transportation_order_base_info_0".equals(tag)) {
          return new LayoutTransportationOrderBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_transportation_order_base_info is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id with no case in this switch. getDataBinder passes this null
    // straight back to its caller.
    return null;
  }

  /**
   * Handles the second block, internal ids 51 and up, with the same tag check as
   * internalGetViewDataBinding0. With the current table only ids 51 and 52 fall in this block.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: R.layout.layout_transportation_out_image yields 51 from the lookup, and (51 - 1)
      // / 50 gives block 1. This case then requires the tag
      // "layout/layout_transportation_out_image_0".
      case  LAYOUT_LAYOUTTRANSPORTATIONOUTIMAGE: {
        if ("layout/layout_transportation_out_image_0".equals(tag)) {
          return new LayoutTransportationOutImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_transportation_out_image is invalid. Received: " + tag);
      }
      // Id 52. The tag string here and the key in InnerLayoutIdLookup must be spelled identically,
      // letter for letter, or getLayoutId and getDataBinder stop agreeing on this layout.
      case  LAYOUT_LAYOUTTRANSPORTATIONNMANAGERCONTACT: {
        if ("layout/layout_transportationn_manager_contact_0".equals(tag)) {
          return new LayoutTransportationnManagerContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_transportationn_manager_contact is invalid. Received: " + tag);
      }
    }
    // Same fall-through as in the first method: an id in this block without a case yields null.
    return null;
  }

  /**
   * Builds the binding for a single-root layout. The path is resource id to internal id, then the
   * null-tag check, the block choice, and finally the per-layout tag check and constructor. An
   * unknown layout id gives null. A known layout whose view has no tag, or the wrong tag, gives an
   * exception instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module, or any id not put in the static block, comes back as 0
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive id means the layout belongs to this mapper. For 0 the method never touches
    // the view and returns null.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so both the null check and the per-layout string
      // check see the same value.
      final Object tag = view.getTag();
      // The tag is required before dispatch. So a known layout whose root view has no tag fails
      // here with RuntimeException, not with the IllegalArgumentException inside the switch
      // methods.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per lookup method
      switch((localizedLayoutId-1)/50) {
        // The block index is (id - 1) / 50 with integer division, so ids 1 to 50 give 0 and ids 51
        // to 100 give 1. Example: fragment_depot maps to 13, and (13 - 1) / 50 is 0, so
        // internalGetViewDataBinding0 handles it. Id 52 gives 51 / 50 = 1.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // With 52 as the highest internal id, only blocks 0 and 1 occur. A block index of 2 or
        // more would match no case and end at the null below.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout id not in INTERNAL_LAYOUT_ID_LOOKUP, and for any block index with no
    // case.
    return null;
  }

  /**
   * Variant for a layout with several root views. It returns null for a null or empty array and
   * looks up the layout id as the single-view version does. For a known layout it requires a tag
   * on the first view, and after that check it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of getDataBinder's lookup: it goes from a tag string such as "layout/fragment_depot_0"
   * to R.layout.fragment_depot. It returns 0 for a null tag or for a tag not listed in
   * InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early for null. HashMap.get would also accept a null key, but nothing is stored
    // under null, so the result would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that nested class's static initialiser,
    // so the tag map is built only when this method is first called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing entry gives 0 rather than an exception. Every stored value is an R.layout id,
    // which is never 0, so 0 can only mean not found.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name using InnerBrLookup. Only id 0, named "_all", is
   * present; SparseArray.get returns null for any other id, and this method passes that null on
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on: the androidx base adapters mapper and the mapper from
   * the base module's package. Each call builds a new list holding new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalbenix.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding variable names by id. As a static nested class it is initialised on first use,
   * which is the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Sized for its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only name held, so convertBrIdToString knows this one id and no other.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps tag strings to resource ids for getLayoutId, the inverse of the tag checks in the two
   * switch methods. It is sized for 52 entries, one per layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // Each key must be the exact literal that the matching switch case compares against. A key
      // spelled differently from its case would make getLayoutId and getDataBinder disagree about
      // the same view.
      sKeys.put("layout/activity_depot_abormal_info_0", R.layout.activity_depot_abormal_info);
      sKeys.put("layout/activity_depot_order_allocation_0", R.layout.activity_depot_order_allocation);
      sKeys.put("layout/activity_depot_order_detail_0", R.layout.activity_depot_order_detail);
      sKeys.put("layout/activity_depot_order_list_0", R.layout.activity_depot_order_list);
      sKeys.put("layout/activity_depot_order_outself_0", R.layout.activity_depot_order_outself);
      sKeys.put("layout/activity_order_evaluate_0", R.layout.activity_order_evaluate);
      sKeys.put("layout/activity_order_fee_list_0", R.layout.activity_order_fee_list);
      sKeys.put("layout/activity_transportation_abormal_info_0", R.layout.activity_transportation_abormal_info);
      sKeys.put("layout/activity_transportation_order_detail_0", R.layout.activity_transportation_order_detail);
      sKeys.put("layout/activity_transportation_order_list_0", R.layout.activity_transportation_order_list);
      sKeys.put("layout/fragment_allocate_0", R.layout.fragment_allocate);
      sKeys.put("layout/fragment_choose_add_image_0", R.layout.fragment_choose_add_image);
      sKeys.put("layout/fragment_depot_0", R.layout.fragment_depot);
      sKeys.put("layout/fragment_depot_allocate_order_detail_0", R.layout.fragment_depot_allocate_order_detail);
      sKeys.put("layout/fragment_depot_deposit_order_detail_0", R.layout.fragment_depot_deposit_order_detail);
      sKeys.put("layout/fragment_depot_order_list_0", R.layout.fragment_depot_order_list);
      sKeys.put("layout/fragment_depot_send_order_detail_0", R.layout.fragment_depot_send_order_detail);
      sKeys.put("layout/fragment_empty_deposit_0", R.layout.fragment_empty_deposit);
      sKeys.put("layout/fragment_heavy_deposit_0", R.layout.fragment_heavy_deposit);
      sKeys.put("layout/fragment_send_depot_0", R.layout.fragment_send_depot);
      sKeys.put("layout/fragment_transportation_0", R.layout.fragment_transportation);
      sKeys.put("layout/fragment_transportation_order_list_0", R.layout.fragment_transportation_order_list);
      sKeys.put("layout/item_choose_image_list_0", R.layout.item_choose_image_list);
      sKeys.put("layout/item_depot_abnormal_list_0", R.layout.item_depot_abnormal_list);
      sKeys.put("layout/item_depot_order_list_0", R.layout.item_depot_order_list);
      sKeys.put("layout/item_order_fee_list_0", R.layout.item_order_fee_list);
      sKeys.put("layout/item_transportation_order_list_0", R.layout.item_transportation_order_list);
      sKeys.put("layout/layout_depot_allocate_info_0", R.layout.layout_depot_allocate_info);
      sKeys.put("layout/layout_depot_allocate_info2_0", R.layout.layout_depot_allocate_info2);
      sKeys.put("layout/layout_depot_container_info_0", R.layout.layout_depot_container_info);
      sKeys.put("layout/layout_depot_container_manager_abnormal_list_0", R.layout.layout_depot_container_manager_abnormal_list);
      sKeys.put("layout/layout_depot_container_manager_contact_0", R.layout.layout_depot_container_manager_contact);
      sKeys.put("layout/layout_depot_container_manager_entrance_info_0", R.layout.layout_depot_container_manager_entrance_info);
      sKeys.put("layout/layout_depot_container_manager_out_info_0", R.layout.layout_depot_container_manager_out_info);
      sKeys.put("layout/layout_depot_info_0", R.layout.layout_depot_info);
      sKeys.put("layout/layout_depot_order_base_info_0", R.layout.layout_depot_order_base_info);
      sKeys.put("layout/layout_depot_order_contact_0", R.layout.layout_depot_order_contact);
      sKeys.put("layout/layout_depot_order_remark_0", R.layout.layout_depot_order_remark);
      sKeys.put("layout/layout_depot_out_send_info_0", R.layout.layout_depot_out_send_info);
      sKeys.put("layout/layout_depot_price_info_0", R.layout.layout_depot_price_info);
      sKeys.put("layout/layout_depot_send_info_0", R.layout.layout_depot_send_info);
      sKeys.put("layout/layout_depot_submit_price_info_0", R.layout.layout_depot_submit_price_info);
      sKeys.put("layout/layout_order_info_0", R.layout.layout_order_info);
      sKeys.put("layout/layout_search_bar_0", R.layout.layout_search_bar);
      sKeys.put("layout/layout_search_bar2_0", R.layout.layout_search_bar2);
      sKeys.put("layout/layout_transportation_container_info_0", R.layout.layout_transportation_container_info);
      sKeys.put("layout/layout_transportation_enter_image_0", R.layout.layout_transportation_enter_image);
      sKeys.put("layout/layout_transportation_info_0", R.layout.layout_transportation_info);
      sKeys.put("layout/layout_transportation_manager_driver_info_0", R.layout.layout_transportation_manager_driver_info);
      sKeys.put("layout/layout_transportation_order_base_info_0", R.layout.layout_transportation_order_base_info);
      sKeys.put("layout/layout_transportation_out_image_0", R.layout.layout_transportation_out_image);
      // Last entry, the one for internal id 52. Every layout put into INTERNAL_LAYOUT_ID_LOOKUP
      // has exactly one key here, 52 in all.
      sKeys.put("layout/layout_transportationn_manager_contact_0", R.layout.layout_transportationn_manager_contact);
    }
  }
}
