/*
 * Class whose only member is a shared volatile slot for one instance of itself.
 */
package norsavia.core;

public final class LazyInstance {
    public static volatile LazyInstance instance;
}
