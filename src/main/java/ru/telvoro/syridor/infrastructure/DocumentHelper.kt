/*
 * Declares downloading a response body under a file name, which yields a nullable String, and
 * showing a document by URL.
 */
package ru.telvoro.syridor.infrastructure

import okhttp3.ResponseBody

interface DocumentHelper {
    suspend fun downloadDocument(body: ResponseBody, fileName: String): String?
    fun showDocument(url: String)
}
