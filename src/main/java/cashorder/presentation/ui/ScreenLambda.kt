/*
 * Runs one of thirty branches of Compose UI code or event forwarding, picked by the integer
 * `_case` fixed at construction, with every branch using the single stored `callback`. Composable
 * branches take a `Composer` and an `Int` of changed flags. Each one either skips its group or
 * remembers a `Function0` action built from `callback` and then draws a top bar, a button block, a
 * status screen or a primary button. Delegating branches hand `callback` and the composer straight
 * to a screen function. Event branches cast the two arguments to typed values, wrap them in one
 * event and send it to `callback`. Callers must pass argument types that match the instance's
 * `_case`.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package cashorder.presentation.ui

import resources.ComposeResources
import melvolio.MelvoLioActionLambda
import melvolio.MelvoLioScreens
import melvolio.ClientNotExistScreens
import additionalcardstrings.MelvoLioStrings
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.o3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.j_2
import backactions.BackActionLambda
import buttoncolors.ButtonColorDefaults
import buttonkit.PrimaryButtons
import buttonlayout.ButtonOrientation
import buttons.ButtonBlocks
import buttons.ButtonModel
import buttonstyle.ButtonBlockStyles
import callbackscreen.CallbackScreens
import cardregistration.CardRegistrationScreens
import cashorderactions.CashOrderActionLambda
import cashorderstrings.CashOrderStrings
import pellaza.PellaZaActionLambda
import pellaza.PellaZaScreens
import chatreceiptstrings.PellaZaStrings
import app.bravitro.BraviTroStrings
import illustration.IllustrationColors
import insets.InsetsPaddings
import insurance.InsuranceScreens
import mortgageres.MortgageStrings
import app.clickableicon.ViennaDefaultClickableIconModel
import paddings.Paddings
import painters.PainterResources
import theme.ViennaColors
import mitebex.MiteBexActionLambda
import paymentflow.PaymentFlowScreens
import screenactions.ScreenActionLambda
import statusactions.StatusAction
import statusscreen.StatusIllustration
import statusscreen.StatusScreens
import strings.StringResources
import sumfilter.SumRangeSelected
import sumsearch.SumRangeChanged
import textmodel.TextValue
import topbar.TitledTopBars
import topbar.TopBarText
import topbar.TopBarTitles
import topbar.TopBars
import viennaicons.ViennaDrawables

import ru.telvoro.talbenia.presentation.model.TalbeNiaEvent
import ru.telvoro.talbenia.presentation.model.SurveyChoice
import ru.telvoro.talbenia.presentation.model.SurveyQuestionField
import ru.telvoro.rcapitalstorefrontv2.presentation.model.SumRangeFilterModel

import java.time.LocalDate
import androidx.compose.foundation.layout.CurrentWindowInsets

/**
 * Screen content and event lambdas sharing one callback; [_case] selects which one runs.
 */
class ScreenLambda(val _case: Int, val callback: Function1<Any?, Any?>) : Function2<Any?, Any?, Any?> {

    // Restart-scope form; the changed flags are not used.
    constructor(callback: Function1<Any?, Any?>, changed: Int, _case: Int) : this(_case, callback)

