/*
 * Declares an interface with no members, so it adds a type but no behaviour.
 */
package ru.telvoro.tortezo.infrastructure

interface PermissionChecker
