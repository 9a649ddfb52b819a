/*
 * Navigation contract exposing a single close operation.
 */
package ru.telvoro.renvinor.presentation.navigation

interface Router {

    fun close()
}
