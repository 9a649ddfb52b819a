/*
 * Shows a transaction history screen whose list is a classic Android View supplied by
 * TransactionHistoryActions, hosted inside Compose. TransactionHistoryScreen collects state from
 * TaxDeductionHistoryDetails and passes it on, while nav bar events go back through the
 * presenter's perform method. TransactionHistoryContent stacks its parts in one Column: the nav
 * bar, a 20dp strip with rounded bottom corners, an 8dp gap, the list title with rounded top
 * corners, and then the hosted view, which takes all remaining height. The view is shown only when
 * the Compose context resolves to a FragmentActivity.
 */
package taxdeduction.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleAndSubtitleContent
import ui.text.MaxLinesText
import app.utils.StringResources
import contextutils.findActivity
import insetsutils.insetsPaddingValues
import ru.telvoro.taxdeduction.TransactionHistoryActions
import ru.telvoro.taxdeduction.presentation.model.TaxDeductionTransactionsViewEvent
import ru.telvoro.taxdeduction.presentation.model.TaxDeductionTransactionsViewState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.cellTitle
import taxdeductionres.R
import taxdeductionviewmodel.TaxDeductionHistoryDetails
import app.resources8.ViennaIconIds
import app.navbar.NavBarCollapsableText
import navbar.NavBarDefaults
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.clickableicon.ViennaDefaultClickableIconModel
import theme.ColorTokens

/**
 * Title and subtitle come from string resources, and the rounded top corners form the top of the
 * card that the hosted list continues below.
 */
@Composable
fun TransactionHistoryListTitle() {
    cellTitle(
        modifier = Modifier
            .background(
                ColorTokens.defaultColor,
                RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
            )
            .testTag("tax_deduction_transactions_section_tag"),
        cellTitle = TitleAndSubtitleContent(
            title = MaxLinesText(StringResources.getString(R.string.tax_deduction_transactions_list_title)),
            subtitle = MaxLinesText(StringResources.getString(R.string.tax_deduction_transactions_list_subtitle)),
        ),
        paddings = CellTitleSizeDefaults.paddings(PaddingValues(24.dp, 20.dp, 24.dp, 12.dp)),
    )
}

/**
 * Declared on ColumnScope so the hosted view can use weight(1f) and fill whatever height the
 * column has left.
 */
@Composable
fun ColumnScope.TransactionHistoryDialog(
    callback: TransactionHistoryActions,
) {
    val context = LocalContext.current
    // The history view needs a FragmentActivity host; nothing is shown without one.
    val fragmentActivity = context.findActivity() as? FragmentActivity

    if (fragmentActivity != null) {
        // AndroidView runs the factory when it creates the view, so bind is called at that point
        // and its returned View is what gets displayed.
        AndroidView(
            factory = {
                callback.bind(fragmentActivity)
            },
            modifier = Modifier
                .background(ColorTokens.defaultColor, RectangleShape)
                .fillMaxWidth()
                .weight(1f),
        )
    }
}

/**
 * Unlike the deduction nav bar, the texts here come from the view state, the subtitle has no
 * second variant, and no scroll state is passed, so the bar does not collapse.
 */
@Composable
fun TransactionHistoryNavBar(
    state: TaxDeductionTransactionsViewState,
    callback: (TaxDeductionTransactionsViewEvent) -> Unit,
) {
    val modifier = Modifier.testTag("tax_deduction_transactions_nav_bar_tag")
    val text = TitleFirstTextContainer(
        NavBarCollapsableText(AnnotatedString(state.navBarTitle), AnnotatedString(state.navBarTitle)),
        null,
        NavBarCollapsableText(AnnotatedString(state.navBarSubtitle), null),
    )
    // Insets cover the horizontal and top sides of the system bars only; the bottom inset is left
    // out of the bar's padding.
    val windowInsetsPadding = insetsPaddingValues(
        WindowInsets.systemBars,
        WindowInsetsSides.Horizontal + WindowInsetsSides.Top,
    )
    val backIcon = painterResource(ViennaIconIds.vienna_icon_back)
    val leftIcon = ViennaDefaultClickableIconModel(
        null,
        null,
        { callback(TaxDeductionTransactionsViewEvent.BackClicked) },
        backIcon,
    )
    val style = NavBarDefaults.style(
        ColorTokens.defaultColor,
        PaddingValues(24.dp, 16.dp, 24.dp, 4.dp),
    )

    ViennaDefaults.SimpleNavBar(
        text,
        null,
        modifier,
        windowInsetsPadding,
        null,
        leftIcon,
        null,
        false,
        NavBarDefaults.colors(ColorTokens.defaultColor),
        style,
    )
}

@Composable
fun TransactionHistoryContent(
    state: TaxDeductionTransactionsViewState,
    callback: TransactionHistoryActions,
    onActionListener: (TaxDeductionTransactionsViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The screen background shows through only in the 8dp gap, because the parts above and below
    // it paint the default color.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ColorTokens.screenBackgroundColor, RectangleShape),
    ) {
        TransactionHistoryNavBar(
            state = state,
            callback = onActionListener,
        )
        // This strip continues the nav bar's color and rounds its bottom corners, closing the top
        // card before the gap.
        Spacer(
            Modifier
                .height(20.dp)
                .fillMaxWidth()
                .background(
                    ColorTokens.defaultColor,
                    RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp),
                ),
        )
        Spacer(Modifier.height(8.dp))
        TransactionHistoryListTitle()
        TransactionHistoryDialog(callback = callback)
    }
}

@Composable
fun TransactionHistoryScreen(
    viewModel: TaxDeductionHistoryDetails,
    transactionHistoryActions: TransactionHistoryActions,
) {
    // No initial value is given, so the presenter's flow must supply a current value; when that
    // value is null, nothing is drawn.
    val state = viewModel.state().collectAsState()
    state.value?.let {
        TransactionHistoryContent(
            state = it,
            callback = transactionHistoryActions,
            onActionListener = viewModel::perform
        )
    }
}
