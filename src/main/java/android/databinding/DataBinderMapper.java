/*
 * Maps a layout resource id to the generated binding class for that layout, and maps a layout tag
 * string back to its layout id. getDataBinder switches on the id and calls the matching class's
 * static factory with the given view and DataBindingComponent. It returns null for any id it has
 * no case for. getLayoutId turns a tag of the form "layout/<name>_0" into the matching R.layout
 * constant, or 0 when there is no match. convertBrIdToString reads a fixed table of binding
 * variable names held in a nested class. No method writes any state, so the methods can be called
 * in any order on any instance.
 */
package android.databinding;

import android.view.View;

import com.zj.rpocket.R;
import com.zj.rpocket.databinding2.ActivityAccountDetailBinding;
import com.zj.rpocket.databinding2.AccountManageBinding;
import com.zj.rpocket.databinding2.AccurateMarketingBinding;
import com.zj.rpocket.databinding2.ActivityAddAcountBinding;
import com.zj.rpocket.databinding2.ActivityAddInspectionBinding;
import com.zj.rpocket.databinding2.ActivityInspectionDetailBinding;
import com.zj.rpocket.databinding2.ActivityInspectionListBinding;
import com.zj.rpocket.databinding2.ActivityMainNewVmBinding;
import com.zj.rpocket.databinding2.ActivityMarketAnswerBinding;
import com.zj.rpocket.databinding2.ActivityMerchantInspectionListBinding;
import com.zj.rpocket.databinding2.ActivityMerchantTradeDetailBinding;
import com.zj.rpocket.databinding2.ActivityMoreOrganizationRankingBinding;
import com.zj.rpocket.databinding2.ActivityMoreRankingVmBinding;
import com.zj.rpocket.databinding2.OrganRegisterActivityBinding;
import com.zj.rpocket.databinding2.OrganTradeActivityBinding;
import com.zj.rpocket.databinding2.ActivityRegisterStatisticBinding;
import com.zj.rpocket.databinding2.ActivitySalesmanRegisterBinding;
import com.zj.rpocket.databinding2.SalesmanTradeBinding;
import com.zj.rpocket.databinding2.ActivitySerachListBinding;
import com.zj.rpocket.databinding2.TradeStatisticBinding;
import com.zj.rpocket.databinding2.FragmentBankManageVmBinding;
import com.zj.rpocket.databinding2.FragmentDayRegisterStatisticBinding;
import com.zj.rpocket.databinding2.FragmentMerchantManageBinding;
import com.zj.rpocket.databinding2.MonthRegisterStatisticBinding;
import com.zj.rpocket.databinding2.FragmentMyInfoVmBinding;
import com.zj.rpocket.databinding2.OrganDayTradeBinding;
import com.zj.rpocket.databinding2.FragmentOrganMonthTradeBinding;
import com.zj.rpocket.databinding2.HeadBinding;
import com.zj.rpocket.databinding2.ItemAccountBinding;
import com.zj.rpocket.databinding2.ItemAccurateMarketingBinding;
import com.zj.rpocket.databinding2.ItemAddInspectionPhotoBinding;
import com.zj.rpocket.databinding2.ItemBankManageBinding;
import com.zj.rpocket.databinding2.InspectionCheckBinding;
import com.zj.rpocket.databinding2.InspectionOptionBinding;
import com.zj.rpocket.databinding2.ItemDayRegisterStatisticBinding;
import com.zj.rpocket.databinding2.ItemHeadAccountManageBinding;
import com.zj.rpocket.databinding2.ItemHeadBankManageBinding;
import com.zj.rpocket.databinding2.ItemHeadDayRegisterStatisticBinding;
import com.zj.rpocket.databinding2.ItemHeadMerchantInspectionBinding;
import com.zj.rpocket.databinding2.ItemHeadMonthRegisterStatisticBinding;
import com.zj.rpocket.databinding2.ItemHeadMoreOrganizationRankingBinding;
import com.zj.rpocket.databinding2.ItemHeadOrganDayTradeBinding;
import com.zj.rpocket.databinding2.ItemHeadOrganMonthTradeBinding;
import com.zj.rpocket.databinding2.ItemHeadOrganRegisterBinding;
import com.zj.rpocket.databinding2.ItemHeadOrganTradeBinding;
import com.zj.rpocket.databinding2.ItemHeadSalesmanRegisterBinding;
import com.zj.rpocket.databinding2.ItemHeadSalesmanTradeBinding;
import com.zj.rpocket.databinding2.HeadSearchMerchantBinding;
import com.zj.rpocket.databinding2.TradeStatisticHeadBinding;
import com.zj.rpocket.databinding2.InspectionItemBinding;
import com.zj.rpocket.databinding2.InspectionProjectItem1Binding;
import com.zj.rpocket.databinding2.InspectionProjectBinding;
import com.zj.rpocket.databinding2.ItemMarketAnswerBinding;
import com.zj.rpocket.databinding2.InvestigationItemBinding;
import com.zj.rpocket.databinding2.ItemMerchantManageBinding;
import com.zj.rpocket.databinding2.ItemMerchantManageHeadBinding;
import com.zj.rpocket.databinding2.ItemMonthRegisterStatisticBinding;
import com.zj.rpocket.databinding2.ItemMoreOrganizationRankingBinding;
import com.zj.rpocket.databinding2.ItemMoreRankingBinding;
import com.zj.rpocket.databinding2.ItemMoreRankingHeadVmBinding;
import com.zj.rpocket.databinding2.ItemOrganDayTradeBinding;
import com.zj.rpocket.databinding2.ItemOrganMonthTradeBinding;
import com.zj.rpocket.databinding2.ItemOrganRegisterBinding;
import com.zj.rpocket.databinding2.ItemOrganTradeBinding;
import com.zj.rpocket.databinding2.ItemPhotoBinding;
import com.zj.rpocket.databinding2.ItemSalesmanRegisterBinding;
import com.zj.rpocket.databinding2.ItemSalesmanTradeBinding;
import com.zj.rpocket.databinding2.InvestigationItemBinding2;
import com.zj.rpocket.databinding2.ItemTradeStatisticBinding;
import com.zj.rpocket.databinding2.LayoutCanrefreshRecyclerviewVmBinding;

