/*
 * Compose screen for a profiling survey, plus separate helpers. ProfilingSurveyScreen turns the
 * view model's state into a State and a stable event callback. ProfilingSurveyDialog lays out the
 * questions and a prefill button inside a scrolling confirmation dialog. Taps go back as
 * ProfilingSurveyEvent values through onEvent, and any command from the view model's queue scrolls
 * the dialog to the top. The other functions stand alone: component factories, a skeleton
 * placeholder for one line of text, a binomial coefficient with a ranking routine built on it, a
 * per-view cached tag object, and clickable link spans for a text view.
 */
package app

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cell.SimpleCell
import cell.SimpleCellDefaults
import app.ui.layout.TitleFirstContent as CellContent
import cellcontent.CellLoader
import cellcontent.CellRadio
import app.ui.layout.TextValue as CellText
import com.bumptech.glide.d_2
import dialog.ConfirmationDialog
import effects.CommandsEffect
import flowstate.managedState
import app.compose7.y5_2
import resources.ids.a_2
import investdi.InvestComponentImpl
import kotlinx.coroutines.launch
import app.linkspan.LinkClickableSpan
import livedata.CommandSource
import app.livedata.QueuedLiveData
import profilingsurvey.ProfilingSurveyState
import invest.profiling.survey.ProfilingSurveyViewModel
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.di.ModuleDependenciesProvider
import ru.telvoro.core.utils.Option
import ru.telvoro.tellarex.domain.entity.premium.LinkEntity
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.survey.ProfilingSurveyEvent
import ru.telvoro.tordefen.ContactBookActions
import ru.telvoro.tordefen.TordeFenDependencies
import ru.telvoro.telemetry.TelemetryDependencies
import ru.telvoro.alrazo.widget.ViennaTextView
import tordefen.di.TordeFenComponentImpl
import selectedaccount.SelectedAccountState
import serviceprovider.ActionsConfig
import serviceprovider.ServiceProviderFeature
import vienna.skeleton.SkeletonSize
import skeleton.rememberSkeletonBrush
import cylalia.R
import text.ViennaText
import theme.ColorTokens
import theme.LocalViennaTypography
import app.image.o_2

/**
 * Wraps the given Option, whatever its content, in a new SelectedAccountState.
 */
fun createSelectedAccountState(anotherScreenSelectedAccount: Option<*>): SelectedAccountState =
    SelectedAccountState(anotherScreenSelectedAccount)

/**
 * Rendering is handed entirely to contactBookActions, which receives the click callback.
 */
@Composable
internal fun ContactBookContent(
    onClick: (Any?) -> Unit,
    contactBookActions: ContactBookActions,
) = contactBookActions.renderContactBook(onClick)

fun createInvestDependencies(coreComponent: CoreComponent, dependenciesProvider: ModuleDependenciesProvider): InvestComponentImpl =
    InvestComponentImpl(
        coreComponent,
        dependenciesProvider
    )

@Composable
internal fun ProfilingSurveyDialog(
    context: State<ProfilingSurveyState>,
    commands: QueuedLiveData<*>,
    onEvent: (ProfilingSurveyEvent) -> Unit,
) {
    // animateScrollTo suspends, so command handling launches it in this composition-bound scope.
    val requestQueueHolder = rememberCoroutineScope()

    // The dialog and the command effect share this one scroll state, which is what lets a command
    // reset the dialog's scroll position.
    val sectionsState = rememberScrollState()

    // Every command is treated the same way: its payload is ignored, and the only reaction is
    // scrolling back to offset 0.
    CommandsEffect(CommandSource(commands)) {
        requestQueueHolder.launch { sectionsState.animateScrollTo(0) }
    }

    ConfirmationDialog(
        containerModifier = Modifier.fillMaxSize(),
        title = AnnotatedString(stringResource(R.string.rcstrategyoperations_invest_profiling_title)),
        subtitle = AnnotatedString(stringResource(R.string.rcstrategyoperations_invest_profiling_survey_subtitle)),
        scrollState = sectionsState,
        sectionsState = {
            ProfilingSurveySections(
                context = context,
                onEvent = onEvent
            )
        },
        dismiss = { onEvent(ProfilingSurveyEvent.Dismiss) },
        bottomContent = {
            PrefillButton(
                context = context,
                onEvent = onEvent
            )
        },
    )
}

@Composable
internal fun ProfilingSurveyScreen(viewModel: ProfilingSurveyViewModel) {
    // Until the view model emits, the screen renders a default ProfilingSurveyState.
    val context = viewModel.state().managedState(ProfilingSurveyState())
    val commands = viewModel.commands
    // Remembered per view model, so the same callback reference reaches the children across
    // recompositions.
    val onEvent = remember(viewModel) { viewModel::perform }

    ProfilingSurveyDialog(
        context = context,
        commands = commands,
        onEvent = onEvent
    )
}

