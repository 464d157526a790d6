package com.dorrafen.adapter;

import android.view.View;
import android.widget.TextView;

import com.dorrafen.superpayment.common.webimageview.WebImageView;

/**
 * Cached views of a bound-card row, stored as the row's tag.
 */
class BindCardViewHolder {

  WebImageView iconView;

  TextView bankNameView;

  TextView cardTypeView;

  TextView defaultView;

  TextView unavailableView;

  TextView cardNoView;

  View lineView;

}
