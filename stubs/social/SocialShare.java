// Stands in for the QQ and Weibo share SDKs (not served): hands the text and link to the system share sheet.
package social;

import android.content.Context;
import android.content.Intent;

public class SocialShare {

    /** Opens the share sheet titled with the target (QQ空间, 微博) for title, text and link. */
    public static void share(Context context, String target, String title, String text, String url) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, text + "\n" + url);
        Intent chooser = Intent.createChooser(send, "分享到" + target);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
