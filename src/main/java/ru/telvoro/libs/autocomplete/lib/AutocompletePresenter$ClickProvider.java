/*
 * Declares an empty generic interface with no methods to implement.
 */
package ru.telvoro.libs.autocomplete.lib;

public interface AutocompletePresenter$ClickProvider<T> {
}
