/*
 * Caches a row's icon and three text views so a recycled row is rebound without repeated lookups.
 */
package com.dorrafen.adapter;

import android.widget.TextView;

import com.dorrafen.superpayment.common.webimageview.WebImageView;

class BankCardBinViewHolder  {
  /**
   * icon
   */
  WebImageView iconView;
  /**
   * 银行卡名称
   */

  TextView bankNameView;
  /**
   * 单日限额
   */
  TextView dailyLimitView;
  /**
   * 单笔限额
   */
  TextView perLimitView;
}
