/*
 * Builds a loan payment schedule filter screen from MireDorFiltersState and routes taps to
 * onEvent. FiltersScreen wraps everything in a ScreenTemplate with a title, back icon and nav bar
 * content, and its body is FiltersContentLambda with index 0. That body fills an x0_2.b layout
 * with payment type chips from index 1, then calls PeriodFiltersLayout. PeriodFiltersLayout adds a
 * period title and a second x0_2.b layout filled by index 2: an all-time chip, one chip per
 * available year, and either a custom-period chip or a choose-a-period chip. Each remembered click
 * callback is rebuilt only when onEvent or the item it captures changes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.loanschedule.filters

import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.x0_2
import androidx.compose.runtime.Composer
import app.resources8.ViennaIconIds
import app.templates.ScreenTemplates
import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleAndSubtitleContent
import chips.item.ChipState
import chips.ChipTitle
import chips.Chips
import eventcontent.EventContentLambda
import intcallbacks.IntEventCallbackLambda
import miredor.R
import ru.telvoro.miredor.presentation.model.MireDorFiltersState
import ru.telvoro.miredor.presentation.model.PeriodModel
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables
import app.utils.StringResources
import survey.ui.ActionInvoker
import ui.text.MaxLinesText
import app.cache.state.q_2
import androidx.compose.ui.text.AnnotatedString
import app.brokerage.TestTagModifier

fun FiltersScreen(
    state: MireDorFiltersState,
    onEvent: Function1<*, *>,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer.startRestartGroup(-283424568)
    // state is checked with changed, which compares by equality, not with changedInstance, so an
    // equal but new state object can still let the body skip.
    val dirty = (if (composerImpl.changed(state)) 4 else 2) or changed or (if (composerImpl.changedInstance(onEvent)) 32 else 16)
    // Skipping needs exactly 18: state slot 2 and onEvent slot 16, with the force bit clear.
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val title = AnnotatedString(StringResources.getString(composerImpl, R.string.miredor_title))
        val backIcon = ViennaIconIds.vienna_icon_back
        // The nav bar content captures only onEvent, through EventContentLambda index 1.
        val navBarContent = q_2.d(-1586287718, EventContentLambda(1, onEvent), composerImpl)
        // 0x70 is onEvent's slot, and 32 means it changed; that, or first composition, rebuilds
        // the back callback.
        val onEventChanged = (dirty and 0x70) == 32
        var onBack = composerImpl.rememberedValue()
        if (onEventChanged || onBack === Composer.Empty) {
            onBack = FiltersClickLambda(2, onEvent)
            composerImpl.updateRememberedValue(onBack)
        }
        // The back icon, nav bar content and onBack go to ScreenTemplate. The body is
        // FiltersContentLambda index 0, with the same state and onEvent.
        ScreenTemplates.ScreenTemplate(
            null, null, false, title, 0L, null, null, 0L, null, null, backIcon, null, null, null, navBarContent, false,
            onBack as Function0<*>, null, 0L, null, null,
            q_2.d(-1762799730, FiltersContentLambda(state, onEvent, 0), composerImpl), composerImpl, 384,
            24576, 2014195
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // Registers recomposition with the same arguments; PeriodFiltersLayout uses the same class
        // with index 1.
        scope.updateScope(FiltersRestartLambda(state, onEvent, changed, 0) as (Composer, Int) -> Unit)
    }
}

/**
 * Emits the period section: a minimal-size title followed by the index 2 chip layout, both using
 * the 24 padding value.
 */
