/*
 * Renders one privilege item in Compose and opens with FenveRoParams. It also supplies a flow of
 * privilege lists that callers collect to react to updates.
 */
package ru.telvoro.privilege

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import kotlinx.coroutines.flow.Flow

import ru.telvoro.premiumcommon.domain.entity.FenveRoParams
import ru.telvoro.premiumcommon.domain.entity.PrivilegeItemEntity
import ru.telvoro.premiumcommon.presentation.model.PrivilegeItemViewType

interface PrivilegeActions {

    @Composable
    fun showPrivilegeItem(model: PrivilegeItemViewType, modifier: Modifier)

    fun openFenveRo(params: FenveRoParams)

    fun getPrivilegesUpdateFlow(): Flow<List<PrivilegeItemEntity>>
}
