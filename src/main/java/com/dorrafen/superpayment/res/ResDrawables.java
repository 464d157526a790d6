/*
 * Maps drawable ids to descriptions of bitmap files, rounded-rectangle shapes and state lists, and
 * builds a new Drawable from a description each time one is requested. The static initializer
 * fills one shared map once, in source order. The state-list entries call getDrawable while that
 * initializer is still running, so every entry they name must come earlier, and
 * SuperPaymentPlugin.getAppContext() must already return a context when the class first loads.
 * getDrawable looks the id up and asks getDrawableAttr for the slot that fits the screen density,
 * falling back to any filled slot. It then decodes a bitmap from the assets folder, builds a
 * GradientDrawable or builds a StateListDrawable, depending on that slot's type. Nothing built is
 * cached; only the descriptions and the state-list children last for the life of the class.
 */
package com.dorrafen.superpayment.res;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.dorrafen.superpayment.R;
import com.dorrafen.superpayment.SuperPaymentPlugin;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds no instance state; every member is static and works on the single map below.
 */
public class ResDrawables
{
    /**
     * Key is an R.drawable id. The value carries the entry's name and six optional slots: path (no
     * density qualifier), mpath, hpath, xhpath, xxhpath and xxxhpath, each holding an image, shape
     * or state-list description. Only the static initializer writes to the map. Java class
     * initialization finishes before other threads can use the class, so later reads see the
     * finished map.
     */
    private static final Map<Integer, DrawableAttr> drawables = new HashMap<Integer, DrawableAttr>();