/**
 * Package-private, so only code in android.databinding can create or call it. Both switches use
 * the same R.layout constants: getLayoutId produces one and getDataBinder accepts one. A layout
 * found through getLayoutId is therefore bound by getDataBinder only if it also has a case there.
 * When adding a layout, add an entry in both methods.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 16;

  /**
   * There are no fields to set up; every method works only from its arguments and from static
   * tables.
   */
  public DataBinderMapper() {
  }

  /**
   * Chooses the binding by layoutId alone and passes view and bindingComponent unchanged to that
   * class's factory. Nothing here checks that the view was inflated from that layout, so that
   * match is left to the factory and the caller. Example: R.layout.item_photo leads to
   * ItemPhotoBinding.bind(view, bindingComponent), whose result is returned as a ViewDataBinding.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Case labels must be constant expressions, so every R.layout field used here has to be a
    // compile-time constant. Binding class names do not always follow the layout name. For
    // example, item_bottom_checkbox binds with InspectionCheckBinding and activity_organ_register
    // binds with OrganRegisterActivityBinding. Find an entry by its layout id, not by its class
    // name.
    switch(layoutId) {
      case  R.layout.activity_account_detail:
        return ActivityAccountDetailBinding.bind(view, bindingComponent);
      case  R.layout.activity_account_manage:
        return AccountManageBinding.bind(view, bindingComponent);
      case  R.layout.activity_accurate_marketing:
        return AccurateMarketingBinding.bind(view, bindingComponent);
      case  R.layout.activity_add_acount:
        return ActivityAddAcountBinding.bind(view, bindingComponent);
      case  R.layout.activity_add_inspection:
        return ActivityAddInspectionBinding.bind(view, bindingComponent);
      case  R.layout.activity_inspection_detail:
        return ActivityInspectionDetailBinding.bind(view, bindingComponent);
      case  R.layout.activity_inspection_list:
        return ActivityInspectionListBinding.bind(view, bindingComponent);
      case  R.layout.activity_main_new_vm:
        return ActivityMainNewVmBinding.bind(view, bindingComponent);
      case  R.layout.activity_market_answer:
        return ActivityMarketAnswerBinding.bind(view, bindingComponent);
      case  R.layout.activity_merchant_inspection_list:
        return ActivityMerchantInspectionListBinding.bind(view, bindingComponent);
      case  R.layout.activity_merchant_trade_detail:
        return ActivityMerchantTradeDetailBinding.bind(view, bindingComponent);
      case  R.layout.activity_more_organization_ranking:
        return ActivityMoreOrganizationRankingBinding.bind(view, bindingComponent);
      case  R.layout.activity_more_ranking_vm:
        return ActivityMoreRankingVmBinding.bind(view, bindingComponent);
      case  R.layout.activity_organ_register:
        return OrganRegisterActivityBinding.bind(view, bindingComponent);
      case  R.layout.activity_organ_trade:
        return OrganTradeActivityBinding.bindView(view, bindingComponent);
      case  R.layout.activity_register_statistic:
        return ActivityRegisterStatisticBinding.bind(view, bindingComponent);
      case  R.layout.activity_salesman_register:
        return ActivitySalesmanRegisterBinding.bind(view, bindingComponent);
      case  R.layout.activity_salesman_trade:
        return SalesmanTradeBinding.bind(view, bindingComponent);
      case  R.layout.activity_serach_list:
        return ActivitySerachListBinding.bind(view, bindingComponent);
      case  R.layout.activity_trade_statistic:
        return TradeStatisticBinding.bind(view, bindingComponent);
      case  R.layout.fragment_bank_manage_vm:
        return FragmentBankManageVmBinding.bind(view, bindingComponent);
      case  R.layout.fragment_day_register_statistic:
        return FragmentDayRegisterStatisticBinding.bind(view, bindingComponent);
      case  R.layout.fragment_merchant_manage_vm:
        return FragmentMerchantManageBinding.bind(view, bindingComponent);
      case  R.layout.fragment_month_register_statistic:
        return MonthRegisterStatisticBinding.bind(view, bindingComponent);
      case  R.layout.fragment_my_info_vm:
        return FragmentMyInfoVmBinding.bind(view, bindingComponent);
      case  R.layout.fragment_organ_day_trade:
        return OrganDayTradeBinding.bind(view, bindingComponent);
      case  R.layout.fragment_organ_month_trade:
        return FragmentOrganMonthTradeBinding.bind(view, bindingComponent);
      case  R.layout.head:
        return HeadBinding.bind(view, bindingComponent);
      case  R.layout.item_account:
        return ItemAccountBinding.bind(view, bindingComponent);
      case  R.layout.item_accurate_marketing:
        return ItemAccurateMarketingBinding.bind(view, bindingComponent);
      case  R.layout.item_add_inspection_photo:
        return ItemAddInspectionPhotoBinding.bind(view, bindingComponent);
      case  R.layout.item_bank_manage:
        return ItemBankManageBinding.bind(view, bindingComponent);
      case  R.layout.item_bottom_checkbox:
        return InspectionCheckBinding.bind(view, bindingComponent);
      case  R.layout.item_bottom_checkbox_1:
        return InspectionOptionBinding.bind(view, bindingComponent);
      case  R.layout.item_day_register_statistic:
        return ItemDayRegisterStatisticBinding.bind(view, bindingComponent);
      case  R.layout.item_head_account_manage:
        return ItemHeadAccountManageBinding.bind(view, bindingComponent);
      // The resource name is spelled item_head_bank_manange. It must stay identical to the tag
      // "layout/item_head_bank_manange_0" in getLayoutId, or a tag lookup will give an id with no
      // binding case, or no id at all.
      case  R.layout.item_head_bank_manange:
        return ItemHeadBankManageBinding.bind(view, bindingComponent);
      case  R.layout.item_head_day_register_statistic:
        return ItemHeadDayRegisterStatisticBinding.bind(view, bindingComponent);
      case  R.layout.item_head_merchant_inspection:
        return ItemHeadMerchantInspectionBinding.bind(view, bindingComponent);
      case  R.layout.item_head_month_register_statistic:
        return ItemHeadMonthRegisterStatisticBinding.bind(view, bindingComponent);
      case  R.layout.item_head_more_organization_ranking:
        return ItemHeadMoreOrganizationRankingBinding.bind(view, bindingComponent);
      case  R.layout.item_head_organ_day_trade:
        return ItemHeadOrganDayTradeBinding.bind(view, bindingComponent);
      case  R.layout.item_head_organ_month_trade:
        return ItemHeadOrganMonthTradeBinding.bind(view, bindingComponent);
      case  R.layout.item_head_organ_register:
        return ItemHeadOrganRegisterBinding.bind(view, bindingComponent);
      case  R.layout.item_head_organ_trade:
        return ItemHeadOrganTradeBinding.bind(view, bindingComponent);
      case  R.layout.item_head_salesman_register:
        return ItemHeadSalesmanRegisterBinding.bind(view, bindingComponent);
      case  R.layout.item_head_salesman_trade:
        return ItemHeadSalesmanTradeBinding.bind(view, bindingComponent);
      case  R.layout.item_head_search_merchant:
        return HeadSearchMerchantBinding.bind(view, bindingComponent);
      case  R.layout.item_head_trade_statistic:
        return TradeStatisticHeadBinding.bind(view, bindingComponent);
      case  R.layout.item_inspection:
        return InspectionItemBinding.bind(view, bindingComponent);
      // item_inspection_project and item_inspection_project_1 are separate layouts with separate
      // classes, InspectionProjectBinding and InspectionProjectItem1Binding. The _1 in a layout
      // name does not send it to a shared class.
      case  R.layout.item_inspection_project:
        return InspectionProjectBinding.bind(view, bindingComponent);
      case  R.layout.item_inspection_project_1:
        return InspectionProjectItem1Binding.bind(view, bindingComponent);
      case  R.layout.item_market_answer:
        return ItemMarketAnswerBinding.bind(view, bindingComponent);
      case  R.layout.item_merchant_inspection:
        return InvestigationItemBinding.bind(view, bindingComponent);
      case  R.layout.item_merchant_manage:
        return ItemMerchantManageBinding.bind(view, bindingComponent);
      case  R.layout.item_merchant_manage_head:
        return ItemMerchantManageHeadBinding.bind(view, bindingComponent);
      case  R.layout.item_month_register_statistic:
        return ItemMonthRegisterStatisticBinding.bind(view, bindingComponent);
      case  R.layout.item_more_organization_ranking:
        return ItemMoreOrganizationRankingBinding.bind(view, bindingComponent);
      case  R.layout.item_more_ranking:
        return ItemMoreRankingBinding.bind(view, bindingComponent);
      case  R.layout.item_more_ranking_head_vm:
        return ItemMoreRankingHeadVmBinding.bind(view, bindingComponent);
      case  R.layout.item_organ_day_trade:
        return ItemOrganDayTradeBinding.bind(view, bindingComponent);
      case  R.layout.item_organ_month_trade:
        return ItemOrganMonthTradeBinding.bind(view, bindingComponent);
      case  R.layout.item_organ_register:
        return ItemOrganRegisterBinding.bind(view, bindingComponent);
      case  R.layout.item_organ_trade:
        return ItemOrganTradeBinding.bind(view, bindingComponent);
      case  R.layout.item_photo:
        return ItemPhotoBinding.bind(view, bindingComponent);
      case  R.layout.item_salesman_register:
        return ItemSalesmanRegisterBinding.bind(view, bindingComponent);
      case  R.layout.item_salesman_trade:
        return ItemSalesmanTradeBinding.bind(view, bindingComponent);
      // InvestigationItemBinding2 is a different class from InvestigationItemBinding, which binds
      // item_merchant_inspection above. Each handles only its own layout id.
      case  R.layout.item_search_merchant:
        return InvestigationItemBinding2.bind(view, bindingComponent);
      case  R.layout.item_trade_statistic:
        return ItemTradeStatisticBinding.bind(view, bindingComponent);
      case  R.layout.layout_canrefresh_recyclerview_vm:
        return LayoutCanrefreshRecyclerviewVmBinding.bind(view, bindingComponent);
    }
    // Reached for any id without a case, including 0, which getLayoutId returns for an unknown or
    // null tag. The caller gets null rather than an exception and must check for it.
    return null;
  }

  /**
   * Takes an array of views instead of a single view. It returns null for every layoutId and reads
   * neither the views nor bindingComponent.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    return null;
  }

  /**
   * Turns a view tag into a layout id. Every tag matched here is "layout/", then the layout name,
   * then "_0". For example, "layout/item_photo_0" gives R.layout.item_photo, which getDataBinder
   * binds with ItemPhotoBinding. Matching is exact and case-sensitive, so "layout/item_photo_1",
   * "item_photo_0", or a tag with a trailing space all fall through to 0.
   */
  int getLayoutId(String tag) {
    // A switch on a null String throws NullPointerException, so a null tag is answered with 0
    // before the switch is reached.
    if (tag == null) {
      return 0;
    }
    // A String switch selects by hashCode and then equals, so the order of these cases has no
    // effect on the result. Each tag can appear only once, because duplicate case labels do not
    // compile.
    switch(tag) {
      case "layout/item_more_ranking_head_vm_0":
        return R.layout.item_more_ranking_head_vm;
      case "layout/item_head_search_merchant_0":
        return R.layout.item_head_search_merchant;
      case "layout/fragment_my_info_vm_0":
        return R.layout.fragment_my_info_vm;
      case "layout/activity_account_detail_0":
        return R.layout.activity_account_detail;
      case "layout/item_salesman_register_0":
        return R.layout.item_salesman_register;
      case "layout/item_day_register_statistic_0":
        return R.layout.item_day_register_statistic;
      case "layout/item_accurate_marketing_0":
        return R.layout.item_accurate_marketing;
      case "layout/activity_trade_statistic_0":
        return R.layout.activity_trade_statistic;
      // Here the _1 belongs to the layout name item_bottom_checkbox_1 and the final _0 is the tag
      // suffix. So "layout/item_bottom_checkbox_1_0" is a separate entry from
      // "layout/item_bottom_checkbox_0", and it gives a different layout id.
      case "layout/item_bottom_checkbox_1_0":
        return R.layout.item_bottom_checkbox_1;
      case "layout/item_organ_trade_0":
        return R.layout.item_organ_trade;
      case "layout/item_head_trade_statistic_0":
        return R.layout.item_head_trade_statistic;
      case "layout/layout_canrefresh_recyclerview_vm_0":
        return R.layout.layout_canrefresh_recyclerview_vm;
      case "layout/item_bank_manage_0":
        return R.layout.item_bank_manage;
      case "layout/activity_more_ranking_vm_0":
        return R.layout.activity_more_ranking_vm;
      case "layout/item_head_bank_manange_0":
        return R.layout.item_head_bank_manange;
      case "layout/item_head_organ_day_trade_0":
        return R.layout.item_head_organ_day_trade;
      case "layout/item_more_ranking_0":
        return R.layout.item_more_ranking;
      case "layout/fragment_month_register_statistic_0":
        return R.layout.fragment_month_register_statistic;
      case "layout/item_merchant_manage_0":
        return R.layout.item_merchant_manage;
      case "layout/activity_merchant_trade_detail_0":
        return R.layout.activity_merchant_trade_detail;
      case "layout/activity_merchant_inspection_list_0":
        return R.layout.activity_merchant_inspection_list;
      case "layout/fragment_organ_day_trade_0":
        return R.layout.fragment_organ_day_trade;
      case "layout/item_organ_month_trade_0":
        return R.layout.item_organ_month_trade;
      case "layout/fragment_merchant_manage_vm_0":
        return R.layout.fragment_merchant_manage_vm;
      case "layout/item_head_more_organization_ranking_0":
        return R.layout.item_head_more_organization_ranking;
      case "layout/item_more_organization_ranking_0":
        return R.layout.item_more_organization_ranking;
      case "layout/item_photo_0":
        return R.layout.item_photo;
      case "layout/item_head_month_register_statistic_0":
        return R.layout.item_head_month_register_statistic;
      case "layout/activity_add_acount_0":
        return R.layout.activity_add_acount;
      case "layout/item_inspection_project_1_0":
        return R.layout.item_inspection_project_1;
      case "layout/activity_main_new_vm_0":
        return R.layout.activity_main_new_vm;
      case "layout/item_search_merchant_0":
        return R.layout.item_search_merchant;
      case "layout/activity_register_statistic_0":
        return R.layout.activity_register_statistic;
      case "layout/activity_inspection_detail_0":
        return R.layout.activity_inspection_detail;
      case "layout/item_merchant_inspection_0":
        return R.layout.item_merchant_inspection;
      case "layout/item_inspection_0":
        return R.layout.item_inspection;
      case "layout/activity_accurate_marketing_0":
        return R.layout.activity_accurate_marketing;
      case "layout/item_add_inspection_photo_0":
        return R.layout.item_add_inspection_photo;
      case "layout/item_salesman_trade_0":
        return R.layout.item_salesman_trade;
      case "layout/fragment_organ_month_trade_0":
        return R.layout.fragment_organ_month_trade;
      case "layout/item_organ_register_0":
        return R.layout.item_organ_register;
      case "layout/head_0":
        return R.layout.head;
      case "layout/activity_serach_list_0":
        return R.layout.activity_serach_list;
      case "layout/item_trade_statistic_0":
        return R.layout.item_trade_statistic;
      case "layout/item_bottom_checkbox_0":
        return R.layout.item_bottom_checkbox;
      case "layout/item_head_day_register_statistic_0":
        return R.layout.item_head_day_register_statistic;
      case "layout/item_organ_day_trade_0":
        return R.layout.item_organ_day_trade;
      case "layout/activity_more_organization_ranking_0":
        return R.layout.activity_more_organization_ranking;
      case "layout/item_market_answer_0":
        return R.layout.item_market_answer;
      case "layout/fragment_bank_manage_vm_0":
        return R.layout.fragment_bank_manage_vm;
      case "layout/item_head_salesman_register_0":
        return R.layout.item_head_salesman_register;
      case "layout/item_inspection_project_0":
        return R.layout.item_inspection_project;
      case "layout/activity_market_answer_0":
        return R.layout.activity_market_answer;
      case "layout/item_merchant_manage_head_0":
        return R.layout.item_merchant_manage_head;
      case "layout/fragment_day_register_statistic_0":
        return R.layout.fragment_day_register_statistic;
      case "layout/item_head_organ_trade_0":
        return R.layout.item_head_organ_trade;
      case "layout/item_head_merchant_inspection_0":
        return R.layout.item_head_merchant_inspection;
      case "layout/item_head_salesman_trade_0":
        return R.layout.item_head_salesman_trade;
      case "layout/item_head_organ_register_0":
        return R.layout.item_head_organ_register;
      case "layout/item_month_register_statistic_0":
        return R.layout.item_month_register_statistic;
      case "layout/activity_inspection_list_0":
        return R.layout.activity_inspection_list;
      case "layout/item_head_account_manage_0":
        return R.layout.item_head_account_manage;
      case "layout/activity_salesman_trade_0":
        return R.layout.activity_salesman_trade;
      case "layout/activity_organ_register_0":
        return R.layout.activity_organ_register;
      case "layout/activity_salesman_register_0":
        return R.layout.activity_salesman_register;
      case "layout/activity_account_manage_0":
        return R.layout.activity_account_manage;
      case "layout/activity_add_inspection_0":
        return R.layout.activity_add_inspection;
      case "layout/activity_organ_trade_0":
        return R.layout.activity_organ_trade;
      case "layout/item_account_0":
        return R.layout.item_account;
      case "layout/item_head_organ_month_trade_0":
        return R.layout.item_head_organ_month_trade;
    }
    // 0 is also the value for a null tag, so a caller cannot tell an unmatched tag from a missing
    // one by the result alone.
    return 0;
  }

  /**
   * Returns the variable name stored at index id in InnerBrLookup.sKeys. With the three entries
   * there, 0 gives "_all", 1 gives "manageViewModel", 2 gives "viewModel", and any other id gives
   * null.
   */
  String convertBrIdToString(int id) {
    // Both bounds are checked, so a negative id or one at or past the array length, such as -1 or
    // 3, returns null instead of throwing ArrayIndexOutOfBoundsException. The upper bound is read
    // from the array length, so it follows the table if names are appended.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }

  /**
   * The table sits in a nested static class, so sKeys is built when the JVM initializes
   * InnerBrLookup on its first use, not when DataBinderMapper is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Each name's position is its numeric id, so inserting a name anywhere but the end shifts the
     * id of every name after it. "_all" is fixed at index 0.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"manageViewModel"
      ,"viewModel"};
  }
}
