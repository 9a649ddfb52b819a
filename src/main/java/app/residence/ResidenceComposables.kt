/*
 * Builds the residence-detection screen in Jetpack Compose from a ResidenceViewState and reports
 * every user action as a ResidenceViewEvent through one callback. ResidenceScreen switches between
 * a full-screen spinner during the session check and ResidenceScaffold. ResidenceScaffold shares
 * one scroll behavior between the large-title top bar and the nested-scroll connection that
 * collects scrolling from ResidenceContent. The content stacks description cells and read-only
 * country fields in a scrolling column, with a proceed button pinned to the bottom. The fields
 * never change their own text; taps only emit events, so new values arrive only through a new
 * state.
 */
package app.residence

import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import valnovia.R
import button.ViennaButton
import talvatra.TorleViaModel
import garrovo.ViennaSimpleCell
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import com.bumptech.glide.d_2
import designsystem.InternalDesignSystemIconIds
import app.clickableicon.ViennaDefaultClickableIconModel
import textinput.ViennaTextInputField
import loader.ProgressSize
import navscaffold.ViennaNavScaffoldDefault
import progress.ViennaCircularProgress
import ru.telvoro.valnovia.presentation.model.residence.ResidenceViewState
import scrollbehavior.ViennaTopBarScrollBehavior
import text.TitleText
import textfield.ViennaTextInputFieldDefaults
import textutils.isNullOrEmptyText
import theme.ColorTokens as ViennaTheme
import topbar.LargeTitleModel
import topbar.TopBarModel
import topbar.ViennaLargeTitleTopBar

@Composable
fun ResidenceContent(
    state: ResidenceViewState,
    onEvent: (ResidenceViewEvent) -> Unit,
    modifier: Modifier
){
    // Density is read here, in composable scope, because the onSizeChanged callback below runs
    // outside composition and needs it to turn the pixel height into dp.
    val localDensity = LocalDensity.current
    // Measured height of the bottom button, kept as padding under the scrollable content
    val bottomBarHeightState = remember { mutableStateOf(0.dp) }
    // The Box lets the button overlay the column at the bottom, and the column's bottom padding
    // lets its last field scroll clear of the button instead of staying hidden under it.
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        // Padding comes after verticalScroll, so the bottom space is part of the scrollable
        // content rather than a fixed gap outside it.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(bottom = bottomBarHeightState.value)
        ) {
            ViennaSimpleCell(
                content = TitleFirstContent(
                    title = TextValue(
                        stringResource(R.string.valnovia_residence_detection_top_description)
                    ),
                    null
                )
            )
            // The text depends on isCitizenshipAvailable, the same flag that decides below whether
            // the citizenship field is shown.
            ViennaSimpleCell(
                content = TitleFirstContent(
                    title = TextValue(
                        if (state.isCitizenshipAvailable)
                            stringResource(R.string.valnovia_residence_detection_bottom_description_foreign)
                        else
                            stringResource(R.string.valnovia_residence_detection_bottom_description)
                    ),
                    null
                )
            )
            // A null birth country gives a null value, so the field shows the hint as placeholder
            // together with the chevron.
            CountryField(
                value = state.birthCountry?.name,
                isError = state.isBirthCountryInError,
                hint = stringResource(R.string.valnovia_residence_born_country_input_hint),
                errorText = stringResource(R.string.valnovia_residence_born_country_input_error_text),
                enabled = false,
                onClick = { onEvent(ResidenceViewEvent.OnBornCountryInputTap) }
            )
            // The citizenship field is composed only when the flag is true; its hint comes from
            // the selector placeholder string and its errorText from the selector hint string.
            if (state.isCitizenshipAvailable) {
                CountryField(
                    value = state.citizenshipCountry?.name,
                    isError = state.isCitizenshipInError,
                    hint = stringResource(R.string.valnovia_residence_citizenship_selector_placeholder),
                    errorText = stringResource(R.string.valnovia_residence_citizenship_selector_hint),
                    enabled = false,
                    onClick = { onEvent(ResidenceViewEvent.OnCitizenshipInputTap) }
                )
            }

            // belriRio is passed as a String as it stands, while the two fields above read name
            // from a nullable country.
            CountryField(
                value = state.belriRio,
                isError = state.isBelriRioInError,
                hint = stringResource(R.string.valnovia_residence_tax_residence_input_hint),
                errorText = stringResource(R.string.valnovia_residence_tax_residence_input_error_text),
                enabled = false,
                onClick = { onEvent(ResidenceViewEvent.OnBelriRioInputTap) }
            )
        }
        // The state's isDocsLoading flag is handed to the button model as isLoading, and every tap
        // emits OnSubmitTap.
        ViennaButton(
            model = TorleViaModel(
                title = stringResource(R.string.valnovia_residence_proceed_btn_title),
                onTap = { onEvent(ResidenceViewEvent.OnSubmitTap) },
                isLoading = state.isDocsLoading
            ),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .onSizeChanged {
                    // Each new button size is converted to dp and written to state, which
                    // recomposes the column with that bottom padding; the first frame uses 0.dp,
                    // and 168 px at density 2.0 becomes 84.dp.
                    bottomBarHeightState.value = with(localDensity) { it.height.toDp() }
                }
        )
    }
}

