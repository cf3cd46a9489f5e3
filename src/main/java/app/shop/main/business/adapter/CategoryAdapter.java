/*
 * Shows home categories in an ArrayAdapter, one row per bean in the layoutId view. The row text is
 * the bean's toString(), its categoryName.
 */
package app.shop.main.business.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.miritra.shophome.network.entity.HomeCategoryEntity;

import java.util.List;

public class CategoryAdapter extends ArrayAdapter<HomeCategoryEntity.HomeCategoryBean> {
    public CategoryAdapter(Context context, List<HomeCategoryEntity.HomeCategoryBean> list, int layoutId) {
        super(context, layoutId, list);
    }
}
