/*
 * Covers SMS-code login, token login, registration, password and profile updates, user info,
 * menus, coupons, and the distribute and identity requests through a Retrofit-built UserService.
 * Request data comes either from arguments or from values read through SpUtils under keys such as
 * USER_PHONE, USER_INFO and CID. Arguments are packed as a JSON body, a plain map or a ready-made
 * string. Some URLs are fixed; others are built from AppConfig's baseUrl. Every method returns at
 * once and reports only through its observer.
 */
package app.api;

import com.google.gson.Gson;
import com.miritra.shophome.network.entity.BaseEntity;
import com.miritra.shophome.network.entity.CouponEntity;
import com.miritra.shophome.network.entity.DistributeEntity;
import com.miritra.shophome.network.entity.IdentityEntity;
import com.miritra.shophome.network.entity.MyMenusEntity;
import com.miritra.shophome.network.entity.UserEntity;

import app.base.BaseApi;
import app.config.AppConfig;
import app.config.PrefKeys;
import app.service.UserService;
import app.util.NetworkManager;
import app.util.SpUtils;

import d.d.a.a.d_2;
import d.d.a.a.h_2;

import e.a.s;

import h.c0;
import h.w;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class UserApi extends BaseApi {

    public final UserService service;

    public UserApi() {
        service = NetworkManager.getInstance().getRetrofit().create(UserService.class);
    }

    public void login(String phone, String verificationCode, s<UserEntity> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("telephone", phone);
        map.put("smsCode", verificationCode);
        // The timestamp is the current time in milliseconds, sent as a string, so two logins with
        // the same phone and code still produce different bodies.
        map.put("timeStamp", String.valueOf(System.currentTimeMillis()));
        c0 requestBody = c0.create(w.b("application/json; charset=utf-8"), (new JSONObject(map)).toString());
        service.login("https://shop.example/api/access/user/login", requestBody)
                .subscribeOn(e.a.f0.a_2.b())
                .observeOn(e.a.x.b.a_2.a())
                .subscribe(observer);
    }

    public void numberLogin(String token, s<UserEntity> observer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("accessToken", token);
        // 转换
        c0 requestBody = c0.create(w.b("application/json; charset=utf-8"), (new JSONObject(params)).toString());
        service.numberLogin("https://shop.example/api/access/numberAuthentication/login", requestBody)
                .subscribeOn(e.a.f0.a_2.b())
                .observeOn(e.a.x.b.a_2.a())
                .subscribe(observer);
    }

    /**
     * The body is taken as an already formed string, so its content is the caller's
     * responsibility; nothing here encodes or checks it.
     */
    public void updateUserInfo(String requestBody, s<UserEntity> observer) {
        service.updateUserInfo("https://shop.example/api/mine/userInfo/update", requestBody)
                .subscribeOn(e.a.f0.a_2.b())
                .observeOn(e.a.x.b.a_2.a())
                .subscribe(observer);
    }

    public void updatePassword(String phone, String password, String verificationCode, s<BaseEntity> observer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("telephone", phone);
        params.put("password", password);
        params.put("smsCode", verificationCode);
        // Unlike login, these fields go to the service as a plain map rather than a JSON body, and
        // no timestamp is added.
        service.updatePassword("https://shop.example/Api/User/UpdatePwd", params)
                .subscribeOn(e.a.f0.a_2.b())
                .observeOn(e.a.x.b.a_2.a())
                .subscribe(observer);
    }

    public void register(String phoneNumber, String password, String verificationCode,
                         s<UserEntity> observer) {
        Map<String, String> params = new HashMap<>();
        params.put("telephone", phoneNumber);
        params.put("password", password);
        params.put("smsCode", verificationCode);
        service.register("https://shop.example/Api/User/Regist", params)
                .subscribeOn(e.a.f0.a_2.b())
                .observeOn(e.a.x.b.a_2.a())
                .subscribe(observer);
    }

    public void fetchUserInfo(s<UserEntity> observer) {
        service.getUserInfo("https://shop.example/api/mine/user/info")
                .subscribeOn(e.a.f0.a_2.b())
                .observeOn(e.a.x.b.a_2.a())
                .subscribe(observer);
    }

    public void queryDistribute(int type, String queue, s<DistributeEntity> observer) {
        // Each SpUtils read passes a fallback as its second argument: an empty string for phone,
        // user id and CID, and h_2.a(true) for USER_IP.
        String phone = SpUtils.getString("USER_PHONE", "");
        String imei = d_2.h();
        String deviceId = d_2.i();
        String uuid = d_2.j();
        String netIp = SpUtils.getString("USER_IP", h_2.a(true));
        String userId = SpUtils.getString(PrefKeys.USER_ID, "");
        // The timestamp is taken once here and sent with the device values in the same call.
        long timestamp = System.currentTimeMillis();
        String cid = SpUtils.getString("CID", "");
        String json = SpUtils.getString("USER_INFO", null);
        // Gson returns null when no USER_INFO is stored; that user is sent as not approved (0).
        UserEntity.UserBean userBean = new Gson().fromJson(json, UserEntity.UserBean.class);
        // The approval flag comes from the stored user when one parses and is 0 otherwise; a
        // stored user with isApprove 1 sends 1.
        service.distribute(AppConfig.getInstance().baseUrl + "Im/distribute", type, phone, phone, userBean == null ? 0 : userBean.getIsApprove(),
                imei, deviceId, uuid, netIp, timestamp, cid, "wdzj", userId, queue)
                .subscribeOn(e.a.f0.a_2.b())
                .observeOn(e.a.x.b.a_2.a())
                .subscribe(observer);
    }

    public void queryMyMenus(int page, s<MyMenusEntity> observer) {
        // page is passed through unchanged.
        service.queryMyMenus("https://shop.example//api/mine/tool/list", page)
                .subscribeOn(e.a.f0.a_2.b())
                .observeOn(e.a.x.b.a_2.a())
                .subscribe(observer);
    }

    public void receiveCoupon(String couponId, String phone, s<CouponEntity> observer) {
        // couponId and phone are sent as given, and the URL follows AppConfig's baseUrl rather
        // than the fixed addresses used by most other methods here.
        service.receiveCoupon(AppConfig.getInstance().baseUrl + "imCoupon/receive/coupon",
                couponId, phone)
                .subscribeOn(e.a.f0.a_2.b())
                .observeOn(e.a.x.b.a_2.a())
                .subscribe(observer);
    }

    public void queryIdentity(int goodsId, s<IdentityEntity> observer) {
        String phone = SpUtils.getString("USER_PHONE", "");
        String json = SpUtils.getString("USER_INFO", null);
        UserEntity.UserBean userBean = new Gson().fromJson(json, UserEntity.UserBean.class);
        service.getIdentity(AppConfig.getInstance().baseUrl + "Im/getIdentity")
                .subscribeOn(e.a.f0.a_2.b())
                .observeOn(e.a.x.b.a_2.a())
                .subscribe(observer);
    }

    public void isPhoneRegistered(String phone, s<UserEntity> observer) {
        // phone is passed as given; the answer comes back as a UserEntity delivered to observer.
        service.isPhoneRegistered("https://shop.example/Api/User/IsPhoneRegist", phone)
                .subscribeOn(e.a.f0.a_2.b()).observeOn(e.a.x.b.a_2.a())
                .subscribe(observer);
    }

}
