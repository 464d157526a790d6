/*
 * Filters the cached "bindCard" query down to the cards PartnerConfigChecker accepts and lists
 * them in WithdrawCardAdapter. Taps keep selectedIndex and the adapter's highlight in step. Next
 * sends the typed amount and the selected card's pactNo to withdraw through ScreenCallback. The
 * request's mapper builds the caller's status Intent, which onSuccess reads back from DataCache
 * under "withdraw".
 */
package com.dorrafen.superpayment.ui.activities.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;

import com.dorrafen.adapter.WithdrawCardAdapter;
import com.dorrafen.cache.DataCache;
import com.dorrafen.superpayment.GatewayRequest;
import com.dorrafen.superpayment.R;
import com.dorrafen.superpayment.ScreenCallback;
import com.dorrafen.superpayment.SuperPaymentPlugin;
import com.dorrafen.superpayment.model.BindCard;
import com.dorrafen.superpayment.model.QueryBindCard;
import com.dorrafen.superpayment.res.ResLayouts;
import com.dorrafen.superpayment.res.ResStrings;
import com.dorrafen.superpayment.ui.customviews.TitleBar;
import com.dorrafen.superpayment.utils.PartnerConfigChecker;
import com.dorrafen.superpayment.utils.TradeStatusUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Withdraws the user's balance to one of the usable bound cards (the first until another is
 * tapped): the amount goes to the gateway's withdraw, and its status answers the caller, SUCCESS as
 * success and any other as processing. A refusal is shown and the screen stays.
 */
public class WithdrawActivity extends Activity {

    /**
     * These are the usable cards, in the order the cached query lists them.
     */
    private final List<BindCard> cards = new ArrayList<>();
    /**
     * This indexes cards and stays 0 until a row is tapped.
     */
    private int selectedIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResLayouts.getLayout(R.layout.sp_withdraw_withdraw_factivity, this));
        ((TitleBar) findViewById(R.id.sp_withdraw_withdraw_factivity_titlebar))
                .setTitle(ResStrings.getString(R.string.sp_withdraw_label));
        // The cast assumes a query is cached under "bindCard".
        for (BindCard card : ((QueryBindCard) DataCache.getInstance().get("bindCard")).getCards()) {
            if (PartnerConfigChecker.isCardAvailable(card)) {
                cards.add(card);
            }
        }
        final WithdrawCardAdapter adapter = new WithdrawCardAdapter(this, cards);
        ListView cardList = findViewById(R.id.sp_withdraw_choosebank_factivity_banklist_lv);
        cardList.setAdapter(adapter);
        cardList.setOnItemClickListener((parent, view, position, id) -> {
            selectedIndex = position;
            // The adapter gets the same index so that its highlight matches the card that will be
            // sent.
            adapter.setSelectedIndex(position);
        });
        final EditText amount = findViewById(R.id.sp_withdraw_withdraw_inputamount_et);
        // The amount goes to the gateway exactly as typed; nothing here parses or checks it.
        findViewById(R.id.sp_withdraw_withdraw_next_btn).setOnClickListener(v -> withdraw(amount.getText().toString()));
    }

    private void withdraw(String amount) {
        // optString yields an empty string for a missing key. Only an exact SUCCESS maps to
        // SUCCESS, and any other status or a missing one maps to PROCESSING.
        GatewayRequest withdraw = new GatewayRequest("withdraw", "withdraw", answer -> TradeStatusUtil.getData(
                "SUCCESS".equals(answer.optString("status")) ? TradeStatusUtil.SUCCESS : TradeStatusUtil.PROCESSING,
                answer.optString("resultMessage")))
                .param("userId", SuperPaymentPlugin.getUserId())
                .param("pactNo", cards.isEmpty() ? null : cards.get(selectedIndex).getPactNo())
                .param("amount", amount);
        new ScreenCallback(this) {
            @Override
            public void onSuccess(Void result) {
                // the cached answer is the status Intent built above
                activity.setResult(RESULT_OK, (Intent) DataCache.getInstance().get("withdraw"));
                // The screen closes only on success.
                activity.finish();
            }
        }.run(withdraw);
    }
}
