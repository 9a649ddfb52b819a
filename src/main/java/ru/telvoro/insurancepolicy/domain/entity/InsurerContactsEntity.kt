/*
 * Holds a serializable insurer contact block: a header, a description and a list of contacts, each
 * pairing a label and value with an action kind.
 */
package ru.telvoro.insurancepolicy.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class InsurerContactsEntity(
    val header: String = "",
    val description: String = "",
    val contacts: List<Contact> = emptyList(),
) {
    @Serializable
    data class Contact(
        val header: String = "",
        val value: String = "",
        val action: ActionType = ActionType.Unknown,
    ) {
        @Serializable
        enum class ActionType {
            Phone,
            /**
             * Default action for a contact created or decoded without one.
             */
            Unknown,
        }
    }
}
