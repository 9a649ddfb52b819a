/*
 * Serves as the composable bodies and event handlers of the date-range screen, dispatching on
 * caseIndex and building further instances of itself. Case 0 renders a ScreenScaffold whose
 * content is a DateRangeCallback for case 1. For date states, case 1 collects the view model's
 * state and renders DateRangeScreen with four remembered callbacks, two of which are
 * DateRangeCallback instances for cases 2 and 3. Case 2 sends SnappedDate with a LocalDate and a
 * DateSelected, and any other index sends SelectDate with a DateModel and a LocalDate.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package certificate.create.ui

import androidx.compose.runtime.Composer
import callbacks.FragmentCallback
import certificate.create.ui.CertificateCreateComposables
import app.cache.state.ComposerUtils
import app.common.util.CommonFactories
import java.time.LocalDate
import lambdas.FragmentLambda
import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel
import ru.telvoro.certificatecreatev2.presentation.model.event.CertificateCreateEvent
import ru.telvoro.certificatecreatev2.presentation.model.state.CertificateCreateState
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.CertificateDateRangeFragment
import scaffold.ScreenScaffold

/**
 * Indexes 0 and 1 expect a Composer and an Int of change flags, and 2 and above expect event
 * arguments. An argument of the wrong type throws ClassCastException.
 */
class DateRangeCallback(
    val fragment: CertificateDateRangeFragment,
    val caseIndex: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (caseIndex) {
            0 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // The nulls and 0.0f fill the leading parameters, and the content is
                    // remembered under key -1551425808. 3072 and 7 are passed as flag words.
                    ScreenScaffold.render(
                        null,
                        null,
                        0.0f,
                        ComposerUtils.rememberLambda(-1551425808, DateRangeCallback(fragment, 1), composer),
                        composer,
                        3072,
                        7
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // The collected value is cast to CertificateCreateState, which throws if the
                    // state holds any other type.
                    val viewState = CommonFactories.collectState(
                        fragment.viewModel.state(),
                        composer
                    ).value as CertificateCreateState
                    // Only DateRangeState and DateState reach DateRangeScreen. Each branch pairs
                    // composer.startReplaceGroup with composer.endReplaceGroup, and the two branches use different keys.
                    if (viewState !is CertificateCreateState.DateRangeState && viewState !is CertificateCreateState.DateState) {
                        // Empty group when the state has no dates to show
                        composer.startReplaceGroup(-381621328)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-382957149)
                        // The four rememberedValue calls read consecutive slots, so these blocks
                        // must keep their order in every composition. Reordering them would hand a
                        // callback the value stored for another.
                        val snappedChanged = composer.changedInstance(fragment)
                        var onDateSnapped = composer.rememberedValue()
                        // Read once and compared by identity in all four checks.
                        val empty = androidx.compose.runtime.Composer.Empty
                        // Each of the four callbacks is rebuilt and stored through composer.updateRememberedValue only
                        // when the fragment check reports a change or composer.rememberedValue() returns the
                        // sentinel. Otherwise the stored instance is reused.
                        if (snappedChanged || onDateSnapped === empty) {
                            // Case 2 turns a snapped date into a SnappedDate event.
                            onDateSnapped = DateRangeCallback(fragment, 2)
                            composer.updateRememberedValue(onDateSnapped)
                        }
                        val selectChanged = composer.changedInstance(fragment)
                        var onDateSelected = composer.rememberedValue()
                        if (selectChanged || onDateSelected === empty) {
                            // Case 3 falls into the else branch and sends SelectDate.
                            onDateSelected = DateRangeCallback(fragment, 3)
                            composer.updateRememberedValue(onDateSelected)
                        }
                        val lambdaChanged = composer.changedInstance(fragment)
                        var onAction = composer.rememberedValue()
                        if (lambdaChanged || onAction === empty) {
                            // Passed to DateRangeScreen as a Function3 through an unchecked cast.
                            onAction = FragmentLambda(fragment, 24)
                            composer.updateRememberedValue(onAction)
                        }
                        val callbackChanged = composer.changedInstance(fragment)
                        var onClose = composer.rememberedValue()
                        if (callbackChanged || onClose === empty) {
                            // Passed as the Function0 argument of DateRangeScreen.
                            onClose = FragmentCallback(fragment, 4)
                            composer.updateRememberedValue(onClose)
                        }
                        CertificateCreateComposables.DateRangeScreen(
                            viewState,
                            onDateSnapped as Function2<Any?, Any?, Unit>,
                            onDateSelected as Function2<Any?, Any?, Unit>,
                            onAction as Function3<Any?, Any?, Any?, Unit>,
                            onClose as Function0<Unit>,
                            composer,
                            0
                        )
                        // Closes the group opened under key -382957149. Without it, the composer's
                        // groups would be unbalanced.
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> fragment.viewModel.handleEvent(
                CertificateCreateEvent.SnappedDate(
                    p1 as LocalDate,
                    p2 as CertificateCreateState.DateSelected
                )
            )
            else -> fragment.viewModel.handleEvent(
                CertificateCreateEvent.SelectDate(
                    p1 as CertificateCreateModel.FieldModel.DateModel,
                    p2 as LocalDate
                )
            )
        }
    }
}
