/*
 * Declares an empty preferences type for accruals with no members.
 */
package ru.telvoro.accruals.infrastructure.preferences

interface AccrualsPreferences
