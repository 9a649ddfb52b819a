/*
 * Draws many unrelated Compose screen pieces through one function object that stores an integer
 * kind plus two captured values, payload and handler. invoke switches on kind, casts payload,
 * handler and the receiver to the types that body expects, and draws it with the given Composer
 * and change bitmask. A kind paired with the wrong payload or handler type fails with
 * ClassCastException at the first cast. Most bodies skip via shouldExecute and skipToGroupEnd,
 * remember click objects in the composer's slots, and open layout nodes between startReusableNode
 * and endNode. Kinds 18, 22 and 24 to 28 run in private render methods; kind 14 returns a
 * Modifier.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package cashback.ui3

import resources.ComposeResources
import app.bundle.BundleFactory
import text.TextComposables
import app.utils.StringResources
import androidx.compose.ui.draw.drawBehind
import app.compose6.BackgroundModifiers
import app.cache.state.ComposerUtils
import actionbuttons.ActionButtons
import amountactions.AmountChange
import amountui.AmountInputs
import amountui.AmountVerifyScreens
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k_2
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.j_2
import app.dalrarel.DalraRelStrings
import elnolio.BrokerMessageTexts
import buttonlayout.ButtonGroupOrientation
import buttonstyle.ButtonStyles
import app.zalsavan.paymenterror.PaymentErrorState
import c2bqrui.ActionClick
import c2bqrui.PaymentErrorActions
import cards.CardFilterState
import app.cashback.state.CardItem
import cards.CardListState
import chips.Chips
import chips.style.ChipStyles
import closeaccountui.ContentSlot
import closeaccountui.SuccessScreens
import commonui.CommonComponents
import app.cache.state.ComposableLambda
import datepickerdraw.DividerDraw
import telsatro.TelsaTroError
import telsatro.TelsaTroLoaded
import telsatro.TelsaTroLoading
import digitalrubleui.BraviTroScreens
import footerbuttons.FooterButton
import footerbuttons.FooterButtons
import foundationext.Clickables
import foundationext.OverscrollLocals
import graphicsext.BasicShapes
import app.resources8.ViennaIconIds
import app.squircle.compose.DefaultViennaSquircleColors
import icons.IconDefaults
import itemclicks.ItemClick
import listcontent.LineText
import listcontent.StackedText
import listcontent.TrailingIconButton
import listcontent.TrailingSwitch
import listcontent.TwoLineText
import listitem.LeadingIcon
import listitem.ListItems
import loaders.Loaders
import loanaccountres.LoanAccountStrings
import loanaccountui.ButtonClick
import loanaccountui.FooterContent
import offersignui.FentaRiaScreens
import otcactions.OtcTradeInfoActions
import otcmodel.OtcTradeMode
import otcui.OtcButtonClick
import personalinfoui.CardRows
import personalinfoui.PersonalInfoSections
import personinfostate.ContentState
import personinfostate.LoadingState
import privilegeui.PrivilegeMenuItems
import protectionactions.ProtectionClick
import retryactions.RetryClick
import ru.telvoro.sydetia.presentation.model.success.SuccessState
import ru.telvoro.valnovia.presentation.model.offer.FentaRiaViewState
import ru.telvoro.dalrarel.presentation.model.otc.OTCTradeInfoViewState
import ru.telvoro.brimemex.presentation.ui.howtodebtstructure.viewmodel.HowToTelsaTroState
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.domain.model.premium.PremiumWidgetInfo
import ru.telvoro.brivilix3.presentation.chat.ui.component.QuotedContentKt
import ru.telvoro.brivilix3.presentation.chat.viewstate.WidgetsViewState
import ru.telvoro.brivilix3.presentation.chats.NewChatsScreenRootKt
import ru.telvoro.brivilix3.presentation.premium.ui.PremiumChatTabContentKt
import ru.telvoro.brivilix3.presentation.premium.ui.component.PelbeZoWidgetKt
import ru.telvoro.digitalrublec2b.presentation.model.BraviTroC2BState
import ru.telvoro.kyc.presentation.model.personalinfo.PersonalInfoState
import ru.telvoro.personinfo.presentation.state.PersonInfoState
import ru.telvoro.personinfo.presentation.ui.fragment.ChangeRegionFragment
import ru.telvoro.personinfo.presentation.ui.fragment.PersonInfoFragment
import ru.telvoro.plchangeloanaccount.presentation.model.PridaVexSettingsState
import ru.telvoro.plchangeloanaccount.presentation.model.PridaVexState
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonDetailsState
import ru.telvoro.privilege.presentation.model.PrivilegeMenuItemState
import ru.telvoro.pelveto.presentation.model.PelveToState
import ru.telvoro.allevo.presentation.model.AlleVoState
import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenChangeState
import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenChangeVerifyState
import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenState
import ru.telvoro.cytelix.presentation.model.cancelprotection.CancelProtectionState
import ru.telvoro.uiext.UiStrings
import ru.telvoro.alrazo.compose.widget.counterDatePicker.v4.ViennaCounterDatePickerColors
import ru.telvoro.alrazo.compose.widget.counterDatePicker.v4.ViennaCounterDatePickerSize
import ru.telvoro.alrazo.compose.widget.custombar.v2.common.ViennaCustomBarTitleStyle
import ru.telvoro.welcome.presentation.model.CardOrderInfoStepModel
import sectionmodel.SectionState
import sectionui.SectionContents
import app.brokerage.TestTagModifier
import stateslots.StateSlot
import supremelightactions.SupremeLightAction
import supremelightcontent.SupremeLightScreens
import supremelightui.SupremeLightHeader
import switchitems.SwitchRows
import tariffui.TariffScreens
import app.bravanix.compose.StyledText
import theme.ThemeColors
import theme.LocalViennaTypography
import theme.ThemeLocals
import theme.ViennaTypography
import trusthandres.CyteLixStrings
import typographytokens.TextToken
import verifyactions.VerifyClick
import welcomeres.WelcomeStrings
import whenbranch.BranchErrors

/**
 * One three-argument function type serves many kinds, so callers can pass a ScreenLambda wherever
 * a receiver, Composer and change-bitmask function is expected. The three fields are public for
 * direct field access and are only ever read, never written, by invoke and the render methods.
 * Each kind gives payload and handler its own meaning: a state and a callback in most kinds,
 * colours and a size in kind 14, a state and a Modifier in kind 11.
 */
