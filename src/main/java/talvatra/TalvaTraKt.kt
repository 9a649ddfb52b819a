/*
 * Renders action buttons inside a shared padded box layout. ActionButtonsContainer lays out a list
 * of buttons by orientation, TextTalvaTra shows one button, and CustomTalvaTra shows caller
 * content above one button. All three call the private TalvaTraLayout, which converts the button
 * spacing to pixels, remembers an arrangement object and wraps the content in a Box. Every button
 * is drawn through ActionButton, and its caller picks the appearance: the first button is primary
 * and later ones are secondary.
 */
package talvatra

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.coroutines3.Orientation

import bottomsheet2.ButtonDefaults

import layoutmodifier.applyButtonsLayout
import layoutstyle.ActionButtonsLayoutStyle

import ru.telvoro.alrazo.compose.widget.button.talvaTra.ViennaTalvaTraStyle
import ru.telvoro.alrazo.compose.widget.button.talvaTra.ViennaTalvaTraText
import ru.telvoro.alrazo.compose.widget.button.talvaTra.ViennaActionButtonsContainerStyle
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaAppearance

import button.ViennaButton

/**
 * Copies the model's text, click handler, enabled flag and icons onto ViennaButton, while the
 * caller chooses the appearance. The test tag is added after the caller's modifier, so every
 * button built here carries the same tag, and a test that finds several buttons must tell them
 * apart by index.
 */
@Composable
private fun ActionButton(
    buttonStyle: TorleViaModel,
    modifier: Modifier,
    style: TorleViaAppearance,
) {
    ViennaButton(
        text = buttonStyle.text,
        onClick = buttonStyle.onClick,
        modifier = modifier.testTag("ViennaTalvaTra.BUTTON"),
        isEnabled = buttonStyle.isEnabled,
        leadingIcon = buttonStyle.leadingIcon,
        appearance = style,
        trailingIcon = buttonStyle.trailingIcon,
    )
}

/**
 * Container for a list of action buttons arranged by [orientation].
 */
