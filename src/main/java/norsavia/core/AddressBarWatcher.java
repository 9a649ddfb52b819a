/*
 * Reads the URL shown in Chrome's address bar and stores it as the current URL candidate, then
 * reports the registered target for the foreground package. The chromeActive flag links successive
 * calls. An event whose class name contains the tabbed-activity name only sets the flag, and the
 * events after it do the reading. A later event where the root node, registered app, address node
 * or URL text is missing clears the flag, so reading stops until the activity appears again.
 * resolveState does nothing here.
 */
package norsavia.core;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.StringTokenizer;

public final class AddressBarWatcher extends BaseAccessibilityHandler {
    /**
     * Set by the tabbed-activity event and cleared on any failed read. While it is false, every
     * other event returns at once.
     */
    public boolean chromeActive = false;

    public AddressBarWatcher(BrowserComponents components) {
        super(components);
    }

    @Override
    public final void resolveState(String url, LaunchTarget target) {}

    @Override
    public final synchronized void onAccessibilityEvent(AccessibilityService service, AccessibilityEvent event) {
        AccessibilityNodeInfo rootNode;
        AccessibilityNodeInfo addressNode;
        TargetAppRegistry registry;
        TargetApp targetApp;
        UrlCandidateCollector candidateStore;
        String addressUrl;

        // The event that sets the flag returns without reading, so the address is first read on
        // the next event.
        if(AccessibilityUtils.containsIgnoreCase(event.getClassName(), "org.chromium.chrome.browser.ChromeTabbedActivity")) {
            chromeActive = true;
            return;
        }

        if(!this.chromeActive) {
            return;
        }
        rootNode = AccessibilityUtils.getRootNodeOf(service);
        if(rootNode != null) {
            registry = components.registry;
            CharSequence rootPkg = rootNode.getPackageName();
            String rootPkgName = rootPkg != null ? rootPkg.toString() : "";

            // Only packages found in the registry are read. Any other package falls through to
            // clearing the flag.
            targetApp = (TargetApp) registry.appsByPackage.get(rootPkgName);
            if(targetApp != null) {
                addressNode = AccessibilityUtils.findNodeByViewId(rootNode, "com.android.chrome:id/origin");
                if(addressNode != null) {
                    CharSequence addressText = addressNode.getText();
                    if(addressText != null && AccessibilityUtils.isUrl(addressText.toString())) {
                        candidateStore = components.urlState;
                        addressUrl = addressText.toString();
                        // Use the first token that looks like a URL, otherwise the whole text
                        if(addressUrl != null) {
                            // Example: for the text "secure example.com" the tokens are "secure"
                            // and "example.com". If only the second passes isUrl, it becomes the
                            // candidate.
                            StringTokenizer tokenizer = new StringTokenizer(addressUrl.trim());
                            while(tokenizer.hasMoreTokens()) {
                                String token = tokenizer.nextToken();
                                if(AccessibilityUtils.isUrl(token)) {
                                    addressUrl = token;
                                    break;
                                }
                            }
                        }
                        // The early return leaves chromeActive true, so the next event reads the
                        // address again.
                        candidateStore.setCandidate(addressUrl);
                        notifyMatch(targetApp.cachedResult, targetApp.strict);
                        return;
                    }
                }
            }
        }
        // Reached on every failed lookup, including a null root node.
        chromeActive = false;
    }
}
