/*
 * Renders the rounding-replenishment screen from a RoundingReplenishmentState flow exposed by its
 * view model. RoundingReplenishmentScreen collects that flow, starting from a Skeleton
 * placeholder, and passes it to RoundingReplenishmentScaffold together with the view model's
 * perform function as the single event sink. The scaffold chooses a body by state: a loading
 * skeleton, the content with chip rows, an optional tip and a save button, or nothing for Error.
 * User actions travel back as RoundingReplenishmentEvent values, so apart from the snackbar host
 * these composables keep no screen state of their own.
 */
package meldalia.rounding.ui

import talvatra.TalvaTra
import talvatra.TorleViaModel
import app.tordalix.ViennaTordaLix
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import meldalia.replenishment.RoundingReplenishmentViewModel
import buttonstyle.actionButtonContainerStyle
import chips.item.ChipState
import chips.item.ChipsTextContainer
import chipsitem.ViennaChipsModel
import paddings.copy
import placeholders.ButtonSkeleton
import resources.R
import ru.telvoro.meldalia.presentation.model.rounding.RoundingReplenishmentEvent
import ru.telvoro.meldalia.presentation.model.rounding.RoundingReplenishmentState
import skeleton.SkeletonItem
import vienna.skeleton.SkeletonSingleModel
import skeleton.defaultSkeletonStyle
import snackbar.SnackBarHost
import snackbar.SnackBarHostState
import theme.LocalViennaTypography
import theme.ViennaColors
import app.vienna.tips.ViennaTip
import app.ui.text.Text
import ui.string

/**
 * Declared on BoxScope so the button can align to the bottom centre of the parent Box and sit over
 * the content instead of being laid out after it.
 */
@Composable
fun BoxScope.RoundingSaveButton(
    isBtnLoading: Boolean,
    onSaveClick: () -> Unit,
) {
    val buttonModifier = Modifier
        .align(Alignment.BottomCenter)
        .fillMaxWidth()
        .testTag("rounding_replenishment_save_btn_tag")
    // The default container style is built once only to read its content padding, and a second
    // style is then built with top and bottom set to 16.dp.
    TalvaTra(
        model = TorleViaModel(
            R.string.meldalia_button_done.string(),
            onSaveClick,
            loading = isBtnLoading
        ),
        modifier = buttonModifier,
        buttonStyle = actionButtonContainerStyle(
            contentPadding = actionButtonContainerStyle().contentPadding.copy(top = 16.dp, bottom = 16.dp)
        )
    )
}

/**
 * Must be called inside a Box because it places RoundingSaveButton through BoxScope, and the
 * full-size Column can extend underneath that button.
 */
@Composable
fun BoxScope.RoundingReplenishmentContent(
    content: RoundingReplenishmentState.Content,
    onSaveClick: () -> Unit,
    onSelectRounding: (String) -> Unit,
    onSelectMultiplier: (Int) -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        val stepsModifier = Modifier
            .testTag("rounding_replenishment_steps_tag")
        ViennaTordaLix(
            chips = content.roundings.map {
                // Destructures each item by position, so the item type's first three components
                // must be the value, the label text and the selection flag, in that order.
                val (value, text, isSelected) = it
                // The semantics selected flag mirrors the visual chip state, so accessibility
                // services and UI tests can read which chip is chosen.
                ViennaChipsModel(
                    text = ChipsTextContainer(AnnotatedString(text), null),
                    state = if (isSelected) ChipState.Selected else ChipState.Default,
                    modifier = Modifier.semantics { selected = isSelected },
                    onClick = { onSelectRounding(value) }
                )
            },
            modifier = stepsModifier
        )
        // The multiplier title and chip row are rendered only when the state enables multipliers;
        // otherwise content.multipliers is ignored.
        if (content.isMultiplierEnabled) {
            Text(
                text = R.string.meldalia_rounding_multiplier_title.string(),
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 16.dp),
                style = LocalViennaTypography.current.header20
            )
            ViennaTordaLix(
                chips = content.multipliers.map {
                    // Uses the same positional destructuring as the roundings, but here the value
                    // is an Int passed to onSelectMultiplier.
                    val (value, text, isSelected) = it
                    ViennaChipsModel(
                        text = ChipsTextContainer(AnnotatedString(text), null),
                        state = if (isSelected) ChipState.Selected else ChipState.Default,
                        modifier = Modifier.semantics { selected = isSelected },
                        onClick = { onSelectMultiplier(value) }
                    )
                },
                modifier = Modifier
                    .testTag("rounding_replenishment_multipliers_tag")
            )
        }
        // The tip is hidden when computedTip is empty or contains only whitespace, so a non-empty
        // tipTitle on its own never shows a tip.
        if (content.computedTip.isNotBlank()) {
            ViennaTip(
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 20.dp)
                    .testTag("rounding_replenishment_tips_tag"),
                title = content.tipTitle,
                description = content.computedTip,
            )
        }
    }
    // Emitted after the Column in the same BoxScope, so it is drawn on top of the content at the
    // bottom edge.
    RoundingSaveButton(content.isBtnLoading, onSaveClick)
}

