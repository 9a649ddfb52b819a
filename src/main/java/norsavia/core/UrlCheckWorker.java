/*
 * Runnable that checks queued URLs against the block-page handler, one per run. enqueue pushes a
 * URL and its launch target together under lock, and each run pops the newest pair, so runs must
 * match enqueues one to one.
 */
package norsavia.core;

import com.dorrarex.components.urlfilter.DetectionMethod;

import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;

public final class UrlCheckWorker implements Runnable {
    public final UrlCandidateCollector owner;
    public final Stack urls;
    public final Stack requests;
    public final Object lock;

    public UrlCheckWorker(final UrlCandidateCollector owner) {
        this.owner = owner;
        this.urls =  new Stack<String>();
        this.requests = new Stack<LaunchTarget>();
        this.lock = new Object();
    }

    @Override
    public final void run() {
        try {
            final ParsedUrl parsedUrl;
            final LaunchTarget launchTarget;
            synchronized (this.lock) {
                String s = (String)this.urls.pop();
                if (s.indexOf("://") > 8) {
                    s = "http://" + s;
                }
                // ParsedUrl may throw MalformedURLException; the run then ends with nothing
                // handled, and the pair is already popped.
                parsedUrl = new ParsedUrl(s);
                launchTarget = (LaunchTarget)this.requests.pop();
            }
            final BlockPageHandler cache = owner.cache;
            final long currentTimeMillis = System.currentTimeMillis();
            // Drop entries older than 100 ms
            final Iterator iterator = cache.pendingUrls.entrySet().iterator();
            while (iterator.hasNext()) {
                if ((Long) ((Map.Entry) iterator.next()).getValue() < currentTimeMillis - 100L) {
                    iterator.remove();
                }
            }
            if (false) {
                throw new URISyntaxException(null, null);
            }
            // The handled URL is timestamped in pendingUrls only after the pruning above.
            owner.cache.handleRequest(parsedUrl, DetectionMethod.Accessibility, launchTarget, null);
            final String url = parsedUrl.url;
            cache.pendingUrls.put(url, System.currentTimeMillis());
        }
        catch (URISyntaxException ex) {}
        catch (MalformedURLException ex2) {}
    }

    public final void enqueue(final String s, final LaunchTarget launchTarget) {
        synchronized (this.lock) {
            this.urls.add(s);
            this.requests.add(launchTarget);
        }
    }
}
