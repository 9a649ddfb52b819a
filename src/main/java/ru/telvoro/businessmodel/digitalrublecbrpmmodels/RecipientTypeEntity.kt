/*
 * Lists three ways to identify a recipient: phone, CBDC wallet or account identifier.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels

enum class RecipientTypeEntity {
    PHONE, CBDC_WALLET, ACCOUNT_IDENTIFIER
}