class ScreenLambda(
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
    @JvmField val handler: Any?
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Fixes kind at 15, whose branch casts handler to Function1 and payload to
     * PridaVexState.Content, so these parameter types match those casts. The argument order here
     * is handler first, the reverse of the primary constructor's payload then handler.
     */
    constructor(handler: Function1<*, *>, payload: PridaVexState.Content) : this(15, payload, handler)

    /**
     * Kind 18: one list item per step model in payload, then one fixed clickable info item.
     * handler must be a Function0, which the fixed item calls on tap. receiver is not read.
     */
    private fun renderCardOrderInfo(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val steps = payload as List<*>
        val onInfoClick = handler as Function0<*>
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // shouldExecute gets two inputs: whether the masked bits differ from 16, and the low bit
        // of changed. With changed = 16 the first is false (16 & 0x11 = 16); with 0 or 17 it is
        // true. When shouldExecute returns false, skipToGroupEnd keeps the earlier output
        // unchanged.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // The loop sits in its own replace group so that the number of steps, which sets how
            // many items are emitted, cannot shift the slots used by the fixed item after
            // endReplaceGroup.
            composer.startReplaceGroup(-1223011206)
            // An empty steps list emits no rows here, leaving only the fixed info item. Each row
            // builds its squircle colours from the info surface and icon colours for the enabled
            // state and the disabled colours for the disabled state.
            for (model in steps as Iterable<CardOrderInfoStepModel>) {
                val icon = ComposeResources.painterResource(model.iconRes, composer, 0)
                val surface = ThemeColors.surfaceInfo(composer)
                val iconColor = ThemeColors.iconInfo(composer)
                val disabledSurface = ThemeColors.surfaceDisabled(composer)
                val disabledIcon = ThemeColors.iconDisabled(composer)
                val colors = DefaultViennaSquircleColors(surface, disabledSurface, iconColor, disabledIcon)
                val leadingIcon = LeadingIcon(icon, colors, null, false, false, null, 56)
                val title = LineText(StringResources.stringResource(composer, model.titleRes))
                val subtitle = LineText(StringResources.stringResource(composer, model.subTitleRes))
                ListItems.listItem(leadingIcon, TwoLineText(title, subtitle), null, null, false, false, null, null, null, null,
                    composer, 384, 1016)
            }
            composer.endReplaceGroup()
            // The fixed item reacts to onInfoClick in two places: this modifier on the item and
            // the trailing chevron button below. Both receive the same onInfoClick, so a tap on
            // either runs the same action.
            val modifier = com.bumptech.glide.d_2.x(j_2.b, onInfoClick)
            val icon = ComposeResources.painterResource(ViennaIconIds.vienna_icon_info_ring, composer, 0)
            val surface = ThemeColors.surfaceInfo(composer)
            val iconColor = ThemeColors.iconInfo(composer)
            val disabledSurface = ThemeColors.surfaceDisabled(composer)
            val disabledIcon = ThemeColors.iconDisabled(composer)
            val colors = DefaultViennaSquircleColors(surface, disabledSurface, iconColor, disabledIcon)
            val leadingIcon = LeadingIcon(icon, colors, null, false, false, null, 56)
            // The title and subtitle of this item come from fixed string resources, not from
            // steps, so it looks the same whatever list is passed.
            val title = LineText(StringResources.stringResource(composer, WelcomeStrings.welcome_order_card_info_4_title))
            val subtitle = LineText(StringResources.stringResource(composer, WelcomeStrings.welcome_order_card_info_4_subtitle))
            val content = TwoLineText(title, subtitle)
            val chevron = ComposeResources.painterResource(ViennaIconIds.vienna_icon_chevron, composer, 0)
            ListItems.listItem(leadingIcon, content, TrailingIconButton(null, chevron, onInfoClick, 8), modifier, false, false,
                null, null, null, null, composer, 0, 1008)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 22: title, description, an optional secondary button and an OK button for an OTC trade.
     * payload must be an OTCTradeInfoViewState. handler must be an OtcTradeInfoActions object, not
     * a function.
     */
    private fun renderOtcTradeInfo(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val state = payload as OTCTradeInfoViewState
        val actions = handler as OtcTradeInfoActions
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val title = state.title
            val typographyLocal = LocalViennaTypography
            // Typography is read by composer.consume on LocalViennaTypography each time a style is
            // needed. The title takes titleStyle, the description takes descriptionStyle.
            val titleStyle = (composer.consume(typographyLocal) as ViennaTypography).titleStyle
            val modifierCompanion = j_2.b
            val fullWidth = b3_2.d(modifierCompanion, 1.0f)
            val horizontal = 24f
            val vertical = 12f
            // Title, description and both buttons carry fixed test tag strings. A lookup by tag
            // matches these exact strings, so renaming one changes what such a lookup finds.
            BrokerMessageTexts.messageText(title, titleStyle,
                TestTagModifier.testTag(j2_2.p(fullWidth, horizontal, vertical, horizontal, 20f), "otc_trade_info_title_tag"),
                0L, 0, 0, null, composer, 0, 120)
            BrokerMessageTexts.messageText(state.description,
                (composer.consume(typographyLocal) as ViennaTypography).descriptionStyle,
                TestTagModifier.testTag(j2_2.q(b3_2.d(modifierCompanion, 1.0f), horizontal, 0.0f, horizontal, vertical, 2),
                    "otc_trade_info_description_tag"),
                0L, 0, 0, null, composer, 384, 120)
            val empty = androidx.compose.runtime.Composer.Empty
            // Only TRADE mode adds the secondary button. Any other mode opens and closes an empty
            // group under another key. A switch of mode therefore replaces that group instead of
            // reusing the button's remembered slot.
            if (state.mode == OtcTradeMode.TRADE) {
                composer.startReplaceGroup(-684093409)
                val modifier = TestTagModifier.testTag(b3_2.d(j2_2.q(modifierCompanion, horizontal, vertical, horizontal, 0.0f, 8), 1.0f),
                    "otc_trade_info_button_no_more_show_tag")
                val text = StringResources.stringResource(composer,
                    DalraRelStrings.dalrarel_otc_button_no_more_show_title)
                val buttonStyle = ButtonStyles.secondary(null, 0L, composer, 0, 7)
                // changedInstance compares actions by instance. If it changed, or the slot still
                // holds Composer.Empty on first composition, a new OtcButtonClick is built and
                // stored; otherwise the stored one is reused. The secondary button's click is
                // built with 0, the OK button's with 1.
                val invalid = composer.changedInstance(actions)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === empty) {
                    onClick = OtcButtonClick(actions, 0)
                    composer.updateRememberedValue(onClick)
                }
                ActionButtons.button(text, onClick as Function0<*>, modifier, false, false, false, null, buttonStyle, null,
                    composer, 0, 760)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-683594216)
                composer.endReplaceGroup()
            }
            val modifier = TestTagModifier.testTag(b3_2.d(j2_2.p(modifierCompanion, horizontal, vertical, horizontal, horizontal), 1.0f),
                "otc_trade_info_button_ok_tag")
            val text = StringResources.stringResource(composer, DalraRelStrings.dalrarel_otc_button_ok_title)
            // The OK button is shown in every mode. Its click takes the next remembered slot after
            // whatever the mode branch used, so the order of rememberedValue calls in this method
            // must not change.
            val invalid = composer.changedInstance(actions)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === empty) {
                onClick = OtcButtonClick(actions, 1)
                composer.updateRememberedValue(onClick)
            }
            // The OK button passes null where the secondary button passes ButtonStyles.secondary
            // for its style.
            ActionButtons.button(text, onClick as Function0<*>, modifier, false, false, false, null, null, null,
                composer, 0, 1016)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 24: title, message and a vertical group of two footer buttons. payload must be a
     * CancelProtectionState; handler is a Function1 that both buttons call through
     * ProtectionClick.
     */
    private fun renderCancelProtection(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val state = payload as CancelProtectionState
        val onAction = handler as Function1<*, *>
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val modifierCompanion = j_2.b
            val fullWidth = b3_2.d(modifierCompanion, 1.0f)
            val horizontal = 24f
            val bottom = 12f
            // The title and the message share the 24f horizontal values and the 12f bottom value.
            // In the second position the title passes 1f and the message passes 4f.
            val titleModifier = j2_2.p(fullWidth, horizontal, 1f, horizontal, bottom)
            val typographyLocal = LocalViennaTypography
            TextComposables.text(state.title, titleModifier, 0L, 0, 0, 0, null, null,
                (composer.consume(typographyLocal) as ViennaTypography).titleStyle, composer, 48, 508)
            val messageModifier = j2_2.p(b3_2.d(modifierCompanion, 1.0f), horizontal, 4f, horizontal, bottom)
            TextComposables.text(state.message, messageModifier, 0L, 0, 0, 0, null, null,
                (composer.consume(typographyLocal) as ViennaTypography).bodyStyle, composer, 48, 508)
            val orientation = ButtonGroupOrientation.Vertical
            val groupStyle = CommonComponents.buttonGroupStyle(null, null, 0.0f, null, null, composer, 251)
            val primaryButtonText = state.primaryButtonText
            // Each button's click is remembered in its own slot, one after the other, and each
            // slot is checked only against composer.changed(onAction). The primary button gets
            // ProtectionClick built with 6, the save button gets one built with 7.
            val primaryInvalid = composer.changed(onAction)
            var onPrimaryClick = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (primaryInvalid || onPrimaryClick === empty) {
                onPrimaryClick = ProtectionClick(6, onAction)
                composer.updateRememberedValue(onPrimaryClick)
            }
            // The primary label comes from state and the save label from a fixed resource. The
            // list order, primary first, is the order inside the vertical group.
            val primaryButton = FooterButton(primaryButtonText, onPrimaryClick as Function0<*>, false, false, null, 60)
            val saveText = StringResources.stringResource(composer, CyteLixStrings.trust_hand_cancel_protection_save_protection)
            val saveInvalid = composer.changed(onAction)
            var onSaveClick = composer.rememberedValue()
            if (saveInvalid || onSaveClick === empty) {
                onSaveClick = ProtectionClick(7, onAction)
                composer.updateRememberedValue(onSaveClick)
            }
            FooterButtons.buttonGroup(orientation,
                listOf(primaryButton, FooterButton(saveText, onSaveClick as Function0<*>, false, false, null, 60)),
                null, false, groupStyle, composer, 6, 12)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 25: a column node whose only child is SectionContents for state and onAction. This
     * method never reads changedArg and never calls shouldExecute, so the column is emitted every
     * time the method is invoked.
     */
    private fun renderAnimatedSection(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val state = payload as SectionState
        val onAction = handler as Function1<*, *>
        val composer = composerArg as Composer
        // Only the fourth float, 24f, is nonzero in this modifier. The column's measure policy
        // comes from i_2.c and the start alignment.
        val modifier = j2_2.q(j_2.b, 0.0f, 0.0f, 0.0f, 24f, 7)
        val columnPolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = BundleFactory.materializeModifier(composer, modifier)
        val factory = ComposeUiNode.Constructor
        // Column node: create or reuse, then apply policy, locals, key hash and modifier
        if (composer.applier == null) {
            k_2.j()
            throw NullPointerException()
        }
        // startReusableNode pairs with the endNode at the end of this method. inserting picks the
        // path: createNode with the ComposeUiNode constructor on first composition, useNode when
        // an existing node is recomposed.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        k_2.t(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        k_2.t(composer, materialized, ComposeUiNode.SetModifier)
        // Emitted before endNode, so the section content becomes a child of this column.
        SectionContents.sectionContent(state, onAction, composer, 0)
        composer.endNode()
        return Unit
    }

    /**
     * Kind 26: draws fragment.emptyRegions only when the region list is empty. payload must be an
     * ArrayList and handler a ChangeRegionFragment.
     */
    private fun renderRegionEmpty(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // payload must be an ArrayList in particular; any other List implementation fails this
        // cast.
        val regions = payload as ArrayList<*>
        val fragment = handler as ChangeRegionFragment
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // An empty list draws fragment.emptyRegions. A non-empty list opens an empty group
            // under a second key, so this body emits nothing then. Moving between empty and
            // non-empty swaps the group instead of reusing its slots.
            if (regions.isEmpty()) {
                composer.startReplaceGroup(1761664233)
                fragment.emptyRegions(composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1761718049)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 27: loading or content for a person info screen. receiver must be the PaddingValues
     * given to the content; payload a PersonInfoState and handler a PersonInfoFragment.
     */
    private fun renderPersonInfo(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val state = payload as PersonInfoState
        val fragment = handler as PersonInfoFragment
        val values = receiver as PaddingValues
        val composer = composerArg as Composer
        var changed = changedArg as Int
        // If the caller left bits 1 and 2 of changed at zero, this body settles them itself: 4
        // when composer.changed says values differ, 2 when not. Example: changed = 16 with equal
        // values becomes 18; with different values it becomes 20.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(values)) 4 else 2
        }
        // The mask 0x13 keeps bit 4, the two values bits and the low bit. 18 & 0x13 = 18 makes the
        // first argument false, so the body may be skipped. 20 & 0x13 = 16 makes it true and the
        // body runs.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            // The modifier is built once from values and a vertical scroll whose remembered scroll
            // state starts at 0. It is passed to both branches, so loading and content sit in the
            // same scrolling layout.
            val modifier = j2_2.k(BackgroundModifiers.verticalScroll(j2_2.l(j_2.b, values),
                BackgroundModifiers.rememberScrollState(0, composer, 1), false, 14))
            // LoadingState is matched by equality with LoadingState.instance and ContentState by
            // type. Any other PersonInfoState throws from BranchErrors.unmatched before a group is
            // opened.
            if (state == LoadingState.instance) {
                composer.startReplaceGroup(815846193)
                fragment.loadingContent(modifier, composer, 0)
                composer.endReplaceGroup()
            } else {
                if (state !is ContentState) {
                    throw BranchErrors.unmatched(composer, 2104525833)
                }
                composer.startReplaceGroup(815968612)
                fragment.infoContent(state, modifier, composer, 0)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 28: the title text of a custom bar. payload must be a ViennaCustomBarTitleStyle and
     * handler a MutableState holding an optional provider function. There is no changed-bit check,
     * so the text is emitted on every invocation.
     */
    private fun renderCustomBarTitle(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val titleStyle = payload as ViennaCustomBarTitleStyle
        val titleState = handler as MutableState<*>
        val composer = composerArg as Composer
        // The provider is read from the MutableState during composition, so writing a new provider
        // into titleState makes this body recompose. A null provider, or one that returns null,
        // shows an empty StyledText; a result of another type fails the cast.
        val titleProvider = titleState.value as Function0<*>?
        val title = titleProvider?.invoke() as StyledText? ?: StyledText("")
        // Both the text style and the overflow setting come from payload. The text style is
        // resolved from its text token through ThemeLocals.
        val textStyle = ThemeLocals.textStyle(titleStyle.textToken(), composer)
        val overflow = titleStyle.overflow()
        TextComposables.annotatedText(title, j_2.b, 0L, 0, overflow, 0, null, null, textStyle, composer, 48, 476)
        return Unit
    }

    // Each kind is a separate composable lambda body; payload and handler are its captured values.
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Read once per call before the switch. topStart feeds the box measure policies of kinds
        // 2, 4 and 7, start the column policies of kinds 3, 8 and 10. empty is the value
        // rememberedValue returns for a slot that has not been written yet.
        val topStart = androidx.compose.ui.b.a
        val start = androidx.compose.ui.b.m
        val modifierCompanion = j_2.b
        val empty = androidx.compose.runtime.Composer.Empty
        // The value of this when is the return value. Most bodies give Unit. Kinds 11 and 19 to 21
        // return whatever the called function returns, and kind 14 returns a Modifier.
        return when (kind) {
            0 -> {
                // Kind 0: one clickable list item per card in state.items; an empty list emits
                // nothing and the skip path emits nothing too.
                val state = payload as CardListState
                val onSelect = handler as Function1<*, *>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    for (item in state.items as List<CardItem>) {
                        // Each item's click is remembered against both onSelect and the item
                        // itself, so a change to either rebuilds that item's ItemClick, built with
                        // 16, the item and onSelect. There is no replace group around this loop,
                        // so later items' slots depend on how many items come before them.
                        val invalid = composer.changed(onSelect) or composer.changed(item)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === empty) {
                            onClick = ItemClick(16, item, onSelect)
                            composer.updateRememberedValue(onClick)
                        }
                        // The whole row takes the remembered click through Clickables.clickable.
                        // Its icon uses the neutral surface and icon colours, not the info colours
                        // of kind 18.
                        val modifier = Clickables.clickable(j_2.b, false, null, null, onClick as Function0<*>, 15)
                        val icon = ComposeResources.painterResource(viennaicons.R.drawable.vienna_icon_card, composer, 0)
                        val surface = ThemeColors.surfaceNeutral(composer)
                        val iconColor = ThemeColors.iconNeutral(composer)
                        val disabledSurface = ThemeColors.surfaceDisabled(composer)
                        val disabledIcon = ThemeColors.iconDisabled(composer)
                        val colors = DefaultViennaSquircleColors(surface, disabledSurface, iconColor, disabledIcon)
                        val leadingIcon = LeadingIcon(icon, colors, null, false, false, null, 56)
                        val subtitle = LineText(item.subtitle)
                        val title = LineText(item.title)
                        ListItems.listItem(leadingIcon, StackedText(title, subtitle), null, modifier, false, false, null, null,
                            null, null, composer, 384, 1008)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                // Kind 1: a chip for the current card filter, emitted on every call with no change
                // check. A null filterState or a null filter gives a null label, and that null is
                // still passed to UiStrings.displayText.
                val filterState = payload as CardFilterState?
                val onClear = handler as Function0<*>
                val composer = composerArg as Composer
                val label = filterState?.filter?.label
                val text = UiStrings.displayText(label)
                val icon = ComposeResources.painterResource(ViennaIconIds.vienna_icon_cross_16, composer, 0)
                val spacing = 8f
                // Uses the shared 8f spacing in three of the four float slots and 0f in the
                // second.
                val padding = j2_2.b(spacing, 0.0f, spacing, spacing, 2)
                val background = ThemeColors.chipBackground
                val surface = ThemeColors.surfaceChip(composer)
                val iconColor = ThemeColors.iconNeutral(composer)
                val disabledSurface = ThemeColors.surfaceDisabled(composer)
                val disabledIcon = ThemeColors.iconDisabled(composer)
                val colors = DefaultViennaSquircleColors(surface, disabledSurface, iconColor, disabledIcon)
                val chipText = ThemeColors.chipText
                // onClear is passed in two callback positions of the chip, so both run the same
                // clear action.
                Chips.chip(text, null, icon, null, onClear, onClear, false,
                    ChipStyles.chipStyle(padding, null, background, null, null, colors, TextToken.B3_REGULAR, chipText, 0.0f,
                        chipText, 0.0f, composer, 28250),
                    composer, 3632, 0, 848)
                Unit
            }
            2 -> {
                // Kind 2: an amount input inside a box node built from values. receiver must be
                // PaddingValues, payload a BrisaFenChangeState and handler a Function1.
                val state = payload as BrisaFenChangeState
                val onAction = handler as Function1<*, *>
                val values = receiver as PaddingValues
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(values)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = j2_2.k(j2_2.l(b3_2.c, values))
                    val boxPolicy = s_2.d(topStart, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    k_2.t(composer, materialized, ComposeUiNode.SetModifier)
                    // Two callbacks take two slots in a row, each checked only against onAction.
                    // AmountChange built with 9 handles edits and one built with 10 handles erase.
                    // The label, helper text and erase-icon flag are read straight from state on
                    // each composition.
                    val amount = state.amount
                    val changeInvalid = composer.changed(onAction)
                    var onAmountChange = composer.rememberedValue()
                    if (changeInvalid || onAmountChange === empty) {
                        onAmountChange = AmountChange(9, onAction)
                        composer.updateRememberedValue(onAmountChange)
                    }
                    val eraseInvalid = composer.changed(onAction)
                    var onErase = composer.rememberedValue()
                    if (eraseInvalid || onErase === empty) {
                        onErase = AmountChange(10, onAction)
                        composer.updateRememberedValue(onErase)
                    }
                    // The final content is a StateSlot over state, built with 18, passed through
                    // ComposerUtils.rememberUpdatedFunction under a fixed key. It and the two
                    // callbacks are the only values that reach amountInput from outside state.
                    AmountInputs.amountInput(amount, onAmountChange as Function1<*, *>, onErase as Function1<*, *>,
                        state.amountLabel, state.helperText, state.hasEraseTrailingIcon,
                        ComposerUtils.rememberUpdatedFunction(-1008241502, StateSlot(state, 18), composer), composer, 1572864, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                // Kind 3: column built from values that shows a full-screen loader while
                // state.isLoading is true and the verify content otherwise.
                val state = payload as BrisaFenChangeVerifyState
                val onAction = handler as Function1<*, *>
                val values = receiver as PaddingValues
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(values)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = j2_2.k(j2_2.l(b3_2.c, values))
                    val columnPolicy = z_2.a(i_2.c, start, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    k_2.t(composer, materialized, ComposeUiNode.SetModifier)
                    // Each branch has its own replace-group key. A switch between loading and
                    // content therefore discards the other branch's slots, including the
                    // VerifyClick remembered in the content branch, which is rebuilt on return.
                    if (state.isLoading) {
                        composer.startReplaceGroup(1902654418)
                        Loaders.fullScreenLoader(null, 0, composer, 1)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1147204313)
                        val invalid = composer.changed(onAction)
                        var onConfirm = composer.rememberedValue()
                        if (invalid || onConfirm === empty) {
                            onConfirm = VerifyClick(24, onAction)
                            composer.updateRememberedValue(onConfirm)
                        }
                        AmountVerifyScreens.verifyContent(state, onConfirm as Function0<*>, composer, 6)
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                // Kind 4: the same box and amount input as kind 2, but for BrisaFenState. Here the
                // label is resolved from state.amountDescriptionRes, the callbacks are
                // AmountChange built with 11 and 12, and the content is StateSlot built with 22.
                val state = payload as BrisaFenState
                val onAction = handler as Function1<*, *>
                val values = receiver as PaddingValues
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(values)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = j2_2.k(j2_2.l(b3_2.c, values))
                    val boxPolicy = s_2.d(topStart, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    k_2.t(composer, materialized, ComposeUiNode.SetModifier)
                    val amount = state.amount
                    val helperText = state.helperText
                    val hasEraseTrailingIcon = state.hasEraseTrailingIcon
                    val description = StringResources.stringResource(composer, state.amountDescriptionRes)
                    val changeInvalid = composer.changed(onAction)
                    var onAmountChange = composer.rememberedValue()
                    if (changeInvalid || onAmountChange === empty) {
                        onAmountChange = AmountChange(11, onAction)
                        composer.updateRememberedValue(onAmountChange)
                    }
                    val eraseInvalid = composer.changed(onAction)
                    var onErase = composer.rememberedValue()
                    if (eraseInvalid || onErase === empty) {
                        onErase = AmountChange(12, onAction)
                        composer.updateRememberedValue(onErase)
                    }
                    AmountInputs.amountInput(amount, onAmountChange as Function1<*, *>, onErase as Function1<*, *>,
                        description, helperText, hasEraseTrailingIcon,
                        ComposerUtils.rememberUpdatedFunction(123138386, StateSlot(state, 22), composer), composer, 1572864, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                // Kind 5: no node of its own. The modifier built from values goes straight to
                // FentaRiaScreens.content along with state and onAction.
                val state = payload as FentaRiaViewState
                val onAction = handler as Function1<*, *>
                val values = receiver as PaddingValues
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(values)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    FentaRiaScreens.content(state, onAction, j2_2.l(b3_2.c, values), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                // Kind 6: chooses loaded, loading or error content by the type of state. Only the
                // error branch passes onAction on; the loaded branch passes state.info and the
                // loading branch no data.
                val state = payload as HowToTelsaTroState
                val onAction = handler as Function1<*, *>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (state is TelsaTroLoaded) {
                        composer.startReplaceGroup(-547817933)
                        CommonComponents.telsaTroContent(state.info, composer, 0)
                        composer.endReplaceGroup()
                    } else if (state is TelsaTroLoading) {
                        composer.startReplaceGroup(-547663987)
                        CommonComponents.loadingContent(composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        // A HowToTelsaTroState that is none of Loaded, Loading or Error
                        // throws from BranchErrors.unmatched instead of drawing nothing.
                        if (state !is TelsaTroError) {
                            throw BranchErrors.unmatched(composer, 1367799981)
                        }
                        composer.startReplaceGroup(-547567298)
                        CommonComponents.errorContent(onAction, composer, 0)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                // Kind 7: box node holding tariff content, an error view with a retry click, or a
                // loader.
                val state = payload as AlleVoState
                val onAction = handler as Function1<*, *>
                val values = receiver as PaddingValues
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(values)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Here j2_2.k is applied before j2_2.l, the reverse of kinds 2 to 4. Modifier
                    // chains apply in order, so this order is kept as is.
                    val modifier = j2_2.l(j2_2.k(b3_2.c), values)
                    val boxPolicy = s_2.d(topStart, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    k_2.t(composer, materialized, ComposeUiNode.SetModifier)
                    // Content is tested by type, while Error and Loading are compared with ==. A
                    // state that is none of these throws from BranchErrors.unmatched while the box
                    // node is still open.
                    if (state is AlleVoState.Content) {
                        composer.startReplaceGroup(750703773)
                        TariffScreens.content(state, onAction, composer, 0)
                        composer.endReplaceGroup()
                    } else if (state == AlleVoState.Error) {
                        composer.startReplaceGroup(750708230)
                        val invalid = composer.changed(onAction)
                        var onRetry = composer.rememberedValue()
                        if (invalid || onRetry === empty) {
                            // RetryClick, built with 12 and onAction, is remembered only inside
                            // the Error group. Leaving the Error state drops it along with that
                            // group.
                            onRetry = RetryClick(12, onAction)
                            composer.updateRememberedValue(onRetry)
                        }
                        TariffScreens.error(onRetry as Function0<*>, composer, 6)
                        composer.endReplaceGroup()
                    } else {
                        if (state != AlleVoState.Loading) {
                            throw BranchErrors.unmatched(composer, 750702591)
                        }
                        composer.startReplaceGroup(750712931)
                        TariffScreens.loading(composer, 0)
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                // Kind 8: scrollable column of card rows, then the remaining personal info
                // sections. payload must be PersonalInfoState.Content.
                val content = payload as PersonalInfoState.Content
                val onAction = handler as Function1<*, *>
                val values = receiver as PaddingValues
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(values)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = BackgroundModifiers.verticalScroll(j2_2.l(b3_2.c, values),
                        BackgroundModifiers.rememberScrollState(0, composer, 1), false, 14)
                    val columnPolicy = z_2.a(i_2.c, start, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    k_2.t(composer, materialized, ComposeUiNode.SetModifier)
                    // The card loop has its own replace group, so the number of cards cannot shift
                    // the slots that PersonalInfoSections uses after it.
                    composer.startReplaceGroup(-645734066)
                    for (model in content.model.cardList) {
                        // Each row's ItemClick, built with 22, the model and onAction, is rebuilt
                        // when either onAction or that model changes.
                        val invalid = composer.changed(onAction) or composer.changed(model)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === empty) {
                            onClick = ItemClick(22, model, onAction)
                            composer.updateRememberedValue(onClick)
                        }
                        CardRows.cardRow(model, onClick as Function0<*>, null, composer, 0)
                        // Runs after every row, including the last, so n cards give n calls of
                        // j2_2.c with an 8f b3_2.e modifier.
                        j2_2.c(composer, b3_2.e(modifierCompanion, 8f))
                    }
                    composer.endReplaceGroup()
                    PersonalInfoSections.sections(content, onAction, composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                // Kind 9: hands state and onAction to PrivilegeMenuItems.menuItem, with no change
                // check and no node here.
                val state = payload as PrivilegeMenuItemState
                val onAction = handler as Function1<*, *>
                val composer = composerArg as Composer
                PrivilegeMenuItems.menuItem(state, onAction, composer, 0)
                Unit
            }
            10 -> {
                // Kind 10: scrollable column with a header and the main content. The modifier adds
                // 16f in its fourth float position after values.
                val state = payload as PelveToState
                val onAction = handler as Function1<*, *>
                val values = receiver as PaddingValues
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(values)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = BackgroundModifiers.verticalScroll(
                        j2_2.q(j2_2.l(j2_2.k(b3_2.c), values), 0.0f, 0.0f, 0.0f, 16f, 7),
                        BackgroundModifiers.rememberScrollState(0, composer, 1), false, 14)
                    val columnPolicy = z_2.a(i_2.c, start, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    k_2.t(composer, materialized, ComposeUiNode.SetModifier)
                    // The header's last argument is true for every state that is not
                    // PelveToState.Content.
                    SupremeLightHeader.header(0, composer, null, state !is PelveToState.Content)
                    // One remembered SupremeLightAction, built with 21 and onAction, serves as a
                    // two-argument callback. It is cast to Function2, so the content receives a
                    // callback with two parameters.
                    val invalid = composer.changed(onAction)
                    var onItemAction = composer.rememberedValue()
                    if (invalid || onItemAction === empty) {
                        onItemAction = SupremeLightAction(21, onAction)
                        composer.updateRememberedValue(onItemAction)
                    }
                    SupremeLightScreens.content(state, onItemAction as Function2<*, *, *>,
                        j2_2.o(modifierCompanion, 8f, 0.0f, 2), composer, 384)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 11: here handler is a Modifier, not a callback, and receiver is an
            // AnimatedVisibilityScope. The widget call's result is returned unchanged.
            11 -> PelbeZoWidgetKt.animatedWidget(payload as PremiumWidgetInfo, handler as Modifier,
                receiver as AnimatedVisibilityScope, composerArg as Composer, changedArg as Int)
            12 -> {
                // Kind 12: payment error screen built from two nested column nodes. The outer
                // column, centred by the centerHorizontally alignment, holds the QR icon, two gaps
                // and the actions. The inner column holds the title and subtitle.
                val errorState = payload as PaymentErrorState
                val onAction = handler as Function1<*, *>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val arrangement = i_2.c
                    val centerHorizontally = androidx.compose.ui.b.n
                    val columnPolicy = z_2.a(arrangement, centerHorizontally, composer, 48)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, modifierCompanion)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The four node setters are stored in locals because the inner column below
                    // reuses them, along with factory.
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    k_2.t(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    k_2.t(composer, localMap, setLocalMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    k_2.i(composer, keyHash, setKeyHash)
                    val reuseCheck = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    k_2.q(composer, reuseCheck)
                    val setModifier = ComposeUiNode.SetModifier
                    k_2.t(composer, materialized, setModifier)
                    val qrIcon = ComposeResources.painterResource(ViennaIconIds.vienna_icon_code_qr, composer, 0)
                    val iconColors = IconDefaults.colors(ThemeColors.surfaceNeutral(composer), ThemeColors.iconNeutral(composer),
                        0L, 0L, composer, 12)
                    com.bumptech.glide.c_2.r(qrIcon, IconDefaults.size(composer), null, null, false, false, iconColors, null,
                        null, null, composer, 8, 956)
                    val sectionGap = 24f
                    // sectionGap (24f) is used for the gap after the icon, for the gap before the
                    // actions and as the first value of the inner column's modifier.
                    j2_2.c(composer, b3_2.e(modifierCompanion, sectionGap))
                    val textModifier = j2_2.o(modifierCompanion, sectionGap, 0.0f, 2)
                    val textPolicy = z_2.a(arrangement, centerHorizontally, composer, 48)
                    val textKeyHash = composer.compositeKeyHashCode.hashCode()
                    val textLocalMap = composer.currentCompositionLocalMap
                    val textMaterialized = BundleFactory.materializeModifier(composer, textModifier)
                    // Same applier check and create-or-reuse steps as the outer column, now for
                    // the inner column. It is nested because the outer node is still open.
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, textPolicy, setMeasurePolicy)
                    k_2.t(composer, textLocalMap, setLocalMap)
                    androidx.compose.runtime.k_2.i(composer, textKeyHash, setKeyHash); androidx.compose.runtime.k_2.q(composer, reuseCheck)
                    k_2.t(composer, textMaterialized, setModifier)
                    val titleValue = errorState.title
                    // A null title or subtitle is shown as an empty string, so both text nodes and
                    // their test tags are emitted even when the state has no text.
                    val title = titleValue ?: ""
                    val typographyLocal = LocalViennaTypography
                    val titleStyle = (composer.consume(typographyLocal) as ViennaTypography).titleStyle
                    val textGap = 16f
                    TextComposables.text(title,
                        TestTagModifier.testTag(j2_2.o(modifierCompanion, textGap, 0.0f, 2), "zalsavan_payment_error_status_title_tag"),
                        0L, 3, 0, 0, null, null, titleStyle, composer, 48, 500)
                    j2_2.c(composer, b3_2.e(modifierCompanion, textGap))
                    val subtitleValue = errorState.subtitle
                    val subtitle = subtitleValue ?: ""
                    val subtitleColor = ThemeColors.textSecondary(composer)
                    val bodyStyle = (composer.consume(typographyLocal) as ViennaTypography).bodyStyle
                    TextComposables.text(subtitle, TestTagModifier.testTag(modifierCompanion, "zalsavan_payment_error_status_subtitle_tag"),
                        subtitleColor, 3, 0, 0, null, null, bodyStyle, composer, 48, 496)
                    // This endNode closes the inner column. The gap and the actions that follow
                    // belong to the outer column, which the second endNode closes. Moving either
                    // call changes which node the actions attach to.
                    composer.endNode()
                    j2_2.c(composer, b3_2.e(modifierCompanion, sectionGap))
                    PaymentErrorActions.actions(errorState, onAction, composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                // Kind 13: the modifier built from values gets b3_2.c appended with then, so
                // b3_2.c comes after the values part of the chain. BraviTroScreens.content draws
                // the whole screen with state and onAction.
                val state = payload as BraviTroC2BState
                val onAction = handler as Function1<*, *>
                val values = receiver as PaddingValues
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(values)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    BraviTroScreens.content(j2_2.k(j2_2.l(modifierCompanion, values)).then(b3_2.c), state, onAction,
                        composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                // Kind 14 builds and returns a Modifier. receiver is the incoming modifier,
                // payload the colours and handler the size. There is no change check, and the body
                // sits in one replace group.
                val colors = payload as ViennaCounterDatePickerColors
                val size = handler as ViennaCounterDatePickerSize
                val modifier = receiver as Modifier
                val composer = composerArg as Composer
                composer.startReplaceGroup(-1109170951)
                val dividerColor = colors.dividerColor()
                val background = j2_2.l(BackgroundModifiers.background(b3_2.d(modifier, 1.0f), colors.backgroundColor(),
                    BasicShapes.rectangle), size.contentPadding())
                // The draw block is remembered against size, dividerColor and colors. A new
                // DividerDraw is built only when one of them changes. It is stored with
                // updateRememberedValue before the local is updated, so the next composition reads
                // the same object.
                val invalid = composer.changed(size) or composer.changed(dividerColor) or composer.changed(colors)
                var drawBlock = composer.rememberedValue()
                if (invalid || drawBlock === empty) {
                    val divider = DividerDraw(size, dividerColor, colors, 2)
                    composer.updateRememberedValue(divider)
                    drawBlock = divider
                }
                // The divider drawing is added behind a chain built from the incoming modifier,
                // the background colour on a rectangle shape and the size's content padding. That
                // chain is what kind 14 returns.
                val result = background.drawBehind(drawBlock as Function1<*, *>)
                composer.endReplaceGroup()
                result
            }
            15 -> {
                // Kind 15, the kind the secondary constructor creates: a footer button that sends
                // the request, with extra content supplied through FooterContent.
                val onAction = handler as Function1<*, *>
                val content = payload as PridaVexState.Content
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val text = StringResources.stringResource(composer, LoanAccountStrings.plchangeloanaccount_send_request)
                    val invalid = composer.changed(onAction)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = ActionClick(24, onAction)
                        composer.updateRememberedValue(onClick)
                    }
                    // The spacing argument is 16f when an account is selected and 0f when
                    // selectedAccount is null. FooterContent captures onAction and content and
                    // reaches the footer through rememberUpdatedFunction under a fixed key.
                    FooterButtons.buttonWithContent(FooterButton(text, onClick as Function0<*>, false, false, null, 60), null, null,
                        if (content.selectedAccount != null) 16f else 0f,
                        ComposerUtils.rememberUpdatedFunction(-2105153540, FooterContent(onAction, content), composer), composer,
                        196608, 14)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                // Kind 16: switch row for third-party payment requests. The switch shows
                // content.allowThirdPartyRequests, and tapping the whole row runs a remembered
                // ActionClick built with 27 and onAction.
                val content = payload as PridaVexSettingsState.Content
                val onAction = handler as Function1<*, *>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val texts = TwoLineText(
                        LineText(StyledText(StringResources.stringResource(composer,
                            LoanAccountStrings.plchangeloanaccount_settings_payment_request_title)), Int.MAX_VALUE),
                        LineText(StyledText(StringResources.stringResource(composer,
                            LoanAccountStrings.plchangeloanaccount_settings_payment_request_subtitle)), Int.MAX_VALUE))
                    val trailingSwitch = TrailingSwitch(content.allowThirdPartyRequests)
                    val invalid = composer.changed(onAction)
                    var onToggle = composer.rememberedValue()
                    if (invalid || onToggle === empty) {
                        onToggle = ActionClick(27, onAction)
                        composer.updateRememberedValue(onToggle)
                    }
                    SwitchRows.switchRow(texts, trailingSwitch,
                        Clickables.clickable(j_2.b, false, null, null, onToggle as Function0<*>, 15), false, false, null, null,
                        null, null, composer, 0, 504)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            17 -> {
                val content = payload as ThirdPersonDetailsState.Content
                val onAction = handler as Function1<*, *>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier = TestTagModifier.testTag(modifierCompanion, "third_person_details_button")
                    val text = StringResources.stringResource(composer,
                        LoanAccountStrings.plchangeloanaccount_third_person_contacts_details_button)
                    // Only Confirm and Detailed carry isLoading. Any other Content subtype throws
                    // NoWhenBranchMatchedException before the button is built. The value becomes
                    // FooterButton's fourth argument.
                    val loading = when (content) {
                        is ThirdPersonDetailsState.Content.Confirm -> content.isLoading
                        is ThirdPersonDetailsState.Content.Detailed -> content.isLoading
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val invalid = composer.changed(onAction)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = ButtonClick(19, onAction)
                        composer.updateRememberedValue(onClick)
                    }
                    FooterButtons.singleButton(FooterButton(text, onClick as Function0<*>, false, loading, null, 44), modifier,
                        false, null, null, composer, 48, 28)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kinds 18, 22 and 24 to 28 pass the same three arguments to private render methods,
            // which read payload and handler themselves and return Unit.
            18 -> renderCardOrderInfo(receiver, composerArg, changedArg)
            // Kinds 19 to 21 pass the casts on to top-level functions and return their results.
            // receiver is an animation or column scope, and changedArg is passed through
            // unchanged.
            19 -> QuotedContentKt.animatedQuote(payload as MessageItem, handler as Function1<*, *>,
                receiver as AnimatedVisibilityScope, composerArg as Composer, changedArg as Int)
            20 -> NewChatsScreenRootKt.widgetsSection(payload as WidgetsViewState, handler as Function1<*, *>,
                receiver as ColumnScope, composerArg as Composer, changedArg as Int)
            21 -> PremiumChatTabContentKt.animatedMessage(payload as MessageItem, handler as Function0<*>,
                receiver as AnimatedVisibilityScope, composerArg as Composer, changedArg as Int)
            22 -> renderOtcTradeInfo(receiver, composerArg, changedArg)
            23 -> {
                // Kind 23: success screen. Only state.title is read from state; onClose must be a
                // Function0.
                val state = payload as SuccessState
                val onClose = handler as Function0<*>
                val values = receiver as PaddingValues
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(values)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // changed and 0xe passes on bits 1 to 3, which hold the values bits just
                    // settled. For example, changed 20 passes 4 and changed 18 passes 2.
                    SuccessScreens.content(values, state.title, onClose, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            24 -> renderCancelProtection(receiver, composerArg, changedArg)
            25 -> renderAnimatedSection(receiver, composerArg, changedArg)
            26 -> renderRegionEmpty(receiver, composerArg, changedArg)
            27 -> renderPersonInfo(receiver, composerArg, changedArg)
            28 -> renderCustomBarTitle(receiver, composerArg, changedArg)
            else -> {
                // Reached by every kind without its own branch. payload must be a
                // ComposableLambda and handler a MutableState, or the casts throw.
                val content = payload as ComposableLambda
                val state = handler as MutableState<*>
                val values = receiver as PaddingValues
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(values)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // values, content and state reach the drawn content only through ContentSlot,
                    // built with 18 and passed through rememberUpdatedFunction under a fixed key.
                    // The first argument is OverscrollLocals.local.a(null).
                    k_2.a(OverscrollLocals.local.a(null),
                        ComposerUtils.rememberUpdatedFunction(266800619, ContentSlot(values, content, state, 18), composer), composer, 56)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
