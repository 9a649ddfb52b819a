/*
 * Delivers session events to every registered SessionListener. Each dispatch method logs the
 * event, then wraps the matching listener callback in a ListenerAction. It hands that action to
 * dispatchToListeners, which posts one Runnable per registry entry to that listener's Handler.
 * Callbacks therefore run later on the handler threads, not on the caller's thread. A listener
 * that throws is logged, and the callbacks posted for other listeners still run.
 */
package com.lormero.sdk.helpers.session;

import android.os.Handler;

import com.lormero.sdk.Constants;
import com.lormero.sdk.ListenerRegistry;
import com.lormero.sdk.SessionListener;
import com.lormero.sdk.core.Logger2;
import com.lormero.sdk.core.StringDecoder;

import java.util.Map;

public class SessionNotifier {
    private static final String LOG_TAG = StringDecoder.decode(Constants.FIRST_PART, Constants.SECOND_PART, 67, null);

    public static void notifySessionOpened(String sessionId, SessionListener listener) {
        deliverSessionOpened(sessionId, listener);
    }

    public static void notifyReceiveSession(String sessionId, SessionListener listener) {
        deliverReceiveSession(sessionId, listener);
    }

    public static void dispatchMessageReceived(Handler handler, final String sessionId) {
        // A null id is logged as "<null>" but is passed to listeners unchanged.
        Logger2.debug(LOG_TAG, "Message in active session is received: " + (sessionId != null ? sessionId : "<null>"));
        dispatchToListeners(handler, new ListenerAction() {
            public void invoke(SessionListener listener) {
                notifyReceiveSession(sessionId, listener);
            }
        });
    }

    public static void dispatchSessionOpened(Handler handler, final String sessionId) {
        Logger2.debug(LOG_TAG, "Session opened: " + (sessionId != null ? sessionId : "<null>"));
        dispatchToListeners(handler, new ListenerAction() {
            public void invoke(SessionListener listener) {
                notifySessionOpened(sessionId, listener);
            }
        });
    }

    /**
     * Lets one dispatch loop deliver either kind of event; each implementation picks the listener
     * method to call.
     */
    public interface ListenerAction {
        void invoke(SessionListener sessionListener);
    }

    // Posts the action to each listener on its own handler, or on the default one if it has none.
    private static void dispatchToListeners(Handler defaultHandler, final ListenerAction action) {
        Map<SessionListener, Handler> registry = ListenerRegistry.getListeners();
        if (!registry.isEmpty()) {
            for (Map.Entry<SessionListener, Handler> entry : registry.entrySet()) {
                if (entry != null) {
                    Handler handler = entry.getValue();
                    if (handler == null) {
                        handler = defaultHandler;
                    }
                    // A final copy that the anonymous Runnable can capture.
                    final Map.Entry<SessionListener, Handler> currentEntry = entry;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            invokeListener(action, currentEntry);
                        }
                    });
                }
            }
        }
    }

    private static void invokeListener(ListenerAction action, Map.Entry<SessionListener, Handler> entry) {
        // Catching here keeps a listener's exception from escaping the posted Runnable into the
        // handler's thread; the failure is only logged.
        try {
            action.invoke(entry.getKey());
        } catch (Exception e) {
            Logger2.error(LOG_TAG, "Exception in SessionListener", e);
        }
    }

    private static void deliverSessionOpened(String sessionId, SessionListener listener) {
        listener.onSessionOpened(sessionId);
    }

    private static void deliverReceiveSession(String sessionId, SessionListener listener) {
        listener.onReceiveSession(sessionId);
    }
}
