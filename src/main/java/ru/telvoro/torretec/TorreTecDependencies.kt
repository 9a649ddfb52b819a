/*
 * Declares what the module needs from outside, which is a DadataApi supplier.
 */
package ru.telvoro.torretec

import ru.telvoro.dadata.DadataApi

interface TorreTecDependencies {
    fun getDadataApi(): DadataApi
}
