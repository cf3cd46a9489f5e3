/*
 * Shared setup for the Robolectric tests: startServer runs a MockWebServer with ShopDispatcher and
 * points AppConfig's base url at it, signIn stores the prefs a signed-in user leaves, await runs
 * the main looper until a condition holds, and last picks the latest matching request. Tests call
 * startServer and signIn before building any activity, so the first requests already reach the
 * server and find a user.
 */
package com.miritra.shophome;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.config.AppConfig;
import app.config.PrefKeys;
import app.util.SpUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import shopserver.ShopDispatcher;

/** Starts the stand-in shop server, stores a signed-in user, and runs the main looper until a condition holds. */
public final class TestShop {
    /**
     * Stored under CONFIG_INFO: refreshType 3, videoUrl video.mp4, a coupon icon path relative to
     * the base url, and service phones 4001 and 4002, which HomeTest expects.
     */
    public static final String CONFIG = "{\"refreshType\":{\"dictionaryValue\":\"3\"},\"videoUrl\":{\"dictionaryValue\":\"video.mp4\"},"
            + "\"couponEntrance\":{\"iconUrl\":\"img/coupon.png\"},\"servePhoneOne\":{\"dictionaryValue\":\"4001\"},"
            + "\"servePhoneTwo\":{\"dictionaryValue\":\"4002\"}}";

    private TestShop() {
    }

    public static MockWebServer startServer() throws IOException {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new ShopDispatcher());
        // Port 0 takes any free loopback port, so runs do not depend on a fixed port being free.
        server.start(InetAddress.getLoopbackAddress(), 0);
        // url("/") ends in a slash, and API and image paths are joined to it.
        AppConfig.getInstance().baseUrl = server.url("/").toString();
        return server;
    }

    /** What sign-in and the config service leave stored: an unapproved user at version 1. */
    public static void signIn() {
        // isApprove 0 and versionStatus 1 are what the query and gate checks in ApiTest and
        // HomeTest expect.
        SpUtils.put("USER_INFO", "{\"isApprove\":0,\"versionStatus\":1}");
        // Token t1, user id 42 and phone 13800000000 show up in the h5 url, appUserId and the
        // distribute query.
        SpUtils.put("TOKEN", "t1");
        SpUtils.put(PrefKeys.USER_ID, 42);
        SpUtils.put("USER_PHONE", "13800000000");
        SpUtils.put("CONFIG_INFO", CONFIG);
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // 1000 rounds of a 10 ms sleep give about ten seconds plus idling time; the condition is
        // checked before each sleep, so one already true returns at once.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Under Robolectric's paused looper, main-looper tasks run only when idled, so
            // callbacks posted there run here.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the loop, so a timeout fails with an assertion instead of
        // returning quietly.
        assertTrue(condition.getAsBoolean());
    }

    public static RecordedRequest last(MockWebServer server, String path) throws InterruptedException {
        RecordedRequest found = null;
        // Drains every request that arrives within 100 ms of the one before, keeping the last
        // whose path contains the fragment; drained requests are gone for later takeRequest calls,
        // and null comes back when none matched.
        for (RecordedRequest r; (r = server.takeRequest(100, TimeUnit.MILLISECONDS)) != null; ) {
            found = r.getPath().contains(path) ? r : found;
        }
        return found;
    }
}