fun PeriodFiltersLayout(
    state: MireDorFiltersState,
    onEvent: Function1<*, *>,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer.startRestartGroup(-1659275292)
    val dirty = (if (composerImpl.changed(state)) 4 else 2) or changed or (if (composerImpl.changedInstance(onEvent)) 32 else 16)
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val titleContent = TitleAndSubtitleContent(
            MaxLinesText(StringResources.getString(composerImpl, R.string.miredor_filters_period_title)),
            null,
            2
        )
        val horizontalPadding = 24f
        CellTitleComposables.cellTitle(
            titleContent, null, null, null,
            CellTitleSizeDefaults.minimalSize(p2_2(horizontalPadding, 32f, horizontalPadding, 12f), 16382),
            null, composerImpl, 0, 46
        )
        val spacing = 8f
        // Uses the same 8 spacing as the payment type layout in index 0.
        val horizontalArrangement = androidx.compose.foundation.layout.i_2.g(spacing)
        val verticalArrangement = androidx.compose.foundation.layout.i_2.g(spacing)
        x0_2.b(
            j2_2.o(androidx.compose.ui.j_2.b, horizontalPadding, 0.0f, 2), horizontalArrangement, verticalArrangement,
            null, 0, 0, q_2.d(649944265, FiltersContentLambda(state, onEvent, 2), composerImpl), composerImpl,
            1573302, 56
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(FiltersRestartLambda(state, onEvent, changed, 1) as (Composer, Int) -> Unit)
    }
}

/**
 * Content slots of the filters screen: 0 is the screen body, 1 the payment type chips,
 * any other index the period chips.
 */
