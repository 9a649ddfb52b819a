/*
 * Requires implementers to expose a ResourceManager and declares no validation methods itself.
 */
package ru.telvoro.renvinor.presentation.mapper

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

interface WithdrawalStateValidator {
    val resourceManager: ResourceManager
}
