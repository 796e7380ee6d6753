/*
 * Singleton fan-out of events to Handlers: sendMessage builds a separate Message for each
 * registered Handler, delivered on that Handler's Looper thread. The copy-on-write list lets
 * registration change during a send, because iteration runs over a snapshot.
 */
package com.zenvorix.coopapp.event;

import android.os.Handler;
import android.os.Message;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * App-wide broadcast. Every registered Handler gets each event as a Message(what, arg1, obj) on
 * its own thread; the base activities and fragments register one from create to destroy.
 */
public class MessageBus {

    private static final MessageBus instance = new MessageBus();

    private final List<Handler> receivers = new CopyOnWriteArrayList<>();

    public static MessageBus getInstance() {
        return instance;
    }

    public void register(Handler receiver) {
        // There is no duplicate check, so a Handler registered twice gets each event twice.
        receivers.add(receiver);
    }

    /**
     * Also drops the events already queued for the receiver, so none arrives after this call.
     */
    public void unregister(Handler receiver) {
        receivers.remove(receiver);
        receiver.removeCallbacksAndMessages(null);
    }

    public void sendMessage(int what, Object obj, int arg1) {
        for (Handler receiver : receivers) {
            Message.obtain(receiver, what, arg1, 0, obj).sendToTarget();
        }
    }
}
