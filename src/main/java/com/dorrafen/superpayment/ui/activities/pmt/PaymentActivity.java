/*
 * Builds the payment screen from four DataCache entries: "trade", "user_info", "bindCard" and
 * "partnerConfig". The partner's payChannel string decides which rows appear in the choices list:
 * a balance row first, then the usable bound cards whose type's channel is allowed. A tap updates
 * both selected and the adapter's selection. Pay Now sends tradePay for the row at selected, and
 * ScreenCallback's success or failure leads to finishWith, which puts the status Intent as the
 * result.
 */
package com.dorrafen.superpayment.ui.activities.pmt;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrafen.adapter.ChooseCardAdapter;
import com.dorrafen.cache.DataCache;
import com.dorrafen.error.ApiError;
import com.dorrafen.superpayment.GatewayRequest;
import com.dorrafen.superpayment.R;
import com.dorrafen.superpayment.ScreenCallback;
import com.dorrafen.superpayment.model.BindCard;
import com.dorrafen.superpayment.model.QueryBindCard;
import com.dorrafen.superpayment.model.QueryPartnerConfig;
import com.dorrafen.superpayment.model.TradeInfo;
import com.dorrafen.superpayment.model.UserInfo;
import com.dorrafen.superpayment.res.ResLayouts;
import com.dorrafen.superpayment.res.ResStrings;
import com.dorrafen.superpayment.ui.customviews.TitleBar;
import com.dorrafen.superpayment.utils.PartnerConfigChecker;
import com.dorrafen.superpayment.utils.TradeStatusUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Pays the queried trade with the balance or a bound card, as the partner's channels allow, and
 * answers the caller with the status: success, processing, or cancel on back.
 */
public class PaymentActivity extends Activity {

    /**
     * These are the rows shown, in order. When balancePay is allowed, index 0 is the balance row
     * built here, and the filtered cards follow it.
     */
    private final List<BindCard> choices = new ArrayList<>();
    /**
     * This is the index into choices that Pay Now sends. It starts past the balance row when that
     * row is disabled.
     */
    private int selected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = ResLayouts.getLayout(R.layout.sp_pmt_payment_fragment, this);
        setContentView(view);
        ((TitleBar) view.findViewById(R.id.sp_pmt_payment_fragment_title_titlebar))
                .setTitle(ResStrings.getString(R.string.sp_pmt_tradeInfo_title));
        final TradeInfo trade = (TradeInfo) DataCache.getInstance().get("trade");
        final UserInfo userInfo = (UserInfo) DataCache.getInstance().get("user_info");
        QueryBindCard bindCard = (QueryBindCard) DataCache.getInstance().get("bindCard");
        String payChannel = ((QueryPartnerConfig) DataCache.getInstance().get("partnerConfig")).getPayChannel();
        ((TextView) view.findViewById(R.id.sp_pmt_payment_fragment_productName_tv)).setText(trade.getProductName());
        ((TextView) view.findViewById(R.id.sp_pmt_payment_fragment_amount_tv)).setText("¥" + trade.getAmount());

        // This becomes true when the balance is below the amount, for example balance 30.00
        // against amount 45.50. It stays false when balancePay is absent, because then there is no
        // balance row to disable.
        boolean balanceShort = false;
        if (payChannel.contains("balancePay")) {
            // the balance comes first; its icon is the numeric id of the balance drawable
            try {
                // The balance is built as a BindCard so that ChooseCardAdapter can draw it like a
                // card. Its icon travels as the decimal string of the drawable id.
                choices.add(new BindCard(new JSONObject().put("bankName", "账户余额")
                        .put("cardNo", "可用" + userInfo.getBalance())
                        .put("smallIcon", String.valueOf(R.drawable.sp_ic_balance))));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            // Double.parseDouble throws NumberFormatException if either the balance or the amount
            // is not a number.
            balanceShort = Double.parseDouble(userInfo.getBalance()) < Double.parseDouble(trade.getAmount());
        }
        for (BindCard card : bindCard.getCards()) {
            // A CREDIT card needs deductCredit in payChannel. Every other card type, including a
            // null type, is checked against deductDebit.
            String channel = "CREDIT".equals(card.getCardType()) ? "deductCredit" : "deductDebit";
            if (payChannel.contains(channel) && PartnerConfigChecker.isCardAvailable(card)) {
                choices.add(card);
            }
        }
        final boolean firstItemDisabled = balanceShort;
        // When the balance row is disabled, selection starts at row 1, the first card. If no card
        // qualified, 1 equals choices.size(), and Pay Now then does nothing.
        selected = firstItemDisabled ? 1 : 0;
        final ChooseCardAdapter adapter = new ChooseCardAdapter(this, choices, firstItemDisabled);
        ListView listView = new ListView(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                // Taps on the disabled balance row are ignored, so selected never points at it.
                if (!(firstItemDisabled && position == 0)) {
                    selected = position;
                    adapter.setSelectedPosition(position);
                }
            }
        });
        ((FrameLayout) view.findViewById(R.id.sp_pmt_payment_fragment_pmtTypeChooseContainer_fl)).addView(listView);

        view.findViewById(R.id.sp_pmt_payment_fragment_payNow_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This guards against an invalid index. With an empty list, or with only the
                // disabled balance row (size 1, selected 1), no request is sent.
                if (selected < choices.size()) {
                    pay(trade.getTradeNo(), userInfo.getUserId(), choices.get(selected).getPactNo());
                }
            }
        });
    }

    /**
     * A null pactNo is the balance.
     */
    private void pay(String tradeNo, String userId, String pactNo) {
        // The mapper keeps only the answer's status string. onSuccess then reads it back from
        // DataCache under "payResult", the key named here.
        GatewayRequest request = new GatewayRequest("tradePay", "payResult", answer -> answer.getString("status"))
                .param("tradeNo", tradeNo).param("userId", userId)
                .param("payType", pactNo == null ? "BALANCE" : "CARD").param("pactNo", pactNo);
        new ScreenCallback(this) {
            @Override
            public void onSuccess(Void result) {
                // Only SUCCESS counts as paid. Any other status, null included, finishes as
                // processing.
                boolean paid = "SUCCESS".equals(DataCache.getInstance().get("payResult"));
                finishWith(paid ? TradeStatusUtil.SUCCESS : TradeStatusUtil.PROCESSING, paid ? "交易成功" : "交易处理中");
            }

            @Override
            public void onFailure(ApiError error) {
                // The superclass runs its own failure handling before the screen closes with
                // PAY_FAILED and the gateway's message.
                super.onFailure(error);
                finishWith(TradeStatusUtil.PAY_FAILED, error.getErrorMessage());
            }
        }.run(request);
    }

    private void finishWith(int status, String message) {
        // Every outcome, failure and cancel included, returns RESULT_OK, so the caller must read
        // the status from the Intent.
        setResult(RESULT_OK, TradeStatusUtil.getData(status, message));
        finish();
    }

    @Override
    public void onBackPressed() {
        // super is not called. Instead finishWith closes the screen, so the caller gets a CANCEL
        // status rather than RESULT_CANCELED with no data.
        finishWith(TradeStatusUtil.CANCEL, "交易取消");
    }
}
