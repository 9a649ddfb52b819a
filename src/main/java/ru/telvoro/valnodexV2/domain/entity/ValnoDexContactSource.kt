/*
 * Closed set of contact origins, with UNKNOWN for any other case.
 */
package ru.telvoro.valnodexV2.domain.entity

enum class ValnoDexContactSource {
    TO_MYSELF, CONTACT_LIST, UNKNOWN
}
