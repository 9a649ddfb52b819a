/*
 * A single Function1 whose `kind`, fixed at construction, selects one of many unrelated bodies on
 * each call. Most branches cast the argument to the type they expect, so passing the wrong type
 * throws ClassCastException. Branches cover several kinds of work: they set animation timings and
 * transitions, build Android views, and derive AccountDetailsState values. Others fetch view
 * models from component holders, register navigation destinations and set flags. Several kinds
 * share a body: 0 and 1, 7 and 8, 10 and 14, 18 and 20, and 23 through 26. Any kind outside 0 to
 * 28 treats the argument as a list.
 */
package cashback.ui3

import android.content.Context
import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.ixtario.content.ScreenComponents
import app.zallelix.ZalleLixComponentHolder
import app.compose.screens8.ScreenStateHolder
import app.finpicker.navigation.BottomSheetDestinationContent
import app.navargs.NavArgType
import app.resources2.SigningConfig
import app.welcome.res.WelcomeComponentHolder
import animation.KeyframesBuilder
import dynamicui.routes.DynamicBottomSheet
import dynamicui.routes.DynamicInnerScreen
import dynamicui.routes.DynamicScreen
import dynamicui.routes.DynamicScreenFlows
import loanrequest.MiroVanHolder
import ru.telvoro.brimemex.presentation.model.AccountDetailsLceState
import ru.telvoro.brimemex.presentation.model.AccountDetailsState
import ru.telvoro.brimemex.presentation.model.AccountDetailsTab
import ru.telvoro.soldetra.presentation.model.ScreenModel
import ru.telvoro.libs.pdfviewer.PdfViewer
import ru.telvoro.selfbindingforthecard.presentation.model.acccountselection.AccountSelectionState
import ru.telvoro.alrazo.widget.cell.GarroVoInput
import kotlin.reflect.typeOf
import app.cache.state.ComposableLambda
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavDeepLink
import androidx.compose.animation.ContentTransform

/**
 * Single-argument lambdas; [kind] selects which one runs.
 */
class ScreenLambdas(
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * The argument is ignored by kinds 3, 5, 18–21, 27 and 28. Side-effect branches return Unit.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kinds 0 and 1 both set a 200 ms keyframe duration on the builder they receive.
        0 -> {
            (p1 as KeyframesBuilder).durationMillis = 200
            Unit
        }
        1 -> {
            (p1 as KeyframesBuilder).durationMillis = 200
            Unit
        }
        2 -> (p1 as GraphicsLayerScope).run {
            val value = B1(4)
            B(value)
            f(value)
        }
        // Always returns Int.MAX_VALUE, whatever the argument.
        3 -> Int.MAX_VALUE
        // Builds a multi-line, enabled input that fills the parent's width and wraps its content
        // height.
        4 -> (p1 as Context).run {
            GarroVoInput(this).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                )
                setSingleLine(false)
                isEnabled = true
            }
        }
        // The value is obtained through the holder's singleton instance and does not depend on the
        // argument.
        5 -> ZalleLixComponentHolder
            .instance
            .component2()
            .componentLazy()
        // Pairs a default fade-in with a default fade-out into one ContentTransform for animated
        // content.
        6 -> (p1 as AnimatedContentTransitionScope<*>).run {
            val enter = fadeIn()
            val exit = fadeOut()
            d1.l_2.b_3
            ContentTransform(enter, exit)
        }
        // Halves the float, so 3f becomes 1.5f; kind 8 does the same.
        7 -> (p1 as Float).times(0.5f)
        8 -> (p1 as Float).times(0.5f)
        // Creates a PdfViewer that fills its parent in both directions and is clipped to its
        // outline.
        9 -> (p1 as Context).run {
            PdfViewer(this, null, 4, 0).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                clipToOutline = true
            }
        }
        // Kinds 10–16 each map an AccountDetailsState through copy with one field replaced: the
        // tab, the load state, or a cleared event.
        10 -> (p1 as AccountDetailsState).copy(selectedTab = AccountDetailsTab.HISTORY_TAB)
        11 -> (p1 as AccountDetailsState).copy(lceState = AccountDetailsLceState.CONTENT)
        12 -> (p1 as AccountDetailsState).copy(lceState = AccountDetailsLceState.ERROR)
        13 -> (p1 as AccountDetailsState).copy(event = null)
        14 -> (p1 as AccountDetailsState).copy(selectedTab = AccountDetailsTab.HISTORY_TAB)
        15 -> (p1 as AccountDetailsState).copy(selectedTab = AccountDetailsTab.INFO_AND_SETTINGS_TAB)
        16 -> (p1 as AccountDetailsState).copy(lceState = AccountDetailsLceState.LOADING)
        // Dismisses the dialog handed in.
        17 -> (p1 as DialogInterface).run { dismiss() }
        // Kinds 18 and 20 create a non-dialog holder, while 19 creates a dialog one.
        18 -> ScreenStateHolder(isDialog = false)
        19 -> ScreenStateHolder(isDialog = true)
        20 -> ScreenStateHolder(isDialog = false)
        21 -> WelcomeComponentHolder
            .INSTANCE
            .welcomeComponent2()
            .viewModel()
        // Registration order is dynamic screens first, then the bottom-sheet destination, then
        // inner screens that take a ScreenModel argument.
        22 -> (p1 as NavGraphBuilder).run {
            ScreenComponents.registerPlugins(
                registry = this,
                screenComponentType = DynamicScreen::class,
                pagerStates = mapOf(),
                params = emptyList(),
                startType = DynamicScreenFlows.primaryFlow,
            )
            // Each deep link in this list is attached to the destination before it is added to the
            // graph.
            val deepLinks = emptyList<NavDeepLink>()
            val destination: r7.a0_2 = yw1.a_2(
                provider,
                DynamicBottomSheet::class,
                emptyMap(),
                ComposableLambda(BottomSheetDestinationContent(1), true, -175168218),
            )
            for (index in deepLinks.indices) {
                destination.b(deepLinks[index])
            }
            // The destination is added only after its deep links are attached.
            this.destination(destination)
            ScreenComponents.registerPlugins(
                registry = this,
                screenComponentType = DynamicInnerScreen::class,
                pagerStates = mapOf(
                    typeOf<ScreenModel>() to NavArgType(false, 4),
                ),
                params = emptyList(),
                startType = DynamicScreenFlows.tertiaryFlow,
            )
            Unit
        }
        // Kinds 23–26 all set the same flag to true and return Unit.
        23 -> {
            (p1 as r7.t0_2).a = true
            Unit
        }
        24 -> {
            (p1 as r7.t0_2).a = true
            Unit
        }
        25 -> {
            (p1 as r7.t0_2).a = true
            Unit
        }
        26 -> {
            (p1 as r7.t0_2).a = true
            Unit
        }
        // Returns the Error state without reading the argument.
        27 -> AccountSelectionState.Error
        28 -> MiroVanHolder
            .INSTANCE
            .component30()
            .viewModel()
        else -> (p1 as List<*>).run {
            SigningConfig.signingStatus
            // limitsLoaded becomes true exactly when the list has at least one element: an empty
            // list sets it to false, a one-element list to true.
            SigningConfig.limitsLoaded = !isEmpty()
        }
    }
}
