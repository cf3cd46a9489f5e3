/*
 * Retrofit declarations for tools: a plain GET with nothing but the address, and a POST that sends
 * its keyword query as a c0 body.
 */
package app.service;

import com.miritra.shophome.network.entity.KeywordsEntity;
import com.miritra.shophome.network.entity.ToolsEntity;

import h.c0;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ToolsService {
    @GET
    Observable<ToolsEntity> queryTools(@Url String url);

    @POST
    Observable<KeywordsEntity> queryKeywords(@Url String url, @Body c0 body);
}
