/*
 * Declares one method that reports network status as a String.
 */
package ru.telvoro.zalvoria

interface NetworkActions
{
    fun getNetworkStatus(): String
}