class FiltersContentLambda(
    val state: MireDorFiltersState,
    val onEvent: Function1<*, *>,
    val index: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * scope is ignored. The composer and change mask arrive untyped and are cast, so a caller must
     * pass a Composer and an Int or the casts throw.
     */
    override fun invoke(scope: Any?, rawComposer: Any?, rawChanged: Any?): Any? {
        when (index) {
            0 -> {
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                // Example: changed 16 masks to 16 and may skip, while 17 has the force bit set and
                // runs.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val spacing = 8f
                    val horizontalArrangement = androidx.compose.foundation.layout.i_2.g(spacing)
                    val verticalArrangement = androidx.compose.foundation.layout.i_2.g(spacing)
                    // This layout uses j2_2.m with 24, a different modifier helper from the j2_2.o
                    // used by the period layout.
                    val modifier = j2_2.m(androidx.compose.ui.j_2.b, 24f)
                    x0_2.b(
                        modifier, horizontalArrangement, verticalArrangement, null, 0, 0,
                        q_2.d(-2038357325, FiltersContentLambda(state, onEvent, 1), composer), composer,
                        1573302, 56
                    )
                    // The period section follows the payment type layout and is passed 0, so it
                    // checks its own parameters.
                    PeriodFiltersLayout(state, onEvent, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // An empty payment type list emits no chips.
                    val paymentTypes = state.paymentTypeList
                    val size = paymentTypes.size
                    for (i in 0 until size) {
                        val model = paymentTypes[i]
                        val title = model.title
                        val text = AnnotatedString(title)
                        val chipTitle = ChipTitle(text, null)
                        // Selection compares each model's type with selectedPaymentType, so
                        // duplicate types would mark several chips selected at once.
                        val chipState = if (model.type == state.selectedPaymentType) {
                            ChipState.Selected
                        } else {
                            ChipState.Default
                        }
                        // Example: the third item (i = 2) is tagged
                        // loan_payment_schedule_filter_type_item_2, so tags follow list position,
                        // not type.
                        val testTag = String.format("loan_payment_schedule_filter_type_item_%d", i)
                        val modifier = TestTagModifier.testTag(androidx.compose.ui.j_2.b, testTag)
                        // The callback is rebuilt when onEvent or this model changes by equality.
                        // Remembered values are read in call order, so each chip keeps its own
                        // slot.
                        val callbackChanged = composer.changed(onEvent) or composer.changed(model)
                        var onClick = composer.rememberedValue()
                        if (callbackChanged || onClick === Composer.Empty) {
                            // ActionInvoker index 8 captures onEvent and the tapped model.
                            onClick = ActionInvoker(8, onEvent, model)
                            composer.updateRememberedValue(onClick)
                        }
                        Chips.ChipsItem(
                            null, chipTitle, null, modifier, chipState, null, null, onClick as Function0<*>,
                            composer, 0, 101
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val allTimeText = StringResources.getString(
                        composer, R.string.miredor_filters_period_all_time
                    )
                    val allTimeTitle = ChipTitle(AnnotatedString(allTimeText), null)
                    // All time is selected only when selectedPeriod is the AllTime variant, and
                    // this chip has no test tag.
                    val allTimeState = if (state.selectedPeriod is PeriodModel.AllTime) {
                        ChipState.Selected
                    } else {
                        ChipState.Default
                    }
                    val onEventChanged = composer.changed(onEvent)
                    var onAllTimeClick = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (onEventChanged || onAllTimeClick === empty) {
                        onAllTimeClick = FiltersClickLambda(0, onEvent)
                        composer.updateRememberedValue(onAllTimeClick)
                    }
                    Chips.ChipsItem(
                        null, allTimeTitle, null, null, allTimeState, null, null, onAllTimeClick as Function0<*>,
                        composer, 0, 109
                    )
                    // The group around the year loop keeps its slots apart from the custom-period
                    // branch that follows.
                    composer.startReplaceGroup(1826199928)
                    val years = state.availableYears
                    val size = years.size
                    for (i in 0 until size) {
                        val year = years[i]
                        val yearText = year.toString()
                        val yearTitle = ChipTitle(AnnotatedString(yearText), null)
                        // Every year contained in a Years selection is marked, so several year
                        // chips can be selected together.
                        val yearState = if (state.selectedPeriod is PeriodModel.Years &&
                            (state.selectedPeriod as PeriodModel.Years).years.contains(year)
                        ) {
                            ChipState.Selected
                        } else {
                            ChipState.Default
                        }
                        val testTag = String.format("loan_payment_schedule_filter_years_item_%d", i)
                        val modifier = TestTagModifier.testTag(androidx.compose.ui.j_2.b, testTag)
                        // The callback captures the year, so a different year at the same position
                        // rebuilds it.
                        val yearChanged = composer.changed(onEvent) or composer.changed(year)
                        var onYearClick = composer.rememberedValue()
                        if (yearChanged || onYearClick === empty) {
                            // IntEventCallbackLambda index 17 captures onEvent and this year.
                            onYearClick = IntEventCallbackLambda(onEvent, year, 17)
                            composer.updateRememberedValue(onYearClick)
                        }
                        Chips.ChipsItem(
                            null, yearTitle, null, modifier, yearState, null, null, onYearClick as Function0<*>,
                            composer, 0, 101
                        )
                    }
                    composer.endReplaceGroup()
                    // A custom period replaces the choose-a-period chip with an always-selected
                    // chip showing the range.
                    if (state.selectedPeriod is PeriodModel.CustomPeriod) {
                        composer.startReplaceGroup(778424954)
                        val template = R.string.miredor_payment_item_template
                        // requireNotNull throws IllegalArgumentException if either formatted bound
                        // is null, so a CustomPeriod must arrive with both bounds set.
                        val periodFrom = requireNotNull(
                            (state.selectedPeriod as PeriodModel.CustomPeriod).periodFromFormatted
                        )
                        val periodTo = requireNotNull(
                            (state.selectedPeriod as PeriodModel.CustomPeriod).periodToFormatted
                        )
                        // The from and to bounds fill the template's first and second arguments.
                        val periodText = StringResources.getFormattedString(
                            template, arrayOf<Any>(periodFrom, periodTo), composer
                        )
                        // Passes null as the click callback, unlike the other chips.
                        Chips.ChipsItem(
                            null, ChipTitle(AnnotatedString(periodText), null), null, null, ChipState.Selected, null, null,
                            null, composer, 24576, 237
                        )
                        composer.endReplaceGroup()
                    } else {
                        // Without a custom period, a default-state chip offers choosing one. Its
                        // action is FiltersClickLambda index 1, next to 0 for all time and 2 for
                        // back.
                        composer.startReplaceGroup(778997431)
                        val chooseText = StringResources.getString(
                            composer, R.string.miredor_filters_period_choose_a_period
                        )
                        val chooseTitle = ChipTitle(AnnotatedString(chooseText), null)
                        val chooseState = ChipState.Default
                        val chooseChanged = composer.changed(onEvent)
                        var onChooseClick = composer.rememberedValue()
                        if (chooseChanged || onChooseClick === empty) {
                            onChooseClick = FiltersClickLambda(1, onEvent)
                            composer.updateRememberedValue(onChooseClick)
                        }
                        Chips.ChipsItem(
                            null, chooseTitle, null, null, chooseState, null, null, onChooseClick as Function0<*>,
                            composer, 24576, 109
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
