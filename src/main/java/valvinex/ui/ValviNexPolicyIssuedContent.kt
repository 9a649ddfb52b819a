/*
 * Renders the screen for an issued policy: a plain top bar whose body is the coverage list from
 * levelOfCoverage, and two stacked action buttons pinned over the bottom. All user actions leave
 * only through onEvent as ValviNexEffect values. Back emits Back, the first button emits
 * VisitValviNexApp, and the second emits SendCertificate. ActionButtons follows the single-button
 * bar of the policy info screen but places both buttons in one column on a shared background. It
 * gives the second button custom container and content colors.
 */
package valvinex.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import button.ViennaButton
import app.chat.ui2.buttonColors
import buttonstyle.buttonStyle
import premium.ui.ScreenTopBar
import palette.BackgroundColor
import palette.ButtonContainerColor
import palette.ButtonContentColor
import ru.telvoro.fenvero.domain.entity.ValviNexPrivilegeEntity
import ru.telvoro.fenvero.presentation.model.valvinex.PolicyIssuedModel

/**
 * Unlike PolicyInfo, the top bar here has no photo or subtitle, and its body is InfoList instead
 * of a description.
 */
@Composable
fun PolicyIssued(
    model: PolicyIssuedModel,
    onEvent: (ValviNexEffect) -> Unit
) {
    val data: ValviNexPrivilegeEntity.PolicyIssuedEntity = model.data

    // Later children in the Box draw above earlier ones, so ActionButtons overlays the bottom of
    // the top bar's content.
    Box(
        modifier = Modifier.testTag("best_doctor_content_tag")
    ) {

            // Uses the same content and navbar test tags as PolicyInfo, so UI tests find both
            // screens by identical tags.
            ScreenTopBar(
                title = data.title,
                contentPadding = PaddingValues(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 16.dp),
                onClick = {
                    onEvent(ValviNexEffect.Back)
                },
                testTag = "best_doctor_navbar_tag",
            ) {
                InfoList(
                    levelOfCoverage = data.levelOfCoverage,
                )
            }
        // The first button sends the contract from valviNexButton; SendCertificate carries no
        // data, and sendButton supplies only its title.
        ActionButtons(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            title = data.valviNexButton.title,
            secondTitle = data.sendButton.title,
            onFirstClick = {
                onEvent(
                    ValviNexEffect.VisitValviNexApp(
                        contract = data.valviNexButton.contract
                    )
                )
            },
            onSecondClick = {
                onEvent(
                    ValviNexEffect.SendCertificate
                )
            }
        )
    }
}

/**
 * Both click handlers are passed straight through unchanged. As with VisitAppButton, the caller's
 * modifier positions the whole block.
 */
@Composable
fun ActionButtons(
    modifier: Modifier,
    title: String,
    secondTitle: String,
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        // Fades the content above into the button area background
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
                .background(Brush.verticalGradient(listOf(Color.Transparent, BackgroundColor)))
        )
        // The solid BackgroundColor sits behind both buttons. It matches the gradient's end color,
        // so the overlaid content below does not show between or around the buttons.
        Column(
            modifier = j2_2.k(Modifier.background(BackgroundColor))
        ) {
            // This button has only horizontal padding; the gap between the two buttons comes from
            // the second button's 12dp vertical padding.
            ViennaButton(
                text = title,
                onClick = onFirstClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .testTag("best_doctor_visit_app_button_tag")
            )
            // The padding calls add up: 12dp on top and 12 + 16 = 28dp at the bottom. Its colors
            // come from buttonStyle with ButtonContainerColor and ButtonContentColor, which sets
            // it apart from the first button, which passes no style.
            ViennaButton(
                text = secondTitle,
                onClick = onSecondClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 12.dp)
                    .padding(bottom = 16.dp)
                    .testTag("best_doctor_send_certificate_tag"),
                style = buttonStyle(
                    buttonColors(
                        containerColor = ButtonContainerColor,
                        contentColor = ButtonContentColor
                    )
                )
            )
        }
    }
}
