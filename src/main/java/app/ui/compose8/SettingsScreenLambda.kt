/*
 * Builds the settings screen body as a composable lambda that receives the scaffold padding. A
 * pull to refresh emits Unit into whichever shared flow sharedFlowState currently holds. The home
 * widgets get a read-only view of that same flow, so each pull reaches them. Below the widgets
 * come the security section and an optional money-protect section. Auth settings follow, drawn
 * through AuthSettingsContent in design v2 or through the legacy section otherwise.
 */
package app.ui.compose8

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import legacy.LocalLegacyColors
import pullrefresh.ViennaPullRefreshBox
import ru.telvoro.tordefen.presentation.model.TordeFenState
import ru.telvoro.tordefen.presentation.ui.compose.AuthSettingsContent
import ru.telvoro.tordefen.presentation.ui.compose.home.TordeFenHomeWidgets
import theme.ThemeColors

fun settingsScreenContent(
    scope: CoroutineScope,
    onSettingClick: (Int) -> Unit,
    sharedFlowState: MutableState<MutableSharedFlow<Unit>>,
    backgroundColor: Color,
    state: TordeFenState,
    authSettingsContent: AuthSettingsContent,
    onAuthSettingClick: (Int) -> Unit,
    homeWidgets: TordeFenHomeWidgets,
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    val onRefresh: () -> Unit = remember(scope, onSettingClick) {
        {
            scope.launch { sharedFlowState.value.emit(Unit) }
        }
    }
    ViennaPullRefreshBox(onRefresh) {
        // Padding comes before scrolling and background, so the background fills only the area
        // inside the scaffold padding.
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
                .background(backgroundColor),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            val cardColor = if (state.isDesignV2) {
                ThemeColors.surface
            } else {
                LocalLegacyColors.current.cardBackground
            }
            Column(
                modifier = if (state.isDesignV2) {
                    Modifier.background(cardColor, RoundedCornerShape(bottomStart = 20.dp, bottomEnd = 20.dp))
                } else {
                    Modifier
                },
            ) {
                homeWidgets.renderWidgets(
                    Modifier.padding(top = 8.dp),
                    remember(sharedFlowState.value) { sharedFlowState.value.asSharedFlow() },
                )
                SecuritySettingsSection(state, onSettingClick)
            }
            // cardModifier, with all corners rounded, serves the money-protect section and the v2
            // title and divider. bottomCardModifier rounds only the top and goes to the last card,
            // which is either the switch or the legacy section.
            val cardModifier = Modifier
                .background(cardColor, RoundedCornerShape(20.dp))
                .padding(bottom = 8.dp)
            val bottomCardModifier = j2_2.k(
                Modifier.background(cardColor, RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)),
            )
            if (state.isSectionMoneyProtectVisible) {
                MoneyProtectSection(state, onSettingClick, cardModifier)
            }
            if (state.isDesignV2) {
                authSettingsContent.renderTitle(cardModifier, onAuthSettingClick)
                authSettingsContent.renderDivider(cardModifier, onAuthSettingClick)
                authSettingsContent.renderSwitch(bottomCardModifier)
            } else {
                LegacyAuthSettingsSection(
                    authSettingsContent,
                    onAuthSettingClick,
                    state,
                    onSettingClick,
                    bottomCardModifier,
                )
            }
        }
    }
}
