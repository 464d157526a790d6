/*
 * Reads the QueryBindCard cached under "bindCard" once, in onCreate. It builds a BindCardAdapter
 * from that query's cards, marks the query's default pact number, and attaches the adapter to the
 * list of the manager layout. The list is filled once per screen creation; nothing in this class
 * reloads it.
 */
package com.dorrafen.superpayment.ui.activities.bindcard;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.dorrafen.adapter.BindCardAdapter;
import com.dorrafen.cache.DataCache;
import com.dorrafen.superpayment.R;
import com.dorrafen.superpayment.model.BindCard;
import com.dorrafen.superpayment.model.QueryBindCard;
import com.dorrafen.superpayment.res.ResLayouts;
import com.dorrafen.superpayment.res.ResStrings;
import com.dorrafen.superpayment.ui.customviews.TitleBar;

import java.util.Collections;

/**
 * Lists the cards of the last bind-card query, the default card marked; after a query that failed
 * the list is empty.
 */
public class BindCardListMgrActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResLayouts.getLayout(R.layout.sp_bindcard_manager_factivity, this));
        ((TitleBar) findViewById(R.id.sp_bindcard_manager_factivity_titlebar))
                .setTitle(ResStrings.getString(R.string.sp_settings_managercard_titel));
        // This is null when no query is cached. The empty list and the skipped selection below
        // keep the screen working in that case.
        QueryBindCard query = (QueryBindCard) DataCache.getInstance().get("bindCard");
        BindCardAdapter adapter = new BindCardAdapter(this,
                query == null ? Collections.<BindCard>emptyList() : query.getCards());
        if (query != null) {
            // The default is set before the adapter is attached, so the first draw already shows
            // it.
            adapter.setSelectedPactNo(query.getDefaultPactNo());
        }
        ((ListView) findViewById(R.id.sp_bindcard_bindcardlist_fragment_cardlist_lv)).setAdapter(adapter);
    }
}
