/*
 * Reads the accessibilityConfig.json asset once, in the constructor, and turns it into four
 * immutable boolean switches. If opening, reading or parsing the asset fails, the parsed object
 * stays null and every switch takes its fallback. The background-thread and package-update
 * switches fall back to true, and the other two fall back to false. A key missing from a parsed
 * file gets the same fallback through optBoolean.
 */
package norsavia.core;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.nio.charset.Charset;

import org.json.JSONObject;

public final class AccessibilityConfig {
    public final boolean runOnBackgroundThread;
    public final boolean runOnBackgroundMultithreaded;
    public final boolean ignorePackageNameFiltering;
    public final boolean registerPackageUpdates;

    public AccessibilityConfig(Context context, AccessibilityHelper helper) {
        BufferedInputStream inputStream = null;
        JSONObject parsedConfig = null;
        try {
            inputStream = new BufferedInputStream(
                    context.getAssets().open("accessibilityConfig.json"));
            byte[] data = new byte[inputStream.available()];
            inputStream.read(data);
            parsedConfig = new JSONObject(new String(data, Charset.defaultCharset()));
        } catch (Exception ignore) {
        } finally {
            // Runs on every path, so the asset stream is released even when parsing throws.
            IoUtils.closeQuietly((Closeable) inputStream);
        }

        runOnBackgroundThread = parsedConfig == null || parsedConfig.optBoolean(
                "isNeedExecutionOnBackgroundThread", true);

        runOnBackgroundMultithreaded = parsedConfig != null
                && parsedConfig.optBoolean("isNeedExecutionOnBackgroundMultithreaded", false);

        ignorePackageNameFiltering = parsedConfig != null
                && parsedConfig.optBoolean("isNeedIgnorePackageNameFiltering", false);

        registerPackageUpdates = parsedConfig == null || parsedConfig.optBoolean(
                "isNeedRegisterPackageUpdates", true);
    }
}
