/*
 * Distinguishes dialogs that request information from dialogs for signing.
 */
package ru.telvoro.torsanix.domain.entity.dialog

enum class DialogTypeEntity {
    REQUESTING_INFO,
    SIGNING,
}
