/*
 * Single argument-free call that initialises external components and returns nothing.
 */
package ru.telvoro.carddetailsv2

interface ExternalComponentsActions {
    fun initExternalComponents()
}
