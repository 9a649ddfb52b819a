/*
 * Declares a single accessor that returns an integer code.
 */
package norsavia.core;

public interface CodeProvider {
    int getCode();
}
