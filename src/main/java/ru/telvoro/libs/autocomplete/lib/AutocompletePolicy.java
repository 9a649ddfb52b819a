/*
 * Declares an empty interface with no methods to implement.
 */
package ru.telvoro.libs.autocomplete.lib;

public interface AutocompletePolicy {
}
