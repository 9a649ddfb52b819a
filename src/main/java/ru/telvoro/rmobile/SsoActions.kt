/*
 * getSsoAppIntent takes no arguments, and its declared result is Unit.
 */
package ru.telvoro.rmobile

interface SsoActions {
    fun getSsoAppIntent()
}
