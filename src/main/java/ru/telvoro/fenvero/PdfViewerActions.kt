/*
 * Declares a file download by URL, token, file name and request headers.
 */
package ru.telvoro.fenvero

interface PdfViewerActions {
    fun downloadFile(url: String, token: String, fileName: String, headers: Map<String, String>)

    /**
     * The default delegates to downloadFile with a single header, Accept:
     * application/octet-stream.
     */
    fun downloadBinary(url: String, token: String, fileName: String) {
        downloadFile(url, token, fileName, mapOf("Accept" to "application/octet-stream"))
    }
}
