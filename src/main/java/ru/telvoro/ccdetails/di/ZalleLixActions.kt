/*
 * A single argument-free call that opens the calculator.
 */
package ru.telvoro.ccdetails.di

interface ZalleLixActions {

    fun openCalculator()
}
