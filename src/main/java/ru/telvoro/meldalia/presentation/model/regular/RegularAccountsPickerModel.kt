/*
 * Holds an account picker's state: the selected account and the accounts offered for choice, both
 * empty by default.
 */
package ru.telvoro.meldalia.presentation.model.regular

import androidx.compose.runtime.Immutable
import collections.StableList
import ru.telvoro.meldalia.domain.entity.regular.RegularReplenishmentEntity

@Immutable
data class RegularAccountsPickerModel(
    val selectedAccount: RegularReplenishmentEntity.AvailableAccountEntity = RegularReplenishmentEntity.AvailableAccountEntity(),
    val availableAccounts: StableList<RegularReplenishmentEntity.AvailableAccountEntity> = StableList(emptyList()),
)
