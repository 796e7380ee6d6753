/*
 * Helpers shared by screens: scaling design sizes to the screen, Glide image loading, the
 * clipboard, runtime permission checks grouped by request code, opening shopping-app links with a
 * browser fallback, time and sales-count formatting, and routing taps on banners, icons and ads.
 * openAppIcon and openAdvertising map their beans onto handleJump, which checks login first and
 * then picks the screen from the jump type.
 */
package com.zenvorix.coopapp.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zenvorix.coopapp.AppConfig;
import com.zenvorix.coopapp.CoopApplication;
import com.zenvorix.coopapp.activity.CommodityActivity290;
import com.zenvorix.coopapp.activity.CommodityActivityPJW;
import com.zenvorix.coopapp.activity.LoginActivity;
import com.zenvorix.coopapp.activity.NewHandListActivity;
import com.zenvorix.coopapp.activity.WebViewActivity;
import com.zenvorix.coopapp.bean.Advertising;
import com.zenvorix.coopapp.bean.HomePage;
import com.zenvorix.coopapp.session.UserSession;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CommonUtils {

    /** The screen width the design values that scaleValue takes are drawn for. */
    private static final int DESIGN_WIDTH = 750;

    public static int getDimension(int dimenRes) {
        return CoopApplication.getContext().getResources().getDimensionPixelSize(dimenRes);
    }

    /**
     * A design value scaled from DESIGN_WIDTH to this screen's width.
     */
    public static int scaleValue(int value) {
        // Multiplies before dividing so small values keep their precision: on a 1080 px screen,
        // 100 gives 100 * 1080 / 750 = 144, and the integer division drops any fraction.
        return value * AppConfig.screenWidth / DESIGN_WIDTH;
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * radius is in dp.
     */
    public static void loadRoundedImage(Context context, String url, ImageView imageView, int radius) {
        // Converts dp to px by the screen density, so 8 dp at density 3 gives 24 px. The result is
        // kept at 1 or more because Glide's RoundedCorners takes only a positive radius.
        int px = Math.max(1, (int) (radius * context.getResources().getDisplayMetrics().density));
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(px))).into(imageView);
    }

    public static void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) CoopApplication.getContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * The permissions behind each request code: 1005 and 1012 save files (videos, the update
     * APK), 1025 shows the takeout reminders' notifications (asked for from Android 13 on).
     */
    private static String[] permissionsFor(int requestCode) {
        if (requestCode == 1025) {
            // Below Android 13 this code has nothing to ask for, so checkPermission's loop is
            // empty and it returns true.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{"android.permission.POST_NOTIFICATIONS"} : new String[0];
        }
        // Every request code other than 1025 falls back to the storage permission.
        return new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
    }

    /**
     * True when the permissions of requestCode are granted. Otherwise, with request, asks for them
     * (the answer goes to the activity's onRequestPermissionsResult).
     */
    public static boolean checkPermission(Activity activity, int requestCode, boolean request) {
        // Before Android 6 permissions are granted at install time, so there is nothing to check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        String[] permissions = permissionsFor(requestCode);
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                if (request) {
                    // The first missing permission triggers one request for the whole group, so
                    // the user is asked for all of them together.
                    ActivityCompat.requestPermissions(activity, permissions, requestCode);
                }
                return false;
            }
        }
        return true;
    }

    /**
     * As above; with showTip, a missing permission is also explained in a toast.
     */
    public static boolean checkPermission(Activity activity, int requestCode, boolean request, boolean showTip) {
        boolean granted = checkPermission(activity, requestCode, request);
        if (!granted && showTip) {
            Toast.makeText(activity, "请允许所需权限后再试", Toast.LENGTH_SHORT).show();
        }
        return granted;
    }

    /**
     * Opens link in the platform's app (1 pdd, 2 and 7 jd, 3 wph, 5 sn, 6 kl) when it is installed,
     * else opens fallbackUrl in the browser.
     */
    public static void openPlatformLink(Context context, int platform, String link, String fallbackUrl) {
        String[] packages = {null, "com.xunmeng.pinduoduo", "com.jingdong.app.mall", "com.achievo.vipshop",
                null, "com.suning.mobile.ebuy", "com.kaola", "com.jingdong.app.mall"};
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // Index 0, index 4 and values outside the table set no package, so any app that handles
        // the link, such as a browser, may open it.
        if (platform > 0 && platform < packages.length && packages[platform] != null) {
            intent.setPackage(packages[platform]);
        }
        // Falls back when the chosen app is not installed or nothing handles the link.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl));
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the detail page of a goods by its platform code: tb and tm goods in
     * CommodityActivity290, the other platforms' in CommodityActivityPJW.
     */
    public static void openCommodityDetail(Context context, String code, String id) {
        Intent intent;
        // code must not be null; anything other than "tb" and "tm", including an unknown code,
        // goes to CommodityActivityPJW.
        if (code.equals("tb") || code.equals("tm")) {
            intent = new Intent(context, CommodityActivity290.class).putExtra("shopId", id)
                    .putExtra("source", "all").putExtra("sourceId", "");
        } else {
            intent = new Intent(context, CommodityActivityPJW.class).putExtra("GoodsId", id).putExtra("type", code);
        }
        context.startActivity(intent);
    }

    public static String getCurrentTime(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /**
     * time read and written again in pattern; returned unchanged when it does not fit the pattern.
     */
    public static String formatTime(String time, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        try {
            // Reading and writing again pads the fields: with the pattern "HH:mm", "9:5" comes
            // back as "09:05". parse reads from the start of time and throws ParseException when
            // it cannot.
            return format.format(format.parse(time));
        } catch (ParseException e) {
            return time;
        }
    }

    /**
     * "12345" gives "1.2万"; counts under 10000, and anything that is not a number, are returned
     * as they are.
     */
    public static String formatSalesNum(String num) {
        try {
            // A null num makes parseDouble throw NullPointerException, which is caught as well, so
            // null comes back as null.
            double count = Double.parseDouble(num);
            if (count >= 10000) {
                // 12345 / 10000 = 1.2345, printed with one decimal as "1.2万"; exactly 10000 gives
                // "1.0万".
                return String.format(Locale.CHINA, "%.1f万", count / 10000);
            }
        } catch (NumberFormatException | NullPointerException ignored) {
        }
        return num;
    }

    public static boolean isScrolledToTop(RecyclerView recyclerView) {
        // -1 asks about scrolling up; when that is not possible, the list is at its top.
        return !recyclerView.canScrollVertically(-1);
    }

    public static Bitmap scaleToWidth(Bitmap bitmap, int width) {
        // Height scales in proportion and is multiplied before dividing: 400 x 300 scaled to width
        // 200 gives 300 * 200 / 400 = 150.
        int height = bitmap.getHeight() * width / bitmap.getWidth();
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Opens what a banner, icon or ad points at. needlogin "1" sends a logged-out user to
     * LoginActivity instead. jumptype "1" opens link as a web page titled title; "2" opens the
     * new-user guide list id under title. Other types open nothing.
     */
    public static void handleJump(Activity activity, String jumptype, String link, String needlogin, String id,
                                  String title, String desc) {
        // The login check comes first, so while logged out a jump of any type that needs login
        // opens only LoginActivity.
        if ("1".equals(needlogin) && !UserSession.isLoggedIn()) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }
        if ("1".equals(jumptype)) {
            activity.startActivity(new Intent(activity, WebViewActivity.class).putExtra(AppConfig.EXTRA_URL, link)
                    .putExtra("title", title));
        } else if ("2".equals(jumptype)) {
            // "from" is "home" whatever screen made the call.
            activity.startActivity(new Intent(activity, NewHandListActivity.class).putExtra("from", "home")
                    .putExtra("id", id).putExtra("title", title));
        }
    }

    public static void openAppIcon(Activity activity, HomePage.JGQAppIcon icon) {
        // The icon's name becomes the page title, and desc is passed empty.
        handleJump(activity, icon.getJumptype(), icon.getAdvertisementlink(), icon.getNeedlogin(),
                icon.getAdvertisemenid(), icon.getName(), "");
    }

    public static void openAdvertising(Activity activity, Advertising advertising) {
        // The ad's share title serves as the page title.
        handleJump(activity, advertising.getJumptype(), advertising.getAdvertisementlink(), advertising.getNeedlogin(),
                advertising.getAdvertisemenid(), advertising.getSharetitle(), advertising.getSharedesc());
    }
}
