/*
 * Copies only package and activity; its type alone makes VkRedirectWatcher press Back before
 * opening.
 */
package norsavia.core;

public final class FallbackUrlRequest extends LaunchTarget {
    public FallbackUrlRequest(final LaunchTarget launchTarget) {
        super(launchTarget.packageName, launchTarget.activityName, null, 0, "", "");
    }
}
