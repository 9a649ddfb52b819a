package ru.telvoro.belbevik

import ru.telvoro.belbevik.data.network.api.RestApi

interface NetworkActions {
    /**
     * Returns the data.network.api RestApi, distinct from the authntb and telnevex ones.
     */
    fun getRestApi(): RestApi
}
