/*
 * Declares an activity that takes all its behaviour from EntryActivity unchanged.
 */
package com.lanvaria.cgb473629.wxapi;

public class WXEntryActivity extends EntryActivity {
}
