/*
 * Retrofit declarations for account calls. The logins post a c0 body, updateUserInfo posts a raw
 * String, and the password and register calls send form fields. The rest pass query parameters.
 * Every address comes from the @Url argument, and most answers are parsed into UserEntity.
 */
package app.service;

import com.miritra.shophome.network.entity.BaseEntity;
import com.miritra.shophome.network.entity.CouponEntity;
import com.miritra.shophome.network.entity.DistributeEntity;
import com.miritra.shophome.network.entity.IdentityEntity;
import com.miritra.shophome.network.entity.MyMenusEntity;
import com.miritra.shophome.network.entity.UserEntity;

import h.c0;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface UserService {
    @POST
    Observable<UserEntity> login(@Url String url, @Body c0 body);

    @POST
    Observable<UserEntity> numberLogin(@Url String url, @Body c0 body);

    /**
     * With ScalarsConverterFactory registered before Gson in NetworkManager, Retrofit writes this
     * String body as plain text instead of encoding it to JSON through Gson.
     */
    @POST
    Observable<UserEntity> updateUserInfo(@Url String url, @Body String body);

    @FormUrlEncoded
    @POST
    Observable<BaseEntity> updatePassword(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Observable<UserEntity> register(@Url String url, @FieldMap Map<String, String> params);

    @GET
    Observable<UserEntity> getUserInfo(@Url String url);

    /**
     * Thirteen query parameters. Retrofit leaves any null String out of the URL, while the int and
     * long values are always sent.
     */
    @GET
    Observable<DistributeEntity> distribute(@Url String url, @Query("type") int type, @Query("phone") String phone,
                                            @Query("userName") String userName, @Query("isApprove") int isApprove,
                                            @Query("imei") String imei, @Query("deviceId") String deviceId,
                                            @Query("uuid") String uuid, @Query("ip") String ip,
                                            @Query("timestamp") long timestamp, @Query("cid") String cid,
                                            @Query("source") String source, @Query("userId") String userId,
                                            @Query("queue") String queue);

    @GET
    Observable<MyMenusEntity> queryMyMenus(@Url String url, @Query("page") int page);

    /**
     * A POST with no body: couponId and phone go in the query string, and a null one is left out.
     */
    @POST
    Observable<CouponEntity> receiveCoupon(@Url String url, @Query("couponId") String couponId,
                                           @Query("phone") String phone);

    @GET
    Observable<IdentityEntity> getIdentity(@Url String url);

    /**
     * The answer is parsed into UserEntity, the same type the login calls return, rather than into
     * a flag.
     */
    @GET
    Observable<UserEntity> isPhoneRegistered(@Url String url, @Query("phone") String phone);
}
