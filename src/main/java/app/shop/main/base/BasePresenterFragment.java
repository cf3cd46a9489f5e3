/*
 * Base for fragments paired with a presenter. onCreateView inflates the layout, binds views,
 * creates the presenter and attaches the fragment as its view, all before initView runs. onDestroy
 * cancels the requests whose tags getRequestTags returns. Subclasses supply the layout, the
 * presenter, the setup and the tag list.
 */
package app.shop.main.base;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import java.util.ArrayList;

public abstract class BasePresenterFragment<P extends BasePresenter> extends Fragment {
    protected Activity activity;
    protected P presenter;

    public abstract P createPresenter();

    public abstract int getLayoutId();

    public abstract void initView(View rootView);

    public abstract ArrayList<String> getRequestTags();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host is an Activity; onAttach(Context) receives the host as its
        // context.
        activity = (Activity) context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before initView so that fields bound by ButterKnife are already set when
        // setup code touches them.
        ButterKnife.bind(this, rootView);
        presenter = createPresenter();
        // attachView is called through the raw P type with this fragment as the view, which is why
        // the unchecked warning is suppressed.
        presenter.attachView(this);
        initView(rootView);
        return rootView;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        l.a.a.b_2.a(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requests whose tags are not in this list keep running after the fragment is destroyed,
        // because dispose() cancels only the tags it is given.
        presenter.dispose(getRequestTags());
    }
}
