/*
 * Declares a single-method action that opens a calculator and can be given as a lambda.
 */
package ru.telvoro.melrinex

fun interface ZalleLixActions {

    fun openCalculator()
}
