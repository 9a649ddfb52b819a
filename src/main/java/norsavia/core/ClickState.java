package norsavia.core;

import android.accessibilityservice.AccessibilityService;
import android.text.TextUtils;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrarex.components.accessibility.KasperskyAccessibility;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

/**
 * Drives the browser UI through accessibility. While active, a new page with a URL bar gets its
 * menu opened and a matching menu item clicked. While watching, a new page gets a full-screen
 * overlay, the menu, button_four, and finally a read of the page-info URL.
 */
public final class ClickState extends BaseAccessibilityHandler {
    public static final String WEB_VIEW_CLASS = WebView.class.getName();
    public volatile boolean active;
    public volatile boolean watching;
    public String lastTitle;
    /**
     * A single thread, so the probes and URL captures dispatched through ExecutorDispatch never
     * run concurrently.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Together with lastTitle, this detects a new page: a change in either one starts the menu
     * sequence again.
     */
    public int lastWindowId = -1;
    public final BrowserMenus.MenuItemSpec[] menuSpecs;

    public ClickState(BrowserComponents components) {
        super(components);
        this.menuSpecs = new BrowserMenus.MenuItemSpec[] {
            new BrowserMenus.MenuItemSpec("com.android.chrome", "menu_open_in_product_default"),
            new BrowserMenus.MenuItemSpec("com.android.chrome", "menu_open_in_chrome"),
            new BrowserMenus.MenuItemSpec("com.android.chrome", "menu_open_in_product")
        };
    }

    /**
     * Reads the page-info URL field, goes back, submits the URL if one was read, and then removes
     * the overlay.
     */
    public static void captureUrlAndSubmit(ClickState clickState, KasperskyAccessibility accessibility, String browserPackage) {
        AccessibilityNodeInfo root = AccessibilityUtils.getRootNodeOf(accessibility);
        String urlFieldId = browserPackage + ":id/page_info_url";
        String capturedUrl = AccessibilityUtils.getTextByViewId(root, urlFieldId);

        // GLOBAL_ACTION_BACK
        accessibility.performGlobalAction(1);

        // The back action runs even when no URL was read, so the page info view does not stay
        // open.
        if (!TextUtils.isEmpty(capturedUrl)) {
            TargetApp browserApp = (TargetApp) clickState.serviceHost.registry.targets.get(browserPackage);
            UrlCandidateCollector urlState = clickState.serviceHost.urlState;
            // The collector's lock is held so the candidates are replaced by exactly the one
            // captured URL before submitting.
            synchronized (urlState) {
                urlState.candidateUrls.clear();
                urlState.candidateUrls.add(capturedUrl);
            }
            clickState.serviceHost.urlState.submitCandidates(browserApp.cachedResult, browserApp.strict);
        }

        OverlayManager overlay = OverlayManager.getInstance(accessibility);
        // Cancels the pending three-second removal and removes the overlay now, ahead of the other
        // queued messages.
        overlay.handler.removeCallbacks(overlay.clearTask);
        overlay.handler.postAtFrontOfQueue(overlay.clearTask);
    }

