/*
 * Declares an interface for address actions that has no members.
 */
package ru.telvoro.talsara

interface AddressActions {
}
