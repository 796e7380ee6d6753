/*
 * Checks that UserSession starts logged out with an empty token, then gives back exactly what it
 * was given: a user parsed with fastjson, the token and the slot-3 alarm id.
 */
package com.zenvorix.coopapp.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.zenvorix.coopapp.bean.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserSessionTest {

    @Test
    public void keepsWhatItIsGiven() {
        assertFalse(UserSession.isLoggedIn());
        assertEquals("", UserSession.getToken());

        // Reading memberType back shows that the parsed field survives saving.
        UserSession.saveUserInfo(JSON.parseObject("{\"userid\":\"7\",\"memberType\":\"1\"}", UserInfo.class));
        UserSession.setToken("t");
        UserSession.setSlot3AlarmId(42);

        assertTrue(UserSession.isLoggedIn());
        assertEquals("1", UserSession.getUserInfo().getMemberType());
        assertEquals("t", UserSession.getToken());
        assertEquals(42, UserSession.getSlot3AlarmId());
    }
}
