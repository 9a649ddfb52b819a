/*
 * Groups management fee text, optional personal income tax text, and a ResourceManager.
 */
package app.otp.continuations

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

data class FeeInfoState(
    val managementFee: String,
    val personalIncomeTax: String?,
    val resourceManager: ResourceManager
)
