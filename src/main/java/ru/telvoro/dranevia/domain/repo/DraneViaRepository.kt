/*
 * Declares a module-internal repository type with no members of its own.
 */
package ru.telvoro.dranevia.domain.repo

internal interface DraneViaRepository
