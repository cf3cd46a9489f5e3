/*
 * Drives the shop home screen. It binds the banner carousel, category grid, paged goods grid, tool
 * entry icons, progress bar and message badge, asks HomePresenter for each section's data, and
 * receives the results through its public show and update methods. One handler on
 * swipeToLoadLayout restarts paging at page 1 and reloads every section, and another requests the
 * current page. Entries from the server are kept in entryList and mapped to fixed slots by
 * position. Every tap goes through openEntry, which picks a screen from the entry's memo value and
 * gates access by comparing versionStatus with the stored user. The host must be a MainActivity
 * implementing OnFragmentInteractionListener, because onAttach rejects other contexts and several
 * methods change MainActivity's image views.
 */
package com.miritra.shophome.business.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.shop.main.base.BasePresenterFragment;
import app.shop.main.business.adapter.CategoryAdapter;
import app.shop.main.business.adapter.GoodsAdapter;
import app.shop.main.business.dialog.DialogUtils;
import app.shop.main.business.presenter.HomePresenter;
import app.config.AppConfig;
import app.util.SpUtils;
import app.shop.main.util.event.UserIdEvent;
import app.shop.main.util.image.ImageLoader;
import app.shop.main.widget.dialog.CouponDialog;
import app.shop.service.chat.ServiceChatUtils;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import c.b.w;

import cn.jzvd.JzvdStd;
import cn.udesk.AndroidBarUtils;

import com.google.gson.Gson;
import com.miritra.shophome.R;
import com.miritra.shophome.network.entity.AppEntity;
import com.miritra.shophome.network.entity.BannerEntity;
import com.miritra.shophome.network.entity.CommonEntity;
import com.miritra.shophome.network.entity.ConfigEntity;
import com.miritra.shophome.network.entity.GoodsBean;
import com.miritra.shophome.network.entity.GoodsListEntity;
import com.miritra.shophome.network.entity.HomeCategoryEntity;
import com.miritra.shophome.network.entity.ProgressEntity;
import com.miritra.shophome.network.entity.UserEntity;
import com.miritra.shophome.view.NoScrollGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import d.d.a.a.i_2;
import d.d.a.a.p;

import e.a.l_2;

import io.reactivex.disposables.Disposable;

import j.b.a.c_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import m.a.a.a_2;

