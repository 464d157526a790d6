package com.dorrafen.superpayment;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.dorrafen.error.ApiError;
import com.dorrafen.superpayment.model.ExtraParam;
import com.dorrafen.superpayment.model.ExtraParams;
import com.dorrafen.superpayment.model.FastPaySDKPayResult;
import com.dorrafen.superpayment.model.QueryBindCard;
import com.dorrafen.superpayment.model.QueryPartnerConfig;
import com.dorrafen.superpayment.model.TradeInfo;
import com.dorrafen.superpayment.model.UserInfo;
import com.dorrafen.superpayment.ui.activities.settings.SSettingActivity;
import com.dorrafen.superpayment.ui.activities.upmp.UpmpPayActivity;
import com.dorrafen.superpayment.utils.ActivityResultSender;
import com.dorrafen.superpayment.utils.ToastUtil;
import com.dorrafen.superpayment.utils.TradeStatusUtil;
import com.dorrafen.widget.LoadingDialog;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The SDK's entry point: initialised once with the environment and the partner ids that every
 * request carries, then starts the payment, bind-card and settings flows.
 */
public final class SuperPaymentPlugin {

    /** startPayment's payWay: bound cards or balance, on PaymentActivity. */
    public static final int PAY_WAY_CARD = 1;
    /** startPayment's payWay: the partner's channels to choose from, on SPaymentActivity. */
    public static final int PAY_WAY_COMBINED = 2;
    /** startPayment's payWay: UnionPay's payment app. */
    public static final int PAY_WAY_UNION = 3;
    /** startPayment's payWay: WeChat Pay. */
    public static final int PAY_WAY_WECHAT = 4;

    private static final String RELEASE_URL = "https://api.dorrafen.com";
    private static final String SNET_URL = "http://openapi.yijifu.net/gateway.html";

    private static Context appContext;
    private static String environment;
    private static String partnerId;
    private static String agentPartnerId;
    private static String paymentTradeNo;
    private static int paymentMemType;
    private static String wechatAppId;
    private static String userId;

    /**
     * @param environment "release" for production, anything else ("snet") for the sandbox
     */
    public static void init(Application application, String environment, String partnerId,
            String agentPartnerId) {
        appContext = application;
        SuperPaymentPlugin.environment = environment;
        SuperPaymentPlugin.partnerId = partnerId;
        SuperPaymentPlugin.agentPartnerId = agentPartnerId;
    }

    public static Context getAppContext() {
        return appContext;
    }

    static String getPartnerId() {
        return partnerId;
    }

    static String getAgentPartnerId() {
        return agentPartnerId;
    }

    /**
     * The gateway of the environment given to init; the system properties dorrafen.production.url
     * and dorrafen.sandbox.url, read on every request, point it elsewhere.
     */
    static String getGatewayUrl() {
        if ("release".equals(environment)) {
            return System.getProperty("dorrafen.production.url", RELEASE_URL);
        }
        return System.getProperty("dorrafen.sandbox.url", SNET_URL);
    }

    /**
     * Queries what the pay way needs, then hands over to its callback; the outcome reaches the
     * activity's onActivityResult with requestCode and the status Intent of TradeStatusUtil.
     */
    public static void startPayment(Activity activity, int payWay, String tradeNo, int memType,
            String userId, String wxAndroidAppId, int requestCode) {
        paymentTradeNo = tradeNo;
        paymentMemType = memType;
        SuperPaymentPlugin.userId = userId;
        wechatAppId = wxAndroidAppId;
        LoadingDialogContextListener listener = new LoadingDialogContextListener(activity,
                new LoadingDialog(activity));
        GatewayRequest partnerConfig = new GatewayRequest("partnerConfigQuery", "partnerConfig",
                answer -> new QueryPartnerConfig(answer.getJSONObject("partnerConfig")));
        GatewayRequest trade = new GatewayRequest("tradeQuery", "trade",
                answer -> new TradeInfo(answer.getJSONObject("trade"))).param("tradeNo", tradeNo);
        GatewayRequest userInfo = userInfoQuery(userId, memType);
        GatewayRequest bindCard = bindCardQuery(userId, memType);
        if (payWay == PAY_WAY_CARD) {
            GatewayRequest.run(listener, new PaymentCallback(activity, requestCode, null),
                    userInfo, bindCard, partnerConfig, trade);
        } else if (payWay == PAY_WAY_COMBINED) {
            GatewayRequest.run(listener, new SPaymentCallback(activity, requestCode, null),
                    userInfo, bindCard, partnerConfig, trade);
        } else if (payWay == PAY_WAY_UNION) {
            GatewayRequest.run(listener, new UnionPaymentCallback(activity, requestCode),
                    partnerConfig, trade, fastPay(tradeNo, "UNIONPLUGINPAY-UNION"));
        } else if (payWay == PAY_WAY_WECHAT) {
            GatewayRequest.run(listener, new WechatPayCallback(activity, requestCode),
                    partnerConfig, trade, fastPay(tradeNo, "UNIONPLUGINPAY-WEIXIN"));
        } else {
            ActivityResultSender.sendResult(activity, requestCode, Activity.RESULT_OK,
                    TradeStatusUtil.getPartnerUnsupportedData());
        }
    }

    /**
     * Pays the trade of the last startPayment another way, answering the activity; the cashier
     * screen calls it for the channel the user chose.
     */
    public static void continuePayment(Activity activity, int payWay, int requestCode) {
        startPayment(activity, payWay, paymentTradeNo, paymentMemType, userId, wechatAppId, requestCode);
    }

