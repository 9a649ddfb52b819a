/*
 * Lets one Function2 class stand in for several calendar-fragment callbacks, and the branch is
 * fixed by caseIndex at construction. Cases 0 and 1 are composable bodies that take a Composer and
 * an Int of change flags, and each either emits UI or skips its group. Case 1 places the screen in
 * a bottom sheet that starts expanded. Case 2 re-enters fragment.Content with the composer alone.
 * Any other index treats its arguments as a DateModel and a LocalDate and sends SelectDate to the
 * fragment's view model.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package certificate.create.ui

import amount.AmountCalculator
import androidx.compose.foundation.layout.b3_2
import androidx.compose.runtime.Composer
import bottomsheet.BankContinuationRoot
import bottomsheet.CollapseState
import androidx.compose.runtime.ComposeUpdaters
import colors.ColorValue
import app.cache.state.ComposerUtils
import app.ui.theme.IconDefaults
import java.time.LocalDate
import lambdas.FragmentLambda
import compose.modifiers.NestedScrollModifiers
import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel
import ru.telvoro.certificatecreatev2.presentation.model.event.CertificateCreateEvent
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.CertificateCreateCalendarFragment
import theme.ColorTokens

/**
 * caseIndex picks the invoke branch. Values 0, 1 and 2 are composable paths, and every other
 * value, negatives included, reaches the SelectDate branch.
 */
class CalendarFragmentCallback(
    val fragment: CertificateCreateCalendarFragment,
    val caseIndex: Int,
    marker: Byte
) : Function2<Any?, Any?, Unit> {

    // This form always builds the case 2 callback; the index argument is not used
    constructor(fragment: CertificateCreateCalendarFragment, index: Int) : this(fragment, 2, 0)

    override fun invoke(p1: Any?, p2: Any?) {
        when (caseIndex) {
            0 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                // The first argument is false only when the low two bits of flags equal 2, so
                // flags 2 gives false and flags 3 or 0 gives true. Bit 0 of flags is the second
                // argument. When shouldExecute returns false, skipToGroupEnd keeps the content
                // emitted earlier.
                if (composer.shouldExecute((flags and 3) != 2, 1 and flags)) {
                    fragment.Content(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, 1 and flags)) {
                    val expanded = CollapseState.Expanded
                    // True when the fragment instance differs from the one recorded at this slot,
                    // which forces a new AmountCalculator bound to the current fragment.
                    val changed = composer.changedInstance(fragment)
                    var onStateChange = composer.rememberedValue()
                    // The AmountCalculator is rebuilt and stored through composer.updateRememberedValue only when the
                    // fragment check reports a change or composer.rememberedValue() returns the
                    // androidx.compose.runtime.Composer.Empty sentinel. Otherwise the stored instance is
                    // reused.
                    if (changed || onStateChange === androidx.compose.runtime.Composer.Empty) {
                        onStateChange = AmountCalculator(fragment, 22)
                        composer.updateRememberedValue(onStateChange)
                    }
                    // The remembered AmountCalculator is cast to Function1<Any?, Boolean> and
                    // paired with the Expanded start value. The sheet state built from it is the
                    // one the bottom sheet below reads.
                    val sheetState = BankContinuationRoot.rememberSheetState(
                        BankContinuationRoot.rememberValueState(
                            expanded,
                            onStateChange as Function1<Any?, Boolean>,
                            composer,
                            2
                        ),
                        composer, 2
                    )
                    val modifier = NestedScrollModifiers.nestedScroll(
                        b3_2.c, ComposeUpdaters.rememberScrollConnection(composer), null
                    )
                    val containerColor = ColorTokens.color(composer)
                    val shape = IconDefaults.shape
                    val scrimColor = ColorValue.scrim
                    // The sheet content is a FragmentLambda for case 23, remembered under key
                    // 1421542117. The last three integers are passed through as flag words.
                    BankContinuationRoot.BottomSheet(
                        ComposerUtils.rememberLambda(1421542117, FragmentLambda(fragment, 23), composer),
                        modifier,
                        sheetState,
                        null,
                        0,
                        false,
                        shape,
                        0.0f,
                        containerColor,
                        0L,
                        0.0f,
                        scrimColor,
                        0L,
                        BadgeDefaults.badge,
                        composer,
                        6,
                        199680,
                        23288
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // p2 is not read here, and the flags come from k_2.w(1) rather than from the caller.
            2 -> fragment.Content(
                p1 as Composer,
                androidx.compose.runtime.k_2.w(1)
            )
            else -> fragment.viewModel.value.handleEvent(
                CertificateCreateEvent.SelectDate(
                    p1 as CertificateCreateModel.FieldModel.DateModel,
                    p2 as LocalDate
                )
            )
        }
    }
}