    /**
     * Runs once, the first time the class is used. The blocks call ResDimens, ResColors and the
     * app context, and the state-list blocks decode assets through getDrawable. Any exception
     * thrown here therefore fails class initialization: the first caller sees
     * ExceptionInInitializerError and later uses of the class get NoClassDefFoundError.
     */
    static
    {
        // Scratch variables shared by the blocks. Each block assigns them before use, so no value
        // carries from one entry into the next.
        DrawableAttr drawableAttr = null;
        ImageAttr imageAttr = null;
        ShapeAttr shapeAttr = null;
        
        {//sp_balance_notenought
            // Get-or-create. If an id appeared in two blocks, the second block would update the
            // same entry and fill another slot rather than replace it. A second write to the same
            // slot would overwrite the first.
            drawableAttr = drawables.get(R.drawable.sp_balance_notenought);
            if(drawableAttr == null){
                // A new entry gets its name before it is stored. getDrawable rejects entries whose
                // name is null or empty, and uses the name in every error message.
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_balance_notenought";
                drawables.put(R.drawable.sp_balance_notenought,drawableAttr);
            }
            // Only the unqualified path slot is filled here. getDrawableAttr sets
            // typedValue.density for the device's bucket before falling back to this slot, and
            // does not reset it. On a 360 dpi device the file is therefore tagged 320, and a 32 px
            // image is drawn 36 px wide. Below 160 dpi the density stays 0, which the bitmap
            // decoder reads as 160.
            imageAttr = new ImageAttr();
                        imageAttr.path = "res/drawable/sp_balance_notenought.png";
                drawableAttr.path = imageAttr;

        }
        {//default_img
            drawableAttr = drawables.get(R.drawable.default_img);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "default_img";
                drawables.put(R.drawable.default_img,drawableAttr);
            }
            // First of the entries stored only in the 320 dpi slot, as are all the image entries
            // after it. getDrawableAttr tags such a file 320 on every device, either directly or
            // through its fallback, so the decoder scales by deviceDpi/320. A 64 px file becomes
            // 32 px at 160 dpi, 64 px at 320 dpi and 128 px at 640 dpi.
            imageAttr = new ImageAttr();
                        imageAttr.path = "res/drawable-xhdpi/default_img.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//right_hubble1
            drawableAttr = drawables.get(R.drawable.right_hubble1);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "right_hubble1";
                drawables.put(R.drawable.right_hubble1,drawableAttr);
            }
            imageAttr = new ImageAttr();
                        // The .9 is part of the stored asset name, so renaming the file means
                        // editing this string. The id, the name and this path are separate
                        // strings, and nothing here checks that they agree.
                        imageAttr.path = "res/drawable-xhdpi/right_hubble1.9.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//sp_ic_addcard
            drawableAttr = drawables.get(R.drawable.sp_ic_addcard);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_ic_addcard";
                drawables.put(R.drawable.sp_ic_addcard,drawableAttr);
            }
            imageAttr = new ImageAttr();
                        // On a 420 dpi device the 320 dpi bucket is chosen directly, and a 32 px
                        // file decodes to 42 px.
                        imageAttr.path = "res/drawable-xhdpi/sp_ic_addcard.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//sp_ic_addcard_2
            drawableAttr = drawables.get(R.drawable.sp_ic_addcard_2);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_ic_addcard_2";
                drawables.put(R.drawable.sp_ic_addcard_2,drawableAttr);
            }
            imageAttr = new ImageAttr();
                        // On a 280 dpi device the first pass picks the empty hpath bucket and tags
                        // it 240. The fallback scan then finds this slot and retags it 320, so a
                        // 32 px file decodes to 28 px.
                        imageAttr.path = "res/drawable-xhdpi/sp_ic_addcard_2.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//sp_ic_addcard_blue
            drawableAttr = drawables.get(R.drawable.sp_ic_addcard_blue);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_ic_addcard_blue";
                drawables.put(R.drawable.sp_ic_addcard_blue,drawableAttr);
            }
            imageAttr = new ImageAttr();
                        // On a 560 dpi device the xxhpath bucket is empty. The fallback lands here
                        // with density 320, so a 40 px file grows to 70 px.
                        imageAttr.path = "res/drawable-xhdpi/sp_ic_addcard_blue.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//sp_ic_arrow_down
            drawableAttr = drawables.get(R.drawable.sp_ic_arrow_down);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_ic_arrow_down";
                drawables.put(R.drawable.sp_ic_arrow_down,drawableAttr);
            }
            imageAttr = new ImageAttr();
                        // Child of sp_selector_arrow_up_down. That block decodes this file during
                        // class initialization, so this entry must stay above it.
                        imageAttr.path = "res/drawable-xhdpi/sp_ic_arrow_down.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//sp_ic_arrow_left
            drawableAttr = drawables.get(R.drawable.sp_ic_arrow_left);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_ic_arrow_left";
                drawables.put(R.drawable.sp_ic_arrow_left,drawableAttr);
            }
            imageAttr = new ImageAttr();
                        // On a 120 dpi device the first pass takes the unqualified path slot,
                        // which is empty here. The fallback retags this file 320, so 40 px shrinks
                        // to 15 px.
                        imageAttr.path = "res/drawable-xhdpi/sp_ic_arrow_left.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//sp_ic_arrow_right
            drawableAttr = drawables.get(R.drawable.sp_ic_arrow_right);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_ic_arrow_right";
                drawables.put(R.drawable.sp_ic_arrow_right,drawableAttr);
            }
            imageAttr = new ImageAttr();
                        // On a 640 dpi device the xxxhpath bucket is empty. The fallback scan
                        // checks xxxhpath, then xxhpath, and only then reaches this slot.
                        imageAttr.path = "res/drawable-xhdpi/sp_ic_arrow_right.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//sp_ic_arrow_up
            drawableAttr = drawables.get(R.drawable.sp_ic_arrow_up);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_ic_arrow_up";
                drawables.put(R.drawable.sp_ic_arrow_up,drawableAttr);
            }
            imageAttr = new ImageAttr();
                        // sp_selector_arrow_up_down uses this entry twice, once for the selected
                        // state and once for the pressed state. Each use is a separate decode at
                        // class load.
                        imageAttr.path = "res/drawable-xhdpi/sp_ic_arrow_up.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//sp_ic_balance
            drawableAttr = drawables.get(R.drawable.sp_ic_balance);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_ic_balance";
                drawables.put(R.drawable.sp_ic_balance,drawableAttr);
            }
            imageAttr = new ImageAttr();
                        // Adding an hpath or xxhpath variant for this id needs only another block
                        // that sets that field. The get-or-create lookup makes it land on this
                        // same entry.
                        imageAttr.path = "res/drawable-xhdpi/sp_ic_balance.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//sp_ic_btn_nextarrow
            drawableAttr = drawables.get(R.drawable.sp_ic_btn_nextarrow);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_ic_btn_nextarrow";
                drawables.put(R.drawable.sp_ic_btn_nextarrow,drawableAttr);
            }
            imageAttr = new ImageAttr();
                        // AssetManager opens the path relative to the assets root, not the res
                        // folder, even though the string starts with res/.
                        imageAttr.path = "res/drawable-xhdpi/sp_ic_btn_nextarrow.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//sp_ic_btncheck
            drawableAttr = drawables.get(R.drawable.sp_ic_btncheck);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_ic_btncheck";
                drawables.put(R.drawable.sp_ic_btncheck,drawableAttr);
            }
            imageAttr = new ImageAttr();
                        // Child of sp_selector_agreement_checkbox for the checked state; it must
                        // stay above that block.
                        imageAttr.path = "res/drawable-xhdpi/sp_ic_btncheck.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//sp_ic_btnchoose_n
            drawableAttr = drawables.get(R.drawable.sp_ic_btnchoose_n);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_ic_btnchoose_n";
                drawables.put(R.drawable.sp_ic_btnchoose_n,drawableAttr);
            }
            imageAttr = new ImageAttr();
                        // Unchecked child of both checkbox selectors below, so it is decoded twice
                        // during class initialization.
                        imageAttr.path = "res/drawable-xhdpi/sp_ic_btnchoose_n.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//sp_ic_btnchoose_s
            drawableAttr = drawables.get(R.drawable.sp_ic_btnchoose_s);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_ic_btnchoose_s";
                drawables.put(R.drawable.sp_ic_btnchoose_s,drawableAttr);
            }
            imageAttr = new ImageAttr();
                        // Child of sp_selector_checkbox for the checked and selected states; it
                        // must be registered before that block runs.
                        imageAttr.path = "res/drawable-xhdpi/sp_ic_btnchoose_s.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//sp_ic_btndefault
            drawableAttr = drawables.get(R.drawable.sp_ic_btndefault);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_ic_btndefault";
                drawables.put(R.drawable.sp_ic_btndefault,drawableAttr);
            }
            imageAttr = new ImageAttr();
                        // A missing file is not noticed here, since only the path string is stored
                        // now. The IOException surfaces from getDrawable on the first request, as
                        // an IllegalStateException naming sp_ic_btndefault.
                        imageAttr.path = "res/drawable-xhdpi/sp_ic_btndefault.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//sp_ic_btnhide
            drawableAttr = drawables.get(R.drawable.sp_ic_btnhide);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_ic_btnhide";
                drawables.put(R.drawable.sp_ic_btnhide,drawableAttr);
            }
            imageAttr = new ImageAttr();
                        imageAttr.path = "res/drawable-xhdpi/sp_ic_btnhide.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//sp_ic_call
            drawableAttr = drawables.get(R.drawable.sp_ic_call);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_ic_call";
                drawables.put(R.drawable.sp_ic_call,drawableAttr);
            }
            imageAttr = new ImageAttr();
                        // On a 360 dpi device the first pass picks this slot directly with density
                        // 320, so a 32 px file decodes to 36 px.
                        imageAttr.path = "res/drawable-xhdpi/sp_ic_call.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//sp_ic_cancle
            drawableAttr = drawables.get(R.drawable.sp_ic_cancle);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_ic_cancle";
                drawables.put(R.drawable.sp_ic_cancle,drawableAttr);
            }
            imageAttr = new ImageAttr();
                        imageAttr.path = "res/drawable-xhdpi/sp_ic_cancle.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//sp_ic_car
            drawableAttr = drawables.get(R.drawable.sp_ic_car);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_ic_car";
                drawables.put(R.drawable.sp_ic_car,drawableAttr);
            }
            imageAttr = new ImageAttr();
                        imageAttr.path = "res/drawable-xhdpi/sp_ic_car.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//sp_ic_card
            drawableAttr = drawables.get(R.drawable.sp_ic_card);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_ic_card";
                drawables.put(R.drawable.sp_ic_card,drawableAttr);
            }
            imageAttr = new ImageAttr();
                        imageAttr.path = "res/drawable-xhdpi/sp_ic_card.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//sp_ic_cardpay
            drawableAttr = drawables.get(R.drawable.sp_ic_cardpay);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_ic_cardpay";
                drawables.put(R.drawable.sp_ic_cardpay,drawableAttr);
            }
            imageAttr = new ImageAttr();
                        imageAttr.path = "res/drawable-xhdpi/sp_ic_cardpay.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//sp_ic_defaultbank
            drawableAttr = drawables.get(R.drawable.sp_ic_defaultbank);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_ic_defaultbank";
                drawables.put(R.drawable.sp_ic_defaultbank,drawableAttr);
            }
            imageAttr = new ImageAttr();
                        imageAttr.path = "res/drawable-xhdpi/sp_ic_defaultbank.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//sp_ic_delete
            drawableAttr = drawables.get(R.drawable.sp_ic_delete);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_ic_delete";
                drawables.put(R.drawable.sp_ic_delete,drawableAttr);
            }
            imageAttr = new ImageAttr();
                        imageAttr.path = "res/drawable-xhdpi/sp_ic_delete.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//sp_ic_garbage
            drawableAttr = drawables.get(R.drawable.sp_ic_garbage);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_ic_garbage";
                drawables.put(R.drawable.sp_ic_garbage,drawableAttr);
            }
            imageAttr = new ImageAttr();
                        imageAttr.path = "res/drawable-xhdpi/sp_ic_garbage.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//sp_ic_id
            drawableAttr = drawables.get(R.drawable.sp_ic_id);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_ic_id";
                drawables.put(R.drawable.sp_ic_id,drawableAttr);
            }
            imageAttr = new ImageAttr();
                        imageAttr.path = "res/drawable-xhdpi/sp_ic_id.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//sp_ic_idback
            drawableAttr = drawables.get(R.drawable.sp_ic_idback);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_ic_idback";
                drawables.put(R.drawable.sp_ic_idback,drawableAttr);
            }
            imageAttr = new ImageAttr();
                        imageAttr.path = "res/drawable-xhdpi/sp_ic_idback.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//sp_ic_nextarrow_blue
            drawableAttr = drawables.get(R.drawable.sp_ic_nextarrow_blue);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_ic_nextarrow_blue";
                drawables.put(R.drawable.sp_ic_nextarrow_blue,drawableAttr);
            }
            imageAttr = new ImageAttr();
                        imageAttr.path = "res/drawable-xhdpi/sp_ic_nextarrow_blue.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//sp_ic_note
            drawableAttr = drawables.get(R.drawable.sp_ic_note);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_ic_note";
                drawables.put(R.drawable.sp_ic_note,drawableAttr);
            }
            imageAttr = new ImageAttr();
                        imageAttr.path = "res/drawable-xhdpi/sp_ic_note.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//sp_ic_payfail
            drawableAttr = drawables.get(R.drawable.sp_ic_payfail);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_ic_payfail";
                drawables.put(R.drawable.sp_ic_payfail,drawableAttr);
            }
            imageAttr = new ImageAttr();
                        imageAttr.path = "res/drawable-xhdpi/sp_ic_payfail.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//sp_ic_payprocess
            drawableAttr = drawables.get(R.drawable.sp_ic_payprocess);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_ic_payprocess";
                drawables.put(R.drawable.sp_ic_payprocess,drawableAttr);
            }
            imageAttr = new ImageAttr();
                        imageAttr.path = "res/drawable-xhdpi/sp_ic_payprocess.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//sp_ic_paysuc
            drawableAttr = drawables.get(R.drawable.sp_ic_paysuc);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_ic_paysuc";
                drawables.put(R.drawable.sp_ic_paysuc,drawableAttr);
            }
            imageAttr = new ImageAttr();
                        imageAttr.path = "res/drawable-xhdpi/sp_ic_paysuc.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//sp_ic_plane
            drawableAttr = drawables.get(R.drawable.sp_ic_plane);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_ic_plane";
                drawables.put(R.drawable.sp_ic_plane,drawableAttr);
            }
            imageAttr = new ImageAttr();
                        imageAttr.path = "res/drawable-xhdpi/sp_ic_plane.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//sp_ic_police
            drawableAttr = drawables.get(R.drawable.sp_ic_police);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_ic_police";
                drawables.put(R.drawable.sp_ic_police,drawableAttr);
            }
            imageAttr = new ImageAttr();
                        imageAttr.path = "res/drawable-xhdpi/sp_ic_police.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//sp_ic_quali
            drawableAttr = drawables.get(R.drawable.sp_ic_quali);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_ic_quali";
                drawables.put(R.drawable.sp_ic_quali,drawableAttr);
            }
            imageAttr = new ImageAttr();
                        imageAttr.path = "res/drawable-xhdpi/sp_ic_quali.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//sp_ic_ques
            drawableAttr = drawables.get(R.drawable.sp_ic_ques);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_ic_ques";
                drawables.put(R.drawable.sp_ic_ques,drawableAttr);
            }
            imageAttr = new ImageAttr();
                        imageAttr.path = "res/drawable-xhdpi/sp_ic_ques.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//sp_ic_realname_apply_fail
            drawableAttr = drawables.get(R.drawable.sp_ic_realname_apply_fail);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_ic_realname_apply_fail";
                drawables.put(R.drawable.sp_ic_realname_apply_fail,drawableAttr);
            }
            imageAttr = new ImageAttr();
                        imageAttr.path = "res/drawable-xhdpi/sp_ic_realname_apply_fail.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//sp_ic_realname_apply_process
            drawableAttr = drawables.get(R.drawable.sp_ic_realname_apply_process);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_ic_realname_apply_process";
                drawables.put(R.drawable.sp_ic_realname_apply_process,drawableAttr);
            }
            imageAttr = new ImageAttr();
                        imageAttr.path = "res/drawable-xhdpi/sp_ic_realname_apply_process.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//sp_ic_realname_apply_suc
            drawableAttr = drawables.get(R.drawable.sp_ic_realname_apply_suc);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_ic_realname_apply_suc";
                drawables.put(R.drawable.sp_ic_realname_apply_suc,drawableAttr);
            }
            imageAttr = new ImageAttr();
                        imageAttr.path = "res/drawable-xhdpi/sp_ic_realname_apply_suc.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//sp_ic_reupload
            drawableAttr = drawables.get(R.drawable.sp_ic_reupload);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_ic_reupload";
                drawables.put(R.drawable.sp_ic_reupload,drawableAttr);
            }
            imageAttr = new ImageAttr();
                        imageAttr.path = "res/drawable-xhdpi/sp_ic_reupload.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//sp_ic_setting
            drawableAttr = drawables.get(R.drawable.sp_ic_setting);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_ic_setting";
                drawables.put(R.drawable.sp_ic_setting,drawableAttr);
            }
            imageAttr = new ImageAttr();
                        imageAttr.path = "res/drawable-xhdpi/sp_ic_setting.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//sp_ic_tip
            drawableAttr = drawables.get(R.drawable.sp_ic_tip);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_ic_tip";
                drawables.put(R.drawable.sp_ic_tip,drawableAttr);
            }
            imageAttr = new ImageAttr();
                        imageAttr.path = "res/drawable-xhdpi/sp_ic_tip.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//sp_ic_unionpay
            drawableAttr = drawables.get(R.drawable.sp_ic_unionpay);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_ic_unionpay";
                drawables.put(R.drawable.sp_ic_unionpay,drawableAttr);
            }
            imageAttr = new ImageAttr();
                        imageAttr.path = "res/drawable-xhdpi/sp_ic_unionpay.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//sp_ic_user
            drawableAttr = drawables.get(R.drawable.sp_ic_user);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_ic_user";
                drawables.put(R.drawable.sp_ic_user,drawableAttr);
            }
            imageAttr = new ImageAttr();
                        imageAttr.path = "res/drawable-xhdpi/sp_ic_user.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//sp_ic_wechatpay
            drawableAttr = drawables.get(R.drawable.sp_ic_wechatpay);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_ic_wechatpay";
                drawables.put(R.drawable.sp_ic_wechatpay,drawableAttr);
            }
            imageAttr = new ImageAttr();
                        imageAttr.path = "res/drawable-xhdpi/sp_ic_wechatpay.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//sp_ic_withdrawfail
            drawableAttr = drawables.get(R.drawable.sp_ic_withdrawfail);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_ic_withdrawfail";
                drawables.put(R.drawable.sp_ic_withdrawfail,drawableAttr);
            }
            imageAttr = new ImageAttr();
                        imageAttr.path = "res/drawable-xhdpi/sp_ic_withdrawfail.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//sp_icon_order
            drawableAttr = drawables.get(R.drawable.sp_icon_order);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_icon_order";
                drawables.put(R.drawable.sp_icon_order,drawableAttr);
            }
            imageAttr = new ImageAttr();
                        imageAttr.path = "res/drawable-xhdpi/sp_icon_order.png";
                drawableAttr.xhpath = imageAttr;

        }
        {//sp_customdialog_bg
            drawableAttr = drawables.get(R.drawable.sp_customdialog_bg);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_customdialog_bg";
                drawables.put(R.drawable.sp_customdialog_bg,drawableAttr);
            }
            shapeAttr = new ShapeAttr();
                        // Each corner is set separately, so getFromShapeAttr goes through
                        // setCornerRadii with all eight entries equal. Each value is whatever
                        // ResDimens.getPx returns for "15px", computed once here and stored in the
                        // field.
                        shapeAttr.corners_topLeftRadius = ResDimens.getPx("15px");
                        shapeAttr.corners_topRightRadius = ResDimens.getPx("15px");
                        shapeAttr.corners_bottomLeftRadius = ResDimens.getPx("15px");
                        shapeAttr.corners_bottomRightRadius = ResDimens.getPx("15px");
                        // Opaque white in ARGB. solid_color must be non-zero to be applied,
                        // because getFromShapeAttr treats 0 as no fill.
                        shapeAttr.solid_color = 0xffffffff;
                drawableAttr.path = shapeAttr;

        }
        {//sp_customdialog_checkleftbtn
            drawableAttr = drawables.get(R.drawable.sp_customdialog_checkleftbtn);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_customdialog_checkleftbtn";
                drawables.put(R.drawable.sp_customdialog_checkleftbtn,drawableAttr);
            }
            shapeAttr = new ShapeAttr();
                        // Only the bottom-left corner is rounded: the radii array becomes
                        // {0,0,0,0,0,0,r,r}, and the other three corners stay square.
                        shapeAttr.corners_bottomLeftRadius = ResDimens.getPx("15px");
                        // Opaque light gray. sp_customdialog_leftbtn has the same corner shape
                        // with a white fill, so swapping between the two changes only the fill.
                        shapeAttr.solid_color = 0xffeaeaea;
                drawableAttr.path = shapeAttr;

        }
        {//sp_customdialog_checkrightbtn
            drawableAttr = drawables.get(R.drawable.sp_customdialog_checkrightbtn);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_customdialog_checkrightbtn";
                drawables.put(R.drawable.sp_customdialog_checkrightbtn,drawableAttr);
            }
            shapeAttr = new ShapeAttr();
                        // Mirror of the left button: the radii become {0,0,0,0,r,r,0,0}, rounding
                        // only the bottom-right corner.
                        shapeAttr.corners_bottomRightRadius = ResDimens.getPx("15px");
                        shapeAttr.solid_color = 0xffeaeaea;
                drawableAttr.path = shapeAttr;

        }
        {//sp_customdialog_checksinglebtn
            drawableAttr = drawables.get(R.drawable.sp_customdialog_checksinglebtn);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_customdialog_checksinglebtn";
                drawables.put(R.drawable.sp_customdialog_checksinglebtn,drawableAttr);
            }
            shapeAttr = new ShapeAttr();
                        // Both bottom corners are rounded, giving radii {0,0,0,0,r,r,r,r}.
                        shapeAttr.corners_bottomLeftRadius = ResDimens.getPx("15px");
                        shapeAttr.corners_bottomRightRadius = ResDimens.getPx("15px");
                        shapeAttr.solid_color = 0xffeaeaea;
                drawableAttr.path = shapeAttr;

        }
        {//sp_customdialog_leftbtn
            drawableAttr = drawables.get(R.drawable.sp_customdialog_leftbtn);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_customdialog_leftbtn";
                drawables.put(R.drawable.sp_customdialog_leftbtn,drawableAttr);
            }
            shapeAttr = new ShapeAttr();
                        // Same corners as sp_customdialog_checkleftbtn with a white fill; the two
                        // are paired in sp_customdialog_leftbtn_select.
                        shapeAttr.corners_bottomLeftRadius = ResDimens.getPx("15px");
                        shapeAttr.solid_color = 0xffffffff;
                drawableAttr.path = shapeAttr;

        }
        {//sp_customdialog_rightbtn
            drawableAttr = drawables.get(R.drawable.sp_customdialog_rightbtn);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_customdialog_rightbtn";
                drawables.put(R.drawable.sp_customdialog_rightbtn,drawableAttr);
            }
            shapeAttr = new ShapeAttr();
                        // White counterpart of sp_customdialog_checkrightbtn; the two are paired
                        // in sp_customdialog_rightbtn_select.
                        shapeAttr.corners_bottomRightRadius = ResDimens.getPx("15px");
                        shapeAttr.solid_color = 0xffffffff;
                drawableAttr.path = shapeAttr;

        }
        {//sp_customdialog_singlebtn
            drawableAttr = drawables.get(R.drawable.sp_customdialog_singlebtn);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_customdialog_singlebtn";
                drawables.put(R.drawable.sp_customdialog_singlebtn,drawableAttr);
            }
            shapeAttr = new ShapeAttr();
                        // White counterpart of sp_customdialog_checksinglebtn; the two are paired
                        // in sp_customdialog_singlebtn_select.
                        shapeAttr.corners_bottomLeftRadius = ResDimens.getPx("15px");
                        shapeAttr.corners_bottomRightRadius = ResDimens.getPx("15px");
                        shapeAttr.solid_color = 0xffffffff;
                drawableAttr.path = shapeAttr;

        }
        {//sp_shape_bindcard
            drawableAttr = drawables.get(R.drawable.sp_shape_bindcard);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_shape_bindcard";
                drawables.put(R.drawable.sp_shape_bindcard,drawableAttr);
            }
            shapeAttr = new ShapeAttr();
                        // No per-corner field is set, so the uniform setCornerRadius call applies
                        // to all four corners. The fill is read from ResColors once at class load,
                        // and the stored int does not change afterwards.
                        shapeAttr.corners_radius = ResDimens.getPx("20dp");
                        shapeAttr.solid_color = ResColors.getColor(R.color.sp_secondPrimary);
                drawableAttr.path = shapeAttr;

        }
        {//sp_shape_button
            drawableAttr = drawables.get(R.drawable.sp_shape_button);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_shape_button";
                drawables.put(R.drawable.sp_shape_button,drawableAttr);
            }
            shapeAttr = new ShapeAttr();
                        // Same fill as sp_shape_bindcard with a smaller 7dp radius.
                        shapeAttr.corners_radius = ResDimens.getPx("7dp");
                        shapeAttr.solid_color = ResColors.getColor(R.color.sp_secondPrimary);
                drawableAttr.path = shapeAttr;

        }
        {//sp_shape_button_white
            drawableAttr = drawables.get(R.drawable.sp_shape_button_white);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_shape_button_white";
                drawables.put(R.drawable.sp_shape_button_white,drawableAttr);
            }
            shapeAttr = new ShapeAttr();
                        shapeAttr.corners_radius = ResDimens.getPx("7dp");
                        shapeAttr.solid_color = ResColors.getColor(R.color.white);
                drawableAttr.path = shapeAttr;

        }
        {//sp_shape_gray_button
            drawableAttr = drawables.get(R.drawable.sp_shape_gray_button);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_shape_gray_button";
                drawables.put(R.drawable.sp_shape_gray_button,drawableAttr);
            }
            shapeAttr = new ShapeAttr();
                        shapeAttr.corners_radius = ResDimens.getPx("7dp");
                        // Reads the platform's darker_gray through the app context during class
                        // initialization. The context must therefore be available when the class
                        // loads, not only when getDrawable is called.
                        shapeAttr.solid_color = SuperPaymentPlugin.getAppContext().getResources().getColor(android.R.color.darker_gray);
                drawableAttr.path = shapeAttr;

        }
        {//sp_shape_paydialog
            drawableAttr = drawables.get(R.drawable.sp_shape_paydialog);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_shape_paydialog";
                drawables.put(R.drawable.sp_shape_paydialog,drawableAttr);
            }
            shapeAttr = new ShapeAttr();
                        // The stroke is applied only because both its width and its color are
                        // non-zero. The four equal corners go through setCornerRadii rather than
                        // corners_radius.
                        shapeAttr.stroke_width = ResDimens.getPx("2dp");
                        shapeAttr.stroke_color = ResColors.getColor(R.color.background);
                        shapeAttr.corners_topLeftRadius = ResDimens.getPx("20dp");
                        shapeAttr.corners_topRightRadius = ResDimens.getPx("20dp");
                        shapeAttr.corners_bottomLeftRadius = ResDimens.getPx("20dp");
                        shapeAttr.corners_bottomRightRadius = ResDimens.getPx("20dp");
                        shapeAttr.solid_color = ResColors.getColor(R.color.background);
                drawableAttr.path = shapeAttr;

        }
        {//sp_shape_payfinish_select
            drawableAttr = drawables.get(R.drawable.sp_shape_payfinish_select);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_shape_payfinish_select";
                drawables.put(R.drawable.sp_shape_payfinish_select,drawableAttr);
            }
            shapeAttr = new ShapeAttr();
                        // Same fill as the bind-card shape with a 10dp radius; this is the
                        // selected face in sp_selector_payfinish.
                        shapeAttr.corners_radius = ResDimens.getPx("10dp");
                        shapeAttr.solid_color = ResColors.getColor(R.color.sp_secondPrimary);
                drawableAttr.path = shapeAttr;

        }
        {//sp_shape_payfinish_unselect
            drawableAttr = drawables.get(R.drawable.sp_shape_payfinish_unselect);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_shape_payfinish_unselect";
                drawables.put(R.drawable.sp_shape_payfinish_unselect,drawableAttr);
            }
            shapeAttr = new ShapeAttr();
                        // No solid_color is set, so setColor is skipped and only the 1dp outline
                        // is drawn; the interior stays transparent.
                        shapeAttr.stroke_width = ResDimens.getPx("1dp");
                        shapeAttr.stroke_color = ResColors.getColor(R.color.sp_lineColor);
                        shapeAttr.corners_radius = ResDimens.getPx("10dp");
                drawableAttr.path = shapeAttr;

        }
        {//sp_shape_pwdet
            drawableAttr = drawables.get(R.drawable.sp_shape_pwdet);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_shape_pwdet";
                drawables.put(R.drawable.sp_shape_pwdet,drawableAttr);
            }
            shapeAttr = new ShapeAttr();
                        // Outline plus a white fill, with uniform 6dp corners.
                        shapeAttr.stroke_width = ResDimens.getPx("1dp");
                        shapeAttr.stroke_color = ResColors.getColor(R.color.sp_lineColor);
                        shapeAttr.corners_radius = ResDimens.getPx("6dp");
                        shapeAttr.solid_color = ResColors.getColor(R.color.white);
                drawableAttr.path = shapeAttr;

        }
        {//sp_shape_unbindcard
            drawableAttr = drawables.get(R.drawable.sp_shape_unbindcard);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_shape_unbindcard";
                drawables.put(R.drawable.sp_shape_unbindcard,drawableAttr);
            }
            shapeAttr = new ShapeAttr();
                        // Outline-only counterpart of sp_shape_bindcard with the same 20dp radius.
                        // sp_selector_defaultbindcard shows it in the default state.
                        shapeAttr.stroke_width = ResDimens.getPx("1dp");
                        shapeAttr.stroke_color = ResColors.getColor(R.color.sp_lineColor);
                        shapeAttr.corners_radius = ResDimens.getPx("20dp");
                drawableAttr.path = shapeAttr;

        }
        {//sp_upload_id
            drawableAttr = drawables.get(R.drawable.sp_upload_id);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_upload_id";
                drawables.put(R.drawable.sp_upload_id,drawableAttr);
            }
            shapeAttr = new ShapeAttr();
                        shapeAttr.stroke_width = ResDimens.getPx("1dp");
                        shapeAttr.stroke_color = 0xffd5d5d5;
                        // The radius is given as "10px" while the stroke width uses dp;
                        // ResDimens.getPx receives both unit forms.
                        shapeAttr.corners_radius = ResDimens.getPx("10px");
                        shapeAttr.solid_color = 0xffffffff;
                drawableAttr.path = shapeAttr;

        }
        {//sp_customdialog_leftbtn_select
            drawableAttr = drawables.get(R.drawable.sp_customdialog_leftbtn_select);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_customdialog_leftbtn_select";
                drawables.put(R.drawable.sp_customdialog_leftbtn_select,drawableAttr);
            }
            // Declared inside the block, so each state-list block gets its own listAttr. The
            // states and drawables arrays are parallel: entry i pairs states[i] with drawables[i].
            DrawableStateListAttr listAttr = new DrawableStateListAttr();
                        // Each state becomes its own one-element state set. StateListDrawable
                        // tests entries in the order they were added and uses the first match. A
                        // set holding 0 matches every state, so the last entry is the default.
                        // Here a pressed or focused button shows the gray face, and any other
                        // state shows white.
                        listAttr.states = new int[4];
                            listAttr.states[0] = android.R.attr.state_pressed;
                            listAttr.states[1] = android.R.attr.state_focused;
                            listAttr.states[2] = android.R.attr.state_focused;
                            listAttr.states[3] = 0;
                        listAttr.drawables = new Drawable[4];         
                            // These getDrawable calls run during class initialization. Every id
                            // they name must already be registered by an earlier block in this
                            // initializer, or the lookup returns null for that slot. The children
                            // are built once here; every StateListDrawable that getDrawable later
                            // makes for this entry holds new copies of them.
                            listAttr.drawables[0] = getDrawable(R.drawable.sp_customdialog_checkleftbtn);
                            listAttr.drawables[1] = getDrawable(R.drawable.sp_customdialog_leftbtn);
                            listAttr.drawables[2] = getDrawable(R.drawable.sp_customdialog_checkleftbtn);
                            listAttr.drawables[3] = getDrawable(R.drawable.sp_customdialog_leftbtn);
                        // Stored in the unqualified path slot. getDrawableAttr reaches it on every
                        // device, directly below 160 dpi or through the fallback scan, and the
                        // density it writes is ignored for state lists.
                        drawableAttr.path = listAttr;

        }
        {//sp_customdialog_rightbtn_select
            drawableAttr = drawables.get(R.drawable.sp_customdialog_rightbtn_select);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_customdialog_rightbtn_select";
                drawables.put(R.drawable.sp_customdialog_rightbtn_select,drawableAttr);
            }
            // Same layout as the left-button list, pairing the gray and white bottom-right shapes.
            DrawableStateListAttr listAttr = new DrawableStateListAttr();
                        listAttr.states = new int[4];
                            listAttr.states[0] = android.R.attr.state_pressed;
                            listAttr.states[1] = android.R.attr.state_focused;
                            listAttr.states[2] = android.R.attr.state_focused;
                            listAttr.states[3] = 0;
                        listAttr.drawables = new Drawable[4];         
                            // The children come from entries registered above. If this block moved
                            // higher, getDrawable would return null for those slots, and
                            // getFromDrawableStateListAttr would throw NullPointerException at
                            // getConstantState().
                            listAttr.drawables[0] = getDrawable(R.drawable.sp_customdialog_checkrightbtn);
                            listAttr.drawables[1] = getDrawable(R.drawable.sp_customdialog_rightbtn);
                            listAttr.drawables[2] = getDrawable(R.drawable.sp_customdialog_checkrightbtn);
                            listAttr.drawables[3] = getDrawable(R.drawable.sp_customdialog_rightbtn);
                        drawableAttr.path = listAttr;

        }
        {//sp_customdialog_singlebtn_select
            drawableAttr = drawables.get(R.drawable.sp_customdialog_singlebtn_select);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_customdialog_singlebtn_select";
                drawables.put(R.drawable.sp_customdialog_singlebtn_select,drawableAttr);
            }
            // Pairs the two shapes with both bottom corners rounded, in the same way.
            DrawableStateListAttr listAttr = new DrawableStateListAttr();
                        listAttr.states = new int[4];
                            listAttr.states[0] = android.R.attr.state_pressed;
                            listAttr.states[1] = android.R.attr.state_focused;
                            listAttr.states[2] = android.R.attr.state_focused;
                            listAttr.states[3] = 0;
                        listAttr.drawables = new Drawable[4];         
                            listAttr.drawables[0] = getDrawable(R.drawable.sp_customdialog_checksinglebtn);
                            listAttr.drawables[1] = getDrawable(R.drawable.sp_customdialog_singlebtn);
                            listAttr.drawables[2] = getDrawable(R.drawable.sp_customdialog_checksinglebtn);
                            listAttr.drawables[3] = getDrawable(R.drawable.sp_customdialog_singlebtn);
                        drawableAttr.path = listAttr;

        }
        {//sp_selector_agreement_checkbox
            drawableAttr = drawables.get(R.drawable.sp_selector_agreement_checkbox);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_selector_agreement_checkbox";
                drawables.put(R.drawable.sp_selector_agreement_checkbox,drawableAttr);
            }
            DrawableStateListAttr listAttr = new DrawableStateListAttr();
                        // Two entries: the checked state shows sp_ic_btncheck, and anything else
                        // shows sp_ic_btnchoose_n.
                        listAttr.states = new int[2];
                            listAttr.states[0] = android.R.attr.state_checked;
                            listAttr.states[1] = 0;
                        listAttr.drawables = new Drawable[2];         
                            // These children are bitmaps, so building this entry opens and decodes
                            // two asset files during class initialization. A missing file ends
                            // class loading with the IllegalStateException thrown by getDrawable.
                            listAttr.drawables[0] = getDrawable(R.drawable.sp_ic_btncheck);
                            listAttr.drawables[1] = getDrawable(R.drawable.sp_ic_btnchoose_n);
                        drawableAttr.path = listAttr;

        }
        {//sp_selector_arrow_up_down
            drawableAttr = drawables.get(R.drawable.sp_selector_arrow_up_down);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_selector_arrow_up_down";
                drawables.put(R.drawable.sp_selector_arrow_up_down,drawableAttr);
            }
            DrawableStateListAttr listAttr = new DrawableStateListAttr();
                        // A view that is both selected and pressed matches entry 0 first. Either
                        // state alone shows the up arrow; otherwise the down arrow is shown.
                        listAttr.states = new int[3];
                            listAttr.states[0] = android.R.attr.state_selected;
                            listAttr.states[1] = android.R.attr.state_pressed;
                            listAttr.states[2] = 0;
                        listAttr.drawables = new Drawable[3];         
                            listAttr.drawables[0] = getDrawable(R.drawable.sp_ic_arrow_up);
                            listAttr.drawables[1] = getDrawable(R.drawable.sp_ic_arrow_up);
                            listAttr.drawables[2] = getDrawable(R.drawable.sp_ic_arrow_down);
                        drawableAttr.path = listAttr;

        }
        {//sp_selector_checkbox
            drawableAttr = drawables.get(R.drawable.sp_selector_checkbox);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_selector_checkbox";
                drawables.put(R.drawable.sp_selector_checkbox,drawableAttr);
            }
            DrawableStateListAttr listAttr = new DrawableStateListAttr();
                        // A checked or selected view shows sp_ic_btnchoose_s; otherwise it shows
                        // sp_ic_btnchoose_n.
                        listAttr.states = new int[3];
                            listAttr.states[0] = android.R.attr.state_checked;
                            listAttr.states[1] = android.R.attr.state_selected;
                            listAttr.states[2] = 0;
                        listAttr.drawables = new Drawable[3];         
                            listAttr.drawables[0] = getDrawable(R.drawable.sp_ic_btnchoose_s);
                            listAttr.drawables[1] = getDrawable(R.drawable.sp_ic_btnchoose_s);
                            listAttr.drawables[2] = getDrawable(R.drawable.sp_ic_btnchoose_n);
                        drawableAttr.path = listAttr;

        }
        {//sp_selector_defaultbindcard
            drawableAttr = drawables.get(R.drawable.sp_selector_defaultbindcard);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_selector_defaultbindcard";
                drawables.put(R.drawable.sp_selector_defaultbindcard,drawableAttr);
            }
            DrawableStateListAttr listAttr = new DrawableStateListAttr();
                        // A selected, checked or pressed view shows the filled sp_shape_bindcard.
                        // The default entry shows the outlined sp_shape_unbindcard, which has the
                        // same 20dp corners, so the switch changes only the fill and the border.
                        listAttr.states = new int[4];
                            listAttr.states[0] = android.R.attr.state_selected;
                            listAttr.states[1] = android.R.attr.state_checked;
                            listAttr.states[2] = android.R.attr.state_pressed;
                            listAttr.states[3] = 0;
                        listAttr.drawables = new Drawable[4];         
                            listAttr.drawables[0] = getDrawable(R.drawable.sp_shape_bindcard);
                            listAttr.drawables[1] = getDrawable(R.drawable.sp_shape_bindcard);
                            listAttr.drawables[2] = getDrawable(R.drawable.sp_shape_bindcard);
                            listAttr.drawables[3] = getDrawable(R.drawable.sp_shape_unbindcard);
                        drawableAttr.path = listAttr;

        }
        {//sp_selector_payfinish
            drawableAttr = drawables.get(R.drawable.sp_selector_payfinish);
            if(drawableAttr == null){
                drawableAttr = new DrawableAttr();
                drawableAttr.name = "sp_selector_payfinish";
                drawables.put(R.drawable.sp_selector_payfinish,drawableAttr);
            }
            DrawableStateListAttr listAttr = new DrawableStateListAttr();
                        // A pressed or checked view shows the filled 10dp shape, and the default
                        // entry shows the outlined one.
                        listAttr.states = new int[4];
                            listAttr.states[0] = android.R.attr.state_pressed;
                            listAttr.states[1] = android.R.attr.state_checked;
                            listAttr.states[2] = android.R.attr.state_checked;
                            listAttr.states[3] = 0;
                        listAttr.drawables = new Drawable[4];         
                            listAttr.drawables[0] = getDrawable(R.drawable.sp_shape_payfinish_select);
                            listAttr.drawables[1] = getDrawable(R.drawable.sp_shape_payfinish_select);
                            listAttr.drawables[2] = getDrawable(R.drawable.sp_shape_payfinish_unselect);
                            listAttr.drawables[3] = getDrawable(R.drawable.sp_shape_payfinish_unselect);
                        drawableAttr.path = listAttr;

        }
        
    }

    /**
     * True for every id the initializer registered, whether or not its files can be decoded, so
     * getDrawable can still throw for such an id. The int is boxed to Integer and matched against
     * the map's keys by value.
     */
    public static boolean containsDrawables(int key){
        return drawables.containsKey(key);
    }
    

    /**
     * Nothing is cached: every call decodes or builds a new object, and only state-list children
     * share constant state with the prebuilt templates. Returns null for an unregistered id. For a
     * registered entry, it throws IllegalArgumentException if the entry has no name, and
     * IllegalStateException if no slot is filled or the asset cannot be opened.
     */
    public static Drawable getDrawable(int key){

        // An unknown id yields null rather than an exception. The state-list blocks depend on the
        // entries they name already being present.
        if(!drawables.containsKey(key)) return null;

        Drawable drawable = null;
        DrawableAttr drawableAttr = drawables.get(key);
        // A registered entry must carry a non-empty name, which the error messages below depend
        // on.
        if (drawableAttr == null || drawableAttr.name == null
                || drawableAttr.name.length() == 0) {
            throw new IllegalArgumentException();
        }
        // At least one of the six slots must be filled. Checking this here means getDrawableAttr's
        // fallback scan always finds a slot for an entry that gets past this point.
        if (drawableAttr.path == null
                && drawableAttr.mpath == null
                && drawableAttr.hpath == null
                && drawableAttr.xhpath == null
                && drawableAttr.xxhpath == null
                && drawableAttr.xxxhpath == null) {
            throw new IllegalStateException(
                    "drawable '" + drawableAttr.name + "' not found.");
        }

        // A new TypedValue for each call carries the chosen density from getDrawableAttr to the
        // decoder. Its density field starts at 0 and stays 0 when the path slot is taken below 160
        // dpi.
        TypedValue typedValue = new TypedValue();
        IAttr attr = getDrawableAttr(drawableAttr, typedValue);
        if (attr == null) {
            throw new IllegalStateException(
                    "drawable '" + drawableAttr.name + "' not found.");
        }

        // The branches cover the three description types. Any other IAttr subtype falls through,
        // and the method returns null.
        if (attr instanceof ImageAttr) {
            try {
                // The stored string, such as res/drawable-xhdpi/sp_ic_card.png, serves both as the
                // asset path and as the source name given to the decoder.
                String path = ((ImageAttr) attr).path;
                // typedValue.density tells the decoder which density the file was drawn for, and
                // the decoder scales it to the device density. For example, an xhpath image is
                // tagged 320, so on a 480 dpi device a 48 px file becomes 72 px. The path is
                // opened from the assets folder, so the file must exist there under exactly this
                // relative path, and closed once decoded.
                try (InputStream stream = SuperPaymentPlugin.getAppContext().getAssets().open(path)) {
                    drawable = Drawable
                            .createFromResourceStream(
                                    SuperPaymentPlugin.getAppContext().getResources(),
                                    typedValue,
                                    stream,
                                    path);
                }
            } catch (IOException e) {
                // A missing or unreadable asset becomes an IllegalStateException naming the entry,
                // with the IOException kept as the cause.
                throw new IllegalStateException("get drawable '"
                        + drawableAttr.name + "' fail. reason:"
                        + e.getMessage(), e);
            }
        } else if (attr instanceof ShapeAttr) {
            // Shapes and state lists ignore the density written into typedValue.
            drawable = getFromShapeAttr((ShapeAttr) attr);
        } else if (attr instanceof DrawableStateListAttr) {
            drawable = getFromDrawableStateListAttr((DrawableStateListAttr) attr);
        }

        return drawable;
    }

    /**
     * Picks one slot in two passes and writes into typedValue the density that slot was drawn for.
     * The first pass maps densityDpi to a bucket: 640 and up, 480 to 639, 320 to 479, 240 to 319,
     * 160 to 239, and below 160 the unqualified path. If that bucket's slot is empty, the second
     * pass takes the highest-density slot that is filled.
     */
    private static IAttr getDrawableAttr(DrawableAttr drawableAttr,
            TypedValue typedValue) {
        if (drawableAttr == null || typedValue == null) {
            throw new IllegalArgumentException();
        }
        // Read from the app context's Resources on each call, so it follows that object's current
        // display metrics.
        int density = SuperPaymentPlugin.getAppContext().getResources().getDisplayMetrics().densityDpi;
        IAttr attr = null;
        // Example: a 420 dpi device fails the 640 and 480 tests and lands in the 320 bucket,
        // xhpath, tagged 320.
        if (density >= DisplayMetrics.DENSITY_XXXHIGH) {
            typedValue.density = DisplayMetrics.DENSITY_XXXHIGH;
            attr = drawableAttr.xxxhpath;
        } else if (density >= DisplayMetrics.DENSITY_XXHIGH
                && density < DisplayMetrics.DENSITY_XXXHIGH) {
            typedValue.density = DisplayMetrics.DENSITY_XXHIGH;
            attr = drawableAttr.xxhpath;
        } else if (density >= DisplayMetrics.DENSITY_XHIGH
                && density < DisplayMetrics.DENSITY_XXHIGH) {
            typedValue.density = DisplayMetrics.DENSITY_XHIGH;
            attr = drawableAttr.xhpath;
        } else if (density >= DisplayMetrics.DENSITY_HIGH
                && density < DisplayMetrics.DENSITY_XHIGH) {
            typedValue.density = DisplayMetrics.DENSITY_HIGH;
            attr = drawableAttr.hpath;
        } else if (density >= DisplayMetrics.DENSITY_MEDIUM
                && density < DisplayMetrics.DENSITY_HIGH) {
            typedValue.density = DisplayMetrics.DENSITY_MEDIUM;
            attr = drawableAttr.mpath;
        } else {
            // Below 160 dpi, for example at 120, no density is written, so a bitmap taken from
            // path is decoded as if it were drawn for 160.
            attr = drawableAttr.path;
        }
        
        // Fallback scan from highest to lowest density. Each branch rewrites the density except
        // the path branch, which keeps whatever the first pass wrote. A 480 dpi device with only
        // path filled therefore keeps 480, and its bitmap is drawn at file size.
        if(attr==null){
            // The scan does not look for the nearest density. On a 160 dpi device, an entry with
            // hpath and xhpath but no mpath gets xhpath.
            if (drawableAttr.xxxhpath != null){
                typedValue.density = DisplayMetrics.DENSITY_XXXHIGH;
                attr = drawableAttr.xxxhpath;
            } else if (drawableAttr.xxhpath != null){
                typedValue.density = DisplayMetrics.DENSITY_XXHIGH;
                attr = drawableAttr.xxhpath;
            } else if (drawableAttr.xhpath != null){
                typedValue.density = DisplayMetrics.DENSITY_XHIGH;
                attr = drawableAttr.xhpath;
            } else if (drawableAttr.hpath != null){
                typedValue.density = DisplayMetrics.DENSITY_HIGH;
                attr = drawableAttr.hpath;
            } else if (drawableAttr.mpath != null){
                typedValue.density = DisplayMetrics.DENSITY_MEDIUM;
                attr = drawableAttr.mpath;
            } else if (drawableAttr.path != null){
                attr = drawableAttr.path;
            }
        }
        
        // Null only when all six slots are empty, a case getDrawable has already excluded.
        return attr;

    }

    /**
     * Makes a new StateListDrawable on each call. If states or drawables is null, the result has
     * no entries. Otherwise it adds min(states.length, drawables.length) entries in index order. A
     * null child throws NullPointerException at getConstantState().
     */
    private static Drawable getFromDrawableStateListAttr(
            DrawableStateListAttr drawableStateListAttr) {
        StateListDrawable drawable = new StateListDrawable();
        if (drawableStateListAttr.states != null
                && drawableStateListAttr.drawables != null) {
            for (int i = 0; i < drawableStateListAttr.states.length
                    && i < drawableStateListAttr.drawables.length; i++) {
                // Each entry is a one-state set, and order decides the match. For
                // sp_selector_arrow_up_down, a pressed but unselected view fails entry 0
                // (selected), matches entry 1 (pressed) and shows the up arrow.
                drawable.addState(new int[] { drawableStateListAttr.states[i] },
                        drawableStateListAttr.drawables[i].getConstantState().newDrawable());
            }
        }

        return drawable;
    }

    /**
     * Always returns a GradientDrawable built from the ShapeAttr fields; each field counts as
     * unset when it is 0, and the angle counts as unset at -1. Because 0 means unset, a fully
     * transparent color 0x00000000 cannot be requested for a gradient end, a stroke or a fill.
     */
    private static Drawable getFromShapeAttr(ShapeAttr shapeAttr) {
        Drawable drawable = null;

        GradientDrawable.Orientation orientation = null;
        // -1 marks no angle; any other value must be a multiple of 45.
        if (-1 != shapeAttr.gradient_angle) {

            // Java's % keeps the sign of the dividend, so -90 % 360 is -90, and adding 360 gives
            // 270, TOP_BOTTOM. Likewise 405 reduces to 45, BL_TR.
            int angle = shapeAttr.gradient_angle % 360;
            if (0 > angle) {
                angle += 360;
            }
            // For example, an angle of 30 or 100 throws here, and no drawable is built.
            if (0 != angle % 45) {
                throw new IllegalStateException(
                        "<gradient> tag requires 'angle' attribute to be multiple of 45");
            }
            // After the checks, angle is one of the eight multiples of 45 from 0 to 315. Every
            // such value has a case, so orientation is always set.
            switch (angle) {
            case 0:
                orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                break;
            case 45:
                orientation = GradientDrawable.Orientation.BL_TR;
                break;
            case 90:
                orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                break;
            case 135:
                orientation = GradientDrawable.Orientation.BR_TL;
                break;
            case 180:
                orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                break;
            case 225:
                orientation = GradientDrawable.Orientation.TR_BL;
                break;
            case 270:
                orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                break;
            case 315:
                orientation = GradientDrawable.Orientation.TL_BR;
                break;
            }

        }

        int[] gradientColors = null;
        // Start and end must both be non-zero. The center color is added only when it too is
        // non-zero, which makes a three-stop gradient.
        if (0 != shapeAttr.gradient_startColor
                && 0 != shapeAttr.gradient_endColor) {
            boolean useMiddle = 0 != shapeAttr.gradient_centerColor;
            if (useMiddle) {
                gradientColors = new int[] { shapeAttr.gradient_startColor,
                        shapeAttr.gradient_centerColor,
                        shapeAttr.gradient_endColor };
            } else {
                gradientColors = new int[] { shapeAttr.gradient_startColor,
                        shapeAttr.gradient_endColor };
            }
        }

        // A gradient needs both an angle and colors. Either one alone falls through to the plain
        // GradientDrawable below, so colors with angle -1 are ignored.
        if (orientation != null && gradientColors != null) {
            drawable = new GradientDrawable(orientation, gradientColors);
        }
        if (drawable == null) {
            drawable = new GradientDrawable();
        }

        // Uniform radius; it is replaced below if any single corner is set.
        if (shapeAttr.corners_radius != 0) {
            ((GradientDrawable) drawable)
                    .setCornerRadius(shapeAttr.corners_radius);
        }
        // setCornerRadii overrides an earlier setCornerRadius, and corners without their own value
        // get 0, not corners_radius. For example, corners_radius 10 with only topLeft 5 gives
        // {5,5,0,0,0,0,0,0}.
        if (shapeAttr.corners_topLeftRadius != 0
                || shapeAttr.corners_topRightRadius != 0
                || shapeAttr.corners_bottomRightRadius != 0
                || shapeAttr.corners_bottomLeftRadius != 0) {
            // Eight floats, an x and a y radius for each corner, clockwise from the top-left:
            // top-left, top-right, bottom-right, bottom-left. Each corner uses one value for both
            // axes.
            float[] radii = new float[] { 0, 0, 0, 0, 0, 0, 0, 0 };
            if (shapeAttr.corners_topLeftRadius != 0) {
                radii[0] = shapeAttr.corners_topLeftRadius;
                radii[1] = radii[0];
            }
            if (shapeAttr.corners_topRightRadius != 0) {
                radii[2] = shapeAttr.corners_topRightRadius;
                radii[3] = radii[2];
            }
            if (shapeAttr.corners_bottomRightRadius != 0) {
                radii[4] = shapeAttr.corners_bottomRightRadius;
                radii[5] = radii[4];
            }
            if (shapeAttr.corners_bottomLeftRadius != 0) {
                radii[6] = shapeAttr.corners_bottomLeftRadius;
                radii[7] = radii[6];
            }
            ((GradientDrawable) drawable).setCornerRadii(radii);
        }

        // Both width and color must be non-zero; a width paired with a 0 color draws no border.
        if (shapeAttr.stroke_width != 0 && shapeAttr.stroke_color != 0) {
            ((GradientDrawable) drawable).setStroke(shapeAttr.stroke_width,
                    shapeAttr.stroke_color);
        }

        // With no solid color and no gradient, GradientDrawable fills nothing, which is how the
        // outline-only shapes above stay hollow.
        if (shapeAttr.solid_color != 0) {
            ((GradientDrawable) drawable).setColor(shapeAttr.solid_color);
        }

        return drawable;
    }

    
}
