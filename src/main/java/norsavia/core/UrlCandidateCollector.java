/*
 * Holds candidate URL strings read from browser UI. On submit it picks the newest and hands each
 * picked URL to one shared UrlCheckWorker run on the executor. List access is synchronized on the
 * collector.
 */
package norsavia.core;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

public final class UrlCandidateCollector {
    public final UrlCheckWorker worker;
    public final ArrayList selectedUrls;
    public final ArrayList candidateUrls;
    public final BlockPageHandler cache;
    public final ExecutorService executor;

    public UrlCandidateCollector(final BlockPageHandler cache, final ExecutorService executor, final EmptyMarker emptyMarker) {
        this.selectedUrls = new ArrayList();
        this.worker = new UrlCheckWorker(this);
        this.candidateUrls = new ArrayList();
        this.cache = cache;
        this.executor = executor;
    }

    public final synchronized void collectUrls(final AccessibilityNodeInfo accessibilityNodeInfo, final TargetApp targetApp) {
        targetApp.addUniqueText(AccessibilityUtils.getNodeText(accessibilityNodeInfo), this.candidateUrls);
    }

    public final synchronized void setCandidate(final String s) {
        this.candidateUrls.clear();
        this.candidateUrls.add(s);
    }

    public final synchronized void clearCandidates() {
        this.candidateUrls.clear();
    }

    public final synchronized void submitCandidates(final LaunchTarget launchTarget, final boolean b) {
        if (this.candidateUrls.isEmpty()) {
            return;
        }
        this.selectedUrls.clear();
        final String s = (String)this.candidateUrls.get(this.candidateUrls.size() - 1);
        this.selectedUrls.add(s);
        if (b && this.candidateUrls.size() > 1) {
            final String s2 = (String)this.candidateUrls.get(this.candidateUrls.size() - 2);
            if (s2.contains(s)) {
                this.selectedUrls.add(s2);
            }
        }
        this.candidateUrls.clear();
        for (final String str : (ArrayList<String>) this.selectedUrls) {
            if (!str.contains("127.0.0.1:") && AccessibilityUtils.isUrl(str)) {
                this.worker.enqueue(str, launchTarget);
                this.executor.execute(this.worker);
            }
        }
    }
}
