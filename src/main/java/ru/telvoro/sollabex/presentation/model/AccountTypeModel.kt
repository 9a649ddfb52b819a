/*
 * Holds the two account choices, NEW and LINK, with no data attached to either.
 */
package ru.telvoro.sollabex.presentation.model

enum class AccountTypeModel {
    NEW,
    LINK
}
