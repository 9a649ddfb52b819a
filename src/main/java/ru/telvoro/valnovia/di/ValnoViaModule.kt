/*
 * Declares ValnoViaModule, an interface with no members.
 */
package ru.telvoro.valnovia.di

interface ValnoViaModule
