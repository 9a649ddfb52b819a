package norsavia.core;

import android.content.Context;

import com.dorrarex.components.urlfilter.DetectionMethod;

import java.util.Locale;

public final class ChromeHistoryObserver extends BrowserHistoryObserver {
    public final ChromeAlertWatcher alertWatcher;

    public ChromeHistoryObserver(Context context, BlockPageHandler blockPageHandler,
                                 RedirectUrlExtractor redirectUrlExtractor, UrlFilterHolder urlFilterOwner,
                                 LaunchTarget launchTarget, ChromeAlertWatcher alertWatcher) {
        super(context, blockPageHandler, redirectUrlExtractor, urlFilterOwner, launchTarget);
        this.alertWatcher = alertWatcher;
    }

    @Override
    public final void reportVisit(ParsedUrl parsedUrl, long pageVisitTime, long currentTime) {
        // Only visits within 60 seconds of the current time, in either direction, are considered.
        // Older history entries are ignored.
        if (Math.abs(currentTime - pageVisitTime) < 60000) {
            ChromeAlertWatcher watcher = this.alertWatcher;
            boolean matchesAlert = false;

            // This is the same class-wide lock ChromeAlertWatcher holds when it writes alertText.
            synchronized (ChromeAlertWatcher.class) {
                String alertUrl = watcher.alertText;
                matchesAlert = alertUrl != null && alertUrl.contains(parsedUrl.host.toLowerCase(Locale.getDefault()));
            }

            // Schedules a one-second reset of the stored alert text, but only if text is present
            // and no reset is already pending.
            watcher.scheduleReset(1000);
            // A stored alert that does not match this visit is cleared at once.
            if (!matchesAlert && watcher.alertText != null) {
                watcher.run();
            }

            // Visits already shown in a Chrome alert dialog are not reported again
            if (!matchesAlert) {
                detector.handleRequest(parsedUrl, DetectionMethod.BrowserHistory, uris, this);
            }
        }
    }
}
