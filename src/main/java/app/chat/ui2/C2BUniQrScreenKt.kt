/*
 * Builds the header of a QR payment screen from a ZalsaVanModel. UniQrScreen hands the view
 * model's perform to UniQrContent, so the content only ever sees an event function. UniQrContent
 * picks the large header text from the model: the formatted amount if there is one, otherwise the
 * brand title. It then chooses a subtitle from whether an amount exists and whether the payment
 * purpose is blank. The header and its scroll behaviour are wired to a scaffold whose body is
 * AccountScreenContent.
 */
package app.chat.ui2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.compose7.ScaffoldLayout
import app.navbar.NavBarCollapsableText
import app.navbar.TopAppBarWithStrings
import app.navbar.scroll.rememberNavBarScrollBehavior
import app.resources.CommonStrings
import theme.ColorTokens
import app.ui.compose11.AnnotatedText
import zalsavan.ZalsaVanStrings
import zalsavan.presentation.C2BUniQrViewModel
import app.clickableicon.ViennaDefaultClickableIconModel
import privilege.banner.GalreRoEventLambda
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.zalsavan.ZalsaVanModel
import ru.telvoro.zalsavan.presentation.viewmodel.uniqr.C2BUniQrEvent
import ru.telvoro.uiext.NumberFormats
import selfemployed.ui.AccountScreenContent

@Composable
fun UniQrScreen(model: ZalsaVanModel, viewModel: C2BUniQrViewModel) {
    UniQrContent(model, viewModel::perform)
}

@Composable
fun UniQrContent(model: ZalsaVanModel, handleViewEvent: (C2BUniQrEvent) -> Unit) {
    val icon = ViennaDefaultClickableIconModel(
        painter = painterResource(ViennaIconIds.vienna_icon_back),
        onClick = remember(handleViewEvent) {
            GalreRoEventLambda(20, handleViewEvent)
        }
    )
    val scrollState = rememberScrollState()
    val scrollBehavior = rememberNavBarScrollBehavior()
    val title = stringResource(ZalsaVanStrings.zalsavan_uniqr_title, model.brandName)

    val annotatedTitle = AnnotatedText(title)

    val text = if (model.amount != null) {
        // Gives the formatter a non-null value; it throws IllegalArgumentException if amount reads
        // as null here.
        val amount = requireNotNull(model.amount)
        // The amount is formatted with the currency symbol and 2 as the third argument.
        AnnotatedText(NumberFormats.formatAmountDefault(model.currency.symbol, amount, 2, false))
    } else {
        // With no amount, the brand title becomes the large header text.
        annotatedTitle
    }

    val paymentPurpose = AnnotatedText(model.paymentPurpose)
    // If paymentPurpose is "Coffee" and brandName is "Shop", this gives "Coffee", the
    // CommonStrings.at text and "Shop", joined by single spaces.
    val subTitle = AnnotatedText("${model.paymentPurpose} ${stringResource(CommonStrings.at)} ${model.brandName}")

    // Amount with purpose gives the combined line, purpose without amount gives the purpose alone,
    // and amount with a blank purpose gives the title. If neither exists, the title is already the
    // main text, so there is no subtitle. Each variant passes the same text twice.
    val subtitle = when {
        model.amount != null && model.paymentPurpose.isNotBlank() -> NavBarCollapsableText(
            subTitle,
            subTitle
        )

        model.amount == null && model.paymentPurpose.isNotBlank() -> NavBarCollapsableText(
            paymentPurpose,
            paymentPurpose
        )

        model.amount != null && model.paymentPurpose.isBlank() -> NavBarCollapsableText(
            annotatedTitle,
            annotatedTitle
        )

        else -> null
    }

    ScaffoldLayout(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        backgroundColor = ColorTokens.screenBackground(),
        header = {
            TopAppBarWithStrings(
                Modifier,
                subtitle,
                text,
                scrollBehavior,
                icon
            )
        },
        content = {
            AccountScreenContent(scrollState, handleViewEvent)
        }
    )
}
