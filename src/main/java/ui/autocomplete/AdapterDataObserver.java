/*
 * Listens for adapter data changes and re-shows the owning watcher's dropdown so that it can
 * resize to the new content. onChanged only posts itself to the main thread. run then checks that
 * the popup is still open before calling show.
 */
package ui.autocomplete;

import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;

public final class AdapterDataObserver
        extends DataSetObserver
        implements Runnable {
    /**
     * Bound to the main looper, so run always executes on the UI thread, wherever onChanged is
     * called from.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AutocompleteWatcher owner;

    public AdapterDataObserver(AutocompleteWatcher owner) {
        this.owner = owner;
    }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        // Each change posts one more run. Several changes close together therefore cause several
        // show calls.
        this.handler.post(this);
    }

    @Override // java.lang.Runnable
    public final void run() {
        AutocompleteWatcher watcher = this.owner;
        // When the popup has closed before the posted run executes, nothing happens, so a late
        // change does not reopen it.
        if (watcher.isPopupShowing()) {
            watcher.popup.show();
        }
    }
}
