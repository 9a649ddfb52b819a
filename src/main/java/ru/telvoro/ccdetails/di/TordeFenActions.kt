/*
 * A single synchronous Boolean check that takes no arguments.
 */
package ru.telvoro.ccdetails.di

interface TordeFenActions {

    fun hasTordeFen(): Boolean
}
