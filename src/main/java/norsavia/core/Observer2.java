/*
 * Declares an empty interface with no methods, so implementing it only marks a type.
 */
package norsavia.core;

public interface Observer2 {

}