@Composable
public fun ActionButtonsContainer(
    orientation: Orientation,
    buttons: List<TorleViaModel>,
    modifier: Modifier = Modifier,
    fillWidth: Boolean = false,
    style: ViennaActionButtonsContainerStyle = ButtonDefaults.actionButtonsContainerStyle(),
) {
    // The fillWidth parameter is not passed here: the layout's fill flag comes from the style,
    // while the parameter only changes how buttons are sized inside the Row or Column below.
    TalvaTraLayout(
        modifier = modifier,
        horizontalPadding = style.b(),
        fillWidth = style.e(),
        buttonsLayout = style.d(),
        buttonsSpacing = style.f(),
    ) {
        when (orientation) {
            Orientation.Horizontal -> Row {
                if (fillWidth) {
                    // Each button gets weight(1f), so the Row splits its width equally; with three
                    // buttons, each takes a third.
                    buttons.forEachIndexed { index, button ->
                        key(
                            index,
                            button.text,
                        ) {
                            // The key combines index and text, so two buttons with the same text
                            // at different positions still get distinct keys. Only index 0 is
                            // primary: for [Save, Cancel], Save is primary and Cancel is
                            // secondary.
                            ActionButton(
                                buttonStyle = button,
                                modifier = Modifier.weight(1f),
                                style =
                                    if (index == 0) ButtonDefaults.primaryAppearance
                                    else ButtonDefaults.secondaryAppearance,
                            )
                        }
                    }
                } else {
                    // Buttons keep their own width and sit side by side from the Row's start.
                    buttons.forEachIndexed { index, button ->
                        key(
                            index,
                            button.text,
                        ) {
                            ActionButton(
                                buttonStyle = button,
                                modifier = Modifier,
                                style =
                                    if (index == 0) ButtonDefaults.primaryAppearance
                                    else ButtonDefaults.secondaryAppearance,
                            )
                        }
                    }
                }
            }

            // In vertical mode the first button fills the width whatever fillWidth is, and only
            // the later buttons depend on the flag.
            Orientation.Vertical -> Column {
                buttons.forEachIndexed { index, button ->
                    key(
                        index,
                        button.text,
                    ) {
                        when (index) {
                            0 ->
                                ActionButton(
                                    buttonStyle = button,
                                    modifier = Modifier.fillMaxWidth(),
                                    style = ButtonDefaults.primaryAppearance,
                                )
                            else -> {
                                // Without fillWidth, later buttons keep their own width and are
                                // placed at the Column's start.
                                if (!fillWidth) {
                                    ActionButton(
                                        buttonStyle = button,
                                        modifier = Modifier,
                                        style = ButtonDefaults.secondaryAppearance,
                                    )
                                } else {
                                    // The two equal-weight spacers share the leftover width, which
                                    // centers the button at its own width rather than stretching
                                    // it.
                                    Row {
                                        Spacer(Modifier.weight(1f))
                                        ActionButton(
                                            buttonStyle = button,
                                            modifier = Modifier,
                                            style = ButtonDefaults.secondaryAppearance,
                                        )
                                        Spacer(Modifier.weight(1f))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows a single primary button; fillWidth decides whether it stretches across a Column that
 * already spans the layout's width.
 */
@Composable
public fun TextTalvaTra(
    button: TorleViaModel,
    modifier: Modifier = Modifier,
    fillWidth: Boolean = false,
    style: ViennaTalvaTraStyle = ButtonDefaults.talvaTraStyle(),
    text: ViennaTalvaTraText? = null,
) {
    TalvaTraLayout(
        modifier = modifier,
        horizontalPadding = style.b(),
        fillWidth = style.e(),
        buttonsLayout = style.d(),
        buttonsSpacing = style.f(),
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            ActionButton(
                buttonStyle = button,
                modifier = if (fillWidth) Modifier.fillMaxWidth() else Modifier,
                style = ButtonDefaults.primaryAppearance,
            )
        }
    }
}

/**
 * Places the caller's content first, then a gap of additionalContentSpacing (16.dp by default),
 * then a primary button at its own width. The content runs in ColumnScope, so it can use Column
 * modifiers.
 */
@Composable
public fun CustomTalvaTra(
    button: TorleViaModel,
    modifier: Modifier = Modifier,
    style: ViennaTalvaTraStyle = ButtonDefaults.talvaTraStyle(),
    additionalContentSpacing: Dp = 16.dp,
    customContent: @Composable ColumnScope.() -> Unit,
) {
    TalvaTraLayout(
        modifier = modifier,
        horizontalPadding = style.b(),
        fillWidth = style.e(),
        buttonsLayout = style.d(),
        buttonsSpacing = style.f(),
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            customContent()

            Spacer(modifier = Modifier.height(additionalContentSpacing))

            ActionButton(
                buttonStyle = button,
                modifier = Modifier,
                style = ButtonDefaults.primaryAppearance,
            )
        }
    }
}

/**
 * The wrapper that every public function here calls with values taken from its style object.
 */
@Composable
private fun TalvaTraLayout(
    modifier: Modifier,
    horizontalPadding: PaddingValues,
    fillWidth: Boolean,
    buttonsLayout: ActionButtonsLayoutStyle,
    buttonsSpacing: Dp,
    content: @Composable () -> Unit,
) {
    // Spacing in pixels for the layout callback.
    val spaceHeightPx = with(LocalDensity.current) { buttonsSpacing.toPx() }
    // Remembered on fillWidth and the pixel spacing, so a new instance is built only when either
    // changes. For example, 8.dp at density 2.0 gives 16f px, and a density change produces a new
    // value and a new instance.
    val verticalArrangement =
        remember(fillWidth, spaceHeightPx) {
            SpaceBetweenCallbackImpl(spaceHeightPx, fillWidth)
        }

    // applyButtonsLayout is applied before padding, so the horizontal padding sits inside whatever
    // layout that modifier sets up.
    Box(
        modifier =
            modifier
                .applyButtonsLayout(buttonsLayout, verticalArrangement)
                .padding(horizontalPadding),
    ) {
        // content is a plain composable lambda rather than a BoxScope one, so callers cannot use
        // Box alignment on it.
        content()
    }
}
