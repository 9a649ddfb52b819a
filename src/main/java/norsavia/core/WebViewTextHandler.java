package norsavia.core;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

import java.util.List;

/**
 * Обработчик текста в BrowserWebView-классе
 */
public final class WebViewTextHandler extends BrowserIntentLauncher {

    public WebViewTextHandler(SuspendWorker benefactor) {
        super(benefactor);
    }

    @Override
    public final synchronized void onAccessibilityEvent(AccessibilityService service, AccessibilityEvent event) {
        super.onAccessibilityEvent(service, event);

        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_FOCUSED) {
            final CharSequence className = event.getClassName();
            CharSequence packageName = event.getPackageName();
            if (packageName == null || className == null) {
                return;
            }

            // pkg holds the event's class name, not its package name.
            String pkg = className.toString();
            if (!pkg.contains("BrowserWebView")) {
                return;
            }

            List<CharSequence> texts = event.getText();
            // Four texts are required. With exactly four, only indexes 2 and 3 are checked, and
            // the first entry that passes isUrl wins.
            if (texts.size() < 4) {
                return;
            }

            // Адрес ищется среди текстов с индексами 2..4
            String url = null;
            for (int i = 2; i <= 4 && i < texts.size(); i++) {
                CharSequence text = texts.get(i);
                if (text == null) {
                    continue;
                }
                if (AccessibilityUtils.isUrl(text.toString())) {
                    url = text.toString();
                    break;
                }
            }
            if (url == null) {
                return;
            }

            TargetApp targetApp = (TargetApp) serviceHost.registry.targets.get(packageName.toString());
            if (targetApp != null) {
                // Matching uses both the current class and the one from the last event that
                // yielded a URL.
                LaunchInfo matched = targetApp.findMatchingRule(pkg, lastClassName);
                if (matched != null) {
                    serviceHost.urlState.setCandidate(url);
                    notifyMatch(matched, targetApp.strict);
                }
            }
            // Updated only for events that reached a URL. Earlier returns leave it unchanged.
            lastClassName = pkg;
        }
    }

}
