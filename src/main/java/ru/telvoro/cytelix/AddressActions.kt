/*
 * Single action that resets the current address selection, returning nothing.
 */
package ru.telvoro.cytelix

public interface AddressActions {
    public fun resetAddressSelection()
}
