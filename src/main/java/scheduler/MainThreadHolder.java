/*
 * Creates one HandlerScheduler over the main looper when the class first loads and shares it
 * through a static field.
 */
package scheduler;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadHolder {
    public static final HandlerScheduler mainScheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()));
}
