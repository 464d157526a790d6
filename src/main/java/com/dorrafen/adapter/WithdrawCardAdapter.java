/*
 * Shows cards available for withdrawal: icon, bank name, card type name and the last eight
 * characters of the card number. The row at selectedIndex marks its number view selected, and the
 * last row hides its divider. Rows read cards from a private copy made at construction, while the
 * row count comes from the base adapter's list.
 */
package com.dorrafen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dorrafen.superpayment.R;
import com.dorrafen.superpayment.model.BindCard;
import com.dorrafen.superpayment.utils.PartnerConfigChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现支持的银行卡适配器
 */
public class WithdrawCardAdapter extends BaseArrayAdapter<BindCard> {

  private int selectedIndex = 0;
  private List<BindCard> cards = new ArrayList<>();

  public WithdrawCardAdapter(Context context, List<BindCard> objects) {
    super(context, objects);
    cards.addAll(objects);
  }

  public void setSelectedIndex(int index) {
    this.selectedIndex = index;
    // Makes the list rebind so the selection mark moves.
    notifyDataSetChanged();
  }

  @Override
  public View getView(int position, View view, ViewGroup parent) {
    BindCard bindCard = cards.get(position);
    WithdrawCardViewHolder vh = null;
    if (view == null) {
      view = inflate(R.layout.sp_withdraw_choosecards_item, parent, false);
      vh = new WithdrawCardViewHolder();
      vh.iconView = view.findViewById(R.id.sp_withdraw_choosecards_item_icon_img);
      vh.bankNameView = view.findViewById(R.id.sp_withdraw_choosecards_item_bankname_tv);
      vh.cardTypeView = view.findViewById(R.id.sp_withdraw_choosecards_item_cardtype_tv);
      vh.cardNoView = view.findViewById(R.id.sp_withdraw_choosecards_item_bankno_tvx);
      vh.divider = view.findViewById(R.id.sp_withdraw_choosecards_item_line);

      view.setTag(vh);
    } else {
      vh = (WithdrawCardViewHolder) view.getTag();
    }
    if (bindCard.getSmallIcon()!=null&&!TextUtils.isEmpty(bindCard.getSmallIcon())){
      vh.iconView.setUrl(bindCard.getSmallIcon());
    }else{
      vh.iconView.setImageDrawable(getDrawable(R.drawable.sp_ic_defaultbank));
    }
    vh.bankNameView.setText(bindCard.getBankName());
    vh.cardTypeView.setText(PartnerConfigChecker.getCardTypeName(bindCard.getCardType()));

    String cardno =  bindCard.getCardNo();
    // Keeps the last eight characters, so a 16-digit number shows digits 9 to 16; a number shorter
    // than eight makes substring throw.
    vh.cardNoView.setText(cardno.substring(cardno.length() - 8));

    vh.cardNoView.setSelected(position == selectedIndex);

    if (position == getCount() - 1) {
      // INVISIBLE keeps the divider's space, so the last row is as tall as the others.
      vh.divider.setVisibility(View.INVISIBLE);
    } else {
      vh.divider.setVisibility(View.VISIBLE);
    }

    return view;
  }

}
