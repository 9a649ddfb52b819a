/*
 * Empty interface with no members; implementing it adds no behaviour.
 */
package norsavia.core;

public interface MarkerInterface {

}
