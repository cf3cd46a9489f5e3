/*
 * Drives each API class against the local MockWebServer and checks the request the server
 * received: path and query, JSON or form body, and headers. Every test starts the server and
 * stores a signed-in user first, so calls that read the stored phone, user id or USER_INFO have
 * values to send. send() issues one call through an ApiObserver, waits for its entity, then takes
 * exactly one recorded request, so calls and requests pair up in order. The error test points the
 * base url at a second server that answers only 500.
 */
package com.miritra.shophome;

import static org.junit.Assert.*;

import app.api.*;
import app.base.ApiObserver;
import app.config.AppConfig;
import app.util.SpUtils;

import com.miritra.shophome.network.entity.BaseEntity;

import e.a.s;

import java.util.function.Consumer;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each group of API calls against the stand-in shop server: the request that arrived and the entity that came back. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings({"rawtypes", "unchecked"})
public class ApiTest {
    // Started anew for each test; starting it also points AppConfig's base url at it, so every API
    // call in a test reaches this server.
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        // Doing this per test also resets the base url that errorReplyReachesOnError switches to
        // its failing server.
        server = TestShop.startServer();
        // Stores token, user id 42, phone 13800000000 and USER_INFO, which serviceIm expects to
        // see in its query.
        TestShop.signIn();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void signIn() throws Exception {
        String body = send(o -> new UserApi().login("138", "1234", o)).getBody().readUtf8();
        // The lookaheads accept the three fields in any order; timeStamp only has to be a quoted
        // run of digits, so its exact value need not be known.
        assertTrue(body.matches("\\{(?=.*\"telephone\":\"138\")(?=.*\"smsCode\":\"1234\")(?=.*\"timeStamp\":\"\\d+\").*"));
        // The whole body is compared, so numberLogin must send the token and nothing else.
        assertEquals("{\"accessToken\":\"tk\"}", send(o -> new UserApi().numberLogin("tk", o)).getBody().readUtf8());
    }

    @Test
    public void account() throws Exception {
        // register sends a form body rather than JSON, which the Content-Type header shows.
        assertEquals("application/x-www-form-urlencoded", send(o -> new UserApi().register("138", "pw", "12", o)).getHeader("Content-Type"));
        String form = send(o -> new UserApi().updatePassword("138", "pw", "12", o)).getBody().readUtf8();
        // Separate contains checks leave the order of the form fields free.
        assertTrue(form.contains("telephone=138") && form.contains("password=pw") && form.contains("smsCode=12"));
        assertEquals("{\"nickName\":\"a\"}", send(o -> new UserApi().updateUserInfo("{\"nickName\":\"a\"}", o)).getBody().readUtf8());
        assertEquals("/Api/User/IsPhoneRegist?phone=138", send(o -> new UserApi().isPhoneRegistered("138", o)).getPath());
    }

    @Test
    public void serviceIm() throws Exception {
        // phone and userName both come from the stored USER_PHONE, isApprove from USER_INFO and
        // userId 42 from PrefKeys.USER_ID; only both ends are matched, so whatever sits between
        // isApprove and cid is not pinned.
        RecordedRequest distribute = send(o -> new UserApi().queryDistribute(1, "q1", o));
        assertTrue(distribute.getPath().startsWith("/Im/distribute?type=1&phone=13800000000&userName=13800000000&isApprove=0&"));
        assertTrue(distribute.getPath().endsWith("&cid=&source=wdzj&userId=42&queue=q1"));
        assertEquals("/Im/getIdentity", send(o -> new UserApi().queryIdentity(3, o)).getPath());
        // With USER_INFO cleared the call must still go out, with isApprove falling back to 0.
        SpUtils.put("USER_INFO", "");
        assertTrue(send(o -> new UserApi().queryDistribute(1, "q1", o)).getPath().contains("&isApprove=0&"));
    }

    @Test
    public void coupons() throws Exception {
        assertEquals("/imCoupon/receive/coupon?couponId=c1&phone=138", send(o -> new UserApi().receiveCoupon("c1", "138", o)).getPath());
    }

