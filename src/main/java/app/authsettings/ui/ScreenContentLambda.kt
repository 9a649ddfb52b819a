/*
 * Dispatches on caseIndex to one of its branches, and every branch shares a single onAction
 * callback. Most branches take a Composer and an Int of change flags. They either skip when
 * nothing changed, or build a bar, button, status block or toggle whose click handler is
 * remembered in the composer and rebuilt only when onAction changes. Other branches hand onAction
 * straight to a child screen composable. The rest are plain adapters: they wrap their two
 * arguments into a survey or render-error event for onAction, or turn a pair of dismiss states
 * into a swipe direction and return the threshold onAction gives for it.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.authsettings.ui

import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.material.ThresholdConfig
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.j_2

import app.brokerage.TestTagModifier

import compose7.TorreTecHolder
import compose7.ArgumentsHelper

import app.compose6.BackgroundModifiers
import theme.ColorTokens
import app.utils.StringResources
import authsettings.AuthSettingsStrings
import app.bundle.BundleFactory
import bundle.ViennaCircleButtonWithSource
import app.resources8.ViennaIconIds
import app.clickableicon.ViennaDefaultClickableIconModel
import app.navbar.TopAppBarWithStrings
import app.navbar.ViennaDefaults
import app.ixtario.content.ToggleButton
import app.ixtario.content.TorleVia
import app.lansadex.ui.ThemeColorProvider
import app.chart2.TotalBalanceSection
import app.chart2.ClickEventCallback
import promotioncompose.DisableConfirmScreen
import app.eldalin.EldaLinStringRes
import forms.InsuranceDetails
import accountdetails.ui2.ScreenEventCallback
import app.talbenia.ui.StatusEventClickAction
import cashorder.presentation.ui.CashOrderAtmScreen
import cashorder2.StringIds
import renvinor.RenviNorIds
import talvatra.TextTalvaTra
import talvatra.ActionButtonModel
import buttonmodel.ViennaButtonModel
import torlevia.TorleViaDefaults
import buttonstyle.ButtonStyles
import app.ui.helpers3.AppHelpers
import ui.vienna.button.CircleButtonIconModel
import app.common.ui.ComposeHelpers
import graphics.ColorValue
import graphics.Shapes
import transfer.amount.ui.AboutAmountEventLambda
import brideren.StatusItemIllustration

import ru.telvoro.talbenia.presentation.model.TalbeNiaEvent
import ru.telvoro.talbenia.presentation.model.SurveyChoice
import ru.telvoro.talbenia.presentation.model.SurveyQuestionField
import ru.telvoro.pdfviewer.presentation.model.PdfViewerEvent
import ru.telvoro.pdfviewer.presentation.model.pdfwidget.PdfWidgetEvent

/**
 * caseIndex is fixed at construction and picks the branch that every invoke call runs. onAction is
 * the one callback each branch passes on or wraps, and only branch 11 uses the value it returns.
 */
