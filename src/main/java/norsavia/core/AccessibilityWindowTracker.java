package norsavia.core;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Tracks availability of the windows on screen.
 *
 * It either works with the Accessibility API and the registered accessibility service
 * or is based on heuristics that get info on input method visibility.
 */
public final class AccessibilityWindowTracker implements WindowStateSource, Callback2 {

    public static WeakReference contextRef;

    // Previously observed state, listeners are notified only when it changes.
    public int lastState;

    public final WindowStateSource source;

    @SuppressWarnings("rawtypes")
    public final HashSet listeners = new HashSet();

    public AccessibilityWindowTracker(@NonNull Context context) {
        WindowStateSource src = null;
        // Below API 32 the input method height heuristic is tried first.
        if (Build.VERSION.SDK_INT < 32/*Build.VERSION_CODES.S_V2*/) {
            src = new InputMethodHeightSource(context);
            // Falls back to the accessibility windows when the heuristic gives no answer
            if ((src).getState() != 0) {
                source = src;
                lastState = source.getState();
                return;
            }
        }
        // Used from API 32 on, or when the heuristic reports 0 (unknown).
        source = new ModernWindowState();

        lastState = source.getState();
    }

    /**
     * @see WindowStateSource#getState()
     */
    @Override
    public int getState() {
        return source.getState();
    }

    @Override
    public synchronized void onStart() {
        // Forwarded only when the source also implements Callback2.
        if (source instanceof Callback2)
            ((Callback2)source).onStart();
    }

    @Override
    public synchronized void onStop() {
        if (source instanceof Callback2)
            ((Callback2)source).onStop();
    }

    @Override
    public void refresh(AccessibilityService service) {
        source.refresh(service);

        int state = source.getState();
        // Listeners see only transitions, e.g. 1 to 2 when an input method window appears.
        if (state != lastState) {
            lastState = state;
            // Holding the lock keeps addListener and removeListener from changing the set during
            // iteration.
            synchronized (this) {
                Iterator it = listeners.iterator();
                while (it.hasNext()) {
                    ((WindowsListener)it.next()).onWindowsChanged(this, service);
                }
            }
        }
    }

    public synchronized void addListener(@NonNull WindowsListener listener) {
        // The first listener starts the source before it is added; removing the last one stops it.
        if (listeners.isEmpty())
            onStart();

        listeners.add(listener);
    }

    public synchronized void removeListener(@NonNull WindowsListener listener) {
        listeners.remove(listener);

        if (listeners.isEmpty())
            onStop();
    }
}
