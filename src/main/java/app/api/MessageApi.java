/*
 * Adds notification records, pages notifications and pages customer messages through a
 * Retrofit-built MessageService. The notification requests use fixed addresses. The
 * customer-message address is built from AppConfig's baseUrl, so it follows whatever base the
 * configuration holds. Responses reach only the given observer.
 */
package app.api;

import com.miritra.shophome.network.entity.MessageEntity;
import com.miritra.shophome.network.entity.NoticeEntity;
import com.miritra.shophome.network.entity.StringEntity;

import app.base.BaseApi;
import app.config.AppConfig;
import app.service.MessageService;
import app.util.NetworkManager;

import e.a.s;

import h.c0;
import h.w;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MessageApi extends BaseApi {

    public final MessageService service;

    public MessageApi(){
        service = NetworkManager.getInstance().getRetrofit().create(MessageService.class);
    }

    public void addNotificationRecord(int id, int notificationType, s<StringEntity> observer) {
        service.addNotificationRecord("https://shop.example/api/notification/query/addNotificationRecord", id, notificationType)
                .subscribeOn(e.a.f0.a_2.b()).observeOn(e.a.x.b.a_2.a())
                .subscribe(observer);
    }

    public void queryNotification(int id, int notificationType, int page, s<NoticeEntity> observer) {
        service.queryNotification("https://shop.example/api/notification/query/getNotification", id, notificationType, page)
                .subscribeOn(e.a.f0.a_2.b()).observeOn(e.a.x.b.a_2.a())
                .subscribe(observer);
    }

    public void queryCustomerMessages(int msgType, int userId, String msgDate, int pageIndex, int pageSize, s<MessageEntity> observer) {
        Map<String, Object> map = new HashMap<>();
        // The user id is sent as a string with the "wdzj" prefix, so userId 42 becomes "wdzj42".
        map.put("appUserId", "wdzj" + userId);
        // msgDate travels under the key "content".
        map.put("content", msgDate);
        // A msgType of 0 is stored as null rather than 0; any other type is sent unchanged.
        map.put("type", msgType == 0 ? null : msgType);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        //转换成json字符串的参数
        c0 requestBody = c0.create(w.b("application/json; charset=utf-8"),
                (new JSONObject(map)).toString());
        service.queryCustomerMessages(AppConfig.getInstance().baseUrl + "historyMsg/openApi/customerSee/list", requestBody)
                .subscribeOn(e.a.f0.a_2.b()).observeOn(e.a.x.b.a_2.a())
                .subscribe(observer);
    }
}
