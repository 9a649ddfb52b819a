/*
 * Renders a result screen for one of four ScreenType cases (SUCCESS, COMMON, ERROR, REJECT),
 * driven entirely by BraviTroStatusScreenParams. statusScreen builds a ScreenScaffold. Its content
 * is statusContent, which shows the icon, the title and an optional inline button. Its bottom bar
 * holds up to two full-width buttons. statusButtonText feeds two places: the inline button, which
 * runs onMainButtonExit, and the bottom-bar status button, which runs statusButtonAction. The
 * reserve button runs reserveButtonAction, or onExit when that is null. statusButton maps each
 * button's ExitButtonStyle to a colour set.
 */
package bravitro.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import talvatra.TalvaTra
import viennaactionbutton.ActionButtonModel
import torlevia.TorleViaModel
import viennabuttoncolors.primaryButtonColors
import viennabuttoncolors.secondaryButtonColors
import bottomsheet2.ButtonDefaults
import app.resources8.ViennaIconIds
import viennascaffold.ScreenScaffold
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors
import brideren.IconSquircle
import brideren.StatusItem
import viennatheme.ViennaColors

internal object BraviTroStatusScreen {

    @Composable
    fun statusScreen(
        params: BraviTroStatusScreenParams,
        onMainButtonExit: () -> Unit = {},
        onExit: () -> Unit
    ) {
        // Because this call sits in the composable body, it runs on every composition, before the
        // scaffold is built. It receives onExit wrapped in a new lambda together with the current
        // composer.
        androidx.camera.core.e_2.e(0, currentComposer, { onExit() }, false)

        ScreenScaffold(
            containerModifier = j2_2.t(
                Modifier,
            ),
            content = {
                statusContent(params, onMainButtonExit)
            },
            bottomBarTalvaTra = {
                if (params.reserveButtonText != null || params.statusButtonText != null) {
                    // The bottom bar is emitted only when at least one button text is non-null.
                    // When both texts are null, this lambda draws nothing.
                    Column {
                        params.statusButtonText?.also { statusText ->
                            val statusAction = params.statusButtonAction
                            // A bottom-bar status button needs both a text and an action. A text
                            // with a null action shows nothing here, but statusContent still shows
                            // its inline button.
                            if (statusAction != null) {

                                statusButton(
                                    text = statusText,
                                    style = params.statusButtonStyle,
                                    onClick = statusAction,
                                )
                            }
                        }

                        params.reserveButtonText?.also { reserveText ->
                            if (params.statusButtonAction != null) {
                                // The 12dp gap depends only on statusButtonAction being non-null,
                                // not on statusButtonText.
                                Spacer(Modifier.height(12.dp))
                            }

                            // If reserveButtonAction is null, the reserve button falls back to
                            // onExit, so it is always clickable once its text is set.
                            statusButton(
                                text = reserveText,
                                style = params.reserveButtonStyle,
                                onClick = params.reserveButtonAction ?: onExit,
                            )
                        }
                    }
                }
            }
        )
    }

    @Composable
    private fun statusContent(
        params: BraviTroStatusScreenParams,
        actionButton: () -> Unit
    ) {
        // The when is an expression with no else branch, so the compiler requires a branch for
        // every ScreenType case.
        val icon = when (params.type) {
            BraviTroStatusScreenParams.ScreenType.SUCCESS -> {
                IconSquircle(
                    painter = painterResource(ViennaIconIds.vienna_icon_checkmark),
                    colors = ViennaSquircleColors(
                        iconColorSquircle = ViennaColors.positiveSquircle,
                        starColor = ViennaColors.positiveStar,
                        iconColor = ViennaColors.squircleIcon,
                        shadowColor = ViennaColors.squircleShadow
                    )
                )
            }

            // COMMON and ERROR use the same neutral colours and differ only in their icon.
            BraviTroStatusScreenParams.ScreenType.COMMON -> {
                IconSquircle(
                    painter = painterResource(ViennaIconIds.vienna_icon_in_progress),
                    colors = ViennaSquircleColors(
                        iconColorSquircle = ViennaColors.neutralSquircle,
                        starColor = ViennaColors.textPrimary,
                        iconColor = ViennaColors.squircleIcon,
                        shadowColor = ViennaColors.squircleShadow
                    )
                )
            }

            BraviTroStatusScreenParams.ScreenType.ERROR -> {
                IconSquircle(
                    painter = painterResource(ViennaIconIds.vienna_icon_heart_broken),
                    colors = ViennaSquircleColors(
                        iconColorSquircle = ViennaColors.neutralSquircle,
                        starColor = ViennaColors.textPrimary,
                        iconColor = ViennaColors.squircleIcon,
                        shadowColor = ViennaColors.squircleShadow
                    )
                )
            }

            BraviTroStatusScreenParams.ScreenType.REJECT -> {
                IconSquircle(
                    painter = painterResource(ViennaIconIds.vienna_icon_closecancelx),
                    colors = ViennaSquircleColors(
                        iconColorSquircle = ViennaColors.negativeSquircle,
                        starColor = ViennaColors.negativeStar,
                        iconColor = ViennaColors.squircleIcon,
                        shadowColor = ViennaColors.squircleShadow
                    )
                )
            }
        }

        // A non-blank amount goes on its own line above the title. For example, amount "1 500"
        // with title "Done" gives "1 500\nDone". A null, empty or whitespace-only amount leaves
        // the title alone.
        val title = if (
            params.amount?.isNotBlank() == true
        ) "${params.amount}\n${params.title}" else params.title

        StatusItem(
            modifier = Modifier.fillMaxWidth(),
            icon = icon,
            titleText = title,
            descriptionText = params.subtitle,
            actionButton = params.statusButtonText?.let {
                // The inline button exists only when statusButtonText is non-null. Its spinner
                // follows statusButtonLoading, and a click runs actionButton, which is
                // onMainButtonExit.
                TorleViaModel(
                    text = it,
                    loading = params.statusButtonLoading
                ) {
                    actionButton()
                }
            }
        )
    }

    @Composable
    private fun statusButton(
        text: String,
        style: BraviTroStatusScreenParams.ExitButtonStyle,
        onClick: () -> Unit,
    ) {
        TalvaTra(
            button = ActionButtonModel(
                text = text,
                action = onClick
            ),
            mainButtonColors = ButtonDefaults.buttonColors(
                additionalContainer = null,
                mainButtonColor = when (style) {
                    // PRIMARY and SECONDARY choose between the two shared colour sets.
                    // additionalContainer is always passed as null.
                    BraviTroStatusScreenParams.ExitButtonStyle.PRIMARY -> {
                        primaryButtonColors()
                    }

                    BraviTroStatusScreenParams.ExitButtonStyle.SECONDARY -> {
                        secondaryButtonColors()
                    }
                }
            )
        )
    }
}
