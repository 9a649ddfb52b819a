/*
 * Schedules the next session heartbeat by posting one session_heartbeat_msg message to the host's
 * sessionHandler after the given delay. Each setPeriod call queues another message and removes no
 * earlier one.
 */
package app.session4;

import android.os.Handler;

import app.cq.SessionIds;

import ru.telvoro.session.domain.SessionUpdaterSchedule;

public final class SessionHeartbeatScheduler implements SessionUpdaterSchedule
{

    public final SessionHub host;

    public SessionHeartbeatScheduler(SessionHub host)
    {
        this.host = host;
    }

    @Override
    public final void setPeriod(long delayMillis)
    {
        Handler handler = host.sessionHandler;
        handler.sendMessageDelayed(handler.obtainMessage(SessionIds.session_heartbeat_msg), delayMillis);
    }
}
