/*
 * Holds one mutable static integer resource identifier for the deeplinks URL.
 */
package app.remoteconfig;

public abstract class RemoteConfigResources {
    public static int remoteconfigs_deeplinks_url = 2132026380;
}
