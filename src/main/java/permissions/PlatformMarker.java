/*
 * Declares an empty abstract type with no members, which PlatformSingleton extends.
 */
package permissions;

public abstract class PlatformMarker {
}
