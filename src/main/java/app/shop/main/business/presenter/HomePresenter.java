package app.shop.main.business.presenter;

import app.api.AppApi;
import app.api.HomeApi;
import app.shop.main.base.BasePresenter;

import com.miritra.shophome.business.view.HomeFragment;
import com.miritra.shophome.network.entity.AppEntity;
import com.miritra.shophome.network.entity.BannerEntity;
import com.miritra.shophome.network.entity.CommonEntity;
import com.miritra.shophome.network.entity.GoodsListEntity;
import com.miritra.shophome.network.entity.HomeCategoryEntity;
import com.miritra.shophome.network.entity.ProgressEntity;

/** Loads the home screen's data and hands each result to HomeFragment. */
public class HomePresenter extends BasePresenter<HomeFragment> {
    private final HomeApi homeApi = new HomeApi();
    private final AppApi appApi = new AppApi();

    /** Every load that ends finishes the pull-to-refresh. */
    @Override
    protected void onRequestEnd() {
        view.finishRefresh();
    }

    public void loadBanners() {
        homeApi.queryBanners(1, new Request<BannerEntity>("HOME_FRAGMENT_GET_BAMMER_LIST") {
            @Override
            protected void onResult(BannerEntity entity) {
                view.showBanners(entity.getBody());
            }
        });
    }

    public void loadCategories(int type) {
        homeApi.queryGoodsCategories(type, new Request<HomeCategoryEntity>("HOME_FRAGMENT_GET_CATEGORY") {
            @Override
            protected void onResult(HomeCategoryEntity entity) {
                view.showCategories(entity.getBody());
            }
        });
    }

    public void loadGoods(int pageIndex, String keyWords, int type) {
        homeApi.queryGoodsRecommend(pageIndex, 10, keyWords, type, new Request<GoodsListEntity>("HOME_FRAGMENT_GET_GOODS") {
            @Override
            protected void onResult(GoodsListEntity entity) {
                view.showGoods(entity.getBody());
            }
        });
    }

    public void loadEntries() {
        appApi.queryAppList(1, new Request<AppEntity>(null) {
            @Override
            protected void onResult(AppEntity entity) {
                view.showEntries(entity.getBody());
            }
        });
    }

    /** HomeApi.queryProgress takes only the type, so userId is not sent. */
    public void loadProgress(int userId, int type) {
        homeApi.queryProgress(type, new Request<ProgressEntity>(null) {
            @Override
            protected void onResult(ProgressEntity entity) {
                view.updateProgress(entity.getBody());
            }
        });
    }

    /** HomeApi.queryOperations takes no user, so userId is not sent. */
    public void loadMessageCount(int userId) {
        homeApi.queryOperations(0, 10, new Request<CommonEntity>(null) {
            @Override
            protected void onResult(CommonEntity entity) {
                view.showMessageCount(entity.getBody());
            }
        });
    }
}