import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AppSettingsDialog;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link HomeFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link HomeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HomeFragment extends BasePresenterFragment<HomePresenter> implements l.a.a.b_2.a_2 {
    @BindView(R.id.actionBar)
    RelativeLayout actionBar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivMessage)
    ImageView ivMessage;
    @BindView(R.id.mBanner)
    Banner mBanner;
    /**
     * Order matters: showEntries loads entry i's logo into imgs.get(i), so this list must stay in
     * the same slot order as tvs and the entry fields.
     */
    @BindViews({R.id.ivLive, R.id.ivTool, R.id.ivSuggest, R.id.ivMy, R.id.ivStudy, R.id.ivGive, R.id.ivSetUpShop, R.id.ivMentorQuery})
    List<ImageView> imgs;
    /**
     * Same slot order as imgs. tvs.get(i) receives the application name of entry i.
     */
    @BindViews({R.id.tvLive, R.id.tvTool, R.id.tvSuggest, R.id.tvMy, R.id.tvStudy, R.id.tvGive, R.id.tvSetUpShop, R.id.tvMentorQuery})
    List<TextView> tvs;
    @BindView(R.id.gvGoods)
    NoScrollGridView gvGoods;
    @BindView(R.id.gvCategory)
    NoScrollGridView gvCategory;
    @BindView(R.id.pbProgress)
    ProgressBar pbProgress;
    @BindView(R.id.swipe_target)
    ScrollView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SmartRefreshLayout swipeToLoadLayout;
    @BindView(R.id.jzvdStd)
    JzvdStd jzvdStd;
    @BindView(R.id.llMyMessage)
    LinearLayout llMyMessage;
    @BindView(R.id.tvSetUpShop)
    TextView tvSetUpShop;
    @BindView(R.id.tvMentorQuery)
    TextView tvMentorQuery;
    @BindView(R.id.clTool)
    ConstraintLayout clTool;
    /**
     * The same list instance is handed to goodsAdapter, so it is changed in place and followed by
     * notifyDataSetChanged, not replaced.
     */
    private List<GoodsBean> goodsList;
    private GoodsAdapter goodsAdapter;
    /**
     * Holds the configured builder object from initView, and showMessageCount updates it
     * afterwards.
     */
    private a_2 badgeView;
    /**
     * Used only as the argument to loadCategories. Goods paging uses pageIndex and goodsType
     * instead.
     */
    private int pageSize = 10;
    /**
     * When true, showCategories appends one extra category that has only a name set, after the
     * server's categories.
     */
    private boolean showAllCategory = false;
    /**
     * This instance is given to the banner adapter in initBanner, so showBanners refills it rather
     * than assigning a new list.
     */
    private List<BannerEntity.BannerBean> bannerList = new ArrayList<>();
    private List<HomeCategoryEntity.HomeCategoryBean> categoryList = new ArrayList<>();
    /**
     * Page number for the next goods request. 1 means the first page, and showGoods clears the
     * grid when it sees 1.
     */
    private int pageIndex = 1;
    /**
     * Set only when showWelcomeMessage schedules its delayed dialog. onDestroy disposes it so the
     * dialog cannot appear after the fragment is gone.
     */
    private Disposable welcomeTimer;
    /**
     * Passed unchanged as the type argument of every loadGoods call.
     */
    private int goodsType = 4;
    /**
     * Filled by position in showEntries. They stay null until a list of at least eight entries
     * arrives, and openEntry returns early on null, so taps do nothing before then.
     */
    private AppEntity.AppEntityBody.AppEntityBodyList learnEntry, toolEntry, feedbackEntry, myEntry, giveEntry, messageEntry, openStoreEntry, liveEntry;

    private CategoryAdapter categoryAdapter;
    private MainActivity mainActivity;
    /**
     * Holds the most recent entry list from the presenter. openEntrance searches it by memo.
     */
    private List<AppEntity.AppEntityBody.AppEntityBodyList> entryList = new ArrayList<>();

    /**
     * A float so that the percentage in updateProgress is computed without integer truncation.
     */
    private float completedCount = 0;
    /**
     * Optional entries from indexes 8 to 11. Each showEntries call with eight or more entries
     * resets them to null before reading.
     */
    private AppEntity.AppEntityBody.AppEntityBodyList setUpShopEntry, mentorQueryEntry, startLiveEntry, welfareEntry;

    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment HomeFragment.
     */
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Must run after mainActivity is assigned, because initRefreshConfig touches
     * mainActivity.imgCoupon. The refresh header is configured before the listeners are attached
     * and before the first page is requested.
     */
    private void initGoodsList() {
        initRefreshConfig();
        goodsList = new ArrayList<>();
        goodsAdapter = new GoodsAdapter(activity, goodsList, R.layout.item_home_goods);
        gvGoods.setAdapter(goodsAdapter);
        gvGoods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position maps straight into goodsList, because the adapter was built on that
                // same list.
                GoodsBean bean = goodsList.get(position);
                Intent intent = new Intent(activity, GoodsDetailActivity.class);
                // The detail screen receives only the goods id, under the GOODS_ID extra.
                intent.putExtra("GOODS_ID", bean.getId());
                startActivity(intent);
            }
        });
        // This handler reloads all four sections together.
        swipeToLoadLayout.a(new d.r.a.b.d.c.g_2() {
            @Override
            public void b(d.r.a.b.d.a.f_2 refreshlayout) {
                // Reset before loadGoods so the response is handled as page 1 and showGoods clears
                // the old goods first.
                pageIndex = 1;
                presenter.loadBanners();
                presenter.loadCategories(pageSize);
                presenter.loadGoods(pageIndex, "", goodsType);
                presenter.loadEntries();
            }
        });
        swipeToLoadLayout.a(new d.r.a.b.d.c.e_2() {
            @Override
            public void a(d.r.a.b.d.a.f_2 refreshlayout) {
                // Requests whatever pageIndex currently holds. After an empty response pageIndex
                // is not advanced, so the next call asks for the same page again.
                presenter.loadGoods(pageIndex, "", goodsType);
            }
        });
        // Starts paging from the first page on initial load.
        pageIndex = 1;
        presenter.loadGoods(pageIndex, "", goodsType);
    }

    /**
     * Shows the welcome dialog only for a stored user whose isApprove is 0. With no USER_INFO
     * stored, nothing is scheduled and welcomeTimer stays null.
     */
    private void showWelcomeMessage() {
        String userStr = SpUtils.getString("USER_INFO", "");
        if (!TextUtils.isEmpty(userStr)) {
            Gson gson = new Gson();
            UserEntity.UserBean userBean = gson.fromJson(userStr, UserEntity.UserBean.class);
            if (userBean.getIsApprove() == 0) {
                //对于未认证的用户来说

                welcomeTimer = l_2.timer(1, TimeUnit.SECONDS).observeOn(e.a.x.b.a_2.a())
                        .subscribe(aLong -> {
                            List<String> nodes = new ArrayList<>();
                            nodes.add("已接入人工服务\r\n您好！\n我是云帆商家的官方网店客服，您是想开网店吗？开网店的软件和工具，这里都有，快和我说下你的想法吧！");
                            DialogUtils.showMessageDialog(activity, nodes);
                            // The flag is written after the dialog is shown. This method does not
                            // read it before scheduling, so each call can show the dialog again.
                            SpUtils.put("IS_SHOWN_DIALLOG", true);
                        });
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The interface declares no methods, so this check only enforces the host's type, and
        // attaching to any other context throws.
        if (!(context instanceof OnFragmentInteractionListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public ArrayList<String> getRequestTags() {
        ArrayList<String> tags = new ArrayList<>();
        tags.add("HOME_FRAGMENT_GET_BANNER_LIST");//获取轮播图
        tags.add("HOME_FRAGMENT_GET_CATEGORY");//获取分类
        tags.add("HOME_FRAGMENT_GET_GOODS");//获取商品列表
        return tags;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate and onDestroy make matching calls on the same c_2.d() object, passing this
        // fragment.
        c_2.d().b(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the call in onCreate, so both must stay together if either moves.
        c_2.d().c(this);
        // Null when the user was approved or no user info was stored, because only
        // showWelcomeMessage assigns it.
        if (welcomeTimer != null) {
            welcomeTimer.dispose();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @j.b.a.m_2(threadMode = ThreadMode.MAIN)
    public void onEvent(UserIdEvent event) {
        // USER_ID falls back to 0 when absent. This repeats the same progress request that
        // initView makes.
        int userId = SpUtils.getInt("USER_ID", 0);
        presenter.loadProgress(userId, 0);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the hiding transition triggers this call. Becoming visible again does nothing extra
        // here.
        if (hidden) {
            w.H();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume so the badge follows changes made on other screens.
        loadMessageCount();
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    @SuppressLint("CheckResult")
    public void initView(View rootView) {
        AndroidBarUtils.setBarPaddingTop(activity, actionBar);
        // Assigned before initGoodsList and before any showEntries result, because both write to
        // views owned by MainActivity.
        mainActivity = (MainActivity) getActivity();
        // The banner is set up first. Its loadBanners call needs the adapter already bound to
        // bannerList.
        initBanner();
        // The adapter wraps categoryList, so showCategories only needs to refill that list and
        // notify.
        categoryAdapter = new CategoryAdapter(activity, categoryList, android.R.layout.simple_list_item_1);
        gvCategory.setAdapter(categoryAdapter);
        presenter.loadEntries();
        initGoodsList();
        // The badge is anchored to ivMessage at its top end corner and given the two colours
        // before the builder is stored.
        m.a.a.e_2 builder = new m.a.a.e_2(activity);
        builder.a(ivMessage);
        builder.b(Gravity.END | Gravity.TOP);
        builder.a(a.h.b.b_2.a(activity, R.color.white));
        builder.c(a.h.b.b_2.a(activity, R.color.colorFont));
        builder.a(5.0F, true);
        badgeView = builder;
        int userId = SpUtils.getInt("USER_ID", 0);
        // Progress and the welcome dialog both depend on data stored in SpUtils from an earlier
        // login.
        presenter.loadProgress(userId, 0);
        showWelcomeMessage();
    }

    /**
     * Uses the stored USER_ID, or 0 when none is stored. The badge itself changes only in
     * showMessageCount.
     */
    public void loadMessageCount() {
        int userId = SpUtils.getInt("USER_ID", 0);
        presenter.loadMessageCount(userId);
    }

    /**
     * Each banner image URL is baseUrl plus the banner's imgUrl, with ic_empty shown while loading
     * and on failure. Slides advance every 5000 ms, and the indicator sizes are converted from 12
     * dp and 4 dp to pixels.
     */
    private void initBanner() {
        mBanner.setAdapter(new BannerImageAdapter<BannerEntity.BannerBean>(bannerList) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerEntity.BannerBean data, int position, int size) {
                //图片加载自己实现
                d.e.a.c_2.a(holder.itemView)
                        .a(AppConfig.getInstance().baseUrl + data.getImgUrl())
                        .c(R.mipmap.ic_empty)
                        .a(R.mipmap.ic_empty)
                        .a(holder.imageView);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new RectangleIndicator(getContext()))
                .setIndicatorSelectedWidth((int) BannerUtils.dp2px(12))
                .setIndicatorSpace((int) BannerUtils.dp2px(4))
                .setLoopTime(5000);
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // position indexes bannerList. The guard skips clicks while the list is empty.
                if (bannerList != null && bannerList.size() > 0) {
                    BannerEntity.BannerBean bean = bannerList.get(position);
                    // Only a non-empty link opens the web view, and a link that begins with ### is
                    // treated as having no target.
                    if (bean != null && !TextUtils.isEmpty(bean.getLinkUrl()) && !bean.getLinkUrl().startsWith("###")) {
                        Intent intent = new Intent(activity, WebViewActivity.class);
                        intent.putExtra("title", bean.getTitle());
                        intent.putExtra("url", bean.getLinkUrl());
                        startActivity(intent);
                    }
                }
            }
        });
        // Requested after the adapter and click listener are in place, so results land in a ready
        // banner.
        presenter.loadBanners();
    }

    /**
     * The adapter already holds this.bannerList, so it is cleared and refilled in place before
     * setDatas refreshes the slides.
     */
    public void showBanners(List<BannerEntity.BannerBean> bannerList) {
        this.bannerList.clear();
        this.bannerList.addAll(bannerList);
        mBanner.setDatas(this.bannerList);
    }

    /**
     * A null list is treated as empty, which clears the grid.
     */
    public void showCategories(List<HomeCategoryEntity.HomeCategoryBean> categories) {
        if (categories == null) {
            categories = new ArrayList<>();
        }
        categoryList.clear();
        categoryList.addAll(categories);
        if (showAllCategory) {
            HomeCategoryEntity.HomeCategoryBean bean = new HomeCategoryEntity.HomeCategoryBean();
            bean.setCategoryName("货源类目");
            categoryList.add(bean);
        }
        categoryAdapter.notifyDataSetChanged();
    }

    /**
     * Example: at pageIndex 1 a response of 10 items clears the grid, adds 10 and moves pageIndex
     * to 2. A later empty response leaves both the list and pageIndex at 2.
     */
    public void showGoods(GoodsListEntity.GoodsListBean goodsListBean) {
        if (pageIndex == 1) {
            goodsList.clear();
            goodsAdapter.notifyDataSetChanged();
        }
        // pageIndex advances only when a page actually contained items.
        if (goodsListBean != null && goodsListBean.getList().size() > 0) {
            goodsList.addAll(goodsListBean.getList());
            goodsAdapter.notifyDataSetChanged();
            pageIndex = pageIndex + 1;
        }
    }

    /**
     * The request code is not checked, so every call to this override leads to
     * callCustomerService.
     */
    @Override
    public void b(int requestCode, List<String> perms) {
        callCustomerService();
    }

    @Override
    public void a(int requestCode, List<String> perms) {
        // AppSettingsDialog is shown only when l.a.a.b_2.a(this, perms) returns true. Otherwise
        // nothing happens.
        if (l.a.a.b_2.a(this, perms)) {
            new AppSettingsDialog.b_2(this).a().a();
        }
    }

    public void showMessageCount(CommonEntity.CommonBody body) {
        try {
            // A positive count is shown as text on the badge, and zero or less passes false to the
            // badge instead.
            if (body.getCount() > 0) {
                badgeView.a("" + body.getCount());
            } else {
                badgeView.a(false);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Replaces the previous entries with the server's list, then maps them to slots by position.
     */
    public void showEntries(AppEntity.AppEntityBody appEntityBody) {
        entryList.clear();
        entryList.addAll(appEntityBody.getList());
        if (entryList == null || entryList.size() == 0) {
            return;
        }
        // Entries are positional. The first eight fill the fixed tool slots in order, and fewer
        // than eight hides the whole tool area. Indexes 8 to 11 are optional, and each is read
        // only when the list is long enough; the rest are cleared.
        if (entryList.size() >= 8) {
            clTool.setVisibility(View.VISIBLE);
            // Cleared first so that a list shorter than the previous one leaves no optional entry
            // from the older list.
            setUpShopEntry = mentorQueryEntry = startLiveEntry = welfareEntry = null;
            learnEntry = entryList.get(0);
            toolEntry = entryList.get(1);
            feedbackEntry = entryList.get(2);
            myEntry = entryList.get(3);
            giveEntry = entryList.get(4);
            messageEntry = entryList.get(5);
            openStoreEntry = entryList.get(6);
            liveEntry = entryList.get(7);
            if (entryList.size() >= 9) {
                setUpShopEntry = entryList.get(8);
            }
            if (entryList.size() >= 10) {
                mentorQueryEntry = entryList.get(9);
            }
            if (entryList.size() >= 11) {
                startLiveEntry = entryList.get(10);
            }
            if (entryList.size() >= 12) {
                welfareEntry = entryList.get(11);
            }

            // INVISIBLE rather than GONE, so the start-live image keeps its layout space on
            // MainActivity when index 10 is missing.
            if(startLiveEntry==null)
                mainActivity.imgStartLive.setVisibility(View.INVISIBLE);
            else {
                mainActivity.imgStartLive.setVisibility(View.VISIBLE);
                d.e.a.c_2.a(this).a(AppConfig.getInstance().baseUrl + startLiveEntry.getApplicationLogo())
                        .a(mainActivity.imgStartLive);
            }

            if(welfareEntry==null)
                mainActivity.imgWelfare.setVisibility(View.INVISIBLE);
            else {
                mainActivity.imgWelfare.setVisibility(View.VISIBLE);
                d.e.a.c_2.a(this).a(AppConfig.getInstance().baseUrl + welfareEntry.getApplicationLogo())
                        .a(mainActivity.imgWelfare);
            }

            // Index 9 and index 8 fall back to fixed labels when they are absent. Their icons are
            // not loaded here.
            tvMentorQuery.setText(mentorQueryEntry == null ? "导师查询" : mentorQueryEntry.getApplicationName());
            tvSetUpShop.setText(setUpShopEntry == null ? "开店" : setUpShopEntry.getApplicationName());

            // Each logo URL is baseUrl plus the entry's logo path, loaded into the image of the
            // same slot.
            ImageLoader.load(getContext(), AppConfig.getInstance().baseUrl + learnEntry.getApplicationLogo(), imgs.get(0));
            ImageLoader.load(getContext(), AppConfig.getInstance().baseUrl + toolEntry.getApplicationLogo(), imgs.get(1));
            ImageLoader.load(getContext(), AppConfig.getInstance().baseUrl + feedbackEntry.getApplicationLogo(), imgs.get(2));
            ImageLoader.load(getContext(), AppConfig.getInstance().baseUrl + myEntry.getApplicationLogo(), imgs.get(3));
            ImageLoader.load(getContext(), AppConfig.getInstance().baseUrl + giveEntry.getApplicationLogo(), imgs.get(4));
            ImageLoader.load(getContext(), AppConfig.getInstance().baseUrl + messageEntry.getApplicationLogo(), imgs.get(5));
            ImageLoader.load(getContext(), AppConfig.getInstance().baseUrl + openStoreEntry.getApplicationLogo(), imgs.get(6));
            ImageLoader.load(getContext(), AppConfig.getInstance().baseUrl + liveEntry.getApplicationLogo(), imgs.get(7));

            tvs.get(0).setText(learnEntry.getApplicationName());
            tvs.get(1).setText(toolEntry.getApplicationName());
            tvs.get(2).setText(feedbackEntry.getApplicationName());
            tvs.get(3).setText(myEntry.getApplicationName());
            tvs.get(4).setText(giveEntry.getApplicationName());
            tvs.get(5).setText(messageEntry.getApplicationName());
            tvs.get(6).setText(openStoreEntry.getApplicationName());
            tvs.get(7).setText(liveEntry.getApplicationName());
        } else {
            // With fewer than eight entries only the area is hidden. The entry fields keep
            // whatever values they held before.
            clTool.setVisibility(View.GONE);
        }
    }

    /**
     * Empty marker type that onAttach requires the host context to implement.
     */
    public interface OnFragmentInteractionListener {

    }

    @OnClick({R.id.tvNoob, R.id.tvSchool, R.id.tvMore, R.id.ivMessage, R.id.llStoreDeal,
            R.id.llStoreGift, R.id.llMyStore, R.id.llTool, R.id.llAuditCert,
            R.id.llMyMessage, R.id.flOpenStore, R.id.flLive, R.id.llSuggest,R.id.tvSetUpShop,R.id.llMentorQuery})
    public void onViewClicked(View view) {
        // View ids map to entries by slot, not by their wording: llStoreDeal opens index 0,
        // llStoreGift 1, llMyStore 2, llTool 3, llAuditCert 4, llMyMessage 5, flOpenStore 6,
        // flLive 7, tvSetUpShop 8 and llMentorQuery 9.
        switch (view.getId()) {
            case R.id.tvNoob:
                mainActivity.showSchool(true);
                break;
            case R.id.tvSchool:
                mainActivity.showSchool(false);
                break;
            case R.id.tvMore:
                startActivity(new Intent(activity, GoodsActivity.class));
                break;
            case R.id.ivMessage:
                startActivity(new Intent(getContext(), MessageActivity.class));
                break;
            case R.id.llStoreDeal:
                openEntry(learnEntry);
                break;
            case R.id.llStoreGift:
                openEntry(toolEntry);
                break;
            case R.id.llMyStore:
                openEntry(feedbackEntry);
                break;
            case R.id.llTool:
                openEntry(myEntry);
                break;
            case R.id.llAuditCert:
                openEntry(giveEntry);
                break;
            case R.id.llMyMessage:
                openEntry(messageEntry);
                break;
            case R.id.tvSetUpShop:
                openEntry(setUpShopEntry);
                break;
            case R.id.llMentorQuery:
                openEntry(mentorQueryEntry);
                break;
            case R.id.flOpenStore:
                openEntry(openStoreEntry);
                break;
            case R.id.flLive:
                openEntry(liveEntry);
                break;
            case R.id.llSuggest:
                // This view starts the phone permission flow rather than opening an entry.
                requestCallPermission();
                break;
        }
    }

    /**
     * Picks the first entry whose memo is "entrance". If none exists, openEntry receives null and
     * does nothing.
     */
    public void openEntrance() {
        AppEntity.AppEntityBody.AppEntityBodyList entranceEntry = null;
        for (AppEntity.AppEntityBody.AppEntityBodyList entry : entryList) {
            if ("entrance".equals(entry.getMemo())) {
                entranceEntry = entry;
                break;
            }
        }
        // An entrance entry is routed by openEntry to EntranceActivity before the version check,
        // so no user data is read here.
        openEntry(entranceEntry);
    }

    public void openWelfare() {
        // Null until a list of at least 12 entries arrives, and in that case nothing opens.
        openEntry(welfareEntry);
    }

    public void openStartLive() {
        // Null until a list of at least 11 entries arrives, and in that case nothing opens.
        openEntry(startLiveEntry);
    }

    /**
     * Checks run in a fixed order. A null entry returns, then the memos tool, message and entrance
     * open their own screens without the version check. Every other entry must pass the version
     * check before it opens in WebViewActivity.
     */
    private void openEntry(AppEntity.AppEntityBody.AppEntityBodyList entry) {
        if (entry == null) {
            return;
        }
        if ("tool".equals(entry.getMemo())) {
            startActivity(new Intent(getContext(), AppListActivity.class));
            return;
        }
        if ("message".equals(entry.getMemo())) {
            ServiceChatUtils.openChat(getContext());
            return;
        }
        if ("entrance".equals(entry.getMemo())) {
            startActivity(new Intent(getContext(), EntranceActivity.class));
            return;
        }
        // With no USER_INFO stored the string is empty, and Gson returns null for empty input,
        // which the next check handles.
        String userStr = SpUtils.getString("USER_INFO", "");
        Gson gson = new Gson();
        UserEntity.UserBean bean = gson.fromJson(userStr, UserEntity.UserBean.class);
        // An entry needs the user's versionStatus to be at least its own (0 when no user is
        // stored). With an entry at 2 and a user at 1, the tip dialog is shown instead.
        if (entry.getVersionStatus() > (bean == null ? 0 : bean.getVersionStatus())) {
            DialogUtils.showTipDialog(getContext(), "该功能仅限" + entry.getVerStaName() + "使用", "联系客服");
            return;
        }
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("title", entry.getApplicationName());
        // For h5 and experience the token and status bar height are appended with "?", so an entry
        // URL U becomes U?token=T&height=H. These pages open without the web view's navigation
        // bar.
        if ("h5".equals(entry.getMemo()) || "experience".equals(entry.getMemo())) {
            String token = SpUtils.getString("TOKEN", "");
            intent.putExtra("url", entry.getUrl() + "?token=" + token + "&height=" + AndroidBarUtils.getStatusBarHeight(getActivity()));
            intent.putExtra("hasNav", false);
            if ("experience".equals(entry.getMemo())) {
                // experience additionally passes openStore as true. h5 pages do not get this
                // extra.
                intent.putExtra("openStore", true);
            }
        } else if ("taobao".equals(entry.getMemo())) {
            intent.putExtra("hasNav", true);
            intent.putExtra("url", entry.getUrl());
        } else {
            intent.putExtra("hasNav", true);
            intent.putExtra("url", entry.getUrl());
        }
        startActivity(intent);
    }

    /**
     * Everything here depends on stored CONFIG_INFO. When it is empty the method returns at once,
     * so the header, video and coupon settings are all skipped and imgCoupon keeps its current
     * visibility.
     */
    private void initRefreshConfig() {
        String configInfo = SpUtils.getString("CONFIG_INFO", "");
        if (TextUtils.isEmpty(configInfo)) {
            return;
        }
        Gson gson = new Gson();
        ConfigEntity.ConfigListBean configListBean = gson.fromJson(configInfo, ConfigEntity.ConfigListBean.class);
        if (configListBean.getRefreshType() != null) {
            ConfigEntity.ConfigListBean.ConfigBean refreshType = configListBean.getRefreshType();
            if (refreshType.getDictionaryValue() != null) {
                // Only values 3 and 4 replace the refresh header. 1, 2 and any other value keep
                // the layout's default.
                if (refreshType.getDictionaryValue().equals("1")) {
                    // keep the default header

                } else if (refreshType.getDictionaryValue().equals("2")) {
                    // keep the default header

                } else if (refreshType.getDictionaryValue().equals("3")) {
                    // Value 3 applies the same settings as value 4 and also sets a colour and the
                    // -1 value.
                    d.r.a.b.c.a_2 header = new d.r.a.b.c.a_2(activity);
                    header.b(false);
                    header.b(0);
                    header.c(a.h.b.b_2.a(activity, R.color.colorFont));
                    header.a(-1);
                    swipeToLoadLayout.a(header);
                } else if (refreshType.getDictionaryValue().equals("4")) {
                    d.r.a.b.c.a_2 header = new d.r.a.b.c.a_2(activity);
                    header.b(false);
                    header.b(0);
                    swipeToLoadLayout.a(header);
                }
            }
        }

        if (configListBean != null && configListBean.getVideoUrl() != null) {
            //设置视频播放
            jzvdStd.a(configListBean.getVideoUrl().getDictionaryValue(), "");
            // The same video URL string is used both as the player source and as an image loaded
            // into jzvdStd.k0.
            d.e.a.c_2.a(this).a(configListBean.getVideoUrl().getDictionaryValue()).a(jzvdStd.k0);
            jzvdStd.E();
        }

        if (configListBean != null && configListBean.getCouponEntrance() != null) {
            // The coupon image on MainActivity is shown only when the config has a coupon
            // entrance, with its icon at baseUrl plus iconUrl.
            mainActivity.imgCoupon.setVisibility(View.VISIBLE);
            d.e.a.c_2.a(this).a(AppConfig.getInstance().baseUrl + configListBean.getCouponEntrance().getIconUrl())
                    .a(mainActivity.imgCoupon);
        } else {
            mainActivity.imgCoupon.setVisibility(View.INVISIBLE);
        }
    }

    public void updateProgress(List<ProgressEntity.ProgressBean> progressList) {
        // A null or empty list leaves the bar at its previous value.
        if (progressList == null || progressList.size() == 0) {
            return;
        }
        // Reset before counting so that repeated calls do not add to the previous total.
        completedCount = 0;
        for (ProgressEntity.ProgressBean progressBean : progressList) {
            // Only items whose processType is "2" count as completed.
            if ("2".equals(progressBean.getProcessType())) {
                completedCount++;
            }
        }
        // completedCount is a float, so the division is not truncated before scaling. 3 * 100 / 4
        // is 75.0, which becomes 75.
        int progress = (int) (completedCount * 100 / progressList.size());
        pbProgress.setProgress(progress);
    }

    @SuppressLint("MissingPermission")
    private void callCustomerService() {
        // Without stored config, p.a is called with a message and nothing more happens.
        String configInfo = SpUtils.getString("CONFIG_INFO", "");
        if (TextUtils.isEmpty(configInfo)) {
            p.a("未找到客服电话");
            return;
        }
        Gson gson = new Gson();
        ConfigEntity.ConfigListBean configListBean = gson.fromJson(configInfo, ConfigEntity.ConfigListBean.class);
        // servePhoneOne wins when it has a non-empty value, and servePhoneTwo is the fallback.
        // When neither has a value the method ends without any call or message.
        if (configListBean.getServePhoneOne() != null && !TextUtils.isEmpty(configListBean.getServePhoneOne().getDictionaryValue())) {
            i_2.a(configListBean.getServePhoneOne().getDictionaryValue());
        } else if (configListBean.getServePhoneTwo() != null && !TextUtils.isEmpty(configListBean.getServePhoneTwo().getDictionaryValue())) {
            i_2.a(configListBean.getServePhoneTwo().getDictionaryValue());
        }
    }

    /**
     * Built on first use and reused afterwards, so later calls show the same dialog instance.
     */
    private CouponDialog couponDialog = null;

    public void showCouponDialog() {
        if (couponDialog == null) {
            couponDialog = new CouponDialog(getContext(), "请联系客服领取优惠券码", "联系客服", "立即领取", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The first button opens the support chat, and the second opens
                    // CouponActivity.
                    ServiceChatUtils.openChat(getContext());
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getContext(), CouponActivity.class));
                }
            });
        }
        couponDialog.show();
    }

    public void requestCallPermission() {
        String[] perms = {Manifest.permission.CALL_PHONE};
        // Below API level 23 (M) no runtime check is made and the call goes straight through.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (l.a.a.b_2.a(activity, perms)) {
                callCustomerService();
            } else {
                // When the permission is not held, a request is started with a rationale text. Its
                // result comes back through the a and b overrides above.
                l.a.a.b_2.a(this, "需要授权拨号功能，以便联系客服！", 10000, perms);
            }
        } else {
            callCustomerService();
        }
    }

    public void finishRefresh() {
        swipeToLoadLayout.b();
        swipeToLoadLayout.b(1000);
    }
}
