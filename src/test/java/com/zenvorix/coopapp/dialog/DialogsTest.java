/*
 * Robolectric tests for the simpler dialogs of the package, each run inside an ApplyActivity. For
 * each test a Handler on the main looper is registered with MessageBus and copies every message it
 * receives into events. A test can therefore idle the looper and then check which codes a dialog
 * posted, while choices collects the values that choice listeners report. Each test shows a
 * dialog, reads its TextViews by id, taps a button, and checks both the visible result and what
 * was posted.
 */
package com.zenvorix.coopapp.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.activity.ApplyActivity;
import com.zenvorix.coopapp.event.MessageBus;
import com.zenvorix.coopapp.event.MessageCodes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    private ApplyActivity activity;
    /**
     * Message.obtain(msg) copies each message because the looper recycles the original after
     * handleMessage returns, which would clear its what and obj.
     */
    private final List<Message> events = new ArrayList<>();
    private final List<Integer> choices = new ArrayList<>();
    private final Handler bus = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            events.add(Message.obtain(msg));
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ApplyActivity.class).setup().get();
        MessageBus.getInstance().register(bus);
    }

    @After
    public void tearDown() {
        // MessageBus is a singleton, so the handler is removed after each test to keep it from
        // collecting the next test's messages.
        MessageBus.getInstance().unregister(bus);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Tests call this before reading events, so that anything queued on the main looper has
     * reached the handler.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void messageDialogShowsTextsAndOkPostsTheActionCode() {
        MessageDialog messageDialog = new MessageDialog(activity);
        // The first argument is the action name, whose MessageCodes.codeOf code OK posts; the
        // other three fill the title, content and hint in that order.
        messageDialog.show("RefreshOrders", "提示", "订单已更新", "下拉可刷新");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("提示", text(dialog, R.id.message_title));
        assertEquals("订单已更新", text(dialog, R.id.message_content));
        assertEquals("下拉可刷新", text(dialog, R.id.message_hint));

        // The back key is consumed, so only the OK button dismisses this dialog.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue("back is swallowed", dialog.isShowing());
        dialog.findViewById(R.id.ok_button).performClick();
        idle();

        assertFalse(dialog.isShowing());
        // Exactly one message, so showing and dismissing the dialog post nothing besides the
        // action code.
        assertEquals(1, events.size());
        assertEquals(MessageCodes.codeOf("RefreshOrders"), events.get(0).what);
    }

    @Test
    public void activityDialogsShowTheirContentUntilTheirButtonIsTapped() {
        // showMessage with a single text leaves extra_layout gone.
        new MessageDialog2(activity).showMessage("提现申请已提交");
        Dialog message = ShadowDialog.getLatestDialog();
        assertEquals("提现申请已提交", text(message, R.id.message));
        assertEquals(View.GONE, message.findViewById(R.id.extra_layout).getVisibility());
        message.findViewById(R.id.complete).performClick();

        new PriceDialog(activity).showPrice("19.9");
        Dialog price = ShadowDialog.getLatestDialog();
        // PriceDialog puts the yuan sign in front of the string it is given, so "19.9" shows as
        // "¥19.9".
        assertEquals("¥19.9", text(price, R.id.price));
        price.findViewById(R.id.cancel).performClick();

        ActionSheetDialog sheet = new ActionSheetDialog(activity);
        // The listener takes no argument; the view_poster tap calls it once and also closes the
        // sheet.
        sheet.setListener(() -> choices.add(1));
        sheet.show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.view_poster).performClick();

        assertEquals(1, choices.size());
        assertFalse(message.isShowing() || price.isShowing() || dialog.isShowing());
    }

    @Test
    public void choiceDialogsAskTheirQuestionAndReportTheChoice() {
        TwoChoiceDialog two = new TwoChoiceDialog(activity, "确定删除该提醒？");
        two.setListener(choices::add);
        two.show();
        assertEquals("确定删除该提醒？", text(two, R.id.dialog_title));
        two.findViewById(R.id.positive_button).performClick();

        ThreeChoiceDialog three = new ThreeChoiceDialog(activity, "结束该员工？");
        three.setListener(choices::add);
        three.show();
        three.findViewById(R.id.cancel_button).performClick();

        // The positive button reports 1 and the three-choice cancel reports 0, in the order
        // tapped, and both dialogs close after reporting.
        assertEquals("[1, 0]", choices.toString());
        assertFalse(two.isShowing());
        assertFalse(three.isShowing());
    }

    @Test
    public void animatedLoadingDialogRunsItsFrames() {
        // An empty message still shows the dialog, and the frame animation set as the ImageView's
        // background is already running right after showDialog.
        AnimatedLoadingDialog loading = new AnimatedLoadingDialog(activity, "");
        loading.showDialog();
        AnimationDrawable frames = (AnimationDrawable) ((ImageView) loading.findViewById(R.id.loading)).getBackground();

        assertTrue(frames.isRunning());
    }

    @Test
    public void refreshConfirmPostsRefreshStatusOnlyWhenPassedAndClosesThePage() {
        // With false the refresh button posts nothing but still finishes the activity; with true
        // it also posts RefreshStatus with Boolean true as obj.
        RefreshConfirmDialog failed = new RefreshConfirmDialog(activity, false);
        failed.showDialog();
        failed.findViewById(R.id.refresh).performClick();
        idle();
        assertEquals(0, events.size());
        assertTrue(activity.isFinishing());

        // A second activity is needed because the first one is already finishing.
        ApplyActivity page = Robolectric.buildActivity(ApplyActivity.class).setup().get();
        RefreshConfirmDialog passed = new RefreshConfirmDialog(page, true);
        passed.showDialog();
        passed.findViewById(R.id.refresh).performClick();
        idle();
        assertFalse(passed.isShowing());
        // Index 0 is the first event of the whole test, since the failed dialog posted none.
        assertEquals(MessageCodes.codeOf("RefreshStatus"), events.get(0).what);
        assertEquals(true, events.get(0).obj);
        assertTrue(page.isFinishing());
    }
}
