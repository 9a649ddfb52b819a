/*
 * Renders a full-size screen with a scrollable column holding the source/destination route and the
 * rules section, plus an optional action button drawn over it at the bottom. The button container
 * reports its measured pixel height into a shared int state, which becomes bottom padding on the
 * column so content can scroll clear of the button. The note under the button comes from the view
 * model state's firstPayment: a fixed text for the daily rule, otherwise a text with the first
 * payment date, formatted by a Russian-specific helper or by a "MMMM d" pattern. Without a
 * firstPayment no note is passed.
 */
package belnolor.ui

import actionbutton.ActionButtonModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import belnolor.R
import talvatra.TalvaTra
import buttoncontainer.ActionButtonContainerText
import buttoncontainer.ContainerButtonModel
import buttonstyle.ButtonContainerDefaults
import dateformat.formatDayMonth
import java.time.format.DateTimeFormatter
import java.util.Locale
import paddings.copy
import ru.telvoro.belnolor.presentation.model.BelnoLorState
import ru.telvoro.businessmodel.belnolor.BelnoLorItemModel
import ru.telvoro.businessmodel.belnolor.BelnoLorParams
import ru.telvoro.businessmodel.belnolor.BelnoLorRule
import theme.ThemeColors
import app.ixtario.content.TypographyStyle
import viewmodel.AutomaticTemplateViewModel

@Composable
fun BelnoLorCard(
    source: BelnoLorItemModel,
    destination: BelnoLorItemModel,
    isEnabled: Boolean,
    params: BelnoLorParams,
    onSourceClick: () -> Unit,
    onDestinationClick: () -> Unit,
    actionButton: ActionButtonModel?,
) {
    // The factory lambda runs only when no instance exists yet for the current
    // ViewModelStoreOwner, so recompositions keep the same view model and its state flow.
    val viewModel: AutomaticTemplateViewModel = viewModel { AutomaticTemplateViewModel() }
    // BelnoLorState() is shown until the flow emits, so the first frame has no
    // firstPayment and no note under the button.
    val state =
        viewModel.state().collectAsState(BelnoLorState())
            .value
    // Needed to turn the pixel height from onSizeChanged into dp for the column padding.
    val density = LocalDensity.current
    // height of the action button container, kept free below the scrolling content
    val margin = remember { mutableIntStateOf(0) }

    // The Box lets the button container overlay the column and align to the bottom centre instead
    // of being laid out after it.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Because the padding comes after verticalScroll, the bottom gap is part of the scrolled
        // content, so the last item can scroll above the button instead of being covered by it.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
                .padding(bottom = with(density) { margin.intValue.toDp() }),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Receives the route inputs and both click callbacks unchanged from the caller.
            BelnoLorRoute(
                source = source,
                destination = destination,
                isEnabled = isEnabled,
                params = params,
                onSourceClick = onSourceClick,
                onDestinationClick = onDestinationClick,
            )
            // The rules section sits below the route, 16 dp apart because of spacedBy.
            RulesScreen(isEnabled)
        }
        // With a null actionButton from the start nothing is drawn and margin stays 0, so the
        // column gets no bottom gap.
        actionButton?.let { button ->
            TalvaTra(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .onSizeChanged { size -> margin.intValue = size.height },
                actionButton = ContainerButtonModel(
                    button.text,
                    button.onClick,
                    false,
                    button.loading,
                    null,
                ),
                containerText = state.firstPayment?.let { firstPayment ->
                    ActionButtonContainerText(
                        text = buildAnnotatedString {
                            // The annotated string holds a single plain segment, chosen by the
                            // first payment's rule.
                            append(
                                if (firstPayment.rule == BelnoLorRule.DAILY) {
                                    // The daily rule uses a fixed text with no date in it.
                                    stringResource(R.string.automatic_template_next_transfer_daily)
                                } else {
                                    // For other rules the date goes into the note's format
                                    // argument; the language check works because Locale lowercases
                                    // "RU" to "ru", so it matches a Russian configuration locale.
                                    stringResource(
                                        R.string.automatic_template_next_transfer_note,
                                        if (LocalConfiguration.current.locales[0].language == Locale("RU").language) {
                                            // Under a Russian locale the day and month come from
                                            // formatDayMonth.
                                            formatDayMonth(
                                                date = firstPayment.date
                                            )
                                        } else {
                                            // For other languages, ofPattern without a locale uses
                                            // the JVM default format locale, so the month name
                                            // follows that locale rather than the configuration; a
                                            // date of 5 March under an English default gives
                                            // "March 5".
                                            firstPayment.date.format(
                                                DateTimeFormatter.ofPattern(
                                                    "MMMM d"
                                                )
                                            )
                                        }
                                    )
                                }
                            )
                        },
                        textStyle = TypographyStyle.B3_REGULAR,
                        textColor = ThemeColors.noteText,
                        16.dp,
                        3,
                    )
                },
                style = ButtonContainerDefaults.style(
                    contentPadding = ButtonContainerDefaults.style().contentPadding.copy(top = 8.dp, bottom = 8.dp)
                ),
            )
        }
    }
}
