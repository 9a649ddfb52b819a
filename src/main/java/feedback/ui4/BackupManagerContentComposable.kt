/*
 * Draws the contact block of the backup manager screen: a row of three labelled buttons (feedback,
 * call, write), then an e-mail cell that shows backupManagerState.backupManagerEmail with a copy
 * icon on the right. One class serves as composable content with two modes, and the constructor
 * used decides the mode. Every click handler is built from onAction and usually the state, then
 * kept in the composer's remembered slots. Each later run reuses a stored handler until its keys
 * change. All user input leaves through those handlers, so this code only reads state and never
 * changes it.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package feedback.ui4

import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import app.compose6.ClickableModifier

import app.compose7.ButtonDefaults

import app.utils.StringResources

import app.premium.PelbeZoStrings

import app.bundle.BundleFactory

import app.intents.IntentExtras

import app.ui.compose19.ComposeUtilsKt

import app.ui.layout.DescriptionFirstContent
import app.ui.layout.IconContent
import app.ui.layout.TextValue

import app.ui.compose11.AnnotatedText

import ui.button.actions.DefaultViennaLabelButtonAppearance
import ui.button.actions.ViennaLabelButtonModel

import theme.ColorTokens

import buttonrow.ButtonRowDefaults

import zh5.ViennaIconButtonDefaults

import app.resources8.ViennaIconIds

import garrovo.AnswerColors
import garrovo.ViennaSimpleCell

import ru.telvoro.pelbezo.presentation.model.PelbeZoState

/**
 * Implementing Function2<Composer, Int, Unit> lets an instance be called with a composer and
 * change flags like any composable lambda. All three fields are set once in a constructor and
 * never reassigned.
 */
class BackupManagerContentComposable : Function2<Composer, Int, Unit> {

    // 0: recomposes the backup manager content, otherwise: draws the contact buttons and the e-mail cell
    val kind : Int
    /**
     * This is the key for every remembered click handler. composer.changed compares it by equality
     * with the value stored on the previous run, so passing an unequal lambda rebuilds all five
     * handlers.
     */
    val onAction : (PelbeZoState.PelbeZoInternalAction) -> Unit
    /**
     * It is read only for backupManagerEmail. It is keyed with changedInstance, which compares by
     * reference, so a new but equal state object still rebuilds the four handlers that take it.
     */
    val backupManagerState : PelbeZoState.ScreenState.BackupManagerContentState

    /**
     * This builds the drawing variant: kind becomes 1, so invoke takes the else branch.
     */
    constructor(onAction: (pelbeZoInternalAction: PelbeZoState.PelbeZoInternalAction) -> Unit,
                backupManagerState: PelbeZoState.ScreenState.BackupManagerContentState) {
        kind = 1
        this.onAction = onAction
        this.backupManagerState = backupManagerState
    }

    // The int argument is not used; this constructor always builds the recomposition variant.
    constructor(kind : Int, onAction: (pelbeZoInternalAction: PelbeZoState.PelbeZoInternalAction) -> Unit,
                backupManagerState: PelbeZoState.ScreenState.BackupManagerContentState) {
        this.kind = 0
        this.onAction = onAction
        this.backupManagerState = backupManagerState
    }

    override fun invoke(composer: Composer, changed: Int)
    {
        when (kind) {
            0 -> {
                // The fixed updateChangedFlags(1) is passed instead of the incoming changed value,
                // so BackupManagerContent always gets the same flags whatever this call received.
                BackupManagerContent(backupManagerState, onAction, composer, updateChangedFlags(1))
            }
            else -> {
                // The body runs only when composer.shouldExecute returns true. The second argument is false
                // only when the low two bits of changed equal 2: changed = 6 gives 6 and 3 = 2, so
                // false, while changed = 3 gives true.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // This is the remember pattern used for every handler below. The handler is
                    // rebuilt when either key differs from the previous run, or on the first run,
                    // when the slot still holds Composer.Empty. Example: if the same onAction
                    // comes with a new state instance, feedbackChanged is true and a fresh handler
                    // replaces the old one.
                    val feedbackChanged = composer.changed(onAction) or composer.changedInstance(backupManagerState)
                    // Each rememberedValue call reads the next slot in order. The five remember
                    // blocks must therefore run in the same order on every pass, or a handler
                    // would be read from another block's slot.
                    var onFeedbackClick = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (feedbackChanged || onFeedbackClick == empty) {
                        // The first argument 1 picks this handler's role. Calls 2, 3 and 4 below
                        // build the other handlers of the same type.
                        onFeedbackClick = AmountCalculator(1, onAction, backupManagerState)
                        composer.updateRememberedValue(onFeedbackClick)
                    }
                    // rememberedValue returns an untyped value, so the cast relies on this slot
                    // always holding the handler stored just above.
                    val feedbackClick = onFeedbackClick as () -> Unit
                    val feedbackIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_fav_empty_star_, composer, 0)
                    val feedbackText = StringResources.stringResource(composer, PelbeZoStrings.pelbezo_feedback)
                    val feedbackButton = ViennaLabelButtonModel(feedbackClick, feedbackIcon, feedbackText, false, null, 496)

                    val callChanged = composer.changed(onAction) or composer.changedInstance(backupManagerState)
                    var onCallClick = composer.rememberedValue()
                    if (callChanged || onCallClick == empty) {
                        onCallClick = AmountCalculator(2, onAction, backupManagerState)
                        composer.updateRememberedValue(onCallClick)
                    }
                    val callClick = onCallClick as () -> Unit
                    val callIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_phone, composer, 0)
                    val callText = StringResources.stringResource(composer, PelbeZoStrings.pelbezo_call)
                    val callButton = ViennaLabelButtonModel(callClick, callIcon, callText, false, null, 496)

                    // This handler is keyed only on onAction and is built without the state, so a
                    // new state instance alone does not rebuild it.
                    val writeChanged = composer.changed(onAction)
                    var onWriteClick = composer.rememberedValue()
                    if (writeChanged || onWriteClick == empty) {
                        onWriteClick = AccessViaEmailCall(13, onAction)
                        composer.updateRememberedValue(onWriteClick)
                    }
                    val writeClick = onWriteClick as () -> Unit
                    val writeIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_chat_2, composer, 0)
                    val writeText = StringResources.stringResource(composer, PelbeZoStrings.pelbezo_write_v2)
                    // The models reach defaultWidthTableRow in this order: feedback, call, write.
                    val buttonModels = listOf(
                        feedbackButton,
                        callButton,
                        ViennaLabelButtonModel(writeClick, writeIcon, writeText, false, null, 496)
                    )

