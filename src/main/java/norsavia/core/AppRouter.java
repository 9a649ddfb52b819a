/*
 * Maps one string to another; implementations decide how.
 */
package norsavia.core;

public interface AppRouter {
    String resolve(String str);
}
