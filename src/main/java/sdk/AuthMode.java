/*
 * Enum with two constants, AUTOMATIC and CUSTOM, and no other members.
 */
package sdk;

public enum AuthMode {
  AUTOMATIC,
  CUSTOM
}
