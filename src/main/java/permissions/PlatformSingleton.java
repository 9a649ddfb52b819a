/*
 * Provides a shared, eagerly created PlatformMarker object through the static instance field.
 */
package permissions;

public final class PlatformSingleton extends PlatformMarker {

    public static final PlatformSingleton instance = new PlatformSingleton();
}
