package ru.telvoro.belbevik

import ru.telvoro.belbevik.data.network.api.telnevex.RestApi

interface OrderedCardNetworkActions {
    /**
     * Returns the telnevex RestApi, which shares its simple name with two others.
     */
    fun getTelneVexRestApi(): RestApi
}
