/*
 * Wraps a single request, the application list for a given type, around a Retrofit-built
 * AppService.
 */
package app.api;

import com.miritra.shophome.network.entity.AppEntity;

import app.base.BaseApi;
import app.service.AppService;
import app.util.NetworkManager;

import e.a.s;

public class AppApi extends BaseApi {

    public final AppService service;

    public AppApi(){
        service = NetworkManager.getInstance().getRetrofit().create(AppService.class);
    }

    /**
     * The type is passed straight through, and nothing is returned, so results and errors reach
     * the caller only through the observer.
     */
    public void queryAppList(int type, s<AppEntity> observer) {
        service.queryAppList("https://shop.example/api/application/query/list", type)
                .subscribeOn(e.a.f0.a_2.b())
                .observeOn(e.a.x.b.a_2.a())
                .subscribe(observer);
    }

}
