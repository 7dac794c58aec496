/*
 * Turns an Android layout resource id and an inflated root view into the matching binding object.
 * It also translates between layout tag strings, layout resource ids and integer binding property
 * ids. getDataBinder first maps the resource id to a dense local id from 1 to 115 through
 * layoutIds. It then hands the id and the view's tag to one of three switch helpers, and each case
 * there checks the tag before calling a single binding constructor. getLayoutId and
 * convertBrIdToString read two lookup tables that nested static classes build on first use. The
 * tables, the case labels and the tag literals must agree entry for entry, because each is keyed
 * by values the others produce.
 */
package com.fenvatia.cydjsj;

import android.databinding.DataBindingComponent;
import android.databinding.DataBinderMapper;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvatia.cydjsj.databinding.ActivityCostDetailsBindingImpl;
import com.fenvatia.cydjsj.databinding.ActivityCreateOrderZxNewBindingImpl;
import com.fenvatia.cydjsj.databinding.ActivityCreateOrderBindingImpl;
import com.fenvatia.cydjsj.databinding.DriverRegisterBindingImpl;
import com.fenvatia.cydjsj.databinding.EvaluationBindingImpl;
import com.fenvatia.cydjsj.databinding.HeadPresentRecordBindingImpl;
import com.fenvatia.cydjsj.databinding.HelpBindingImpl;
import com.fenvatia.cydjsj.databinding.InfoConfirmBindingImpl;
import com.fenvatia.cydjsj.databinding.JourneyNaviBindingImpl;
import com.fenvatia.cydjsj.databinding.MainActivityBindingImpl;
import com.fenvatia.cydjsj.databinding.RouteRangeBindingImpl;
import com.fenvatia.cydjsj.databinding.ChangePwdBindingImpl;
import com.fenvatia.cydjsj.databinding.MyInfoBindingImpl;
import com.fenvatia.cydjsj.databinding.NaviSetBinding2;
import com.fenvatia.cydjsj.databinding.ActivityAcceptOrderModeBinding;
import com.fenvatia.cydjsj.databinding.ActivityOrderDetailsBindingImpl;
import com.fenvatia.cydjsj.databinding.ActivityOrderDetectionBindingImpl;
import com.fenvatia.cydjsj.databinding.OrderJourneyBindingImpl;
import com.fenvatia.cydjsj.databinding.OrderSettlementBindingImpl;
import com.fenvatia.cydjsj.databinding.OrderJourneyListBindingImpl;
import com.fenvatia.cydjsj.databinding.OrderFragmentBindingImpl;
import com.fenvatia.cydjsj.databinding.PhoneLoginBindingImpl;
import com.fenvatia.cydjsj.databinding.PickAddressBindingImpl;
import com.fenvatia.cydjsj.databinding.PickCityBindingImpl;
import com.fenvatia.cydjsj.databinding.PresentRecordBindingImpl;
import com.fenvatia.cydjsj.databinding.PasswordBinding2;
import com.fenvatia.cydjsj.databinding.ActivityRegisterCarBindingImpl;
import com.fenvatia.cydjsj.databinding.ActivityRegisterDjdriverBindingImpl;
import com.fenvatia.cydjsj.databinding.ActivityRegistrationDisplayBindingImpl;
import com.fenvatia.cydjsj.databinding.ActivityReviewDetailsBindingImpl;
import com.fenvatia.cydjsj.databinding.ActivityRouteZxBindingImpl;
import com.fenvatia.cydjsj.databinding.ActivitySelectCityBindingImpl;
import com.fenvatia.cydjsj.databinding.ActivitySelectDistrictBindingImpl;
import com.fenvatia.cydjsj.databinding.LocationMapBindingImpl;
import com.fenvatia.cydjsj.databinding.ActivitySetBindingImpl;
import com.fenvatia.cydjsj.databinding.ActivitySetModelBindingImpl;
import com.fenvatia.cydjsj.databinding.ActivitySetPwdBindingImpl;
import com.fenvatia.cydjsj.databinding.ActivitySystemInfoBindingImpl;
import com.fenvatia.cydjsj.databinding.ActivitySystemdetailsBindingImpl;
import com.fenvatia.cydjsj.databinding.ActivityTakeOrderBindingImpl;
import com.fenvatia.cydjsj.databinding.ActivityVerificationCodeBindingImpl;
import com.fenvatia.cydjsj.databinding.WalletBalanceBindingImpl;
import com.fenvatia.cydjsj.databinding.ActivityWelcomeBindingImpl;
import com.fenvatia.cydjsj.databinding.ActivityWithdrawBindingImpl;
import com.fenvatia.cydjsj.databinding.PresentRecordDetailBindingImpl;
import com.fenvatia.cydjsj.databinding.CreateOrderInputInfoBindingImpl;
import com.fenvatia.cydjsj.databinding.CreateOrderScanQrcodeBindingImpl;
import com.fenvatia.cydjsj.databinding.CreateZxOrderChoosePathItemBindingImpl;
import com.fenvatia.cydjsj.databinding.DialogTakeOrderBindingImpl;
import com.fenvatia.cydjsj.databinding.FragPickCitySearchResultBindingImpl;
import com.fenvatia.cydjsj.databinding.CarModelBinding;
import com.fenvatia.cydjsj.databinding.RegisterDateBindingImpl;
import com.fenvatia.cydjsj.databinding.RegisterPhotoBindingImpl;
import com.fenvatia.cydjsj.databinding.RegisterProvinceBindingImpl;
import com.fenvatia.cydjsj.databinding.FragmentRefreshRecyclerBindingImpl;
import com.fenvatia.cydjsj.databinding.FragmentMainMyBindingImpl;
import com.fenvatia.cydjsj.databinding.FragmentMainOrderBindingImpl;
import com.fenvatia.cydjsj.databinding.FragmentNaviBindingImpl;
import com.fenvatia.cydjsj.databinding.HeaderRegisterTypeBindingImpl;
import com.fenvatia.cydjsj.databinding.HeaderSelectLimitedCityBindingImpl;
import com.fenvatia.cydjsj.databinding.HeaderSelectLocationPoiBindingImpl;
import com.fenvatia.cydjsj.databinding.InfoWindowChooseStartBindingImpl;
import com.fenvatia.cydjsj.databinding.InfoWindowTakeOrderBindingImpl;
import com.fenvatia.cydjsj.databinding.ItemAppointmentOrderBindingImpl;
import com.fenvatia.cydjsj.databinding.ItemCarColorBindingImpl;
import com.fenvatia.cydjsj.databinding.AcceptOrderModeBindingImpl;
import com.fenvatia.cydjsj.databinding.ItemCarHotBrandBindingImpl;
import com.fenvatia.cydjsj.databinding.ItemCarModelBindingImpl;
import com.fenvatia.cydjsj.databinding.ItemChooseBankBindingImpl;
import com.fenvatia.cydjsj.databinding.ItemEmptyBindingImpl;
import com.fenvatia.cydjsj.databinding.ItemEvaluationAppraisesBindingImpl;
import com.fenvatia.cydjsj.databinding.ItemEvaluationLabelBindingImpl;
import com.fenvatia.cydjsj.databinding.ItemHelpBindingImpl;
import com.fenvatia.cydjsj.databinding.LineBindingImpl;
import com.fenvatia.cydjsj.databinding.MainCyOrderBindingImpl;
import com.fenvatia.cydjsj.databinding.MainCyQaBindingImpl;
import com.fenvatia.cydjsj.databinding.MainCyItemBindingImpl;
import com.fenvatia.cydjsj.databinding.MySysItemBindingImpl;
import com.fenvatia.cydjsj.databinding.NewOrderItemBindingImpl;
import com.fenvatia.cydjsj.databinding.OrderJourneyListItemBindingImpl;
import com.fenvatia.cydjsj.databinding.PickAddressBindingImpl2;
import com.fenvatia.cydjsj.databinding.RegisterProvinceBindingImpl2;
import com.fenvatia.cydjsj.databinding.RegisterTypeBindingImpl;
import com.fenvatia.cydjsj.databinding.RewardBindingImpl;
import com.fenvatia.cydjsj.databinding.RouteTimeItemBinding;
import com.fenvatia.cydjsj.databinding.RouteItemDetailBinding;
import com.fenvatia.cydjsj.databinding.LimitedCityNameBinding;
import com.fenvatia.cydjsj.databinding.SelectPoiDetailBinding;
import com.fenvatia.cydjsj.databinding.SystemItemBindingImpl;
import com.fenvatia.cydjsj.databinding.TakeOrderDataBindingImpl;
import com.fenvatia.cydjsj.databinding.TakeOrderMapBindingImpl;
import com.fenvatia.cydjsj.databinding.TypeCommonBindingImpl;
import com.fenvatia.cydjsj.databinding.RouteTimeBindingImpl;
import com.fenvatia.cydjsj.databinding.ReviewHeaderItemBindingImpl;
import com.fenvatia.cydjsj.databinding.MaincyRegisterNoPassRecyclerviewHeaderItemBindingImpl;
import com.fenvatia.cydjsj.databinding.MaincyRegisteredRecyclerviewHeaderItemBindingImpl;
import com.fenvatia.cydjsj.databinding.MaincyUnregisteredRecyclerviewHeaderItemBindingImpl;
import com.fenvatia.cydjsj.databinding.NearbyDriverListBindingImpl;
import com.fenvatia.cydjsj.databinding.NearbyDriverMapBindingImpl;
import com.fenvatia.cydjsj.databinding.OrderJourneyListPanelHeaderItemBindingImpl;
import com.fenvatia.cydjsj.databinding.VsMainRegisterInReviewBindingImpl;
import com.fenvatia.cydjsj.databinding.VsMainRegisterNotPassBindingImpl;
import com.fenvatia.cydjsj.databinding.VsMainRegisteredBindingImpl;
import com.fenvatia.cydjsj.databinding.VsMainUnregisterBindingImpl;
import com.fenvatia.cydjsj.databinding.AdviceBindingImpl;
import com.fenvatia.cydjsj.databinding.AssessmentBindingImpl;
import com.fenvatia.cydjsj.databinding.BillBindingImpl;
import com.fenvatia.cydjsj.databinding.ChangePhoneBindingImpl;
import com.fenvatia.cydjsj.databinding.ChooseBankBindingImpl;
import com.fenvatia.cydjsj.databinding.ChooseDriverTypeBindingImpl;
import com.fenvatia.cydjsj.databinding.RegisterFragmentBindingImpl;
import com.fenvatia.cydjsj.databinding.ActivityComplaintsBindingImpl;
import com.fenvatia.cydjsj.databinding.ActivityContactUsBindingImpl;
import com.fenvatia.cydjsj.databinding.RouteItemBindingImpl;
import com.fenvatia.cydjsj.databinding.ActivityAcceptOrderModeAllBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides five methods of the library's DataBinderMapper. It keeps no instance state: every
 * table is static, so all instances share the same three lookups, and each binding they return is
 * a new object.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each R.layout id this class knows to a local id from 1 to 115, and the case labels in the
   * three helpers use those local ids rather than resource ids. A layout missing here is unknown
   * to getDataBinder, because SparseIntArray.get answers 0 for an absent key and 0 is never used
   * as a local id. The initial capacity of 115 matches the number of entries the static block
   * stores.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(115);

  static {
    // Local ids follow the alphabetical order of the layout names, with no gaps and no repeats.
    // Keeping that order when a layout is added in the middle would shift every later id, and
    // every later case label with it. If two puts here used the same resource id, the later put
    // would overwrite the earlier mapping and one layout would lose its binding.
    layoutIds.put(R.layout.accept_order_mode_route_item, 1);
    layoutIds.put(R.layout.activity_accept_order_mode, 2);
    layoutIds.put(R.layout.activity_accept_order_mode_all, 3);
    layoutIds.put(R.layout.activity_accept_order_mode_optional, 4);
    layoutIds.put(R.layout.activity_advice, 5);
    layoutIds.put(R.layout.activity_asessment, 6);
    layoutIds.put(R.layout.activity_bill, 7);
    layoutIds.put(R.layout.activity_change_phone, 8);
    layoutIds.put(R.layout.activity_choose_bank, 9);
    layoutIds.put(R.layout.activity_choose_driver_type, 10);
    layoutIds.put(R.layout.activity_common_register, 11);
    layoutIds.put(R.layout.activity_complaints, 12);
    layoutIds.put(R.layout.activity_contact_us, 13);
    layoutIds.put(R.layout.activity_cost_details, 14);
    layoutIds.put(R.layout.activity_create_order_zx_new, 15);
    layoutIds.put(R.layout.activity_createorder, 16);
    layoutIds.put(R.layout.activity_driverregister, 17);
    layoutIds.put(R.layout.activity_evaluation, 18);
    layoutIds.put(R.layout.activity_head_presentrecord, 19);
    layoutIds.put(R.layout.activity_help, 20);
    layoutIds.put(R.layout.activity_infoconfirm, 21);
    layoutIds.put(R.layout.activity_journey_navi, 22);
    layoutIds.put(R.layout.activity_main, 23);
    layoutIds.put(R.layout.activity_mode_zx, 24);
    layoutIds.put(R.layout.activity_modity_pwd, 25);
    layoutIds.put(R.layout.activity_my_info, 26);
    layoutIds.put(R.layout.activity_navi_set, 27);
    layoutIds.put(R.layout.activity_nearby_driver, 28);
    layoutIds.put(R.layout.activity_order_details, 29);
    layoutIds.put(R.layout.activity_order_detection, 30);
    layoutIds.put(R.layout.activity_order_journey, 31);
    layoutIds.put(R.layout.activity_order_settlement, 32);
    layoutIds.put(R.layout.activity_orderjourneylist, 33);
    layoutIds.put(R.layout.activity_orderlist, 34);
    layoutIds.put(R.layout.activity_phone, 35);
    layoutIds.put(R.layout.activity_pick_address, 36);
    layoutIds.put(R.layout.activity_pick_city, 37);
    layoutIds.put(R.layout.activity_present_record, 38);
    layoutIds.put(R.layout.activity_pwd, 39);
    layoutIds.put(R.layout.activity_register_car, 40);
    layoutIds.put(R.layout.activity_register_djdriver, 41);
    layoutIds.put(R.layout.activity_registration_display, 42);
    layoutIds.put(R.layout.activity_review_details, 43);
    layoutIds.put(R.layout.activity_route_zx, 44);
    layoutIds.put(R.layout.activity_select_city, 45);
    layoutIds.put(R.layout.activity_select_district, 46);
    layoutIds.put(R.layout.activity_select_location_map, 47);
    layoutIds.put(R.layout.activity_set, 48);
    layoutIds.put(R.layout.activity_set_model, 49);
    // 50 is the last id the first helper receives, since (50 - 1) / 50 is 0. The 51 on the next
    // line gives 1 and goes to the second helper.
    layoutIds.put(R.layout.activity_set_pwd, 50);
    layoutIds.put(R.layout.activity_system_info, 51);
    layoutIds.put(R.layout.activity_systemdetails, 52);
    layoutIds.put(R.layout.activity_take_order, 53);
    layoutIds.put(R.layout.activity_verification_code, 54);
    layoutIds.put(R.layout.activity_wallet, 55);
    layoutIds.put(R.layout.activity_welcome, 56);
    layoutIds.put(R.layout.activity_withdraw, 57);
    layoutIds.put(R.layout.activity_withdraw_record_detail, 58);
    layoutIds.put(R.layout.create_order_input_info, 59);
    layoutIds.put(R.layout.create_order_scan_qrcode, 60);
    layoutIds.put(R.layout.createzxordernew_choosepath_list_item, 61);
    layoutIds.put(R.layout.dialog_take_order, 62);
    layoutIds.put(R.layout.frag_pick_city_search_result, 63);
    layoutIds.put(R.layout.frag_register_car_model, 64);
    layoutIds.put(R.layout.frag_register_date, 65);
    layoutIds.put(R.layout.frag_register_photo, 66);
    layoutIds.put(R.layout.frag_register_province, 67);
    layoutIds.put(R.layout.fragment_main, 68);
    layoutIds.put(R.layout.fragment_main_my, 69);
    layoutIds.put(R.layout.fragment_main_order, 70);
    layoutIds.put(R.layout.fragment_navi, 71);
    layoutIds.put(R.layout.header_register_type, 72);
    layoutIds.put(R.layout.header_select_limited_city, 73);
    layoutIds.put(R.layout.header_select_location_poi, 74);
    layoutIds.put(R.layout.info_window_choose_start, 75);
    layoutIds.put(R.layout.info_window_take_order, 76);
    layoutIds.put(R.layout.item_appointment_order, 77);
    layoutIds.put(R.layout.item_car_color, 78);
    layoutIds.put(R.layout.item_car_hot_brand, 79);
    layoutIds.put(R.layout.item_car_model, 80);
    layoutIds.put(R.layout.item_choose_bank, 81);
    layoutIds.put(R.layout.item_empty, 82);
    layoutIds.put(R.layout.item_evaluation_appraises, 83);
    layoutIds.put(R.layout.item_evaluation_label, 84);
    layoutIds.put(R.layout.item_help, 85);
    layoutIds.put(R.layout.item_line, 86);
    layoutIds.put(R.layout.item_main_cy_order, 87);
    layoutIds.put(R.layout.item_main_cy_qa, 88);
    layoutIds.put(R.layout.item_main_cy_sys, 89);
    layoutIds.put(R.layout.item_my_sys, 90);
    layoutIds.put(R.layout.item_new_order, 91);
    layoutIds.put(R.layout.item_orderjourneylist, 92);
    layoutIds.put(R.layout.item_pick_addresss, 93);
    layoutIds.put(R.layout.item_register_province, 94);
    layoutIds.put(R.layout.item_register_type, 95);
    layoutIds.put(R.layout.item_reward, 96);
    layoutIds.put(R.layout.item_route_time_zx, 97);
    layoutIds.put(R.layout.item_route_zx, 98);
    layoutIds.put(R.layout.item_select_limited_city, 99);
    // 100 closes the second helper's range: (100 - 1) / 50 is 1. The 101 on the next line gives 2
    // and is served by the third helper.
    layoutIds.put(R.layout.item_select_poi, 100);
    layoutIds.put(R.layout.item_sys, 101);
    layoutIds.put(R.layout.item_take_order_data, 102);
    layoutIds.put(R.layout.item_take_order_map, 103);
    layoutIds.put(R.layout.layout_type_common, 104);
    layoutIds.put(R.layout.maincy_register_in_review_recyclerview_header_item, 105);
    layoutIds.put(R.layout.maincy_register_no_pass_recyclerview_header_item, 106);
    layoutIds.put(R.layout.maincy_registered_recyclerview_header_item, 107);
    layoutIds.put(R.layout.maincy_unregistered_recyclerview_header_item, 108);
    layoutIds.put(R.layout.nearby_driver_list, 109);
    layoutIds.put(R.layout.nearby_driver_map, 110);
    layoutIds.put(R.layout.orderjourneylist_panel_header_item, 111);
    layoutIds.put(R.layout.vs_main_register_in_review, 112);
    layoutIds.put(R.layout.vs_main_register_not_pass, 113);
    layoutIds.put(R.layout.vs_main_registered, 114);
    // 115 is the highest local id, and the map's initial capacity matches this count of entries.
    layoutIds.put(R.layout.vs_main_unregister, 115);
  }

  /**
   * Serves local ids 1 to 50, and getDataBinder calls it only with such an id and a tag already
   * known to be non-null. Every case either returns a new binding or throws
   * IllegalArgumentException. So no case returns null and none falls through into the next case.
   */
  private final ViewDataBinding getDataBinderForIds1To50(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The binding class each case creates is fixed by the case alone and does not always follow
    // the layout name. Case 4 builds RouteTimeBindingImpl for activity_accept_order_mode_optional,
    // and case 28 builds ActivityAcceptOrderModeBinding for activity_nearby_driver. If an entry in
    // layoutIds is renumbered, the constructor call must move with it to the case of the new
    // number.
    switch(localizedLayoutId) {
      // Worked example: getDataBinder receives R.layout.accept_order_mode_route_item, and
      // layoutIds turns it into 1. Since (1 - 1) / 50 is 0, this helper runs. With a root tag of
      // "layout/accept_order_mode_route_item_0" it returns a new RouteItemBindingImpl; with any
      // other tag value it throws.
      case 1: {
        // The literal is the receiver of equals, so a tag that is not a String simply compares
        // false and ends in the exception below rather than a ClassCastException. The literal must
        // stay identical to its key in LayoutPathHolder, or getLayoutId and this case would
        // disagree about the same view.
        if ("layout/accept_order_mode_route_item_0".equals(tag)) {
          return new RouteItemBindingImpl(component, view);
        }
        // The message names the layout this case expects and appends the tag actually found. A
        // view inflated from another layout, for example one tagged "layout/item_help_0", shows up
        // verbatim in the error.
        throw new IllegalArgumentException("The tag for accept_order_mode_route_item is invalid. Received: " + tag);
      }
      // Case 2 and case 28 construct two different classes whose names both contain
      // AcceptOrderMode. Only case 2 serves activity_accept_order_mode, so a change to either
      // constructor call touches just one layout.
      case 2: {
        if ("layout/activity_accept_order_mode_0".equals(tag)) {
          return new AcceptOrderModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_accept_order_mode is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_accept_order_mode_all_0".equals(tag)) {
          return new ActivityAcceptOrderModeAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_accept_order_mode_all is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_accept_order_mode_optional_0".equals(tag)) {
          return new RouteTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_accept_order_mode_optional is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_advice_0".equals(tag)) {
          return new AdviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advice is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_asessment_0".equals(tag)) {
          return new AssessmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_asessment is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_bill_0".equals(tag)) {
          return new BillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_change_phone_0".equals(tag)) {
          return new ChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_choose_bank_0".equals(tag)) {
          return new ChooseBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_bank is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_choose_driver_type_0".equals(tag)) {
          return new ChooseDriverTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_driver_type is invalid. Received: " + tag);
      }
      // activity_common_register, local id 11, yields RegisterFragmentBindingImpl. The
      // frag_register_* layouts at 64 to 67 each have a separate case and a separate class.
      case 11: {
        if ("layout/activity_common_register_0".equals(tag)) {
          return new RegisterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_register is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_complaints_0".equals(tag)) {
          return new ActivityComplaintsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaints is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ActivityContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_cost_details_0".equals(tag)) {
          return new ActivityCostDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cost_details is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_create_order_zx_new_0".equals(tag)) {
          return new ActivityCreateOrderZxNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_order_zx_new is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_createorder_0".equals(tag)) {
          return new ActivityCreateOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_createorder is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_driverregister_0".equals(tag)) {
          return new DriverRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driverregister is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_evaluation_0".equals(tag)) {
          return new EvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_evaluation is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_head_presentrecord_0".equals(tag)) {
          return new HeadPresentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_head_presentrecord is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_help_0".equals(tag)) {
          return new HelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_infoconfirm_0".equals(tag)) {
          return new InfoConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_infoconfirm is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_journey_navi_0".equals(tag)) {
          return new JourneyNaviBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_journey_navi is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // activity_mode_zx at 24 yields RouteRangeBindingImpl, while activity_route_zx at 44 yields
      // ActivityRouteZxBindingImpl. The two layouts share no binding class.
      case 24: {
        if ("layout/activity_mode_zx_0".equals(tag)) {
          return new RouteRangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mode_zx is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_modity_pwd_0".equals(tag)) {
          return new ChangePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modity_pwd is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_my_info_0".equals(tag)) {
          return new MyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_info is invalid. Received: " + tag);
      }
      // NaviSetBinding2 lacks the Impl suffix that most classes built here carry. The only thing
      // this method's return type asks of it is that it be a ViewDataBinding.
      case 27: {
        if ("layout/activity_navi_set_0".equals(tag)) {
          return new NaviSetBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_navi_set is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_nearby_driver_0".equals(tag)) {
          return new ActivityAcceptOrderModeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nearby_driver is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_order_details_0".equals(tag)) {
          return new ActivityOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_order_detection_0".equals(tag)) {
          return new ActivityOrderDetectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detection is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_order_journey_0".equals(tag)) {
          return new OrderJourneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_journey is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_order_settlement_0".equals(tag)) {
          return new OrderSettlementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_settlement is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_orderjourneylist_0".equals(tag)) {
          return new OrderJourneyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_orderjourneylist is invalid. Received: " + tag);
      }
      // activity_orderlist at 34 yields OrderFragmentBindingImpl, while fragment_main_order at 70
      // yields FragmentMainOrderBindingImpl. They are separate entries with separate classes.
      case 34: {
        if ("layout/activity_orderlist_0".equals(tag)) {
          return new OrderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_orderlist is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_phone_0".equals(tag)) {
          return new PhoneLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_pick_address_0".equals(tag)) {
          return new PickAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pick_address is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_pick_city_0".equals(tag)) {
          return new PickCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pick_city is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_present_record_0".equals(tag)) {
          return new PresentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_present_record is invalid. Received: " + tag);
      }
      // Three layouts with pwd in their names map to three different classes: activity_modity_pwd
      // at 25 to ChangePwdBindingImpl, activity_pwd here to PasswordBinding2, and activity_set_pwd
      // at 50 to ActivitySetPwdBindingImpl.
      case 39: {
        if ("layout/activity_pwd_0".equals(tag)) {
          return new PasswordBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pwd is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_register_car_0".equals(tag)) {
          return new ActivityRegisterCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_car is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_register_djdriver_0".equals(tag)) {
          return new ActivityRegisterDjdriverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_djdriver is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_registration_display_0".equals(tag)) {
          return new ActivityRegistrationDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration_display is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_review_details_0".equals(tag)) {
          return new ActivityReviewDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_details is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_route_zx_0".equals(tag)) {
          return new ActivityRouteZxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_route_zx is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_select_city_0".equals(tag)) {
          return new ActivitySelectCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_select_district_0".equals(tag)) {
          return new ActivitySelectDistrictBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_district is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_select_location_map_0".equals(tag)) {
          return new LocationMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_location_map is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_set_0".equals(tag)) {
          return new ActivitySetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_set_model_0".equals(tag)) {
          return new ActivitySetModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_model is invalid. Received: " + tag);
      }
      // Last case of this helper. A case labelled 51 or higher placed in this switch would never
      // run, because getDataBinder sends such ids to a later helper.
      case 50: {
        if ("layout/activity_set_pwd_0".equals(tag)) {
          return new ActivitySetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_pwd is invalid. Received: " + tag);
      }
    }
    // A null here means no case matched. Every id from 1 to 50 has a case, so reaching this line
    // through getDataBinder would take a local id outside that range.
    return null;
  }

  /**
   * Serves local ids 51 to 100, following the same compare-then-construct pattern. Every case
   * returns a binding or throws, so only an unmatched id reaches the final return.
   */
  private final ViewDataBinding getDataBinderForIds51To100(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Worked example: R.layout.activity_system_info maps to 51, and (51 - 1) / 50 is 1, which
      // selects this helper. A root tagged "layout/activity_system_info_0" then gives a new
      // ActivitySystemInfoBindingImpl.
      case 51: {
        if ("layout/activity_system_info_0".equals(tag)) {
          return new ActivitySystemInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_info is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_systemdetails_0".equals(tag)) {
          return new ActivitySystemdetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_systemdetails is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_take_order_0".equals(tag)) {
          return new ActivityTakeOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_take_order is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_verification_code_0".equals(tag)) {
          return new ActivityVerificationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verification_code is invalid. Received: " + tag);
      }
      // activity_wallet builds WalletBalanceBindingImpl, so renaming the layout would not change
      // which class this case constructs.
      case 55: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new WalletBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_withdraw_0".equals(tag)) {
          return new ActivityWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
      }
      // activity_withdraw_record_detail at 58 yields PresentRecordDetailBindingImpl. Meanwhile
      // activity_present_record at 38 yields PresentRecordBindingImpl and
      // activity_head_presentrecord at 19 yields HeadPresentRecordBindingImpl, three distinct
      // classes for three distinct layouts.
      case 58: {
        if ("layout/activity_withdraw_record_detail_0".equals(tag)) {
          return new PresentRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_record_detail is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/create_order_input_info_0".equals(tag)) {
          return new CreateOrderInputInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_order_input_info is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/create_order_scan_qrcode_0".equals(tag)) {
          return new CreateOrderScanQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_order_scan_qrcode is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/createzxordernew_choosepath_list_item_0".equals(tag)) {
          return new CreateZxOrderChoosePathItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for createzxordernew_choosepath_list_item is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/dialog_take_order_0".equals(tag)) {
          return new DialogTakeOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_take_order is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/frag_pick_city_search_result_0".equals(tag)) {
          return new FragPickCitySearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_pick_city_search_result is invalid. Received: " + tag);
      }
      // frag_register_car_model yields CarModelBinding, while item_car_model at 80 yields
      // ItemCarModelBindingImpl. Both layouts keep separate binding classes.
      case 64: {
        if ("layout/frag_register_car_model_0".equals(tag)) {
          return new CarModelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_register_car_model is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/frag_register_date_0".equals(tag)) {
          return new RegisterDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_register_date is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/frag_register_photo_0".equals(tag)) {
          return new RegisterPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_register_photo is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/frag_register_province_0".equals(tag)) {
          return new RegisterProvinceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_register_province is invalid. Received: " + tag);
      }
      // fragment_main yields FragmentRefreshRecyclerBindingImpl. Its neighbours fragment_main_my
      // at 69 and fragment_main_order at 70 construct classes named after their own layouts.
      case 68: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentRefreshRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/fragment_main_my_0".equals(tag)) {
          return new FragmentMainMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_my is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/fragment_main_order_0".equals(tag)) {
          return new FragmentMainOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_order is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/fragment_navi_0".equals(tag)) {
          return new FragmentNaviBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_navi is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/header_register_type_0".equals(tag)) {
          return new HeaderRegisterTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_register_type is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/header_select_limited_city_0".equals(tag)) {
          return new HeaderSelectLimitedCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_select_limited_city is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/header_select_location_poi_0".equals(tag)) {
          return new HeaderSelectLocationPoiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_select_location_poi is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/info_window_choose_start_0".equals(tag)) {
          return new InfoWindowChooseStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_window_choose_start is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/info_window_take_order_0".equals(tag)) {
          return new InfoWindowTakeOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_window_take_order is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/item_appointment_order_0".equals(tag)) {
          return new ItemAppointmentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_order is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/item_car_color_0".equals(tag)) {
          return new ItemCarColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_color is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/item_car_hot_brand_0".equals(tag)) {
          return new ItemCarHotBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_hot_brand is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/item_car_model_0".equals(tag)) {
          return new ItemCarModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_model is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/item_choose_bank_0".equals(tag)) {
          return new ItemChooseBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_bank is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/item_empty_0".equals(tag)) {
          return new ItemEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/item_evaluation_appraises_0".equals(tag)) {
          return new ItemEvaluationAppraisesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_evaluation_appraises is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/item_evaluation_label_0".equals(tag)) {
          return new ItemEvaluationLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_evaluation_label is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/item_help_0".equals(tag)) {
          return new ItemHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help is invalid. Received: " + tag);
      }
      // item_line yields LineBindingImpl. The expected tag still carries the full layout name,
      // "layout/item_line_0".
      case 86: {
        if ("layout/item_line_0".equals(tag)) {
          return new LineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_line is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/item_main_cy_order_0".equals(tag)) {
          return new MainCyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_cy_order is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/item_main_cy_qa_0".equals(tag)) {
          return new MainCyQaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_cy_qa is invalid. Received: " + tag);
      }
      // item_main_cy_sys yields MainCyItemBindingImpl, while cases 87 and 88 build classes whose
      // names track their layouts. Editing this group therefore needs the constructor checked per
      // case.
      case 89: {
        if ("layout/item_main_cy_sys_0".equals(tag)) {
          return new MainCyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_cy_sys is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/item_my_sys_0".equals(tag)) {
          return new MySysItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_sys is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/item_new_order_0".equals(tag)) {
          return new NewOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_order is invalid. Received: " + tag);
      }
      // Moving a layout's local id means moving its constructor call with it.
      case 92: {
        if ("layout/item_orderjourneylist_0".equals(tag)) {
          return new OrderJourneyListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_orderjourneylist is invalid. Received: " + tag);
      }
      // The trailing 2 separates PickAddressBindingImpl2 for item_pick_addresss from
      // PickAddressBindingImpl, which case 36 builds for activity_pick_address. Swapping the two
      // would hand each layout the other's binding.
      case 93: {
        if ("layout/item_pick_addresss_0".equals(tag)) {
          return new PickAddressBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_addresss is invalid. Received: " + tag);
      }
      // RegisterProvinceBindingImpl2 serves item_register_province, while case 67 builds
      // RegisterProvinceBindingImpl for frag_register_province. Here too only the suffix tells the
      // classes apart.
      case 94: {
        if ("layout/item_register_province_0".equals(tag)) {
          return new RegisterProvinceBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_register_province is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/item_register_type_0".equals(tag)) {
          return new RegisterTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_register_type is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/item_reward_0".equals(tag)) {
          return new RewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward is invalid. Received: " + tag);
      }
      // item_route_time_zx yields RouteTimeItemBinding, a different class from the
      // RouteTimeBindingImpl built in case 4.
      case 97: {
        if ("layout/item_route_time_zx_0".equals(tag)) {
          return new RouteTimeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_route_time_zx is invalid. Received: " + tag);
      }
      // item_route_zx yields RouteItemDetailBinding, which is separate from the
      // RouteItemBindingImpl of case 1.
      case 98: {
        if ("layout/item_route_zx_0".equals(tag)) {
          return new RouteItemDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_route_zx is invalid. Received: " + tag);
      }
      // item_select_limited_city yields LimitedCityNameBinding, while header_select_limited_city
      // at 73 gives HeaderSelectLimitedCityBindingImpl.
      case 99: {
        if ("layout/item_select_limited_city_0".equals(tag)) {
          return new LimitedCityNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_limited_city is invalid. Received: " + tag);
      }
      // Last case of this helper: (100 - 1) / 50 is 1, while 101 gives 2 and goes to the third
      // helper. item_select_poi yields SelectPoiDetailBinding, distinct from
      // HeaderSelectLocationPoiBindingImpl at 74.
      case 100: {
        if ("layout/item_select_poi_0".equals(tag)) {
          return new SelectPoiDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_poi is invalid. Received: " + tag);
      }
    }
    // Only an id with no case in this switch returns null. Through getDataBinder that means an id
    // outside 51 to 100.
    return null;
  }

  /**
   * Serves the last fifteen local ids, 101 to 115. getDataBinder would send every id up to 150 to
   * this helper, so up to 35 more layouts fit here without another routing branch.
   */
  private final ViewDataBinding getDataBinderForIds101To115(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Worked example: R.layout.item_sys maps to 101, and (101 - 1) / 50 is 2, so this helper
      // runs. A root tagged "layout/item_sys_0" returns a new SystemItemBindingImpl.
      case 101: {
        if ("layout/item_sys_0".equals(tag)) {
          return new SystemItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sys is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/item_take_order_data_0".equals(tag)) {
          return new TakeOrderDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_take_order_data is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/item_take_order_map_0".equals(tag)) {
          return new TakeOrderMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_take_order_map is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/layout_type_common_0".equals(tag)) {
          return new TypeCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_type_common is invalid. Received: " + tag);
      }
      // Of the four maincy_*_recyclerview_header_item layouts, only this one creates a class
      // whose name does not follow its layout name.
      case 105: {
        if ("layout/maincy_register_in_review_recyclerview_header_item_0".equals(tag)) {
          return new ReviewHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maincy_register_in_review_recyclerview_header_item is invalid. Received: " + tag);
      }
      // maincy_register_no_pass_recyclerview_header_item at 106 and vs_main_register_not_pass at
      // 113 are separate layouts, each expecting its own tag string and constructing its own
      // class.
      case 106: {
        if ("layout/maincy_register_no_pass_recyclerview_header_item_0".equals(tag)) {
          return new MaincyRegisterNoPassRecyclerviewHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maincy_register_no_pass_recyclerview_header_item is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/maincy_registered_recyclerview_header_item_0".equals(tag)) {
          return new MaincyRegisteredRecyclerviewHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maincy_registered_recyclerview_header_item is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/maincy_unregistered_recyclerview_header_item_0".equals(tag)) {
          return new MaincyUnregisteredRecyclerviewHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maincy_unregistered_recyclerview_header_item is invalid. Received: " + tag);
      }
      // nearby_driver_list at 109 and nearby_driver_map at 110 have cases separate from
      // activity_nearby_driver, local id 28, which is handled by the first helper.
      case 109: {
        if ("layout/nearby_driver_list_0".equals(tag)) {
          return new NearbyDriverListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nearby_driver_list is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/nearby_driver_map_0".equals(tag)) {
          return new NearbyDriverMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nearby_driver_map is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/orderjourneylist_panel_header_item_0".equals(tag)) {
          return new OrderJourneyListPanelHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for orderjourneylist_panel_header_item is invalid. Received: " + tag);
      }
      // The four vs_main_* layouts, 112 to 115, each construct a class named after their layout.
      // Their tags differ only in the middle of the string, so a view from one rejected by
      // another's case shows which in the exception text.
      case 112: {
        if ("layout/vs_main_register_in_review_0".equals(tag)) {
          return new VsMainRegisterInReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vs_main_register_in_review is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/vs_main_register_not_pass_0".equals(tag)) {
          return new VsMainRegisterNotPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vs_main_register_not_pass is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/vs_main_registered_0".equals(tag)) {
          return new VsMainRegisteredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vs_main_registered is invalid. Received: " + tag);
      }
      // Highest local id in layoutIds: (115 - 1) / 50 is 2, which is why this is the final case of
      // the final helper.
      case 115: {
        if ("layout/vs_main_unregister_0".equals(tag)) {
          return new VsMainUnregisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vs_main_unregister is invalid. Received: " + tag);
      }
    }
    // Reached only by an id this switch does not list, which through getDataBinder means an id
    // outside 101 to 115.
    return null;
  }

  /**
   * Resolves the binding for one inflated root view. An unknown resource id gives null. A known id
   * with an untagged view throws RuntimeException, and one whose tag does not match throws
   * IllegalArgumentException from the helper. Otherwise a new binding instance comes back on every
   * call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id it does not hold, so the > 0 test sends
    // unknown layouts to the final return null without reading the view's tag. Example:
    // R.layout.item_new_order gives 91, (91 - 1) / 50 is 1, and the second helper builds
    // NewOrderItemBindingImpl.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down. A missing tag fails here with RuntimeException,
      // while a present tag of the wrong value fails later inside the helper with
      // IllegalArgumentException, so the exception type shows which check failed.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local ids are handled in blocks of 50, one helper per block.
      switch((localizedLayoutId - 1) / 50) {
        case 0:
          return getDataBinderForIds1To50(component, view, localizedLayoutId, tag);
        case 1:
          return getDataBinderForIds51To100(component, view, localizedLayoutId, tag);
        case 2:
          return getDataBinderForIds101To115(component, view, localizedLayoutId, tag);
        // For ids 1 to 150 the division gives 0, 1 or 2, and the table's largest id, 115, gives 2.
        // An id of 151 or more would land here, leave the switch and return null, so the table
        // would need a further helper and branch before growing that far.
        default:
          break;
      }
    }
    // Covers unknown layouts, and any local id the routing switch does not handle.
    return null;
  }

  /**
   * Handles a layout given as several root views. It returns null on every path that does not
   * throw, and it throws only when the layout is known and the first view carries no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any table is read, so such input gives null even for a
    // known layout id.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same rule as the single-view overload: 0 from SparseIntArray.get means the resource id
    // is not in this class's table.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A known layout whose first view is tagged also ends here with null, because no case in this
    // overload constructs a binding.
    return null;
  }

  /**
   * Reverses the tag naming. A tag such as "layout/item_empty_0" yields R.layout.item_empty, and a
   * null or unrecognised tag yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the lookup means a null tag never touches LayoutPathHolder, so its static
    // table is not built for this call.
    if (tag == null) {
      return 0;
    }
    // The first read of LayoutPathHolder.layoutPaths runs that class's static block once, so the
    // 115 entries are built on the first non-null lookup. The null test on the next line is needed
    // because unboxing a null Integer into the int return value would throw NullPointerException.
    Integer tmpVal = LayoutPathHolder.layoutPaths.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the stored name for a binding property id. Ids 0 to 155 all have entries, and any other
   * id produces null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id with no entry, and that null is passed back unchanged
    // to the caller.
    String tmpVal = BindingIdHolder.bindingIds.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new two-element list on each call, so every caller receives its own mapper instances
   * and may change its list without affecting others.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The baseAdapters mapper is always first in the list and the com.zalnonix.ui mapper second.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Named by its fully qualified class name from another package. That class must be present at
    // run time for this call to complete.
    result.add(new com.zalnonix.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the tag-to-layout table in its own class so that the map is filled only when getLayoutId
   * first needs it. Each key is the exact string a helper's case compares against: "layout/", then
   * the layout name, then "_0". Each value is that layout's resource id.
   */
  private static class LayoutPathHolder {
    /**
     * 115 keys, one for each entry in layoutIds. HashMap.put with a repeated key would keep only
     * the last value, so every key has to stay distinct.
     */
    static final HashMap<String, Integer> layoutPaths = new HashMap<String, Integer>(115);

    static {
    // Example: getLayoutId("layout/accept_order_mode_route_item_0") returns
    // R.layout.accept_order_mode_route_item. layoutIds maps that id to 1, so a view with this tag
    // and layout resolves through case 1 to RouteItemBindingImpl.
    layoutPaths.put("layout/accept_order_mode_route_item_0", R.layout.accept_order_mode_route_item);
    layoutPaths.put("layout/activity_accept_order_mode_0", R.layout.activity_accept_order_mode);
    layoutPaths.put("layout/activity_accept_order_mode_all_0", R.layout.activity_accept_order_mode_all);
    layoutPaths.put("layout/activity_accept_order_mode_optional_0", R.layout.activity_accept_order_mode_optional);
    layoutPaths.put("layout/activity_advice_0", R.layout.activity_advice);
    layoutPaths.put("layout/activity_asessment_0", R.layout.activity_asessment);
    layoutPaths.put("layout/activity_bill_0", R.layout.activity_bill);
    layoutPaths.put("layout/activity_change_phone_0", R.layout.activity_change_phone);
    layoutPaths.put("layout/activity_choose_bank_0", R.layout.activity_choose_bank);
    layoutPaths.put("layout/activity_choose_driver_type_0", R.layout.activity_choose_driver_type);
    layoutPaths.put("layout/activity_common_register_0", R.layout.activity_common_register);
    layoutPaths.put("layout/activity_complaints_0", R.layout.activity_complaints);
    layoutPaths.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
    layoutPaths.put("layout/activity_cost_details_0", R.layout.activity_cost_details);
    layoutPaths.put("layout/activity_create_order_zx_new_0", R.layout.activity_create_order_zx_new);
    layoutPaths.put("layout/activity_createorder_0", R.layout.activity_createorder);
    layoutPaths.put("layout/activity_driverregister_0", R.layout.activity_driverregister);
    layoutPaths.put("layout/activity_evaluation_0", R.layout.activity_evaluation);
    layoutPaths.put("layout/activity_head_presentrecord_0", R.layout.activity_head_presentrecord);
    layoutPaths.put("layout/activity_help_0", R.layout.activity_help);
    layoutPaths.put("layout/activity_infoconfirm_0", R.layout.activity_infoconfirm);
    layoutPaths.put("layout/activity_journey_navi_0", R.layout.activity_journey_navi);
    layoutPaths.put("layout/activity_main_0", R.layout.activity_main);
    layoutPaths.put("layout/activity_mode_zx_0", R.layout.activity_mode_zx);
    layoutPaths.put("layout/activity_modity_pwd_0", R.layout.activity_modity_pwd);
    layoutPaths.put("layout/activity_my_info_0", R.layout.activity_my_info);
    layoutPaths.put("layout/activity_navi_set_0", R.layout.activity_navi_set);
    layoutPaths.put("layout/activity_nearby_driver_0", R.layout.activity_nearby_driver);
    layoutPaths.put("layout/activity_order_details_0", R.layout.activity_order_details);
    layoutPaths.put("layout/activity_order_detection_0", R.layout.activity_order_detection);
    layoutPaths.put("layout/activity_order_journey_0", R.layout.activity_order_journey);
    layoutPaths.put("layout/activity_order_settlement_0", R.layout.activity_order_settlement);
    layoutPaths.put("layout/activity_orderjourneylist_0", R.layout.activity_orderjourneylist);
    layoutPaths.put("layout/activity_orderlist_0", R.layout.activity_orderlist);
    layoutPaths.put("layout/activity_phone_0", R.layout.activity_phone);
    layoutPaths.put("layout/activity_pick_address_0", R.layout.activity_pick_address);
    layoutPaths.put("layout/activity_pick_city_0", R.layout.activity_pick_city);
    layoutPaths.put("layout/activity_present_record_0", R.layout.activity_present_record);
    layoutPaths.put("layout/activity_pwd_0", R.layout.activity_pwd);
    layoutPaths.put("layout/activity_register_car_0", R.layout.activity_register_car);
    layoutPaths.put("layout/activity_register_djdriver_0", R.layout.activity_register_djdriver);
    layoutPaths.put("layout/activity_registration_display_0", R.layout.activity_registration_display);
    layoutPaths.put("layout/activity_review_details_0", R.layout.activity_review_details);
    layoutPaths.put("layout/activity_route_zx_0", R.layout.activity_route_zx);
    layoutPaths.put("layout/activity_select_city_0", R.layout.activity_select_city);
    layoutPaths.put("layout/activity_select_district_0", R.layout.activity_select_district);
    layoutPaths.put("layout/activity_select_location_map_0", R.layout.activity_select_location_map);
    layoutPaths.put("layout/activity_set_0", R.layout.activity_set);
    layoutPaths.put("layout/activity_set_model_0", R.layout.activity_set_model);
    layoutPaths.put("layout/activity_set_pwd_0", R.layout.activity_set_pwd);
    layoutPaths.put("layout/activity_system_info_0", R.layout.activity_system_info);
    layoutPaths.put("layout/activity_systemdetails_0", R.layout.activity_systemdetails);
    layoutPaths.put("layout/activity_take_order_0", R.layout.activity_take_order);
    layoutPaths.put("layout/activity_verification_code_0", R.layout.activity_verification_code);
    layoutPaths.put("layout/activity_wallet_0", R.layout.activity_wallet);
    layoutPaths.put("layout/activity_welcome_0", R.layout.activity_welcome);
    layoutPaths.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
    layoutPaths.put("layout/activity_withdraw_record_detail_0", R.layout.activity_withdraw_record_detail);
    layoutPaths.put("layout/create_order_input_info_0", R.layout.create_order_input_info);
    layoutPaths.put("layout/create_order_scan_qrcode_0", R.layout.create_order_scan_qrcode);
    layoutPaths.put("layout/createzxordernew_choosepath_list_item_0", R.layout.createzxordernew_choosepath_list_item);
    layoutPaths.put("layout/dialog_take_order_0", R.layout.dialog_take_order);
    layoutPaths.put("layout/frag_pick_city_search_result_0", R.layout.frag_pick_city_search_result);
    layoutPaths.put("layout/frag_register_car_model_0", R.layout.frag_register_car_model);
    layoutPaths.put("layout/frag_register_date_0", R.layout.frag_register_date);
    layoutPaths.put("layout/frag_register_photo_0", R.layout.frag_register_photo);
    layoutPaths.put("layout/frag_register_province_0", R.layout.frag_register_province);
    layoutPaths.put("layout/fragment_main_0", R.layout.fragment_main);
    layoutPaths.put("layout/fragment_main_my_0", R.layout.fragment_main_my);
    layoutPaths.put("layout/fragment_main_order_0", R.layout.fragment_main_order);
    layoutPaths.put("layout/fragment_navi_0", R.layout.fragment_navi);
    layoutPaths.put("layout/header_register_type_0", R.layout.header_register_type);
    layoutPaths.put("layout/header_select_limited_city_0", R.layout.header_select_limited_city);
    layoutPaths.put("layout/header_select_location_poi_0", R.layout.header_select_location_poi);
    layoutPaths.put("layout/info_window_choose_start_0", R.layout.info_window_choose_start);
    layoutPaths.put("layout/info_window_take_order_0", R.layout.info_window_take_order);
    layoutPaths.put("layout/item_appointment_order_0", R.layout.item_appointment_order);
    layoutPaths.put("layout/item_car_color_0", R.layout.item_car_color);
    layoutPaths.put("layout/item_car_hot_brand_0", R.layout.item_car_hot_brand);
    layoutPaths.put("layout/item_car_model_0", R.layout.item_car_model);
    layoutPaths.put("layout/item_choose_bank_0", R.layout.item_choose_bank);
    layoutPaths.put("layout/item_empty_0", R.layout.item_empty);
    layoutPaths.put("layout/item_evaluation_appraises_0", R.layout.item_evaluation_appraises);
    layoutPaths.put("layout/item_evaluation_label_0", R.layout.item_evaluation_label);
    layoutPaths.put("layout/item_help_0", R.layout.item_help);
    layoutPaths.put("layout/item_line_0", R.layout.item_line);
    layoutPaths.put("layout/item_main_cy_order_0", R.layout.item_main_cy_order);
    layoutPaths.put("layout/item_main_cy_qa_0", R.layout.item_main_cy_qa);
    layoutPaths.put("layout/item_main_cy_sys_0", R.layout.item_main_cy_sys);
    layoutPaths.put("layout/item_my_sys_0", R.layout.item_my_sys);
    layoutPaths.put("layout/item_new_order_0", R.layout.item_new_order);
    layoutPaths.put("layout/item_orderjourneylist_0", R.layout.item_orderjourneylist);
    layoutPaths.put("layout/item_pick_addresss_0", R.layout.item_pick_addresss);
    layoutPaths.put("layout/item_register_province_0", R.layout.item_register_province);
    layoutPaths.put("layout/item_register_type_0", R.layout.item_register_type);
    layoutPaths.put("layout/item_reward_0", R.layout.item_reward);
    layoutPaths.put("layout/item_route_time_zx_0", R.layout.item_route_time_zx);
    layoutPaths.put("layout/item_route_zx_0", R.layout.item_route_zx);
    layoutPaths.put("layout/item_select_limited_city_0", R.layout.item_select_limited_city);
    layoutPaths.put("layout/item_select_poi_0", R.layout.item_select_poi);
    layoutPaths.put("layout/item_sys_0", R.layout.item_sys);
    layoutPaths.put("layout/item_take_order_data_0", R.layout.item_take_order_data);
    layoutPaths.put("layout/item_take_order_map_0", R.layout.item_take_order_map);
    layoutPaths.put("layout/layout_type_common_0", R.layout.layout_type_common);
    layoutPaths.put("layout/maincy_register_in_review_recyclerview_header_item_0", R.layout.maincy_register_in_review_recyclerview_header_item);
    layoutPaths.put("layout/maincy_register_no_pass_recyclerview_header_item_0", R.layout.maincy_register_no_pass_recyclerview_header_item);
    layoutPaths.put("layout/maincy_registered_recyclerview_header_item_0", R.layout.maincy_registered_recyclerview_header_item);
    layoutPaths.put("layout/maincy_unregistered_recyclerview_header_item_0", R.layout.maincy_unregistered_recyclerview_header_item);
    layoutPaths.put("layout/nearby_driver_list_0", R.layout.nearby_driver_list);
    layoutPaths.put("layout/nearby_driver_map_0", R.layout.nearby_driver_map);
    layoutPaths.put("layout/orderjourneylist_panel_header_item_0", R.layout.orderjourneylist_panel_header_item);
    layoutPaths.put("layout/vs_main_register_in_review_0", R.layout.vs_main_register_in_review);
    layoutPaths.put("layout/vs_main_register_not_pass_0", R.layout.vs_main_register_not_pass);
    layoutPaths.put("layout/vs_main_registered_0", R.layout.vs_main_registered);
    layoutPaths.put("layout/vs_main_unregister_0", R.layout.vs_main_unregister);
    }
  }

  /**
   * Maps integer binding property ids to their names for convertBrIdToString, and is filled on
   * first use. Keys run from 0 to 155 without gaps, so every id in that range returns a name and
   * any other returns null.
   */
  private static class BindingIdHolder {
    /**
     * 157 is only the starting size; SparseArray grows as needed, and the block below stores 156
     * names.
     */
    static final SparseArray<String> bindingIds = new SparseArray<String>(157);

    static {
      // Key 0 holds "_all", the name the data binding library uses for the id that stands for
      // every property.
      bindingIds.put(0, "_all");
      bindingIds.put(1, "msg");
      bindingIds.put(2, "rightTv");
      bindingIds.put(3, "img");
      bindingIds.put(4, "titleColor");
      bindingIds.put(5, "left");
      bindingIds.put(6, "actionbarBean");
      bindingIds.put(7, "right");
      bindingIds.put(8, "title");
      bindingIds.put(9, "bean");
      bindingIds.put(10, "orderType");
      // Spellings that differ only in style are separate ids. "reservationAddress" is 11 here
      // while "reservation_address" is 24 below, and convertBrIdToString returns whichever exact
      // form belongs to the id it is given.
      bindingIds.put(11, "reservationAddress");
      bindingIds.put(12, "locationText");
      bindingIds.put(13, "costVM");
      // "wait_amount" at 14 and "waitAmount" at 150 are distinct entries, so the two forms never
      // map to the same id.
      bindingIds.put(14, "wait_amount");
      bindingIds.put(15, "orderTotalNumber");
      bindingIds.put(16, "otherCharges");
      bindingIds.put(17, "locationEnable");
      bindingIds.put(18, "driverStatusEnableText");
      bindingIds.put(19, "pageSize");
      bindingIds.put(20, "discount");
      bindingIds.put(21, "netEnable");
      bindingIds.put(22, "couponId");
      bindingIds.put(23, "type");
      bindingIds.put(24, "reservation_address");
      bindingIds.put(25, "couponAmount");
      bindingIds.put(26, "onlineMill");
      bindingIds.put(27, "id");
      bindingIds.put(28, "remote_fee");
      bindingIds.put(29, "brand");
      bindingIds.put(30, "order");
      bindingIds.put(31, "wayPoint");
      bindingIds.put(32, "orderTotalNumberSuccess");
      bindingIds.put(33, "changePwdModel");
      bindingIds.put(34, "cityname");
      bindingIds.put(35, "baseAmountText");
      bindingIds.put(36, "complaintVM");
      bindingIds.put(37, "fail");
      bindingIds.put(38, "complaintsNumber");
      bindingIds.put(39, "remoteFee");
      bindingIds.put(40, "route");
      bindingIds.put(41, "roadToll");
      bindingIds.put(42, "startAddressDetail");
      bindingIds.put(43, "startAndEnd");
      bindingIds.put(44, "plate_no");
      bindingIds.put(45, "adVM");
      bindingIds.put(46, "failureReason");
      bindingIds.put(47, "serverEnable");
      bindingIds.put(48, "typeId");
      bindingIds.put(49, "serverText");
      bindingIds.put(50, "detail");
      bindingIds.put(51, "pdFlag");
      bindingIds.put(52, "realPay");
      bindingIds.put(53, "city");
      bindingIds.put(54, "sysBean");
      bindingIds.put(55, "modelView");
      bindingIds.put(56, "real_pay");
      bindingIds.put(57, "intoAccountDate");
      bindingIds.put(58, "poi");
      bindingIds.put(59, "driverLengthOfService");
      bindingIds.put(60, "orderbean");
      bindingIds.put(61, "driverStatusEnableDetailText");
      bindingIds.put(62, "distance_amount");
      bindingIds.put(63, "backAmountText");
      bindingIds.put(64, "minAmountText");
      bindingIds.put(65, "cancelReason");
      bindingIds.put(66, "setouttime");
      bindingIds.put(67, "singleAmount");
      bindingIds.put(68, "addAmountText");
      bindingIds.put(69, "backAmount");
      bindingIds.put(70, "time_out_amount");
      bindingIds.put(71, "pageNum");
      bindingIds.put(72, "people");
      bindingIds.put(73, "yh_amount");
      bindingIds.put(74, "tiXianVM");
      bindingIds.put(75, "checkVisible");
      bindingIds.put(76, "serviceType");
      bindingIds.put(77, "helpVM");
      bindingIds.put(78, "orderNumber");
      bindingIds.put(79, "carName");
      bindingIds.put(80, "loginvm");
      bindingIds.put(81, "other_amount");
      bindingIds.put(82, "netDetailText");
      bindingIds.put(83, "chargeUrl");
      bindingIds.put(84, "driverStatusEnable");
      bindingIds.put(85, "naviSetModel");
      bindingIds.put(86, "djVM");
      bindingIds.put(87, "road_toll");
      bindingIds.put(88, "citycode");
      bindingIds.put(89, "companyPhone");
      bindingIds.put(90, "orderdetails");
      bindingIds.put(91, "base_amount");
      bindingIds.put(92, "keyword");
      bindingIds.put(93, "zxRoute");
      bindingIds.put(94, "costDetailsBean");
      bindingIds.put(95, "zxLinePriceText");
      // Case matters: 96 maps to "viewmodel", while 107 maps to "vm" and 111 to "viewModel", three
      // different ids for three different names.
      bindingIds.put(96, "viewmodel");
      bindingIds.put(97, "timeAmount");
      bindingIds.put(98, "addAmount");
      bindingIds.put(99, "contactVM");
      bindingIds.put(100, "driverRealDistance");
      bindingIds.put(101, "check");
      bindingIds.put(102, "timeAmountText");
      bindingIds.put(103, "totalAmountText");
      bindingIds.put(104, "baseAmount");
      bindingIds.put(105, "balanceBean");
      bindingIds.put(106, "totalAmount");
      bindingIds.put(107, "vm");
      bindingIds.put(108, "name");
      bindingIds.put(109, "setModel");
      bindingIds.put(110, "distanceAmountText");
      bindingIds.put(111, "viewModel");
      bindingIds.put(112, "rewardBean");
      bindingIds.put(113, "netText");
      bindingIds.put(114, "zxLine");
      bindingIds.put(115, "orderBean");
      bindingIds.put(116, "distanceAmount");
      bindingIds.put(117, "driverTypeVM");
      bindingIds.put(118, "no");
      bindingIds.put(119, "minAmount");
      bindingIds.put(120, "driverAmount");
      bindingIds.put(121, "color");
      bindingIds.put(122, "cityCode");
      bindingIds.put(123, "endAddressDetail");
      bindingIds.put(124, "destination");
      bindingIds.put(125, "remark");
      bindingIds.put(126, "billVM");
      bindingIds.put(127, "driverPic");
      bindingIds.put(128, "content");
      bindingIds.put(129, "discountText");
      bindingIds.put(130, "detailsViewModel");
      bindingIds.put(131, "pwdvm");
      bindingIds.put(132, "bankNo");
      bindingIds.put(133, "onlineTime");
      bindingIds.put(134, "adminRemark");
      bindingIds.put(135, "orderAllAmount");
      bindingIds.put(136, "showChild");
      bindingIds.put(137, "amount");
      bindingIds.put(138, "waitAmountText");
      bindingIds.put(139, "plateNo");
      bindingIds.put(140, "successRate");
      bindingIds.put(141, "locationDetailText");
      bindingIds.put(142, "titleEnd");
      bindingIds.put(143, "millOrder");
      bindingIds.put(144, "message");
      bindingIds.put(145, "zxLinePrice");
      bindingIds.put(146, "headPic");
      bindingIds.put(147, "complaintBean");
      bindingIds.put(148, "typeIdText");
      bindingIds.put(149, "realName");
      bindingIds.put(150, "waitAmount");
      bindingIds.put(151, "payChannel");
      bindingIds.put(152, "walletViewModel");
      bindingIds.put(153, "serverDetailText");
      bindingIds.put(154, "setpwdViewModel");
      // 155 is the highest key. With it, the 156 names fill keys 0 to 155 with none skipped.
      bindingIds.put(155, "editTaxiFee");
    }
  }
}
