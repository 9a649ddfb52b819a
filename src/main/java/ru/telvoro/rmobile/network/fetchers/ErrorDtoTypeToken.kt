/*
 * Gson type token used to parse a 417 or 422 error body into ErrorDto.
 */
package ru.telvoro.rmobile.network.fetchers

import com.google.gson.reflect.TypeToken

internal class ErrorDtoTypeToken : TypeToken<ErrorDto>()
