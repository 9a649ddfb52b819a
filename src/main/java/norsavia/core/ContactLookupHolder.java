/*
 * Holds one static PhoneLookup that any reader of this field shares.
 */
package norsavia.core;

public abstract class ContactLookupHolder {
    public static PhoneLookup lookup;
}
