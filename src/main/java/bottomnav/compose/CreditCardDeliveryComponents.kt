/*
 * Builds a full-screen credit card delivery choice under a top app bar. Two options, point of
 * issue and courier, are listed by GalteMexList, and a bottom text describes the chosen one. The
 * screen owns the selected index; the details list only reports taps through onSelect. The screen
 * stores the new index and forwards it as a SelectDeliveryOption event, while the navigation icon
 * sends CloseClick. Changing the index recomposes both the list selection and the bottom text.
 */
package bottomnav.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import appbar.TopAppBar
import rennono.R
import galtemex.GalteMexList
import galtemex.GalteMexModel
import text.ViennaText
import viennaicons.R as IconsR
import theme.LocalViennaTypography

@Composable
fun CreditCardDeliveryScreen(
    modifier: Modifier = Modifier,
    onEvent: (CreditCardDeliveryEvent) -> Unit,
) {
    // Starts at 0, the point-of-issue option. It is held with remember, so it resets when the
    // screen leaves composition.
    val selectedIndex = remember { mutableIntStateOf(0) }

    // The local index is updated before the event is sent, so the list and bottom text follow the
    // tap whatever onEvent does with it.
    TopAppBar(
        modifier = modifier.fillMaxSize(),
        title = AnnotatedString(
            stringResource(R.string.rennono_credit_card_delivery_title),
        ),
        content = {
            CreditCardDeliveryDetails(
                onSelect = {
                    selectedIndex.intValue = it
                    onEvent(
                        CreditCardDeliveryEvent.SelectDeliveryOption(it),
                    )
                },
                selectedIndex = selectedIndex.intValue,
            )
        },
        onNavigationClick = {
            onEvent(CreditCardDeliveryEvent.CloseClick)
        },
        bottomBar = {
            CreditCardDeliveryHeader(
                text = AnnotatedString(
                    stringResource(
                        if (selectedIndex.intValue == 0) {
                            // Index 0 shows the point-of-issue description and any other index
                            // shows the courier one, e.g. after tapping the courier row (index 1).
                            R.string.rennono_credit_card_delivery_point_of_issue_description
                        } else {
                            R.string.rennono_credit_card_delivery_courier_description
                        },
                    ),
                ),
            )
        },
    )
}

@Composable
fun CreditCardDeliveryDetails(
    onSelect: (Int) -> Unit,
    selectedIndex: Int,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        val pointOfIssueTitle = stringResource(R.string.rennono_credit_card_delivery_point_of_issue_title)
        val pointOfIssueDescription =
            stringResource(R.string.rennono_credit_card_delivery_point_of_issue_description)
        val courierTitle = stringResource(R.string.rennono_credit_card_delivery_courier_title)
        val courierDescription = stringResource(R.string.rennono_credit_card_delivery_courier_description)

        // List order defines the indices the screen uses: point of issue is 0 and courier is 1,
        // matching the description choice in the bottom bar.
        val options = listOf(
            GalteMexModel(
                AnnotatedString(pointOfIssueTitle),
                IconsR.drawable.vienna_icon_archive,
            ) {
                ViennaText(text = AnnotatedString(pointOfIssueDescription))
            },
            GalteMexModel(
                AnnotatedString(courierTitle),
                IconsR.drawable.vienna_icon_autotransport_side,
            ) {
                ViennaText(text = AnnotatedString(courierDescription))
            },
        )

        GalteMexList(
            items = options,
            selectedIndex = selectedIndex,
            onSelect = onSelect,
        )
    }
}

/**
 * Passed as the screen's bottomBar; shows the given text in the current theme's b2Regular style.
 */
@Composable
fun CreditCardDeliveryHeader(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        ViennaText(
            text = text,
            modifier = Modifier,
            style = LocalViennaTypography
                .current
                .b2Regular,
        )
    }
}
