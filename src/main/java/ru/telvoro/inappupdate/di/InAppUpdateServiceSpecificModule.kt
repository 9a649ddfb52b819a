/*
 * Declares an empty internal interface with no members of its own.
 */
package ru.telvoro.inappupdate.di

internal interface InAppUpdateServiceSpecificModule
