/*
 * Empty marker interface with no members; InputValidator.validate takes an instance of it, or
 * null, as extra input.
 */
package ru.telvoro.talsara.infrastructure.inputvalidator

import androidx.compose.runtime.Immutable

@Immutable
interface ExternalValidationLogicData
