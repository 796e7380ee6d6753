/*
 * Drives an in-app update. The constructor builds the update prompt; confirm opens a progress
 * dialog and starts a background download of the APK, and the finished file is handed to the
 * system package installer. The download thread reaches the UI only through handler messages: 1
 * refreshes the bar from the shared progress field, 2 means the file is complete and starts the
 * install, and 3 means failure. A forced update hides the skip button, blocks cancelling and
 * finishes the calling activity once the installer starts.
 */
package com.zenvorix.coopapp.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenvorix.coopapp.AppConfig;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.session.UserSession;
import com.zenvorix.coopapp.utils.ActivityStack;
import com.zenvorix.coopapp.utils.CommonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class UpdateDialog implements View.OnClickListener {
    private Dialog progressDialog;
    private ProgressBar progressBar;
    private TextView progressText;
    /**
     * Percentage written by the download thread and read by the handler when message 1 arrives.
     */
    private int progress;
    private boolean forceUpdate;
    /**
     * The file name comes from today's date formatted as yyyy年MM月dd日, so every download made on
     * the same day writes over the same APK file under APK_DIR.
     */
    private String apkPath = AppConfig.APK_DIR + CommonUtils.formatTime(CommonUtils.getCurrentTime("yyyy年MM月dd日"),
            "yyyy年MM月dd日") + ".apk";
    private boolean cancelled = false;
    private String url;
    private Activity activity;
    private Dialog dialog = null;
    /**
     * Stored as the ignored version when the user taps not_prompt_again.
     */
    private String version = "";

    public UpdateDialog(Activity activity, boolean forceUpdate, String version, String message, String url) {
        this.url = url;
        this.activity = activity;
        this.forceUpdate = forceUpdate;
        this.version = version;
        // Only builds the update dialog. getDialog exposes it, and this class itself shows it only
        // after a failure.
        showUpdateDialog(version, message);
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    progressBar.setProgress(progress);
                    progressText.setText(progress + "%");
                    break;
                case 2:
                    try {
                        // An exception while building or launching the install intent becomes
                        // message 3, the same path as a failed download.
                        installApk();
                    } catch (Exception e) {
                        handler.sendEmptyMessage(3);
                    }
                    break;
                case 3:
                    // A failed download or install closes the progress and offers the update
                    // again, so a forced update can be retried.
                    progressDialog.dismiss();
                    dialog.show();
                    break;
            }
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm://立即更新
                // When the permission check returns false, the click is dropped and the update
                // dialog stays open, so the user can tap confirm again.
                if (!CommonUtils.checkPermission(activity, 1012, true)) {
                    return;
                }
                // The progress dialog is shown and the download started before the prompt is
                // dismissed. The prompt object is kept so that message 3 can show it again.
                showProgressDialog();
                dialog.dismiss();
                break;
            case R.id.not_prompt_again://不再提醒
                UserSession.setIgnoredVersion(version);
                dialog.dismiss();
                break;
        }
    }

    private void startDownload() {
        Thread thread = new DownloadThread();
        thread.start();
    }

    private class DownloadThread extends Thread {
        @Override
        public void run() {
            try {
                // The stream is copied to apkPath in 1024-byte chunks. A read that returns zero or
                // less ends the copy and posts message 2 to start the install.
                URL u = new URL(url);
                HttpURLConnection conn = (HttpURLConnection) u.openConnection();
                conn.connect();
                int length = conn.getContentLength();
                InputStream is = conn.getInputStream();
                File file = new File(apkPath);
                file.getParentFile().mkdirs();
                FileOutputStream fos = new FileOutputStream(file);
                int count = 0;
                byte[] buffer = new byte[1024];
                while (true) {
                    int numread = is.read(buffer);
                    if (numread <= 0) {
                        handler.sendEmptyMessage(2);
                        break;
                    }
                    count += numread;
                    // Percent of the Content-Length received so far. For example, 512,000 of
                    // 2,048,000 bytes gives (512000/2048000)*100 = 25, which message 1 then shows.
                    progress = (int) (((float) count / length) * 100);
                    handler.sendEmptyMessage(1);

                    fos.write(buffer, 0, numread);
                    if (cancelled) {
                        break;
                    }
                }

                fos.close();
                is.close();
            } catch (MalformedURLException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(3);
            } catch (IOException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(3);
            }

        }
    }

    private void installApk() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //判读版本是否在7.0以上
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(activity, "com.zenvorix.coopapp.fileprovider", new File(apkPath));
        } else {
            uri = Uri.fromFile(new File(apkPath));
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");

        activity.startActivity(intent);
        // A forced update finishes the activity and removes it from ActivityStack once the
        // installer is launched. Otherwise only the progress dialog is closed and the user stays
        // in the app.
        if (forceUpdate) {
            activity.finish();
            ActivityStack.getInstance().removeActivity(activity);
        } else {
            progressDialog.dismiss();
        }
    }

    public void showProgressDialog() {
        View dialogView = LinearLayout.inflate(activity, R.layout.progress_download, null);
        progressDialog = new Dialog(activity, R.style.MyAlertDialog);
        // setCancelable(false) runs after setCanceledOnTouchOutside(true), so neither back nor an
        // outside touch closes the progress dialog.
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.setContentView(dialogView);
        progressDialog.setCancelable(false);
        progressDialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                //屏蔽搜索键
                if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                    return true;
                }
                return false;
            }
        });
        // From Lollipop on, the dialog window draws behind a transparent status bar with dark
        // status bar icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            progressDialog.getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            progressDialog.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // progressBar and progressText must be assigned before startDownload, since the handler
        // writes to them on the first message 1.
        progressBar = dialogView.findViewById(R.id.progress_bar);
        progressText = dialogView.findViewById(R.id.progress_text);
        progressDialog.show();
        startDownload();
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void showUpdateDialog(String ver, String massage) {
        View dialogView = LinearLayout.inflate(activity, R.layout.dialog_version_update, null);
        dialogView.findViewById(R.id.confirm).setOnClickListener(this);
        dialogView.findViewById(R.id.not_prompt_again).setOnClickListener(this);
        dialog = new Dialog(activity, R.style.MyAlertDialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(dialogView);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            dialog.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // For a forced update the skip button is hidden, back and outside touches are blocked, and
        // the search key is swallowed, so the prompt can only be left through confirm.
        if (forceUpdate) {
            dialogView.findViewById(R.id.not_prompt_again).setVisibility(View.GONE);
            dialog.setCancelable(false);
            dialog.setOnKeyListener(new Dialog.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    //屏蔽搜索键
                    if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                        return true;
                    }
                    return false;
                }
            });
        } else {
            dialogView.findViewById(R.id.not_prompt_again).setVisibility(View.VISIBLE);
            dialog.setCancelable(true);
        }

        //版本号的前三位显示为 x.y.z
        TextView versionName = dialog.getWindow().findViewById(R.id.version_name);
        // Each of the first three characters becomes one part of the shown version, so "210"
        // displays as 2.1.0. ver must have at least three characters or substring throws.
        versionName.setText(ver.substring(0, 1) + "." + ver.substring(1, 2) + "." + ver.substring(2, 3));
        TextView content = dialog.getWindow().findViewById(R.id.update_auto_content);
        // Turns each two-character backslash-n sequence in the message into a real line break, so
        // "a\nb" shows on two lines.
        content.setText(massage.replace("\\n","\n"));
    }
}
