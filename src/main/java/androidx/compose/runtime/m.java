/*
 * Holds one shared static g1_2 instance, created once at class load.
 */
package androidx.compose.runtime;

public final class m {
    public static final g1_2 a = new g1_2(4);
}
