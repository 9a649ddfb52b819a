/*
 * Navigation contract with two actions: close and go back.
 */
package ru.telvoro.norvitro.presentation.navigation

interface Router {
    fun close()
    fun back()
}
