/*
 * Declares no members; it serves only as a type.
 */
package ru.telvoro.accruals

interface ConfigsActions
