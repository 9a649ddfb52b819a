/*
 * One method, refreshShowcase, which returns nothing, so callers get no result back.
 */
package ru.telvoro.balanceV2

interface ZenlaTorActions {

    fun refreshShowcase()
}
