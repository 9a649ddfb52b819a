/*
 * Lists the two inbox pages a deep link or state can select.
 */
package ru.telvoro.elrovex.presentation.model

enum class InboxPage {

    OFFERS,

    NOTIFICATIONS,
}
