/*
 * Lets callers ask the host for its build version code.
 */
package ru.telvoro.taltanix

interface BuildConfigActions {
    fun getVersionCode(): Int
}
