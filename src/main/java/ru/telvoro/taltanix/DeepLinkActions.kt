/*
 * Declares an empty interface that adds no members of its own.
 */
package ru.telvoro.taltanix

interface DeepLinkActions {
}
