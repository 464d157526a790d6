package com.dorrafen.adapter;

import android.widget.TextView;

import com.dorrafen.superpayment.common.webimageview.WebImageView;

/**
 * Cached views of a pay-with row, stored as the row's tag.
 */
class ChooseCardViewHolder {

  WebImageView iconView;

  TextView bankNameView;

  TextView cardCodeView;

}
