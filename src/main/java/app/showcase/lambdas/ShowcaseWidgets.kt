/*
 * Composes the savings showcase sheet. ViewModelScreen binds the view model's perform method as
 * the event callback. ShowcaseScaffold wraps BottomSheetContent in a ContainerCard and forwards
 * the flat-widget and balance-refresh flags unchanged. NavigationRow draws one tappable squircle
 * cell with an icon, a label, an optional description and a trailing chevron.
 */
package app.showcase.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.callbacks3.SavingShowcaseViewModel
import app.passport.ui.ContainerCard
import app.resources8.ViennaIconIds
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.colors.SquircleCellContent
import app.ui.colors.SquircleIconModel
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import ru.telvoro.zenlator.presentation.model.SavingShowcaseActionsEvent

@Composable
fun ViewModelScreen(viewModel: SavingShowcaseViewModel, useFlatWidgets: Boolean, enableBalanceRefresh: Boolean) {
    // This bound method reference sends every event the UI raises straight to perform, so the
    // composables below need only the callback and never the view model itself.
    val onEvent: (SavingShowcaseActionsEvent) -> Unit = viewModel::perform
    ShowcaseScaffold(useFlatWidgets, enableBalanceRefresh, onEvent)
}

@Composable
fun ShowcaseScaffold(
    useFlatWidgets: Boolean,
    enableBalanceRefresh: Boolean,
    onEvent: (SavingShowcaseActionsEvent) -> Unit
) {
    ContainerCard {
        BottomSheetContent(useFlatWidgets, enableBalanceRefresh, onEvent)
    }
}

@Composable
fun NavigationRow(
    tag: String,
    iconResId: Int,
    @androidx.annotation.StringRes labelResId: Int,
    @androidx.annotation.StringRes descriptionResId: Int?,
    onClick: () -> Unit
) {
    // The icon and both labels are resolved from resource ids during composition, so a changed id
    // shows on the next recomposition.
    SquircleCellContent(
        squircleIcon =
            SquircleIconModel(
                icon = painterResource(iconResId),
                colors =
                    DefaultViennaSquircleColors(
                        ColorTokens.iconBackground,
                        ColorTokens.iconBackground,
                        ColorTokens.iconPrimary,
                        ColorTokens.iconSecondary
                    ),
                null
            ),
        content =
            TitleFirstContent(
                label = TextValue(stringResource(labelResId)),
                description = descriptionResId?.let { TextValue(stringResource(it)) }
            ),
        icon =
            IconContent(
                null,
                drawable = painterResource(ViennaIconIds.vienna_icon_chevron)
            ),
        modifier = Modifier.testTag(tag),
        onClick = onClick
    )
}
