/*
 * Exposes a nullable Gson instance, so callers must handle null.
 */
package ru.telvoro.taltanix

import com.google.gson.Gson

interface NetworkActions {
    fun gson(): Gson?
}
