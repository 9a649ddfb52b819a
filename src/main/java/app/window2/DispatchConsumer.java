/*
 * A Consumer whose behaviour is picked by kind, fixed with the target at construction. Kind 0
 * forwards a ChannelEvent into a ProducerScope, and 1 computes a pixel delta for each entry of a
 * panel map. Kind 2 closes a callback, and any other kind passes the value to the target's a
 * method.
 */
package app.window2;

import app.util.CloseableCallback;

import androidx.camera.core.k_2;
import androidx.camera.core.l_2;
import androidx.concurrent.futures.h_2;
import androidx.core.util.Consumer;
import androidx.datastore.preferences.protobuf.q1_2;

import app.ui.state.PixelMath;

import java.util.Map;

import kotlinx.coroutines.channels.ProducerScope;

import org.webrtc.p_2;

import disposables.Disposable2;

import panels.PanelKey;

public final class DispatchConsumer implements Consumer {
    public final Object target;
    public final int kind;

    public DispatchConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                ((ProducerScope<ChannelEvent>) target).e((ChannelEvent) value);
                return;
            case 1:
                Map<PanelKey, Disposable2> targets = (Map<PanelKey, Disposable2>) target;
                l_2 levelsState = (l_2) value;
                for (Map.Entry<PanelKey, Disposable2> entry : targets.entrySet()) {
                    // The delta is the state's b minus the key's offset, negated when the key is
                    // reversed, then converted to pixels. For example, b 40 and offset 10 with
                    // reversed set gives -30 before conversion. That pixel value goes to q1_2.M
                    // together with the entry's Disposable2.
                    int deltaDp = levelsState.b - entry.getKey().offset;
                    if (entry.getKey().reversed) deltaDp = -deltaDp;
                    int deltaPx = PixelMath.toPixels(deltaDp);
                    q1_2.M(new p_2(entry.getValue(), deltaPx, -1, 2));
                }
                return;
            case 2:
                CloseableCallback callback = (CloseableCallback) target;
                k_2 action = (k_2) value;
                // A null callback is skipped, so kind 2 accepts a null target without throwing.
                if (callback != null) callback.close();
                return;
            default:
                ((h_2) target).a((k_2) value);
        }
    }

}
