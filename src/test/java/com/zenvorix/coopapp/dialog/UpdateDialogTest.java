/*
 * Robolectric tests for UpdateDialog, which is built from a force flag, a version code, release
 * notes and an APK URL under AppConfig.apiBaseUrl. With storage permission granted, confirm shows
 * a progress dialog, saves the file into AppConfig.APK_DIR and starts an install intent through
 * the app's file provider. Without the permission, confirm asks for it with request code 1012 and
 * the dialog stays up. A failed download closes the progress dialog and leaves the update dialog
 * open, and ignoring an unforced update stores its version code in the user_session preferences.
 */
package com.zenvorix.coopapp.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zenvorix.coopapp.AppConfig;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.StandIn;
import com.zenvorix.coopapp.activity.ApplyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {

    private ApplyActivity activity;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        activity = Robolectric.buildActivity(ApplyActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        StandIn.stop();
    }

    private UpdateDialog show(boolean force) {
        // The version code "438" is shown as "4.3.8", with a dot between the digits. The notes
        // hold a literal backslash followed by n, which the dialog turns into a real line break.
        UpdateDialog update = new UpdateDialog(activity, force, "438", "修复已知问题\\n提升速度",
                AppConfig.apiBaseUrl + "files/coopapp.apk");
        update.getDialog().show();
        return update;
    }

    @Test
    public void updateDownloadsThePackageAndHandsItToTheInstaller() throws Exception {
        // Granting the permission first lets confirm go straight to the download instead of the
        // permission request.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Dialog dialog = show(false).getDialog();
        assertEquals("4.3.8", ((TextView) dialog.findViewById(R.id.version_name)).getText().toString());
        assertEquals("修复已知问题\n提升速度", ((TextView) dialog.findViewById(R.id.update_auto_content)).getText().toString());

        dialog.findViewById(R.id.confirm).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        // The install intent is started only after the download completes, so the test polls until
        // it is queued.
        StandIn.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.zenvorix.coopapp.fileprovider", install.getData().getAuthority());
        // The saved APK must match, byte for byte, the local file at
        // stubs/backend/data/files/coopapp.apk that the URL names, and the progress text must have
        // reached 100%.
        File saved = new File(AppConfig.APK_DIR).listFiles((d, name) -> name.endsWith(".apk"))[0];
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/backend/data/files/coopapp.apk")), Files.readAllBytes(saved.toPath()));
        assertEquals("100%", ((TextView) progress.findViewById(R.id.progress_text)).getText().toString());
        assertFalse(dialog.isShowing());
        assertFalse(progress.isShowing());
    }

    @Test
    public void failedDownloadClosesTheProgressAndOffersTheUpdateAgain() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The request for none.apk can't fetch a file, so the download fails even though this
        // update is forced.
        Dialog dialog = new UpdateDialog(activity, true, "438", "修复已知问题", AppConfig.apiBaseUrl + "files/none.apk").getDialog();
        dialog.show();
        dialog.findViewById(R.id.confirm).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        StandIn.idleUntil(() -> !progress.isShowing());
        // After the failure the update dialog is still showing, so confirm can be tapped again.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void forcedUpdateCannotBeIgnoredOrCancelledAndWaitsForThePermission() {
        Dialog dialog = show(true).getDialog();
        // A forced update hides the ignore button and swallows back.
        assertEquals(View.GONE, dialog.findViewById(R.id.not_prompt_again).getVisibility());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.confirm).performClick();
        // Without the storage permission, confirm only requests it with code 1012 and opens no
        // progress dialog, so the update dialog is the only one shown.
        assertEquals(1012, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertTrue(dialog.isShowing());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void ignoringKeepsTheVersionAndCloses() {
        Dialog dialog = show(false).getDialog();
        dialog.findViewById(R.id.not_prompt_again).performClick();

        assertFalse(dialog.isShowing());
        // The ignored version code is stored as a string under ignoredVersion in the user_session
        // preferences.
        assertEquals("438", activity.getSharedPreferences("user_session", Context.MODE_PRIVATE)
                .getString("ignoredVersion", null));
    }
}
