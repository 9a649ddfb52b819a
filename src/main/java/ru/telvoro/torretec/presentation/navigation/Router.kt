/*
 * Navigation contract that lets presentation code close the current screen.
 */
package ru.telvoro.torretec.presentation.navigation

interface Router {
    fun close()
}
