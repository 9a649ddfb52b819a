/*
 * Declares a member-less interface visible only inside this module.
 */
package ru.telvoro.receipt.infrastructure.versions

internal interface AndroidVersionManager
