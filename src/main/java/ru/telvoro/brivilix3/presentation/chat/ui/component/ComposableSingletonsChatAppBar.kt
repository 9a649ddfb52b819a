/*
 * Holds composable lambdas for the chat app bar as fields of one object, so each is created once
 * and every read returns the same instance. Four of them draw an icon tinted with
 * ColorTokens.contentPrimary and labelled by a string resource for accessibility. One draws a
 * single character. The last six call ChatAppBar with fixed view states, varying clientType and
 * isRboActionMode.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.component

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import app.compose7.IconComposable
import resources.painterResource
import ru.telvoro.brivilix3.R
import ru.telvoro.brivilix3.domain.type.ClientType
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubData
import ru.telvoro.brivilix3.presentation.chat.viewstate.ActionModeViewState
import text.ViennaText
import text.stringResource
import theme.ColorTokens
import theme.LocalViennaTypography
import app.resources8.ViennaIconIds

/** Icon slots and preview content for [ChatAppBar]. */
internal object `ComposableSingletons$ChatAppBarKt` {

    /**
     * Pairs the close icon with the cancel-copy content description.
     */
    internal val `lambda$-1077289094`: @Composable () -> Unit = {
        IconComposable(painterResource(ViennaIconIds.vienna_icon_close_16), stringResource(R.string.content_description_cancel_copy), tint = ColorTokens.contentPrimary())
    }

    /**
     * Pairs the doc-receive icon with the reply description.
     */
    internal val `lambda$-1344361390`: @Composable () -> Unit = {
        IconComposable(painterResource(ViennaIconIds.vienna_icon_doc_recieve), stringResource(R.string.content_description_reply), tint = ColorTokens.contentPrimary())
    }

    internal val `lambda$826213745`: @Composable () -> Unit = {
        IconComposable(painterResource(ViennaIconIds.vienna_icon_copy), stringResource(R.string.content_description_copy), tint = ColorTokens.contentPrimary())
    }

    /**
     * Pairs the back icon with the back description.
     */
    internal val `lambda$-117709827`: @Composable () -> Unit = {
        IconComposable(painterResource(ViennaIconIds.vienna_icon_back), stringResource(R.string.content_description_back), tint = ColorTokens.contentPrimary())
    }

    /** Renders a single character of an animated counter. */
    internal val `lambda$-1295411104`: @Composable AnimatedContentScope.(Char) -> Unit = { char ->
        ViennaText(char.toString(), color = ColorTokens.contentPrimary(), style = LocalViennaTypography.current.b1Regular)
    }

    /**
     * Inactive action mode with zero items and copy allowed, for ClientType.RONLINE, with
     * isRboActionMode left to its default.
     */
    internal val `lambda$-1133778563`: @Composable () -> Unit = {
        ChatAppBar(viewState = ActionModeViewState(isActionMode = false, actionModeItemsCount = 0, isCopyAvailable = true), clientType = ClientType.RONLINE)
    }

    /**
     * Same inline view state as the previous lambda with isRboActionMode set to true, so the two
     * differ only in that flag.
     */
    internal val `lambda$520563472`: @Composable () -> Unit = {
        ChatAppBar(viewState = ActionModeViewState(isActionMode = false, actionModeItemsCount = 0, isCopyAvailable = true), clientType = ClientType.RONLINE, isRboActionMode = true)
    }

    /**
     * Same inline view state, for ClientType.INVEST.
     */
    internal val `lambda$1178422135`: @Composable () -> Unit = {
        ChatAppBar(viewState = ActionModeViewState(isActionMode = false, actionModeItemsCount = 0, isCopyAvailable = true), clientType = ClientType.INVEST)
    }

    /**
     * Uses the shared StubData.actionModeInactive state instead of an inline one, with
     * ClientType.RBO and isRboActionMode true.
     */
    internal val `lambda$2146003743`: @Composable () -> Unit = {
        ChatAppBar(viewState = StubData.actionModeInactive, clientType = ClientType.RBO, isRboActionMode = true)
    }

    /**
     * StubData.actionModeInactive again, for ClientType.CDC_MOBILE.
     */
    internal val `lambda$1726996994`: @Composable () -> Unit = {
        ChatAppBar(viewState = StubData.actionModeInactive, clientType = ClientType.CDC_MOBILE)
    }

    /**
     * The only ChatAppBar call here that passes StubData.actionMode rather than an inactive state.
     */
    internal val `lambda$-221153223`: @Composable () -> Unit = {
        ChatAppBar(viewState = StubData.actionMode, clientType = ClientType.INVEST)
    }
}
