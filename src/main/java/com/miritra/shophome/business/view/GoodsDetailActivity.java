/*
 * Shows one goods name in a bare TextView, looking the goods up by the GOODS_ID extra. A missing
 * extra gives id 0, which is still sent, and the text stays empty until a response with a body
 * arrives.
 */
package com.miritra.shophome.business.view;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.api.GoodsApi;
import app.base.ApiObserver;

import com.miritra.shophome.network.entity.GoodsEntity;

public class GoodsDetailActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tvGoodsName = new TextView(this);
        setContentView(tvGoodsName);
        new GoodsApi().queryGoodsDetails(getIntent().getIntExtra("GOODS_ID", 0), new ApiObserver<GoodsEntity>(
                entity -> tvGoodsName.setText(entity.getBody().getGoodsName())));
    }
}
