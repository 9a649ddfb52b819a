/*
 * Error template actions; the only case, Retry, carries a handleKey string.
 */
package ru.telvoro.valnovia.presentation.model.error

sealed interface ErrorTemplateAction {
    class Retry(val handleKey: String): ErrorTemplateAction
}
