/*
 * Estimates whether an input method is in use by finding an enabled keyboard service among the
 * running services and counting its clients. As a ContentObserver on the default, enabled and
 * subtype input method settings, it rebuilds the list of enabled input methods whenever those
 * settings change. Registration is tied to onStart and onStop. The constructor starts it, finalize
 * stops it, and the registered flag makes repeated calls of either harmless.
 */
package norsavia.core;

import android.accessibilityservice.AccessibilityService;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class InputMethodObserver extends ContentObserver
        implements WindowStateSource, Callback2 {
    public final Context context;

    public final InputMethodManager inputMethodManager;
    public final ActivityManager activityManager;

    /**
     * Enabled input methods minus the first one packaged with the default home app.
     * refreshInputMethods replaces the whole list on each call.
     */
    public List inputMethods;
    // Component of the last input method service seen as active, with its index in the list
    public ComponentName serviceComponent;
    /**
     * Integer.MAX_VALUE marks that no position is cached. It fails the size check in refresh, so
     * the fast path is skipped and a full scan runs.
     */
    public volatile int serviceIndex = Integer.MAX_VALUE;

    /**
     * Uses the WindowStateSource codes and is reset to 0 at the start of every refresh.
     */
    public int state = 0;

    /**
     * @see #onStart()
     * @see #onStop()
     * @see #finalize()
     */
    public final AtomicBoolean registered = new AtomicBoolean(false);

    @SuppressWarnings("deprecation")
    public InputMethodObserver(Context context) {
        // Because the handler is bound to the main looper, onChange callbacks are delivered on the
        // main thread.
        super(new Handler((context).getMainLooper()));

        this.context = context;
        this.inputMethodManager = (InputMethodManager)context.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        this.activityManager = (ActivityManager)context.getSystemService(
                Context.ACTIVITY_SERVICE);

        // Registering here also fills inputMethods, so refresh has a list to iterate from the
        // start.
        onStart();
    }

    /**
     * Unregisters the observer when collected.
     */
    @Override
    public void finalize() {
        try {
            super.finalize();
        } catch (Throwable ignored) {
        }

        // onStop checks the registered flag, so an observer that was already stopped is not
        // unregistered a second time.
        onStop();
    }

    @Override
    public void onChange(boolean selfChange) {
        refreshInputMethods();
    }

    synchronized void refreshInputMethods() {
        // A fresh list is fetched on each call. If no home activity resolves, the method returns
        // early and the list stays unfiltered.
        inputMethods = inputMethodManager.getEnabledInputMethodList();

        // Exclude the input method that belongs to the default home app.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);

        ResolveInfo defaultResolveInfo = context.getPackageManager().resolveActivity(intent,
                PackageManager.MATCH_DEFAULT_ONLY);

        if (defaultResolveInfo == null)
            return;

        Iterator it = inputMethods.iterator();
        while (it.hasNext()) {
            InputMethodInfo inputMethodInfo = (InputMethodInfo) it.next();
            String packageName = inputMethodInfo.getPackageName();
            if (packageName != null)
                if (packageName.equals(defaultResolveInfo.activityInfo.packageName)) {
                    // Only the first match is removed. The break also stops the iterator from
                    // being used after the list was modified.
                    inputMethods.remove(inputMethodInfo);
                    break;
                }
        }
    }

    @Override
    public void onStart() {
        // compareAndSet registers the three settings URIs only on the first of repeated onStart
        // calls.
        if (registered.compareAndSet(false, true)) {
            ContentResolver resolver = context.getContentResolver();

            resolver.registerContentObserver(Settings.Secure.getUriFor(
                    Settings.Secure.DEFAULT_INPUT_METHOD), false, this);
            resolver.registerContentObserver(Settings.Secure.getUriFor(
                    Settings.Secure.ENABLED_INPUT_METHODS), false, this);
            resolver.registerContentObserver(Settings.Secure.getUriFor(
                    Settings.Secure.SELECTED_INPUT_METHOD_SUBTYPE), false, this);

            refreshInputMethods();
        }
    }

    @Override
    public synchronized void refresh(AccessibilityService service) {
        // If no enabled input method is among the running services, state stays 0 (unknown).
        state = 0;

        List services = activityManager.getRunningServices(Integer.MAX_VALUE);
        // Most likely the index of the input method still didn't change so try this value first:
        if (serviceIndex < services.size()) {
            ActivityManager.RunningServiceInfo runningServiceInfo =
                    (ActivityManager.RunningServiceInfo)services.get(serviceIndex);

            if (runningServiceInfo.service.equals(serviceComponent)) {
                // More than one client means the input method is in use
                state = runningServiceInfo.clientCount > 1 ? 2 : 1;
                if (state == 1) {
                    serviceIndex = Integer.MAX_VALUE;
                    serviceComponent = null;
                }
                return;
            }
        }

        // Each running service is compared with every enabled input method. A match with more than
        // one client caches its index and component and ends the scan. A match with at most one
        // client sets state 1, but the scan goes on looking for a busier one.
        for(int i = 0; i < services.size(); ++i) {
            ActivityManager.RunningServiceInfo runningServiceInfo =
                    (ActivityManager.RunningServiceInfo)services.get(i);

            Iterator it = inputMethods.iterator();
            while (it.hasNext())
                if (runningServiceInfo.service.equals(((InputMethodInfo)it.next()).getComponent())) {
                    state = runningServiceInfo.clientCount > 1 ? 2 : 1;
                    if (state == 2) {
                        serviceIndex = i;
                        serviceComponent = runningServiceInfo.service;

                        return;
                    }
                }
        }
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public void onStop() {
        // A single unregister call covers all three URIs, because the same observer was registered
        // for each.
        if (registered.compareAndSet(true, false))
            context.getContentResolver().unregisterContentObserver(this);
    }
}
