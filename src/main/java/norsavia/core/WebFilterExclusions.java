/*
 * Process-wide list of URL exclusions, loaded once from a file in private app storage. getInstance
 * builds it on first use from the application context. The instance methods lock on this object,
 * so removal, lookup and matching do not interleave.
 */
package norsavia.core;

import android.content.Context;

import com.dorrarex.components.urlfilter.ExclusionList$Exclusion;

import java.io.File;
import java.util.Vector;

public final class WebFilterExclusions {
    public final Context context;
    public final Vector exclusions;

    public static WebFilterExclusions instance;

    public WebFilterExclusions(Context context) {

        this.context = context;

        // load exclusions from internal file storage
        synchronized (this) {
            File dir = context.getDir("", Context.MODE_PRIVATE);

            // When the read returns null the list starts empty; otherwise the stored object is
            // used as the list.
            Object res = FileStorage.read(new File(dir, "wfexcl.dat"));
            if (res == null) {
                exclusions = new Vector();
            } else {
                exclusions = (Vector) res;
            }
        }
    }

    /**
     * Keeps the application context, not the one passed in, for the lifetime of the singleton;
     * later calls ignore their argument.
     */
    public static synchronized WebFilterExclusions getInstance(Context context) {

        if (instance == null) {
            instance = new WebFilterExclusions(context.getApplicationContext());
        }

        return instance;
    }

    /**
     * idx must lie in 0..size-1, otherwise Vector throws ArrayIndexOutOfBoundsException; later
     * entries shift down by one.
     */
    public synchronized void removeAt(int idx) {
        exclusions.remove(idx);
    }

    public synchronized ExclusionList$Exclusion getAt(int idx) {
        return (ExclusionList$Exclusion) exclusions.elementAt(idx);
    }

    /**
     * Stops at the first exclusion that matches; an empty list matches no URL.
     */
    public synchronized boolean matchesAny(String url) {
        for (int i = 0, n = exclusions.size(); i < n; i++) {
            if (((ExclusionList$Exclusion) exclusions.elementAt(i)).matches(url)) {
                return true;
            }
        }

        return false;
    }
}
