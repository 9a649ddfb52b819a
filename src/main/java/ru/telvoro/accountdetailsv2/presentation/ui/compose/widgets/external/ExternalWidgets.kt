/*
 * Declares composable slots for widgets supplied from outside this feature. The @Immutable marker
 * lets Compose treat an instance as stable. The variants differ by what they take: an account id
 * and type, an engine widget name, a data flow, or an expanded flag.
 */
package ru.telvoro.accountdetailsv2.presentation.ui.compose.widgets.external

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier

import kotlinx.coroutines.flow.Flow

import ru.telvoro.businessmodel.account.AccountType

@Immutable
interface ExternalWidgets {
    @Composable
    fun ExternalDefaultWidget(modifier: Modifier)

    @Composable
    fun ExternalAccountWidget(
        accountId: Long,
        engineWidgetName: String,
        accountType: AccountType,
        modifier: Modifier,
    )

    /**
     * The flow is typed Flow<*>, so the element type it carries is left to the implementation.
     */
    @Composable
    fun ExternalFlowWidget(
        engineWidgetName: String,
        flow: Flow<*>,
    )

    @Composable
    fun ExternalAccountFlowWidget(
        accountId: Long,
        accountType: AccountType,
        flow: Flow<*>,
    )

    @Composable
    fun ExternalIdWidget(
        accountId: Long,
        modifier: Modifier,
    )

    @Composable
    fun ExternalToggleWidget(
        modifier: Modifier,
        isExpanded: Boolean,
    )

    @Composable
    fun ExternalPlaceholderWidget()
}
