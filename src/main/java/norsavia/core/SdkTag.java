/*
 * A memberless interface; a class gains nothing from it but the type itself.
 */
package norsavia.core;

public interface SdkTag {

}
