/*
 * Pairs a bank with its switch state, defaulting to a fresh SwitchModel.
 */
package ru.telvoro.bralelor.presentation.model.transferallowedbanks

import androidx.compose.runtime.Stable
import ru.telvoro.bralelor.presentation.model.SwitchModel

@Stable
data class ApprovedBankModel(
    val bank: AllowedBanksModel,
    val switchModel: SwitchModel = SwitchModel(),
)
