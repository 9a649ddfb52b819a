/*
 * Single-method navigation contract; as a fun interface, it accepts a lambda.
 */
package ru.telvoro.zendevik.presentation.navigation

fun interface Router {
    fun close()
}
