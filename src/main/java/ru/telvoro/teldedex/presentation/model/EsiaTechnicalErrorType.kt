/*
 * Tells technical failures raised by the web view apart from those of REST calls.
 */
package ru.telvoro.teldedex.presentation.model

enum class EsiaTechnicalErrorType {
    WEB_VIEW_ERROR,
    REST_ERROR,
}
