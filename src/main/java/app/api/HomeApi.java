/*
 * Loads operation notices, goods categories, progress, banners and recommended goods through a
 * Retrofit-built HomeService. Most methods pass their ints straight to the service.
 * queryGoodsRecommend instead builds a JSON request body from a map. Each call returns immediately
 * and delivers its response only to the observer supplied.
 */
package app.api;

import com.miritra.shophome.network.entity.BannerEntity;
import com.miritra.shophome.network.entity.CommonEntity;
import com.miritra.shophome.network.entity.GoodsListEntity;
import com.miritra.shophome.network.entity.HomeCategoryEntity;
import com.miritra.shophome.network.entity.ProgressEntity;

import app.base.BaseApi;
import app.service.HomeService;
import app.util.NetworkManager;

import e.a.s;

import h.c0;
import h.w;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class HomeApi extends BaseApi {

    public final HomeService service;

    public HomeApi() {
        service = NetworkManager.getInstance().getRetrofit().create(HomeService.class);
    }

    /**
     * notificationType and pageSize are both passed through unchanged, so the caller alone decides
     * how many operations come back.
     */
    public void queryOperations(int notificationType, int pageSize, s<CommonEntity> observer) {
        service.queryOperations("https://shop.example/api/notification/query/operation", notificationType, pageSize)
                .subscribeOn(e.a.f0.a_2.b())
                .observeOn(e.a.x.b.a_2.a())
                .subscribe(observer);
    }

    public void queryGoodsCategories(int type, s<HomeCategoryEntity> observer) {
        service.queryGoodsCategories("https://shop.example//api/home/goodsCategory/list", type)
                .subscribeOn(e.a.f0.a_2.b())
                .observeOn(e.a.x.b.a_2.a())
                .subscribe(observer);
    }

    public void queryProgress(int type, s<ProgressEntity> observer) {
        service.queryProgress("https://shop.example/api/mdedicalProgress/progress/selectMdedicalProgress", type)
                .subscribeOn(e.a.f0.a_2.b())
                .observeOn(e.a.x.b.a_2.a())
                .subscribe(observer);
    }

    public void queryBanners(int type, s<BannerEntity> observer) {
        service.queryBanners("https://shop.example//api/home/banner/list", type)
                .subscribeOn(e.a.f0.a_2.b())
                .observeOn(e.a.x.b.a_2.a())
                .subscribe(observer);
    }

    /**
     * The categoryId argument is sent under the key "type", not "categoryId". Unlike
     * GoodsApi.queryGoodsList, a value of 0 is sent as 0.
     */
    public void queryGoodsRecommend(int pageIndex, int pageSize, String keyWords, int categoryId, s<GoodsListEntity> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        // keyWords may be null; it is put into the map as given.
        map.put("keyWords", keyWords);
        map.put("type", categoryId);
        // 转换成json字符串的参数
        c0 requestBody = c0.create(w.b("application/json; charset=utf-8"),
                (new JSONObject(map)).toString());
        service.queryGoodsRecommend("https://shop.example//api/home/goodsRecommend/list", requestBody)
                .subscribeOn(e.a.f0.a_2.b())
                .observeOn(e.a.x.b.a_2.a())
                .subscribe(observer);
    }
}
