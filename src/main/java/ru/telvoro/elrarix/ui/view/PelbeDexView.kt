/*
 * Receives a tariff list whose element type is not checked.
 */
package ru.telvoro.elrarix.ui.view

interface PelbeDexView {

    fun showTariffs(tariffs: List<*>)

}
