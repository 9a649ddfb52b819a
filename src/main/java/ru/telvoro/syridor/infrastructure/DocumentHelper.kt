package ru.telvoro.syridor.infrastructure

import http.DocumentBody

interface DocumentHelper {
    /**
     * The returned string is nullable, so callers must handle null before using it.
     */
    suspend fun downloadDocument(body: DocumentBody, fileName: String): String?
    fun showDocument(url: String)
}
