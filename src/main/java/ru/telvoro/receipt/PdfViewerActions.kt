/*
 * Contract of actions the receipt code gets from outside: opening a receipt file or link, showing
 * or loading a PDF, and sending analytics.
 */
package ru.telvoro.receipt

import android.net.Uri

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.scope2.CoroutineScopeHolder

import java.io.File

interface PdfViewerActions {

    /**
     * Gets both the File and its Uri, plus a scope holder for coroutine work.
     */
    fun openReceipt(scopeHolder: CoroutineScopeHolder, file: File, uri: Uri)

    fun openReceiptLink(scopeHolder: CoroutineScopeHolder, link: String)

    /**
     * onLoaded gets an Int, and onError gets a message string with its Throwable.
     */
    @Composable
    fun PdfViewerScreen(
        modifier: Modifier,
        url: String,
        fileName: String,
        headers: Map<String, String>,
        enableGestures: Boolean,
        onLoaded: (Int) -> Unit,
        onError: (String, Throwable) -> Unit,
    )

    /**
     * Result is Any?, so callers must check and cast what they get back.
     */
    suspend fun loadPdf(url: String): Any?

    fun sendAnalyticsEvent(message: String, eventType: String, eventAction: String, params: Map<String, String?>)
}
