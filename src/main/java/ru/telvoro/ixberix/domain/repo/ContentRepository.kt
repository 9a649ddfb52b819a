/*
 * Declares an internal interface with no members, usable only within this module.
 */
package ru.telvoro.ixberix.domain.repo

internal interface ContentRepository
