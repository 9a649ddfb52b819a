/*
 * Enumerates two push recipient kinds: ACCOUNT_OWNER and CARD_HOLDER.
 */
package ru.telvoro.evbeto.domain.entity

enum class PushRecipientType {
    ACCOUNT_OWNER,
    CARD_HOLDER
}
