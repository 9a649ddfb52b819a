/*
 * Lists the three visual styles a button on an OCR screen can take.
 */
package ru.telvoro.teldedex.presentation.model.ocr

enum class OcrButtonAppearance { GHOST, ACCENT, SECONDARY }
