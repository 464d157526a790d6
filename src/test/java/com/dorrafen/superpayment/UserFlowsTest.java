/*
 * Exercises the plugin calls other than payment through the Cordova bridge and the screens they
 * start. The plugin calls covered are the bound-card list, the argument checks, and the payment
 * settings with a password change. Withdrawals, whose route depends on the user's account status,
 * are also covered. Calls go either through JsBridge.call, which waits for the plugin's answer, or
 * straight to SuperPaymentPlugin.startWithdraw. The screens that follow are built from the started
 * intents, as the OS would build them. Toasts and alert dialogs are read from Robolectric's
 * shadows while JsBridge.waitUntil runs the main looper until the gateway's replies have been
 * handled.
 */
package com.dorrafen.superpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dorrafen.error.ApiError;
import com.dorrafen.superpayment.ui.activities.bindcard.BindCardListMgrActivity;
import com.dorrafen.superpayment.ui.activities.realname.RealNameActivity;
import com.dorrafen.superpayment.ui.activities.settings.SSettingActivity;
import com.dorrafen.superpayment.ui.activities.settings.SetPmtPwdActivity;
import com.dorrafen.superpayment.ui.activities.withdraw.WithdrawActivity;
import com.dorrafen.superpayment.utils.TradeStatusUtil;
import com.lanvaria.cgb473629.JsBridge;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The bound cards, the payment settings, and the withdrawal with its account-status routes.
 */
@RunWith(RobolectricTestRunner.class)
public class UserFlowsTest {

    /**
     * Built once per test, so each test gets its own MainActivity and gateway.
     */
    private final JsBridge bridge = new JsBridge();

    @Before
    public void init() throws Exception {
        // Asserting the answer makes a failed initialisation fail each test at setup rather than
        // later on.
        assertEquals("S sOK", bridge.call("initEnvironment", "[\"snet\",\"P100\",\"A1\"]"));
    }

    @After
    public void close() {
        bridge.close();
    }

    @Test
    public void startBindCardListListsTheCardsWithTheDefaultMarked() throws Exception {
        // Four arguments are enough; the first two are the user id and member type that
        // missingArgumentsAreRefused checks.
        assertEquals("S sOK", bridge.call("startBindCardList", "[\"U1001\",\"1\",\"张三\",\"6222021001000012345\"]"));
        ListView list = build(BindCardListMgrActivity.class)
                .findViewById(R.id.sp_bindcard_bindcardlist_fragment_cardlist_lv);
        ListAdapter rows = list.getAdapter();
        // Three rows come back for U1001; row 0 carries the default card, marked by its selected
        // default label, and row 1 does not.
        assertEquals(3, rows.getCount());
        assertEquals("中国工商银行", ((TextView) rows.getView(0, null, list)
                .findViewById(R.id.sp_bindcard_manager_item_bankname_tv)).getText().toString());
        assertTrue(rows.getView(0, null, list).findViewById(R.id.sp_bindcard_manager_item_default_tv).isSelected());
        assertFalse(rows.getView(1, null, list).findViewById(R.id.sp_bindcard_manager_item_default_tv).isSelected());
    }

