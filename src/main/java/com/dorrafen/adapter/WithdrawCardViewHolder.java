/*
 * Caches a withdrawal row's icon, three text views and divider so recycled rows skip lookups.
 */
package com.dorrafen.adapter;

import android.view.View;
import android.widget.TextView;

import com.dorrafen.superpayment.common.webimageview.WebImageView;

class WithdrawCardViewHolder {

  WebImageView iconView;

  TextView bankNameView;

  TextView cardTypeView;

  TextView cardNoView;

  View divider;

}