                    // The button colours and styles are built on every run and are not kept in
                    // remembered slots.
                    val iconButtonAppearance = ViennaIconButtonDefaults.createAppearanceWithColors(
                        ButtonDefaults.colors(
                            ColorTokens.contentPrimary,
                            ColorTokens.contentDisabled,
                            ColorTokens.surfaceSecondary(composer),
                            ColorTokens.surfacePressed,
                            composer,
                            0,
                            0
                        ),
                        composer
                    )
                    val labelTextColor = ColorTokens.textPrimary
                    val labelButtonStyle = ComposeUtilsKt.labelButtonStyle(0L, 0L, null, null, 0L, composer, 127)
                    // No modifier is passed here (null), unlike the tagged modifier in
                    // ManagerButtonsComposable.
                    IntentExtras.defaultWidthTableRow(
                        buttonModels,
                        null,
                        ButtonRowDefaults.appearance(
                            0.0F,
                            null,
                            DefaultViennaLabelButtonAppearance(iconButtonAppearance, labelTextColor, labelButtonStyle),
                            i_2.g,
                            false,
                            composer,
                            951
                        ),
                        composer,
                        0,
                        2
                    )
                    // This is called with 20 after the button row and with 12 after the e-mail
                    // cell, each time on a fresh Modifier.
                    j2_2.c(composer, b3_2.e(Modifier, 20))

                    val emailChanged = composer.changed(onAction) or composer.changedInstance(backupManagerState)
                    var onEmailClick = composer.rememberedValue()
                    // The cell and its copy icon get separate handlers (3 and 4). A click on the
                    // cell body and a click on the icon therefore reach onAction through different
                    // objects.
                    if (emailChanged || onEmailClick == empty) {
                        onEmailClick = AmountCalculator(3, onAction, backupManagerState)
                        composer.updateRememberedValue(onEmailClick)
                    }
                    val cellModifier = ClickableModifier.clickable(Modifier, false, null, null, onEmailClick as () -> Unit, 15)
                    // The label comes from the pelbezo_email string resource, and the value is the
                    // state's e-mail text, read again on every run.
                    val emailContent = DescriptionFirstContent(
                        TextValue(
                            AnnotatedText(StringResources.stringResource(composer, PelbeZoStrings.pelbezo_email)),
                            Int.MAX_VALUE
                        ),
                        TextValue(AnnotatedText(backupManagerState.backupManagerEmail), Int.MAX_VALUE)
                    )
                    val copyIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_copy, composer, 0)
                    val copyChanged = composer.changed(onAction) or composer.changedInstance(backupManagerState)
                    var onCopyClick = composer.rememberedValue()
                    if (copyChanged || onCopyClick == empty) {
                        onCopyClick = AmountCalculator(4, onAction, backupManagerState)
                        composer.updateRememberedValue(onCopyClick)
                    }
                    val copyClick = onCopyClick as () -> Unit
                    val rightImage = IconContent(null, copyIcon, copyClick, 8)
                    val secondaryColor = ColorTokens.textSecondary
                    // textSecondary is passed in two of the colour slots and textPrimary in the
                    // first, the same colour the button labels use.
                    ViennaSimpleCell.render(
                        emailContent,
                        rightImage,
                        cellModifier,
                        false,
                        false,
                        null,
                        null,
                        null,
                        AnswerColors.cellColors(labelTextColor, 0L, secondaryColor, 0L, 0L, secondaryColor, composer, 26),
                        composer,
                        0,
                        248
                    )
                    j2_2.c(composer, b3_2.e(Modifier, 12))
                } else {
                    // When execution is skipped, the group keeps what it emitted last time, and no
                    // handler or remembered slot is touched.
                    composer.skipToGroupEnd()
                }
            }
        }
    }

}
