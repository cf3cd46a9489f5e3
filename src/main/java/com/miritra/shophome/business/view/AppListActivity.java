/*
 * Fills a plain list with the application names from the type 1 app list, one text row per entry.
 * The adapter is set only when a response arrives, so the list stays empty until then and after
 * any error.
 */
package com.miritra.shophome.business.view;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import app.api.AppApi;
import app.base.ApiObserver;

import com.miritra.shophome.network.entity.AppEntity;

import java.util.ArrayList;
import java.util.List;

public class AppListActivity extends ListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AppApi().queryAppList(1, new ApiObserver<AppEntity>(entity -> {
            List<String> names = new ArrayList<>();
            // A response without a body or list throws here; onNext catches it and passes it to
            // the empty onError, so no adapter is set.
            for (AppEntity.AppEntityBody.AppEntityBodyList app : entity.getBody().getList()) {
                names.add(app.getApplicationName());
            }
            setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        }));
    }
}