@Composable
internal fun ProfilingSurveySections(
    context: State<ProfilingSurveyState>,
    onEvent: (ProfilingSurveyEvent) -> Unit,
) {
    // Questions appear in list order. For each one, the title, the optional description and one
    // radio cell per answer follow each other in the dialog's scrolling content.
    context.value.questions.forEach { question ->
        ViennaText(
            text = question.title,
            modifier = d_2.G(Modifier),
            style = LocalViennaTypography.current.caption
        )
        Spacer(Modifier.height(16.dp))
        question.description?.let { description ->
            ViennaText(
                text = description,
                modifier = d_2.G(Modifier),
                color = ColorTokens.dynamicColorLowerN0(),
                style = LocalViennaTypography.current.b1Regular
            )
            Spacer(Modifier.height(16.dp))
        }
        // A radio shows as selected only when its index equals answerCheckedIndex, so an index
        // outside the answers leaves every radio unselected. A tap only sends AnswerClicked, and
        // the selection changes once the view model publishes new state.
        question.answers.forEachIndexed { index, answer ->
            SimpleCell(
                content = CellContent(CellText(answer.text), null),
                control = CellRadio(index == question.answerCheckedIndex),
                modifier = Modifier.fillMaxWidth(1f),
                onClick = { onEvent(ProfilingSurveyEvent.AnswerClicked(question, index)) },
                dimensions = SimpleCellDefaults.dimensions(PaddingValues(
                    start = 16.dp,
                    top = 12.dp,
                    end = 16.dp,
                    bottom = 12.dp
                ))
            )
        }
    }
    Spacer(Modifier.height(24.dp))
}

fun createTordeFenComponent(coreComponent: CoreComponent, deps: TordeFenDependencies): TordeFenComponentImpl =
    TordeFenComponentImpl(
        coreComponent,
        deps
    )

@Composable
internal fun PrefillButton(
    context: State<ProfilingSurveyState>,
    onEvent: (ProfilingSurveyEvent) -> Unit,
) {
    // The loader and the enabled flag both come straight from state, and a tap sends
    // ClickSupplyButton.
    SimpleCell(
        content = CellContent(
            CellText(stringResource(R.string.rcstrategyoperations_invest_profiling_survey_prefill_button)),
            null
        ),
        control = CellLoader(context.value.isNextButtonLoading),
        modifier = Modifier.clickable { onEvent(ProfilingSurveyEvent.ClickSupplyButton) },
        enabled = context.value.isNextButtonEnabled,
        dimensions = SimpleCellDefaults.dimensions(PaddingValues(
            horizontal = 16.dp,
            vertical = 24.dp
        ))
    )
    Spacer(Modifier.height(16.dp))
}

fun createTelemetryComponent(deps: TelemetryDependencies): TelemetryComponentImpl =
    TelemetryComponentImpl(
        deps
    )

/**
 * Draws a rounded skeleton bar in place of one line of text. The box is as tall as the style's
 * line height, and the bar inside it is centered and as tall as the chosen SkeletonSize. A null
 * width makes the bar fill the available width.
 */
@Composable
internal fun SkeletonText(
    modifier: Modifier = Modifier,
    width: Dp?,
    textStyle: TextStyle = y5_2.a.current,
) {
    val density = LocalDensity.current

    // The smallest skeleton size whose line-height threshold is not below the text's line height
    val skeletonSize = SkeletonSize.entries
        .sortedBy { it.lineHeightThreshold.value }
        .firstOrNull { textStyle.lineHeight.value <= it.lineHeightThreshold.value }
        ?: SkeletonSize.ExtraLarge

    // The line height, skeleton height and corner radius are converted to dp with the current
    // density before layout uses them.
    val lineHeight = with(density) { textStyle.lineHeight.toDp() }

    val skeletonHeight = with(density) { skeletonSize.skeletonHeight.toDp() }

    val cornerRadius = with(density) { skeletonSize.cornerRadius.toDp() }

    Box(modifier.height(lineHeight)) {
        val skeletonBrush = rememberSkeletonBrush()
        val alignedModifier = Modifier.align(Alignment.Center)
        Canvas(
            (if (width != null) alignedModifier.width(width) else alignedModifier.fillMaxWidth(1f))
                .height(skeletonHeight)
        ) {
            // The rounded rect covers the whole canvas, so its size is set only by the width and
            // height modifiers above.
            drawRoundRect(
                brush = skeletonBrush,
                cornerRadius = CornerRadius(cornerRadius.toPx())
            )
        }
    }
}

// Binomial coefficient C(n, k)
fun binomial(n: Int, k: Int): Int {
    // Uses the smaller of k and n - k, so at most min(k, n - k) factors are multiplied. With k = 0
    // or k = n, i is 0, the loop is skipped and the result is 1.
    val i = if (n - k > k) k else n - k
    var z = 1
    var j = 1

    // Multiplies factors from n downward and divides by 1, 2, ... in step. After t steps the
    // running value equals C(n, t), so each division is exact and the value stays far smaller than
    // n!. Example: binomial(5, 2) gives i = 2; m = 5 gives z = 5 / 1 = 5, then m = 4 gives z = 20
    // / 2 = 10.
    for (m in n downTo n - i + 1) {
        z *= m

        if (j <= i) {
            z /= j
            ++j
        }
    }

    while (j <= i) {
        z /= j
        ++j
    }
    return z
}

