/*
 * Constants for an HTTP Accept header name and its octet-stream or PDF values.
 */
package ru.telvoro.businessmodel.filedownloader

internal object HttpHeaders {

    internal const val NAME_ACCEPT = "Accept"

    internal const val VALUE_APPLICATION_OCTET_STREAM = "application/octet-stream"

    internal const val VALUE_APPLICATION_PDF = "application/pdf"
}
