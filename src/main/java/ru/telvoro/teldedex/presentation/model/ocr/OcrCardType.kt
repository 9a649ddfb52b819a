/*
 * Distinguishes the two kinds of OCR card, IXBERIX and NDFL.
 */
package ru.telvoro.teldedex.presentation.model.ocr

enum class OcrCardType { IXBERIX, NDFL }
