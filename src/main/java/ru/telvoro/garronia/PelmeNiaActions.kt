/*
 * Declares a single no-argument, no-result refresh hook, refreshOnInternet.
 */
package ru.telvoro.garronia

interface PelmeNiaActions {

    fun refreshOnInternet()
}
