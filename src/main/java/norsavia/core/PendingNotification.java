package norsavia.core;

/**
 * Reads title and pendingEntry when it runs, so the last values written before the delayed run are
 * the ones submitted.
 */
public final class PendingNotification implements Runnable {
    public TargetApp pendingEntry;
    public final PopupDismisser owner;
    public String title;

    public PendingNotification(PopupDismisser owner) {
        this.owner = owner;
    }

    @Override
    public final synchronized void run() {
        UrlCandidateCollector collector = this.owner.serviceHost.urlState;
        collector.setCandidate(this.title);
        collector.submitCandidates(this.pendingEntry.cachedResult, this.pendingEntry.strict);
    }
}
