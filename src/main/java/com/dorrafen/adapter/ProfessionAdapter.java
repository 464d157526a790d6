/*
 * Supplies a list of professions to a dropdown control, reading the count and items from the list
 * reference passed in. The closed control shows an item through getView with the default item
 * layout, the opened list through getDropDownView with the dropdown layout; both layouts share a
 * text view id, so one holder class serves both.
 */
package com.dorrafen.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorrafen.superpayment.R;
import com.dorrafen.superpayment.model.Profession;

import java.util.List;

public class ProfessionAdapter extends BaseArrayAdapter {

  private List<Profession> professions;
  /**
   * Declared raw: items must be Profession objects, or binding a row throws ClassCastException.
   */
  public ProfessionAdapter(Context context, List objects) {
    super(context, objects);
    professions = objects;
  }

  @Override
  public int getCount() {
    return professions.size();
  }

  @Override
  public Object getItem(int position) {
    return getProfession(position);
  }


  public Profession getProfession(int pos){
    // An index outside the list makes get throw IndexOutOfBoundsException.
    return professions.get(pos);
  }

  @Override
  public View getView(int position, View view, ViewGroup parent) {
    ProfessionViewHolder vh = null;
    if (view == null) {
      vh = new ProfessionViewHolder();
      view = inflate(R.layout.sp_realname_queryprofession_dropdown_default_item, parent, false);
      vh.textView = view.findViewById(R.id.sp_realname_queryprofession_item_tv);
      view.setTag(vh);
    } else {
      vh = (ProfessionViewHolder) view.getTag();
    }
    Profession profession = getProfession(position);
    vh.textView.setText(profession.getProfessionName());
    return view;
  }

  @Override
  public View getDropDownView(int position, View view, ViewGroup parent) {
    ProfessionViewHolder vh = null;
    if(view==null){
      vh = new ProfessionViewHolder();
      view = inflate(R.layout.sp_realname_queryprofession_dropdown_item, parent, false);
      vh.textView = view.findViewById(R.id.sp_realname_queryprofession_item_tv);
      view.setTag(vh);
    }else{
      vh = (ProfessionViewHolder) view.getTag();
    }
    Profession profession = getProfession(position);
    vh.textView.setText(profession.getProfessionName());
    return view;
  }

}
