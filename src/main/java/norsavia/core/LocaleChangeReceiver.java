package norsavia.core;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * On a locale change, reopens Chrome at the local proxy server's callback address. This happens
 * only if the filter is active and this session has not already launched Chrome.
 */
public final class LocaleChangeReceiver extends BroadcastReceiver {
    public final ProtectionSessionImpl session;

    public LocaleChangeReceiver(ProtectionSessionImpl protectionSession) {
        this.session = protectionSession;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("android.intent.action.LOCALE_CHANGED".equals(intent.getAction())) {
            ProtectionSessionImpl currentSession = this.session;
            if (currentSession.urlFilter.active && !currentSession.launched && ProtectionSessionImpl.isChromeAvailable(currentSession.context)) {
                ProtectionSessionImpl launchingSession = this.session;
                // The restorer is pointed at this session before the launch and cleared again if
                // the launch fails.
                launchingSession.restorer.session = launchingSession;
                StringBuilder sb = new StringBuilder();
                BrowserUrlFilter browserUrlFilter = launchingSession.urlFilter;
                StringBuilder hostBuilder = new StringBuilder("http://127.0.0.1:");
                LocalWebServer webServer = browserUrlFilter.proxyServer;
                int localPort = 0;
                if (webServer.running) {
                    if (webServer.serverSocket == null) {
                        localPort = -1;
                    } else {
                        localPort = webServer.serverSocket.getLocalPort();
                    }
                }
                sb.append(hostBuilder.append(localPort).toString()).append("/" + BrowserProtectionRestorer.callbackMarker);

                Context sessionContext = launchingSession.context;
                String uri = sb.toString();
                boolean launched = false;
                Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(uri));
                // FLAG_ACTIVITY_NEW_TASK
                viewIntent.addFlags(268435456);
                // The intent names Chrome's main activity explicitly. If that activity is absent,
                // startActivity throws ActivityNotFoundException and the session stays unlaunched.
                viewIntent.setClassName("com.android.chrome", "com.google.android.apps.chrome.Main");
                try {
                    sessionContext.startActivity(viewIntent);
                    launched = true;
                } catch (ActivityNotFoundException ignored) {
                }
                // After a failure, launched stays false, so the next locale change tries again.
                launchingSession.launched = launched;
                if (!launched) {
                    launchingSession.restorer.session = null;
                }
            }
        }
    }
}
