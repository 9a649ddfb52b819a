package norsavia.core;

import android.net.Uri;

/**
 * Runs on the receiver's single thread, so set updates apply in broadcast order.
 */
public final class PackageChangeTask implements Runnable {

    public final PackageReceiver receiver;
    public final Uri uri;
    public final String action;

    public PackageChangeTask(PackageReceiver receiver, Uri uri, String action) {
        this.receiver = receiver;
        this.uri = uri;
        this.action = action;
    }

    @Override
    public void run() {
        if (uri != null) {
            // For "package:<name>" the scheme-specific part is the bare package name.
            String packageName = uri.getEncodedSchemeSpecificPart();
            if ("android.intent.action.PACKAGE_ADDED".equals(action)) {
                this.receiver.packageNames.add(packageName);
            } else if ("android.intent.action.PACKAGE_REMOVED".equals(action)) {
                this.receiver.packageNames.remove(packageName);
            }
        }
        AccessibilityDispatcher dispatcher = this.receiver.dispatcher;
        if (dispatcher != null) {
            // Taken because updateServiceInfo expects its caller to hold this lock.
            synchronized (dispatcher.handlersByEventType) {
                dispatcher.updateServiceInfo();
            }
        }
    }
}
