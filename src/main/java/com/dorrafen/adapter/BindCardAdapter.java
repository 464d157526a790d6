/*
 * Shows the user's bound cards, greying the bank name and card number of cards
 * PartnerConfigChecker marks unavailable and swapping the default badge for an unavailable one.
 * The card whose pact number equals selectedPactNo gets its default badge selected;
 * setSelectedPactNo changes it and asks the list to redraw. Text colours and a row height are
 * resolved once in the constructor, where a throwaway row is inflated and measured so callers can
 * read getItemHeight.
 */
package com.dorrafen.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorrafen.superpayment.R;
import com.dorrafen.superpayment.model.BindCard;
import com.dorrafen.superpayment.utils.MeasureUtils;
import com.dorrafen.superpayment.utils.PartnerConfigChecker;
import com.dorrafen.superpayment.utils.TextValidator;

import java.util.List;

public class BindCardAdapter extends BaseArrayAdapter<BindCard> {

  /**
   * Null means no card is selected.
   */
  private String              selectedPactNo;

  private int normalTextColor;

  private int labelTextColor;

  private int itemHeight;


  public BindCardAdapter(Context context, String selectedPactNo, List<BindCard> objects) {
    super(context, objects);

    this.selectedPactNo = selectedPactNo;

    this.normalTextColor = getColor(R.color.sp_textColor);
    this.labelTextColor = getColor(R.color.sp_textColorLabel);

    // measure a sample item to know the row height
    View tmpItemView = inflate(R.layout.sp_bindcard_manager_item, null);

    // The sample row has no parent and is never shown; only its measured height is kept.
    MeasureUtils.measure(tmpItemView);

    this.itemHeight = tmpItemView.getMeasuredHeight();

  }

  public BindCardAdapter(Context context, List<BindCard> objects) {
    this(context,null,objects);
  }

  private boolean isSelectedCard(BindCard card) {
    // With no selection this is false, even for a card whose pact number is null.
    return selectedPactNo != null && selectedPactNo.equals(card.getPactNo());
  }


  public int getItemHeight() {
    return itemHeight;
  }

  public void setSelectedPactNo(String selectedPactNo) {
    this.selectedPactNo = selectedPactNo;
    // Makes the list rebind its rows, so both the old and the new selected card redraw.
    notifyDataSetChanged();
  }


  @Override
  public int getItemViewType(int position) {
    // Every row has the same type, so any recycled row can serve any position.
    return 0;
  }

  @Override
  public int getViewTypeCount() {
    return 2;
  }

  @Override
  public View getView(int position, View view, ViewGroup parent) {
    BindCardViewHolder vh = null;
    BindCard bindCard = getItem(position);
    if (view == null) {
      view = inflate(R.layout.sp_bindcard_manager_item, parent, false);
      vh = new BindCardViewHolder();
      vh.iconView = view.findViewById(R.id.sp_bindcard_manager_item_iv);
      vh.bankNameView = view.findViewById(R.id.sp_bindcard_manager_item_bankname_tv);
      vh.cardTypeView = view.findViewById(R.id.sp_bindcard_manager_item_cardtype_tv);
      vh.defaultView = view.findViewById(R.id.sp_bindcard_manager_item_default_tv);
      vh.unavailableView = view.findViewById(R.id.sp_bindcard_manager_item_unavailable_tv);
      vh.cardNoView = view.findViewById(R.id.sp_bindcard_manager_item_cardno_tv);
      vh.lineView = view.findViewById(R.id.sp_bindcard_manager_item_line_view);

      view.setTag(vh);
    } else {
      vh = (BindCardViewHolder) view.getTag();
    }

    boolean available = PartnerConfigChecker.isCardAvailable(bindCard);
    if (TextValidator.isUrl(bindCard.getSmallIcon())) {
      vh.iconView.setUrl(bindCard.getSmallIcon(),true);
    } else {
      vh.iconView.setImageDrawable(getDrawable(R.drawable.sp_ic_defaultbank));
    }

    vh.bankNameView.setText(bindCard.getBankName());
    if(available){
      vh.bankNameView.setTextColor(normalTextColor);
    }else{
      vh.bankNameView.setTextColor(labelTextColor);
    }

    // Exactly one of the two badges shows; INVISIBLE keeps the hidden one's space so the row
    // layout does not shift.
    vh.defaultView.setVisibility(available ? View.VISIBLE : View.INVISIBLE);
    vh.unavailableView.setVisibility(available ? View.INVISIBLE : View.VISIBLE);

    boolean chosen = isSelectedCard(bindCard);

    // A selected card that is unavailable is not shown as selected, since its default badge is
    // hidden too.
    vh.defaultView.setSelected(chosen && available);

    vh.cardTypeView.setText(PartnerConfigChecker.getCardTypeName(bindCard.getCardType()));


    vh.cardNoView.setText(bindCard.getCardNo());
    if(available){
      vh.cardNoView.setTextColor(normalTextColor);
    }else{
      vh.cardNoView.setTextColor(labelTextColor);
    }
    return view;
  }

}
