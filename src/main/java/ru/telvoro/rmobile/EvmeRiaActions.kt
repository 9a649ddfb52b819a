/*
 * Its sole member, initAntiFraud, takes no arguments and returns nothing.
 */
package ru.telvoro.rmobile

interface EvmeRiaActions {
    fun initAntiFraud()
}
