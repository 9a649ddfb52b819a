/*
 * Component contract that exposes the ContactsLoaderApi through one getter.
 */
package ru.telvoro.contactsloader.di

import ru.telvoro.contactsloader.ContactsLoaderApi

interface ContactsLoaderComponent {
    fun getContactsLoaderApi(): ContactsLoaderApi
}
