/*
 * Empty interface, distinct from the remoteconfigs NetworkActions of the same name.
 */
package ru.telvoro.sellezo

public interface NetworkActions {
}
