/*
 * onCreate reads the session user, adds the activity to ActivityStack and registers eventHandler
 * with MessageBus. onDestroy undoes these in reverse order and closes the loading dialog.
 * Subclasses override the empty hooks, and they get a shared params map, a loading dialog made on
 * first use and short toasts.
 */
package com.zenvorix.coopapp.defined;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.zenvorix.coopapp.bean.UserInfo;
import com.zenvorix.coopapp.dialog.LoadingDialog;
import com.zenvorix.coopapp.event.MessageBus;
import com.zenvorix.coopapp.session.UserSession;
import com.zenvorix.coopapp.utils.ActivityStack;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the app's activities. ApiClient replies sent to handler reach handleSuccessMessage, and
 * MessageBus events reach onEventNotice from onCreate to onDestroy, both on the main thread.
 */
public class BaseActivity extends AppCompatActivity {

    /** One map for all requests; callers clear it before filling it. */
    protected Map<String, String> params = new HashMap<>();
    /**
     * Read once in onCreate; the base never refreshes it, so a later change to the session user is
     * not seen here unless a subclass reads it again.
     */
    protected UserInfo userInfo;

    /**
     * Handed to requests so that replies run on the main thread. Unlike BaseFragment's handler, it
     * passes every message on without checking the page's state.
     */
    protected Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            handleSuccessMessage(msg);
        }
    };

    /**
     * Private, so only MessageBus messages arrive here, and subclasses see them through
     * onEventNotice.
     */
    private final Handler eventHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            onEventNotice(msg);
        }
    };

    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfo = UserSession.getUserInfo();
        ActivityStack.getInstance().addActivity(this);
        MessageBus.getInstance().register(eventHandler);
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops events from reaching a page that is being torn down.
        MessageBus.getInstance().unregister(eventHandler);
        ActivityStack.getInstance().removeActivity(this);
        // Closing the dialog here keeps it from outliving the activity's window.
        dismissLoadingDialog();
        super.onDestroy();
    }

    /** An ApiClient reply (or SHOW_TIP) to a request made with handler. */
    public void handleSuccessMessage(Message msg) {
    }

    /** A MessageBus event. */
    public void onEventNotice(Message eventMsg) {
    }

    /** Messages of a page's own; the base sends none. */
    public void handleOtherMessage(Message msg) {
    }

    public void showLoadingDialog() {
        // Made on first use and reused after that, so repeated calls share one dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // Skipping show when the dialog is already up lets several requests call this without
        // stacking shows.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void finishPage() {
        finish();
    }
}
