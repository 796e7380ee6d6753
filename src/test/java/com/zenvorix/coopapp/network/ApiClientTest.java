/*
 * Tests ApiClient's two calls, request and requestDirect, against StandIn. Each sends a named
 * request and delivers the outcome to the given Handler as a Message: success as USER_INFO
 * carrying a UserInfo, a server refusal as SHOW_TIP carrying its message. A failure to get an
 * answer arrives as REQUEST_FAILED or LINK_FAILED, which the test receives by registering the
 * handler on MessageBus. The handler copies every reply into a list that the waits poll.
 */
package com.zenvorix.coopapp.network;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zenvorix.coopapp.AppConfig;
import com.zenvorix.coopapp.StandIn;
import com.zenvorix.coopapp.bean.UserInfo;
import com.zenvorix.coopapp.event.MessageBus;
import com.zenvorix.coopapp.event.MessageCodes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    private final List<Message> replies = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // The looper recycles a Message once handleMessage returns, so a copy is kept instead
            // of the original.
            replies.add(Message.obtain(msg));
        }
    };
    private final Map<String, String> params = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        StandIn.start();
    }

    @After
    public void tearDown() {
        // MessageBus is one shared instance, so a handler left registered would keep receiving
        // broadcasts in later tests.
        MessageBus.getInstance().unregister(handler);
        StandIn.stop();
    }

    @Test
    public void replyArrivesAsItsCodeAndBean() throws Exception {
        ApiClient.getInstance().request(handler, params, "GetUserInfo", ApiUrls.GET_USER_INFO);
        params.put("userid", "10010");
        ApiClient.getInstance().requestDirect(handler, params, "GetUserInfo", ApiUrls.GET_USER_INFO);
        params.clear();
        StandIn.idleUntil(() -> replies.size() == 2);

        List<String> types = new ArrayList<>();
        for (Message reply : replies) {
            assertEquals(MessageCodes.USER_INFO, reply.what);
            types.add(((UserInfo) reply.obj).getMemberType());
        }
        // The POST without userid answers the signed-in user, the GET the one asked for.
        types.sort(null);
        assertEquals("[1, 2]", types.toString());
    }

    @Test
    public void failuresArriveWhereCallersReadThem() throws Exception {
        // An id that matches no user is refused by the server, and the caller gets SHOW_TIP with
        // the refusal message.
        params.put("userid", "404404");
        ApiClient.getInstance().request(handler, params, "GetUserInfo", ApiUrls.GET_USER_INFO);
        StandIn.idleUntil(() -> replies.size() == 1);
        assertEquals(MessageCodes.SHOW_TIP, replies.get(0).what);
        assertEquals("用户不存在", replies.get(0).obj);

        // Failures to get an answer are broadcast on the bus.
        replies.clear();
        // From here the handler also receives bus broadcasts, which is where REQUEST_FAILED
        // arrives.
        MessageBus.getInstance().register(handler);
        ApiClient.getInstance().request(handler, params, "Unknown", "api/no/such/path");
        StandIn.idleUntil(() -> replies.size() == 1);
        assertEquals(MessageCodes.REQUEST_FAILED, replies.get(0).what);

        // Once StandIn is stopped no connection can be made, so the second reply is LINK_FAILED.
        StandIn.stop();
        ApiClient.getInstance().request(handler, params, "GetUserInfo", ApiUrls.GET_USER_INFO);
        StandIn.idleUntil(() -> replies.size() == 2);
        assertEquals(MessageCodes.LINK_FAILED, replies.get(1).what);
    }
}
