/*
 * Binds a list of supported bank card types to rows showing an icon, the bank name and, when
 * present, daily and per-transaction limits. Each row's views are looked up once and cached in a
 * BankCardBinViewHolder on the row's tag, so a recycled row is only rebound. Every bound field is
 * set on both branches, so nothing from a previous card stays on a reused row.
 */
package com.dorrafen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dorrafen.superpayment.R;
import com.dorrafen.superpayment.model.BindCardBin;
import com.dorrafen.superpayment.utils.PartnerConfigChecker;

import java.util.ArrayList;
import java.util.List;

public class BankCardBinAdapter extends BaseArrayAdapter<BindCardBin> {

  private List<BindCardBin> bindCards=new ArrayList<>();

  public BankCardBinAdapter(Context context, List<BindCardBin> bindCards) {
    super(context, bindCards);
    this.bindCards.addAll(bindCards);
  }

  @Override
  public View getView(int position, View view, ViewGroup parent) {
    BankCardBinViewHolder vh=null;
    BindCardBin bindCard=getItem(position);
    // Inflation and findViewById happen only for a fresh row; a recycled row brings its holder in
    // its tag.
    if (view == null) {
      view = inflate(R.layout.sp_pmt_supported_bank_debitcard_item, parent, false);
      vh=new BankCardBinViewHolder();
      vh.iconView= view.findViewById(R.id.sp_pmt_supported_bank_debitcard_item_icon_iv);
      vh.bankNameView=view.findViewById(R.id.sp_pmt_supported_bank_debitcard_item_bankname_tv);
      vh.dailyLimitView=view.findViewById(R.id.sp_pmt_supported_bank_debitcard_item_daylimit_tv);
      vh.perLimitView=view.findViewById(R.id.sp_pmt_supported_bank_debitcard_item_perlimit_tv);
      view.setTag(vh);
    } else {
      vh = (BankCardBinViewHolder) view.getTag();
    }

    if(!TextUtils.isEmpty(bindCard.getSmallIcon())){
      vh.iconView.setUrl(bindCard.getSmallIcon());
    }else{
      vh.iconView.setImageDrawable(getDrawable(R.drawable.sp_ic_defaultbank));
    }
    vh.bankNameView.setText(bindCard.getBankName());

    String daily = bindCard.getDailyAmount();
    // A limit is shown only when it is non-empty and not exactly ".00"; for example "5000.00" is
    // parsed to 5000.0 and formatted, while ".00" hides the line. A non-numeric string makes
    // parseDouble throw NumberFormatException.
    if (!TextUtils.isEmpty(daily)&&!".00".equals(daily)) {
      String dailyLimitString=PartnerConfigChecker.formatAmount(Double.parseDouble(daily));
      vh.dailyLimitView.setText(String.format("日限 :  %s", dailyLimitString));
      vh.dailyLimitView.setVisibility(View.VISIBLE);
    } else {
      // GONE, unlike INVISIBLE, frees the space so the row closes up.
      vh.dailyLimitView.setVisibility(View.GONE);
    }

    String amount = bindCard.getSingleAmount();
    if (!TextUtils.isEmpty(amount)&&!".00".equals(amount)) {
      String singleAmountString = PartnerConfigChecker.formatAmount((Double.parseDouble(amount)));
      vh.perLimitView.setText(String.format("笔限 : %s", singleAmountString));
      vh.perLimitView.setVisibility(View.VISIBLE);
    } else {
      vh.perLimitView.setVisibility(View.GONE);
    }

    return view;
  }
}
