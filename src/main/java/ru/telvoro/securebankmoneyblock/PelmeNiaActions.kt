/*
 * Declares one parameterless start callback that returns nothing.
 */
package ru.telvoro.securebankmoneyblock

interface PelmeNiaActions {
    fun startPelmeNia()
}
