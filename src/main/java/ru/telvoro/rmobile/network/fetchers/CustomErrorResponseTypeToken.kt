/*
 * Gson type token used to parse a 418 error body into CustomErrorResponse.
 */
package ru.telvoro.rmobile.network.fetchers

import com.google.gson.reflect.TypeToken

internal class CustomErrorResponseTypeToken : TypeToken<CustomErrorResponse>()
