/*
 * Lists cards for the user to pick, marking the row at selectedPosition as selected. Icons come
 * from a URL, from a numeric string taken as a drawable id, or fall back to a default bank icon.
 * When firstItemDisabled is set, row 0 is faded, hint-coloured, shown with a warning icon and made
 * non-clickable, and the selection is pushed off it to row 1.
 */
package com.dorrafen.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.dorrafen.superpayment.R;
import com.dorrafen.superpayment.model.BindCard;
import com.dorrafen.superpayment.utils.DimensionUtils;
import com.dorrafen.superpayment.utils.PartnerConfigChecker;
import com.dorrafen.superpayment.utils.TextValidator;

import java.util.List;

public class ChooseCardAdapter extends BaseArrayAdapter<BindCard> {

  /**
   * Defaults to the first row; setSelectedPosition changes it and triggers a rebind.
   */
  private int selectedPosition = 0;

  private boolean firstItemDisabled;


  public ChooseCardAdapter(Context context, List<BindCard> objects,boolean firstItemDisabled) {
    super(context, objects);
    this.firstItemDisabled=firstItemDisabled;
  }

  public void setSelectedPosition(int selectedPosition) {
    this.selectedPosition = selectedPosition;
    notifyDataSetChanged();
  }


  @Override
  public View getView(int position, View view, ViewGroup parent) {
    ChooseCardViewHolder vh = null;
    BindCard bindCard = getItem(position);
    if (view == null) {
      view = inflate(R.layout.sp_bindcard_choosecard_item, parent, false);
      vh = new ChooseCardViewHolder();
      vh.bankNameView = view.findViewById(R.id.sp_bindcard_choosecard_item_bankname_tv);
      vh.cardCodeView = view.findViewById(R.id.sp_bindcard_choosecard_item_cardCode_tv);
      vh.iconView = view.findViewById(R.id.sp_bindcard_choosecard_item_bankicon_iv);
      view.setTag(vh);
    } else {
      vh = (ChooseCardViewHolder) view.getTag();
    }
    // Reset to the default first; the branches below then replace it.
    vh.iconView.setImageDrawable(getDrawable(R.drawable.sp_ic_defaultbank));
    if (TextValidator.isUrl(bindCard.getSmallIcon())) {
      vh.iconView.setUrl(bindCard.getSmallIcon());
    } else {
      // a numeric icon is a local drawable resource id
      Drawable drawable;
      if(TextValidator.isNumeric(bindCard.getSmallIcon())){
        drawable = getDrawable(Integer.parseInt(bindCard.getSmallIcon()));
      }else{
        drawable = getDrawable(R.drawable.sp_ic_defaultbank);
      }
      vh.iconView.setImageDrawable(drawable);
    }
    // set on every row, so a recycled row doesn't keep the disabled row's fading
    vh.iconView.setAlpha(this.firstItemDisabled&&position==0 ? 0.2f : 1f);

    vh.bankNameView.setText(bindCard.getBankName());
    String desCode=bindCard.getCardNo();
    // Cards with a pact number show the formatted number, others the raw value, both wrapped in
    // parentheses.
    if(bindCard.getPactNo()!=null){
      desCode = PartnerConfigChecker.formatCardNo(bindCard.getCardNo());
    }
    vh.cardCodeView.setText(String.format("(%s)", desCode));

    if(this.firstItemDisabled&&position==0){
      vh.bankNameView.setTextColor(getColor(R.color.sp_textColorHint));
      vh.cardCodeView.setTextColor(getColor(R.color.sp_textColorHint));
      Drawable warningDrawable = getDrawable(R.drawable.sp_balance_notenought);
      int warningIconSize = DimensionUtils.dpToPx(view.getContext(),25f);
      // setCompoundDrawables uses the drawable's own bounds, so they are set first to a 25dp
      // square converted to pixels.
      warningDrawable.setBounds(0, 0, warningIconSize, warningIconSize);
      vh.cardCodeView.setCompoundDrawables(null,null,warningDrawable,null);
      // The selection shift below happens only while row 0 is being bound and without a further
      // notify; with a single row, no row then ends up selected.
      vh.cardCodeView.setClickable(false);
      // the disabled first item can't stay selected
      if(selectedPosition==0)
        selectedPosition=1;
    }else{
      // a recycled disabled row gets the layout's colours back and loses the warning icon
      vh.bankNameView.setTextColor(getColor(R.color.sp_textColor));
      vh.cardCodeView.setTextColor(getColor(R.color.sp_textColor));
      vh.cardCodeView.setCompoundDrawables(null,null,null,null);
    }
    // Selection is recomputed by position on every bind, so a recycled row never keeps another
    // row's state.
    view.setSelected(position == selectedPosition);
    return view;
  }

}
