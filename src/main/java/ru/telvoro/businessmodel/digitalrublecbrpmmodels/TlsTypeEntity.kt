/*
 * Tells plain TLS apart from mutual TLS, where both sides present certificates.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels

enum class TlsTypeEntity {
    TLS, MTLS
}
