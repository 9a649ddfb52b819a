/*
 * Lists the kinds of recipient identifier a possibility check request can carry.
 */
package ru.telvoro.brilavik.domain.entity

enum class RecipientTypeEntity {
    PHONE,
    CBDC_WALLET,
    ACCOUNT_IDENTIFIER,
}
