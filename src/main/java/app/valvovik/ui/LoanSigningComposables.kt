/*
 * Compose building blocks for a loan signing flow: a signing screen shell, an up-sale banner, a
 * cooling period banner, a tip card and an icon cell. Cooling period texts come from a plural
 * resource chosen by the day count. The tip card hands its day count back through its click
 * callback. SigningScreen wires back navigation itself through a router taken from the auth
 * component, while the other composables only report clicks to their callers.
 */
package app.valvovik.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.telvoro.syridor.presentation.navigation.Router
import ru.telvoro.businessmodel.loan.loanrequestwidgetv2.MiroVanV2UpSaleConditionsEntity
import ru.telvoro.uiext.formatAmount
import signing.SyriDorDrawableIds
import signing.SyriDorPluralIds
import signing.SyriDorStringIds
import signing.AuthAction
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.defaults.SquircleCellDefaults
import app.ui.banner.ViennaBannerS
import app.vienna.tips.DefaultTipsFactory
import app.squircle.compose.DefaultViennaSquircleColors
import app.compose.host.ViennaTipWithDefaults
import app.passport.ui.ContainerCard
import theme.ColorTokens

@Composable
fun SigningScreen(
    isAutoSigningEnabled: Boolean
) {
    // The router is fetched from the auth component each time this composable runs, and only the
    // back click uses it.
    val router: Router = AuthAction.instance.component().router()
    ContainerCard(
        screenContent = {
            ConfirmationScreen.Content(
                onBackClick = {
                    router.backTo(ScreenType.PreviousScreen)
                },
                onNextClick = {}
            )
        },
        footer = composableLambda,
        content = {
            ViennaCardContent(isAutoSigningEnabled = isAutoSigningEnabled)
        },
    )
}

@Composable
fun UpSaleBanner(
    model: MiroVanV2UpSaleConditionsEntity,
    onClick: () -> Unit,
) {
    // The title embeds model.maxSum as formatted by formatAmount, and the test tag lets UI tests
    // find the banner.
    ViennaBannerS(
        modifier = Modifier.testTag("loan_screen_up_sale_banner"),
        title = stringResource(
            SyriDorStringIds.syridor_loan_upsale_widget_title,
            formatAmount(null, model.maxSum, 3, false)
        ),
        text = stringResource(
            SyriDorStringIds.syridor_loan_upsale_widget_subtitle
        ),
        icon = painterResource(SyriDorDrawableIds.syridor_img_upsell),
        onClick = onClick,
        colors = SquircleCellDefaults.bannerColors(iconTint = ColorTokens.bannerIconTint),
    )
}

@Composable
fun CoolingPeriodBanner(
    days: Int,
) {
    // The day count is passed twice, once to pick the plural form and once as the format argument.
    // For 5 days, the form chosen for 5 is filled with 5.
    val title = pluralStringResource(
        SyriDorPluralIds.syridor_cooling_period,
        days,
        days,
    )
    ContainerCard(
        content = {
            Text(text = title)
        }
    )
}

@Composable
fun CoolingPeriodCard(
    days: Int,
    isChanged: Boolean,
    onClick: (Int) -> Unit,
) {
    val title = pluralStringResource(
        SyriDorPluralIds.syridor_cooling_period,
        days,
        days,
    )
    // Both branches wrap the same plural title; isChanged only chooses which surrounding sentence
    // is shown.
    val info = if (isChanged) {
        stringResource(
            SyriDorStringIds.syridor_signed_cooling_period_state_tip,
            title
        )
    } else {
        stringResource(
            SyriDorStringIds.syridor_loan_ao_confirmation_banner_text_cooling_period,
            title
        )
    }

    // The click returns the days value this card was composed with, and the padding and test tag
    // apply to the whole tip.
    ViennaTipWithDefaults(
        title = info,
        content = stringResource(
            SyriDorStringIds.syridor_loan_up_sale_calculator_insurance_info_more
        ),
        tipsStyle = DefaultTipsFactory.darkAppearance(),
        onClick = {
            onClick(days)
        },
        modifier = Modifier
            .padding(start = 8.dp, end = 8.dp, bottom = 12.dp)
            .testTag("loan_screen_cooling_period_tip")
    )
}

/**
 * title is read as a drawable resource id for the icon, and input is read as a string resource id
 * for the cell's title text.
 */
@Composable
fun CoolingPeriodInput(
    title: Int,
    input: Int,
) {
    ViennaSquircleCell(
        model = SquircleIconModel(
            icon = painterResource(title),
            colors = DefaultViennaSquircleColors(
                ColorTokens.squircleBackground(),
                ColorTokens.squircleBorder(),

                ColorTokens.squircleContent(),
                ColorTokens.squircleContentDisabled(),
            )
        ),
        content = TitleFirstContent(
            title = TextValue(text = stringResource(input))
        ),
        dimensions = SquircleCellDefaults.dimensions(),
    )
}

/**
 * Footer for SigningScreen. As a top-level value, the same lambda instance is passed on every
 * recomposition.
 */
private val composableLambda: @Composable () -> Unit = {
    PinTextWithButton(
        title = "",
        actionText = null,
        onActionButtonClick = {},
        onClose = {},
    )
}
