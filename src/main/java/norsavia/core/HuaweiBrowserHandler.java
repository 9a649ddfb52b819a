package norsavia.core;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.net.Uri;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.net.URLEncoder;

/**
 * Обработчик для HuaweiBrowser
 */
public final class HuaweiBrowserHandler extends BaseAccessibilityHandler implements UrlFoundListener {

    public final HuaweiCustomTabHandler customTabHandler;

    public final TextChangeWatcher pageObserver;

    public HuaweiBrowserHandler(SuspendWorker benefactor) {
        super(benefactor);
        customTabHandler = new HuaweiCustomTabHandler(benefactor);
        pageObserver = new TextChangeWatcher(benefactor.helper, benefactor.registry);
        // Registered once at construction and never removed.
        synchronized (pageObserver) {
            pageObserver.listeners.add(this);
        }
    }

    @Override
    public final synchronized void onAccessibilityEvent(AccessibilityService service, AccessibilityEvent event) {
        // Order per event: page observer first, then base handling, then the custom tab handler.
        pageObserver.onAccessibilityEvent(service, event);
        super.onAccessibilityEvent(service, event);
        // Обработчик обёртки Custom Tab
        customTabHandler.onAccessibilityEvent(service, event);
    }

    @Override
    public final void onUrlFound(String packageName, String url) {
        final TargetApp targetApp = (TargetApp) serviceHost.registry.targets.get(packageName);
        if (targetApp != null) {
            UrlCandidateCollector collector = serviceHost.urlState;
            String normalized = normalizeUrl(url);
            synchronized (collector) {
                collector.candidateUrls.clear();
                collector.candidateUrls.add(normalized);
            }
            notifyMatch(targetApp.cachedResult, targetApp.strict);
        }
    }

    /**
     * A null result is ignored. The custom tab handler gets the result first and acts only on
     * HuaweiLaunchInfo. Then url opens in the result's activity with create_new_tab false, and a
     * failure to start it is swallowed.
     */
    @Override
    public final void resolveState(String url, LaunchInfo result) {
        if (result != null) {
            customTabHandler.resolveState(url, result);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.parse(url), "text/html");
            intent.setClassName(result.packageName, result.className);
            intent.putExtra("com.android.browser.application_id", result.packageName);
            intent.putExtra("com.huawei.browser.document.IS_ALLOWED_TO_RETURN_TO_PARENT", false);
            intent.putExtra("create_new_tab", false);
            try {
                serviceHost.context.startActivity(intent);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final void collectText(AccessibilityEvent event, TargetApp targetApp) {
        if (event != null) {
            AccessibilityNodeInfo source = event.getSource();
            String viewId = AccessibilityUtils.getViewIdName(source);
            // Only the node whose view id equals the target's tag counts. Null text is treated as
            // an empty string before normalizing.
            if (source != null && viewId != null && viewId.equals(targetApp.tag)) {
                UrlCandidateCollector collector = serviceHost.urlState;
                CharSequence sourceText = source.getText();
                String text = normalizeUrl(sourceText != null ? sourceText.toString() : "");
                synchronized (collector) {
                    collector.candidateUrls.clear();
                    collector.candidateUrls.add(text);
                }
            }
        }
    }

    public static String normalizeUrl(String url) {
        // Строку, не похожую на адрес, превращаем в поисковый запрос
        String normalized;
        if (TextChecks.isHostName(url) || AccessibilityUtils.isUrl(url)) {
            normalized = url;
        } else {
            try {
                normalized = "https://google.com/search?q=" + URLEncoder.encode(url, "utf-8");
            } catch (Exception e) {
                normalized = url;
            }
        }
        return normalized;
    }
}
