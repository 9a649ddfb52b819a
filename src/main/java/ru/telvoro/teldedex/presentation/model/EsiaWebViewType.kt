/*
 * Lists the two web view kinds the code separates: ESIA and OCR.
 */
package ru.telvoro.teldedex.presentation.model

enum class EsiaWebViewType {
    ESIA,
    OCR,
}
