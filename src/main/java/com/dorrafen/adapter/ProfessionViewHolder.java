/*
 * Caches the single text view of a profession row for reuse.
 */
package com.dorrafen.adapter;

import android.widget.TextView;

class ProfessionViewHolder {

  TextView textView;

}
