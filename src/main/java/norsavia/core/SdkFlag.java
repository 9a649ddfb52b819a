/*
 * An empty interface that declares no methods, so implementing it adds only a type.
 */
package norsavia.core;

public interface SdkFlag {

}
