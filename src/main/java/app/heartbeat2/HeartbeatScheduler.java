/*
 * Schedules the next session heartbeat by posting session_heartbeat_msg to the heartbeat
 * component's Android Handler after the given delay in milliseconds.
 */
package app.heartbeat2;

import android.os.Handler;

import app.cq.SessionComponents;
import app.cq.SessionIds;

import ru.telvoro.session.domain.SessionUpdaterSchedule;

public final class HeartbeatScheduler implements SessionUpdaterSchedule {
    @Override
    public final void setPeriod(long delay) {
        Handler handler = SessionComponents.instance.getSessionComponent().getHeartbeat().handler;
        handler.sendMessageDelayed(handler.obtainMessage(SessionIds.session_heartbeat_msg), delay);
    }
}
