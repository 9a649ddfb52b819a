package ru.telvoro.appupdate

import app.json4.c_2

import ru.telvoro.appupdate.data.network.api.RestApi

/**
 * Exposes the HTTP client together with the version-check RestApi.
 */
interface NetworkActions {

    val networkClient: c_2

    val restApi: RestApi
}
