/*
 * Lists the first page of goods and opens a detail screen for a tapped row. The adapter wraps
 * goodsList itself, so the response callback only appends to that list and calls
 * notifyDataSetChanged. goodsList is shared by the adapter, the callback and the click handler.
 */
package com.miritra.shophome.business.view;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import app.api.GoodsApi;
import app.base.ApiObserver;
import app.shop.main.business.adapter.GoodsAdapter;

import com.miritra.shophome.R;
import com.miritra.shophome.network.entity.GoodsBean;
import com.miritra.shophome.network.entity.GoodsListEntity;

import java.util.ArrayList;
import java.util.List;

public class GoodsActivity extends ListActivity {
    private final List<GoodsBean> goodsList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoodsAdapter goodsAdapter = new GoodsAdapter(this, goodsList, R.layout.item_home_goods);
        setListAdapter(goodsAdapter);
        // Asks for page 1 with 10 items; the remaining 0 and empty-string arguments go to
        // GoodsApi.queryGoodsList unchanged.
        new GoodsApi().queryGoodsList(1, 10, 0, "", 0, "", new ApiObserver<GoodsListEntity>(entity -> {
            goodsList.addAll(entity.getBody().getList());
            goodsAdapter.notifyDataSetChanged();
        }));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // position indexes goodsList directly, which holds because the adapter shows that same
        // list in the same order. The id travels as the GOODS_ID extra that GoodsDetailActivity
        // reads.
        startActivity(new Intent(this, GoodsDetailActivity.class).putExtra("GOODS_ID", goodsList.get(position).getId()));
    }
}
