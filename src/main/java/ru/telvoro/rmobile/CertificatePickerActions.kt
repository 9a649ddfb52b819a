/*
 * Callback with the chosen position, where the certificate string may be null.
 */
package ru.telvoro.rmobile

interface CertificatePickerActions {
    fun onCertificateChosen(position: Int, certificate: String?)
}
