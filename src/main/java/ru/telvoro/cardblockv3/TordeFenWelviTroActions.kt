/*
 * Declares one callback, showTordeFenBlock, with no arguments or result.
 */
package ru.telvoro.cardblockv3

interface TordeFenWelviTroActions {

    fun showTordeFenBlock()

}
