/*
 * Declares a generic contract that exposes a Retrofit Response through value().
 */
package ru.telvoro.core.extensions

import retrofit2.Response

interface Returns<R> {
    fun value(): Response<*>
}
