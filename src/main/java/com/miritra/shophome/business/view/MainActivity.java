/*
 * Hosts HomeFragment in flHome and a course list that can take its place. Clicks on four header
 * views go to the fragment. showSchool hides the fragment and fills lvCourse with course type
 * names, and back undoes that before the activity closes. The visibility of lvCourse is the only
 * record of which page is showing.
 */
package com.miritra.shophome.business.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import app.api.CourseApi;
import app.base.ApiObserver;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miritra.shophome.R;
import com.miritra.shophome.network.entity.CourseEntity;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity implements HomeFragment.OnFragmentInteractionListener {
    @BindView(R.id.imgStartLive)
    ImageView imgStartLive;
    @BindView(R.id.imgWelfare)
    ImageView imgWelfare;
    @BindView(R.id.imgCoupon)
    ImageView imgCoupon;
    @BindView(R.id.lvCourse)
    ListView lvCourse;
    private HomeFragment homeFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding against the decor view after setContentView lets ButterKnife find the views of
        // the inflated layout.
        ButterKnife.bind(this, getWindow().getDecorView());
        // Looking the fragment up first reuses the one the FragmentManager restores after
        // recreation, so a second copy is not added to flHome.
        homeFragment = (HomeFragment) getFragmentManager().findFragmentById(R.id.flHome);
        if (homeFragment == null) {
            homeFragment = HomeFragment.newInstance();
            getFragmentManager().beginTransaction().add(R.id.flHome, homeFragment).commit();
        }
    }

    /**
     * btnEntrance has no bound field; the click binding finds it by id alone. Every case relies on
     * homeFragment, which onCreate always sets.
     */
    @OnClick({R.id.imgStartLive, R.id.imgWelfare, R.id.imgCoupon, R.id.btnEntrance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgStartLive:
                homeFragment.openStartLive();
                break;
            case R.id.imgWelfare:
                homeFragment.openWelfare();
                break;
            case R.id.imgCoupon:
                homeFragment.showCouponDialog();
                break;
            case R.id.btnEntrance:
                homeFragment.openEntrance();
                break;
        }
    }

    /** Shows the school page in place of home, with the course types for new users (noob) or for the rest. */
    public void showSchool(boolean noob) {
        // hide() keeps the fragment and its state, so onBackPressed can show it again without
        // recreating it.
        getFragmentManager().beginTransaction().hide(homeFragment).commit();
        lvCourse.setVisibility(View.VISIBLE);
        // noob true asks for course type 1 and false for type 2. Each call replaces the previous
        // adapter, but only once a response arrives.
        new CourseApi().queryCourseTypes(noob ? 1 : 2, new ApiObserver<CourseEntity>(entity -> {
            List<String> names = new ArrayList<>();
            for (CourseEntity.CourseTypeBean type : entity.getBody()) {
                names.add(type.getTypeName());
            }
            lvCourse.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        }));
    }

    @Override
    public void onBackPressed() {
        // While the course list is visible, back returns to home instead of closing; a second back
        // then finishes the activity.
        if (lvCourse.getVisibility() == View.VISIBLE) {
            lvCourse.setVisibility(View.GONE);
            getFragmentManager().beginTransaction().show(homeFragment).commit();
        } else {
            super.onBackPressed();
        }
    }
}
