/*
 * Single-method interface that produces an Object on each create call.
 */
package norsavia.core;

public interface ValueFactory {
    Object create();
}
