/*
 * Renders one of three self-employed screen bodies from a single holder whose private constructor
 * is reached only through three typed constructors, which set mode to 0, 1 or 2. Each constructor
 * stores its own types in the shared untyped fields, and invoke casts them back by mode, so a
 * field's real type depends on which constructor built the object. The argument passed to invoke
 * is also mode-dependent: a navigation destination for mode 0 and padding for the other modes.
 * Click handlers are wrapped in remember so they are rebuilt only when their keys change.
 */
package selfemployed.ui

import app.ui.compose.EventClickAction2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.d0_2
import androidx.compose.ui.unit.dp
import buttons.ActionButton
import talvatra.TorleViaModel
import buttonstyles.ButtonStyles
import callbacks.LayoutSizeCallback
import gartero.ui.util.StateUpdate
import openbusiness.error.ClickEventDispatch
import app.ui.helpers3.AppHelpers
import lazylists.LazyLists
import app.compose6.BackgroundModifiers
import app.lounge.nav.LazyRouteFactory
import productdetails.ProductDetailsListContent
import app.livedata.RequestQueueHolder
import selfemployed.resources.SelfEmployedStrings
import ru.telvoro.calvaro.presentation.model.StateData
import ru.telvoro.calvaro.presentation.ui.CalvaNorContent
import ru.telvoro.calvaro.presentation.ui.JalmeRenContent
import ru.telvoro.mimemex.presentation.model.ProductDetailsModel
import ru.telvoro.mimemex.presentation.model.state.ComponentState
import ru.telvoro.selfemployed.presentation.model.SelfEmployedNetworkState
import ru.telvoro.selfemployed.presentation.model.SelfEmployedScreenNavigation
import ru.telvoro.calvaro.presentation.JalmeRen
import storefront.loadingList
import app.utils.StringResources
import theme.ColorTokens as AppTheme
import theme.ColorTokens

/**
 * Holds the inputs for one screen variant; the fields are typed Any because each mode puts
 * different types in them, and only the matching branch of invoke casts them back.
 */
