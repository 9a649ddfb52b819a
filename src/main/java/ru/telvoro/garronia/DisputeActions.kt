/*
 * Declares one call that submits a list of untyped, nullable items.
 */
package ru.telvoro.garronia

interface DisputeActions {

    fun submitDisputes(disputes: List<Any?>)
}
