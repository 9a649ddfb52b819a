/*
 * Names four attachment states: suggest, loading, error and loaded.
 */
package ru.telvoro.talbenia.presentation.model

enum class SurveyAttachmentState {
    SUGGEST,
    LOADING,
    ERROR,
    LOADED,
}
