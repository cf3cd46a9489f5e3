/*
 * Queries goods details, colours, filter config, paged lists and paged comments through a
 * Retrofit-built GoodsService. Single-id lookups pass the id directly. The two paged queries first
 * collect their fields in a map, turn it into JSON text with org.json, and send it as the request
 * body with the content type "application/json; charset=utf-8". Every method returns immediately
 * and reports only through the observer it receives.
 */
package app.api;

import com.miritra.shophome.network.entity.ColorEntity;
import com.miritra.shophome.network.entity.GoodsCommentEntity;
import com.miritra.shophome.network.entity.GoodsEntity;
import com.miritra.shophome.network.entity.GoodsListEntity;
import com.miritra.shophome.network.entity.OrderTypeEntity;

import app.base.BaseApi;
import app.service.GoodsService;
import app.util.NetworkManager;

import e.a.s;

import h.c0;
import h.w;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

// 商品api
public class GoodsApi extends BaseApi {

    public final GoodsService service;

    public GoodsApi() {
        service = NetworkManager.getInstance().getRetrofit().create(GoodsService.class);
    }

    /**
     * 获取商品详情
     */
    public void queryGoodsDetails(int goodsId, s<GoodsEntity> observer) {
        service.queryGoodsDetails("https://shop.example/api/home/goods/details", goodsId)
                .subscribeOn(e.a.f0.a_2.b()).observeOn(e.a.x.b.a_2.a())
                .subscribe(observer);

    }

    /**
     * 获取商品列表
     */
    public void queryGoodsList(int pageIndex, int pageSize, int categoryId, String keyWords, int orderType, String orderFieldValue,
                               s<GoodsListEntity> observer) {
        // The map keys become the JSON field names, so renaming one changes what the list endpoint
        // receives; HashMap keeps no order, which JSON fields do not need.
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        // A categoryId of 0 is stored as null rather than 0, so category 0 itself can never be
        // requested, while any other id, e.g. 12, is sent as 12.
        map.put("categoryId", categoryId == 0 ? null : categoryId);
        // keyWords and orderFieldValue are put in as given, including null.
        map.put("keyWords", keyWords);
        map.put("orderType", orderType);
        map.put("orderFieldValue", orderFieldValue);
        // 转换成json字符串的参数
        c0 requestBody = c0.create(w.b("application/json; charset=utf-8"),
                (new JSONObject(map)).toString());
        service.queryGoodsList("https://shop.example/api/goodsSupply/info/list", requestBody)
                .subscribeOn(e.a.f0.a_2.b()).observeOn(e.a.x.b.a_2.a())
                .subscribe(observer);

    }

    /**
     * 获取商品列表过滤配置
     */
    public void queryFilterConfig(int type, s<OrderTypeEntity> observer) {
        service.queryFilterConfig("https://shop.example/api/goodsSupply/filterConfig/list", type)
                .subscribeOn(e.a.f0.a_2.b()).observeOn(e.a.x.b.a_2.a())
                .subscribe(observer);
    }

    /**
     * 获取商品颜色
     */
    public void queryGoodsColors(int goodsId, s<ColorEntity> observer) {
        service.queryGoodsColors("https://shop.example/api/home/goodsColor/list", goodsId)
                .subscribeOn(e.a.f0.a_2.b()).observeOn(e.a.x.b.a_2.a())
                .subscribe(observer);
    }

    /**
     * 获取商品评论
     * goodsId	商品ID	int
     * pageIndex	页码	int
     * pageSize	每页显示条数	int
     */
    public void queryGoodsComments(int goodsId, int pageIndex, int pageSize, s<GoodsCommentEntity> observer) {
        // Builds the body the same way as queryGoodsList; with goodsId 7, pageIndex 1 and pageSize
        // 10, the body is a JSON object holding exactly those three numbers.
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        // 转换成json字符串的参数
        c0 requestBody = c0.create(w.b("application/json; charset=utf-8"),
                (new JSONObject(map)).toString());
        service.queryGoodsComments("https://shop.example/api/home/goodsComment/list", requestBody)
                .subscribeOn(e.a.f0.a_2.b()).observeOn(e.a.x.b.a_2.a())
                .subscribe(observer);
    }

}
