package norsavia.core;

import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Monitored apps by package name; targets must be assigned before either method is called.
 */
final public class TargetAppRegistry {
    public HashMap<String, TargetApp> targets;

    /**
     * Each check also refreshes the app's version and cached launch target.
     */
    public final ArrayList<String> getInstalledPackages(PackageManager pm) {
        if (targets == null) {
            throw new IllegalStateException("Before call this method need invoke an initializer method.");
        }
        ArrayList<String> installed = new ArrayList<>(targets.size());
        for (Map.Entry<String, TargetApp> entry : targets.entrySet()) {
            TargetApp app = entry.getValue();
            if (app.checkInstalled(pm)) {
                installed.add(app.packageName);
            }
        }
        return installed;
    }

    /**
     * A package that is not registered is ignored without error.
     */
    public final void checkPackage(PackageManager pm, String pkg) {
        if (targets == null) {
            throw new IllegalStateException("Before call this method need invoke an initializer method.");
        }
        TargetApp app = targets.get(pkg);
        if (app != null) {
            app.checkInstalled(pm);
        }
    }
}
