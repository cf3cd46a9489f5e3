/*
 * Checks the home page of MainActivity end to end: each test starts the local server, stores a
 * signed-in user and builds the activity, then waits until the first load has filled goods, tools,
 * badge, progress and the dialog. Tests then either feed entities straight into HomeFragment's
 * show methods or click views and read the Intent that was started. Clicks go through opened(),
 * which idles the main looper and takes the next started Intent, so null means the click started
 * nothing. Where a test opens another screen, screen() builds that activity from the Intent and
 * the checks run on it.
 */
package com.miritra.shophome;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static com.miritra.shophome.TestShop.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.config.AppConfig;
import app.shop.main.util.event.UserIdEvent;
import app.util.SpUtils;

import cn.jzvd.JzvdStd;
import cn.udesk.AndroidBarUtils;

import com.google.gson.Gson;
import com.miritra.shophome.business.view.*;
import com.miritra.shophome.network.entity.*;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * A new server per test; its replies fix the numbers checked below, such as 10 goods, 12 after
     * one load-more, progress 75 and badge 3.
     */
    private MockWebServer server;
    /**
     * Kept so a test can drive lifecycle steps, as resumeReloadsTheBadge does with pause and
     * resume.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * The fragment in flHome; tests call its show and permission methods directly to feed it
     * chosen data.
     */
    private HomeFragment home;

    @Before
    public void setUp() throws Exception {
        server = TestShop.startServer();
        TestShop.signIn();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        home = (HomeFragment) activity.getFragmentManager().findFragmentById(R.id.flHome);
        // Waits for every part of the first load together, since replies arrive in no fixed order;
        // a test starting earlier would see half-filled views.
        await(() -> goods().getCount() == 10 && text(R.id.tvLive).length() > 0 && badge().getVisibility() == VISIBLE
                && progress().getProgress() == 75 && !refresh().isRefreshing() && ShadowAlertDialog.getLatestAlertDialog() != null);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void firstLoad() throws Exception {
        String base = AppConfig.getInstance().baseUrl;
        // CONFIG gives the coupon icon as img/coupon.png and its tag is that path joined to
        // baseUrl, which ends in a slash; the banner and ivLive tags follow the same pattern.
        assertEquals(base + "img/banner1.png", ((ViewGroup) view(R.id.mBanner)).getChildAt(0).getTag());
        assertEquals("学习", text(R.id.tvLive));
        assertEquals(base + "img/h5.png", view(R.id.ivLive).getTag());
        assertEquals("消息", text(R.id.tvGive));
        assertEquals(VISIBLE, view(R.id.imgStartLive).getVisibility());
        assertEquals("3", badge().getText());
        // SmartRefreshLayout.a(a_2) adds its argument at index 0, so an a_2 there shows the page
        // set a header.
        assertTrue(refresh().getChildAt(0) instanceof d.r.a.b.c.a_2);
        JzvdStd video = (JzvdStd) view(R.id.jzvdStd);
        // The tag is CONFIG's videoUrl, since JzvdStd.a keeps its url argument as the tag.
        assertEquals("video.mp4", video.getTag());
        // k0 is hidden only by w.E(), so GONE shows the page started the player on load.
        assertEquals(GONE, video.k0.getVisibility());
        assertEquals(base + "img/coupon.png", view(R.id.imgCoupon).getTag());
        assertTrue(dialogText().startsWith("已接入人工服务"));
    }

    @Test
    public void fewerThanEightEntriesHideToolsAndZeroHidesBadge() {
        // Seven entries, one short of eight, hide the tool area; parsing with Gson gives the page
        // the same types a reply would.
        home.showEntries(new Gson().fromJson("{\"list\":[{},{},{},{},{},{},{}]}", AppEntity.AppEntityBody.class));
        assertEquals(GONE, view(R.id.clTool).getVisibility());
        // A count of 0 hides the badge rather than showing 0.
        home.showMessageCount(new Gson().fromJson("{\"count\":0}", CommonEntity.CommonBody.class));
        assertEquals(GONE, badge().getVisibility());
    }

    @Test
    public void pullToRefresh() throws Exception {
        // autoLoadMore calls the load-more listener at once; page 2 adds two goods, giving 12.
        refresh().autoLoadMore();
        await(() -> goods().getCount() == 12);
        // A refresh reloads page one, so the grid drops back to 10 and the two categories reload,
        // and the page must call b() to clear isRefreshing.
        refresh().autoRefresh();
        await(() -> goods().getCount() == 10 && ((GridView) view(R.id.gvCategory)).getCount() == 2 && !refresh().isRefreshing());
    }

    @Test
    public void loadMoreAppendsAndAnEmptyPageKeepsTheIndex() throws Exception {
        refresh().autoLoadMore();
        await(() -> goods().getCount() == 12);
        // Position 10 is the first item of page 2.
        assertEquals("商品11", goods().getItemAtPosition(10).toString());
        // An empty page given straight to showGoods must not move the index, so after page 2 the
        // next pull asks for page 3.
        home.showGoods(new Gson().fromJson("{\"list\":[]}", GoodsListEntity.GoodsListBean.class));
        refresh().autoLoadMore();
        // last() waits up to 100 ms for each request, giving the one just fired time to arrive,
        // and keeps the latest goodsRecommend request.
        assertTrue(TestShop.last(server, "goodsRecommend").getBody().readUtf8().contains("\"pageIndex\":3"));
    }

    @Test
    public void bannerClickOpensLinkButNotHashes() {
        // The first banner's click carries its title and link as extras.
        Intent intent = opened(((ViewGroup) view(R.id.mBanner)).getChildAt(0));
        assertEquals("大促", intent.getStringExtra("title"));
        assertEquals("https://shop.example/sale", intent.getStringExtra("url"));
        // A link starting with ### starts nothing, so next() gives null.
        home.showBanners(new Gson().fromJson("{\"body\":[{\"linkUrl\":\"###1\"}]}", BannerEntity.class).getBody());
        assertNull(opened(((ViewGroup) view(R.id.mBanner)).getChildAt(0)));
    }

    @Test
    public void goodsClickOpensDetailThatShowsTheGoodsOfItsId() throws Exception {
        // Position 2 is the third goods, id 3; the detail screen must load it by that id, as the
        // recorded details request shows.
        goods().performItemClick(null, 2, 2);
        // next() is the detail Intent; screen() builds that activity and content() takes its root
        // view, here the name TextView.
        TextView name = (TextView) content(screen(next()));
        await(() -> name.getText().length() > 0);
        assertEquals("商品3", name.getText().toString());
        assertTrue(TestShop.last(server, "details").getPath().endsWith("goodsId=3"));
    }

    @Test
    public void webPageLoadsItsUrlWithNavOnlyWhenAsked() {
        // llStoreDeal opens a page with hasNav false and llMyStore one with hasNav true, so the
        // action bar follows that extra.
        Intent h5 = opened(R.id.llStoreDeal);
        Activity page = screen(h5);
        // The WebView must load exactly the url extra.
        assertEquals(h5.getStringExtra("url"), shadowOf((WebView) content(page)).getLastLoadedUrl());
        assertFalse(page.getActionBar().isShowing());
        assertTrue(screen(opened(R.id.llMyStore)).getActionBar().isShowing());
    }

    @Test
    public void goodsListShowsPageOneAndOpensDetail() throws Exception {
        // GoodsActivity lists page one, three goods here; item 1 opens the detail with GOODS_ID 2.
        ListView list = ((ListActivity) screen(opened(R.id.tvMore))).getListView();
        await(() -> list.getCount() == 3);
        list.performItemClick(null, 1, 1);
        assertEquals(2, next().getIntExtra("GOODS_ID", 0));
    }

    @Test
    public void appListShowsNames() throws Exception {
        // All twelve entries are listed and each item is an entry name, so position 0 is the first
        // name.
        ListView list = ((ListActivity) screen(opened(R.id.llStoreGift))).getListView();
        await(() -> list.getCount() == 12);
        assertEquals("学习", list.getItemAtPosition(0));
    }

    @Test
    public void entryClicksByMemoAndVersionGate() {
        assertEquals(AppListActivity.class.getName(), opened(R.id.llStoreGift).getComponent().getClassName());
        assertEquals("cn.udesk.UdeskChatActivity", opened(R.id.llMyMessage).getComponent().getClassName());
        Intent h5 = opened(R.id.llStoreDeal);
        // The h5 url is the link plus the stored token t1 and the status bar height
        // AndroidBarUtils reports for this device.
        assertEquals("https://shop.example/h5/learn?token=t1&height=" + AndroidBarUtils.getStatusBarHeight(activity), h5.getStringExtra("url"));
        assertFalse(h5.getBooleanExtra("hasNav", true));
        assertTrue(opened(R.id.llTool).getBooleanExtra("openStore", false));
        Intent taobao = opened(R.id.llMyStore);
        assertEquals("https://shop.example/taobao", taobao.getStringExtra("url"));
        assertTrue(taobao.getBooleanExtra("hasNav", false));
        // With the stored user at versionStatus 1, flOpenStore starts nothing and shows this
        // dialog instead.
        assertNull(opened(R.id.flOpenStore));
        assertEquals("该功能仅限高级版使用", dialogText());
        // The dialog's positive button opens the chat screen.
        assertEquals("cn.udesk.UdeskChatActivity", opened(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE)).getComponent().getClassName());
        // With USER_INFO cleared the gated entry still starts nothing, while ungated entries keep
        // working.
        SpUtils.put("USER_INFO", "");
        assertNull(opened(R.id.flOpenStore));
        assertNotNull(opened(R.id.llStoreDeal));
    }

    @Test
    public void mainImagesEntranceMoreAndMessage() {
        // Each main image opens its own url; the coupon icon first shows a dialog whose positive
        // button opens CouponActivity.
        assertEquals("https://shop.example/start-live", opened(R.id.imgStartLive).getStringExtra("url"));
        assertEquals("https://shop.example/welfare", opened(R.id.imgWelfare).getStringExtra("url"));
        assertEquals(EntranceActivity.class.getName(), opened(R.id.btnEntrance).getComponent().getClassName());
        view(R.id.imgCoupon).performClick();
        assertEquals(CouponActivity.class.getName(), opened(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE)).getComponent().getClassName());
        assertEquals(GoodsActivity.class.getName(), opened(R.id.tvMore).getComponent().getClassName());
        assertEquals(MessageActivity.class.getName(), opened(R.id.ivMessage).getComponent().getClassName());
    }

    @Test
    public void schoolPageShowsCourseTypesAndBackReturnsHome() throws Exception {
        ListView courses = (ListView) view(R.id.lvCourse);
        // tvNoob shows the course list and asks for type 1; back then hides the list while the
        // activity stays, since tvSchool still responds and asks for type 2.
        view(R.id.tvNoob).performClick();
        await(() -> courses.getCount() == 2);
        assertTrue(TestShop.last(server, "course").getPath().endsWith("type=1"));
        activity.onBackPressed();
        assertEquals(GONE, courses.getVisibility());
        view(R.id.tvSchool).performClick();
        assertTrue(TestShop.last(server, "course").getPath().endsWith("type=2"));
    }

    @Test
    public void customerServiceCall() {
        // With CALL_PHONE granted, llSuggest dials servePhoneOne, 4001 in CONFIG.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Intent call = opened(R.id.llSuggest);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4001", call.getDataString());
        // With only servePhoneTwo stored, the number falls back to 4002.
        SpUtils.put("CONFIG_INFO", "{\"servePhoneTwo\":{\"dictionaryValue\":\"4002\"}}");
        assertEquals("tel:4002", opened(R.id.llSuggest).getDataString());
        // With no config there is no number: nothing starts and a toast says so.
        SpUtils.put("CONFIG_INFO", "");
        assertNull(opened(R.id.llSuggest));
        assertEquals("未找到客服电话", ShadowToast.getTextOfLatestToast());
        // CONFIG_INFO is still empty here, yet a permission request starts, so the permission
        // check comes before the number lookup.
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        // Robolectric records requestPermissions as a started Intent with this action.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, opened(R.id.llSuggest).getAction());
        // A denial for request code 10000 shows a dialog that mentions settings.
        home.onRequestPermissionsResult(10000, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(dialogText().contains("settings"));
    }

    @Test
    public void userIdEventReloadsProgress() throws Exception {
        // Zeroing the bar first means only a new progress reply can set it back to 75.
        progress().setProgress(0);
        // Posts a UserIdEvent through j.b.a.c_2.d(), which the page answers by asking for progress
        // again.
        j.b.a.c_2.d().a(new UserIdEvent());
        await(() -> progress().getProgress() == 75);
    }

    @Test
    public void hidingReleasesTheVideo() {
        // Switching to the school view hides home; the poster coming back shows w.H() ran and
        // cleared the current player.
        view(R.id.tvNoob).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(VISIBLE, ((JzvdStd) view(R.id.jzvdStd)).k0.getVisibility());
    }

    @Test
    public void resumeReloadsTheBadge() throws Exception {
        // Hidden first, so only a reload on resume can show it again.
        badge().setVisibility(GONE);
        controller.pause().resume();
        await(() -> badge().getVisibility() == VISIBLE);
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private GridView goods() {
        return (GridView) view(R.id.gvGoods);
    }

    private ProgressBar progress() {
        return (ProgressBar) view(R.id.pbProgress);
    }

    private SmartRefreshLayout refresh() {
        return (SmartRefreshLayout) view(R.id.swipeToLoadLayout);
    }

    /**
     * The badge is the last child of actionBar.
     */
    private TextView badge() {
        ViewGroup actionBar = (ViewGroup) view(R.id.actionBar);
        return (TextView) actionBar.getChildAt(actionBar.getChildCount() - 1);
    }

    private String dialogText() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @SuppressWarnings("unchecked")
    private Activity screen(Intent intent) {
        try {
            return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The first child of android.R.id.content is the view the activity passed to setContentView.
     */
    private static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Takes and removes the oldest started Intent, null when none is left; an Intent left unread
     * would be returned by the next call instead.
     */
    private Intent next() {
        return shadowOf(activity.getApplication()).getNextStartedActivity();
    }

    private Intent opened(int id) {
        return opened(view(id));
    }

    /**
     * Idling runs work posted by the click before looking, so an Intent started through the main
     * looper is seen; null means the click started nothing.
     */
    private Intent opened(View view) {
        view.performClick();
        shadowOf(activity.getMainLooper()).idle();
        return next();
    }
}
