/*
 * Fetches the tool list and pages keyword search results through a Retrofit-built ToolsService;
 * results arrive only through the observer passed in.
 */
package app.api;

import com.miritra.shophome.network.entity.KeywordsEntity;
import com.miritra.shophome.network.entity.ToolsEntity;

import app.base.BaseApi;
import app.service.ToolsService;
import app.util.NetworkManager;

import e.a.s;

import h.c0;
import h.w;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ToolsApi extends BaseApi {

    public final ToolsService service;

    public ToolsApi() {
        service = NetworkManager.getInstance().getRetrofit().create(ToolsService.class);
    }

    /**
     * Takes no parameters, so every call makes the same request with no body.
     */
    public void queryTools(s<ToolsEntity> observer) {
        service.queryTools("https://shop.example/Api/Tools/GetTools")
                .subscribeOn(e.a.f0.a_2.b()).observeOn(e.a.x.b.a_2.a())
                .subscribe(observer);
    }

    public void queryKeywords(String name, int page, s<KeywordsEntity> observer) {
        Map<String, Object> map = new HashMap<>();
        //填入接口参数
        map.put("pageIndex", page);
        // The page size is fixed at 15, so callers control only the page: page 2 with name "tea"
        // gives pageIndex 2, pageSize 15 and keyword "tea".
        map.put("pageSize", 15);
        map.put("keyword", name);
        //转换成json字符串的参数
        c0 requestBody = c0.create(w.b("application/json; charset=utf-8"),
                (new JSONObject(map)).toString());
        service.queryKeywords("https://shop.example/api/mine/keyword/list", requestBody)
                .subscribeOn(e.a.f0.a_2.b()).observeOn(e.a.x.b.a_2.a())
                .subscribe(observer);
    }

}
