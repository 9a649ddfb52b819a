/*
 * Orders sizes by pixel area, smallest first, or largest first when descending is set.
 */
package app.ui.state;

import android.util.Size;

import java.util.Comparator;

public final class SizeAreaComparator implements Comparator
{
    public final boolean descending;
    
    public SizeAreaComparator(final boolean descending) {
        this.descending = descending;
    }
    
    @Override
    public final int compare(final Object o, final Object o2) {
        final Size size = (Size)o;
        final Size size2 = (Size)o2;
        // Areas are computed as long so large dimensions cannot overflow int. For example,
        // 1920x1080 against 1280x720 gives a positive difference, so the larger size sorts later
        // in ascending mode.
        final int signum = Long.signum((long)size.getWidth() * size.getHeight() - (long)size2.getWidth() * size2.getHeight());
        if (this.descending) {
            return signum * -1;
        }
        return signum;
    }
}
