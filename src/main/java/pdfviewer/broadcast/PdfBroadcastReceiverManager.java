/*
 * Signals unregistration through one shared flow. unregister() pushes Unit into eventChannel
 * without suspending and ignores whether tryEmit succeeded. getReceiver() exposes that same flow
 * to collectors through u_2.f.
 */
package pdfviewer.broadcast;

import app.flow.u_2;

import kotlin.Unit;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.telvoro.pdfviewer.infrastructure.broadcastreceiver.BroadcastReceiverManager;
import app.flow.Flow2;

public final class PdfBroadcastReceiverManager implements BroadcastReceiverManager {
    // Replays the last event; when full, the oldest event is dropped
    public final MutableSharedFlow eventChannel = u_2.b(1, 0, BufferOverflow.DROP_OLDEST, 2);

    @Override
    public final void unregister() {
        this.eventChannel.tryEmit(Unit.INSTANCE);
    }

    @Override
    public final Flow2 getReceiver() {
        return u_2.f(this.eventChannel);
    }
}
