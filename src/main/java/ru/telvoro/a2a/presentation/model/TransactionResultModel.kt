/*
 * Two-state transaction outcome, success or error, carried inside the parcelable result model.
 */
package ru.telvoro.a2a.presentation.model

enum class TransactionResultModel {
    SUCCESS,
    ERROR,
}
