/*
 * Runs two gateway calls through ScreenCallback. As soon as the screen opens, professionQuery is
 * sent, and its answer becomes a Profession list that is cached under "professions" and then
 * handed to the spinner. A tap on the upgrade button sends realNameApply with the texts of the
 * name and certificate fields and the selected profession code. On success the cached
 * resultMessage is shown as a toast and the screen closes.
 */
package com.dorrafen.superpayment.ui.activities.realname;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;

import com.dorrafen.adapter.ProfessionAdapter;
import com.dorrafen.cache.DataCache;
import com.dorrafen.superpayment.GatewayRequest;
import com.dorrafen.superpayment.R;
import com.dorrafen.superpayment.ScreenCallback;
import com.dorrafen.superpayment.SuperPaymentPlugin;
import com.dorrafen.superpayment.model.Profession;
import com.dorrafen.superpayment.res.ResLayouts;
import com.dorrafen.superpayment.res.ResStrings;
import com.dorrafen.superpayment.ui.customviews.TitleBar;
import com.dorrafen.superpayment.utils.ToastUtil;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies for real-name status for the user of the withdrawal: the name, the certificate number
 * and a profession of the gateway's list, sent with realNameApply; its answer is shown and the
 * screen closes.
 */
public class RealNameActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResLayouts.getLayout(R.layout.sp_realname_userinfo_factivity, this));
        ((TitleBar) findViewById(R.id.sp_realname_userinfo_factivity_titlebar))
                .setTitle(ResStrings.getString(R.string.sp_realname_certify_title));
        final EditText name = findViewById(R.id.sp_realname_userinfo_factivity_username_tv);
        final EditText certNo = findViewById(R.id.sp_realname_userinfo_factivity_certno_tv);
        final Spinner professions = findViewById(R.id.sp_realname_upgradefail_profession_sp);
        // The spinner has no adapter until this answer arrives. A tap before then finds
        // getSelectedItem returning null and sends a null professionCode.
        new ScreenCallback(this) {
            @Override
            public void onSuccess(Void result) {
                // The list is read back from DataCache under "professions", the key the request
                // below names.
                professions.setAdapter(new ProfessionAdapter(activity,
                        (List) DataCache.getInstance().get("professions")));
            }
        }.run(new GatewayRequest("professionQuery", "professions", answer -> {
            // Each array element becomes a Profession, kept in the gateway's order. An empty array
            // gives an empty spinner, and a missing "professions" key makes getJSONArray throw
            // JSONException.
            JSONArray array = answer.getJSONArray("professions");
            List<Profession> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(new Profession(array.getJSONObject(i)));
            }
            return list;
        }));
        findViewById(R.id.sp_realname_userinfo_upgradelevel_btn).setOnClickListener(v -> {
            // The selection is read at tap time, so it reflects the spinner as it is when the
            // button is pressed.
            Profession profession = (Profession) professions.getSelectedItem();
            new ScreenCallback(this) {
                @Override
                public void onSuccess(Void result) {
                    // This shows the resultMessage string the mapper cached. The screen closes
                    // only on this success path.
                    ToastUtil.show(activity, (String) DataCache.getInstance().get("realNameApply"));
                    activity.finish();
                }
            }.run(new GatewayRequest("realNameApply", "realNameApply", answer -> answer.getString("resultMessage"))
                    .param("userId", SuperPaymentPlugin.getUserId())
                    .param("realName", name.getText().toString())
                    .param("certNo", certNo.getText().toString())
                    .param("professionCode", profession == null ? null : profession.getProfessionCode()));
        });
    }
}