/**
 * Draws one tappable country input: null becomes an empty string, typed input is dropped by the
 * empty onValueChange, and onClick is passed with the modifier to d_2.x.
 */
@Composable
fun CountryField(
    value: String?,
    isError: Boolean,
    hint: String,
    errorText: String,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // Placeholder and chevron are shown only while no value is set
    val isEmpty = value.isNullOrEmptyText()
    // Both backgrounds get the same secondary color, so the field looks the same in either enabled
    // state.
    val colors = ViennaTextInputFieldDefaults.colors(
        backgroundColor = ViennaTheme.backgroundSecondary,
        disabledBackgroundColor = ViennaTheme.backgroundSecondary
    )
    // The hint always serves as the label but as the placeholder only while empty, and the field
    // height is fixed through dimensions(24).
    ViennaTextInputField(
        modifier = d_2.x(Modifier, onClick),
        value = value ?: "",
        onValueChange = {},
        placeholder = if (isEmpty) hint else null,
        label = hint,
        trailingIcon = if (isEmpty) InternalDesignSystemIconIds.vienna_icon_chevron else null,
        errorText = errorText,
        isError = isError,
        colors = colors,
        dimensions = ViennaTextInputFieldDefaults.dimensions(24)
    )
}

/**
 * Centered large spinner filling the screen, shown by ResidenceScreen while the session check
 * runs.
 */
@Composable
fun ResidencePlaceholder() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        ViennaCircularProgress(size = ProgressSize.Large)
    }
}

@Composable
fun DetectionTopBar(
    scrollBehavior: ViennaTopBarScrollBehavior,
    onEvent: (ResidenceViewEvent) -> Unit
) {
    // The same TitleText fills both slots of LargeTitleModel.
    val title = TitleText(stringResource(R.string.valnovia_residence_detection_title))
    val backIcon = painterResource(InternalDesignSystemIconIds.vienna_icon_back)
    // The back icon is the action button and emits OnBackTap, the same event the system back
    // handler sends in ResidenceScreen.
    ViennaLargeTitleTopBar(
        title = TopBarModel(LargeTitleModel(title, title), null, null),
        scrollBehavior = scrollBehavior,
        actionButton = ViennaDefaultClickableIconModel(
            null,
            null,
            { onEvent(ResidenceViewEvent.OnBackTap) },
            backIcon
        )
    )
}

@Composable
fun ResidenceScreen(
    state: ResidenceViewState,
    performVmEvent: (ResidenceViewEvent) -> Unit
) {
    // The crossfade is keyed only on isSessionCheckLoading, so it animates only when that flag
    // flips; other state changes recompose the visible branch in place.
    Crossfade(
        targetState = state.isSessionCheckLoading,
        modifier = Modifier.fillMaxSize(),
    ) { isLoading ->
        if (isLoading) {
            ResidencePlaceholder()
        } else {
            ResidenceScaffold(
                state = state,
                onEvent = performVmEvent,
            )
        }
    }
    // Registered outside the Crossfade, so system back sends OnBackTap both while loading and
    // after, leaving the response to the event handler.
    BackHandler { performVmEvent(ResidenceViewEvent.OnBackTap) }
}

@Composable
fun ResidenceScaffold(
    state: ResidenceViewState,
    onEvent: (ResidenceViewEvent) -> Unit
) {
    // One scroll behavior serves both sides: its nestedScrollConnection on the Scaffold receives
    // the column's scroll, and the top bar gets the same object.
    val scrollBehavior = ViennaNavScaffoldDefault.scrollBehavior()
    // The paddings passed into content make room for the top bar, and ResidenceContent applies
    // them through its modifier.
    Scaffold(
        modifier = j2_2.t(Modifier.nestedScroll(scrollBehavior.nestedScrollConnection)),
        topBar = {
            DetectionTopBar(
                scrollBehavior = scrollBehavior,
                onEvent = onEvent,
            )
        },
        content = { paddings ->
            ResidenceContent(
                state = state,
                onEvent = onEvent,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddings)
            )
        },
    )
}
