/*
 * Declares a card order permission checker type that has no members.
 */
package ru.telvoro.cardorder.infrastructure

interface PermissionChecker {
}
