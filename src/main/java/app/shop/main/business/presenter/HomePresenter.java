/*
 * Loads the home screen's data for HomeFragment. Each load method calls one HomeApi or AppApi
 * query with an observer from request(), whose callback passes the response body to the matching
 * view method. Banners, categories and goods are tagged, so a fragment can cancel them; entries,
 * progress and message count are untagged and run to the end.
 */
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

public class HomePresenter extends BasePresenter<HomeFragment> {
    private final HomeApi homeApi = new HomeApi();
    private final AppApi appApi = new AppApi();

    /** Every load that ends finishes the pull-to-refresh. */
    @Override
    protected void onRequestEnd() {
        // Runs on completion and on error of every request, tagged or not, so a refresh that
        // starts several loads calls finishRefresh once per load.
        view.finishRefresh();
    }

    public void loadBanners() {
        // Banners are always queried with type 1.
        homeApi.queryBanners(1, request("HOME_FRAGMENT_GET_BANNER_LIST", (BannerEntity e) -> view.showBanners(e.getBody())));
    }

    public void loadCategories(int type) {
        homeApi.queryGoodsCategories(type, request("HOME_FRAGMENT_GET_CATEGORY", (HomeCategoryEntity e) -> view.showCategories(e.getBody())));
    }

    public void loadGoods(int pageIndex, String keyWords, int type) {
        // The page size is fixed at 10, and pageIndex picks the page; for example, pageIndex 2
        // asks for the second block of ten.
        homeApi.queryGoodsRecommend(pageIndex, 10, keyWords, type, request("HOME_FRAGMENT_GET_GOODS", (GoodsListEntity e) -> view.showGoods(e.getBody())));
    }

    public void loadEntries() {
        // Type 1, the same app-list type that AppListActivity asks for.
        appApi.queryAppList(1, request(null, (AppEntity e) -> view.showEntries(e.getBody())));
    }

    /** HomeApi.queryProgress takes only the type, so userId is not sent. */
    public void loadProgress(int userId, int type) {
        homeApi.queryProgress(type, request(null, (ProgressEntity e) -> view.updateProgress(e.getBody())));
    }

    /** HomeApi.queryOperations takes no user, so userId is not sent. */
    public void loadMessageCount(int userId) {
        // notificationType 0 and pageSize 10 are fixed; only the body's count object reaches the
        // view.
        homeApi.queryOperations(0, 10, request(null, (CommonEntity e) -> view.showMessageCount(e.getBody())));
    }
}
