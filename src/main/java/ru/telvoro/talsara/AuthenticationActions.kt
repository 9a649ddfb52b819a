/*
 * Declares an interface for authentication actions that has no members.
 */
package ru.telvoro.talsara

interface AuthenticationActions {
}
