/*
 * A base for pager adapters. It holds a DataSetObservable for change notifications and a single
 * observer slot, and it requires subclasses to implement a hook that destroys a page.
 */
package app.ui.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

public abstract class ObservablePagerAdapter {
    public final DataSetObservable observable = new DataSetObservable();
    public DataSetObserver observer;

    public abstract void destroyPage(ViewPager container, int position, Object item);
}
