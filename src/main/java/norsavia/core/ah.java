/*
 * Interface that defines three int mode constants and one boolean method taking a mode, a
 * LocationListener, an interval, a timeout and a callback.
 */
package norsavia.core;

import android.location.LocationListener;

public interface ah {
    int 僅輸入原文 = 2;
    int 難經本義 = 1;
    int 難經本義卷上 = 3;

    void 難經本義();

    boolean 難經本義(int mode, LocationListener listener, int minInterval, int timeout, cz_2 callback);
}
