/*
 * Maps layout resource ids and view tags to binding classes for 24 layouts, so the data-binding
 * library can create the right binding for an inflated view. A layout id is first turned into a
 * dense internal number from 1 to 24 through INTERNAL_LAYOUT_ID_LOOKUP. A switch then checks the
 * root view's tag string and constructs the matching binding implementation. getLayoutId works the
 * other way, from tag string to layout id, through InnerLayoutIdLookup. Layouts not listed here
 * produce null or 0, and collectDependencies returns the mappers of other modules that cover them.
 * For each layout, the constants, both lookup tables and the switch must agree.
 */
package com.belbelio.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbelio.user.databinding.ActivityAboutBindingImpl;
import com.belbelio.user.databinding.ActivityChildAccountInfoBindingImpl;
import com.belbelio.user.databinding.ActivityChildAccountListBindingImpl;
import com.belbelio.user.databinding.ActivityCompanyAccountInfoBindingImpl;
import com.belbelio.user.databinding.ActivityHelpListBindingImpl;
import com.belbelio.user.databinding.ActivityHomeBindingImpl;
import com.belbelio.user.databinding.ActivityLicenseInfoBindingImpl;
import com.belbelio.user.databinding.ActivityLicenseListBindingImpl;
import com.belbelio.user.databinding.ActivityLoginBindingImpl;
import com.belbelio.user.databinding.ActivityMessageListBindingImpl;
import com.belbelio.user.databinding.ActivityRegisterBindingImpl;
import com.belbelio.user.databinding.ActivityResetPassWordBindingImpl;
import com.belbelio.user.databinding.ActivityResetPhoneNumberBindingImpl;
import com.belbelio.user.databinding.ActivitySettingBindingImpl;
import com.belbelio.user.databinding.ActivityUserBindingImpl;
import com.belbelio.user.databinding.ActivityWebBindingImpl;
import com.belbelio.user.databinding.ActivityWelcomeBindingImpl;
import com.belbelio.user.databinding.FragmentPushMessageListBindingImpl;
import com.belbelio.user.databinding.FragmentSystemMessageListBindingImpl;
import com.belbelio.user.databinding.ItemChildAccountListBindingImpl;
import com.belbelio.user.databinding.ItemHelpListBindingImpl;
import com.belbelio.user.databinding.ItemLicenseListBindingImpl;
import com.belbelio.user.databinding.ItemPushMessageListBindingImpl;
import com.belbelio.user.databinding.ItemSystemMessageListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 24 with no gaps. 0 is left unused because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder reads 0 as an unknown
   * layout. Adding a layout needs a new number here, a put in each static block and a case in the
   * switch.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYCHILDACCOUNTINFO = 2;

  private static final int LAYOUT_ACTIVITYCHILDACCOUNTLIST = 3;

  private static final int LAYOUT_ACTIVITYCOMPANYACCOUNTINFO = 4;

  private static final int LAYOUT_ACTIVITYHELPLIST = 5;

  private static final int LAYOUT_ACTIVITYHOME = 6;

  private static final int LAYOUT_ACTIVITYLICENSEINFO = 7;

  private static final int LAYOUT_ACTIVITYLICENSELIST = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 10;

  private static final int LAYOUT_ACTIVITYREGISTER = 11;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 12;

  private static final int LAYOUT_ACTIVITYRESETPHONENUMBER = 13;

  private static final int LAYOUT_ACTIVITYSETTING = 14;

  private static final int LAYOUT_ACTIVITYUSER = 15;

  private static final int LAYOUT_ACTIVITYWEB = 16;

  private static final int LAYOUT_ACTIVITYWELCOME = 17;

  private static final int LAYOUT_FRAGMENTPUSHMESSAGELIST = 18;

  private static final int LAYOUT_FRAGMENTSYSTEMMESSAGELIST = 19;

  private static final int LAYOUT_ITEMCHILDACCOUNTLIST = 20;

  private static final int LAYOUT_ITEMHELPLIST = 21;

  private static final int LAYOUT_ITEMLICENSELIST = 22;

  private static final int LAYOUT_ITEMPUSHMESSAGELIST = 23;

  private static final int LAYOUT_ITEMSYSTEMMESSAGELIST = 24;

  /**
   * Translates R.layout ids into the small constant numbers, so the switch below can branch on
   * those constants rather than on resource ids. It is sized for the 24 entries filled below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Filled once when the class loads. Each put pairs one layout with its constant, and a layout
    // left out here is never matched, even if it has a case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_child_account_info, LAYOUT_ACTIVITYCHILDACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_child_account_list, LAYOUT_ACTIVITYCHILDACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_account_info, LAYOUT_ACTIVITYCOMPANYACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_list, LAYOUT_ACTIVITYHELPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_license_info, LAYOUT_ACTIVITYLICENSEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_license_list, LAYOUT_ACTIVITYLICENSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_pass_word, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_phone_number, LAYOUT_ACTIVITYRESETPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user, LAYOUT_ACTIVITYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_push_message_list, LAYOUT_FRAGMENTPUSHMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_message_list, LAYOUT_FRAGMENTSYSTEMMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_account_list, LAYOUT_ITEMCHILDACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_list, LAYOUT_ITEMHELPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_license_list, LAYOUT_ITEMLICENSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_push_message_list, LAYOUT_ITEMPUSHMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_message_list, LAYOUT_ITEMSYSTEMMESSAGELIST);
  }

  /**
   * Creates the binding for a single root view. It returns null when layoutId is not one of this
   * module's layouts and throws when the view is untagged or tagged for another layout. Otherwise
   * it returns a new binding built on component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_home gives 6 (LAYOUT_ACTIVITYHOME), while the id of a layout
    // missing from the table gives the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts reach the tag checks, so an untagged view of an unknown layout yields
    // null rather than an exception.
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout it was inflated from. It is compared as a string, so
      // a tag of another type fails every equals check and ends in that case's
      // IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A view without a tag cannot be matched to its layout at all, so it fails here with a
        // plain RuntimeException before the switch, rather than with the IllegalArgumentException
        // thrown for a wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: the layout name with a layout/ prefix and an _0 suffix.
      // For activity_home the view must carry "layout/activity_home_0", and
      // "layout/activity_home_1" or another layout's tag throws. No case falls through, since
      // every branch either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // equals is called on the string literal, so the tag is compared without a cast and no
          // ClassCastException can arise.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHILDACCOUNTINFO: {
          if ("layout/activity_child_account_info_0".equals(tag)) {
            return new ActivityChildAccountInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_child_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHILDACCOUNTLIST: {
          if ("layout/activity_child_account_list_0".equals(tag)) {
            return new ActivityChildAccountListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_child_account_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYACCOUNTINFO: {
          if ("layout/activity_company_account_info_0".equals(tag)) {
            return new ActivityCompanyAccountInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPLIST: {
          if ("layout/activity_help_list_0".equals(tag)) {
            return new ActivityHelpListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLICENSEINFO: {
          if ("layout/activity_license_info_0".equals(tag)) {
            return new ActivityLicenseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_license_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLICENSELIST: {
          if ("layout/activity_license_list_0".equals(tag)) {
            return new ActivityLicenseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_license_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGELIST: {
          if ("layout/activity_message_list_0".equals(tag)) {
            return new ActivityMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_pass_word_0".equals(tag)) {
            return new ActivityResetPassWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_pass_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPHONENUMBER: {
          if ("layout/activity_reset_phone_number_0".equals(tag)) {
            return new ActivityResetPhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSER: {
          if ("layout/activity_user_0".equals(tag)) {
            return new ActivityUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUSHMESSAGELIST: {
          if ("layout/fragment_push_message_list_0".equals(tag)) {
            return new FragmentPushMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_push_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYSTEMMESSAGELIST: {
          if ("layout/fragment_system_message_list_0".equals(tag)) {
            return new FragmentSystemMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_system_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDACCOUNTLIST: {
          if ("layout/item_child_account_list_0".equals(tag)) {
            return new ItemChildAccountListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_account_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPLIST: {
          if ("layout/item_help_list_0".equals(tag)) {
            return new ItemHelpListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLICENSELIST: {
          if ("layout/item_license_list_0".equals(tag)) {
            return new ItemLicenseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_license_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUSHMESSAGELIST: {
          if ("layout/item_push_message_list_0".equals(tag)) {
            return new ItemPushMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_push_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSTEMMESSAGELIST: {
          if ("layout/item_system_message_list_0".equals(tag)) {
            return new ItemSystemMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_system_message_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layouts, because the table holds only numbers 1 to 24, each with a
    // case that returns or throws.
    return null;
  }

  /**
   * Multi-root variant, in which the tag of the first view decides. A null or empty array returns
   * null at once. No layout here has a case on this path, so even a known layout with a tagged
   * first view returns null, and only an untagged first view of a known layout throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to its R.layout id. For example, "layout/activity_web_0" gives
   * R.layout.activity_web, while a null or unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so the null check below must come before unboxing to avoid a
    // NullPointerException for unlisted tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name. Only id 0 is registered, mapped to "_all", and any
   * other id returns null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts are bound alongside this module's: the base-adapters
   * mapper of the data-binding library and the mappers of two further modules. Each call builds a
   * new list holding new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belbelio.order.DataBinderMapperImpl());
    result.add(new com.dalbenix.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the table in a nested class means it is built only when convertBrIdToString first
   * touches it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Built lazily, like InnerBrLookup, on the first getLayoutId call. Its keys must match the tag
   * strings tested in the switch of getDataBinder, and its values the ids in
   * INTERNAL_LAYOUT_ID_LOOKUP, so that a tag passed through getLayoutId leads back to the same
   * binding.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_child_account_info_0", R.layout.activity_child_account_info);
      sKeys.put("layout/activity_child_account_list_0", R.layout.activity_child_account_list);
      sKeys.put("layout/activity_company_account_info_0", R.layout.activity_company_account_info);
      sKeys.put("layout/activity_help_list_0", R.layout.activity_help_list);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_license_info_0", R.layout.activity_license_info);
      sKeys.put("layout/activity_license_list_0", R.layout.activity_license_list);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_message_list_0", R.layout.activity_message_list);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_reset_pass_word_0", R.layout.activity_reset_pass_word);
      sKeys.put("layout/activity_reset_phone_number_0", R.layout.activity_reset_phone_number);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_user_0", R.layout.activity_user);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/fragment_push_message_list_0", R.layout.fragment_push_message_list);
      sKeys.put("layout/fragment_system_message_list_0", R.layout.fragment_system_message_list);
      sKeys.put("layout/item_child_account_list_0", R.layout.item_child_account_list);
      sKeys.put("layout/item_help_list_0", R.layout.item_help_list);
      sKeys.put("layout/item_license_list_0", R.layout.item_license_list);
      sKeys.put("layout/item_push_message_list_0", R.layout.item_push_message_list);
      sKeys.put("layout/item_system_message_list_0", R.layout.item_system_message_list);
    }
  }
}
