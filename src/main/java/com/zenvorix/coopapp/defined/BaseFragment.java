/*
 * Gives fragments a fixed view-building sequence and main-thread delivery of replies and events.
 * onCreate reads the session user, takes the screen width in pixels and registers eventHandler
 * with MessageBus, which onDestroy removes. onCreateView makes a new refresh header, then runs the
 * hooks in turn. The lifecycle callbacks forward to empty hooks such as onStartData and
 * onFragmentStop, and showLoading makes its dialog on first use.
 */
package com.zenvorix.coopapp.defined;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvorix.coopapp.bean.UserInfo;
import com.zenvorix.coopapp.dialog.LoadingDialog;
import com.zenvorix.coopapp.event.MessageBus;
import com.zenvorix.coopapp.session.UserSession;

import java.util.HashMap;
import java.util.Map;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;

/**
 * Base of the app's fragments. The view is made in this order: readArguments, createContentView
 * (which binds its views), initViews, then loadData. ApiClient replies sent to handler reach
 * onSuccessMessage, and MessageBus events reach onEventMessage from onCreate to onDestroy, both on
 * the main thread. userInfo is the session's user, read again before each message and on resume.
 */
public class BaseFragment extends Fragment {

    /** One map for all requests; callers clear it before filling it. */
    protected Map<String, String> params = new HashMap<>();
    protected UserInfo userInfo;
    /** The page a list asks for next, from 1. */
    protected int pageNum = 1;
    /**
     * Rows per page: with pageSize 10, pageNum 3 asks for rows 21 to 30.
     */
    protected int pageSize = 10;
    /**
     * Width of the display in pixels, taken in onCreate, so it is set before any view is made.
     */
    protected int screenWidth;
    /** A pull-to-refresh header, made anew with each view. */
    protected RefreshHeader refreshHeader;

    protected Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // A reply that comes back after the page's views are gone has nowhere to show.
            if (getView() != null) {
                // Reading the user before the hook means onSuccessMessage sees a sign-in or
                // sign-out that happened while the request was out.
                userInfo = UserSession.getUserInfo();
                onSuccessMessage(msg);
            }
        }
    };

    private final Handler eventHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Events are not checked against getView, so onEventMessage can run between
            // onDestroyView and onDestroy, when the fragment has no view, and it must check its
            // views itself.
            userInfo = UserSession.getUserInfo();
            onEventMessage(msg);
        }
    };

    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfo = UserSession.getUserInfo();
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        MessageBus.getInstance().register(eventHandler);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Made before the hooks, so createContentView and initViews can attach it to a refresh
        // layout.
        refreshHeader = new RefreshHeader(getActivity());
        // Arguments are read first so that the layout and views can depend on them.
        readArguments();
        // The base returns null, so a subclass that does not override createContentView gets a
        // fragment with no view.
        View view = createContentView(inflater, container, savedInstanceState);
        initViews();
        // loadData runs on every onCreateView, so returning to a fragment whose view was destroyed
        // loads its data again.
        loadData();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        onStartData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on resume so that a page coming back from another screen sees a changed user.
        userInfo = UserSession.getUserInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
        onFragmentPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        onFragmentStop();
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the view goes, so the dialog does not outlive the page's window.
        dismissLoading();
        super.onDestroyView();
        onFragmentDestroyView();
    }

    @Override
    public void onDestroy() {
        // Unregistered only here, not in onDestroyView, so events keep arriving while the fragment
        // has no view.
        MessageBus.getInstance().unregister(eventHandler);
        super.onDestroy();
    }

    public void readArguments() {
    }

    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    protected void initViews() {
    }

    /** The first load of the page's data. */
    protected void loadData() {
    }

    /** Before a fresh load: lists start again from their first page. */
    protected void resetViews() {
        // Only the page number resets here; an override that skips super keeps asking for the old
        // page.
        pageNum = 1;
    }

    public void onStartData() {
    }

    public void onFragmentPause() {
    }

    public void onFragmentStop() {
    }

    public void onFragmentDestroyView() {
    }

    /** An ApiClient reply (or SHOW_TIP) to a request made with handler. */
    public void onSuccessMessage(Message msg) {
    }

    /** A MessageBus event. */
    public void onEventMessage(Message msg) {
    }

    /** Messages of a page's own; the base sends none. */
    public void onOtherMessage(Message msg) {
    }

    public void showLoading() {
        // Made on first use with the fragment's activity, then reused.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String text) {
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * The classic pull-to-refresh header, whose texts can be recoloured to suit the page behind.
     */
    public static class RefreshHeader extends PtrClassicDefaultHeader {

        public RefreshHeader(Context context) {
            super(context);
        }

        /**
         * Colours both header texts, the title and the last-update line. The ids are the library's
         * own, so this depends on its classic header layout.
         */
        public void setTextColor(int color) {
            ((TextView) findViewById(in.srain.cube.views.ptr.R.id.ptr_classic_header_rotate_view_header_title)).setTextColor(color);
            ((TextView) findViewById(in.srain.cube.views.ptr.R.id.ptr_classic_header_rotate_view_header_last_update)).setTextColor(color);
        }
    }
}
