package app.shop.main.business.adapter;

import android.content.Context;

import com.miritra.shophome.network.entity.HomeCategoryEntity;

import java.util.List;

public class CategoryAdapter extends TextAdapter<HomeCategoryEntity.HomeCategoryBean> {
    public CategoryAdapter(Context context, List<HomeCategoryEntity.HomeCategoryBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected String getText(HomeCategoryEntity.HomeCategoryBean item) {
        return item.getCategoryName();
    }
}
