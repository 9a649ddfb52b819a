/*
 * Watches a browser's content provider and reports each newly seen visit to a BlockPageHandler. On
 * any external change it reads the newest history row, skips rows already seen by date and id,
 * unwraps redirect URLs and forwards the result as a browser-history detection. The constructor
 * first probes on a helper thread, with a three-second limit, whether the provider has a bookmark
 * column, and builds the delete selections for deleteUrl so that bookmarked rows are kept. The
 * fields lastDate and lastId carry state between change callbacks.
 */
package norsavia.core;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.dorrarex.components.urlfilter.DetectionMethod;

import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Registration with a resolver happens outside this class; it only reacts to changes and queries
 * the provider named by its LaunchTarget.
 */
public class BrowserHistoryObserver extends ContentObserver {

    public final Context context;
    public final BlockPageHandler detector;
    public final RedirectUrlExtractor urlNormalizer;
    public final UrlFilterHolder settings;
    public final LaunchTarget uris;

    public final String urlSelection;
    public final String wwwUrlSelection;

    /**
     * Projection used by BookmarkQueryTask to ask the provider for its bookmark column.
     */
    public final String[] bookmarkColumns = new String[] {
            "bookmark"
    };

    public BrowserHistoryObserver(Context context, BlockPageHandler detector, RedirectUrlExtractor urlNormalizer,
                                  UrlFilterHolder settings, LaunchTarget uris) {
        // Passes no Handler to ContentObserver. Instance initializers such as lock and
        // bookmarkColumns run right after this call and before the body below, so the helper
        // thread can use them.
        super(null);

        this.context = context;
        this.detector = detector;
        this.urlNormalizer = urlNormalizer;
        this.settings = settings;
        this.uris = uris;

        // Probe on a helper thread whether the provider has a bookmark column; give up after 3 seconds.
        final BookmarkState state = new BookmarkState();
        Thread thread = new Thread(new BookmarkQueryTask(this, context, uris, state));
        try {
            // The thread is named before it starts, and queryPending is set to true before start,
            // so the task's clearing of the flag cannot be overwritten afterwards.
            thread.setName("SLUG: " + thread.getName());
            state.queryPending = true;
            thread.start();
            synchronized (lock) {
                // Waits once for at most 3000 ms. If the task notifies before this wait begins,
                // the wait runs the full time, but queryPending is then already false, so the
                // thread is left alone.
                lock.wait(3000L);
            }
            // Still pending after the wait means the query neither returned nor was reported, so
            // the helper thread is forced to stop.
            if (state.queryPending) {
                stopThread(thread);
            }
        } catch (InterruptedException e) {
            stopThread(thread);
        }

        // The flag is read as it stands when the wait ends. When it is true, the added "bookmark
        // != 1" clause keeps rows marked as bookmarks out of every delete.
        if (state.hasBookmarkColumn) {
            urlSelection = "url = ? and bookmark != 1";
            wwwUrlSelection = "(url = ? or url = ?) and bookmark != 1";
        } else {
            urlSelection = "url = ?";
            wwwUrlSelection = "url = ? or url = ?";
        }
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        // Changes made through this observer's own resolver are ignored.
        if (selfChange) {
            return;
        }

        // The whole observer is inert while this setting is off; no query is made.
        if (!settings.manager.lightHeavyEnabled) {
            return;
        }

        try {
            ParsedUrl link = null;

            // A change reported on the bookmarks URI is first checked against the history URI.
            // Only if that yields nothing is the observer's own URI queried, whose result is not
            // used further.
            if (uri != null && uri.equals(LaunchTarget.BOOKMARKS_URI)) {
                link = this.getLatestVisit(LaunchTarget.HISTORY_URI);
            }

            if (link == null) {
                this.getLatestVisit(this.uris.uri);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        // Older callback without a URI; it goes straight to the provider query path.
        this.onChange(selfChange, null);
    }

    /**
     * Forwards the visit as a DetectionMethod.BrowserHistory detection, along with the target and
     * this observer. The two time arguments are not passed on.
     */
    public void reportVisit(ParsedUrl link, long currentTime, long urlTimestamp) {
        this.detector.handleRequest(link, DetectionMethod.BrowserHistory, this.uris, this);
    }

    /**
     * Lock shared with BookmarkQueryTask for the constructor's wait and notify; it is not used to
     * guard lastDate or lastId.
     */
    public final Object lock = new Object();
    /**
     * Date and _id of the last row reported; -1 before the first one, so any row with a date above
     * -1 and an id other than -1 counts as new.
     */
    public long lastDate = -1L;
    public long lastId = -1L;

    public final ParsedUrl getLatestVisit(Uri uri) throws MalformedURLException {
        Cursor historyCursor = null;
        String dateStr;

        ParsedUrl result;
        try {
            long dateNow = System.currentTimeMillis();
            // Only rows dated at or before now are read, which leaves out entries stamped in the
            // future.
            dateStr = "date <= " + dateNow;
            historyCursor = this.context.getContentResolver().query(
                    uri,
                    new String[] {
                            "url",
                            "date",
                            "_id"},
                    dateStr,
                    null,
                    "date DESC, _id DESC LIMIT 1");

            if (historyCursor == null) {
                return null;
            }

            String url = null;
            long timestamp = -1L;
            long id = -1L;

            while (historyCursor.moveToNext()) {
                long newTimestamp = historyCursor.getLong(1);
                long newId = historyCursor.getLong(2);
                // A row is new when its date is later than the last one, or when the stored date
                // lies after now, and its id differs. Example: with lastDate 1000 and lastId 5, a
                // row dated 1200 with id 6 is taken, while a row dated 1000 with id 5 is skipped.
                if ((lastDate < newTimestamp || lastDate > dateNow) && lastId != newId) {
                    url = historyCursor.getString(0);
                    timestamp = newTimestamp;
                    id = newId;
                }
            }

            // The seen-row markers move only when a non-empty URL was found; an empty or null URL
            // leaves them unchanged and returns null.
            if (!TextUtils.isEmpty(url)) {
                this.lastDate = timestamp;
                this.lastId = id;
            } else {
                return null;
            }

            ParsedUrl primary = new ParsedUrl(url);
            // When the URL wraps a redirect target, the extracted target is the one reported and
            // returned instead of the raw one.
            ParsedUrl normalized = RedirectUrlExtractor.extractRedirectUrl(primary);
            if (normalized != null) {
                primary = normalized;
            }

            this.reportVisit(primary, dateNow, timestamp);
            result = primary;
        } finally {
            // A null cursor returned early above, so only a real cursor reaches close here.
            if (historyCursor != null) {
                historyCursor.close();
            }
        }

        return result;
    }

    /**
     * Removes history rows matching the given URL, using the selections built in the constructor.
     */
    public final void deleteUrl(String url) {
        LaunchTarget browser = this.uris;
        URL parsedUrl;
        String alternative = null;

        try {
            parsedUrl = new URL(url);
            if (parsedUrl.getHost().startsWith("www.")) {
                alternative = url.replaceFirst("www.", "");
            }
        } catch (MalformedURLException ignored) {
        }

        if (alternative != null) {
            this.context.getContentResolver().delete(
                    browser.uri, wwwUrlSelection,
                    new String[] {url, alternative});
        } else {
            this.context.getContentResolver().delete(
                    browser.uri, urlSelection,
                    new String[] {url});
        }
    }

    /**
     * Tries interrupt and Thread.stop first. If either throws, it calls the private stop0(Object)
     * method through reflection with a ThreadDeath, and any failure there is ignored too.
     */
    public static void stopThread(Thread thread) {
        try {
            thread.interrupt();
            thread.stop();
        } catch (Throwable ignored) {
            try {
                Method stop0 = Thread.class.getDeclaredMethod("stop0", Object.class);
                stop0.setAccessible(true);
                stop0.invoke(thread, new ThreadDeath());
            } catch (Throwable ignoredForNow) {
            }
        }
    }
}