class SelfEmployedScreenContent private constructor(
    // Selects which of the three screen contents invoke renders.
    val mode: Int,
    val state: Any,
    val isEnabled: Boolean,
    val data: Any,
    val secondary: Any,
    val onNavigate: (Any) -> Unit,
    val isActive: Boolean,
    val title: String,
    val description: Any,
) {
    /**
     * Mode 0 variant: title keys the first click action in Main, description keys the second, and
     * secondary is the text shown by DownloadButton.
     */
    constructor(
        state: SelfEmployedNetworkState,
        isEnabled: Boolean,
        data: RequestQueueHolder,
        onNavigate: (Any) -> Unit,
        title: String,
        description: String,
        secondary: String,
        isActive: Boolean,
    ) : this(0, state, isEnabled, data, secondary, onNavigate, isActive, title, description)

    /**
     * Mode 1 variant: secondary is a MutableIntState handed both to the list content and to the
     * button's layout callback, so those two share one integer.
     */
    constructor(
        state: ComponentState,
        onNavigate: (Any) -> Unit,
        data: List<*>,
        description: ProductDetailsModel.Terms,
        title: String,
        isEnabled: Boolean,
        isActive: Boolean,
        secondary: MutableIntState,
    ) : this(1, state, isEnabled, data, secondary, onNavigate, isActive, title, description)

    /**
     * Mode 2 variant: data and secondary are passed unchanged to JalmeRen, and state supplies the
     * loading/data result that picks what is drawn.
     */
    constructor(
        state: StateUpdate<*>,
        isEnabled: Boolean,
        data: JalmeRenContent,
        secondary: CalvaNorContent,
        onNavigate: (Any) -> Unit,
        isActive: Boolean,
        title: String,
        description: String,
    ) : this(2, state, isEnabled, data, secondary, onNavigate, isActive, title, description)

    @Composable
    operator fun invoke(value: Any) {
        when (this.mode) {
            0 -> {
                val state = this.state as SelfEmployedNetworkState
                val data = this.data as RequestQueueHolder
                val description = this.description as String
                val secondary = this.secondary as String
                when (value as SelfEmployedScreenNavigation) {
                    SelfEmployedScreenNavigation.Main -> {
                        // Only LoadingContent sets the flag; every other network state renders the
                        // content as not loading.
                        val isLoading = state == SelfEmployedNetworkState.LoadingContent
                        val function = this.onNavigate
                        // Keyed on the callback and title, so the action is rebuilt only when one
                        // of them changes, not on every recomposition.
                        val onRetry = remember(function, this.title) { EventClickAction2(function, this.title, 1) }
                        val function2 = this.onNavigate
                        SelfEmployedContent(
                            isLoading,
                            this.isEnabled,
                            data,
                            onRetry,
                            remember(function2, description) {
                                EventClickAction2(function2, description, 2)
                            },
                            this.onNavigate,
                        )
                    }

                    SelfEmployedScreenNavigation.DownloadTemplate -> DownloadButton(
                        secondary,
                        this.onNavigate,
                        this.isActive,
                    )

                    // Error stub: title, description and button text come from string resources,
                    // and the two remembered actions are rebuilt only when onNavigate changes.
                    SelfEmployedScreenNavigation.ContentError -> {
                        val resources = StringResources.text(SelfEmployedStrings.self_employed_error_stub_view_title)
                        val resources2 =
                            StringResources.text(SelfEmployedStrings.self_employed_error_stub_view_description)
                        val resources3 = StringResources.text(SelfEmployedStrings.self_employed_error_stub_view_button)
                        val function3 = this.onNavigate
                        val onRetry2 = remember(function3) { ClickEventAction(11, function3) }

                        val function4 = this.onNavigate
                        ActionScreen(
                            resources,
                            resources2,
                            resources3,
                            onRetry2,
                            remember(function4) { ClickEventAction(12, function4) },
                        )
                    }

                    SelfEmployedScreenNavigation.StopFisaChange -> {
                        val resources4 = StringResources.text(SelfEmployedStrings.self_employed_fisa_stop_snack_bar)
                        // remember without keys keeps a single factory for this composition
                        // position; it fills the slot where the other ActionScreen calls pass a
                        // remembered click action.
                        val lazyRouteFactory = remember { LazyRouteFactory(6) }
                        val function7 = this.onNavigate
                        // Description and button text are null, so only the snack bar text is
                        // supplied for this destination.
                        ActionScreen(
                            resources4,
                            null,
                            null,
                            lazyRouteFactory,
                            remember(function7) { ClickEventAction(6, function7) },
                        )
                    }

                    // Missing-email stub uses ContentScaffold instead of ActionScreen but follows
                    // the same pattern of three strings and two remembered actions.
                    SelfEmployedScreenNavigation.InvalidEmail -> {
                        val resources5 =
                            StringResources.text(SelfEmployedStrings.self_employed_email_missing_stub_view_title)
                        val resources6 =
                            StringResources.text(SelfEmployedStrings.self_employed_email_missing_stub_view_subtitle)
                        val resources7 =
                            StringResources.text(SelfEmployedStrings.self_employed_email_missing_stub_view_button)
                        val function5 = this.onNavigate
                        val onRetry3 = remember(function5) { ClickEventAction(13, function5) }

                        val function6 = this.onNavigate
                        ContentScaffold(
                            resources5,
                            resources6,
                            resources7,
                            onRetry3,
                            remember(function6) { ClickEventAction(14, function6) },
                        )
                    }
                }
            }

            1 -> {
                val state2 = this.state as ComponentState
                val data2 = this.data as List<*>
                val description2 = this.description as ProductDetailsModel.Terms
                val state3 = this.secondary as MutableIntState
                // The incoming PaddingValues are applied to the outer Box, so the list and the
                // button both sit inside that padding.
                Box(
                    b3_2.d(b3_2.c(Modifier, 1.0f), 1.0f).padding(value as PaddingValues),
                    contentAlignment = androidx.compose.ui.b.a,
                ) {
                    LazyLists.column(
                        BackgroundModifiers.background(
                            j2_2.k(Modifier),
                            AppTheme.backgroundColor,
                            ColorTokens.backgroundShape,
                        ),
                        null,
                        PaddingValues(0.dp, 0.dp, 0.dp, 8.dp),
                        false,
                        Arrangement.spacedBy(8.dp),
                        null,
                        null,
                        false,
                        null,
                        remember(state2, onNavigate, data2, description2) {
                            ProductDetailsListContent(state2, data2, description2, onNavigate, state3)
                        },
                    )
                    // The button's modifier carries a remembered LayoutSizeCallback built on the
                    // same MutableIntState the list content receives, which links the button's
                    // layout to the list.
                    val buttonModifier = j2_2.k(
                        d0_2.h(
                            b3_2.d(Modifier, 1.0f).align(androidx.compose.ui.b.h),
                            remember { LayoutSizeCallback(27, state3) },
                        )
                    )
                    // The button title, enabled and active flags come from the constructor; its
                    // click dispatch is remembered per onNavigate.
                    ActionButton(
                        TorleViaModel(
                            title,
                            remember(onNavigate) {
                                ClickEventDispatch(22, onNavigate)
                            },
                            isEnabled,
                            isActive, null, 36,
                        ),
                        buttonModifier,
                        false,
                        ButtonStyles.style(null, false, null, 0.0f, null),
                        null,
                    )
                }
            }

            else -> {
                // Mode 2 also runs for any mode other than 0 or 1, but the constructors only ever
                // set 2 here.
                val state3 = this.state as StateUpdate<*>
                val data3 = this.data as JalmeRenContent
                val state4 = this.secondary as CalvaNorContent
                val description3 = this.description as String
                Box(b3_2.c(Modifier, 1.0f), contentAlignment = androidx.compose.ui.b.a) {
                    val stateLce = state3.stateLce
                    // While loading, only the loading list is drawn and the Box content returns
                    // early.
                    if (stateLce.isLoading()) {
                        loadingList(isEnabled)
                        return@Box
                    }
                    // A result that is neither loading nor data draws nothing inside the Box.
                    if (!stateLce.isData()) {
                        return@Box
                    }
                    // In the data case the value is cast to StateData and rendered with a scroll
                    // modifier followed by padding derived from the incoming PaddingValues.
                    JalmeRen(
                        stateLce.data()!! as StateData,
                        data3,
                        state4,
                        onNavigate,
                        isEnabled,
                        isActive,
                        title,
                        description3,
                        BackgroundModifiers.scroll(Modifier, BackgroundModifiers.rememberScroll(0), false, 14)
                            .padding(AppHelpers.paddingValues(value as PaddingValues, 0.0f, 0.0f, 0.0f, value.a(), 7)),
                    )
                }
            }
        }
    }
}
