/*
 * Builds the Compose screen for an existing subscription: a column of cells showing the legal
 * name, the linked account and a fixed SBP row, plus a three-slot container whose slots all
 * receive the screen's state or event handler. ExistedSubscribeContent keeps one remembered
 * TimedRequests, which a one-time effect fills from the state's notification and
 * showNotificationHost renders as NotificationCard. State flows down as parameters, while taps
 * leave through the account cell's onClick and through lambdas that send ExistedSubscribeEvent
 * values to onEvent.
 */
package app.chat.ui2

import androidx.camera.core.e_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import zalsavan.existedsub.AccountInfo
import zalsavan.existedsub.ExistedSubState
import zalsavan.existedsub.ExistedSubscribeEvent
import zalsavan.ZalsaVanDrawables
import zalsavan.ZalsaVanStrings
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import notificationhost.NotificationCard
import app.command.TimedRequests
import notificationhost.showNotificationHost
import app.common.ui.ThreeSlotContainer
import app.ui.colors.SquircleIconModel
import app.ui.colors.SquircleImageModel
import app.ui.colors.ViennaSquircleCell
import app.squircle.compose.DefaultViennaSquircleColors
import squirclecolors.createGrayscaleImageColors
import theme.ColorTokens
import viennares.ViennaRes

@Composable
fun ExistedSubscribeItems(
    accountInfo: AccountInfo,
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is kept, and the 20 dp top padding is chained after it rather than
    // replacing it.
    Column(
        modifier = modifier.padding(top = 20.dp)
    ) {
        // The legal-name cell always comes first, and its text comes from the title parameter, not
        // from accountInfo.
        LegalNameItem(title)

        // These are the same four color tokens as in LegalNameItem, built again here, so a palette
        // change for one cell must be repeated in the other.
        val colors = DefaultViennaSquircleColors(
            ColorTokens.lowerIconColor(),
            ColorTokens.lowerBackgroundColor(),
            ColorTokens.upperIconColor(),
            ColorTokens.upperBackgroundColor()
        )

        //account
        val accountIcon = SquircleIconModel(painterResource(accountInfo.iconRes), colors)

        // The account name is the description and the amount is the title; of the three cells,
        // only this one is clickable and has a chevron on the right.
        ViennaSquircleCell(
            model = accountIcon,
            content = DescriptionFirstContent(
                description = TextValue(accountInfo.name),
                title = TextValue(accountInfo.amount, Int.MAX_VALUE)
            ),
            rightSideContent = IconContent(null, painterResource(ViennaRes.Icons.vienna_icon_chevron)),
            modifier = Modifier
                .clickable {
                    onClick()
                }
                .testTag("zalsavan_existed_subscribe_account_item_tag")
        )


        //sbp
        val colorsSquircle = createGrayscaleImageColors(elevation = 7)

        // The SBP icon uses grayscale image colors at elevation 7 instead of the token palette
        // used by the other two cells.
        val sbpIcon = SquircleImageModel(
            image = painterResource(ZalsaVanDrawables.zalsavan_sbp_squircle),
            imageColors = colorsSquircle,
        )

        // This is a static row: there is no click handler and no right-side content, and its text
        // is a fixed string resource rather than anything taken from accountInfo.
        ViennaSquircleCell(
            model = sbpIcon,
            content = TitleFirstContent(
                title = TextValue(stringResource(ZalsaVanStrings.zalsavan_sub_sbp_subtitle)),
                null
            ),
            rightSideContent = null,
            modifier = Modifier.testTag("zalsavan_existed_subscribe_sbp_item_tag")
        )

    }
}



@Composable
fun ExistedSubscribeContent(
    state: ExistedSubState,
    onEvent: (ExistedSubscribeEvent) -> Unit
) {

    // remember keeps the same TimedRequests across recompositions, so the effect below and
    // showNotificationHost at the end work on one object.
    val timedRequests = remember { TimedRequests() }

    // Keyed on Unit, the effect runs once when this content enters composition; a notification
    // that appears only in a later state is not shown by this block, and a null notification shows
    // nothing.
    LaunchedEffect(Unit) {
        state.notification?.let { timedRequests.show(it) }
    }

    e_2.e(0, currentComposer, { onEvent(ExistedSubscribeEvent.Back) }, false)

    // The middle and bottom slots call the same SubscriptionContent with indices 0 and 1 and share
    // state and onEvent; the top slot passes index 0 and onEvent to DispatchLambda.
    ThreeSlotContainer(
        topContent = { DispatchLambda(0, onEvent) },
        midContent = { SubscriptionContent(0, state, onEvent) },
        bottomContent = { SubscriptionContent(1, state, onEvent) },
        modifier = Modifier
            .fillMaxWidth()
            .testTag("zalsavan_existed_subscribe_content_tag")
    )

    showNotificationHost(timedRequests) { notification ->
        NotificationCard(notification)
    }
}


/**
 * This standalone cell shows a certificate icon, a fixed localized label as description and the
 * given legal name as title, and has no click or right-side content.
 */
@Composable
fun LegalNameItem(
    legalName: String
) {
    val colors = DefaultViennaSquircleColors(
        ColorTokens.lowerIconColor(),
        ColorTokens.lowerBackgroundColor(),
        ColorTokens.upperIconColor(),
        ColorTokens.upperBackgroundColor()
    )

    val accountIcon = SquircleIconModel(painterResource(ViennaRes.Icons.vienna_icon_sertificate), colors)

    ViennaSquircleCell(
        model = accountIcon,
        content = DescriptionFirstContent(
            description = TextValue(stringResource(ZalsaVanStrings.zalsavan_existed_sub_legal_name)),
            title = TextValue(legalName)
        ),
        rightSideContent = null,
        modifier = Modifier.testTag("zalsavan_existed_subscribe_legal_name_item_tag")
    )
}
