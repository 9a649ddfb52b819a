/*
 * Central per-event handler. Each accessibility event goes first to the superclass, then to the
 * popup dismisser, the address-bar watcher and the shared dispatcher. Focus and window-state
 * events from a registered app then trigger a search for the app's URL view; its text may replace
 * the collected URL candidates before notifyMatch reports the app's cached target. Window changes
 * schedule the same search one second later through PendingNodeTask, and each change restarts the
 * delay. Activation registers this object as a listener on the helper and the dispatcher, and
 * deactivation removes it.
 */
package norsavia.core;

import android.accessibilityservice.AccessibilityService;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.StringTokenizer;

public class BaseAccessibilityHandler2 extends BrowserIntentLauncher implements WindowsListener, FilterTarget {
    public final PopupDismisser blockPageHandler;
    public final AddressBarWatcher addressWatcher;
    /**
     * A single task is shared. onWindowsChanged overwrites its pending node, so only the latest
     * root is searched when the task runs.
     */
    public final PendingNodeTask pendingTask = new PendingNodeTask(this);

    public BaseAccessibilityHandler2(BrowserComponents components) {
        super(components);
        this.blockPageHandler = new PopupDismisser(components);
        this.addressWatcher = new AddressBarWatcher(components);
    }

    @Override
    public void resolveState(String url, LaunchTarget target) {
        // When the popup dismisser handles the URL, the superclass resolution is skipped.
        if(blockPageHandler.tryClickClose(url, target)) {}
        else {
            super.resolveState(url, target);
        }
    }

    @Override
    public void onWindowsChanged(AccessibilityWindowTracker src, AccessibilityService service) {
        if(src.source.getState() == 1) {
            AccessibilityNodeInfo root = AccessibilityUtils.getRootNodeOf(service);
            this.pendingTask.pendingNode = root;
            PendingNodeTask task = this.pendingTask;
            // Earlier callbacks are removed first, so a burst of window changes gives one run, one
            // second after the last change.
            task.pendingHandler.removeCallbacks(task);
            task.pendingHandler.postDelayed(task, 1000L);
        }
    }

    @Override
    public final void onUrlChecked(UrlCheckRequest result) {
        blockPageHandler.onUrlChecked(result);
    }

    @Override
    public synchronized void onAccessibilityEvent(AccessibilityService service, AccessibilityEvent event) {
        super.onAccessibilityEvent(service, event);
        int evtType = event.getEventType();
        CharSequence className = event.getClassName();
        CharSequence pkgName = event.getPackageName();

        // The superclass still sees events with a null package or class name; the sub-handlers
        // below do not.
        if (pkgName == null || className == null) {
            return;
        }

        String pkgName2 = pkgName.toString();
        blockPageHandler.onAccessibilityEvent(service, event);
        addressWatcher.onAccessibilityEvent(service, event);
        components.dispatcher.onAccessibilityEvent(service, event);
        AccessibilityNodeInfo eventSource = AccessibilityUtils.getEventSource(event);
        // Focus events search the whole active window root. Window-state events, below, search
        // only from the event's source node.
        if (evtType == AccessibilityEvent.TYPE_VIEW_FOCUSED) {
            TargetApp targetApp = (TargetApp) components.registry.appsByPackage.get(pkgName2);
            if(targetApp != null) {
                if(eventSource != null) {
                    AccessibilityNodeInfo windowRootNode = AccessibilityUtils.getRootNodeOf(service);
                    if(windowRootNode != null) {
                        findUrlNode(windowRootNode, targetApp.tag);
                        notifyMatch(targetApp.cachedResult, targetApp.strict);
                    }
                }
            }
        } else if (evtType == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            TargetApp targetApp2 = (TargetApp) components.registry.appsByPackage.get(pkgName2);
            if (targetApp2 != null && eventSource != null) {
                LaunchTarget targetResult = targetApp2.cachedResult;
                findUrlNode(eventSource, targetApp2.tag);
                notifyMatch(targetResult, targetApp2.strict);
            }
        }

    }

    @Override
    public void collectText(AccessibilityEvent event, TargetApp targetApp) {
        // Text is collected only when the app has a tag and the event's source node has that view
        // id and is plain text. The list then holds only this event's text.
        if(!TextUtils.isEmpty(targetApp.tag)) {
            AccessibilityNodeInfo eventSource = AccessibilityUtils.getEventSource(event);
            if(eventSource != null) {
                String eventText = AccessibilityUtils.getEventText(event);
                boolean containsTargetTag = AccessibilityUtils.hasViewId(eventSource, targetApp.tag);
                if(containsTargetTag && AccessibilityUtils.isPlainText(eventSource)) {
                    UrlCandidateCollector candidateStore = components.urlState;
                    // Locking the store keeps the clear and the add together, so other code that
                    // locks the store never sees the list empty between them.
                    synchronized(candidateStore) {
                        candidateStore.urls.clear();
                        candidateStore.urls.add(eventText);
                    }
                }
            }
        }
    }

    /**
     * Returns the node with the given view id, or null. As a side effect, it replaces the URL
     * candidates only when the node has text and its selection start equals its end, a cursor or
     * no selection. An address with a selected range is left alone.
     */
    public AccessibilityNodeInfo findUrlNode(AccessibilityNodeInfo root, String nodeId) {
        AccessibilityNodeInfo foundNode = null;
        foundNode = AccessibilityUtils.findNodeByViewId(root, nodeId);
        if(foundNode != null) {
            if(foundNode.getTextSelectionEnd() == foundNode.getTextSelectionStart()) {
                CharSequence nodeText = foundNode.getText();
                if(nodeText != null) {
                    BrowserComponents components = this.components;
                    UrlCandidateCollector candidateStore = components.urlState;
                    String url = nodeText.toString();
                    // Use the first token that looks like a URL, otherwise the whole text
                    if(url != null) {
                        StringTokenizer tokenizer = new StringTokenizer(url.trim());
                        while(tokenizer.hasMoreTokens()) {
                            String token = tokenizer.nextToken();
                            if(AccessibilityUtils.isUrl(token)) {
                                url = token;
                                break;
                            }
                        }
                    }
                    synchronized(candidateStore) {
                        candidateStore.urls.clear();
                        candidateStore.urls.add(url);
                    }
                }
            }
        }

        return foundNode;
    }

    /**
     * Finds the node through the context rather than under a given root. It stores the node's text
     * as is, without picking out a URL token.
     */
    public final AccessibilityNodeInfo findAddressNode(String viewId) {
        AccessibilityNodeInfo foundNode = AccessibilityNodeHelper.findNodeByResourceId(this.components.context, viewId);
        if(foundNode != null) {
            UrlCandidateCollector candidateStore = this.components.urlState;
            String nodeText = AccessibilityUtils.getNodeText(foundNode);
            synchronized(candidateStore) {
                candidateStore.urls.clear();
                candidateStore.urls.add(nodeText);
            }
        }

        return foundNode;
    }

    @Override
    public final void onActiveChanged(boolean enabled) {
        // Adding to the dispatcher's listeners happens under the dispatcher's lock, while removal
        // goes through removeListener.
        if(enabled) {
            this.components.helper.addListener(this);
            AccessibilityUrlWatcher dispatcher = components.dispatcher;
            AccessibilityUrlWatcher lock = dispatcher;
            synchronized(lock) {
                dispatcher.listeners.add(this);
            }
        } else {
            this.components.helper.removeListener(this);
            this.components.dispatcher.removeListener(this);
        }
    }
}
