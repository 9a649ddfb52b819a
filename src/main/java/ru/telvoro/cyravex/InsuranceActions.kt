/*
 * Declares a single close action that takes no arguments and returns nothing.
 */
package ru.telvoro.cyravex

public interface InsuranceActions {
    fun close()
}