    /**
     * The fast-pay request whose forwardInfo the UnionPay and WeChat ways hand to those apps.
     */
    public static GatewayRequest fastPay(String tradeNo, String payChannel) {
        return new GatewayRequest("fastPay", "FAST_PAY_SDK_PAY_RESULT", FastPaySDKPayResult::new)
                .param("tradeNo", tradeNo).param("payChannel", payChannel);
    }

    /**
     * Shows why a query failed and answers the caller with the gateway's refusal or a transport
     * failure status.
     */
    static void handleQueryError(ApiError error, Activity activity, int requestCode) {
        ToastUtil.show(activity, error.getErrorMessage());
        int status = error.getErrorType() == ApiError.TYPE_GATEWAY
                ? TradeStatusUtil.GATEWAY_REFUSED : TradeStatusUtil.NETWORK_FAILED;
        Intent data = TradeStatusUtil.getData(status, error.getErrorMessage());
        ActivityResultSender.sendResult(activity, requestCode, Activity.RESULT_OK, data);
    }

    /**
     * Queries the user's bound cards, with the merchant's extra params when given, and opens
     * BindCardListMgrActivity on them (BindCardListCallback: "INNER" without extra params,
     * "OUTER" with them).
     */
    public static void startBindCardList(Activity activity, String userId, int memberType,
            ExtraParams eps) {
        GatewayRequest bindCard = bindCardQuery(userId, memberType);
        if (eps != null) {
            bindCard.param("realName", value(eps.getRealName())).param("cardNo", value(eps.getCardNo()))
                    .param("certNo", value(eps.getCertNo())).param("mobileNo", value(eps.getMobileNo()));
        }
        GatewayRequest.run(new LoadingDialogContextListener(activity, new LoadingDialog(activity)),
                new BindCardListCallback(activity, eps == null ? "INNER" : "OUTER"), bindCard);
    }

    private static GatewayRequest userInfoQuery(String userId, int memberType) {
        return new GatewayRequest("userInfoQuery", "user_info",
                answer -> new UserInfo(answer.getJSONObject("userInfo")))
                .param("userId", userId).param("memType", String.valueOf(memberType));
    }

    private static GatewayRequest bindCardQuery(String userId, int memberType) {
        return new GatewayRequest("bindCardQuery", "bindCard", QueryBindCard::new)
                .param("userId", userId).param("memType", String.valueOf(memberType));
    }

    private static String value(ExtraParam param) {
        return param == null ? null : param.getValue();
    }

    /**
     * Opens the user's payment settings: managing the bound cards and setting the payment password.
     */
    public static void startPaymentSetting(Activity activity, String userId, int memberType) {
        Intent intent = new Intent(activity, SSettingActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("memberType", memberType);
        activity.startActivity(intent);
    }

    /**
     * Queries the user and the bound cards, then routes by the account status (UserInfoCallback):
     * the real-name screen, a dialog telling the status, or WithdrawActivity, whose outcome reaches
     * the activity's onActivityResult with requestCode and the status Intent of TradeStatusUtil.
     */
    public static void startWithdraw(Activity activity, String userId, int memberType, int requestCode) {
        SuperPaymentPlugin.userId = userId;
        GatewayRequest.run(new LoadingDialogContextListener(activity, new LoadingDialog(activity)),
                new UserInfoCallback(activity, requestCode), userInfoQuery(userId, memberType),
                bindCardQuery(userId, memberType));
    }

    /**
     * The user of the last startPayment or startWithdraw, for whom the screens they lead to act.
     */
    public static String getUserId() {
        return userId;
    }

    /**
     * Starts UnionPay's payment app with the transaction through UpmpPayActivity, which answers
     * the activity with requestCode.
     */
    static void startUpmpPayment(Activity activity, String forwardInfo, int requestCode) {
        Intent intent = new Intent(activity, UpmpPayActivity.class).putExtra("forwardInfo", forwardInfo);
        activity.startActivityForResult(intent, requestCode);
    }

    private static Activity wechatActivity;
    private static int wechatRequestCode;

    /**
     * Sends the PayReq to WeChat through the Open SDK, registered under the app's WeChat app id;
     * WeChat's answer comes back through handleWechatPayResp.
     */
    static void startWechatPayment(Activity activity, String appId, String partnerId,
            String prepayId, String packageValue, String nonceStr, String timestamp, String sign,
            String orderNo, int requestCode) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, wechatAppId, false);
        api.registerApp(wechatAppId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timestamp;
        req.sign = sign;
        req.extData = orderNo;
        wechatActivity = activity;
        wechatRequestCode = requestCode;
        if (!api.sendReq(req)) {
            ActivityResultSender.sendResult(activity, requestCode, Activity.RESULT_OK,
                    TradeStatusUtil.getWeixinInvalidData());
        }
    }

    /**
     * WeChat's answer to startWechatPayment, answered to the paying activity: paid is success,
     * cancelled is cancel, anything else a failure.
     */
    public static void handleWechatPayResp(BaseResp resp) {
        int status;
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            status = TradeStatusUtil.SUCCESS;
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            status = TradeStatusUtil.CANCEL;
        } else {
            status = TradeStatusUtil.PAY_FAILED;
        }
        ActivityResultSender.sendResult(wechatActivity, wechatRequestCode, Activity.RESULT_OK,
                TradeStatusUtil.getData(status, resp.errStr));
    }
}
