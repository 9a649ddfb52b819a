/*
 * Serves as one function object for many unrelated state and UI steps, with the step picked by the
 * integer given at construction. Each case casts its argument to the type it expects. It then
 * either returns a new value, such as a state copy, a view, a view model or a transition, or
 * performs a side effect and returns Unit or true. Cases 0 to 3 copy ChangePasswordViewState
 * flags, and any number other than 0 to 28 falls to the last branch. An argument of the wrong type
 * for the chosen case throws ClassCastException.
 */
package app.authsettings.flow

import android.content.Context
import android.widget.LinearLayout
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.auth.state.ChangePasswordViewState
import app.info.a0_2
import app.animation3.l_2
import feature.FeatureComponentHolder
import flow.FlowComponentHolder
import app.compose7.d1_2
import app.sort.d_2
import app.sort.v_2
import app.bridge4.h_2
import java.time.LocalDate
import app.ixtario.content.u_2
import navigation.GraphComposables
import navigation.GraphRoute
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.calviria.presentation.model.CalviRiaBottomSheetState
import ru.telvoro.calviria.presentation.model.CalviRiaRequisitesState
import ru.telvoro.renraria.presentation.ui.fragment.RenraRiaFragment
import ru.telvoro.zenlator.presentation.model.ChartModel
import ru.telvoro.valvorio.presentation.model.templates.TemplatesModel
import ru.telvoro.alrazo.widget.GarroVoSwitch
import ru.telvoro.alrazo.widget.cell.GarroVoInput
import screen.ScreenComponentHolder
import storefront.RenraRiaComponentHolder
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.ContentTransform
import androidx.navigation.NavGraphBuilder

class StateReducer2(
    private val initialState: Int
) : (Any?) -> Any? {

    /**
     * The fragment argument is not stored; this constructor only selects case 12.
     */
    constructor(fragment: RenraRiaFragment) : this(12)

    override fun invoke(state: Any?): Any? {
        return when (initialState) {
            // Cases 0 to 2 never leave isLoading and isErrorDialogShown both true. Starting to
            // load hides the dialog, failure stops loading and shows it, and case 2 clears both.
            0 -> (state as ChangePasswordViewState).copy(isLoading = true, isErrorDialogShown = false)
            1 -> (state as ChangePasswordViewState).copy(isLoading = false, isErrorDialogShown = true)
            2 -> (state as ChangePasswordViewState).copy(isLoading = false, isErrorDialogShown = false)
            // Sets only isPasswordChanged and leaves the loading and dialog flags as they were.
            3 -> (state as ChangePasswordViewState).copy(isPasswordChanged = true)

            // Cases 4, 6, 18 and 21 only check the argument's type and ignore its value; case 4
            // always returns true.
            4 -> {
                state as LocalDate
                true
            }

            5 -> GarroVoSwitch(state as Context)

            6 -> {
                state as Placeable.PlacementScope
                Unit
            }

            // Wraps the period's bars in a lazy Sequence.
            7 -> (state as ChartModel.PeriodModel).bars.asSequence()

            8 -> (state as ChartModel.BarModel).isOnScreen

            // Example: "1234" becomes " • 1234", with a space on each side of the bullet.
            9 -> " \u2022 " + (state as String)

            // Cases 10 and 27 both return the card's maskedPan.
            10 -> (state as Card).maskedPan

            // Cases 11, 24 and 28 and the last branch use the CreationExtras only for the type
            // check and return a view model from the matching component holder's get().
            11 -> {
                state as CreationExtras
                ScreenComponentHolder.get().viewModel()
            }

            12 -> {
                // Notifies the bottom-sheet listener only when the value equals d1_2.Collapsed;
                // true is returned either way.
                if ((state as d1_2) == d1_2.Collapsed) {
                    RenraRiaComponentHolder.get().bottomSheetListener().onCollapsed()
                }
                true
            }

            // Cases 13 and 14 ignore the old sheet state and build a new one with true or false.
            13 -> {
                state as CalviRiaBottomSheetState
                CalviRiaBottomSheetState(true)
            }

            14 -> {
                state as CalviRiaBottomSheetState
                CalviRiaBottomSheetState(false)
            }

            // Case 15 only switches to the front side, 16 also sets front to false, and 17 sets
            // front to true without changing the visible side.
            15 -> (state as CalviRiaRequisitesState).copy(
                visibleSide = CalviRiaRequisitesState.VisibleSide.Front,
            )

            16 -> (state as CalviRiaRequisitesState).copy(
                front = CalviRiaRequisitesState.Front(false),
                visibleSide = CalviRiaRequisitesState.VisibleSide.Front,
            )

            17 -> (state as CalviRiaRequisitesState).copy(
                front = CalviRiaRequisitesState.Front(true),
            )

            18 -> {
                state as Int
                Unit
            }

            19 -> {
                state as AnimatedContentTransitionScope<*>
                // The new content fades in while the old fades out, both using tween's default
                // duration and easing.
                val enter = fadeIn(tween())
                val exit = fadeOut(tween())
                l_2.b_3
                ContentTransform(enter, exit)
            }

            20 -> {
                val context = state as Context
                // A new GarroVoInput is built on every call, as wide as its LinearLayout parent
                // and as tall as its content, limited to one line and enabled.
                val input = GarroVoInput(context)
                input.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                )
                input.setSingleLine(true)
                input.isEnabled = true
                input
            }

            21 -> {
                state as SemanticsPropertyReceiver
                Unit
            }

            22 -> {
                val scope = state as ContentDrawScope
                val drawContext = scope.drawContext
                // previousSize is read before the clip, and the finally block passes it on even
                // when drawContent throws.
                val previousSize = drawContext.F()
                drawContext.x().s()
                try {
                    // Clips everything above the top edge, leaving the other sides unbounded
                    (drawContext.o as h_2).a(-3.4028235E38f, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1)
                    scope.drawContent()
                } finally {
                    a0_2.A(drawContext, previousSize)
                }
                Unit
            }

            // Unlike the other cases this is a plain type test: it returns false for any other
            // value, including null, and never throws.
            23 -> state is TemplatesModel.TemplateModel

            24 -> {
                state as CreationExtras
                FlowComponentHolder.get().viewModel()
            }

            25 -> {
                val builder = state as NavGraphBuilder
                u_2.F(builder, GraphRoute::class, emptyMap(), emptyList(), GraphComposables.content)
                Unit
            }

            26 -> {
                val receiver = state as SemanticsPropertyReceiver
                val info = d_2(20, 1)
                receiver.set(v_2.f, info)
                Unit
            }

            27 -> (state as Card).maskedPan

            28 -> {
                state as CreationExtras
                FeatureComponentHolder.get().viewModel()
            }

            else -> {
                // Any number outside 0 to 28 lands here, so it also expects CreationExtras and
                // returns FeatureComponentHolder's child view model.
                state as CreationExtras
                FeatureComponentHolder.get().childViewModel()
            }
        }
    }
}
