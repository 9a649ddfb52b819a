/*
 * Builds a full-screen form field editor with navigation buttons. FormEditorWithDialog draws a
 * background column holding a Box. In the Box, the editor content sits 48dp below the top, and
 * navigation buttons are pinned over it at the bottom center. The editor column first shows the
 * animated text input for the current state model, then the content specific to that state. The
 * input animation slides and fades between models and attaches the text listener and keyboard
 * action to each model's state before drawing it. Which navigation steps appear, and where the
 * main button sits, depend on the model's position in the flow.
 */
package lansaria.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.using
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import app.lansaria.input.NavListenerState
import app.layout.Alignment2
import navsteps.NavigationSteps
import resources.PaperlessFormResources
import shape.ShapeTokens
import theme.ColorTokens

import ru.telvoro.lansaria.presentation.model.FormEditorStateModel
import ru.telvoro.lansaria.presentation.model.FormFieldModel
import ru.telvoro.lansaria.presentation.ui.compose.OnDialogNavButtonClickListener
import ru.telvoro.lansaria.presentation.ui.compose.OnDropdownItemClickListener
import ru.telvoro.lansaria.presentation.ui.compose.OnTextInputChangedListener

@Composable
private fun FormEditorScreen(
    modifier: Modifier,
    model: FormEditorStateModel,
    onInputChangedListener: OnTextInputChangedListener,
    onKeyboardClick: (KeyboardActionScope.() -> Unit)?,
    onDropdownItemClickListener: OnDropdownItemClickListener?,
) {
    Column (
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A DropDownInputModel is animated through its simpleInputModel, while
        // FormEditorStateContent below still gets the whole dropdown model, so the text input and
        // the dropdown items come from the same state object.
        val inputModel = if (model is FormEditorStateModel.DropDownInputModel) model.simpleInputModel else model
        InputAnimatedContent(inputModel,onInputChangedListener,onKeyboardClick)

        FormEditorStateContent(model,onDropdownItemClickListener)
    }
}


@Composable
fun FormEditorWithDialog(
    modifier: Modifier = Modifier,
    model: FormEditorStateModel,
    onInputChangedListener: OnTextInputChangedListener,
    onDialogNavButtonClickListener: OnDialogNavButtonClickListener,
    onKeyboardClick: (KeyboardActionScope.() -> Unit)? = null,
    onDropdownItemClickListener: OnDropdownItemClickListener? = null,
) {
    Column(
        j2_2.j(
            j2_2.k(
                modifier
                    .fillMaxSize()
                    .background(
                        color = ColorTokens.dynamicColorLowerG(),
                        shape = ShapeTokens.BackgroundShape,
                    )
            )
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // NavigationButtons is placed after this child in the Box, so it is drawn on top of
            // the editor content and aligned to the bottom center instead of following it in the
            // layout.
            FormEditorScreen(
                modifier = Modifier.fillMaxSize().padding(top = 48.dp),
                model = model,
                onInputChangedListener = onInputChangedListener,
                onKeyboardClick = onKeyboardClick,
                onDropdownItemClickListener = onDropdownItemClickListener,
            )

            NavigationButtons(
                modifier = Modifier.align(Alignment.BottomCenter),
                model = model.field,
                navListenerState = model.position,
                isRightAndCenter = model.isSingleNavDirectionFlow,
                onClickListener = onDialogNavButtonClickListener
            )
        }
    }
}

@Composable
private fun InputAnimatedContent(
    model: FormEditorStateModel,
    listener: OnTextInputChangedListener,
    onKeyboardAction: (KeyboardActionScope.() -> Unit)?,
) {
    // A new targetState value starts the transition. The incoming input slides in from the start
    // edge on a low-bouncy spring and fades in over 200 ms. The outgoing input slides out toward
    // the start edge and fades out over 150 ms. SizeTransform with clip = false lets content draw
    // outside the container while its size springs to the new one.
    AnimatedContent(
        targetState = model,
        transitionSpec = {
            slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Start,
                spring(
                    dampingRatio = Spring.DampingRatioLowBouncy,
                    stiffness = Spring.StiffnessMediumLow
                )
            ) + fadeIn(
                animationSpec = tween(
                    durationMillis = 200,
                    easing = LinearOutSlowInEasing
                ),
                initialAlpha = 0f
            ) togetherWith
                    slideOutOfContainer(
                        AnimatedContentTransitionScope.SlideDirection.Start
                    ) + fadeOut(
                animationSpec = tween(
                    durationMillis = 150,
                    easing = FastOutSlowInEasing
                ),
                targetAlpha = 0f
            ) using SizeTransform(
                clip = false,
                sizeAnimationSpec = { _, _ ->
                    spring(
                        stiffness = Spring.StiffnessMediumLow,
                        visibilityThreshold = IntSize.VisibilityThreshold
                    )
                }
            )
        },
        label = "inputAnimatedContent"
    ) { immutableModel ->
        val state = key(immutableModel.key) {
            // key(immutableModel.key) keeps remembered values apart per model key, and
            // remember(immutableModel) reruns the block only when the model changes, so the
            // listener and keyboard action are assigned once per model rather than on every
            // recomposition. A null state skips the assignment and is passed on as null.
            remember(immutableModel) {
                immutableModel.state?.also { it.listener =
                    listener
                    it.onKeyboardAction = onKeyboardAction
                }
            }
        }
        BaseInputState(state)
    }
}

@Composable
private fun NavigationButtons(
    modifier: Modifier,
    model: FormFieldModel,
    navListenerState: NavListenerState,
    isRightAndCenter:Boolean,
    onClickListener: OnDialogNavButtonClickListener,
) {

    // In a single-direction flow, the first field puts the main button at RIGHT, and the last and
    // middle fields put it at CENTER. For example, FIRST with isRightAndCenter true gives RIGHT.
    // Otherwise the main button is always at CENTER.
    val mainItemAlignment = if (isRightAndCenter) {
        when (navListenerState) {
            NavListenerState.FIRST ->  Alignment2.RIGHT
            NavListenerState.LAST -> Alignment2.CENTER
            NavListenerState.MIDDLE ->  Alignment2.CENTER
        }
    } else {
        Alignment2.CENTER
    }

    // FIRST offers RIGHT and CENTER, LAST offers LEFT and CENTER, and MIDDLE offers all three
    // positions.
    val items = when (navListenerState) {
        NavListenerState.FIRST -> {
            listOf(
                Alignment2.RIGHT,
                Alignment2.CENTER,
            )
        }

        NavListenerState.LAST -> {
            listOf(
                Alignment2.LEFT,
                Alignment2.CENTER,
            )
        }

        NavListenerState.MIDDLE -> {
            listOf(
                Alignment2.LEFT,
                Alignment2.CENTER,
                Alignment2.RIGHT,
            )
        }
    }


    // The lambda ignores the Alignment2 it receives and always reports the current field to
    // onMainButtonClicked. Keying remember on both the listener and the model builds a new lambda
    // only when one of them changes.
    val mainButtonClickAction = remember(onClickListener, model) {
        { _: Alignment2 -> onClickListener.onMainButtonClicked(model) }
    }
    // The test tag lets UI tests find the navigation buttons.
    NavigationSteps(
        modifier = modifier.testTag("lansaria_editor_navigation_buttons"),
        items = items,
        mainButtonTitle = stringResource(PaperlessFormResources.paperless_form_field_editor_main_button_text),
        mainItemAlignment = mainItemAlignment,
        onMainButtonClicked = mainButtonClickAction,
    )
}
