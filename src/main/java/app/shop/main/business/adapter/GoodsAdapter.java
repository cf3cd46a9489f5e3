package app.shop.main.business.adapter;

import android.content.Context;

import com.miritra.shophome.network.entity.GoodsBean;

import java.util.List;

public class GoodsAdapter extends TextAdapter<GoodsBean> {
    public GoodsAdapter(Context context, List<GoodsBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected String getText(GoodsBean item) {
        return item.getGoodsName();
    }
}
