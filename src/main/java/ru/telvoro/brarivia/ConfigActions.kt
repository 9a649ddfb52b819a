/*
 * Internal interface that answers two on or off checks, one for certificates and one for PDF.
 */
package ru.telvoro.brarivia

internal interface ConfigActions {
    fun isCertificateEnabled(): Boolean
    fun isPdfEnabled(): Boolean
}
