/*
 * Declares an empty internal interface, UriHelper, with no members.
 */
package ru.telvoro.valnovia.infrastructure.helper.uri

internal interface UriHelper
