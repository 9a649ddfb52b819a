/*
 * Single entry point with no arguments that starts popup handling.
 */
package ru.telvoro.popups.presentation

public interface PopupsHandler {

    public fun handlePopups()
}
