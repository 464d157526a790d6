/*
 * Maps Android layout resource ids to classes that build the matching view in code, and lets
 * callers check for such a view or build one by id. A static table is filled once when the class
 * is first loaded. containsLayouts answers whether an id is in that table. getLayout looks up the
 * class for the id and reflectively calls its static getView(Context). Callers can test with
 * containsLayouts before calling getLayout, because getLayout returns null both for an unmapped id
 * and when the reflective call fails.
 */
package com.dorrafen.superpayment.res;

import android.content.Context;
import android.view.View;

import com.dorrafen.superpayment.R;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Both methods here only read the table, so the static initializer is the single place where the
 * set of code-built layouts is decided. Adding a layout therefore means adding one put below plus
 * a class that declares a static getView(Context) returning a View.
 */
public class ResLayouts {
	/**
	 * Keys are boxed R.layout ints and values are classes expected to declare a static
	 * getView(Context). Nothing outside the static block writes to the map. Java class
	 * initialization finishes before other code can use the class, so every caller sees the full
	 * table even though HashMap itself is not synchronized.
	 */
	private static final Map<Integer, Class<?>> layouts = new HashMap<>();
	static{
		// Each put pairs an id with the class of the same simple name in the res.layout package.
		// Order does not matter because lookups go by key. If two puts used the same id, the later
		// one would silently replace the earlier. The table is not checked here for whether each
		// class really has getView; a missing method only shows up when getLayout runs for that
		// id.
		layouts.put(R.layout.fragment_native_camera , com.dorrafen.superpayment.res.layout.fragment_native_camera.class);
		layouts.put(R.layout.fragment_photo_gallery , com.dorrafen.superpayment.res.layout.fragment_photo_gallery.class);
		layouts.put(R.layout.photo_item , com.dorrafen.superpayment.res.layout.photo_item.class);
		layouts.put(R.layout.sp_baselistfragment , com.dorrafen.superpayment.res.layout.sp_baselistfragment.class);
		layouts.put(R.layout.sp_bindcard_apply_factivity , com.dorrafen.superpayment.res.layout.sp_bindcard_apply_factivity.class);
		layouts.put(R.layout.sp_bindcard_applywithuserinfo_confirm_factivity , com.dorrafen.superpayment.res.layout.sp_bindcard_applywithuserinfo_confirm_factivity.class);
		layouts.put(R.layout.sp_bindcard_applywithuserinfo_factivity , com.dorrafen.superpayment.res.layout.sp_bindcard_applywithuserinfo_factivity.class);
		layouts.put(R.layout.sp_bindcard_bindcardlist_fragment , com.dorrafen.superpayment.res.layout.sp_bindcard_bindcardlist_fragment.class);
		layouts.put(R.layout.sp_bindcard_choosecard_item , com.dorrafen.superpayment.res.layout.sp_bindcard_choosecard_item.class);
		layouts.put(R.layout.sp_bindcard_confirmandset_factivity , com.dorrafen.superpayment.res.layout.sp_bindcard_confirmandset_factivity.class);
		layouts.put(R.layout.sp_bindcard_inputnum_fragment , com.dorrafen.superpayment.res.layout.sp_bindcard_inputnum_fragment.class);
		layouts.put(R.layout.sp_bindcard_manager_factivity , com.dorrafen.superpayment.res.layout.sp_bindcard_manager_factivity.class);
		layouts.put(R.layout.sp_bindcard_manager_item , com.dorrafen.superpayment.res.layout.sp_bindcard_manager_item.class);
		layouts.put(R.layout.sp_bindcard_supportedbanks_factivity , com.dorrafen.superpayment.res.layout.sp_bindcard_supportedbanks_factivity.class);
		layouts.put(R.layout.sp_check_captcha_fragment , com.dorrafen.superpayment.res.layout.sp_check_captcha_fragment.class);
		layouts.put(R.layout.sp_customdialog , com.dorrafen.superpayment.res.layout.sp_customdialog.class);
		layouts.put(R.layout.sp_pmt_combined_resultfail_factivity , com.dorrafen.superpayment.res.layout.sp_pmt_combined_resultfail_factivity.class);
		layouts.put(R.layout.sp_pmt_combined_resultfail_listview_head , com.dorrafen.superpayment.res.layout.sp_pmt_combined_resultfail_listview_head.class);
		layouts.put(R.layout.sp_pmt_combined_resultsuccess_factivity , com.dorrafen.superpayment.res.layout.sp_pmt_combined_resultsuccess_factivity.class);
		layouts.put(R.layout.sp_pmt_combined_resultsuccess_listview_head , com.dorrafen.superpayment.res.layout.sp_pmt_combined_resultsuccess_listview_head.class);
		layouts.put(R.layout.sp_pmt_dialog , com.dorrafen.superpayment.res.layout.sp_pmt_dialog.class);
		layouts.put(R.layout.sp_pmt_finish_dialog , com.dorrafen.superpayment.res.layout.sp_pmt_finish_dialog.class);
		layouts.put(R.layout.sp_pmt_once_factivity , com.dorrafen.superpayment.res.layout.sp_pmt_once_factivity.class);
		layouts.put(R.layout.sp_pmt_payment_activity , com.dorrafen.superpayment.res.layout.sp_pmt_payment_activity.class);
		layouts.put(R.layout.sp_pmt_payment_fragment , com.dorrafen.superpayment.res.layout.sp_pmt_payment_fragment.class);
		layouts.put(R.layout.sp_pmt_pmttypechoose_fragment , com.dorrafen.superpayment.res.layout.sp_pmt_pmttypechoose_fragment.class);
		layouts.put(R.layout.sp_pmt_result_combined_pay_factivity , com.dorrafen.superpayment.res.layout.sp_pmt_result_combined_pay_factivity.class);
		layouts.put(R.layout.sp_pmt_result_combined_pay_listview_head , com.dorrafen.superpayment.res.layout.sp_pmt_result_combined_pay_listview_head.class);
		layouts.put(R.layout.sp_pmt_result_combined_progress_factivity , com.dorrafen.superpayment.res.layout.sp_pmt_result_combined_progress_factivity.class);
		layouts.put(R.layout.sp_pmt_result_combined_progress_listview_head , com.dorrafen.superpayment.res.layout.sp_pmt_result_combined_progress_listview_head.class);
		layouts.put(R.layout.sp_pmt_resultfail_factivity , com.dorrafen.superpayment.res.layout.sp_pmt_resultfail_factivity.class);
		layouts.put(R.layout.sp_pmt_resultprogress_factivity , com.dorrafen.superpayment.res.layout.sp_pmt_resultprogress_factivity.class);
		layouts.put(R.layout.sp_pmt_resultsuccess_factivity , com.dorrafen.superpayment.res.layout.sp_pmt_resultsuccess_factivity.class);
		layouts.put(R.layout.sp_pmt_supported_bank_debitcard_item , com.dorrafen.superpayment.res.layout.sp_pmt_supported_bank_debitcard_item.class);
		layouts.put(R.layout.sp_pmt_supported_bank_item , com.dorrafen.superpayment.res.layout.sp_pmt_supported_bank_item.class);
		layouts.put(R.layout.sp_pmt_trade_combinedpay_fragment , com.dorrafen.superpayment.res.layout.sp_pmt_trade_combinedpay_fragment.class);
		layouts.put(R.layout.sp_pmt_tradeinfo_fragment , com.dorrafen.superpayment.res.layout.sp_pmt_tradeinfo_fragment.class);
		layouts.put(R.layout.sp_pmt_verifybigmoneysms_factivity , com.dorrafen.superpayment.res.layout.sp_pmt_verifybigmoneysms_factivity.class);
		layouts.put(R.layout.sp_pmt_verifypmtpwd_activity , com.dorrafen.superpayment.res.layout.sp_pmt_verifypmtpwd_activity.class);
		layouts.put(R.layout.sp_pmt_verifypmtpwd_cardmgr_factivity , com.dorrafen.superpayment.res.layout.sp_pmt_verifypmtpwd_cardmgr_factivity.class);
		layouts.put(R.layout.sp_pmt_verifypmtpwd_nonepmtpwd_factivity , com.dorrafen.superpayment.res.layout.sp_pmt_verifypmtpwd_nonepmtpwd_factivity.class);
		layouts.put(R.layout.sp_pmt_verifysms_factivity , com.dorrafen.superpayment.res.layout.sp_pmt_verifysms_factivity.class);
		// Entries from here on follow the same pattern. Because the whole block runs at class
		// load, every class named here must be on the classpath when ResLayouts is first touched,
		// even if its layout is never requested.
		layouts.put(R.layout.sp_realname_activity , com.dorrafen.superpayment.res.layout.sp_realname_activity.class);
		layouts.put(R.layout.sp_realname_applyfail_factivity , com.dorrafen.superpayment.res.layout.sp_realname_applyfail_factivity.class);
		layouts.put(R.layout.sp_realname_applyprocess_factivity , com.dorrafen.superpayment.res.layout.sp_realname_applyprocess_factivity.class);
		layouts.put(R.layout.sp_realname_applysuccess_factivity , com.dorrafen.superpayment.res.layout.sp_realname_applysuccess_factivity.class);
		layouts.put(R.layout.sp_realname_byair_dropdown_default_item , com.dorrafen.superpayment.res.layout.sp_realname_byair_dropdown_default_item.class);
		layouts.put(R.layout.sp_realname_byair_dropdown_item , com.dorrafen.superpayment.res.layout.sp_realname_byair_dropdown_item.class);
		layouts.put(R.layout.sp_realname_byair_factivity , com.dorrafen.superpayment.res.layout.sp_realname_byair_factivity.class);
		layouts.put(R.layout.sp_realname_bybank_factivity , com.dorrafen.superpayment.res.layout.sp_realname_bybank_factivity.class);
		layouts.put(R.layout.sp_realname_bydriver_factivity , com.dorrafen.superpayment.res.layout.sp_realname_bydriver_factivity.class);
		layouts.put(R.layout.sp_realname_bymobile_factivity , com.dorrafen.superpayment.res.layout.sp_realname_bymobile_factivity.class);
		layouts.put(R.layout.sp_realname_byschool_factivity , com.dorrafen.superpayment.res.layout.sp_realname_byschool_factivity.class);
		layouts.put(R.layout.sp_realname_byschool_wheel_view , com.dorrafen.superpayment.res.layout.sp_realname_byschool_wheel_view.class);
		layouts.put(R.layout.sp_realname_imageupload_fragment , com.dorrafen.superpayment.res.layout.sp_realname_imageupload_fragment.class);
		layouts.put(R.layout.sp_realname_passedway_factivity , com.dorrafen.superpayment.res.layout.sp_realname_passedway_factivity.class);
		layouts.put(R.layout.sp_realname_queryprofession_dropdown_default_item , com.dorrafen.superpayment.res.layout.sp_realname_queryprofession_dropdown_default_item.class);
		layouts.put(R.layout.sp_realname_queryprofession_dropdown_item , com.dorrafen.superpayment.res.layout.sp_realname_queryprofession_dropdown_item.class);
		layouts.put(R.layout.sp_realname_unpasschannel_fragment , com.dorrafen.superpayment.res.layout.sp_realname_unpasschannel_fragment.class);
		layouts.put(R.layout.sp_realname_updateaccountway_factivity , com.dorrafen.superpayment.res.layout.sp_realname_updateaccountway_factivity.class);
		layouts.put(R.layout.sp_realname_upgrade_fail_item , com.dorrafen.superpayment.res.layout.sp_realname_upgrade_fail_item.class);
		layouts.put(R.layout.sp_realname_upgrade_success_item , com.dorrafen.superpayment.res.layout.sp_realname_upgrade_success_item.class);
		layouts.put(R.layout.sp_realname_upgradefail_factivity , com.dorrafen.superpayment.res.layout.sp_realname_upgradefail_factivity.class);
		layouts.put(R.layout.sp_realname_upgradefail_headlist , com.dorrafen.superpayment.res.layout.sp_realname_upgradefail_headlist.class);
		layouts.put(R.layout.sp_realname_uploadinfo_factivity , com.dorrafen.superpayment.res.layout.sp_realname_uploadinfo_factivity.class);
		layouts.put(R.layout.sp_realname_userinfo_factivity , com.dorrafen.superpayment.res.layout.sp_realname_userinfo_factivity.class);
		layouts.put(R.layout.sp_settings_nonepmtpwdsetting_facitivty , com.dorrafen.superpayment.res.layout.sp_settings_nonepmtpwdsetting_facitivty.class);
		layouts.put(R.layout.sp_settings_nonpmtpwd_moneys_factivity , com.dorrafen.superpayment.res.layout.sp_settings_nonpmtpwd_moneys_factivity.class);
		layouts.put(R.layout.sp_settings_nonpmtpwd_moneys_item , com.dorrafen.superpayment.res.layout.sp_settings_nonpmtpwd_moneys_item.class);
		layouts.put(R.layout.sp_settings_resendpmtpwd_factivity , com.dorrafen.superpayment.res.layout.sp_settings_resendpmtpwd_factivity.class);
		layouts.put(R.layout.sp_settings_resetpmtpwd_applywithbindcard_factivity , com.dorrafen.superpayment.res.layout.sp_settings_resetpmtpwd_applywithbindcard_factivity.class);
		layouts.put(R.layout.sp_settings_resetpmtpwd_applywitholdpwd_factivity , com.dorrafen.superpayment.res.layout.sp_settings_resetpmtpwd_applywitholdpwd_factivity.class);
		layouts.put(R.layout.sp_settings_resetpmtpwd_choosetype_factivity , com.dorrafen.superpayment.res.layout.sp_settings_resetpmtpwd_choosetype_factivity.class);
		layouts.put(R.layout.sp_settings_resetpmtpwd_confirmandset_factivity , com.dorrafen.superpayment.res.layout.sp_settings_resetpmtpwd_confirmandset_factivity.class);
		layouts.put(R.layout.sp_settings_retrevepmtpwd_newcard_factivity , com.dorrafen.superpayment.res.layout.sp_settings_retrevepmtpwd_newcard_factivity.class);
		layouts.put(R.layout.sp_settings_retrievepmtpwd_choosebindcard_bindcard_item , com.dorrafen.superpayment.res.layout.sp_settings_retrievepmtpwd_choosebindcard_bindcard_item.class);
		layouts.put(R.layout.sp_settings_retrievepmtpwd_choosebindcard_factivity , com.dorrafen.superpayment.res.layout.sp_settings_retrievepmtpwd_choosebindcard_factivity.class);
		layouts.put(R.layout.sp_settings_retrievepwd_factivity , com.dorrafen.superpayment.res.layout.sp_settings_retrievepwd_factivity.class);
		layouts.put(R.layout.sp_spmt_activity , com.dorrafen.superpayment.res.layout.sp_spmt_activity.class);
		layouts.put(R.layout.sp_spmt_combinedpay_finish_item , com.dorrafen.superpayment.res.layout.sp_spmt_combinedpay_finish_item.class);
		layouts.put(R.layout.sp_spmt_paytype_item , com.dorrafen.superpayment.res.layout.sp_spmt_paytype_item.class);
		layouts.put(R.layout.sp_spmt_tradeinfo_activity , com.dorrafen.superpayment.res.layout.sp_spmt_tradeinfo_activity.class);
		layouts.put(R.layout.sp_spmt_tradeinfo_combinedpay_item , com.dorrafen.superpayment.res.layout.sp_spmt_tradeinfo_combinedpay_item.class);
		layouts.put(R.layout.sp_spmt_tradeinfo_combinedpays_new_activity , com.dorrafen.superpayment.res.layout.sp_spmt_tradeinfo_combinedpays_new_activity.class);
		layouts.put(R.layout.sp_ssetting_activity , com.dorrafen.superpayment.res.layout.sp_ssetting_activity.class);
		layouts.put(R.layout.sp_webview_factivity , com.dorrafen.superpayment.res.layout.sp_webview_factivity.class);
		layouts.put(R.layout.sp_withdraw_choosebank_factivity , com.dorrafen.superpayment.res.layout.sp_withdraw_choosebank_factivity.class);
		layouts.put(R.layout.sp_withdraw_choosecards_item , com.dorrafen.superpayment.res.layout.sp_withdraw_choosecards_item.class);
		layouts.put(R.layout.sp_withdraw_withdraw_factivity , com.dorrafen.superpayment.res.layout.sp_withdraw_withdraw_factivity.class);
		layouts.put(R.layout.sp_withdraw_withdraw_withbindcard_factivity , com.dorrafen.superpayment.res.layout.sp_withdraw_withdraw_withbindcard_factivity.class);
		layouts.put(R.layout.sp_withdraw_withdrawfail_factivity , com.dorrafen.superpayment.res.layout.sp_withdraw_withdrawfail_factivity.class);
		// After this last put the table is complete. Removing an entry makes containsLayouts
		// return false for that id and makes getLayout return null for it.
		layouts.put(R.layout.sp_withdraw_withdrawprocess_factivity , com.dorrafen.superpayment.res.layout.sp_withdraw_withdrawprocess_factivity.class);
	}