class ScreenContentLambda(
    val caseIndex: Int,
    val onAction: (Any?) -> Any?,
) : (Any?, Any?) -> Any? {

    /**
     * Alternate argument order with onAction first. The middle Int is dropped, so two instances
     * that differ only in it behave the same.
     */
    constructor(onAction: (Any?) -> Any?, ignored: Int, caseIndex: Int) : this(caseIndex, onAction)

    /**
     * value and value2 are untyped, so each branch casts them to what it expects, and a wrong type
     * throws ClassCastException. Composable and adapter branches return Unit, while branch 11
     * returns a ThresholdConfig.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, value2: Any?): Any? {
        // Only branch 11 assigns this, and it stays null when no transition rule matches.
        var direction: ArgumentsHelper? = null
        val modifierBase = j_2.b
        // Composer.Empty is the marker rememberedValue returns when nothing is stored yet, so
        // comparing against it detects the first composition of a branch.
        val empty = Composer.Empty
        val onAction = this.onAction
        return when (caseIndex) {
            // Error status for cards used for auth: a broken-heart icon, a resolved title and one
            // button whose click goes through the callback remembered from onAction.
            0 -> {
                val composer = value as Composer
                val intValue = value2 as Int
                // The low two bits of the flags decide skipping. When intValue and 3 equals 2 the
                // caller reports no parameter change, so shouldExecute may return false and the
                // old output is kept. For example, intValue 2 gives 2, passing false, while
                // intValue 3 gives 3, passing true, so the body runs.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val modifier = b3_2.d(TestTagModifier.testTag(modifierBase, "cards_for_auth_error_content_status"), 1.0f)
                    val icon = BundleFactory.loadPainter(ViennaIconIds.vienna_icon_heart_broken, composer, 0)
                    val title = StringResources.resolve(composer, AuthSettingsStrings.authsettings_cards_for_auth_error_title)
                    val buttonText = StringResources.resolve(composer, AuthSettingsStrings.authsettings_cards_for_auth_error_button)
                    // The click callback is stored in the composer slot so recompositions reuse
                    // the same instance. It is replaced only when onAction differs from the last
                    // call or the slot is still empty, so a new onAction never hides behind a
                    // stale callback.
                    val changed = composer.changed(onAction)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === empty) {
                        remembered = AboutAmountEventLambda(15, onAction)
                        composer.updateRememberedValue(remembered)
                    }
                    val function = remembered as Function0<Unit>
                    StatusItemIllustration(icon, modifier, title, null,
                        ViennaButtonModel(12, buttonText, function, false), 0L, null, composer, 56, 232)
                } else {
                    // Skipping keeps whatever this group emitted last time, which is why this call
                    // is needed instead of just returning.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Delegating branch: value2 is cast but not used, and the child gets onAction with its
            // own flag value rather than the caller's flags.
            1 -> {
                val composer = value as Composer
                value2 as Int
                AmountFormatter.Content(onAction, composer, k_2.w(1))
                Unit
            }
            // Change-login top bar with back navigation, tagged so UI tests can find it. The title
            // is passed unresolved, unlike the resolved strings in branch 0.
            2 -> {
                val composer = value as Composer
                val intValue = value2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val modifier = TestTagModifier.testTag(modifierBase, "change_login_nav_bar")
                    val title = AuthSettingsStrings.authsettings_change_login
                    val changed = composer.changed(onAction)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === empty) {
                        remembered = AboutAmountEventLambda(21, onAction)
                        composer.updateRememberedValue(remembered)
                    }
                    AppHelpers.BackTopBar(modifier, remembered as Function0<Unit>, title, 384, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Change-password top bar. No modifier is passed, so the bar keeps its default.
            // Branches 3 and 4 differ only in the number given to the callback built from
            // onAction.
            3 -> {
                val composer = value as Composer
                val intValue = value2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val title = AuthSettingsStrings.authsettings_change_password_title
                    val changed = composer.changed(onAction)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === empty) {
                        remembered = AboutAmountEventLambda(26, onAction)
                        composer.updateRememberedValue(remembered)
                    }
                    AppHelpers.BackTopBar(null, remembered as Function0<Unit>, title, 0, composer, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Same bar as branch 3, with its own remembered callback instance.
            4 -> {
                val composer = value as Composer
                val intValue = value2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val title = AuthSettingsStrings.authsettings_change_password_title
                    val changed = composer.changed(onAction)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === empty) {
                        remembered = AboutAmountEventLambda(27, onAction)
                        composer.updateRememberedValue(remembered)
                    }
                    AppHelpers.BackTopBar(null, remembered as Function0<Unit>, title, 0, composer, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Same delegation pattern, to the change-login screen content.
            5 -> {
                val composer = value as Composer
                value2 as Int
                ChangeLoginScreens.Content(onAction, composer, k_2.w(1))
                Unit
            }
            // Filter circle button for the total balance area, tagged for tests and styled with
            // the skeleton preset from ComposeHelpers.
            6 -> {
                val composer = value as Composer
                val intValue = value2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val modifier = TestTagModifier.testTag(j2_2.q(j_2.b, 0.0f, 14f, 0.0f, 0.0f, 13),
                        "total_balance_action_button_tag")
                    val iconModel = CircleButtonIconModel(BundleFactory.loadPainter(ViennaIconIds.vienna_icon_filter, composer, 0))
                    val style = ComposeHelpers.skeletonPreset(composer)
                    val changed = composer.changed(onAction)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === empty) {
                        remembered = ClickEventCallback(5, onAction)
                        composer.updateRememberedValue(remembered)
                    }
                    ViennaCircleButtonWithSource.CircleButton(iconModel, remembered as Function0<Unit>, modifier, false, false, false,
                        style, null, composer, 384, 376)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Delegates the balance error block.
            7 -> {
                val composer = value as Composer
                value2 as Int
                TotalBalanceSection.BalanceError(onAction, composer, k_2.w(1))
                Unit
            }
            // Delegates the disable-confirmation content.
            8 -> {
                val composer = value as Composer
                value2 as Int
                DisableConfirmScreen.DisableConfirmContent(onAction, composer, k_2.w(1))
                Unit
            }
            // Promotion main-screen button with resolved text. Its click callback is remembered
            // like in the other composable branches.
            9 -> {
                val composer = value as Composer
                val intValue = value2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val modifier = b3_2.u(b3_2.d(modifierBase, 1.0f), null, 3)
                    val text = StringResources.resolve(composer, EldaLinStringRes.eldalin_button_promotion_main_screen)
                    val changed = composer.changed(onAction)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === empty) {
                        remembered = ClickEventCallback(28, onAction)
                        composer.updateRememberedValue(remembered)
                    }
                    TorleVia.Button(text, remembered as Function0<Unit>, modifier, false, false, null, null, composer, 384, 120)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Nav bar with a resolved title and a back icon whose click runs the remembered
            // callback.
            10 -> {
                val composer = value as Composer
                val intValue = value2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val modifier = j2_2.s(modifierBase)
                    val title = StringResources.resolve(composer, RenviNorIds.renvinor_title)
                    val icon = BundleFactory.loadPainter(ViennaIconIds.vienna_icon_back, composer, 0)
                    val changed = composer.changed(onAction)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === empty) {
                        remembered = ClickEventCallback(29, onAction)
                        composer.updateRememberedValue(remembered)
                    }
                    val function = remembered as Function0<Unit>
                    TopAppBarWithStrings.NavBar(modifier, null, title, null, ViennaDefaultClickableIconModel(null, null, function, icon),
                        null, false, null, composer, 0, 234)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Maps a dismiss state transition to the swipe direction whose threshold is requested
            11 -> {
                val from = value as TorreTecHolder
                val to = value2 as TorreTecHolder
                // Equal Default pairs skip every rule. Equal dismissed states keep their own side,
                // so DismissedToStart to DismissedToStart gives EndToStart. Otherwise a move
                // between Default and a dismissed state takes that dismissed state's side in
                // either order: Default to DismissedToEnd and DismissedToEnd to Default both give
                // StartToEnd. A jump between the two dismissed states matches nothing.
                if (from != to || from != TorreTecHolder.Default) {
                    if (from == to && from == TorreTecHolder.DismissedToEnd) {
                        direction = ArgumentsHelper.StartToEnd
                    } else if (from == to && from == TorreTecHolder.DismissedToStart) {
                        direction = ArgumentsHelper.EndToStart
                    } else {
                        val defaultValue = TorreTecHolder.Default
                        if (from == defaultValue && to == TorreTecHolder.DismissedToEnd) {
                            direction = ArgumentsHelper.StartToEnd
                        } else if (from == defaultValue && to == TorreTecHolder.DismissedToStart) {
                            direction = ArgumentsHelper.EndToStart
                        } else if (from == TorreTecHolder.DismissedToEnd && to == defaultValue) {
                            direction = ArgumentsHelper.StartToEnd
                        } else if (from == TorreTecHolder.DismissedToStart && to == defaultValue) {
                            direction = ArgumentsHelper.EndToStart
                        }
                    }
                }
                // onAction receives the direction and must return a ThresholdConfig. When
                // direction is still null, as for Default to Default, the !! throws
                // NullPointerException before onAction runs.
                onAction(direction!!) as ThresholdConfig
            }
            // Delegates the insurance details cell.
            12 -> {
                val composer = value as Composer
                value2 as Int
                InsuranceDetails.InsuranceDetailsCell(onAction, composer, k_2.w(1))
                Unit
            }
            // Toggle showing the back icon, given as a nullable resource id instead of a loaded
            // painter and passed with ThemeColorProvider(1). The click goes through the remembered
            // callback.
            13 -> {
                val composer = value as Composer
                val intValue = value2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val modifier = j2_2.s(modifierBase)
                    val iconRes: Int? = ViennaIconIds.vienna_icon_back
                    val changed = composer.changed(onAction)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === empty) {
                        remembered = ScreenEventCallback(8, onAction)
                        composer.updateRememberedValue(remembered)
                    }
                    ToggleButton.Toggle(modifier, null, null, iconRes, remembered as Function0<Unit>, null, null, null, false,
                        ThemeColorProvider(1), composer, 0, 2022)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Untitled nav bar on the theme background. The same background color is read again as
            // the container color, so the modifier background and the bar container share one
            // value, and contentColor fills the content color slots.
            14 -> {
                val composer = value as Composer
                val intValue = value2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val modifier = j2_2.s(BackgroundModifiers.background(modifierBase, ColorTokens.backgroundColor(composer), Shapes.defaultShape))
                    val icon = BundleFactory.loadPainter(ViennaIconIds.vienna_icon_back, composer, 0)
                    val changed = composer.changed(onAction)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === empty) {
                        remembered = ScreenEventCallback(15, onAction)
                        composer.updateRememberedValue(remembered)
                    }
                    val function = remembered as Function0<Unit>
                    val iconModel = ViennaDefaultClickableIconModel(null, null, function, icon)
                    val containerColor = ColorTokens.backgroundColor(composer)
                    val contentColor = ColorTokens.contentColor(composer)
                    TopAppBarWithStrings.NavBar(modifier, null, "", null, iconModel, null, false,
                        ViennaDefaults.colors(null, containerColor, 0.0f, 0.0f, 0L, 0L, null, 0L, ColorValue(contentColor),
                            ColorTokens.contentColor(composer), composer, 106493), composer, 384, 106)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Branches 15 to 23 are identical. Each wraps the question field and the chosen option
            // into a SurveyOptionChosen event, sends it to onAction and ignores the return value.
            15 -> {
                val field = value as SurveyQuestionField
                val choice = value2 as SurveyChoice
                onAction(TalbeNiaEvent.SurveyOptionChosen(field, choice))
                Unit
            }
            16 -> {
                val field = value as SurveyQuestionField
                val choice = value2 as SurveyChoice
                onAction(TalbeNiaEvent.SurveyOptionChosen(field, choice))
                Unit
            }
            17 -> {
                val field = value as SurveyQuestionField
                val choice = value2 as SurveyChoice
                onAction(TalbeNiaEvent.SurveyOptionChosen(field, choice))
                Unit
            }
            18 -> {
                val field = value as SurveyQuestionField
                val choice = value2 as SurveyChoice
                onAction(TalbeNiaEvent.SurveyOptionChosen(field, choice))
                Unit
            }
            19 -> {
                val field = value as SurveyQuestionField
                val choice = value2 as SurveyChoice
                onAction(TalbeNiaEvent.SurveyOptionChosen(field, choice))
                Unit
            }
            20 -> {
                val field = value as SurveyQuestionField
                val choice = value2 as SurveyChoice
                onAction(TalbeNiaEvent.SurveyOptionChosen(field, choice))
                Unit
            }
            21 -> {
                val field = value as SurveyQuestionField
                val choice = value2 as SurveyChoice
                onAction(TalbeNiaEvent.SurveyOptionChosen(field, choice))
                Unit
            }
            // Same survey adapter as branch 15.
            22 -> {
                val field = value as SurveyQuestionField
                val choice = value2 as SurveyChoice
                onAction(TalbeNiaEvent.SurveyOptionChosen(field, choice))
                Unit
            }
            23 -> {
                val field = value as SurveyQuestionField
                val choice = value2 as SurveyChoice
                onAction(TalbeNiaEvent.SurveyOptionChosen(field, choice))
                Unit
            }
            // Adapts a PDF viewer render failure: the message and the Throwable go into one
            // RenderError event.
            24 -> {
                val message = value as String
                val error = value2 as Throwable
                onAction(PdfViewerEvent.RenderError(message, error))
                Unit
            }
            // Same adaptation for the PDF widget, using its own event type.
            25 -> {
                val text = value as String
                val error = value2 as Throwable
                onAction(PdfWidgetEvent.RenderError(text, error))
                Unit
            }
            // Cash order conditions nav bar with a resolved title and a back icon tied to the
            // remembered callback.
            26 -> {
                val composer = value as Composer
                val intValue = value2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val modifier = b3_2.d(modifierBase, 1.0f)
                    val title = StringResources.resolve(composer, StringIds.cashorder_application_conditions)
                    val icon = BundleFactory.loadPainter(ViennaIconIds.vienna_icon_back, composer, 0)
                    val changed = composer.changed(onAction)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === empty) {
                        remembered = StatusEventClickAction(10, onAction)
                        composer.updateRememberedValue(remembered)
                    }
                    val function = remembered as Function0<Unit>
                    TopAppBarWithStrings.NavBar(modifier, null, title, null, ViennaDefaultClickableIconModel(null, null, function, icon),
                        null, false, null, composer, 6, 234)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Untitled back-only nav bar for the cash order flow, with its own remembered
            // callback.
            27 -> {
                val composer = value as Composer
                val intValue = value2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val modifier = b3_2.d(modifierBase, 1.0f)
                    val icon = BundleFactory.loadPainter(ViennaIconIds.vienna_icon_back, composer, 0)
                    val changed = composer.changed(onAction)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === empty) {
                        remembered = StatusEventClickAction(11, onAction)
                        composer.updateRememberedValue(remembered)
                    }
                    val function = remembered as Function0<Unit>
                    TopAppBarWithStrings.NavBar(modifier, null, "", null, ViennaDefaultClickableIconModel(null, null, function, icon),
                        null, false, null, composer, 390, 234)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Got-it action button for the cash order flow. It sits in a container whose style
            // adds padding to the default button style's modifier before use.
            28 -> {
                val composer = value as Composer
                val intValue = value2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val text = StringResources.resolve(composer, StringIds.cashorder_got_it_msg)
                    val changed = composer.changed(onAction)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === empty) {
                        remembered = StatusEventClickAction(12, onAction)
                        composer.updateRememberedValue(remembered)
                    }
                    val function = remembered as Function0<Unit>
                    TextTalvaTra.Container(ActionButtonModel(text, function, false, false, null, 60), null, false,
                        ButtonStyles.style(AppHelpers.withPadding(ButtonStyles.style(null, false, null, 0.0f, null, composer, 31).modifier,
                            0.0f, 0.0f, 0.0f, 16f, 7), false, null, 0.0f,
                            TorleViaDefaults.appearance(null, 0L, null, composer, 0, 7), composer, 14),
                        null, composer, 0, 22)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val composer = value as Composer
                value2 as Int
                CashOrderAtmScreen.Content(onAction, composer, k_2.w(1))
                Unit
            }
        }
    }
}
