/*
 * Declares one no-argument navigation call into global search.
 */
package ru.telvoro.dorlevan

interface GlobalSearchActions {

    fun goToGlobalSearch()
}
