/*
 * Supplies the base URL as a plain string, the root that relative request paths need.
 */
package ru.telvoro.telbetec

interface NetworkActions {

    fun getBaseUrl(): String
}
