/*
 * Maps each R.string id that the SDK's screens use to a fixed Chinese text and hands it back on
 * request, so views get their labels without Android's resource lookup. The static block fills the
 * map once, when the class is first used, and getString only reads it afterwards. Because the
 * texts sit in the code, the same text comes back whatever the device language. A text that is not
 * put here makes getString throw at the moment a layout asks for it.
 */
package com.dorrafen.superpayment.res;

import android.content.res.Resources;

import com.dorrafen.superpayment.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Serves the SDK's UI texts in code, keyed by the R.string ids. Only the texts that screens and
 * layouts read are held.
 */
public class ResStrings {

	/**
	 * A plain HashMap is enough here. It is written only inside the static block, and the JVM
	 * finishes that block before any thread can call getString, so later reads see the full map.
	 */
	private static final Map<Integer, String> strings = new HashMap<>();
	static{
		// Shared buttons and captions come first. Blank lines then group the keys by prefix:
		// payment, bind-card, real-name, settings and withdraw. Each id must be put only once,
		// because a second put for the same id silently replaces the first text.
		strings.put(R.string.sp_back, "返回");
		strings.put(R.string.sp_ok, "确定");
		strings.put(R.string.sp_cancel, "取消");
		strings.put(R.string.sp_nextStep, "下一步");
		strings.put(R.string.sp_notice, "提示");
		strings.put(R.string.sp_finish, "完成");

		strings.put(R.string.sp_pmt_payNow, "立即支付");
		strings.put(R.string.sp_pmt_tradeInfo_title, "支付");
		strings.put(R.string.sp_spmt_title, "收银台");
		strings.put(R.string.sp_pmt_paysuc_label, "支付成功");
		strings.put(R.string.sp_pmt_tradeinfo_amount, "金额");
		strings.put(R.string.sp_pmt_tradeinfo_productname, "商品名称");
		strings.put(R.string.sp_pmt_tradeinfo_sellername, "收款方");

		strings.put(R.string.sp_bindcard_creditcard, "信用卡");
		strings.put(R.string.sp_bindcard_debitcard, "储蓄卡");

		// Some ids hold the same text, as sp_realname_byair_noid and sp_realname_cert_large_label
		// do. Each id is looked up on its own, so changing one text leaves the other as it is.
		strings.put(R.string.sp_realname_address_label, "联系地址");
		strings.put(R.string.sp_realname_applyfail_message_end, "请修改后重新提交。");
		strings.put(R.string.sp_realname_applyfail_messagetitle, "审核未通过");
		strings.put(R.string.sp_realname_applyfail_reapply_btn, "重新申请");
		strings.put(R.string.sp_realname_applyfail_reason, "原因：");
		strings.put(R.string.sp_realname_applysuccess, "认证成功");
		strings.put(R.string.sp_realname_applysuccess_tip, "您的实名信息已通过审核");
		strings.put(R.string.sp_realname_bank_same, "银行卡须为本人名下");
		strings.put(R.string.sp_realname_bankverification, "银行卡验证");
		strings.put(R.string.sp_realname_byair_noid, "证件号码");
		strings.put(R.string.sp_realname_byair_nopp, "护照号码");
		strings.put(R.string.sp_realname_byair_title, "航旅信息认证");
		strings.put(R.string.sp_realname_bybank_title, "银行卡认证");
		strings.put(R.string.sp_realname_bydriver_title, "驾驶证认证");
		strings.put(R.string.sp_realname_bymobile_sureid, "确认身份证号");
		strings.put(R.string.sp_realname_bymobile_title, "手机号认证");
		strings.put(R.string.sp_realname_byschool_num, "学号");
		strings.put(R.string.sp_realname_byschool_title, "学籍认证");
		strings.put(R.string.sp_realname_byschool_year, "入学年份");
		strings.put(R.string.sp_realname_cardno, "银行卡号");
		strings.put(R.string.sp_realname_cert_hint, "请输入证件号码");
		strings.put(R.string.sp_realname_cert_label, "证件号");
		strings.put(R.string.sp_realname_cert_large_label, "证件号码");
		strings.put(R.string.sp_realname_certify_title, "实名认证");
		strings.put(R.string.sp_realname_dialog_accreditation, "您的资料正在审核中");
		strings.put(R.string.sp_realname_dialog_overdue, "您的证件已过期，请更新");
		strings.put(R.string.sp_realname_dialog_reject, "您的资料未通过审核");
		strings.put(R.string.sp_realname_dialog_unaccreditation, "您尚未实名认证");
		strings.put(R.string.sp_realname_idbackcard, "身份证反面");
		strings.put(R.string.sp_realname_idcard, "身份证正面");
		strings.put(R.string.sp_realname_idcard_hint, "请输入身份证号");
		strings.put(R.string.sp_realname_idcard_label, "身份证");
		strings.put(R.string.sp_realname_idcardtime_label, "证件有效期");
		strings.put(R.string.sp_realname_job_label, "职业");
		strings.put(R.string.sp_realname_mobile_hint, "请输入手机号");
		strings.put(R.string.sp_realname_mobile_label, "手机号");
		strings.put(R.string.sp_realname_mobile_sure, "确认手机号");
		strings.put(R.string.sp_realname_passedway_title, "已通过的认证");
		strings.put(R.string.sp_realname_tip, "请填写真实信息");
		strings.put(R.string.sp_realname_title, "完善信息");
		strings.put(R.string.sp_realname_title_updatetime, "更新证件有效期");
		strings.put(R.string.sp_realname_upadteaccount, "账户升级");
		strings.put(R.string.sp_realname_upadteaccount_nums, "可升级次数");
		strings.put(R.string.sp_realname_upfail_msg, "升级失败，请换一种方式");
		strings.put(R.string.sp_realname_upgrade_title, "升级账户");
		strings.put(R.string.sp_realname_upload_btn, "上传");
		strings.put(R.string.sp_realname_uploadready_btn, "提交");
		strings.put(R.string.sp_realname_username_label, "姓名");
		strings.put(R.string.sp_realname_username_large_label, "真实姓名");

		strings.put(R.string.sp_settings_certno, "身份证号");
		strings.put(R.string.sp_settings_managercard_titel, "管理银行卡");
		strings.put(R.string.sp_settings_nonepmtpwdsetting_factivity_label, "小额免密支付");
		strings.put(R.string.sp_settings_nonepmtpwdsetting_factivity_limit, "免密限额");
		strings.put(R.string.sp_settings_nonepmtpwdsetting_factivity_tip, "开启后，小额支付无需输入密码");
		strings.put(R.string.sp_settings_phonenum, "手机号");
		strings.put(R.string.sp_settings_resetpmtpwd_applywithbindcard_hint, "请选择已绑定的银行卡");
		strings.put(R.string.sp_settings_resetpmtpwd_applywithbindcard_label, "验证银行卡");
		strings.put(R.string.sp_settings_resetpmtpwd_applywitholdpwd_hint, "请输入原支付密码");
		strings.put(R.string.sp_settings_resetpmtpwd_applywitholdpwd_label, "原支付密码");
		strings.put(R.string.sp_settings_resetpmtpwd_choosetype_managecard_label, "银行卡管理");
		strings.put(R.string.sp_settings_resetpmtpwd_choosetype_nonpmtpwd_label, "小额免密");
		strings.put(R.string.sp_settings_resetpmtpwd_choosetype_resetpwd_label, "修改支付密码");
		strings.put(R.string.sp_settings_resetpmtpwd_confirmandset_newpwd_hint, "请输入6位新密码");
		strings.put(R.string.sp_settings_resetpmtpwd_confirmandset_newpwd_label, "新密码");
		strings.put(R.string.sp_settings_resetpmtpwd_confirmandset_repwd_hint, "请再次输入新密码");
		strings.put(R.string.sp_settings_resetpmtpwd_confirmandset_repwd_label, "确认密码");
		strings.put(R.string.sp_settings_restrievepmtpwd_newcard_certno_hint, "请输入持卡人身份证号");
		strings.put(R.string.sp_settings_retrievepmtpwd, "找回支付密码");
		strings.put(R.string.sp_settings_retrievepmtpwd_choosebindcard_hint, "请选择用于验证的银行卡");
		strings.put(R.string.sp_settings_retrievepmtpwd_newcard_username_hint, "请输入持卡人姓名");
		strings.put(R.string.sp_settings_retrievepmtpwd_phonenum_hint, "请输入银行预留手机号");
		strings.put(R.string.sp_settings_retrievepwd_cardno_label, "卡号");
		strings.put(R.string.sp_settings_setpmtpwd, "设置支付密码");
		strings.put(R.string.sp_validate_pwdnotsame, "两次输入的密码不一致");

		strings.put(R.string.sp_withdraw_label, "提现");
		strings.put(R.string.sp_withdraw_choosecards_label, "选择提现银行卡");
		strings.put(R.string.sp_withdraw_fail_label, "提现失败");
	}

	/**
	 * Throws Resources.NotFoundException for an id it does not hold.
	 */
	public static String getString(int id) {
		String text = strings.get(id);
		// Every value put above is a non-null literal, so a null from get can only mean the id was
		// never added.
		if (text == null) {
			// The message gives the id in hex, so an id of 2131623954 yields "string 0x7f0e0012".
			// Nothing catches the exception here, so it reaches the caller, such as
			// ScreenViews.field or ScreenViews.button while a screen is being built.
			throw new Resources.NotFoundException("string 0x" + Integer.toHexString(id));
		}
		return text;
	}
}
