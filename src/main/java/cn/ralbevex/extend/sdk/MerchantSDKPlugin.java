/*
 * Bridges JavaScript calls from a Cordova web view to a payment SDK and to form-encoded HTTP
 * posts. execute dispatches on the action name: changeEnvironment picks the base URL that later
 * postService calls post to, initEnvironment sets up the SDK, and the remaining actions open SDK
 * screens. startPayment stores its callback and registers the plugin for activity results, so
 * onActivityResult can later turn the payment screen's result into a success or error message. The
 * environment choice lives in a static field, so one choice holds for every instance.
 */
package cn.ralbevex.extend.sdk;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.dorrafen.superpayment.SuperPaymentPlugin;
import com.dorrafen.superpayment.model.ExtraParam;
import com.dorrafen.superpayment.model.ExtraParams;
import com.dorrafen.superpayment.utils.TradeStatusUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MerchantSDKPlugin extends CordovaPlugin {
	public static final String TAG = "MerchantSDKPlugin";
	/*
	 * if you are testing the demo or integration you can use sandbox. and
	 * online put 'product' as the parameter for the init function
	 */
	private static String PRODUCTION_URL = "https://api.dorrafen.com";
	private static String SANDBOX_URL = "http://openapi.yijifu.net/gateway.html";
	/**
	 * Shared by all instances and read on a worker thread in postService. It only ever holds one
	 * of the two references above, which is why the identity comparison in postService can tell
	 * them apart.
	 */
	private static String prefix = PRODUCTION_URL;
	private static final int REQ_PAY = 11;// 统一请求码

	/**
	 * Set only by startPayment and never cleared, so a payment result always goes to the most
	 * recent startPayment caller.
	 */
	private CallbackContext callbackContext;

	@Override
	public void initialize(CordovaInterface cordova, CordovaWebView webView) {
		// Both timeouts are 60 seconds. OkHttpUtils keeps this client globally, so every
		// postService request uses it.
		OkHttpClient okHttpClient = new OkHttpClient.Builder()
				.connectTimeout(60, TimeUnit.SECONDS)
				.readTimeout(60, TimeUnit.SECONDS).build();
		OkHttpUtils.initClient(okHttpClient);

		super.initialize(cordova, webView);
	}

	@Override
	public boolean execute(String action, final JSONArray args,
			final CallbackContext callbackContext) throws JSONException {
		Log.v(TAG, "action>>" + action);
		if (action.equals("changeEnvironment")) {
			// 改变环境参数
			if (args.length() > 0) {
				// Any value other than "product", including an empty string, selects the sandbox.
				// With no arguments the current choice is kept and success is still reported.
				if (TextUtils.equals(args.getString(0), "product")) {
					prefix = PRODUCTION_URL;
				} else {
					prefix = SANDBOX_URL;
				}
			}
			callbackContext.success();
		} else if (action.equals("postService")) {
			// 请求服务
			if (args.length() > 0) {
				// A first element that is not an object throws JSONException out of execute.
				// Without arguments nothing is posted and the callback is never answered.
				final JSONObject jsonObject = args.getJSONObject(0);
				// The request is built on Cordova's thread pool so the bridge thread is not held,
				// and execute returns before the response arrives.
				cordova.getThreadPool().execute(new Runnable() {

					@Override
					public void run() {
						PostFormBuilder builder = OkHttpUtils.post();
						// The system properties dorrafen.production.url and dorrafen.sandbox.url, read
						// here on every request, point the two environments elsewhere.
						builder = builder.url(System.getProperty(prefix == PRODUCTION_URL
								? "dorrafen.production.url" : "dorrafen.sandbox.url", prefix));
						Iterator<String> iterator = jsonObject.keys();
						while (iterator.hasNext()) {
							String key = iterator.next();
							try {
								// Each value is sent in its string form, e.g. {"amount": 10}
								// becomes amount=10. A value that cannot be read is logged with
								// its stack trace and left out.
								builder = builder.addParams(
										key, jsonObject.getString(key));
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
						builder.build().execute(new StringCallback() {
							@Override
							public void onError(Call call, Exception e, int id) {
								Log.v(TAG, "e>>" + e);
								e.printStackTrace();
								// Failures reach JavaScript as the exception's text, and successes
								// as the raw response body.
								callbackContext.error(e.toString());
							}

							@Override
							public void onResponse(String response, int id) {
								Log.v(TAG, "onResponse>>" + response);
								callbackContext.success(response);
							}

						});
					}
				});

			}
		} else if (action.equals("initEnvironment")) {
			if (args.length() >= 3) {
				// 初始化环境
				boolean isProduct = TextUtils.equals(args.getString(0), "product");
				String partnerId = args.getString(1);
				String agentPartnerId = args.getString(2);
				SuperPaymentPlugin.init(cordova.getActivity()
						.getApplication(), isProduct ? "release"
						: "snet", partnerId, agentPartnerId);
				callbackContext.success();
			} else {
				callbackContext.error("参数不够");
			}
		} else if (action.equals("startPayment")) {
			// 开启交易界面
			if (args.length() >= 5) {
				String tradeNo = args.getString(0);
				// Arguments are tradeNo, payWay, userId, memType and wxAndroidAppId. payWay and
				// memType are parsed from strings, so non-numeric text throws
				// NumberFormatException out of execute.
				int payWay = Integer.parseInt(args.getString(1));
				String userId = args.getString(2);
				int memType = Integer.parseInt(args.getString(3));
				String wxAndroidAppId = args.getString(4);
				// Only startPayment keeps its callback, so onActivityResult reports the payment
				// outcome to it whatever actions run meanwhile.
				this.callbackContext = callbackContext;
				cordova.setActivityResultCallback(this);
				SuperPaymentPlugin.startPayment(cordova.getActivity(), payWay,
						tradeNo, memType, userId, wxAndroidAppId, REQ_PAY);

				// NO_RESULT with keepCallback leaves the JavaScript callback open until
				// onActivityResult answers it.
				PluginResult pluginResult = new PluginResult(PluginResult.Status.NO_RESULT);
				pluginResult.setKeepCallback(true);
				callbackContext.sendPluginResult(pluginResult);
			} else {
				callbackContext.error("参数不够");
			}
		} else if (action.equals("startBindCardList")) {
			// 进入绑卡的列表
			if (args.length() >= 4) {
				String userId = args.getString(0);
				String memType = args.getString(1);

				String realName = args.getString(2);
				String cardNo = args.getString(3);
				String certNo = null;
				String mobileNo = null;
				if(args.length() >= 5){
					certNo = args.getString(4);
				}
				if(args.length() >= 6){
					mobileNo = args.getString(5);
				}

				if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(memType)) {
					callbackContext.error("userId和memType不能为空");
				} else {
					int memberType = Integer.parseInt(memType);

					ExtraParams eps;
					// ExtraParams is passed only when all four values exist. With fewer than six
					// arguments, certNo or mobileNo stays null and the SDK receives null instead.
					if (null == realName || null == cardNo || null == certNo
							|| null == mobileNo) {
						eps = null;
					} else {
						eps = new ExtraParams();
						eps.setRealName(new ExtraParam(realName, false));
						eps.setCardNo(new ExtraParam(cardNo, false));
						eps.setMobileNo(new ExtraParam(mobileNo, false));
						eps.setCertNo(new ExtraParam(certNo, false));
					}
					SuperPaymentPlugin.startBindCardList(cordova.getActivity(),
							userId, memberType, eps);

					callbackContext.success();
				}
			} else {
				callbackContext.error("参数不够");
			}
		} else if (action.equals("startPaymentSetting")) {
			// 进入设置界面
			if (args.length() == 2) {
				String userId = args.getString(0);
				String memType = args.getString(1);
				if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(memType)) {
					callbackContext.error("userId和memType不能为空");
				} else {
					int memberType = Integer.parseInt(memType);
					SuperPaymentPlugin.startPaymentSetting(
							cordova.getActivity(), userId, memberType);
					callbackContext.success();
				}
			} else {
				callbackContext.error("参数不够");
			}
		} else {
			// Unknown action names: Cordova answers them with an invalid action error.
			return false;
		}
		// Every handled action returns true, even when it reported an error through the callback.
		return true;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);

		// A cancelled result (the screen closed with no data) counts as 0; other request or result
		// codes send nothing.
		if(requestCode == REQ_PAY && (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED)) {
			// With RESULT_OK the status comes from the resultCode extra, which is -1 when absent.
			// Any code matching none of the three statuses below is sent to JavaScript as a
			// numeric error.
			int code = resultCode == Activity.RESULT_OK ? intent.getIntExtra("resultCode", -1) : TradeStatusUtil.CANCEL;
			if (code == TradeStatusUtil.SUCCESS) {
				if(callbackContext != null){
					callbackContext.success("交易成功");
				}

				Toast.makeText(cordova.getActivity(), "交易成功", Toast.LENGTH_SHORT).show();
			} else if (code == TradeStatusUtil.PROCESSING) {
				// Processing is reported through success, just like a completed payment, so the
				// two differ only in the message text.
				Toast.makeText(cordova.getActivity(), "交易处理中", Toast.LENGTH_SHORT).show();
				if(callbackContext != null) {
					callbackContext.success("交易处理中");
				}
			} else if (code == TradeStatusUtil.CANCEL) {
				Toast.makeText(cordova.getActivity(), "交易取消", Toast.LENGTH_SHORT).show();
				if(callbackContext != null) {
					callbackContext.error("交易取消");
				}
			} else {
				if(callbackContext != null) {
					callbackContext.error(code);
				}
			}
		}
	}
}
