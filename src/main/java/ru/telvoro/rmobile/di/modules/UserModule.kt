/*
 * Declares no members, so LegacyUserComponent inherits no accessors from it.
 */
package ru.telvoro.rmobile.di.modules

interface UserModule
