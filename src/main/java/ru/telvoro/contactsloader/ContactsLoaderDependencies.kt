/*
 * Empty interface that declares no members, so any class can implement it.
 */
package ru.telvoro.contactsloader

interface ContactsLoaderDependencies
