/*
 * Reads "trade" and "partnerConfig" from DataCache and turns the payChannel string into a list of
 * pay-way constants. Each constant is shown through an inline adapter that picks its icon and
 * label and marks the row at selected. Next passes the chosen pay way to
 * SuperPaymentPlugin.continuePayment with REQ_PAY, and an OK answer to that request becomes this
 * activity's result. Back answers CANCEL.
 */
package com.dorrafen.superpayment.ui.activities.spmt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrafen.adapter.BaseArrayAdapter;
import com.dorrafen.cache.DataCache;
import com.dorrafen.superpayment.R;
import com.dorrafen.superpayment.SuperPaymentPlugin;
import com.dorrafen.superpayment.model.QueryPartnerConfig;
import com.dorrafen.superpayment.model.TradeInfo;
import com.dorrafen.superpayment.res.ResLayouts;
import com.dorrafen.superpayment.res.ResStrings;
import com.dorrafen.superpayment.ui.customviews.TitleBar;
import com.dorrafen.superpayment.utils.TradeStatusUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The cashier: lists the partner's pay channels and pays the trade through the chosen one, then
 * answers the caller with that payment's status.
 */
public class SPaymentActivity extends Activity {

    /**
     * This is the request code for the chosen channel's payment; onActivityResult acts only on it.
     */
    private static final int REQ_PAY = 1;

    /**
     * The pay ways are held in display order: card or balance, then UnionPay, then WeChat. Each
     * one appears at most once.
     */
    private final List<Integer> payWays = new ArrayList<>();
    /**
     * This is the index into payWays of the highlighted row, and it starts at the first channel.
     */
    private int selected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = ResLayouts.getLayout(R.layout.sp_spmt_activity, this);
        setContentView(view);
        ((TitleBar) view.findViewById(R.id.sp_spmt_activity_titlebar)).setTitle(ResStrings.getString(R.string.sp_spmt_title));
        TradeInfo trade = (TradeInfo) DataCache.getInstance().get("trade");
        ((TextView) view.findViewById(R.id.sp_spmt_activity_productname_tv)).setText(trade.getProductName());
        ((TextView) view.findViewById(R.id.sp_spmt_activity_amount_tv)).setText("¥" + trade.getAmount());

        String payChannel = ((QueryPartnerConfig) DataCache.getInstance().get("partnerConfig")).getPayChannel();
        // contains matches substrings, and any of the three card or balance channels collapse into
        // one row. For example, "balancePay,deductDebit" gives just PAY_WAY_CARD.
        if (payChannel.contains("deductDebit") || payChannel.contains("deductCredit") || payChannel.contains("balancePay")) {
            payWays.add(SuperPaymentPlugin.PAY_WAY_CARD);
        }
        if (payChannel.contains("UNIONPLUGINPAY-UNION")) {
            payWays.add(SuperPaymentPlugin.PAY_WAY_UNION);
        }
        if (payChannel.contains("UNIONPLUGINPAY-WEIXIN")) {
            payWays.add(SuperPaymentPlugin.PAY_WAY_WECHAT);
        }
        final BaseArrayAdapter<Integer> adapter = new BaseArrayAdapter<Integer>(this, payWays) {
            @Override
            public View getView(int position, View row, ViewGroup parent) {
                // A recycled row is reused, and only a new row is inflated.
                if (row == null) {
                    row = inflate(R.layout.sp_spmt_paytype_item, parent, false);
                }
                // Any pay way other than UNION or WECHAT falls through to the card icon and label.
                int payWay = getItem(position);
                ((ImageView) row.findViewById(R.id.sp_spmt_paytype_icon_iv)).setImageDrawable(getDrawable(
                        payWay == SuperPaymentPlugin.PAY_WAY_UNION ? R.drawable.sp_ic_unionpay
                                : payWay == SuperPaymentPlugin.PAY_WAY_WECHAT ? R.drawable.sp_ic_wechatpay : R.drawable.sp_ic_cardpay));
                ((TextView) row.findViewById(R.id.sp_spmt_paytype_tv)).setText(
                        payWay == SuperPaymentPlugin.PAY_WAY_UNION ? "银联支付"
                                : payWay == SuperPaymentPlugin.PAY_WAY_WECHAT ? "微信支付" : "银行卡/余额支付");
                // Each row is set explicitly, so a recycled row loses a stale selected state.
                row.setSelected(position == selected);
                return row;
            }
        };
        ListView listView = view.findViewById(R.id.sp_spmt_activity_choosepaytype_lv);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                selected = position;
                // This rebinds the visible rows so that getView applies the new selection.
                adapter.notifyDataSetChanged();
            }
        });
        view.findViewById(R.id.sp_spmt_activity_next_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result of the chosen pay way's screen arrives in onActivityResult under
                // REQ_PAY.
                SuperPaymentPlugin.continuePayment(SPaymentActivity.this, payWays.get(selected), REQ_PAY);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK answer is passed on and ends the cashier. Any other answer leaves the cashier
        // open so that a channel can be chosen again.
        if (requestCode == REQ_PAY && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Like the other payment screens, cancel is reported with RESULT_OK and a CANCEL status
        // Intent, not with RESULT_CANCELED.
        setResult(RESULT_OK, TradeStatusUtil.getData(TradeStatusUtil.CANCEL, "交易取消"));
        finish();
    }
}
