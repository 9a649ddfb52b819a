/*
 * Holds the customer, fiId and rordId identifiers for a contact-data change request.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels

data class CreateCustomerDataAdministrationRequestEntity(
    val customerId: String,
    val fiId: String,
    val rordId: String,
    val emails: List<String>? = null,
    val emailsToDel: List<String>? = null,
    val phone: String? = null,
    val phoneToDelete: String? = null
)
