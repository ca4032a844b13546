/*
 * Turns an Android layout resource id plus its inflated root view into the generated binding
 * object for the 55 payment layouts of this module. Two static tables drive it:
 * INTERNAL_LAYOUT_ID_LOOKUP maps each R.layout id to a dense local number from 1 to 55, and
 * InnerLayoutIdLookup.sKeys maps each root-view tag string back to its R.layout id. getLayoutId
 * reads a tag and returns the resource id. getDataBinder takes that id, converts it to the local
 * number, checks that the view's tag is the exact expected string and constructs the binding.
 * Layouts outside these tables yield null or 0, and collectDependencies names the mappers of the
 * two other modules.
 */
package com.quamenix.uqpay;

import android.util.SparseIntArray;
import android.view.View;

import com.dorritor.th.catalogue.R;

import databinding.DataBinderMapper;
import databinding.DataBindingComponent;
import databinding.ViewDataBinding;

import binding.AddPaymentMethodButtonBinding;
import binding.BankAgreementFragmentBinding;
import binding.BankInputFormFragmentBinding;
import binding.BankListCellBinding;
import binding.BankRegistrationActivityBinding;
import binding.BankSelectionCellBinding;
import binding.BankSelectionFragmentBinding;
import binding.BankSelectionNoHitCellBinding;
import binding.BankSelectionSeparatorCellBinding;
import binding.BankSelectionShadowCellBinding;
import binding.BarcodeDialogBinding;
import binding.BarcodeViewBinding;
import binding.CardCvvDescriptionFragmentBinding;
import binding.CardDeactivateFragmentBinding;
import binding.CardListActivityBinding;
import binding.CardListCellBinding;
import binding.CardListErrorCellBinding;
import binding.CardListFragmentBinding;
import binding.CardListItemMarginCellBinding;
import binding.CardListLoadingViewBinding;
import binding.CardListPlaceholderCellBinding;
import binding.CardListTabViewBinding;
import binding.CardMenuDialogBinding;
import binding.CardOptionCellBinding;
import binding.CardOptionDialogBinding;
import binding.CardRegisterDialogBinding;
import binding.CardRegistrationActivityBinding;
import binding.CardRegistrationFragmentBinding;
import binding.CardSettingCellBinding;
import binding.CardSettingFragmentBinding;
import binding.CardTabFragmentBinding;
import binding.CouponReceivedDialogBinding;
import binding.DpayListCellBinding;
import binding.DpayRegistrationActivityBinding;
import binding.DpayRegistrationWebFragmentBinding;
import binding.LibProgressBarViewBinding;
import binding.LoadingBinding;
import binding.LockBinding;
import binding.MembershipCardViewBinding;
import binding.NewCardCellBinding;
import binding.OnboardingActivityBinding;
import binding.OnboardingContentFragmentBinding;
import binding.OnboardingFragmentBinding;
import binding.PayWebFragmentBinding;
import binding.PaycardFragmentBinding;
import binding.PaycardViewBinding;
import binding.PaymentCompleteDialogBinding;
import binding.ProgressBarViewBinding;
import binding.QrViewBinding;
import binding.SmsAuthCellBinding;
import binding.SmsAuthenticationFragmentBinding;
import binding.SmsCodeFragmentBinding;
import binding.SmsSendFragmentBinding;
import binding.TutorialInstructionOverlayBinding;
import binding.UsageLimitCellBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Declares no instance fields: every lookup reads the two static tables, which static initializers
 * fill when the classes are initialized. The methods can therefore be called on any instance, in
 * any order. The imported binding classes number 55, one per layout constant below, and each is
 * created in exactly one switch case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 55 with no gaps and no repeats, in the alphabetical order
   * of the layout names. They must stay above 0, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder treats 0 as a layout that is not in this module. Each number
   * also picks its group in getDataBinder through (n - 1) / 50, so 1 to 50 fall in group 0 and 51
   * to 55 in group 1.
   */
  private static final int LAYOUT_LIBPAYMENTACTIVITYBANKREGISTRATION =
      1;

  private static final int LAYOUT_LIBPAYMENTACTIVITYCARDLIST = 2;

  private static final int LAYOUT_LIBPAYMENTACTIVITYCARDREGISTRATION =
      3;

  private static final int LAYOUT_LIBPAYMENTACTIVITYDPAYREGISTRATION =
      4;

  private static final int LAYOUT_LIBPAYMENTACTIVITYONBOARDING = 5;

  private static final int LAYOUT_LIBPAYMENTBARCODEDIALOG = 6;

  private static final int LAYOUT_LIBPAYMENTBARCODEVIEW = 7;

  private static final int LAYOUT_LIBPAYMENTBUTTONADDPAYMENTMETHOD =
      8;

  private static final int LAYOUT_LIBPAYMENTCELLBANKLIST = 9;

  private static final int LAYOUT_LIBPAYMENTCELLBANKSELECTION = 10;

  private static final int LAYOUT_LIBPAYMENTCELLBANKSELECTIONNOHIT =
      11;

  private static final int LAYOUT_LIBPAYMENTCELLBANKSELECTIONSEPARATOR =
      12;

  private static final int LAYOUT_LIBPAYMENTCELLBANKSELECTIONSHADOW =
      13;

  /**
   * Local number 14 for the list cell. The error, item-margin and placeholder cells that share its
   * name prefix follow as 15 to 17, and each has its own binding class and tag.
   */
  private static final int LAYOUT_LIBPAYMENTCELLCARDLIST = 14;

  private static final int LAYOUT_LIBPAYMENTCELLCARDLISTERROR = 15;

  private static final int LAYOUT_LIBPAYMENTCELLCARDLISTITEMMARGIN =
      16;

  private static final int LAYOUT_LIBPAYMENTCELLCARDLISTPLACEHOLDER =
      17;

  private static final int LAYOUT_LIBPAYMENTCELLCARDOPTION = 18;

  private static final int LAYOUT_LIBPAYMENTCELLCARDSETTING = 19;

  private static final int LAYOUT_LIBPAYMENTCELLDPAYLIST = 20;

  private static final int LAYOUT_LIBPAYMENTCELLNEWCARD = 21;

  private static final int LAYOUT_LIBPAYMENTCELLSMSAUTH = 22;

  private static final int LAYOUT_LIBPAYMENTCELLUSAGELIMIT = 23;

  private static final int LAYOUT_LIBPAYMENTDIALOGCARDMENU = 24;

  private static final int LAYOUT_LIBPAYMENTDIALOGCARDOPTION = 25;

  private static final int LAYOUT_LIBPAYMENTDIALOGCARDREGISTER = 26;

  private static final int LAYOUT_LIBPAYMENTDIALOGCOUPONRECEIVED = 27;

  private static final int LAYOUT_LIBPAYMENTDIALOGPAYMENTCOMPLETE = 28;

  private static final int LAYOUT_LIBPAYMENTFRAGMENTBANKAGREEMENT =
      29;

  private static final int LAYOUT_LIBPAYMENTFRAGMENTBANKINPUTFORM =
      30;

  private static final int LAYOUT_LIBPAYMENTFRAGMENTBANKSELECTION =
      31;

  private static final int LAYOUT_LIBPAYMENTFRAGMENTCARDCVVDESCRIPTION =
      32;

  private static final int LAYOUT_LIBPAYMENTFRAGMENTCARDDEACTIVATE =
      33;

  private static final int LAYOUT_LIBPAYMENTFRAGMENTCARDLIST = 34;

  private static final int LAYOUT_LIBPAYMENTFRAGMENTCARDREGISTRATION =
      35;

  private static final int LAYOUT_LIBPAYMENTFRAGMENTCARDSETTING = 36;

  private static final int LAYOUT_LIBPAYMENTFRAGMENTCARDTAB = 37;

  private static final int LAYOUT_LIBPAYMENTFRAGMENTDPAYREGISTRATIONWEB =
      38;

  private static final int LAYOUT_LIBPAYMENTFRAGMENTONBOARDING = 39;

  private static final int LAYOUT_LIBPAYMENTFRAGMENTONBOARDINGCONTENT =
      40;

  private static final int LAYOUT_LIBPAYMENTFRAGMENTPAYWEB = 41;

  private static final int LAYOUT_LIBPAYMENTFRAGMENTPAYCARD = 42;

  private static final int LAYOUT_LIBPAYMENTFRAGMENTSMSAUTHENTICATION =
      43;

  private static final int LAYOUT_LIBPAYMENTFRAGMENTSMSCODE = 44;

  private static final int LAYOUT_LIBPAYMENTFRAGMENTSMSSEND = 45;

  private static final int LAYOUT_LIBPAYMENTLOADING = 46;

  private static final int LAYOUT_LIBPAYMENTLOCK = 47;

  private static final int LAYOUT_LIBPAYMENTQRVIEW = 48;

  private static final int LAYOUT_LIBPAYMENTTUTORIALINSTRUCTIONOVERLAY =
      49;

  /**
   * Value 50 is the last number in group 0: (50 - 1) / 50 = 0, so its case sits in the first
   * switch of getDataBinder.
   */
  private static final int LAYOUT_LIBPAYMENTVIEWCARDLISTLOADING = 50;

  /**
   * Value 51 opens group 1: (51 - 1) / 50 = 1, so this layout and every later one is handled by
   * the second switch. Moving a number across the 50/51 boundary means moving its case to the
   * other switch.
   */
  private static final int LAYOUT_LIBPAYMENTVIEWCARDLISTTAB = 51;

  private static final int LAYOUT_LIBPAYMENTVIEWMEMBERSHIPCARD = 52;

  private static final int LAYOUT_LIBPAYMENTVIEWPAYCARD = 53;

  private static final int LAYOUT_LIBPAYMENTVIEWPROGRESSBAR = 54;

  /**
   * Highest local number. Both lookup tables are created with capacity 55 to match this count, and
   * a 56th layout would need its own constant, entries in both tables and a case in the group 1
   * switch.
   */
  private static final int LAYOUT_LIBVIEWPROGRESSBAR = 55;

  /**
   * Maps an R.layout resource id to the local number declared above; being static, it is shared by
   * all instances. Its values are the constants that serve as case labels in getDataBinder. A
   * lookup of any id not put in the static block returns 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP =
      new SparseIntArray(55);

  static {
    // Each put pairs one layout resource with its local number, and the 55 puts cover every
    // constant once. A layout added to the module needs a put here; otherwise getDataBinder sees 0
    // for it and returns null, even if the case and the tag entry exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(
        R.layout.lib_payment_activity_bank_registration,
        LAYOUT_LIBPAYMENTACTIVITYBANKREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(
        R.layout.lib_payment_activity_card_list,
        LAYOUT_LIBPAYMENTACTIVITYCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(
        R.layout.lib_payment_activity_card_registration,
        LAYOUT_LIBPAYMENTACTIVITYCARDREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(
        R.layout.lib_payment_activity_dpay_registration,
        LAYOUT_LIBPAYMENTACTIVITYDPAYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_activity_onboarding,
        LAYOUT_LIBPAYMENTACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_barcode_dialog,
        LAYOUT_LIBPAYMENTBARCODEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_barcode_view,
        LAYOUT_LIBPAYMENTBARCODEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(
        R.layout.lib_payment_button_add_payment_method,
        LAYOUT_LIBPAYMENTBUTTONADDPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_cell_bank_list,
        LAYOUT_LIBPAYMENTCELLBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_cell_bank_selection,
        LAYOUT_LIBPAYMENTCELLBANKSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(
        R.layout.lib_payment_cell_bank_selection_no_hit,
        LAYOUT_LIBPAYMENTCELLBANKSELECTIONNOHIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(
        R.layout.lib_payment_cell_bank_selection_separator,
        LAYOUT_LIBPAYMENTCELLBANKSELECTIONSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(
        R.layout.lib_payment_cell_bank_selection_shadow,
        LAYOUT_LIBPAYMENTCELLBANKSELECTIONSHADOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_cell_card_list,
        LAYOUT_LIBPAYMENTCELLCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_cell_card_list_error,
        LAYOUT_LIBPAYMENTCELLCARDLISTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(
        R.layout.lib_payment_cell_card_list_item_margin,
        LAYOUT_LIBPAYMENTCELLCARDLISTITEMMARGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(
        R.layout.lib_payment_cell_card_list_placeholder,
        LAYOUT_LIBPAYMENTCELLCARDLISTPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_cell_card_option,
        LAYOUT_LIBPAYMENTCELLCARDOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_cell_card_setting,
        LAYOUT_LIBPAYMENTCELLCARDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_cell_dpay_list,
        LAYOUT_LIBPAYMENTCELLDPAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_cell_new_card,
        LAYOUT_LIBPAYMENTCELLNEWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_cell_sms_auth,
        LAYOUT_LIBPAYMENTCELLSMSAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_cell_usage_limit,
        LAYOUT_LIBPAYMENTCELLUSAGELIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_dialog_card_menu,
        LAYOUT_LIBPAYMENTDIALOGCARDMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_dialog_card_option,
        LAYOUT_LIBPAYMENTDIALOGCARDOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_dialog_card_register,
        LAYOUT_LIBPAYMENTDIALOGCARDREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_dialog_coupon_received,
        LAYOUT_LIBPAYMENTDIALOGCOUPONRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(
        R.layout.lib_payment_dialog_payment_complete,
        LAYOUT_LIBPAYMENTDIALOGPAYMENTCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(
        R.layout.lib_payment_fragment_bank_agreement,
        LAYOUT_LIBPAYMENTFRAGMENTBANKAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(
        R.layout.lib_payment_fragment_bank_input_form,
        LAYOUT_LIBPAYMENTFRAGMENTBANKINPUTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(
        R.layout.lib_payment_fragment_bank_selection,
        LAYOUT_LIBPAYMENTFRAGMENTBANKSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(
        R.layout.lib_payment_fragment_card_cvv_description,
        LAYOUT_LIBPAYMENTFRAGMENTCARDCVVDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(
        R.layout.lib_payment_fragment_card_deactivate,
        LAYOUT_LIBPAYMENTFRAGMENTCARDDEACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_fragment_card_list,
        LAYOUT_LIBPAYMENTFRAGMENTCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(
        R.layout.lib_payment_fragment_card_registration,
        LAYOUT_LIBPAYMENTFRAGMENTCARDREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(
        R.layout.lib_payment_fragment_card_setting,
        LAYOUT_LIBPAYMENTFRAGMENTCARDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_fragment_card_tab,
        LAYOUT_LIBPAYMENTFRAGMENTCARDTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(
        R.layout.lib_payment_fragment_dpay_registration_web,
        LAYOUT_LIBPAYMENTFRAGMENTDPAYREGISTRATIONWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_fragment_onboarding,
        LAYOUT_LIBPAYMENTFRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(
        R.layout.lib_payment_fragment_onboarding_content,
        LAYOUT_LIBPAYMENTFRAGMENTONBOARDINGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_fragment_pay_web,
        LAYOUT_LIBPAYMENTFRAGMENTPAYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_fragment_paycard,
        LAYOUT_LIBPAYMENTFRAGMENTPAYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(
        R.layout.lib_payment_fragment_sms_authentication,
        LAYOUT_LIBPAYMENTFRAGMENTSMSAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_fragment_sms_code,
        LAYOUT_LIBPAYMENTFRAGMENTSMSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_fragment_sms_send,
        LAYOUT_LIBPAYMENTFRAGMENTSMSSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_loading, LAYOUT_LIBPAYMENTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_lock, LAYOUT_LIBPAYMENTLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_qr_view, LAYOUT_LIBPAYMENTQRVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_tutorial_instruction_overlay,
        LAYOUT_LIBPAYMENTTUTORIALINSTRUCTIONOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_view_card_list_loading,
        LAYOUT_LIBPAYMENTVIEWCARDLISTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_view_card_list_tab,
        LAYOUT_LIBPAYMENTVIEWCARDLISTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_view_membership_card,
        LAYOUT_LIBPAYMENTVIEWMEMBERSHIPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_view_paycard,
        LAYOUT_LIBPAYMENTVIEWPAYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_view_progressbar,
        LAYOUT_LIBPAYMENTVIEWPROGRESSBAR);
    // Last pair, local number 55. After this block, every resource id stored as a value in
    // InnerLayoutIdLookup.sKeys is also a key here, so an id that getLayoutId returns for a known
    // tag is found by getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_view_progressbar, LAYOUT_LIBVIEWPROGRESSBAR);
  }

  /**
   * Lists the mappers for layouts that other modules own: the androidx base adapters and the
   * com.quamenix.design module. Their layouts are not in this class's tables, so their
   * bindings come from those mappers and not from getDataBinder here. Each call builds a new list
   * holding new mapper instances. The capacity of 2 matches the two entries added.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Fully qualified because the imported mapper has the same simple name as this class, which a
    // plain import could not express.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The design module's mapper, also fully qualified for the same name clash; it is placed after
    // the androidx one in the list.
    result.add(new com.quamenix.design.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view. layoutId is converted to a local number, and 0
   * means the layout is not in this module, giving null. Otherwise the view must carry a tag, the
   * local number picks a group and a case, and the case constructs the binding only when the tag
   * equals the exact expected string. Example: the resource id of lib_payment_lock gives 47, group
   * (47 - 1) / 50 = 0, case LAYOUT_LIBPAYMENTLOCK, and tag "layout/lib_payment_lock_0" yields a
   * new LockBinding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, which is how resource ids from
    // other modules are told apart from this module's layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids from this module's table reach the tag checks. For any other id the method goes
    // straight to the final return null without reading the view, so an untagged view is not an
    // error in that case.
    if (localizedLayoutId > 0) {
      // The tag is read once and reused by both group switches. It is compared as an Object, so a
      // tag that is not a String fails the equals check and leads to the IllegalArgumentException
      // rather than a cast error.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched against its expected string. This
      // is reported with a RuntimeException before any switch runs, separately from the
      // IllegalArgumentException thrown for a wrong tag.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50
      int index = (localizedLayoutId - 1) / 50;
      // Group 0 holds local numbers 1 to 50. For n = 1, (1 - 1) / 50 = 0; for n = 50, integer
      // division gives 49 / 50 = 0; for n = 51 the result is 1, and control moves to the next if.
      if (index == 0) {
        // Switch on the local number. Each case either returns a binding or throws, so no case
        // falls through into the next.
        switch (localizedLayoutId) {
          // Pattern used by every case: the string literal is the receiver of equals, so the
          // comparison needs no null handling on the tag side and is exact, with no trimming or
          // case folding.
          case  LAYOUT_LIBPAYMENTACTIVITYBANKREGISTRATION: {
            if ("layout/lib_payment_activity_bank_registration_0".equals(tag)) {
              // The binding receives the root view and the binding component passed in by the
              // caller. This mapper keeps no reference to the new object, so each call creates a
              // fresh binding.
              return new BankRegistrationActivityBinding(view, bindingComponent);
            }
            // A known layout with any other tag, for instance one that belongs to a different
            // layout, is rejected here with the received tag in the message instead of being bound
            // to the wrong class.
            throw new IllegalArgumentException("The tag for lib_payment_activity_bank_registration is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTACTIVITYCARDLIST: {
            if ("layout/lib_payment_activity_card_list_0".equals(tag)) {
              return new CardListActivityBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_activity_card_list is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTACTIVITYCARDREGISTRATION: {
            if ("layout/lib_payment_activity_card_registration_0".equals(tag)) {
              return new CardRegistrationActivityBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_activity_card_registration is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTACTIVITYDPAYREGISTRATION: {
            if ("layout/lib_payment_activity_dpay_registration_0".equals(tag)) {
              return new DpayRegistrationActivityBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_activity_dpay_registration is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTACTIVITYONBOARDING: {
            if ("layout/lib_payment_activity_onboarding_0".equals(tag)) {
              return new OnboardingActivityBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_activity_onboarding is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTBARCODEDIALOG: {
            if ("layout/lib_payment_barcode_dialog_0".equals(tag)) {
              return new BarcodeDialogBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_barcode_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTBARCODEVIEW: {
            if ("layout/lib_payment_barcode_view_0".equals(tag)) {
              return new BarcodeViewBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_barcode_view is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTBUTTONADDPAYMENTMETHOD: {
            if ("layout/lib_payment_button_add_payment_method_0".equals(tag)) {
              return new AddPaymentMethodButtonBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_button_add_payment_method is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTCELLBANKLIST: {
            if ("layout/lib_payment_cell_bank_list_0".equals(tag)) {
              return new BankListCellBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_cell_bank_list is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTCELLBANKSELECTION: {
            if ("layout/lib_payment_cell_bank_selection_0".equals(tag)) {
              return new BankSelectionCellBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_cell_bank_selection is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTCELLBANKSELECTIONNOHIT: {
            if ("layout/lib_payment_cell_bank_selection_no_hit_0".equals(tag)) {
              return new BankSelectionNoHitCellBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_cell_bank_selection_no_hit is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTCELLBANKSELECTIONSEPARATOR: {
            if ("layout/lib_payment_cell_bank_selection_separator_0".equals(tag)) {
              return new BankSelectionSeparatorCellBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_cell_bank_selection_separator is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTCELLBANKSELECTIONSHADOW: {
            if ("layout/lib_payment_cell_bank_selection_shadow_0".equals(tag)) {
              return new BankSelectionShadowCellBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_cell_bank_selection_shadow is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTCELLCARDLIST: {
            if ("layout/lib_payment_cell_card_list_0".equals(tag)) {
              return new CardListCellBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_cell_card_list is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTCELLCARDLISTERROR: {
            if ("layout/lib_payment_cell_card_list_error_0".equals(tag)) {
              return new CardListErrorCellBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_cell_card_list_error is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTCELLCARDLISTITEMMARGIN: {
            if ("layout/lib_payment_cell_card_list_item_margin_0".equals(tag)) {
              return new CardListItemMarginCellBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_cell_card_list_item_margin is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTCELLCARDLISTPLACEHOLDER: {
            if ("layout/lib_payment_cell_card_list_placeholder_0".equals(tag)) {
              return new CardListPlaceholderCellBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_cell_card_list_placeholder is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTCELLCARDOPTION: {
            if ("layout/lib_payment_cell_card_option_0".equals(tag)) {
              return new CardOptionCellBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_cell_card_option is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTCELLCARDSETTING: {
            if ("layout/lib_payment_cell_card_setting_0".equals(tag)) {
              return new CardSettingCellBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_cell_card_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTCELLDPAYLIST: {
            if ("layout/lib_payment_cell_dpay_list_0".equals(tag)) {
              return new DpayListCellBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_cell_dpay_list is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTCELLNEWCARD: {
            if ("layout/lib_payment_cell_new_card_0".equals(tag)) {
              return new NewCardCellBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_cell_new_card is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTCELLSMSAUTH: {
            if ("layout/lib_payment_cell_sms_auth_0".equals(tag)) {
              return new SmsAuthCellBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_cell_sms_auth is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTCELLUSAGELIMIT: {
            if ("layout/lib_payment_cell_usage_limit_0".equals(tag)) {
              return new UsageLimitCellBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_cell_usage_limit is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTDIALOGCARDMENU: {
            if ("layout/lib_payment_dialog_card_menu_0".equals(tag)) {
              return new CardMenuDialogBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_dialog_card_menu is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTDIALOGCARDOPTION: {
            if ("layout/lib_payment_dialog_card_option_0".equals(tag)) {
              return new CardOptionDialogBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_dialog_card_option is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTDIALOGCARDREGISTER: {
            if ("layout/lib_payment_dialog_card_register_0".equals(tag)) {
              return new CardRegisterDialogBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_dialog_card_register is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTDIALOGCOUPONRECEIVED: {
            if ("layout/lib_payment_dialog_coupon_received_0".equals(tag)) {
              return new CouponReceivedDialogBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_dialog_coupon_received is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTDIALOGPAYMENTCOMPLETE: {
            if ("layout/lib_payment_dialog_payment_complete_0".equals(tag)) {
              return new PaymentCompleteDialogBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_dialog_payment_complete is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTFRAGMENTBANKAGREEMENT: {
            if ("layout/lib_payment_fragment_bank_agreement_0".equals(tag)) {
              return new BankAgreementFragmentBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_fragment_bank_agreement is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTFRAGMENTBANKINPUTFORM: {
            if ("layout/lib_payment_fragment_bank_input_form_0".equals(tag)) {
              return new BankInputFormFragmentBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_fragment_bank_input_form is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTFRAGMENTBANKSELECTION: {
            if ("layout/lib_payment_fragment_bank_selection_0".equals(tag)) {
              return new BankSelectionFragmentBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_fragment_bank_selection is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTFRAGMENTCARDCVVDESCRIPTION: {
            if ("layout/lib_payment_fragment_card_cvv_description_0".equals(tag)) {
              return new CardCvvDescriptionFragmentBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_fragment_card_cvv_description is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTFRAGMENTCARDDEACTIVATE: {
            if ("layout/lib_payment_fragment_card_deactivate_0".equals(tag)) {
              return new CardDeactivateFragmentBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_fragment_card_deactivate is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTFRAGMENTCARDLIST: {
            if ("layout/lib_payment_fragment_card_list_0".equals(tag)) {
              return new CardListFragmentBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_fragment_card_list is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTFRAGMENTCARDREGISTRATION: {
            if ("layout/lib_payment_fragment_card_registration_0".equals(tag)) {
              return new CardRegistrationFragmentBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_fragment_card_registration is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTFRAGMENTCARDSETTING: {
            if ("layout/lib_payment_fragment_card_setting_0".equals(tag)) {
              return new CardSettingFragmentBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_fragment_card_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTFRAGMENTCARDTAB: {
            if ("layout/lib_payment_fragment_card_tab_0".equals(tag)) {
              return new CardTabFragmentBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_fragment_card_tab is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTFRAGMENTDPAYREGISTRATIONWEB: {
            if ("layout/lib_payment_fragment_dpay_registration_web_0".equals(tag)) {
              return new DpayRegistrationWebFragmentBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_fragment_dpay_registration_web is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTFRAGMENTONBOARDING: {
            if ("layout/lib_payment_fragment_onboarding_0".equals(tag)) {
              return new OnboardingFragmentBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_fragment_onboarding is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTFRAGMENTONBOARDINGCONTENT: {
            if ("layout/lib_payment_fragment_onboarding_content_0".equals(tag)) {
              return new OnboardingContentFragmentBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_fragment_onboarding_content is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTFRAGMENTPAYWEB: {
            if ("layout/lib_payment_fragment_pay_web_0".equals(tag)) {
              return new PayWebFragmentBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_fragment_pay_web is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTFRAGMENTPAYCARD: {
            if ("layout/lib_payment_fragment_paycard_0".equals(tag)) {
              return new PaycardFragmentBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_fragment_paycard is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTFRAGMENTSMSAUTHENTICATION: {
            if ("layout/lib_payment_fragment_sms_authentication_0".equals(tag)) {
              return new SmsAuthenticationFragmentBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_fragment_sms_authentication is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTFRAGMENTSMSCODE: {
            if ("layout/lib_payment_fragment_sms_code_0".equals(tag)) {
              return new SmsCodeFragmentBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_fragment_sms_code is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTFRAGMENTSMSSEND: {
            if ("layout/lib_payment_fragment_sms_send_0".equals(tag)) {
              return new SmsSendFragmentBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_fragment_sms_send is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTLOADING: {
            if ("layout/lib_payment_loading_0".equals(tag)) {
              return new LoadingBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_loading is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTLOCK: {
            if ("layout/lib_payment_lock_0".equals(tag)) {
              return new LockBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_lock is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTQRVIEW: {
            if ("layout/lib_payment_qr_view_0".equals(tag)) {
              return new QrViewBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_qr_view is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTTUTORIALINSTRUCTIONOVERLAY: {
            if ("layout/lib_payment_tutorial_instruction_overlay_0".equals(tag)) {
              return new TutorialInstructionOverlayBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_tutorial_instruction_overlay is invalid. Received: " + tag);
          }
          // Local number 50, the last case of group 0; the next constant, 51, has to live in the
          // group 1 switch.
          case  LAYOUT_LIBPAYMENTVIEWCARDLISTLOADING: {
            if ("layout/lib_payment_view_card_list_loading_0".equals(tag)) {
              return new CardListLoadingViewBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_view_card_list_loading is invalid. Received: " + tag);
          }
        }
        // Reached only for a group 0 number that has no case; each constant from 1 to 50 has one
        // above.
        return null;
      }
      // Group 1 covers 51 to 55. For example, lib_view_progressbar has 55, and (55 - 1) / 50 = 1.
      if (index == 1) {
        switch (localizedLayoutId) {
          // Same tag check as in group 0; the case labels here are the five constants 51 to 55.
          case  LAYOUT_LIBPAYMENTVIEWCARDLISTTAB: {
            if ("layout/lib_payment_view_card_list_tab_0".equals(tag)) {
              return new CardListTabViewBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_view_card_list_tab is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTVIEWMEMBERSHIPCARD: {
            if ("layout/lib_payment_view_membership_card_0".equals(tag)) {
              return new MembershipCardViewBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_view_membership_card is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTVIEWPAYCARD: {
            if ("layout/lib_payment_view_paycard_0".equals(tag)) {
              return new PaycardViewBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_view_paycard is invalid. Received: " + tag);
          }
          case  LAYOUT_LIBPAYMENTVIEWPROGRESSBAR: {
            if ("layout/lib_payment_view_progressbar_0".equals(tag)) {
              return new ProgressBarViewBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_payment_view_progressbar is invalid. Received: " + tag);
          }
          // lib_view_progressbar maps to LibProgressBarViewBinding, while
          // lib_payment_view_progressbar, number 54, maps to ProgressBarViewBinding. The two
          // similarly named layouts are kept apart only by their numbers and tags, so editing one
          // case must not touch the other.
          case  LAYOUT_LIBVIEWPROGRESSBAR: {
            if ("layout/lib_view_progressbar_0".equals(tag)) {
              return new LibProgressBarViewBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for lib_view_progressbar is invalid. Received: " + tag);
          }
        }
        // Reached only for a group 1 number that has no case.
        return null;
      }
    }
    // Returned for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, and for a local number whose
    // group has no if branch here, such as 101, which gives index 2.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views. It returns null for an empty
   * array and for any layout id not in this module's table. For a known id it requires the first
   * view to carry a tag and throws otherwise; with a tag present it also returns null, since none
   * of this module's layouts has a case here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // An empty array has no first view to read a tag from, so it is answered with null before any
    // lookup.
    if (views.length == 0) {
      return null;
    }
    // Same conversion from resource id to local number as in the single-view variant; 0 means the
    // layout is not in this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is examined; the rest of the array is not read.
      final Object tag = views[0].getTag();
      if (tag == null) {
        // Same exception type and message as the single-view variant for a missing tag.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * Works in the opposite direction from getDataBinder: given a root-view tag string, it returns
   * the R.layout id registered for it, or 0 when the tag is null or unknown. Example:
   * "layout/lib_payment_qr_view_0" returns R.layout.lib_payment_qr_view, which getDataBinder then
   * turns into local number 48.
   */
  @Override
  public final int getLayoutId(String tag) {
    // The early return makes a null tag yield 0 without reading InnerLayoutIdLookup, so that class
    // is not initialized by such a call.
    if (tag == null) {
      return 0;
    }
    // The first access here runs the static initializer of InnerLayoutIdLookup, so sKeys is filled
    // before get runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives null, which maps to 0; a found value is unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Nested holder for the tag table. As a separate class, its map is built when sKeys is first
   * accessed, as in getLayoutId, not when DataBinderMapperImpl itself is loaded.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings checked in getDataBinder, and values are the R.layout ids.
     * Both tables must list the same 55 layouts; otherwise a tag could resolve to an id that
     * getDataBinder answers with null.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // Each put uses the same string as the matching case in getDataBinder, and a typo in either
      // place makes the tag lookup and the tag check disagree. HashMap.put replaces the value for
      // a duplicate key, so no two layouts may share a tag.
      sKeys.put("layout/lib_payment_activity_bank_registration_0", R.layout.lib_payment_activity_bank_registration);
      sKeys.put("layout/lib_payment_activity_card_list_0", R.layout.lib_payment_activity_card_list);
      sKeys.put("layout/lib_payment_activity_card_registration_0", R.layout.lib_payment_activity_card_registration);
      sKeys.put("layout/lib_payment_activity_dpay_registration_0", R.layout.lib_payment_activity_dpay_registration);
      sKeys.put("layout/lib_payment_activity_onboarding_0", R.layout.lib_payment_activity_onboarding);
      sKeys.put("layout/lib_payment_barcode_dialog_0", R.layout.lib_payment_barcode_dialog);
      sKeys.put("layout/lib_payment_barcode_view_0", R.layout.lib_payment_barcode_view);
      sKeys.put("layout/lib_payment_button_add_payment_method_0", R.layout.lib_payment_button_add_payment_method);
      sKeys.put("layout/lib_payment_cell_bank_list_0", R.layout.lib_payment_cell_bank_list);
      sKeys.put("layout/lib_payment_cell_bank_selection_0", R.layout.lib_payment_cell_bank_selection);
      sKeys.put("layout/lib_payment_cell_bank_selection_no_hit_0", R.layout.lib_payment_cell_bank_selection_no_hit);
      sKeys.put("layout/lib_payment_cell_bank_selection_separator_0", R.layout.lib_payment_cell_bank_selection_separator);
      sKeys.put("layout/lib_payment_cell_bank_selection_shadow_0", R.layout.lib_payment_cell_bank_selection_shadow);
      sKeys.put("layout/lib_payment_cell_card_list_0", R.layout.lib_payment_cell_card_list);
      sKeys.put("layout/lib_payment_cell_card_list_error_0", R.layout.lib_payment_cell_card_list_error);
      sKeys.put("layout/lib_payment_cell_card_list_item_margin_0", R.layout.lib_payment_cell_card_list_item_margin);
      sKeys.put("layout/lib_payment_cell_card_list_placeholder_0", R.layout.lib_payment_cell_card_list_placeholder);
      sKeys.put("layout/lib_payment_cell_card_option_0", R.layout.lib_payment_cell_card_option);
      sKeys.put("layout/lib_payment_cell_card_setting_0", R.layout.lib_payment_cell_card_setting);
      sKeys.put("layout/lib_payment_cell_dpay_list_0", R.layout.lib_payment_cell_dpay_list);
      sKeys.put("layout/lib_payment_cell_new_card_0", R.layout.lib_payment_cell_new_card);
      sKeys.put("layout/lib_payment_cell_sms_auth_0", R.layout.lib_payment_cell_sms_auth);
      sKeys.put("layout/lib_payment_cell_usage_limit_0", R.layout.lib_payment_cell_usage_limit);
      sKeys.put("layout/lib_payment_dialog_card_menu_0", R.layout.lib_payment_dialog_card_menu);
      sKeys.put("layout/lib_payment_dialog_card_option_0", R.layout.lib_payment_dialog_card_option);
      sKeys.put("layout/lib_payment_dialog_card_register_0", R.layout.lib_payment_dialog_card_register);
      sKeys.put("layout/lib_payment_dialog_coupon_received_0", R.layout.lib_payment_dialog_coupon_received);
      sKeys.put("layout/lib_payment_dialog_payment_complete_0", R.layout.lib_payment_dialog_payment_complete);
      sKeys.put("layout/lib_payment_fragment_bank_agreement_0", R.layout.lib_payment_fragment_bank_agreement);
      sKeys.put("layout/lib_payment_fragment_bank_input_form_0", R.layout.lib_payment_fragment_bank_input_form);
      sKeys.put("layout/lib_payment_fragment_bank_selection_0", R.layout.lib_payment_fragment_bank_selection);
      sKeys.put("layout/lib_payment_fragment_card_cvv_description_0", R.layout.lib_payment_fragment_card_cvv_description);
      sKeys.put("layout/lib_payment_fragment_card_deactivate_0", R.layout.lib_payment_fragment_card_deactivate);
      sKeys.put("layout/lib_payment_fragment_card_list_0", R.layout.lib_payment_fragment_card_list);
      sKeys.put("layout/lib_payment_fragment_card_registration_0", R.layout.lib_payment_fragment_card_registration);
      sKeys.put("layout/lib_payment_fragment_card_setting_0", R.layout.lib_payment_fragment_card_setting);
      sKeys.put("layout/lib_payment_fragment_card_tab_0", R.layout.lib_payment_fragment_card_tab);
      sKeys.put("layout/lib_payment_fragment_dpay_registration_web_0", R.layout.lib_payment_fragment_dpay_registration_web);
      sKeys.put("layout/lib_payment_fragment_onboarding_0", R.layout.lib_payment_fragment_onboarding);
      sKeys.put("layout/lib_payment_fragment_onboarding_content_0", R.layout.lib_payment_fragment_onboarding_content);
      sKeys.put("layout/lib_payment_fragment_pay_web_0", R.layout.lib_payment_fragment_pay_web);
      sKeys.put("layout/lib_payment_fragment_paycard_0", R.layout.lib_payment_fragment_paycard);
      sKeys.put("layout/lib_payment_fragment_sms_authentication_0", R.layout.lib_payment_fragment_sms_authentication);
      sKeys.put("layout/lib_payment_fragment_sms_code_0", R.layout.lib_payment_fragment_sms_code);
      sKeys.put("layout/lib_payment_fragment_sms_send_0", R.layout.lib_payment_fragment_sms_send);
      sKeys.put("layout/lib_payment_loading_0", R.layout.lib_payment_loading);
      sKeys.put("layout/lib_payment_lock_0", R.layout.lib_payment_lock);
      sKeys.put("layout/lib_payment_qr_view_0", R.layout.lib_payment_qr_view);
      sKeys.put("layout/lib_payment_tutorial_instruction_overlay_0", R.layout.lib_payment_tutorial_instruction_overlay);
      sKeys.put("layout/lib_payment_view_card_list_loading_0", R.layout.lib_payment_view_card_list_loading);
      sKeys.put("layout/lib_payment_view_card_list_tab_0", R.layout.lib_payment_view_card_list_tab);
      sKeys.put("layout/lib_payment_view_membership_card_0", R.layout.lib_payment_view_membership_card);
      sKeys.put("layout/lib_payment_view_paycard_0", R.layout.lib_payment_view_paycard);
      sKeys.put("layout/lib_payment_view_progressbar_0", R.layout.lib_payment_view_progressbar);
      // Last entry, matching local number 55 in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/lib_view_progressbar_0", R.layout.lib_view_progressbar);
    }
  }
}
