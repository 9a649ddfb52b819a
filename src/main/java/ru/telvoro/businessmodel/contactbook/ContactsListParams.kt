/*
 * Bundles the contact-list settings, each with a default, so callers override only the options
 * they need.
 */
package ru.telvoro.businessmodel.contactbook

/**
 * By default the warning icon and the in-search no-contacts error are shown, and backOnSelect is
 * off.
 */
data class ContactsListParams(
    val selfNumberSelectionParams: ContactBookParams.SelfNumberSelectionParams = ContactBookParams.SelfNumberSelectionParams(),
    val contactStubParams: ContactBookParams.ContactStubParams = ContactBookParams.ContactStubParams(),
    val foreignNumberParams: ContactBookParams.ForeignNumberParams = ContactBookParams.ForeignNumberParams(),
    val shouldShowWarningIcon: Boolean = true,
    val showNoContactsErrorWhileInSearch: Boolean = true,
    val backOnSelect: Boolean = false,
)
