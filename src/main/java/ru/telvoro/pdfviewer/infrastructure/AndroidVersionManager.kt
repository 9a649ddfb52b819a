/*
 * Answers whether the current Android version is supported.
 */
package ru.telvoro.pdfviewer.infrastructure

interface AndroidVersionManager {
    fun isSupported(): Boolean
}
