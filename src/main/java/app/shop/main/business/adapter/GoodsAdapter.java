/*
 * Shows goods in an ArrayAdapter. Each row is GoodsBean.toString(), the goods name, and the given
 * list is the adapter's backing list.
 */
package app.shop.main.business.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.miritra.shophome.network.entity.GoodsBean;

import java.util.List;

public class GoodsAdapter extends ArrayAdapter<GoodsBean> {
    public GoodsAdapter(Context context, List<GoodsBean> list, int layoutId) {
        super(context, layoutId, list);
    }
}
