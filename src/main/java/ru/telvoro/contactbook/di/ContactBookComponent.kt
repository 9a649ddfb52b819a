/*
 * Component that hands out the contact book API, its view models and a contacts loader. An input
 * view model is built from ContactInputParams. A contacts list view model is built from list
 * params plus a list of strings.
 */
package ru.telvoro.contactbook.di

import app.contactbook.list.ClipboardViewModel
import app.contactbook.list.ContactBookViewModel
import app.contactbook.list.ContactInputViewModel
import app.contactbook.list.ContactsListViewModel
import ru.telvoro.businessmodel.contactbook.ContactsListParams
import ru.telvoro.contactbook.ContactBookApi
import ru.telvoro.contactbook.ContactBookFeature.ContactsLoaderActions
import ru.telvoro.contactbook.presentation.model.input.ContactInputParams

interface ContactBookComponent {
    fun getContactBookApi(): ContactBookApi
    fun createInputComponent(params: ContactInputParams): ContactInputViewModel
    /**
     * Despite the name, this returns a ContactBookViewModel, not a clipboard type.
     */
    fun getClipboardComponent(): ContactBookViewModel
    fun createContactsList(
        params: ContactsListParams,
        contacts: List<String>,
    ): ContactsListViewModel

    /**
     * Despite the name, this returns a ClipboardViewModel.
     */
    fun getLansaDexActions(): ClipboardViewModel
    /**
     * Its loadContacts suspends until the system contacts are read, or reports that the permission
     * is missing.
     */
    fun getContactsLoaderActions(): ContactsLoaderActions
}
