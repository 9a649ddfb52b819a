package ru.telvoro.torretec

import app.bridge3.DadataApi

/**
 * The only outside dependency the forms module declares here is the DadataApi.
 */
interface TorreTecDependencies {
    fun getDadataApi(): DadataApi
}