    /**
     * Returns true only if the chosen item's parent accepts the click. Without a root, a node, or
     * a parent, it returns false.
     */
    public static boolean clickMenuItem(ClickState clickState, KasperskyAccessibility accessibility, String browserPackage) {
        AccessibilityNodeInfo root = AccessibilityUtils.getRootNodeOf(accessibility);
        if (root != null) {
            String menuItemTextViewId = browserPackage + ":id/menu_item_text";
            // Nodes are checked in list order, and each text is tried against every spec. The
            // first node whose text matches any spec wins.
            List nodes = root.findAccessibilityNodeInfosByViewId(menuItemTextViewId);
            AccessibilityNodeInfo matchedNode = null;

            Iterator<AccessibilityNodeInfo> iterator = nodes.iterator();
            search:
            while (true) {
                while (iterator.hasNext()) {
                    AccessibilityNodeInfo candidate = iterator.next();
                    CharSequence text = candidate.getText();
                    if (text != null) {
                        String textStr = text.toString();
                        if (!StringUtils.isEmpty(textStr)) {
                            BrowserMenus.MenuItemSpec[] specs = clickState.menuSpecs;
                            int specCount = specs.length;

                            for(int index = 0; index < specCount; ++index) {
                                BrowserMenus.MenuItemSpec spec = specs[index];
                                String expectedMenuLabel = spec.getTextPattern();
                                // The pattern goes through String.format with ".*", so a %s
                                // placeholder matches any text. Pattern.matches requires the whole
                                // label to match.
                                if (!StringUtils.isEmpty(expectedMenuLabel) && Pattern.matches(String.format(expectedMenuLabel, ".*"), textStr)) {
                                    matchedNode = candidate;
                                    break search;
                                }
                            }
                        }
                    }
                }

                // No label matched: fall back to the last menu item
                if (nodes.isEmpty()) {
                    matchedNode = null;
                } else {
                    matchedNode = (AccessibilityNodeInfo)nodes.get(nodes.size() - 1);
                }
                break;
            }

            if (matchedNode != null) {
                AccessibilityNodeInfo parent = matchedNode.getParent();
                if (parent != null) {
                    // ACTION_CLICK
                    return parent.performAction(16);
                }
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Clicks button_four and, on success, schedules the URL capture on the executor 250 ms later.
     * Returns false when there is no root, no button, or the click is refused.
     */
    public static boolean clickFourButton(ClickState clickState, KasperskyAccessibility accessibility, String browserPackage) {
        AccessibilityNodeInfo root = AccessibilityUtils.getRootNodeOf(accessibility);
        if (root != null) {
            String pageInfoButtonId = browserPackage + ":id/button_four";
            AccessibilityNodeInfo pageInfoButton = AccessibilityUtils.findNodeByViewId(root, pageInfoButtonId);
            if (pageInfoButton != null) {
                // 16 is the same click action used in clickMenuItem.
                boolean clicked = pageInfoButton.performAction(16);
                if (clicked) {
                    DeferredUrlCapture urlCapture = new DeferredUrlCapture(clickState, accessibility, browserPackage);
                    ExecutorDispatch dispatch = new ExecutorDispatch(clickState, urlCapture);
                    clickState.serviceHost.mainHandler.postDelayed(dispatch, 250L);
                    return true;
                }
            }

            return false;
        } else {
            return false;
        }
    }

    @Override
    public final synchronized void onAccessibilityEvent(AccessibilityService service, AccessibilityEvent event) {
        int eventType;
        if (active) {
            eventType = event.getEventType();
            // Both modes react to the same three event types; all other events are ignored.
            if (eventType == 2048 || eventType == 32 || eventType == 4194304) {
                AccessibilityNodeInfo root = AccessibilityUtils.getRootNodeOf(service);
                boolean menuOpened = false;
                if (root != null) {
                    // Sets the class name the shared filter searches for. It must be set before
                    // findNodeByClassName is called.
                    NodeSearch.classFilter.className = WEB_VIEW_CLASS;
                    AccessibilityNodeInfo webView = NodeSearch.findNodeByClassName(root, 0);
                    if (webView != null) {
                        // The page title is the content description, falling back to the text. For
                        // example, a null description with text "News" gives "News".
                        CharSequence contentDesc = webView.getContentDescription() == null ? webView.getText() : webView.getContentDescription();
                        // Runs once per page: only a new title or a new window id gets through. A
                        // null lastTitle always gets through.
                        if (lastTitle == null || !TextUtils.equals(lastTitle, contentDesc) || lastWindowId != root.getWindowId()) {
                            lastTitle = contentDesc != null ? contentDesc.toString() : null;
                            lastWindowId = root.getWindowId();
                            CharSequence pkgName = root.getPackageName();
                            // An empty string when the root has no package name, which gives view
                            // ids such as ":id/menu_button".
                            String packageId = pkgName != null ? pkgName.toString() : "";
                            AccessibilityNodeInfo urlBar = findUrlBar(root);
                            if (urlBar != null) {
                                MenuItemProbe probe = new MenuItemProbe(this);
                                clickMenuButton((KasperskyAccessibility) service, packageId, true, probe);
                                menuOpened = true;
                            }
                        }
                    }
                }

                // Stays active when no menu was opened, so later events try again.
                active = !menuOpened;
            }
        }

        if (watching) {
            eventType = event.getEventType();
            if (eventType == 2048 || eventType == 32 || eventType == 4194304) {
                // Watching stops once an overlay sequence has started.
                watching = !handleUrlBar((KasperskyAccessibility) service);
            }
        }
    }

    /**
     * Turns off active mode and makes prefs forget every menu spec. The watching flag is left
     * unchanged.
     */
    public final void stop() {
        active = false;
        BrowserMenus.MenuItemSpec[] specs = menuSpecs;
        int specCount = specs.length;

        for(int index = 0; index < specCount; ++index) {
            BrowserMenus.MenuItemSpec spec = specs[index];
            serviceHost.prefs.forget(spec);
        }

    }

    @Override
    public final void resolveState(String browserPackage, LaunchTarget targetApp) {
    }

    /**
     * Accepts the url_bar node only if it is a TextView or a close_button exists under the same
     * root; otherwise returns null.
     */
    public static AccessibilityNodeInfo findUrlBar(AccessibilityNodeInfo root) {
        String packageName = AccessibilityUtils.getPackageNameOf(root);
        String urlBarViewId = packageName + ":id/url_bar";
        AccessibilityNodeInfo urlBar = AccessibilityUtils.findNodeByViewId(root, urlBarViewId);
        if (urlBar != null && (AccessibilityUtils.hasClassName(urlBar, TextView.class.getName()) ||
                AccessibilityUtils.findNodeByViewId(root, packageName + ":id/close_button") != null)) {
            return urlBar;
        }
        return null;
    }

    /**
     * Returns true once the overlay has been posted and the menu click attempted. The overlay
     * stays until captureUrlAndSubmit removes it or the three-second clear runs.
     */
    public final boolean handleUrlBar(KasperskyAccessibility accessibility) {
        AccessibilityNodeInfo root = AccessibilityUtils.getRootNodeOf(accessibility);
        boolean overlayShown = false;

        if (root != null) {
            NodeSearch.classFilter.className = WEB_VIEW_CLASS;
            AccessibilityNodeInfo webView = NodeSearch.findNodeByClassName(root, 0);
            if (webView != null) {
                CharSequence contentDesc = webView.getContentDescription() == null ? webView.getText() : webView.getContentDescription();
                if (lastTitle == null || !TextUtils.equals(lastTitle, contentDesc) || lastWindowId != root.getWindowId()) {
                    lastTitle = contentDesc != null ? contentDesc.toString() : null;
                    lastWindowId = root.getWindowId();
                    CharSequence pkgName = root.getPackageName();
                    String packageId = pkgName != null ? pkgName.toString() : "";
                    AccessibilityNodeInfo urlBar = findUrlBar(root);
                    if (urlBar != null) {
                        OverlayManager overlay = OverlayManager.getInstance(accessibility);
                        // Double-checked creation, so only one OverlayStyle is ever built.
                        if (OverlayStyle.instance == null) {
                            synchronized (OverlayStyle.class) {
                                if (OverlayStyle.instance == null) {
                                    OverlayStyle.instance = new OverlayStyle();
                                }
                            }
                        }

                        // White full-screen overlay with a centered progress spinner
                        RelativeLayout overlayLayout = new RelativeLayout(accessibility);

                        overlayLayout.setBackgroundColor(-1);
                        ProgressBar progressBar = new ProgressBar(accessibility);
                        RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(-2, -2);
                        progressParams.addRule(13);

                        overlayLayout.addView(progressBar, progressParams);
                        WindowManager.LayoutParams params = overlay.layoutParams;
                        // Cancels a pending removal so that it cannot take down the overlay that
                        // is about to be attached early.
                        overlay.handler.removeCallbacks(overlay.clearTask);
                        Runnable attachTask = new OverlayAttachTask(overlay, overlayLayout, params);
                        // Posted at the front of the queue, so the overlay is attached ahead of
                        // other pending main-thread messages.
                        overlay.handler.postAtFrontOfQueue(attachTask);
                        FourButtonProbe probe = new FourButtonProbe(this);
                        overlayShown = true;
                        clickMenuButton(accessibility, packageId, true, probe);
                    }
                }
            }
        }

        return overlayShown;
    }

    /**
     * Clicks the menu button and, if the click is accepted, runs the probe on the executor 250 ms
     * later. useMenuItem becomes the retry flag, so a failed probe reopens the menu once. Nothing
     * happens if there is no root or no button, or if the click is refused.
     */
    public final void clickMenuButton(KasperskyAccessibility service, String browserPackage, boolean useMenuItem, ActionProbe probe) {
        AccessibilityNodeInfo root = AccessibilityUtils.getRootNodeOf(service);
        if (root != null) {
            String menuButtonId = browserPackage + ":id/menu_button";
            AccessibilityNodeInfo menuButton = AccessibilityUtils.findNodeByViewId(root, menuButtonId);
            if (menuButton != null) {
                boolean clicked = menuButton.performAction(16);
                if (clicked) {
                    DeferredMenuClick menuClick = new DeferredMenuClick(this, probe, service, browserPackage, useMenuItem);
                    ExecutorDispatch dispatch = new ExecutorDispatch(this, menuClick);
                    serviceHost.mainHandler.postDelayed(dispatch, 250L);
                }
            }
        }
    }
}