    @Test
    public void goods() throws Exception {
        // A categoryId of 0 goes out as JSON null while 7 goes out as 7, so 0 is never sent as a
        // number.
        assertTrue(send(o -> new GoodsApi().queryGoodsList(1, 10, 0, "k", 0, null, o)).getBody().readUtf8().contains("\"categoryId\":null"));
        assertTrue(send(o -> new GoodsApi().queryGoodsList(1, 10, 7, "k", 0, null, o)).getBody().readUtf8().contains("\"categoryId\":7"));
        assertEquals("/api/home/goods/details?goodsId=5", send(o -> new GoodsApi().queryGoodsDetails(5, o)).getPath());
        assertTrue(send(o -> new GoodsApi().queryGoodsComments(5, 1, 20, o)).getBody().readUtf8().contains("\"goodsId\":5"));
    }

    @Test
    public void home() throws Exception {
        // The last argument, 4, is sent as type.
        assertTrue(send(o -> new HomeApi().queryGoodsRecommend(1, 10, "", 4, o)).getBody().readUtf8().contains("\"type\":4"));
        assertEquals("/api/notification/query/operation?notificationType=1&pageSize=5", send(o -> new HomeApi().queryOperations(1, 5, o)).getPath());
    }

    @Test
    public void courses() throws Exception {
        // The recorded path keeps the doubled leading slash; ShopDispatcher collapses repeated
        // slashes only to pick its reply, so the call still gets an answer.
        assertEquals("//api/course/type/list?type=1", send(o -> new CourseApi().queryCourseTypes(1, o)).getPath());
    }

    @Test
    public void messages() throws Exception {
        String body = send(o -> new MessageApi().queryCustomerMessages(0, 42, "2026-12", 1, 10, o)).getBody().readUtf8();
        // appUserId is wdzj followed by user id 42, the third argument goes out as content, and
        // type is null in this call.
        assertTrue(body.contains("\"appUserId\":\"wdzj42\"") && body.contains("\"content\":\"2026-12\"") && body.contains("\"type\":null"));
        assertEquals("/api/notification/query/getNotification?id=9&notificationType=1&page=2", send(o -> new MessageApi().queryNotification(9, 1, 2, o)).getPath());
    }

    @Test
    public void tools() throws Exception {
        String body = send(o -> new ToolsApi().queryKeywords("shoe", 2, o)).getBody().readUtf8();
        // pageSize is 15 although neither argument is 15, so the size does not come from the
        // arguments.
        assertTrue(body.contains("\"pageSize\":15") && body.contains("\"keyword\":\"shoe\""));
    }

    @Test
    public void errorReplyReachesOnError() throws Exception {
        // A second server with one queued 500 reply; only this test's call goes to it, because
        // setUp resets the base url before the next test.
        MockWebServer failing = new MockWebServer();
        failing.enqueue(new MockResponse().setResponseCode(500));
        AppConfig.getInstance().baseUrl = failing.url("/").toString();
        Object[] result = new Object[1];
        // The anonymous subclass overrides onError so a failure fills the same slot an entity
        // would, letting one await cover both outcomes.
        new ToolsApi().queryTools(new ApiObserver(entity -> result[0] = entity) {
            public void onError(Throwable e) {
                result[0] = e;
            }
        });
        TestShop.await(() -> result[0] != null);
        // A Throwable rather than an entity shows the 500 reached onError, not the success
        // callback.
        assertTrue(result[0] instanceof Throwable);
        failing.shutdown();
    }

    /** Sends the call, waits for the entity with code 200, and returns the request that arrived. */
    private RecordedRequest send(Consumer<s> call) throws Exception {
        // A one-slot array, because the lambda cannot assign a local variable.
        Object[] result = new Object[1];
        call.accept(new ApiObserver(entity -> result[0] = entity));
        // await idles the main looper between checks, so a result delivered there can arrive.
        TestShop.await(() -> result[0] != null);
        assertEquals(200, ((BaseEntity) result[0]).getCode());
        // Takes the oldest unread request; since each send makes one call and takes one request, a
        // call that sent two requests would shift every later send by one.
        return server.takeRequest();
    }
}