    @Test
    public void aRefusedCardQueryOpensTheListOnlyWithTheMerchantsParams() throws Exception {
        // An unknown user makes the card query fail, and the error text (user does not exist)
        // arrives as a toast once the looper has run.
        bridge.call("startBindCardList", "[\"U9999\",\"1\",\"张三\",\"6222\"]");
        JsBridge.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
        // Calling the callback directly covers a network error, whose message is toasted as it is.
        new BindCardListCallback(bridge.activity, "OUTER").onFailure(new ApiError(ApiError.TYPE_NETWORK, null, "timeout"));
        assertEquals("timeout", ShadowToast.getTextOfLatestToast());
        // a failure without an error opens nothing
        new BindCardListCallback(bridge.activity, "INNER").onFailure(null);
        // getNextStartedActivity consumes the started intents, so null here means that none of the
        // refused calls so far started a screen.
        assertNull(shadowOf(bridge.activity).getNextStartedActivity());
        // with all six arguments the refused query still opens the list, empty
        bridge.call("startBindCardList", "[\"U9999\",\"1\",\"张三\",\"6222\",\"110101\",\"13800001001\"]");
        // After the six-argument call, the list screen does start and build waits for it; its
        // adapter is empty because the query was refused.
        ListView list = build(BindCardListMgrActivity.class)
                .findViewById(R.id.sp_bindcard_bindcardlist_fragment_cardlist_lv);
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void missingArgumentsAreRefused() throws Exception {
        // Three arguments are too few, while an empty user id with enough arguments fails the
        // emptiness check instead.
        assertEquals("F s参数不够", bridge.call("startBindCardList", "[\"U1001\",\"1\",\"张三\"]"));
        assertEquals("F suserId和memType不能为空", bridge.call("startBindCardList", "[\"\",\"1\",\"张三\",\"6222\"]"));
        // startPaymentSetting needs two arguments and refuses an empty member type in the same
        // way.
        assertEquals("F s参数不够", bridge.call("startPaymentSetting", "[\"U1001\"]"));
        assertEquals("F suserId和memType不能为空", bridge.call("startPaymentSetting", "[\"U1001\",\"\"]"));
    }

    @Test
    public void settingsSetThePaymentPasswordAndManageTheCards() throws Exception {
        assertEquals("S sOK", bridge.call("startPaymentSetting", "[\"U1001\",\"1\"]"));
        // The settings list uses R.id.list; in the steps below, row 1 opens the password screen
        // and row 0 the card list.
        ListView rows = build(SSettingActivity.class).findViewById(R.id.list);
        // performItemClick on the ListView itself, with a null view, fires the item click listener
        // for position 1 and id 1.
        rows.performItemClick(null, 1, 1);
        SetPmtPwdActivity password = build(SetPmtPwdActivity.class);
        ((EditText) password.findViewById(R.id.sp_settings_resetpmtpwd_confirmandset_factivity_newpwd_et)).setText("123456");
        EditText repeat = password.findViewById(R.id.sp_settings_resetpmtpwd_confirmandset_factivity_repwd_et);
        // The repeat differs in its last two digits, so next shows the mismatch toast and the
        // screen stays open.
        repeat.setText("123465");
        password.findViewById(R.id.sp_settings_resetpmtpwd_confirmandset_factivity_next_btn).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        repeat.setText("123456");
        // With both fields equal, the screen finishes once the gateway call is done; waitUntil
        // idles the looper until then, and the toast reads success.
        password.findViewById(R.id.sp_settings_resetpmtpwd_confirmandset_factivity_next_btn).performClick();
        JsBridge.waitUntil(password::isFinishing);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        // Row 0 of the settings list starts the card list, whose intent started() reads next.
        rows.performItemClick(null, 0, 0);
        assertEquals(BindCardListMgrActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void withdrawAnswersTheGatewaysStatus() throws Exception {
        // Withdrawal has no plugin action, so the SDK method is called directly with the bridge's
        // activity.
        SuperPaymentPlugin.startWithdraw(bridge.activity, "U1001", 1, 7);
        WithdrawActivity withdraw = build(WithdrawActivity.class);
        ListView cards = withdraw.findViewById(R.id.sp_withdraw_choosebank_factivity_banklist_lv);
        assertEquals(2, cards.getAdapter().getCount());
        // Picks the second of the two listed cards.
        cards.performItemClick(null, 1, 1);
        EditText amount = withdraw.findViewById(R.id.sp_withdraw_withdraw_inputamount_et);
        // An amount of 9999 draws the insufficient-balance toast and leaves the screen open for a
        // second try.
        amount.setText("9999");
        withdraw.findViewById(R.id.sp_withdraw_withdraw_next_btn).performClick();
        JsBridge.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // After 20 is entered, the screen finishes with RESULT_OK and a resultCode extra equal to
        // TradeStatusUtil.SUCCESS.
        amount.setText("20");
        withdraw.findViewById(R.id.sp_withdraw_withdraw_next_btn).performClick();
        JsBridge.waitUntil(withdraw::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(withdraw).getResultCode());
        assertEquals(TradeStatusUtil.SUCCESS, shadowOf(withdraw).getResultIntent().getIntExtra("resultCode", -1));
        // The balance is read back through a raw postService userInfoQuery call and must show
        // 480.00.
        assertTrue(bridge.call("postService", "[{\"service\":\"userInfoQuery\",\"userId\":\"U1001\"}]")
                .contains("\"balance\":\"480.00\""));
    }

    @Test
    public void theAccountStatusDecidesWhereAWithdrawalGoes() throws Exception {
        // For each of these users, startWithdraw shows an alert instead of a screen, and dialogFor
        // returns the alert's message.
        assertEquals("您的资料正在审核中", dialogFor("U2002"));
        assertEquals("您的资料未通过审核\n原因：证件照片不清晰", dialogFor("U2003"));
        assertEquals("您的证件已过期，请更新", dialogFor("U2041"));
        assertEquals("您的资料正在审核中", dialogFor("U2042"));
        assertEquals("您的资料未通过审核\n原因：信息不一致", dialogFor("U2043"));
        // an unknown user opens an account, U2000 completes the info: both on the real-name screen
        SuperPaymentPlugin.startWithdraw(bridge.activity, "U9999", 1, 7);
        // Only the started intent's component is checked for the unknown user.
        assertEquals(RealNameActivity.class.getName(), started().getComponent().getClassName());
        SuperPaymentPlugin.startWithdraw(bridge.activity, "U2000", 1, 7);
        // U2000 also lands on RealNameActivity, which this test builds and fills in.
        RealNameActivity realName = build(RealNameActivity.class);
        Spinner professions = realName.findViewById(R.id.sp_realname_upgradefail_profession_sp);
        // The test waits for the profession spinner's adapter before it selects row 1.
        JsBridge.waitUntil(() -> professions.getAdapter() != null);
        professions.setSelection(1);
        ((EditText) realName.findViewById(R.id.sp_realname_userinfo_factivity_username_tv)).setText("钱一");
        ((EditText) realName.findViewById(R.id.sp_realname_userinfo_factivity_certno_tv)).setText("110101199001011234");
        // Submitting finishes the screen, and afterwards the same user is shown the in-review
        // dialog.
        realName.findViewById(R.id.sp_realname_userinfo_upgradelevel_btn).performClick();
        JsBridge.waitUntil(realName::isFinishing);
        // the application now waits for its audit
        assertEquals("您的资料正在审核中", dialogFor("U2000"));
    }

    /**
     * Keeps the latest dialog from before the call and waits until a different one appears, so
     * that a dialog left by an earlier call is not taken for this one; the new dialog is dismissed
     * before its message is returned.
     */
    private String dialogFor(String userId) throws InterruptedException {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        SuperPaymentPlugin.startWithdraw(bridge.activity, userId, 1, 7);
        JsBridge.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.dismiss();
        return shadowOf(dialog).getMessage().toString();
    }

    /**
     * Waits for the next screen the app starts, as the OS would see it.
     */
    private Intent started() throws InterruptedException {
        return JsBridge.startedBy(bridge.activity).intent;
    }

    /**
     * setup() takes the screen through create, start, resume and visible, so its views can be
     * found and clicked right away.
     */
    private <T extends Activity> T build(Class<T> type) throws InterruptedException {
        return Robolectric.buildActivity(type, started()).setup().get();
    }
}
