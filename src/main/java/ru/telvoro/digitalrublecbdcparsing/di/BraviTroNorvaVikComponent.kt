/*
 * Exposes a BraviTroNorvaVikApi instance through a component with a single getter.
 */
package ru.telvoro.digitalrublecbdcparsing.di

import ru.telvoro.digitalrublecbdcparsing.BraviTroNorvaVikApi

interface BraviTroNorvaVikComponent {

    fun getApi(): BraviTroNorvaVikApi
}
