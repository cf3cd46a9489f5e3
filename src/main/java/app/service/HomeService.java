/*
 * Retrofit declarations for the home screen. Each query takes its address from @Url, and
 * HomePresenter maps every returned entity to one view method.
 */
package app.service;

import com.miritra.shophome.network.entity.BannerEntity;
import com.miritra.shophome.network.entity.CommonEntity;
import com.miritra.shophome.network.entity.GoodsListEntity;
import com.miritra.shophome.network.entity.HomeCategoryEntity;
import com.miritra.shophome.network.entity.ProgressEntity;

import h.c0;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface HomeService {
    /**
     * Both notificationType and pageSize are always put in the URL, because int query values
     * cannot be null; HomePresenter passes 0 and 10.
     */
    @GET
    Observable<CommonEntity> queryOperations(@Url String url, @Query("notificationType") int notificationType,
                                             @Query("pageSize") int pageSize);

    @GET
    Observable<HomeCategoryEntity> queryGoodsCategories(@Url String url, @Query("type") int type);

    @GET
    Observable<ProgressEntity> queryProgress(@Url String url, @Query("type") int type);

    @GET
    Observable<BannerEntity> queryBanners(@Url String url, @Query("type") int type);

    /**
     * The recommended feed is parsed into GoodsListEntity, the same type as
     * GoodsService.queryGoodsList, so both responses have the same shape.
     */
    @POST
    Observable<GoodsListEntity> queryGoodsRecommend(@Url String url, @Body c0 body);
}
