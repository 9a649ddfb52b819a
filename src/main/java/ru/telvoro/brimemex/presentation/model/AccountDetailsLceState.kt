/*
 * Three exclusive phases of the account-details screen: loading, error or content.
 */
package ru.telvoro.brimemex.presentation.model

enum class AccountDetailsLceState {
    LOADING,
    ERROR,
    CONTENT,
}