@Composable
fun RoundingReplenishmentScreen(viewModel: RoundingReplenishmentViewModel) {
    // collectAsState needs an initial value, so a default Skeleton is shown until the flow first
    // emits, and the first frame is always a placeholder.
    val state by viewModel.state().collectAsState(RoundingReplenishmentState.Skeleton())
    // Passing perform as a function reference keeps the scaffold independent of the view model, so
    // it can be driven by any state and callback.
    RoundingReplenishmentScaffold(state, viewModel::perform)
}

@Composable
fun RoundingReplenishmentScaffold(
    state: RoundingReplenishmentState,
    onEvent: (RoundingReplenishmentEvent) -> Unit
) {
    // remember keeps the same snackbar host state across recompositions instead of creating a new
    // one each time.
    val snackBarHostState = remember { SnackBarHostState() }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { RoundingReplenishmentTopBar(state, onEvent) },
        snackbarHost = { SnackBarHost(snackBarHostState) },
        backgroundColor = ViennaColors.surfaceActiveDefault,
        content = { paddingValues ->
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
            ) {
                // Error leaves the Box empty, so only the top bar and the background colour remain
                // visible.
                when (state) {
                    is RoundingReplenishmentState.Skeleton ->
                        LoadingPlaceholder(state.withMultipliers)

                    is RoundingReplenishmentState.Content ->
                        RoundingReplenishmentContent(
                            content = state,
                            onSaveClick = { onEvent(RoundingReplenishmentEvent.OnSaveClick) },
                            onSelectRounding = {
                                onEvent(RoundingReplenishmentEvent.OnRoundingSelect(it))
                            },
                            onSelectMultiplier = {
                                onEvent(RoundingReplenishmentEvent.OnMultiplierSelect(it))
                            }
                        )

                    is RoundingReplenishmentState.Error -> Unit
                }
            }
        }
    )
}

/**
 * Скелетон экрана: одна строка чипсов, или две, если есть множители.
 */
@Composable
fun LoadingPlaceholder(withMultipliers: Boolean) {
    Column {
        // Trace: withMultipliers true gives 2 rows of 3 skeleton chips, 6 in all; false gives 1
        // row of 3.
        repeat(if (withMultipliers) 2 else 1) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 24.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                repeat(3) {
                    SkeletonItem(
                        SkeletonSingleModel(
                            PaddingValues(vertical = 16.dp),
                            70.dp,
                            40.dp,
                            16.dp,
                            defaultSkeletonStyle(),
                            false,
                            false
                        )
                    )
                }
            }
        }
        // The weighted Spacer takes the height left in the Column, which pushes ButtonSkeleton to
        // the bottom, where the real save button is aligned.
        Spacer(Modifier.weight(1f))
        ButtonSkeleton()
    }
}
