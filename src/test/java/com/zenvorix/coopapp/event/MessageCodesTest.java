/*
 * Checks that MessageCodes.codeOf gives a name the same code on every call and gives different
 * names different codes. It also checks that these codes clash with none of the public static int
 * constants, which are collected by reflection. "teamSearch" is the exception: it maps onto the
 * constant SEARCH_CHANGED.
 */
package com.zenvorix.coopapp.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;

public class MessageCodesTest {

    @Test
    public void namesGetStableCodesApartFromTheFixedOnes() throws Exception {
        Set<Integer> fixed = new HashSet<>();
        // getFields returns only public fields, including inherited ones, so the set holds the
        // constant codes that other classes can name.
        for (Field field : MessageCodes.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
                fixed.add(field.getInt(null));
            }
        }
        int goMain = MessageCodes.codeOf("GoMain");
        int dismiss = MessageCodes.codeOf("dismissBangdanDialog");

        assertEquals(goMain, MessageCodes.codeOf("GoMain"));
        assertNotEquals(goMain, dismiss);
        assertFalse(fixed.contains(goMain));
        assertFalse(fixed.contains(dismiss));
        assertEquals(MessageCodes.SEARCH_CHANGED, MessageCodes.codeOf("teamSearch"));
    }
}
