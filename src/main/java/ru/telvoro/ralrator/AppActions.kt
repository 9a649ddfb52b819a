/*
 * Contract with one method, goBack, which takes no arguments and returns nothing.
 */
package ru.telvoro.ralrator

interface AppActions {

    fun goBack()

}
