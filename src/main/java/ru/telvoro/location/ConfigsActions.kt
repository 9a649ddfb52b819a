/*
 * Declares ConfigsActions, an interface with no members, in the location package.
 */
package ru.telvoro.location

interface ConfigsActions
