/*
 * Turns an Android layout resource id plus an inflated root view into the matching generated
 * binding object. It also answers two reverse questions: which layout a root tag names, and which
 * property name a small integer stands for. getDataBinder goes from the R.layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local id, then by block index to one of three switch helpers.
 * Each helper checks the root's tag against one exact string before constructing the binding.
 * getLayoutId and convertBrIdToString read nested holder classes whose static maps are filled once
 * and never written afterwards. collectDependencies hands back four library mappers.
 */
package com.melnotra.gztq;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.databinding.ActivityAboutUsBindingImpl;
import com.melnotra.gztq.databinding.ActivityAccountBindingImpl;
import com.melnotra.gztq.databinding.ActivityAgreementBindingImpl;
import com.melnotra.gztq.databinding.ActivityBindPhoneBindingImpl;
import com.melnotra.gztq.databinding.ActivityChooseCityBindingImpl;
import com.melnotra.gztq.databinding.ActivityCloseAccountBindingImpl;
import com.melnotra.gztq.databinding.ActivityConfirmOrderBindingImpl;
import com.melnotra.gztq.databinding.ActivityConfirmPaymentOrderBindingImpl;
import com.melnotra.gztq.databinding.ActivityDnvBindingImpl;
import com.melnotra.gztq.databinding.ActivityEditCarInfoBindingImpl;
import com.melnotra.gztq.databinding.ActivityEmergencyCallBindingImpl;
import com.melnotra.gztq.databinding.ActivityFeedbackBindingImpl;
import com.melnotra.gztq.databinding.ActivityImagePreviewBindingImpl;
import com.melnotra.gztq.databinding.ActivityLoginBindingImpl;
import com.melnotra.gztq.databinding.ActivityMainBindingImpl;
import com.melnotra.gztq.databinding.ActivityManagementCarBindingImpl;
import com.melnotra.gztq.databinding.ActivityOrderBindingImpl;
import com.melnotra.gztq.databinding.ActivityOrderDetailBindingImpl;
import com.melnotra.gztq.databinding.ActivityPaymentOrderDetailBindingImpl;
import com.melnotra.gztq.databinding.ActivityPaymentResultBindingImpl;
import com.melnotra.gztq.databinding.ActivityPenaltyPaymentInquiryBindingImpl;
import com.melnotra.gztq.databinding.ActivityPersonalizedAdBindingImpl;
import com.melnotra.gztq.databinding.ActivityQuestionAndAnswerBindingImpl;
import com.melnotra.gztq.databinding.ActivityRechargeBindingImpl;
import com.melnotra.gztq.databinding.ActivityRechargeResultBindingImpl;
import com.melnotra.gztq.databinding.ActivityScanQrcodeBindingImpl;
import com.melnotra.gztq.databinding.ActivityServiceStationBindingImpl;
import com.melnotra.gztq.databinding.ActivitySettingBindingImpl;
import com.melnotra.gztq.databinding.ActivityStartBindingImpl;
import com.melnotra.gztq.databinding.ActivitySupplementBindingImpl;
import com.melnotra.gztq.databinding.ActivityUploadInfoBindingImpl;
import com.melnotra.gztq.databinding.ActivityViolationInquiryNoViolationBindingImpl;
import com.melnotra.gztq.databinding.ActivityViolationInquiryResultBindingImpl;
import com.melnotra.gztq.databinding.ActivityViolationOrderDetailBindingImpl;
import com.melnotra.gztq.databinding.ActivityWebBindingImpl;
import com.melnotra.gztq.databinding.ActivityWelcomeBackBindingImpl;
import com.melnotra.gztq.databinding.BottomSheetFeedbackBindingImpl;
import com.melnotra.gztq.databinding.CommonTabItemBindingImpl;
import com.melnotra.gztq.databinding.DialogAppAlertBindingImpl;
import com.melnotra.gztq.databinding.DialogAppServiceBindingImpl;
import com.melnotra.gztq.databinding.DialogAppShareBindingImpl;
import com.melnotra.gztq.databinding.DialogAppSuccessBindingImpl;
import com.melnotra.gztq.databinding.DialogAppUpdateBindingImpl;
import com.melnotra.gztq.databinding.DialogBusinessPromptBindingImpl;
import com.melnotra.gztq.databinding.DialogChoiceCarAreaBindingImpl;
import com.melnotra.gztq.databinding.DialogChoiceCarTypeBindingImpl;
import com.melnotra.gztq.databinding.DialogChoiceMapBindingImpl;
import com.melnotra.gztq.databinding.DialogChoosePaymentMethodBindingImpl;
import com.melnotra.gztq.databinding.DialogCommon1BindingImpl;
import com.melnotra.gztq.databinding.DialogCommonBindingImpl;
import com.melnotra.gztq.databinding.DialogFiltratePlateNumBindingImpl;
import com.melnotra.gztq.databinding.DialogImageBindingImpl;
import com.melnotra.gztq.databinding.DialogImageVerificationCodeBindingImpl;
import com.melnotra.gztq.databinding.DialogInquiryShareBindingImpl;
import com.melnotra.gztq.databinding.DialogLoadingBindingImpl;
import com.melnotra.gztq.databinding.DialogPaymentNumberBindingImpl;
import com.melnotra.gztq.databinding.DialogPaymentShareBindingImpl;
import com.melnotra.gztq.databinding.DialogPermissionBindingImpl;
import com.melnotra.gztq.databinding.DialogPrivacyBindingImpl;
import com.melnotra.gztq.databinding.DialogPrivacyConfirmBindingImpl;
import com.melnotra.gztq.databinding.DialogPrivacyUpdateBindingImpl;
import com.melnotra.gztq.databinding.DialogSecondKindCommonBindingImpl;
import com.melnotra.gztq.databinding.DialogSelectPicBindingImpl;
import com.melnotra.gztq.databinding.DialogViewNumberingPositionBindingImpl;
import com.melnotra.gztq.databinding.EmergencyCallItemBindingImpl;
import com.melnotra.gztq.databinding.FirstAidCallItemBindingImpl;
import com.melnotra.gztq.databinding.FragmentAreaFilterBindingImpl;
import com.melnotra.gztq.databinding.FragmentCallListBindingImpl;
import com.melnotra.gztq.databinding.FragmentCloseAccountStepOneBindingImpl;
import com.melnotra.gztq.databinding.FragmentCloseAccountStepThreeBindingImpl;
import com.melnotra.gztq.databinding.FragmentCloseAccountStepTwoBindingImpl;
import com.melnotra.gztq.databinding.FragmentHomeNewBindingImpl;
import com.melnotra.gztq.databinding.FragmentMineBindingImpl;
import com.melnotra.gztq.databinding.FragmentOrderBindingImpl;
import com.melnotra.gztq.databinding.FragmentPenaltyPaymentNewBindingImpl;
import com.melnotra.gztq.databinding.FragmentServiceFilterBindingImpl;
import com.melnotra.gztq.databinding.FragmentViolationsInquiryBindingImpl;
import com.melnotra.gztq.databinding.FragmentViolationsInquiryTempBindingImpl;
import com.melnotra.gztq.databinding.HomeFunctionLayoutBindingImpl;
import com.melnotra.gztq.databinding.ItemAddCarBindingImpl;
import com.melnotra.gztq.databinding.ItemAreaBindingImpl;
import com.melnotra.gztq.databinding.ItemCarNumberBindingImpl;
import com.melnotra.gztq.databinding.ItemCarTypeBindingImpl;
import com.melnotra.gztq.databinding.ItemCityBindingImpl;
import com.melnotra.gztq.databinding.ItemDialogChoiceMapBindingImpl;
import com.melnotra.gztq.databinding.ItemDnvBindingImpl;
import com.melnotra.gztq.databinding.ItemFaqBindingImpl;
import com.melnotra.gztq.databinding.ItemHomeCarInfoBindingImpl;
import com.melnotra.gztq.databinding.ItemHomeFunctionBindingImpl;
import com.melnotra.gztq.databinding.ItemInformationLoadingBindingImpl;
import com.melnotra.gztq.databinding.ItemInformationNoDataBindingImpl;
import com.melnotra.gztq.databinding.ItemInquireAddCarBindingImpl;
import com.melnotra.gztq.databinding.ItemInquireAddCarSmallBindingImpl;
import com.melnotra.gztq.databinding.ItemInquireCarInfoBindingImpl;
import com.melnotra.gztq.databinding.ItemListAddImageBindingImpl;
import com.melnotra.gztq.databinding.ItemListEditingImageBindingImpl;
import com.melnotra.gztq.databinding.ItemLoadFailLayoutBindingImpl;
import com.melnotra.gztq.databinding.ItemLoadMoreLayoutBindingImpl;
import com.melnotra.gztq.databinding.ItemLoadingCarBindingImpl;
import com.melnotra.gztq.databinding.ItemLoadingLayoutBindingImpl;
import com.melnotra.gztq.databinding.ItemManagerAddCarBindingImpl;
import com.melnotra.gztq.databinding.ItemMineAddCarBindingImpl;
import com.melnotra.gztq.databinding.ItemMineCarInfoBindingImpl;
import com.melnotra.gztq.databinding.ItemOrderCompleteBindingImpl;
import com.melnotra.gztq.databinding.ItemOrderPaymentBindingImpl;
import com.melnotra.gztq.databinding.ItemOrderProgressBindingImpl;
import com.melnotra.gztq.databinding.ItemOrderRefundBindingImpl;
import com.melnotra.gztq.databinding.ItemOrderSupplementBindingImpl;
import com.melnotra.gztq.databinding.ItemOrderSupplementImageBindingImpl;
import com.melnotra.gztq.databinding.ItemOrderSupplementTextBindingImpl;
import com.melnotra.gztq.databinding.ItemOrderViolationInfoBindingImpl;
import com.melnotra.gztq.databinding.ItemPageImageBindingImpl;
import com.melnotra.gztq.databinding.ItemPaymentMethodBindingImpl;
import com.melnotra.gztq.databinding.ItemPlateNoBindingImpl;
import com.melnotra.gztq.databinding.ItemPlateNumberBindingImpl;
import com.melnotra.gztq.databinding.ItemQueriesRechargeBindingImpl;
import com.melnotra.gztq.databinding.ItemServiceBindingImpl;
import com.melnotra.gztq.databinding.ItemServiceCategoryBindingImpl;
import com.melnotra.gztq.databinding.ItemServiceLoadingLayoutBindingImpl;
import com.melnotra.gztq.databinding.ItemServiceStationBindingImpl;
import com.melnotra.gztq.databinding.ItemViolationInfoBindingImpl;
import com.melnotra.gztq.databinding.ItemViolationInfoShareBindingImpl;
import com.melnotra.gztq.databinding.LayoutDiscountGasBindingImpl;
import com.melnotra.gztq.databinding.LayoutOrderPendingBindingImpl;
import com.melnotra.gztq.databinding.NodataLayoutBindingImpl;
import com.melnotra.gztq.databinding.PoiFootLayoutBindingImpl;
import com.melnotra.gztq.databinding.SharePenaltyPaymentInquiryBindingImpl;
import com.melnotra.gztq.databinding.ShareViolationInquiryResultBindingImpl;
import com.melnotra.gztq.databinding.TitleLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resources to their ViewDataBinding classes. Two numbering schemes meet
 * here. R.layout values key INTERNAL_LAYOUT_ID_LOOKUP and are the values of InnerLayoutIdLookup.
 * Dense local ids from 1 to 129 are what the switches use. Each layout must appear in four places:
 * the constant list, the static lookup, the helper whose block covers its local id, and
 * InnerLayoutIdLookup. Leaving it out of any one makes that path return null or 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, never 0, because 0 is what INTERNAL_LAYOUT_ID_LOOKUP returns for an
   * unknown layout. They run without gaps, in alphabetical order of the layout names. Each value
   * also picks the helper that handles the layout: 1 to 50 go to the first, 51 to 100 to the
   * second, 101 to 129 to the third.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  /**
   * Ids run consecutively from here on. Inserting a new layout in alphabetical order shifts every
   * later constant up by one, and a shifted id can cross a block boundary. For example,
   * dialog_common_1 would move from 50 to 51, and (51 - 1) / 50 = 1 would then send it to
   * internalGetViewDataBinding1. Its case would have to move out of internalGetViewDataBinding0
   * into that helper.
   */
  private static final int LAYOUT_ACTIVITYACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYAGREEMENT = 3;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 4;

  private static final int LAYOUT_ACTIVITYCHOOSECITY = 5;

  private static final int LAYOUT_ACTIVITYCLOSEACCOUNT = 6;

  private static final int LAYOUT_ACTIVITYCONFIRMORDER = 7;

  private static final int LAYOUT_ACTIVITYCONFIRMPAYMENTORDER = 8;

  private static final int LAYOUT_ACTIVITYDNV = 9;

  private static final int LAYOUT_ACTIVITYEDITCARINFO = 10;

  private static final int LAYOUT_ACTIVITYEMERGENCYCALL = 11;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 12;

  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 13;

  private static final int LAYOUT_ACTIVITYLOGIN = 14;

  private static final int LAYOUT_ACTIVITYMAIN = 15;

  private static final int LAYOUT_ACTIVITYMANAGEMENTCAR = 16;

  private static final int LAYOUT_ACTIVITYORDER = 17;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 18;

  private static final int LAYOUT_ACTIVITYPAYMENTORDERDETAIL = 19;

  private static final int LAYOUT_ACTIVITYPAYMENTRESULT = 20;

  private static final int LAYOUT_ACTIVITYPENALTYPAYMENTINQUIRY = 21;

  private static final int LAYOUT_ACTIVITYPERSONALIZEDAD = 22;

  private static final int LAYOUT_ACTIVITYQUESTIONANDANSWER = 23;

  private static final int LAYOUT_ACTIVITYRECHARGE = 24;

  private static final int LAYOUT_ACTIVITYRECHARGERESULT = 25;

  private static final int LAYOUT_ACTIVITYSCANQRCODE = 26;

  private static final int LAYOUT_ACTIVITYSERVICESTATION = 27;

  private static final int LAYOUT_ACTIVITYSETTING = 28;

  private static final int LAYOUT_ACTIVITYSTART = 29;

  private static final int LAYOUT_ACTIVITYSUPPLEMENT = 30;

  private static final int LAYOUT_ACTIVITYUPLOADINFO = 31;

  private static final int LAYOUT_ACTIVITYVIOLATIONINQUIRYNOVIOLATION = 32;

  private static final int LAYOUT_ACTIVITYVIOLATIONINQUIRYRESULT = 33;

  private static final int LAYOUT_ACTIVITYVIOLATIONORDERDETAIL = 34;

  private static final int LAYOUT_ACTIVITYWEB = 35;

  private static final int LAYOUT_ACTIVITYWELCOMEBACK = 36;

  private static final int LAYOUT_BOTTOMSHEETFEEDBACK = 37;

  private static final int LAYOUT_COMMONTABITEM = 38;

  private static final int LAYOUT_DIALOGAPPALERT = 39;

  private static final int LAYOUT_DIALOGAPPSERVICE = 40;

  private static final int LAYOUT_DIALOGAPPSHARE = 41;

  private static final int LAYOUT_DIALOGAPPSUCCESS = 42;

  private static final int LAYOUT_DIALOGAPPUPDATE = 43;

  private static final int LAYOUT_DIALOGBUSINESSPROMPT = 44;

  private static final int LAYOUT_DIALOGCHOICECARAREA = 45;

  private static final int LAYOUT_DIALOGCHOICECARTYPE = 46;

  private static final int LAYOUT_DIALOGCHOICEMAP = 47;

  private static final int LAYOUT_DIALOGCHOOSEPAYMENTMETHOD = 48;

  /**
   * dialog_common takes 49 and dialog_common_1 takes 50 because the constant name DIALOGCOMMON
   * sorts before DIALOGCOMMON1. They are separate layouts with separate tags,
   * "layout/dialog_common_0" and "layout/dialog_common_1_0".
   */
  private static final int LAYOUT_DIALOGCOMMON = 49;

  /**
   * 50 is the highest id the first helper serves, since (50 - 1) / 50 = 0 by integer division. It
   * is the boundary case: an id one higher lands in the next block.
   */
  private static final int LAYOUT_DIALOGCOMMON1 = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so dialog_filtrate_plate_num is resolved in
   * internalGetViewDataBinding1, and its case label must live there rather than in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGFILTRATEPLATENUM = 51;

  private static final int LAYOUT_DIALOGIMAGE = 52;

  private static final int LAYOUT_DIALOGIMAGEVERIFICATIONCODE = 53;

  private static final int LAYOUT_DIALOGINQUIRYSHARE = 54;

  private static final int LAYOUT_DIALOGLOADING = 55;

  private static final int LAYOUT_DIALOGPAYMENTNUMBER = 56;

  private static final int LAYOUT_DIALOGPAYMENTSHARE = 57;

  private static final int LAYOUT_DIALOGPERMISSION = 58;

  private static final int LAYOUT_DIALOGPRIVACY = 59;

  private static final int LAYOUT_DIALOGPRIVACYCONFIRM = 60;

  private static final int LAYOUT_DIALOGPRIVACYUPDATE = 61;

  private static final int LAYOUT_DIALOGSECONDKINDCOMMON = 62;

  private static final int LAYOUT_DIALOGSELECTPIC = 63;

  private static final int LAYOUT_DIALOGVIEWNUMBERINGPOSITION = 64;

  private static final int LAYOUT_EMERGENCYCALLITEM = 65;

  private static final int LAYOUT_FIRSTAIDCALLITEM = 66;

  private static final int LAYOUT_FRAGMENTAREAFILTER = 67;

  private static final int LAYOUT_FRAGMENTCALLLIST = 68;

  private static final int LAYOUT_FRAGMENTCLOSEACCOUNTSTEPONE = 69;

  private static final int LAYOUT_FRAGMENTCLOSEACCOUNTSTEPTHREE = 70;

  private static final int LAYOUT_FRAGMENTCLOSEACCOUNTSTEPTWO = 71;

  private static final int LAYOUT_FRAGMENTHOMENEW = 72;

  private static final int LAYOUT_FRAGMENTMINE = 73;

  private static final int LAYOUT_FRAGMENTORDER = 74;

  private static final int LAYOUT_FRAGMENTPENALTYPAYMENTNEW = 75;

  private static final int LAYOUT_FRAGMENTSERVICEFILTER = 76;

  private static final int LAYOUT_FRAGMENTVIOLATIONSINQUIRY = 77;

  private static final int LAYOUT_FRAGMENTVIOLATIONSINQUIRYTEMP = 78;

  private static final int LAYOUT_HOMEFUNCTIONLAYOUT = 79;

  private static final int LAYOUT_ITEMADDCAR = 80;

  private static final int LAYOUT_ITEMAREA = 81;

  private static final int LAYOUT_ITEMCARNUMBER = 82;

  private static final int LAYOUT_ITEMCARTYPE = 83;

  private static final int LAYOUT_ITEMCITY = 84;

  private static final int LAYOUT_ITEMDIALOGCHOICEMAP = 85;

  private static final int LAYOUT_ITEMDNV = 86;

  private static final int LAYOUT_ITEMFAQ = 87;

  private static final int LAYOUT_ITEMHOMECARINFO = 88;

  private static final int LAYOUT_ITEMHOMEFUNCTION = 89;

  private static final int LAYOUT_ITEMINFORMATIONLOADING = 90;

  private static final int LAYOUT_ITEMINFORMATIONNODATA = 91;

  private static final int LAYOUT_ITEMINQUIREADDCAR = 92;

  private static final int LAYOUT_ITEMINQUIREADDCARSMALL = 93;

  private static final int LAYOUT_ITEMINQUIRECARINFO = 94;

  private static final int LAYOUT_ITEMLISTADDIMAGE = 95;

  private static final int LAYOUT_ITEMLISTEDITINGIMAGE = 96;

  private static final int LAYOUT_ITEMLOADFAILLAYOUT = 97;

  private static final int LAYOUT_ITEMLOADMORELAYOUT = 98;

  private static final int LAYOUT_ITEMLOADINGCAR = 99;

  /**
   * 100 closes the second block, since (100 - 1) / 50 = 1 once integer division drops the
   * remainder 49.
   */
  private static final int LAYOUT_ITEMLOADINGLAYOUT = 100;

  /**
   * 101 opens the third block: (101 - 1) / 50 = 2, which routes item_manager_add_car to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMMANAGERADDCAR = 101;

  private static final int LAYOUT_ITEMMINEADDCAR = 102;

  private static final int LAYOUT_ITEMMINECARINFO = 103;

  private static final int LAYOUT_ITEMORDERCOMPLETE = 104;

  private static final int LAYOUT_ITEMORDERPAYMENT = 105;

  private static final int LAYOUT_ITEMORDERPROGRESS = 106;

  private static final int LAYOUT_ITEMORDERREFUND = 107;

  private static final int LAYOUT_ITEMORDERSUPPLEMENT = 108;

  private static final int LAYOUT_ITEMORDERSUPPLEMENTIMAGE = 109;

  private static final int LAYOUT_ITEMORDERSUPPLEMENTTEXT = 110;

  private static final int LAYOUT_ITEMORDERVIOLATIONINFO = 111;

  private static final int LAYOUT_ITEMPAGEIMAGE = 112;

  private static final int LAYOUT_ITEMPAYMENTMETHOD = 113;

  /**
   * 114 belongs to item_plate_number. item_plate_no is a different layout with its own id, tag and
   * binding class, so the two must not be merged when editing any of the four lists.
   */
  private static final int LAYOUT_ITEMPLATENUMBER = 114;

  private static final int LAYOUT_ITEMQUERIESRECHARGE = 115;

  private static final int LAYOUT_ITEMSERVICE = 116;

  private static final int LAYOUT_ITEMSERVICECATEGORY = 117;

  private static final int LAYOUT_ITEMSERVICELOADINGLAYOUT = 118;

  private static final int LAYOUT_ITEMSERVICESTATION = 119;

  private static final int LAYOUT_ITEMVIOLATIONINFO = 120;

  private static final int LAYOUT_ITEMVIOLATIONINFOSHARE = 121;

  private static final int LAYOUT_LAYOUTDISCOUNTGAS = 122;

  private static final int LAYOUT_LAYOUTORDERPENDING = 123;

  private static final int LAYOUT_NODATALAYOUT = 124;

  private static final int LAYOUT_POIFOOTLAYOUT = 125;

  private static final int LAYOUT_SHAREPENALTYPAYMENTINQUIRY = 126;

  private static final int LAYOUT_SHAREVIOLATIONINQUIRYRESULT = 127;

  /**
   * 128 is the last of the ids in alphabetical order.
   */
  private static final int LAYOUT_TITLELAYOUT = 128;

  /**
   * item_plate_no came after the others, so it takes the next id, out of alphabetical order. 129
   * is both the highest local id and the number of layouts.
   */
  private static final int LAYOUT_ITEMPLATENO = 129;

  /**
   * Keys are R.layout values and values are the local ids above. SparseIntArray keeps its keys
   * sorted and finds them by binary search, so the order of the puts below does not matter. The
   * 128 is only a starting capacity; the array grows when the 129th key is added. get on an absent
   * key yields 0, the value getDataBinder treats as unknown.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(128);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the array.
    // Each put ties one R.layout value to its local id. put on a key already present replaces its
    // value, so a layout listed twice would keep only the later id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_city, LAYOUT_ACTIVITYCHOOSECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_close_account, LAYOUT_ACTIVITYCLOSEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_order, LAYOUT_ACTIVITYCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_payment_order, LAYOUT_ACTIVITYCONFIRMPAYMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dnv, LAYOUT_ACTIVITYDNV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_car_info, LAYOUT_ACTIVITYEDITCARINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emergency_call, LAYOUT_ACTIVITYEMERGENCYCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_management_car, LAYOUT_ACTIVITYMANAGEMENTCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_order_detail, LAYOUT_ACTIVITYPAYMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_result, LAYOUT_ACTIVITYPAYMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_penalty_payment_inquiry, LAYOUT_ACTIVITYPENALTYPAYMENTINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personalized_ad, LAYOUT_ACTIVITYPERSONALIZEDAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_and_answer, LAYOUT_ACTIVITYQUESTIONANDANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_result, LAYOUT_ACTIVITYRECHARGERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_qrcode, LAYOUT_ACTIVITYSCANQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_station, LAYOUT_ACTIVITYSERVICESTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supplement, LAYOUT_ACTIVITYSUPPLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_info, LAYOUT_ACTIVITYUPLOADINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_violation_inquiry_no_violation, LAYOUT_ACTIVITYVIOLATIONINQUIRYNOVIOLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_violation_inquiry_result, LAYOUT_ACTIVITYVIOLATIONINQUIRYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_violation_order_detail, LAYOUT_ACTIVITYVIOLATIONORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome_back, LAYOUT_ACTIVITYWELCOMEBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_feedback, LAYOUT_BOTTOMSHEETFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_tab_item, LAYOUT_COMMONTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_alert, LAYOUT_DIALOGAPPALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_service, LAYOUT_DIALOGAPPSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_share, LAYOUT_DIALOGAPPSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_success, LAYOUT_DIALOGAPPSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_update, LAYOUT_DIALOGAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_business_prompt, LAYOUT_DIALOGBUSINESSPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choice_car_area, LAYOUT_DIALOGCHOICECARAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choice_car_type, LAYOUT_DIALOGCHOICECARTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choice_map, LAYOUT_DIALOGCHOICEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_payment_method, LAYOUT_DIALOGCHOOSEPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_1, LAYOUT_DIALOGCOMMON1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filtrate_plate_num, LAYOUT_DIALOGFILTRATEPLATENUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image, LAYOUT_DIALOGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_verification_code, LAYOUT_DIALOGIMAGEVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_inquiry_share, LAYOUT_DIALOGINQUIRYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_number, LAYOUT_DIALOGPAYMENTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_share, LAYOUT_DIALOGPAYMENTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_confirm, LAYOUT_DIALOGPRIVACYCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_update, LAYOUT_DIALOGPRIVACYUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_second_kind_common, LAYOUT_DIALOGSECONDKINDCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_pic, LAYOUT_DIALOGSELECTPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_view_numbering_position, LAYOUT_DIALOGVIEWNUMBERINGPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emergency_call_item, LAYOUT_EMERGENCYCALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.first_aid_call_item, LAYOUT_FIRSTAIDCALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_area_filter, LAYOUT_FRAGMENTAREAFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_list, LAYOUT_FRAGMENTCALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_close_account_step_one, LAYOUT_FRAGMENTCLOSEACCOUNTSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_close_account_step_three, LAYOUT_FRAGMENTCLOSEACCOUNTSTEPTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_close_account_step_two, LAYOUT_FRAGMENTCLOSEACCOUNTSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_penalty_payment_new, LAYOUT_FRAGMENTPENALTYPAYMENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_filter, LAYOUT_FRAGMENTSERVICEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_violations_inquiry, LAYOUT_FRAGMENTVIOLATIONSINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_violations_inquiry_temp, LAYOUT_FRAGMENTVIOLATIONSINQUIRYTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_function_layout, LAYOUT_HOMEFUNCTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_car, LAYOUT_ITEMADDCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_area, LAYOUT_ITEMAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_number, LAYOUT_ITEMCARNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_type, LAYOUT_ITEMCARTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city, LAYOUT_ITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_choice_map, LAYOUT_ITEMDIALOGCHOICEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dnv, LAYOUT_ITEMDNV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq, LAYOUT_ITEMFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_car_info, LAYOUT_ITEMHOMECARINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_function, LAYOUT_ITEMHOMEFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_information_loading, LAYOUT_ITEMINFORMATIONLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_information_no_data, LAYOUT_ITEMINFORMATIONNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inquire_add_car, LAYOUT_ITEMINQUIREADDCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inquire_add_car_small, LAYOUT_ITEMINQUIREADDCARSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inquire_car_info, LAYOUT_ITEMINQUIRECARINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_add_image, LAYOUT_ITEMLISTADDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_editing_image, LAYOUT_ITEMLISTEDITINGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_load_fail_layout, LAYOUT_ITEMLOADFAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_load_more_layout, LAYOUT_ITEMLOADMORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading_car, LAYOUT_ITEMLOADINGCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading_layout, LAYOUT_ITEMLOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manager_add_car, LAYOUT_ITEMMANAGERADDCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_add_car, LAYOUT_ITEMMINEADDCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_car_info, LAYOUT_ITEMMINECARINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_complete, LAYOUT_ITEMORDERCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_payment, LAYOUT_ITEMORDERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_progress, LAYOUT_ITEMORDERPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_refund, LAYOUT_ITEMORDERREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_supplement, LAYOUT_ITEMORDERSUPPLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_supplement_image, LAYOUT_ITEMORDERSUPPLEMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_supplement_text, LAYOUT_ITEMORDERSUPPLEMENTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_violation_info, LAYOUT_ITEMORDERVIOLATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_page_image, LAYOUT_ITEMPAGEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_method, LAYOUT_ITEMPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plate_number, LAYOUT_ITEMPLATENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_queries_recharge, LAYOUT_ITEMQUERIESRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service, LAYOUT_ITEMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_category, LAYOUT_ITEMSERVICECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_loading_layout, LAYOUT_ITEMSERVICELOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_station, LAYOUT_ITEMSERVICESTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_violation_info, LAYOUT_ITEMVIOLATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_violation_info_share, LAYOUT_ITEMVIOLATIONINFOSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_discount_gas, LAYOUT_LAYOUTDISCOUNTGAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_pending, LAYOUT_LAYOUTORDERPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nodata_layout, LAYOUT_NODATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poi_foot_layout, LAYOUT_POIFOOTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_penalty_payment_inquiry, LAYOUT_SHAREPENALTYPAYMENTINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_violation_inquiry_result, LAYOUT_SHAREVIOLATIONINQUIRYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_layout, LAYOUT_TITLELAYOUT);
    // item_plate_no is put last, but SparseIntArray sorts it into place among the other keys. A
    // lookup for it therefore goes through the same binary search as any other layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plate_no, LAYOUT_ITEMPLATENO);
  }

  /**
   * Resolves one root view, traced here for item_area. INTERNAL_LAYOUT_ID_LOOKUP gives 81, (81 -
   * 1) / 50 = 1, and internalGetViewDataBinding1 matches case 81. If the view's tag is
   * "layout/item_area_0", it returns a new ItemAreaBindingImpl built from bindingComponent and
   * view. An unknown layout id returns null. A known one with a null tag throws RuntimeException,
   * and a known one with any other tag throws IllegalArgumentException from the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The lookup comes first, so an unknown layout id exits with null without reading the view's
    // tag at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No local id is 0 or negative, so this single test separates known layouts from unknown ones.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so each helper compares the same object that
      // was just checked for null.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag cannot be matched to any tag string, so this
        // fails before any helper runs. The exception here is RuntimeException, not the
        // IllegalArgumentException the helpers use for a wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 layout ids.
      int index = (localizedLayoutId - 1) / 50;
      // With ids from 1 to 129 the index is 0, 1 or 2: (1 - 1) / 50 = 0 and (129 - 1) / 50 = 2. An
      // index of 3 would match no case and fall through to return null. Any id above 150 therefore
      // needs a new case here as well as a new helper.
      switch(index) {
        case 0: {
          // The tag already checked for null is passed along, so the helper only has to compare
          // it.
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          // Index 2 spans ids 101 to 150, of which 101 to 129 are assigned.
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // null signals that this mapper has no binding for the layout. It is reached only for ids
    // absent from INTERNAL_LAYOUT_ID_LOOKUP, since each local id from 1 to 129 either returns a
    // binding or throws in its helper.
    return null;
  }

  /**
   * Overload for layouts bound from several root views. A null or empty array returns null before
   * any lookup. Otherwise only views[0] supplies the tag, and the remaining elements are never
   * read here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload, so an unknown layout id still returns null
    // without touching any view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is checked. If views[0] itself is null, calling getTag on it
      // throws NullPointerException before the tag test.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same exception type and message as the single-view overload, so an untagged root fails
        // the same way through either entry point.
        throw new RuntimeException("view must have a tag");
      }
      // No cases: none of the 129 layouts is bound from an array of root views, so a known layout
      // id still ends at return null.
      switch(localizedLayoutId) {
      }
    }
    // Every path that does not throw ends here, for known and unknown layout ids alike.
    return null;
  }

  /**
   * Inverse of the tag check in the helpers: it maps a root tag string to an R.layout value. For
   * example, "layout/item_area_0" returns R.layout.item_area. A null tag or a string absent from
   * the map returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before InnerLayoutIdLookup is touched, so a null tag does not trigger loading that
    // class.
    if (tag == null) {
      return 0;
    }
    // The first use here runs the static initializer of InnerLayoutIdLookup. The 129-entry map is
    // therefore filled on the first tag lookup, not when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is tested for null before unboxing; unboxing a missing key's null would throw
    // NullPointerException. A missing key gives 0, the same not-found value a tag of null produces
    // above.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property id into its name by reading InnerBrLookup, whose class is loaded on
   * the first call. Ids 0 to 18 are present; for example, 17 gives "viewModel" and 18 gives "vm".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // SparseArray.get returns null for an id with no entry, and that null is passed back to the
    // caller unchanged.
    return tmpVal;
  }

  /**
   * Lists four mappers from library modules. Each call builds a new ArrayList with capacity 4,
   * exactly the number added, and constructs fresh mapper instances. Repeated calls therefore
   * return distinct list and mapper objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Fully qualified names are needed because each of these classes is also called
    // DataBinderMapperImpl, which would clash with this class's own simple name. The add order
    // fixes the order of the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Serves local ids 1 to 50. Every case follows one pattern: compare the tag with the exact
   * string "layout/<name>_0" and construct that layout's binding, or throw
   * IllegalArgumentException naming the layout and the received tag. For example, id 14 with tag
   * "layout/activity_login_0" returns a new ActivityLoginBindingImpl, while the same id with
   * "layout/activity_main_0" throws.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // getDataBinder passes only ids whose block index is 0, so every value reaching this switch
    // has a case below.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYABOUTUS: {
        // equals is called on the literal, not on tag, so the comparison runs for any tag object.
        // A tag that is not a String, or a String differing by even one character, fails the test
        // and reaches the throw.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(bindingComponent, view);
        }
        // A known layout with a mismatched tag throws rather than returning null, so a wrong tag
        // is never mistaken for an unknown layout. The received tag is joined into the message
        // through its string form.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNT: {
        if ("layout/activity_account_0".equals(tag)) {
          return new ActivityAccountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGREEMENT: {
        if ("layout/activity_agreement_0".equals(tag)) {
          return new ActivityAgreementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSECITY: {
        if ("layout/activity_choose_city_0".equals(tag)) {
          return new ActivityChooseCityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLOSEACCOUNT: {
        if ("layout/activity_close_account_0".equals(tag)) {
          return new ActivityCloseAccountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_close_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMORDER: {
        if ("layout/activity_confirm_order_0".equals(tag)) {
          return new ActivityConfirmOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
      }
      // activity_confirm_order (7) and activity_confirm_payment_order (8) share a prefix, but
      // equals compares the whole string, so neither tag can satisfy the other's case.
      case  LAYOUT_ACTIVITYCONFIRMPAYMENTORDER: {
        if ("layout/activity_confirm_payment_order_0".equals(tag)) {
          return new ActivityConfirmPaymentOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_payment_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDNV: {
        if ("layout/activity_dnv_0".equals(tag)) {
          return new ActivityDnvBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dnv is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITCARINFO: {
        if ("layout/activity_edit_car_info_0".equals(tag)) {
          return new ActivityEditCarInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_car_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMERGENCYCALL: {
        if ("layout/activity_emergency_call_0".equals(tag)) {
          return new ActivityEmergencyCallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_emergency_call is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
        if ("layout/activity_image_preview_0".equals(tag)) {
          return new ActivityImagePreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGEMENTCAR: {
        if ("layout/activity_management_car_0".equals(tag)) {
          return new ActivityManagementCarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_management_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDER: {
        if ("layout/activity_order_0".equals(tag)) {
          // activity_order (17) and fragment_order (74) are separate layouts in different blocks.
          // (17 - 1) / 50 = 0 routes this one here, while (74 - 1) / 50 = 1 routes the fragment to
          // internalGetViewDataBinding1.
          return new ActivityOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          // activity_order_detail (18), activity_payment_order_detail (19) and
          // activity_violation_order_detail (34) all end in order_detail. Each tag is still
          // compared whole, so none of these cases accepts another's root.
          return new ActivityOrderDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTORDERDETAIL: {
        if ("layout/activity_payment_order_detail_0".equals(tag)) {
          return new ActivityPaymentOrderDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTRESULT: {
        if ("layout/activity_payment_result_0".equals(tag)) {
          return new ActivityPaymentResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPENALTYPAYMENTINQUIRY: {
        if ("layout/activity_penalty_payment_inquiry_0".equals(tag)) {
          return new ActivityPenaltyPaymentInquiryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_penalty_payment_inquiry is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALIZEDAD: {
        if ("layout/activity_personalized_ad_0".equals(tag)) {
          return new ActivityPersonalizedAdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_personalized_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONANDANSWER: {
        if ("layout/activity_question_and_answer_0".equals(tag)) {
          return new ActivityQuestionAndAnswerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_question_and_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGE: {
        if ("layout/activity_recharge_0".equals(tag)) {
          // activity_recharge (24) and activity_recharge_result (25) have adjacent ids. The longer
          // result tag cannot pass this shorter literal, because equals also requires equal
          // lengths.
          return new ActivityRechargeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGERESULT: {
        if ("layout/activity_recharge_result_0".equals(tag)) {
          return new ActivityRechargeResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANQRCODE: {
        if ("layout/activity_scan_qrcode_0".equals(tag)) {
          return new ActivityScanQrcodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICESTATION: {
        if ("layout/activity_service_station_0".equals(tag)) {
          return new ActivityServiceStationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_station is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTART: {
        if ("layout/activity_start_0".equals(tag)) {
          return new ActivityStartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPLEMENT: {
        if ("layout/activity_supplement_0".equals(tag)) {
          return new ActivitySupplementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_supplement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADINFO: {
        if ("layout/activity_upload_info_0".equals(tag)) {
          return new ActivityUploadInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIOLATIONINQUIRYNOVIOLATION: {
        if ("layout/activity_violation_inquiry_no_violation_0".equals(tag)) {
          // This literal and the matching key in InnerLayoutIdLookup must be spelled identically.
          // If they differ, getLayoutId and getDataBinder disagree about this layout.
          return new ActivityViolationInquiryNoViolationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_violation_inquiry_no_violation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIOLATIONINQUIRYRESULT: {
        if ("layout/activity_violation_inquiry_result_0".equals(tag)) {
          return new ActivityViolationInquiryResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_violation_inquiry_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIOLATIONORDERDETAIL: {
        if ("layout/activity_violation_order_detail_0".equals(tag)) {
          return new ActivityViolationOrderDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_violation_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOMEBACK: {
        if ("layout/activity_welcome_back_0".equals(tag)) {
          return new ActivityWelcomeBackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome_back is invalid. Received: " + tag);
      }
      // Ids are not grouped by kind: bottom_sheet_feedback (37) and common_tab_item (38) sit in
      // the first block only because their names sort after the activity layouts and before the
      // dialogs.
      case  LAYOUT_BOTTOMSHEETFEEDBACK: {
        if ("layout/bottom_sheet_feedback_0".equals(tag)) {
          return new BottomSheetFeedbackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONTABITEM: {
        if ("layout/common_tab_item_0".equals(tag)) {
          return new CommonTabItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAPPALERT: {
        if ("layout/dialog_app_alert_0".equals(tag)) {
          // dialog_app_alert through dialog_app_update take the run 39 to 43. Adding another
          // dialog_app_ layout in order would shift ids 44 onward by one, pushing dialog_common_1
          // past 50 and into the second block.
          return new DialogAppAlertBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAPPSERVICE: {
        if ("layout/dialog_app_service_0".equals(tag)) {
          return new DialogAppServiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_service is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAPPSHARE: {
        if ("layout/dialog_app_share_0".equals(tag)) {
          return new DialogAppShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAPPSUCCESS: {
        if ("layout/dialog_app_success_0".equals(tag)) {
          return new DialogAppSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAPPUPDATE: {
        if ("layout/dialog_app_update_0".equals(tag)) {
          return new DialogAppUpdateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBUSINESSPROMPT: {
        if ("layout/dialog_business_prompt_0".equals(tag)) {
          return new DialogBusinessPromptBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_business_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOICECARAREA: {
        if ("layout/dialog_choice_car_area_0".equals(tag)) {
          return new DialogChoiceCarAreaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choice_car_area is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOICECARTYPE: {
        if ("layout/dialog_choice_car_type_0".equals(tag)) {
          return new DialogChoiceCarTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choice_car_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOICEMAP: {
        if ("layout/dialog_choice_map_0".equals(tag)) {
          // dialog_choice_map (47) here and item_dialog_choice_map (85) in
          // internalGetViewDataBinding1 are different layouts whose tags differ by the item_
          // prefix.
          return new DialogChoiceMapBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choice_map is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEPAYMENTMETHOD: {
        if ("layout/dialog_choose_payment_method_0".equals(tag)) {
          return new DialogChoosePaymentMethodBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMON: {
        if ("layout/dialog_common_0".equals(tag)) {
          return new DialogCommonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMON1: {
        // Here the layout's own _1 is followed by the tag suffix _0, giving
        // "layout/dialog_common_1_0". The tag for id 49, "layout/dialog_common_0", is a different
        // string, so these two cases never accept each other's views.
        if ("layout/dialog_common_1_0".equals(tag)) {
          return new DialogCommon1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_1 is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1 to 50, which the block index in getDataBinder never sends
    // here. Every id inside that range either returns or throws above.
    return null;
  }

  /**
   * Serves local ids 51 to 100 with the same compare-then-construct pattern. For example,
   * fragment_home_new is id 72, (72 - 1) / 50 = 1, and a root tagged "layout/fragment_home_new_0"
   * yields a new FragmentHomeNewBindingImpl.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Cases here run from LAYOUT_DIALOGFILTRATEPLATENUM to LAYOUT_ITEMLOADINGLAYOUT. A case for an
    // id outside 51 to 100 would compile but never be reached, since getDataBinder routes such ids
    // to another helper.
    switch(localizedLayoutId) {
      case  LAYOUT_DIALOGFILTRATEPLATENUM: {
        if ("layout/dialog_filtrate_plate_num_0".equals(tag)) {
          return new DialogFiltratePlateNumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filtrate_plate_num is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIMAGE: {
        if ("layout/dialog_image_0".equals(tag)) {
          return new DialogImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIMAGEVERIFICATIONCODE: {
        if ("layout/dialog_image_verification_code_0".equals(tag)) {
          return new DialogImageVerificationCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_image_verification_code is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINQUIRYSHARE: {
        if ("layout/dialog_inquiry_share_0".equals(tag)) {
          return new DialogInquiryShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_inquiry_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADING: {
        if ("layout/dialog_loading_0".equals(tag)) {
          // (55 - 1) / 50 = 1, so dialog_loading is served here, although the dialog layouts up to
          // dialog_common_1 are served by the first helper.
          return new DialogLoadingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYMENTNUMBER: {
        if ("layout/dialog_payment_number_0".equals(tag)) {
          return new DialogPaymentNumberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_payment_number is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYMENTSHARE: {
        if ("layout/dialog_payment_share_0".equals(tag)) {
          return new DialogPaymentShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_payment_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSION: {
        if ("layout/dialog_permission_0".equals(tag)) {
          return new DialogPermissionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVACY: {
        if ("layout/dialog_privacy_0".equals(tag)) {
          return new DialogPrivacyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVACYCONFIRM: {
        if ("layout/dialog_privacy_confirm_0".equals(tag)) {
          return new DialogPrivacyConfirmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVACYUPDATE: {
        if ("layout/dialog_privacy_update_0".equals(tag)) {
          return new DialogPrivacyUpdateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSECONDKINDCOMMON: {
        if ("layout/dialog_second_kind_common_0".equals(tag)) {
          return new DialogSecondKindCommonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_second_kind_common is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTPIC: {
        if ("layout/dialog_select_pic_0".equals(tag)) {
          return new DialogSelectPicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIEWNUMBERINGPOSITION: {
        if ("layout/dialog_view_numbering_position_0".equals(tag)) {
          return new DialogViewNumberingPositionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_view_numbering_position is invalid. Received: " + tag);
      }
      case  LAYOUT_EMERGENCYCALLITEM: {
        if ("layout/emergency_call_item_0".equals(tag)) {
          // emergency_call_item (65) and activity_emergency_call (11) differ in tag and binding
          // class. The first is handled here, the second in internalGetViewDataBinding0.
          return new EmergencyCallItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for emergency_call_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FIRSTAIDCALLITEM: {
        if ("layout/first_aid_call_item_0".equals(tag)) {
          return new FirstAidCallItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for first_aid_call_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAREAFILTER: {
        if ("layout/fragment_area_filter_0".equals(tag)) {
          return new FragmentAreaFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_area_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALLLIST: {
        if ("layout/fragment_call_list_0".equals(tag)) {
          return new FragmentCallListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLOSEACCOUNTSTEPONE: {
        if ("layout/fragment_close_account_step_one_0".equals(tag)) {
          return new FragmentCloseAccountStepOneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_close_account_step_one is invalid. Received: " + tag);
      }
      // The close-account fragments are ordered by name, so ids 69, 70 and 71 are step one, step
      // three and step two. The ids carry no step sequence.
      case  LAYOUT_FRAGMENTCLOSEACCOUNTSTEPTHREE: {
        if ("layout/fragment_close_account_step_three_0".equals(tag)) {
          return new FragmentCloseAccountStepThreeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_close_account_step_three is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLOSEACCOUNTSTEPTWO: {
        if ("layout/fragment_close_account_step_two_0".equals(tag)) {
          return new FragmentCloseAccountStepTwoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_close_account_step_two is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMENEW: {
        if ("layout/fragment_home_new_0".equals(tag)) {
          return new FragmentHomeNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDER: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPENALTYPAYMENTNEW: {
        if ("layout/fragment_penalty_payment_new_0".equals(tag)) {
          return new FragmentPenaltyPaymentNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_penalty_payment_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICEFILTER: {
        if ("layout/fragment_service_filter_0".equals(tag)) {
          return new FragmentServiceFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIOLATIONSINQUIRY: {
        if ("layout/fragment_violations_inquiry_0".equals(tag)) {
          return new FragmentViolationsInquiryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_violations_inquiry is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIOLATIONSINQUIRYTEMP: {
        if ("layout/fragment_violations_inquiry_temp_0".equals(tag)) {
          return new FragmentViolationsInquiryTempBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_violations_inquiry_temp is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFUNCTIONLAYOUT: {
        if ("layout/home_function_layout_0".equals(tag)) {
          // home_function_layout (79) and item_home_function (89) both sit in this block, each
          // with its own tag and binding class.
          return new HomeFunctionLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_function_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDCAR: {
        if ("layout/item_add_car_0".equals(tag)) {
          // Five layouts end in add_car: item_add_car (80), item_inquire_add_car (92),
          // item_inquire_add_car_small (93), item_manager_add_car (101) and item_mine_add_car
          // (102). The last two are in internalGetViewDataBinding2, since (101 - 1) / 50 = 2.
          return new ItemAddCarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_add_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAREA: {
        if ("layout/item_area_0".equals(tag)) {
          return new ItemAreaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARNUMBER: {
        if ("layout/item_car_number_0".equals(tag)) {
          return new ItemCarNumberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_car_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTYPE: {
        if ("layout/item_car_type_0".equals(tag)) {
          return new ItemCarTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_car_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCITY: {
        if ("layout/item_city_0".equals(tag)) {
          return new ItemCityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGCHOICEMAP: {
        if ("layout/item_dialog_choice_map_0".equals(tag)) {
          return new ItemDialogChoiceMapBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_choice_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDNV: {
        if ("layout/item_dnv_0".equals(tag)) {
          return new ItemDnvBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dnv is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAQ: {
        if ("layout/item_faq_0".equals(tag)) {
          return new ItemFaqBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECARINFO: {
        if ("layout/item_home_car_info_0".equals(tag)) {
          return new ItemHomeCarInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_car_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFUNCTION: {
        if ("layout/item_home_function_0".equals(tag)) {
          return new ItemHomeFunctionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_function is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFORMATIONLOADING: {
        if ("layout/item_information_loading_0".equals(tag)) {
          return new ItemInformationLoadingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_information_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFORMATIONNODATA: {
        if ("layout/item_information_no_data_0".equals(tag)) {
          return new ItemInformationNoDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_information_no_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINQUIREADDCAR: {
        if ("layout/item_inquire_add_car_0".equals(tag)) {
          return new ItemInquireAddCarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_inquire_add_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINQUIREADDCARSMALL: {
        if ("layout/item_inquire_add_car_small_0".equals(tag)) {
          // item_inquire_add_car (92) and this layout (93) differ only by the _small ending, and
          // the exact comparison keeps either case from accepting the other's root.
          return new ItemInquireAddCarSmallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_inquire_add_car_small is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINQUIRECARINFO: {
        if ("layout/item_inquire_car_info_0".equals(tag)) {
          return new ItemInquireCarInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_inquire_car_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTADDIMAGE: {
        if ("layout/item_list_add_image_0".equals(tag)) {
          return new ItemListAddImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_add_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTEDITINGIMAGE: {
        if ("layout/item_list_editing_image_0".equals(tag)) {
          return new ItemListEditingImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_editing_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOADFAILLAYOUT: {
        if ("layout/item_load_fail_layout_0".equals(tag)) {
          return new ItemLoadFailLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_load_fail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOADMORELAYOUT: {
        if ("layout/item_load_more_layout_0".equals(tag)) {
          return new ItemLoadMoreLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_load_more_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOADINGCAR: {
        if ("layout/item_loading_car_0".equals(tag)) {
          return new ItemLoadingCarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_loading_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOADINGLAYOUT: {
        if ("layout/item_loading_layout_0".equals(tag)) {
          return new ItemLoadingLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_loading_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 100. Each id inside that range has a case above that
    // returns or throws.
    return null;
  }

  /**
   * Handles local ids 101 to 129, the block with index 2. It holds 29 layouts. Up to 21 more ids,
   * through 150, fit this block before a fourth helper and a case 3 in getDataBinder are needed.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Every value reaching this switch lies between 101 and 129, and the case labels below cover
    // exactly that range. The last two labels are out of alphabetical order.
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMMANAGERADDCAR: {
        if ("layout/item_manager_add_car_0".equals(tag)) {
          return new ItemManagerAddCarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_manager_add_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEADDCAR: {
        if ("layout/item_mine_add_car_0".equals(tag)) {
          return new ItemMineAddCarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_add_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINECARINFO: {
        if ("layout/item_mine_car_info_0".equals(tag)) {
          // item_mine_car_info (103) sits here, while item_home_car_info (88) and
          // item_inquire_car_info (94) are in internalGetViewDataBinding1. Each has its own tag.
          return new ItemMineCarInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_car_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERCOMPLETE: {
        if ("layout/item_order_complete_0".equals(tag)) {
          return new ItemOrderCompleteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERPAYMENT: {
        if ("layout/item_order_payment_0".equals(tag)) {
          return new ItemOrderPaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERPROGRESS: {
        if ("layout/item_order_progress_0".equals(tag)) {
          return new ItemOrderProgressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERREFUND: {
        if ("layout/item_order_refund_0".equals(tag)) {
          return new ItemOrderRefundBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERSUPPLEMENT: {
        if ("layout/item_order_supplement_0".equals(tag)) {
          // Three supplement layouts take 108, 109 and 110. This base name sorts first and has the
          // shortest tag, and equals never lets "layout/item_order_supplement_image_0" or the text
          // variant match it.
          return new ItemOrderSupplementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_supplement is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERSUPPLEMENTIMAGE: {
        if ("layout/item_order_supplement_image_0".equals(tag)) {
          return new ItemOrderSupplementImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_supplement_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERSUPPLEMENTTEXT: {
        if ("layout/item_order_supplement_text_0".equals(tag)) {
          return new ItemOrderSupplementTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_supplement_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERVIOLATIONINFO: {
        if ("layout/item_order_violation_info_0".equals(tag)) {
          return new ItemOrderViolationInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_violation_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGEIMAGE: {
        if ("layout/item_page_image_0".equals(tag)) {
          return new ItemPageImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_page_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTMETHOD: {
        if ("layout/item_payment_method_0".equals(tag)) {
          return new ItemPaymentMethodBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
      }
      // item_plate_number (114) and item_plate_no (129) are handled in this helper by different
      // cases. A root tagged for one throws if it arrives under the other's layout id.
      case  LAYOUT_ITEMPLATENUMBER: {
        if ("layout/item_plate_number_0".equals(tag)) {
          return new ItemPlateNumberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_plate_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUERIESRECHARGE: {
        if ("layout/item_queries_recharge_0".equals(tag)) {
          return new ItemQueriesRechargeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_queries_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICE: {
        if ("layout/item_service_0".equals(tag)) {
          return new ItemServiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICECATEGORY: {
        if ("layout/item_service_category_0".equals(tag)) {
          return new ItemServiceCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_service_category is invalid. Received: " + tag);
      }
      // item_service_loading_layout (118) and item_loading_layout (100) have similar names but sit
      // in different blocks. A change to the first touches this helper, and a change to the second
      // touches internalGetViewDataBinding1.
      case  LAYOUT_ITEMSERVICELOADINGLAYOUT: {
        if ("layout/item_service_loading_layout_0".equals(tag)) {
          return new ItemServiceLoadingLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_service_loading_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICESTATION: {
        if ("layout/item_service_station_0".equals(tag)) {
          return new ItemServiceStationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_service_station is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIOLATIONINFO: {
        if ("layout/item_violation_info_0".equals(tag)) {
          // item_violation_info (120), item_violation_info_share (121) and
          // item_order_violation_info (111) are three separate layouts with three separate tags
          // checked here.
          return new ItemViolationInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_violation_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIOLATIONINFOSHARE: {
        if ("layout/item_violation_info_share_0".equals(tag)) {
          return new ItemViolationInfoShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_violation_info_share is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDISCOUNTGAS: {
        if ("layout/layout_discount_gas_0".equals(tag)) {
          return new LayoutDiscountGasBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_discount_gas is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERPENDING: {
        if ("layout/layout_order_pending_0".equals(tag)) {
          return new LayoutOrderPendingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_pending is invalid. Received: " + tag);
      }
      case  LAYOUT_NODATALAYOUT: {
        if ("layout/nodata_layout_0".equals(tag)) {
          return new NodataLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nodata_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POIFOOTLAYOUT: {
        if ("layout/poi_foot_layout_0".equals(tag)) {
          return new PoiFootLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for poi_foot_layout is invalid. Received: " + tag);
      }
      // share_penalty_payment_inquiry (126) and activity_penalty_payment_inquiry (21) are
      // different layouts with different tags and binding classes, served by different helpers.
      case  LAYOUT_SHAREPENALTYPAYMENTINQUIRY: {
        if ("layout/share_penalty_payment_inquiry_0".equals(tag)) {
          return new SharePenaltyPaymentInquiryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for share_penalty_payment_inquiry is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREVIOLATIONINQUIRYRESULT: {
        if ("layout/share_violation_inquiry_result_0".equals(tag)) {
          return new ShareViolationInquiryResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for share_violation_inquiry_result is invalid. Received: " + tag);
      }
      // Id 128 is the last id in alphabetical order. Its value equals the size given to
      // INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
      case  LAYOUT_TITLELAYOUT: {
        if ("layout/title_layout_0".equals(tag)) {
          return new TitleLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for title_layout is invalid. Received: " + tag);
      }
      // 129 falls in this block, since (129 - 1) / 50 = 2. Its case comes after title_layout,
      // matching where its constant and its puts were placed.
      case  LAYOUT_ITEMPLATENO: {
        if ("layout/item_plate_no_0".equals(tag)) {
          return new ItemPlateNoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_plate_no is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 101 to 129, which the block index never sends here.
    return null;
  }

  /**
   * Holds the property-name table read by convertBrIdToString. As a nested class with its own
   * static initializer, it is loaded and filled the first time convertBrIdToString runs. The JVM
   * runs that initializer once even when several threads arrive together.
   */
  private static class InnerBrLookup {
    /**
     * 19 matches the number of puts below, ids 0 to 18, so the array does not need to grow while
     * it is filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0 maps to "_all", the name data binding gives to the id that stands for every bindable
      // property at once. The named properties follow from 1 in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "carInfo");
      sKeys.put(2, "carTypeInfo");
      sKeys.put(3, "cityInfo");
      sKeys.put(4, "functionInfo");
      sKeys.put(5, "image");
      sKeys.put(6, "imageEditListener");
      sKeys.put(7, "info");
      sKeys.put(8, "listener");
      sKeys.put(9, "message");
      sKeys.put(10, "name");
      sKeys.put(11, "onClickListener");
      sKeys.put(12, "onDetailClickListener");
      sKeys.put(13, "onItemClickListener");
      sKeys.put(14, "position");
      sKeys.put(15, "showEdit");
      sKeys.put(16, "takePhotoItem");
      // These two similar names have separate ids: 17 converts only to "viewModel" and 18 only to
      // "vm".
      sKeys.put(17, "viewModel");
      sKeys.put(18, "vm");
    }
  }

  /**
   * Holds the tag-to-layout map read by getLayoutId. Its keys are the same literals the three
   * helpers compare against, and its values are the R.layout ids that key
   * INTERNAL_LAYOUT_ID_LOOKUP. A round trip therefore works: "layout/item_city_0" gives
   * R.layout.item_city, which getDataBinder turns into local id 84 and then an
   * ItemCityBindingImpl.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 128 is the table size, not a limit on entries. At HashMap's default load factor of 0.75
     * the table grows to 256 when the 97th entry is put, and all 129 entries then fit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(128);

    static {
      // All 129 puts run in one static initializer the first time getLayoutId is given a non-null
      // tag. Keys are matched by hashCode and equals, so a tag must match character for character,
      // including the trailing _0.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_account_0", R.layout.activity_account);
      sKeys.put("layout/activity_agreement_0", R.layout.activity_agreement);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_choose_city_0", R.layout.activity_choose_city);
      sKeys.put("layout/activity_close_account_0", R.layout.activity_close_account);
      sKeys.put("layout/activity_confirm_order_0", R.layout.activity_confirm_order);
      sKeys.put("layout/activity_confirm_payment_order_0", R.layout.activity_confirm_payment_order);
      sKeys.put("layout/activity_dnv_0", R.layout.activity_dnv);
      sKeys.put("layout/activity_edit_car_info_0", R.layout.activity_edit_car_info);
      sKeys.put("layout/activity_emergency_call_0", R.layout.activity_emergency_call);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_image_preview_0", R.layout.activity_image_preview);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_management_car_0", R.layout.activity_management_car);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_payment_order_detail_0", R.layout.activity_payment_order_detail);
      sKeys.put("layout/activity_payment_result_0", R.layout.activity_payment_result);
      sKeys.put("layout/activity_penalty_payment_inquiry_0", R.layout.activity_penalty_payment_inquiry);
      sKeys.put("layout/activity_personalized_ad_0", R.layout.activity_personalized_ad);
      sKeys.put("layout/activity_question_and_answer_0", R.layout.activity_question_and_answer);
      sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
      sKeys.put("layout/activity_recharge_result_0", R.layout.activity_recharge_result);
      sKeys.put("layout/activity_scan_qrcode_0", R.layout.activity_scan_qrcode);
      sKeys.put("layout/activity_service_station_0", R.layout.activity_service_station);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_start_0", R.layout.activity_start);
      sKeys.put("layout/activity_supplement_0", R.layout.activity_supplement);
      sKeys.put("layout/activity_upload_info_0", R.layout.activity_upload_info);
      sKeys.put("layout/activity_violation_inquiry_no_violation_0", R.layout.activity_violation_inquiry_no_violation);
      sKeys.put("layout/activity_violation_inquiry_result_0", R.layout.activity_violation_inquiry_result);
      sKeys.put("layout/activity_violation_order_detail_0", R.layout.activity_violation_order_detail);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_welcome_back_0", R.layout.activity_welcome_back);
      sKeys.put("layout/bottom_sheet_feedback_0", R.layout.bottom_sheet_feedback);
      sKeys.put("layout/common_tab_item_0", R.layout.common_tab_item);
      sKeys.put("layout/dialog_app_alert_0", R.layout.dialog_app_alert);
      sKeys.put("layout/dialog_app_service_0", R.layout.dialog_app_service);
      sKeys.put("layout/dialog_app_share_0", R.layout.dialog_app_share);
      sKeys.put("layout/dialog_app_success_0", R.layout.dialog_app_success);
      sKeys.put("layout/dialog_app_update_0", R.layout.dialog_app_update);
      sKeys.put("layout/dialog_business_prompt_0", R.layout.dialog_business_prompt);
      sKeys.put("layout/dialog_choice_car_area_0", R.layout.dialog_choice_car_area);
      sKeys.put("layout/dialog_choice_car_type_0", R.layout.dialog_choice_car_type);
      sKeys.put("layout/dialog_choice_map_0", R.layout.dialog_choice_map);
      sKeys.put("layout/dialog_choose_payment_method_0", R.layout.dialog_choose_payment_method);
      sKeys.put("layout/dialog_common_0", R.layout.dialog_common);
      // "layout/dialog_common_1_0" and "layout/dialog_common_0" are distinct keys. A HashMap
      // lookup does no prefix matching, so each tag finds only its own layout.
      sKeys.put("layout/dialog_common_1_0", R.layout.dialog_common_1);
      sKeys.put("layout/dialog_filtrate_plate_num_0", R.layout.dialog_filtrate_plate_num);
      sKeys.put("layout/dialog_image_0", R.layout.dialog_image);
      sKeys.put("layout/dialog_image_verification_code_0", R.layout.dialog_image_verification_code);
      sKeys.put("layout/dialog_inquiry_share_0", R.layout.dialog_inquiry_share);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_payment_number_0", R.layout.dialog_payment_number);
      sKeys.put("layout/dialog_payment_share_0", R.layout.dialog_payment_share);
      sKeys.put("layout/dialog_permission_0", R.layout.dialog_permission);
      sKeys.put("layout/dialog_privacy_0", R.layout.dialog_privacy);
      sKeys.put("layout/dialog_privacy_confirm_0", R.layout.dialog_privacy_confirm);
      sKeys.put("layout/dialog_privacy_update_0", R.layout.dialog_privacy_update);
      sKeys.put("layout/dialog_second_kind_common_0", R.layout.dialog_second_kind_common);
      sKeys.put("layout/dialog_select_pic_0", R.layout.dialog_select_pic);
      sKeys.put("layout/dialog_view_numbering_position_0", R.layout.dialog_view_numbering_position);
      sKeys.put("layout/emergency_call_item_0", R.layout.emergency_call_item);
      sKeys.put("layout/first_aid_call_item_0", R.layout.first_aid_call_item);
      sKeys.put("layout/fragment_area_filter_0", R.layout.fragment_area_filter);
      sKeys.put("layout/fragment_call_list_0", R.layout.fragment_call_list);
      sKeys.put("layout/fragment_close_account_step_one_0", R.layout.fragment_close_account_step_one);
      sKeys.put("layout/fragment_close_account_step_three_0", R.layout.fragment_close_account_step_three);
      sKeys.put("layout/fragment_close_account_step_two_0", R.layout.fragment_close_account_step_two);
      sKeys.put("layout/fragment_home_new_0", R.layout.fragment_home_new);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout/fragment_penalty_payment_new_0", R.layout.fragment_penalty_payment_new);
      sKeys.put("layout/fragment_service_filter_0", R.layout.fragment_service_filter);
      sKeys.put("layout/fragment_violations_inquiry_0", R.layout.fragment_violations_inquiry);
      sKeys.put("layout/fragment_violations_inquiry_temp_0", R.layout.fragment_violations_inquiry_temp);
      sKeys.put("layout/home_function_layout_0", R.layout.home_function_layout);
      sKeys.put("layout/item_add_car_0", R.layout.item_add_car);
      sKeys.put("layout/item_area_0", R.layout.item_area);
      sKeys.put("layout/item_car_number_0", R.layout.item_car_number);
      sKeys.put("layout/item_car_type_0", R.layout.item_car_type);
      sKeys.put("layout/item_city_0", R.layout.item_city);
      sKeys.put("layout/item_dialog_choice_map_0", R.layout.item_dialog_choice_map);
      sKeys.put("layout/item_dnv_0", R.layout.item_dnv);
      sKeys.put("layout/item_faq_0", R.layout.item_faq);
      sKeys.put("layout/item_home_car_info_0", R.layout.item_home_car_info);
      sKeys.put("layout/item_home_function_0", R.layout.item_home_function);
      sKeys.put("layout/item_information_loading_0", R.layout.item_information_loading);
      sKeys.put("layout/item_information_no_data_0", R.layout.item_information_no_data);
      sKeys.put("layout/item_inquire_add_car_0", R.layout.item_inquire_add_car);
      sKeys.put("layout/item_inquire_add_car_small_0", R.layout.item_inquire_add_car_small);
      sKeys.put("layout/item_inquire_car_info_0", R.layout.item_inquire_car_info);
      sKeys.put("layout/item_list_add_image_0", R.layout.item_list_add_image);
      sKeys.put("layout/item_list_editing_image_0", R.layout.item_list_editing_image);
      sKeys.put("layout/item_load_fail_layout_0", R.layout.item_load_fail_layout);
      sKeys.put("layout/item_load_more_layout_0", R.layout.item_load_more_layout);
      sKeys.put("layout/item_loading_car_0", R.layout.item_loading_car);
      sKeys.put("layout/item_loading_layout_0", R.layout.item_loading_layout);
      sKeys.put("layout/item_manager_add_car_0", R.layout.item_manager_add_car);
      sKeys.put("layout/item_mine_add_car_0", R.layout.item_mine_add_car);
      sKeys.put("layout/item_mine_car_info_0", R.layout.item_mine_car_info);
      sKeys.put("layout/item_order_complete_0", R.layout.item_order_complete);
      sKeys.put("layout/item_order_payment_0", R.layout.item_order_payment);
      sKeys.put("layout/item_order_progress_0", R.layout.item_order_progress);
      sKeys.put("layout/item_order_refund_0", R.layout.item_order_refund);
      sKeys.put("layout/item_order_supplement_0", R.layout.item_order_supplement);
      sKeys.put("layout/item_order_supplement_image_0", R.layout.item_order_supplement_image);
      sKeys.put("layout/item_order_supplement_text_0", R.layout.item_order_supplement_text);
      sKeys.put("layout/item_order_violation_info_0", R.layout.item_order_violation_info);
      sKeys.put("layout/item_page_image_0", R.layout.item_page_image);
      sKeys.put("layout/item_payment_method_0", R.layout.item_payment_method);
      sKeys.put("layout/item_plate_number_0", R.layout.item_plate_number);
      sKeys.put("layout/item_queries_recharge_0", R.layout.item_queries_recharge);
      sKeys.put("layout/item_service_0", R.layout.item_service);
      sKeys.put("layout/item_service_category_0", R.layout.item_service_category);
      sKeys.put("layout/item_service_loading_layout_0", R.layout.item_service_loading_layout);
      sKeys.put("layout/item_service_station_0", R.layout.item_service_station);
      sKeys.put("layout/item_violation_info_0", R.layout.item_violation_info);
      sKeys.put("layout/item_violation_info_share_0", R.layout.item_violation_info_share);
      sKeys.put("layout/layout_discount_gas_0", R.layout.layout_discount_gas);
      sKeys.put("layout/layout_order_pending_0", R.layout.layout_order_pending);
      sKeys.put("layout/nodata_layout_0", R.layout.nodata_layout);
      sKeys.put("layout/poi_foot_layout_0", R.layout.poi_foot_layout);
      sKeys.put("layout/share_penalty_payment_inquiry_0", R.layout.share_penalty_payment_inquiry);
      sKeys.put("layout/share_violation_inquiry_result_0", R.layout.share_violation_inquiry_result);
      sKeys.put("layout/title_layout_0", R.layout.title_layout);
      // HashMap places entries by hash rather than insertion order, so this being the last put has
      // no effect on lookup. A new layout needs a put here with the same literal as its helper
      // case, or getLayoutId returns 0 for it.
      sKeys.put("layout/item_plate_no_0", R.layout.item_plate_no);
    }
  }
}
