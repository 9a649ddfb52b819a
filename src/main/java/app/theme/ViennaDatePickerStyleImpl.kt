/*
 * Implements ViennaDatePickerStyle by handing constructor values back as Compose state, each
 * getter in its own replace group. Float and typography values go through k_2.s, and Long values
 * go through ComposeHelpers.rememberLongState. getDayLabelState is the only getter that chooses
 * between values, based on the SelectionState it receives. getTalvaTraStyle returns the button
 * style directly, without the composer.
 */
package app.theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k_2
import app.ui.state.ComposeHelpers
import app.picker.state.ChoiceState
import app.picker.state.NoneState
import app.picker.state.SelectionState
import app.picker.state.ToggleFlags
import ru.telvoro.alrazo.compose.widget.button.talvaTra.ViennaTalvaTraStyle
import ru.telvoro.alrazo.compose.widget.datePicker.v2.ViennaDatePickerStyle
import app.ixtario.content.TypographyStyle
import app.swipe.math.FloatUtils

/**
 * Each value is fixed at construction, so every getter returns state built from the same field on
 * each call.
 */
class ViennaDatePickerStyleImpl(
    val cornerRadius: Long,
    val selectedDayColor: Long,
    val headerColor: Long,
    val cornerRadiusValue: Float,
    val dayTextStyle: TypographyStyle,
    val dayColor: Long,
    val todayColor: Long,
    val weekdayColor: Long,
    val monthHeaderTextStyle: TypographyStyle,
    val monthHeaderColor: Long,
    val dayOfWeekTextStyle: TypographyStyle,
    val dayOfWeekColor: Long,
    val actionButtonStyle: ViennaTalvaTraStyle,
) : ViennaDatePickerStyle {
    override fun getTalvaTraStyle(): ViennaTalvaTraStyle =
        actionButtonStyle

    /**
     * Returns cornerRadiusValue wrapped in FloatUtils as state.
     */
    override fun getDayContentColor(composer: Composer): MutableState<*> {
        composer.startReplaceGroup(-727333979)
        val state = k_2.s(FloatUtils(cornerRadiusValue), composer)
        composer.endReplaceGroup()
        return state
    }

    override fun getSelectedDayColor(composer: Composer): MutableState<*> {
        composer.startReplaceGroup(-1777477718)
        // Returns cornerRadius as remembered Long state.
        return ComposeHelpers.rememberLongState(cornerRadius, composer)
    }

    override fun getDisabledDayColor(composer: Composer): MutableState<*> {
        composer.startReplaceGroup(-1727721719)
        // Returns dayTextStyle as state, not a colour.
        val state = k_2.s(dayTextStyle, composer)
        composer.endReplaceGroup()
        return state
    }

    /**
     * ToggleFlags and NoneState both map to selectedDayColor. Among the other states,
     * ChoiceState.selected maps to todayColor and any other state to dayColor.
     */
    override fun getDayLabelState(state: SelectionState, composer: Composer): MutableState<*> {
        composer.startReplaceGroup(1708474130)
        return ComposeHelpers.rememberLongState(
            if (state !is ToggleFlags && state !is NoneState) {
                if (state == ChoiceState.selected) todayColor else dayColor
            } else {
                selectedDayColor
            },
            composer
        )
    }

    override fun getTodayBorderColor(composer: Composer): MutableState<*> {
        composer.startReplaceGroup(116164374)
        // Returns weekdayColor.
        return ComposeHelpers.rememberLongState(weekdayColor, composer)
    }

    override fun getHeaderColor(composer: Composer): MutableState<*> {
        composer.startReplaceGroup(-425508918)
        return ComposeHelpers.rememberLongState(monthHeaderColor, composer)
    }

    override fun getOutsideMonthColor(composer: Composer): MutableState<*> {
        composer.startReplaceGroup(762076894)
        // Returns headerColor.
        return ComposeHelpers.rememberLongState(headerColor, composer)
    }

    override fun getYearColor(composer: Composer): MutableState<*> {
        composer.startReplaceGroup(620269790)
        // Returns dayOfWeekTextStyle as state.
        val state = k_2.s(dayOfWeekTextStyle, composer)
        composer.endReplaceGroup()
        return state
    }

    override fun getWeekdayColor(composer: Composer): MutableState<*> {
        composer.startReplaceGroup(598956432)
        // Returns dayOfWeekColor.
        return ComposeHelpers.rememberLongState(dayOfWeekColor, composer)
    }

    override fun getNavigationIconColor(composer: Composer): MutableState<*> {
        composer.startReplaceGroup(-404195560)
        // Returns monthHeaderTextStyle as state, the same k_2.s path as the other typography
        // getters.
        val state = k_2.s(monthHeaderTextStyle, composer)
        composer.endReplaceGroup()
        return state
    }
}
