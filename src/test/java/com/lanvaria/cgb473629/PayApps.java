package com.lanvaria.cgb473629;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.lanvaria.cgb473629.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Stand-ins for the payment apps that are not here, answering the way they do: WeChat (a package
 * in Robolectric's package manager, answering with the Open SDK's own API) and UnionPay's payment
 * app (the extra "pay_result"). They answer paid only when their caller says so.
 */
public class PayApps {

    /**
     * Installs WeChat, so the Open SDK's sendReq hands it the PayReq in an Intent.
     */
    public static void installWeChat() throws Exception {
        // the Open SDK keeps WeChat's pay entry from an earlier install
        Field entry = Class.forName("com.tencent.mm.opensdk.openapi.BaseWXApiImplV10")
                .getDeclaredField("wxappPayEntryClassname");
        entry.setAccessible(true);
        entry.set(null, null);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = "com.tencent.mm";
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME",
                "com.tencent.mm.plugin.base.stub.WXPayEntryActivity");
        weChat.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x27000D00);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /**
     * WeChat's answer to the PayReq it was handed (0 paid, -2 cancelled, -1 failed), sent to the
     * app's pay entry; answers the PayReq's extData.
     */
    public static String answerWeChat(Intent toWeChat, int errCode) {
        PayReq req = new PayReq();
        req.fromBundle(toWeChat.getExtras());
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = req.prepayId;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        Context app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        return req.extData;
    }

    /**
     * UnionPay's payment app's answer: "success", "fail" or "cancel".
     */
    public static Intent unionPayAnswer(String payResult) {
        return new Intent().putExtra("pay_result", payResult);
    }
}
