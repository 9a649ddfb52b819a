package norsavia.core;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Text edits feed the candidate collector. Content and scroll events match rules on class-name
 * transitions.
 */
public abstract class BaseAccessibilityHandler implements AccessibilityEventHandler, UrlCheckCallback {

    public final SuspendWorker serviceHost;
    public String lastClassName = "";

    public BaseAccessibilityHandler(SuspendWorker serviceHost) {
        this.serviceHost = serviceHost;
    }

    @Override
    public synchronized void onAccessibilityEvent(AccessibilityService service, AccessibilityEvent event) {
        CharSequence className = event.getClassName();
        CharSequence packageNameCs = event.getPackageName();
        if (packageNameCs == null || className == null) return;

        int eventType = event.getEventType();
        String pkg = packageNameCs.toString();

        // 16 is TYPE_VIEW_TEXT_CHANGED. Only edits changing the length by at most one count, e.g.
        // "exampl" to "example", so a paste does not.
        boolean isTextChanged = event.getEventType() == 16
                && event.getText() != null && event.getBeforeText() != null
                && Math.abs(event.getBeforeText().length()
                - AccessibilityUtils.getEventText(event).length()) <= 1;

        boolean isTextSelection = event.getEventType() == 8192;
        AccessibilityNodeInfo eventSrc = null;
        if (isTextSelection) {
            eventSrc = AccessibilityUtils.getEventSource(event);
        }

        // 8192 is TYPE_VIEW_TEXT_SELECTION_CHANGED. It takes the text path only with a collapsed
        // cursor. Other non-text events pass only if they are content-changed or scrolled.
        if (!isTextChanged
                && (!isTextSelection || eventSrc == null || eventSrc.getTextSelectionEnd() != eventSrc.getTextSelectionStart())) {
            if (eventType != AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED &&
                    eventType != AccessibilityEvent.TYPE_VIEW_SCROLLED) {
                return;
            }
            TargetApp target = (TargetApp) serviceHost.registry.targets.get(pkg);
            if (target == null) return;

            // A null version means package data is not loaded yet, so it is loaded on first use.
            if (target.version == null) {
                serviceHost.registry.ensureLoaded(
                        serviceHost.context.getPackageManager(), pkg);
            }

            String currentClass = className.toString();
            LaunchTarget rule = target.findMatchingRule(currentClass, lastClassName);
            if (rule != null) {
                notifyMatch(rule, target.strict);
            }
            // Updated even when no rule matched. One handler serves several packages, so the
            // previous class may come from another app.
            lastClassName = currentClass;
            return;
        }

        TargetApp textTarget = (TargetApp) serviceHost.registry.targets.get(pkg);
        // The target may be null here. collectText then adds nothing.
        collectText(event, textTarget);
    }

    public void collectText(AccessibilityEvent event, TargetApp target) {
        // Holds the urlState lock while appending to its candidateUrls.
        synchronized (serviceHost.urlState) {
            if (target != null) {
                String text = AccessibilityUtils.getEventText(event);
                target.addUniqueText(text, serviceHost.urlState.candidateUrls);
            }
        }
    }

    public void notifyMatch(LaunchTarget targetContext, boolean strict) {
        serviceHost.urlState.submitCandidates(targetContext, strict);
    }

    public abstract void resolveState(String currentClass, LaunchTarget targetContext);

    @Override
    public void onUrlChecked(UrlCheckRequest request) {}

    public void onActiveChanged(boolean active) {}
}
