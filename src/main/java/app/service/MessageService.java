/*
 * Retrofit declarations for notices and messages. Two calls pass only query parameters and one
 * posts a c0 body. Every call takes its full address from the @Url argument.
 */
package app.service;

import com.miritra.shophome.network.entity.MessageEntity;
import com.miritra.shophome.network.entity.NoticeEntity;
import com.miritra.shophome.network.entity.StringEntity;

import h.c0;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface MessageService {
    @POST
    Observable<StringEntity> addNotificationRecord(@Url String url, @Query("id") int id,
                                                   @Query("notificationType") int notificationType);

    /**
     * page goes out with id and notificationType; as ints, all three are always present in the
     * URL.
     */
    @GET
    Observable<NoticeEntity> queryNotification(@Url String url, @Query("id") int id,
                                               @Query("notificationType") int notificationType, @Query("page") int page);

    @POST
    Observable<MessageEntity> queryCustomerMessages(@Url String url, @Body c0 body);
}
