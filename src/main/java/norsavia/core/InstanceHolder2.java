/*
 * Holds one shared instance in a volatile static field, initially null.
 */
package norsavia.core;

public final class InstanceHolder2 {

    public static volatile InstanceHolder2 instance;
}
