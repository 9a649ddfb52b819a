/*
 * Declares a single no-argument release() method that returns nothing.
 */
package norsavia.core;

public interface Releasable {
    void release();
}