	/**
	 * The int is autoboxed to Integer for the lookup. A true result only means an entry exists. It
	 * does not promise that getLayout will return a view, since the mapped class can still lack a
	 * usable getView or throw while building.
	 */
	public static boolean containsLayouts(int id){
		return layouts.containsKey(id);
	}

	// Builds the view through the static getView(Context) of the class mapped to the layout id.
	public static View getLayout(int id, Context context){
		// Starting from null means every path that does not reach a successful invoke ends up
		// returning null. That covers an unknown id as well as each exception caught below.
		View view = null;
		// An unmapped id takes the empty branch, skips reflection entirely and leaves view as
		// null. For example, an id never put in the table returns null without any log output,
		// unlike a mapped id whose getView fails.
		if (!layouts.containsKey(id)) {
		}else {
			// This cannot be null here, because the key was just confirmed present and every
			// stored value is a class literal.
			Class<?> viewMethodClass = layouts.get(id);
			try {
				// getDeclaredMethod finds only a method declared on that exact class, not one
				// inherited from a superclass, and it needs exactly one parameter of type Context.
				// A getView taking a subtype such as Activity would not match and would raise
				// NoSuchMethodException. No setAccessible call is made, so the method must be
				// visible from this package or invoke fails.
				Method method = viewMethodClass.getDeclaredMethod("getView",Context.class);
				// Passing null as the receiver works only because getView is expected to be
				// static. An instance method would throw NullPointerException here instead. The
				// cast throws ClassCastException if getView returns something other than a View.
				// Each call builds a new view from that class, and nothing is cached in this
				// class.
				view = (View) method.invoke(null, context);
			} catch (Exception e) {
				// Catching Exception covers NoSuchMethodException, IllegalAccessException,
				// ClassCastException and InvocationTargetException, which wraps whatever getView
				// itself threw. The trace is printed and the method carries on, so the caller sees
				// only a null result. Errors such as OutOfMemoryError are not caught and still
				// propagate.
				e.printStackTrace();
			}
		}
		// The result is either the View built by the mapped class or null. Callers that go on to
		// use it, for example by adding it to a parent, need to handle the null case themselves.
		return view;
	}
}
