/*
 * Retrofit declarations for goods data. The list and comment queries send their criteria as a c0
 * request body, while the detail, filter and colour lookups each send one int query parameter.
 * Every call returns an Observable that parses the response into its entity.
 */
package app.service;

import com.miritra.shophome.network.entity.ColorEntity;
import com.miritra.shophome.network.entity.GoodsCommentEntity;
import com.miritra.shophome.network.entity.GoodsEntity;
import com.miritra.shophome.network.entity.GoodsListEntity;
import com.miritra.shophome.network.entity.OrderTypeEntity;

import h.c0;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface GoodsService {
    @GET
    Observable<GoodsEntity> queryGoodsDetails(@Url String url, @Query("goodsId") int goodsId);

    @POST
    Observable<GoodsListEntity> queryGoodsList(@Url String url, @Body c0 body);

    /**
     * The filter configuration is answered with OrderTypeEntity and is chosen only by the int
     * type.
     */
    @GET
    Observable<OrderTypeEntity> queryFilterConfig(@Url String url, @Query("type") int type);

    @GET
    Observable<ColorEntity> queryGoodsColors(@Url String url, @Query("goodsId") int goodsId);

    @POST
    Observable<GoodsCommentEntity> queryGoodsComments(@Url String url, @Body c0 body);
}
