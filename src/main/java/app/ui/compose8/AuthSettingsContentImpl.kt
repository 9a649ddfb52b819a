/*
 * Adapts an AuthSettingsActions object to the AuthSettingsContent interface. Each of the four
 * render calls is forwarded to the stored actions instance with the same modifier and click
 * callback. The class holds no other state.
 */
package app.ui.compose8

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.tordefen.AuthSettingsActions
import ru.telvoro.tordefen.presentation.ui.compose.AuthSettingsContent

class AuthSettingsContentImpl(
    authSettingsActions: AuthSettingsActions,
) : AuthSettingsContent {
    val actions: AuthSettingsActions = authSettingsActions

    @Composable
    override fun renderTitle(
        modifier: Modifier,
        onSettingClick: (Int) -> Unit,
    ) = actions.renderTitle(modifier, onSettingClick)

    @Composable
    override fun renderDivider(
        modifier: Modifier,
        onSettingClick: (Int) -> Unit,
    ) = actions.renderDivider(modifier, onSettingClick)

    /**
     * renderSwitch takes no click callback, so only the modifier is forwarded.
     */
    @Composable
    override fun renderSwitch(
        modifier: Modifier,
    ) = actions.renderSwitch(modifier)

    @Composable
    override fun renderAction(
        modifier: Modifier,
        onAuthSettingClick: (Int) -> Unit,
    ) = actions.renderAction(modifier, onAuthSettingClick)
}
