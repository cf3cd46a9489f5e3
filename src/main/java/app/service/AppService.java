/*
 * Retrofit declaration of the app-list call: the whole address comes from the @Url argument, and
 * the type goes as a query parameter.
 */
package app.service;

import com.miritra.shophome.network.entity.AppEntity;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface AppService {
    @GET
    Observable<AppEntity> queryAppList(@Url String url, @Query("type") int type);
}
