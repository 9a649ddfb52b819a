/*
 * Declares a type with no members, usable only as a marker.
 */
package ru.telvoro.dalberel

interface PendingDeeplinkHandler