fun ActionsConfig.toFeature(): ServiceProviderFeature = ServiceProviderFeature(
    this.serviceProvider,
    this.feature
)

/**
 * The value goes in through its string form without quotes. For example, featureJson(true, "x")
 * yields {"x":true}, null yields {"x":null}, and a String value appears unquoted.
 */
fun featureJson(value: Any?, featureName: String): String =
    "{\"$featureName\":$value}"

// Ordinal of the given element widths among all width combinations with the same sum,
// where each element is at most `height` wide
fun countArrangements(
    cells: IntArray,
    height: Int,
    exclusive: Boolean,
): Int {
    // Starts as the total sum. After each position it drops by that element, so it holds the sum
    // still to be placed from position i onward.
    var width = cells.fold(0) { s, i -> s + i }
    // The last element is fixed by the ones before it, so only positions 0 until last are ranked.
    val last = cells.size - 1
    var verticalMask = 0
    var coloring = 0

    for (i in 0..<last) {
        val mask = 1 shl i
        verticalMask = verticalMask or mask

        // Each smaller value that position i could have taken ranks before the given one. The
        // sequences with that prefix are counted and added to the result.
        for (blocks in 1..<cells[i]) {
            val wSub = width - blocks
            val hSub = last - i
            // By stars and bars, splitting the remaining wSub into hSub positive parts gives
            // C(wSub - 1, hSub - 1) sequences.
            var fillings = binomial(wSub - 1, hSub - 1)

            // When exclusive is set and verticalMask is clear, C(wSub - hSub - 1, hSub - 1)
            // sequences are removed, provided wSub - hSub is at least hSub.
            if (exclusive && verticalMask == 0) {
                val wEdges = hSub
                val wFillings = wSub - wEdges
                if (wFillings >= wEdges) {
                    fillings -= binomial(wSub - hSub - 1, hSub - 1)
                }
            }

            val wCount = wSub - hSub + 1
            // Removes sequences with a part above height. With more than one remaining part, each
            // oversized value b adds C(wSub - b - 1, hSub - 2) completions, counted once per
            // remaining position. A single remaining part simply equals wSub and is dropped when
            // it exceeds height.
            if (hSub > 1) {
                var capped = 0
                for (b in wCount downTo height + 1) {
                    capped += binomial(wSub - b - 1, hSub - 2)
                }
                fillings -= (last - i) * capped
            } else if (wSub > height) --fillings

            // Example: cells = [2, 1], height = 5, exclusive = false gives width 3 and last 1. At
            // i = 0, blocks = 1 gives wSub 2, hSub 1 and fillings C(1, 0) = 1, and 2 ≤ 5 keeps it.
            // The result is 1, so [2, 1] comes after [1, 2].
            coloring += fillings

            verticalMask = verticalMask and mask.inv()
        }

        // maxOf makes the remaining sum shrink by at least 1, even for a zero element.
        width -= maxOf(1, cells[i])
    }

    return coloring
}

fun View.getRequestManager(): o_2 {
    // Fast path without locking: a tag of the expected type already stored on this view is
    // returned directly.
    getTag(a_2.coil3_request_manager)?.let {
        if (it is o_2) return@getRequestManager it
    }
    // The lookup is repeated under the view's lock, so two threads that both pass the first check
    // do not each create and register an instance. A tag of any other type is replaced.
    synchronized(this) {
        getTag(a_2.coil3_request_manager)?.let {
            if (it is o_2) return@getRequestManager it
        }
        // The new instance is registered as this view's attach-state listener and stored in the
        // tag, so later calls return the same one.
        return o_2(this).apply {
            addOnAttachStateChangeListener(this)
            setTag(a_2.coil3_request_manager, this)
        }
    }
}

internal fun ViennaTextView.setTextWithLinks(
    description: String,
    links: List<LinkEntity>,
    onClickLink: (String) -> Unit,
) {
    val spanBuilder = SpannableStringBuilder(description)
    links.forEach {
        // Only the first occurrence of each link text is found. A link whose text is missing from
        // the description is skipped, and a text that appears twice gets its span only once.
        val start = spanBuilder.indexOf(it.text)
        if (start < 0) return@forEach
        spanBuilder.setSpan(
            LinkClickableSpan(onClickLink, it, this),
            start,
            start + it.text.length,
            33
        )
    }
    this.text = spanBuilder
    // Without LinkMovementMethod, the view does not deliver taps to the clickable spans.
    movementMethod = LinkMovementMethod.getInstance()
}