    /**
     * The types expected for first and second depend entirely on `_case`, and a mismatch fails at
     * the first cast in the branch. The return value is Unit in every case, so the results of the
     * screen calls and of callback are dropped.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Read once per call and used as the base for modifiers in cases 1, 12, 22, 23 and the
        // else branch. The other branches do not touch it.
        val modifierCompanion = j_2.b
        // Compared by identity with what composer.rememberedValue() returns. On a match the branch builds and
        // stores a fresh action even if the callback is unchanged.
        val empty = Composer.Empty
        // Because `_case` is a val, a given instance runs the same branch on every call. Any value
        // outside 0 to 28, negative ones included, falls to the else branch.
        when (_case) {
            0 -> {
                // Delegating branch: second is never read, and the screen gets `k_2.w(1)` in place
                // of the incoming changed flags. Cases 3, 7, 8, 13, 15 to 18 and 26 follow the
                // same shape.
                CashOrderAtmContent(callback, first as Composer, k_2.w(1))
            }
            1 -> {
                val composer = first as Composer
                val changed = second as Int
                // Both arguments come from changed alone. For example, 0 gives (0, true), 2 gives
                // (0, false) and 3 gives (1, true). The else branch runs when composer.shouldExecute returns
                // false.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // `b3_2.d` with 1.0f on the companion. The same expression appears in cases 12
                    // and 23 and inside the else branch's modifier.
                    val modifier = b3_2.d(modifierCompanion, 1.0f)
                    val backIcon = ComposeResources.painterResource(ViennaDrawables.vienna_icon_back, composer, 0)
                    // Remember pattern shared by all composable branches. If the composer reports
                    // callback as changed, or the slot is still unset, a new action is built and
                    // stored. Otherwise the action stored by an earlier composition is reused, so
                    // TopBar gets the same instance across recompositions.
                    val callbackChanged = composer.changed(callback)
                    var remembered = composer.rememberedValue()
                    if (callbackChanged || remembered === empty) {
                        remembered = CashOrderActionLambda(16, callback)
                        composer.updateRememberedValue(remembered)
                    }
                    // The cast relies on this group's remembered slot being written only by the
                    // line above, so it holds a Function0.
                    val onBack = remembered as Function0<*>
                    // The title is the empty string and the navigation icon carries the remembered
                    // back action. Cases 12 and 23 make the identical call with a different action
                    // class and index.
                    TopBars.TopBar(modifier, null, "", null, ViennaDefaultClickableIconModel(null, null, onBack, backIcon), null, false, null,
                        composer, 390, 234)
                } else {
                    // Taken when shouldExecute returns false: nothing is emitted in this pass, and
                    // the group's earlier output stays as it was.
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The label is read from the composer before the remember step, so its
                    // position in the composition is the same on every pass.
                    val text = StringResources.stringOf(composer, CashOrderStrings.cashorder_go_to_main_screen)
                    val callbackChanged = composer.changed(callback)
                    var remembered = composer.rememberedValue()
                    if (callbackChanged || remembered === empty) {
                        remembered = CashOrderActionLambda(15, callback)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    // Styling is built inside out. The inner blockStyle call gives a default style
                    // whose padding is copied with 16f, the outer blockStyle takes that padding
                    // with primary colors, and the result goes to SingleButtonBlock.
                    ButtonBlocks.SingleButtonBlock(ButtonModel(text, onClick, false, false, null, 60), null, false,
                        ButtonBlockStyles.blockStyle(Paddings.copyPadding(ButtonBlockStyles.blockStyle(null, false, null, 0.0f, null, composer, 31).padding, 0.0f, 0.0f, 0.0f,
                            16f, 7), false, null, 0.0f, ButtonColorDefaults.primaryColors(null, 0L, null, composer, 0, 7), composer, 14),
                        null, composer, 0, 22)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                // Same delegating shape as case 0, aimed at the payment flow content.
                PaymentFlowScreens.PaymentFlowContent(callback, first as Composer, k_2.w(1))
            }
            4 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The title comes from the composer's string lookup. This branch differs from
                    // case 19 only in the string resource and the action built in the remember
                    // step.
                    val title = StringResources.stringOf(composer, BraviTroStrings.digital_ruble_replenishment_nav_bar_title)
                    val backIcon = ComposeResources.painterResource(ViennaDrawables.vienna_icon_back, composer, 0)
                    val callbackChanged = composer.changed(callback)
                    var remembered = composer.rememberedValue()
                    if (callbackChanged || remembered === empty) {
                        // `ScreenActionLambda` is built here with this instance's callback, so the
                        // back tap goes to the same callback as the branch itself.
                        remembered = ScreenActionLambda(9, callback)
                        composer.updateRememberedValue(remembered)
                    }
                    val onBack = remembered as Function0<*>
                    // Unlike case 1, no modifier is passed (null first) and the title is filled
                    // in, with different trailing ints.
                    TopBars.TopBar(null, null, title, null, ViennaDefaultClickableIconModel(null, null, onBack, backIcon), null, false, null, composer,
                        0, 235)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The icon is loaded before the remember step, in the same order as cases 1
                    // and 4.
                    val backIcon = ComposeResources.painterResource(ViennaDrawables.vienna_icon_back, composer, 0)
                    val callbackChanged = composer.changed(callback)
                    var remembered = composer.rememberedValue()
                    if (callbackChanged || remembered === empty) {
                        remembered = ScreenActionLambda(16, callback)
                        composer.updateRememberedValue(remembered)
                    }
                    val onBack = remembered as Function0<*>
                    // Held in a local before the call, unlike the other top bar branches that
                    // build it inline.
                    val navigationIcon = ViennaDefaultClickableIconModel(null, null, onBack, backIcon)
                    val insetViews = o3_2.w
                    // Padding comes from the insets in CurrentWindowInsets.statusBars(composer) with 16. Apart from that,
                    // this is case 1 without the width modifier.
                    TopBars.TopBar(null, InsetsPaddings.insetsPadding(CurrentWindowInsets.statusBars(composer), 16, composer), "",
                        null, navigationIcon, null, false, null, composer, 384, 233)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // `b3_2.c` is passed as StatusScreen's first argument. Case 24 passes null
                    // there instead.
                    val fillModifier = b3_2.c
                    val icon = ComposeResources.painterResource(ViennaDrawables.vienna_icon_heart_broken, composer, 0)
                    val palette = ViennaColors.instance
                    // Primary is read twice, for the icon and for the frame. Case 24 reads
                    // secondary for the icon and keeps primary for the frame.
                    val iconColor = ViennaColors.primary(composer)
                    val surfaceColor = ViennaColors.surface(composer)
                    val frameColor = ViennaColors.primary(composer)
                    val contentColor = ViennaColors.onSurface(composer)
                    // The constructor order is icon, frame, surface, content, which differs from
                    // the order the locals were read above.
                    val colors = IllustrationColors(iconColor, frameColor, surfaceColor, contentColor)
                    val illustration = StatusIllustration(icon, colors)
                    // No title string is read here. StatusScreen gets null in the title position,
                    // and this subtitle follows it.
                    val subtitle = StringResources.stringOf(composer, MortgageStrings.sybeza_insurance_error_subtitle)
                    val buttonText = StringResources.stringOf(composer, MortgageStrings.sybeza_insurance_error_button)
                    val callbackChanged = composer.changed(callback)
                    var remembered = composer.rememberedValue()
                    if (callbackChanged || remembered === empty) {
                        remembered = ScreenActionLambda(11, callback)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    // The single button is a `StatusAction` with 12, the error button text and the
                    // remembered action, and false as its last argument.
                    StatusScreens.StatusScreen(fillModifier, illustration, null, subtitle, StatusAction(12, buttonText, onClick, false), null, null, composer, 6, 100)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                // Delegates to the insurance screen; case 8 does the same for the insurance error
                // screen.
                InsuranceScreens.InsuranceScreen(callback, first as Composer, k_2.w(1))
            }
            8 -> {
                InsuranceScreens.InsuranceErrorScreen(callback, first as Composer, k_2.w(1))
            }
            9 -> {
                // Event branch: no composer is involved. Both casts must succeed before one survey
                // event is sent, and whatever callback returns is discarded.
                val field = first as SurveyQuestionField
                val choice = second as SurveyChoice
                callback.invoke(TalbeNiaEvent.SurveyOptionChosen(field, choice))
            }
            10 -> {
                // The nullable cast lets second be null, giving an open-ended period. first must
                // be a non-null `LocalDate`, or the cast throws.
                val from = first as LocalDate
                val to = second as LocalDate?
                callback.invoke(TalbeNiaEvent.DatePeriodSelected(from, to))
            }
            11 -> {
                // Identical to case 10: same casts and same `DatePeriodSelected` event.
                val from = first as LocalDate
                val to = second as LocalDate?
                callback.invoke(TalbeNiaEvent.DatePeriodSelected(from, to))
            }
            12 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Same modifier and top bar as case 1. Only the remembered action differs,
                    // here a `BackActionLambda` with index 1.
                    val modifier = b3_2.d(modifierCompanion, 1.0f)
                    val backIcon = ComposeResources.painterResource(ViennaDrawables.vienna_icon_back, composer, 0)
                    val callbackChanged = composer.changed(callback)
                    var remembered = composer.rememberedValue()
                    if (callbackChanged || remembered === empty) {
                        remembered = BackActionLambda(1, callback)
                        composer.updateRememberedValue(remembered)
                    }
                    val onBack = remembered as Function0<*>
                    TopBars.TopBar(modifier, null, "", null, ViennaDefaultClickableIconModel(null, null, onBack, backIcon), null, false, null,
                        composer, 390, 234)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            13 -> {
                // Delegates to the callback screen with the same fixed arguments as the other
                // delegating branches.
                CallbackScreens.CallbackScreen(callback, first as Composer, k_2.w(1))
            }
            14 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val insetViews = o3_2.w
                    // It uses 48 where case 5 uses 16, with insets read from the same
                    // CurrentWindowInsets.statusBars(composer).
                    val padding = InsetsPaddings.insetsPadding(CurrentWindowInsets.statusBars(composer), 48, composer)
                    // The icon is loaded after the padding is computed. The remember step
                    // therefore follows both reads, just as in case 5.
                    val backIcon = ComposeResources.painterResource(ViennaDrawables.vienna_icon_back, composer, 0)
                    val callbackChanged = composer.changed(callback)
                    var remembered = composer.rememberedValue()
                    if (callbackChanged || remembered === empty) {
                        remembered = BackActionLambda(20, callback)
                        composer.updateRememberedValue(remembered)
                    }
                    val onBack = remembered as Function0<*>
                    // Same TopBar call and trailing ints as case 5. The differences are the 48
                    // padding and the `BackActionLambda` action.
                    TopBars.TopBar(null, padding, "", null, ViennaDefaultClickableIconModel(null, null, onBack, backIcon), null, false, null, composer,
                        384, 233)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            15 -> {
                // Cases 15 to 18 are all delegations of the same form, each to a different screen.
                PellaZaScreens.PellaZaScreen(callback, first as Composer, k_2.w(1))
            }
            16 -> {
                MelvoLioScreens.RegistrationScreen(callback, first as Composer, k_2.w(1))
            }
            17 -> {
                MelvoLioScreens.RecipientScreen(callback, first as Composer, k_2.w(1))
            }
            18 -> {
                ClientNotExistScreens.ClientNotExistScreen(callback, first as Composer, k_2.w(1))
            }
            19 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Title read from the composer; the rest mirrors case 4 with a
                    // `PellaZaActionLambda` action.
                    val title = StringResources.stringOf(composer, PellaZaStrings.category_management_title)
                    val backIcon = ComposeResources.painterResource(ViennaDrawables.vienna_icon_back, composer, 0)
                    val callbackChanged = composer.changed(callback)
                    var remembered = composer.rememberedValue()
                    if (callbackChanged || remembered === empty) {
                        remembered = PellaZaActionLambda(13, callback)
                        composer.updateRememberedValue(remembered)
                    }
                    val onBack = remembered as Function0<*>
                    TopBars.TopBar(null, null, title, null, ViennaDefaultClickableIconModel(null, null, onBack, backIcon), null, false, null, composer,
                        0, 235)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            20 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Both the title and the subtitle are empty `TextValue`s, so the titled bar
                    // shows no text from this branch.
                    val title = TextValue("")
                    val subtitle = TextValue("")
                    val text = TopBarText(title, subtitle)
                    // The text sits in the first slot and the other two are null. Case 22 fills
                    // the first and third slots.
                    val titles = TopBarTitles(text, null, null)
                    val insetViews = o3_2.w
                    // 0xf or 0x10 is 0x1f, that is 31. The insets here come from
                    // CurrentWindowInsets.systemBars(composer), not .f as in cases 5 and 14.
                    val padding = InsetsPaddings.insetsPadding(CurrentWindowInsets.systemBars(composer), 0xf or 0x10, composer)
                    val backIcon = ComposeResources.painterResource(ViennaDrawables.vienna_icon_back, composer, 0)
                    val callbackChanged = composer.changed(callback)
                    var remembered = composer.rememberedValue()
                    if (callbackChanged || remembered === empty) {
                        remembered = PellaZaActionLambda(19, callback)
                        composer.updateRememberedValue(remembered)
                    }
                    val onBack = remembered as Function0<*>
                    // Padding goes in the fourth position with null in the third, whereas case 22
                    // puts its modifier third and null fourth.
                    TitledTopBars.TitledTopBar(titles, null, null, padding, null, ViennaDefaultClickableIconModel(null, null, onBack, backIcon), null, false, null,
                        null, composer, 48, 1972)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            21 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val orientation = ButtonOrientation.Vertical
                    // The first of two buttons. Each has its own remember step with a different
                    // `PellaZaActionLambda` index, 20 and 21.
                    val openChatText = StringResources.stringOf(composer, PellaZaStrings.pellaza_open_chat_button)
                    val callbackChanged = composer.changed(callback)
                    var remembered = composer.rememberedValue()
                    if (callbackChanged || remembered === empty) {
                        remembered = PellaZaActionLambda(20, callback)
                        composer.updateRememberedValue(remembered)
                    }
                    val onOpenChat = remembered as Function0<*>
                    val openChatButton = ButtonModel(openChatText, onOpenChat, false, false, null, 60)
                    val backText = StringResources.stringOf(composer, PellaZaStrings.pellaza_back_button)
                    // A second remembered slot is read here. Composer slots are matched by
                    // position, so the two remember steps must stay in this order, or each would
                    // read the other's stored action.
                    val backCallbackChanged = composer.changed(callback)
                    var rememberedBack = composer.rememberedValue()
                    if (backCallbackChanged || rememberedBack === empty) {
                        rememberedBack = PellaZaActionLambda(21, callback)
                        composer.updateRememberedValue(rememberedBack)
                    }
                    val onBack = rememberedBack as Function0<*>
                    // Vertical orientation with the open chat button first and the back button
                    // second in the list.
                    ButtonBlocks.ButtonBlock(orientation, listOf(openChatButton, ButtonModel(backText, onBack, false, false, null, 60)),
                        null, false, null, composer, 6, 28)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            22 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // `j2_2.s` applied to the companion becomes the modifier passed to
                    // `TitledTopBar` below.
                    val modifier = j2_2.s(modifierCompanion)
                    val title = StringResources.stringOf(composer, MelvoLioStrings.additional_card_registration_card_recipient_title)
                    val titleText = TopBarText(TextValue(title), null)
                    val subtitle = StringResources.stringOf(composer, MelvoLioStrings.additional_card_registration_card_recipient_subtitle)
                    val subtitleText = TopBarText(TextValue(subtitle), null)
                    // The title goes in the first slot and the subtitle in the third, each wrapped
                    // as a `TopBarText` with a null second part.
                    val titles = TopBarTitles(titleText, null, subtitleText)
                    val backIcon = ComposeResources.painterResource(ViennaDrawables.vienna_icon_back, composer, 0)
                    val callbackChanged = composer.changed(callback)
                    var remembered = composer.rememberedValue()
                    if (callbackChanged || remembered === empty) {
                        remembered = MelvoLioActionLambda(21, callback)
                        composer.updateRememberedValue(remembered)
                    }
                    val onBack = remembered as Function0<*>
                    // Same trailing 48 as case 20 but 1976 in place of 1972, matching the
                    // different set of arguments passed.
                    TitledTopBars.TitledTopBar(titles, null, modifier, null, null, ViennaDefaultClickableIconModel(null, null, onBack, backIcon), null, false, null,
                        null, composer, 48, 1976)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            23 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Same as cases 1 and 12 except for the `MelvoLioActionLambda` with index 22.
                    val modifier = b3_2.d(modifierCompanion, 1.0f)
                    val backIcon = ComposeResources.painterResource(ViennaDrawables.vienna_icon_back, composer, 0)
                    val callbackChanged = composer.changed(callback)
                    var remembered = composer.rememberedValue()
                    if (callbackChanged || remembered === empty) {
                        remembered = MelvoLioActionLambda(22, callback)
                        composer.updateRememberedValue(remembered)
                    }
                    val onBack = remembered as Function0<*>
                    TopBars.TopBar(modifier, null, "", null, ViennaDefaultClickableIconModel(null, null, onBack, backIcon), null, false, null,
                        composer, 390, 234)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            24 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Branch icon for the status screen. The colour set below matches case 6
                    // except that the icon uses secondary.
                    val icon = ComposeResources.painterResource(ViennaDrawables.vienna_icon_branch_in_bank_, composer, 0)
                    val palette = ViennaColors.instance
                    val iconColor = ViennaColors.secondary(composer)
                    val surfaceColor = ViennaColors.surface(composer)
                    val frameColor = ViennaColors.primary(composer)
                    val contentColor = ViennaColors.onSurface(composer)
                    val colors = IllustrationColors(iconColor, frameColor, surfaceColor, contentColor)
                    val illustration = StatusIllustration(icon, colors)
                    // Unlike case 6, a title is supplied and the modifier is null. The description
                    // fills the slot case 6 uses for its subtitle.
                    val title = StringResources.stringOf(composer, MelvoLioStrings.additional_card_registration_client_not_exist_title)
                    val description = StringResources.stringOf(composer,
                        MelvoLioStrings.additional_card_registration_client_not_exist_description)
                    // The secondary button text is the label of the single status action. The
                    // primary button text is used separately in case 25.
                    val buttonText = StringResources.stringOf(composer,
                        MelvoLioStrings.additional_card_registration_client_not_exist_secondary_button_text)
                    val callbackChanged = composer.changed(callback)
                    var remembered = composer.rememberedValue()
                    if (callbackChanged || remembered === empty) {
                        remembered = MelvoLioActionLambda(23, callback)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    // Built the same way as case 6 apart from the null modifier, the title and the
                    // trailing 0 and 97.
                    StatusScreens.StatusScreen(null, illustration, title, description, StatusAction(12, buttonText, onClick, false), null, null, composer, 0, 97)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            25 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Same button block as case 2 with a different string, a
                    // `MelvoLioActionLambda` action, and 32f in place of 16f in the copied
                    // padding.
                    val text = StringResources.stringOf(composer,
                        MelvoLioStrings.additional_card_registration_client_not_exist_primary_button_text)
                    val callbackChanged = composer.changed(callback)
                    var remembered = composer.rememberedValue()
                    if (callbackChanged || remembered === empty) {
                        remembered = MelvoLioActionLambda(24, callback)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    ButtonBlocks.SingleButtonBlock(ButtonModel(text, onClick, false, false, null, 60), null, false,
                        ButtonBlockStyles.blockStyle(Paddings.copyPadding(ButtonBlockStyles.blockStyle(null, false, null, 0.0f, null, composer, 31).padding, 0.0f, 0.0f, 0.0f,
                            32f, 7), false, null, 0.0f, ButtonColorDefaults.primaryColors(null, 0L, null, composer, 0, 7), composer, 14),
                        null, composer, 0, 22)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            26 -> {
                // Delegates to the card registration screen in the same form as case 0.
                CardRegistrationScreens.CardRegistrationScreen(callback, first as Composer, k_2.w(1))
            }
            27 -> {
                // `first as Int` throws if first is null or is not an Int. The model cast also
                // requires a non-null `RangeModel`.
                val index = first as Int
                val model = second as SumRangeFilterModel.RangeModel
                // Sends `SumRangeSelected`. Case 28 casts the same pair and sends
                // `SumRangeChanged` instead.
                callback.invoke(SumRangeSelected(index, model))
            }
            28 -> {
                val index = first as Int
                val model = second as SumRangeFilterModel.RangeModel
                callback.invoke(SumRangeChanged(index, model))
            }
            else -> {
                // Reached for every `_case` not listed above, so any value outside 0 to 28 renders
                // this continue button.
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The full-width modifier from `b3_2.d` is wrapped by `j2_2.o` with 24f, 0.0f
                    // and 2.
                    val modifier = j2_2.o(b3_2.d(modifierCompanion, 1.0f), 24f, 0.0f, 2)
                    val text = StringResources.stringOf(composer,
                        MortgageStrings.sybeza_passport_scanner_more_info_screen_continue_btn)
                    // The colours are computed before the remember step and passed straight to
                    // PrimaryButton, not through a block style as in cases 2 and 25.
                    val colors = ButtonColorDefaults.primaryColors(null, 0L, null, composer, 0, 7)
                    val callbackChanged = composer.changed(callback)
                    var remembered = composer.rememberedValue()
                    if (callbackChanged || remembered === empty) {
                        remembered = MiteBexActionLambda(5, callback)
                        composer.updateRememberedValue(remembered)
                    }
                    // The remembered action is cast inline, not held in a local, and goes in as
                    // the click handler.
                    PrimaryButtons.PrimaryButton(text, remembered as Function0<*>, modifier, false, false, false, null, colors, null, composer, 384, 760)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Shared exit for all branches, so invoke returns Unit whatever the branch produced.
        return Unit
    }
}
