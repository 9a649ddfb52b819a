/*
 * Declares an empty interface with no members, so implementing it requires nothing.
 */
package ru.telvoro.torvelin

interface OpenAppActions
