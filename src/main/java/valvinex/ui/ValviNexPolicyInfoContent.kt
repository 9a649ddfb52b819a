/*
 * Renders a policy information screen from a PolicyInfoModel: a top bar showing a tariff-based
 * photo with the entity's description as its body, and a full-width action button pinned over the
 * bottom edge. All user actions leave through the onEvent callback as ValviNexEffect values. The
 * back control emits Back, and the button emits VisitValviNexApp with the contract from
 * valviNexButton. VisitAppButton is the bottom bar and takes its positioning modifier from the
 * caller.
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import button.ViennaButton
import navbar.ScreenTopBarWithPhoto
import palette.BackgroundColor
import ru.telvoro.fenvero.domain.entity.ValviNexPrivilegeEntity
import ru.telvoro.fenvero.presentation.model.valvinex.PolicyInfoModel
import tariff.tariffImageRes

@Composable
fun PolicyInfo(
    model: PolicyInfoModel,
    onEvent: (ValviNexEffect) -> Unit
) {
    // Reads the entity once, so the title, description and button fields below all come from the
    // same object.
    val data: ValviNexPrivilegeEntity.PolicyInfoEntity = model.data

    // Box stacks its children, so the button declared after the top bar is drawn over it at the
    // bottom instead of being laid out below it.
    Box(
        modifier = Modifier.testTag("best_doctor_content_tag")
    ) {
        // The click does not navigate itself. It only emits ValviNexEffect.Back and leaves
        // handling to the owner of onEvent. The header image is looked up from model.tariff
        // through tariffImageRes.
        ScreenTopBarWithPhoto(
            title = data.title,
            subtitle = null,
            onClick = {
                onEvent(ValviNexEffect.Back)
            },
            painter = painterResource(
                id = tariffImageRes(
                    tariff = model.tariff
                )
            ),
            contentPadding = PaddingValues(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 16.dp),
            testTag = "best_doctor_navbar_tag",
            content = {
                Description(
                    description = data.description
                )
            }
        )
        // The contract is read from data.valviNexButton when the click happens, from the same
        // object that supplies the button's title.
        VisitAppButton(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            title = data.valviNexButton.title,
            onClick = {
                onEvent(
                    ValviNexEffect.VisitValviNexApp(
                        contract = data.valviNexButton.contract
                    )
                )
            }
        )
    }
}

/**
 * Adds no positioning of its own; the caller's modifier, here BottomCenter alignment plus full
 * width, decides where the bar sits.
 */
@Composable
fun VisitAppButton(
    modifier: Modifier,
    title: String,
    onClick: () -> Unit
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
        // The button area uses BackgroundColor, the same color the gradient above ends on, so the
        // fade runs into a solid strip. The two padding calls follow that wrapped chain and inset
        // the button 24dp on each side and 16dp from the bottom.
        ViennaButton(
            text = title,
            onClick = onClick,
            modifier = j2_2.k(
                Modifier
                    .fillMaxWidth()
                    .background(BackgroundColor)
            )
                .padding(horizontal = 24.dp)
                .padding(bottom = 16.dp)
                .testTag("best_doctor_visit_app_button_tag")
        )
    }
}
