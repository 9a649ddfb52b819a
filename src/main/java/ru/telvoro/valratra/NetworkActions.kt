/*
 * Declares no members, so implementing it adds only the type.
 */
package ru.telvoro.valratra

interface NetworkActions
