/*
 * Implements a single four-argument function object whose behaviour is fixed by the integer kind
 * given at construction, with target holding the object that behaviour works on. Each call to
 * invoke casts target and p1 to p4 to the types its kind expects. Most kinds are composable
 * bodies: p3 is the Composer and p4 the changed flags. They merge flags, ask shouldExecute whether
 * to run or skip to the group end, cache objects with rememberedValue and updateRememberedValue,
 * and balance startReplaceGroup with endReplaceGroup on every conditional path. Kinds 5, 7 and 27
 * are plain listeners instead, and every branch and helper returns Unit unless it throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose

import resources.ComposeResources
import text.TextComposables
import app.utils.StringResources
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.runtime.Composer
import androidx.compose.runtime.n0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.j_2
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import accountnav.AccountViewModelInitializer
import accountscreen.AccountScreen
import accountvm.AccountViewModel
import animations.AnimatedValue
import authbadge.AuthRuleBadgeColors
import authpassword.AuthErrorTemplateState
import authpassword.AuthPasswordRulesState
import authsettings.ChangePasswordRulesState
import authsettings.LoginRulesState
import authsettings.NewPasswordRulesState
import backgrounds.Backgrounds
import galvetra.GalveTraItems
import branches.WhenBranches
import carddelivery.CardDeliveryViewModelInitializer
import cardregistration.CardRegistrationStrings
import ccdeliveryscreen.ChooseDeliveryScreen
import rennono.presentation.ChooseDeliveryViewModel
import cellcontent.TitleCellContent
import app.ui.layout.TextValue as CellText
import app.amountinput.flow.CommentViewModel
import creationextras.CreationExtrasDefaults
import datestrings.DateStrings
import datetime.DateFormats
import deliveryaddress.NoDeliveryViewModel
import dropdowns.DropdownVariants
import fieldchain.FormFields
import focus.FocusRequests
import androidx.compose.ui.geometry.Offset
import app.graphics.ColorValue
import graphicskit.GraphicsKit
import headerformat.HeaderFormatter
import historyheaders.StickyHeaderItem
import layerblocks.LayerBlock
import loading.Loaders
import loginbadge.LoginRuleBadgeColors
import loungeheaders.DateHeader
import opensavings.OpenSavingsViewModelInitializer
import opensavingsscreen.OpenSavingsScreen
import opensavingsvm.OpenSavingsViewModel
import paging.PagedItems
import painterbase.PainterBase
import progresswidget.PrizeState
import progresswidget.ProgressWidget
import references.PerformReference
import rulecolors.RuleColors
import sectionheader.SectionHeaders
import ssobadge.SsoRuleBadgeColors
import ssopassword.SsoErrorTemplateState
import ssopassword.SsoPasswordRulesState
import app.brokerage.TestTagModifier
import textselection.SelectionController
import viennabadge.Badge
import viennabadge.BadgeDefaults
import app.resources8.ViennaIconIds
import theme.ViennaTypography
import viennatheme.ViennaColors
import theme.LocalViennaTypography
import app.ui.theme2.ViennaTypography
import viennatip.TipStyle
import app.vienna.tips.ViennaTip
import app.compose.support.ComposeSupportHelpers
import viewmodelowner.LocalOwner

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import kotlin.reflect.KFunction

import ru.telvoro.belbevik.presentation.model.authntb.ProcurationCardRequestState
import ru.telvoro.torretec.presentation.model.comment.CommentViewEvent
import ru.telvoro.torretec.presentation.ui.fragment.CommentFragment
import ru.telvoro.appupdate.presentation.model.AppUpdateState
import ru.telvoro.authsettings.presentation.model.LoginRuleModel
import ru.telvoro.authsettings.presentation.model.PasswordRuleModel
import ru.telvoro.valnovia.presentation.model.base.FormField
import ru.telvoro.valnovia.presentation.model.fieldchain.FieldChainState
import ru.telvoro.dalrarel.presentation.model.search.QuotesSearchEvent
import ru.telvoro.dalrarel.presentation.ui.fragment.QuotesSearchFragment
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.carddetailscommon.presentation.model.widgets.moneyBlockedBannerWidget.MoneyBlockedBannerWidgetState
import ru.telvoro.carddetailsv2.presentation.ui.compose.widgets.external.ExternalWidgets
import ru.telvoro.talsara.presentation.model.state.CardAlreadyWaitingState
import ru.telvoro.talsara.presentation.model.state.NoDeliveryToChosenAddressState
import ru.telvoro.velvitia.presentation.model.OpenSavingsProductParams
import ru.telvoro.lansaria.domain.entity.DropdownFieldType
import ru.telvoro.lansaria.presentation.model.FormEditorStateModel
import ru.telvoro.lansaria.presentation.ui.compose.OnDropdownItemClickListener
import ru.telvoro.plchangepaymentdate.presentation.model.PersonalLoanObvaVikTipState
import ru.telvoro.teldara.presentation.model.HistoryModel
import ru.telvoro.telbetec.presentation.model.FindOperationState
import ru.telvoro.mimemex.presentation.model.GalveTraModel
import ru.telvoro.sso.presentation.model.SetPasswordRuleModel
import ru.telvoro.valvorio.presentation.model.templatabletransactions.TortaniaTransactionGroupModel
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TitleCell
import ru.telvoro.alrazo.compose.widget.timer.NorviViaStyle
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Composable content and listener lambdas of several screens, selected by [kind].
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambdaDispatcher2(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Every branch reads only the parameters its kind needs and casts them unchecked, so arguments
     * of the wrong type fail with ClassCastException before anything is emitted. In the composable
     * branches the lowest bit of p4 is always handed to shouldExecute as its second argument. The
     * first argument comes from a mask test that differs by kind. When shouldExecute returns
     * false, the branch calls composer.skipToGroupEnd() and emits nothing of its own.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        // Both values are read once here and shared by all branches in this method. The private
        // helpers read j_2.b and Composer.Empty directly instead.
        val modifierBase = j_2.b
        val emptyValue = Composer.Empty
        // A kind number selects a fixed argument layout. Kinds 23 to 27 live in private helpers.
        // Any kind without a branch, including negative numbers, reaches the prize-icon branch at
        // the bottom.
        when (kind) {
            0 -> {
                // Kind 0: target is the card-waiting state and p2 is a callback handed to the
                // remembered effect; p1 is never read.
                val state = target as CardAlreadyWaitingState
                val startNextAnimation = p2 as Function0<*>
                val composer = p3 as Composer
                var changed = p4 as Int
                // The 0x30 bits of changed describe p2. When the caller left both clear, the
                // branch asks the composer itself and merges in 32 if startNextAnimation is a
                // different instance than last time, or 16 if it is the same one. For example,
                // changed = 0 with a new lambda becomes 32.
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.changedInstance(startNextAnimation)) 32 else 16
                }
                // The first argument is false only when the masked bits are exactly 144, meaning
                // the p2 bits read 16 and bit 0x80 is set. In every other case, including the 32
                // case from a new callback, the body runs. Otherwise shouldExecute decides, using
                // the lowest bit.
                if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
                    // The trailing 6 is the changed value passed on. The state from target gets no
                    // changed check of its own here, so it reaches content unfiltered.
                    CardAlreadyWaitingContent.content(
                        b3_2.d(j2_2.o(modifierBase, 24f, 0.0f, 2), 1.0f),
                        state,
                        composer,
                        6,
                    )
                    // The effect object is rebuilt only when the p2 bits of changed read exactly
                    // 32 or when the slot still holds Composer.Empty on first composition. Every
                    // other executed pass hands the same remembered instance on.
                    var effect = composer.rememberedValue()
                    if ((changed and 0x70) == 32 || effect === emptyValue) {
                        effect = StartAnimationEffect(startNextAnimation, null, 1)
                        composer.updateRememberedValue(effect)
                    }
                    // This call runs on every executed pass with Unit as its key. Only the
                    // remembered object passed alongside it changes, and only when the callback
                    // does.
                    n0_2.d(composer, Unit, effect as Function2<Any?, Any?, Any?>)
                } else {
                    // Reached only when shouldExecute said false; the remembered effect and the
                    // content slots are left untouched.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // Kind 1: target is the view model and p2 the delivery state. p4 is never read, so
                // this branch has no skip path and always runs.
                val viewModel = target as NoDeliveryViewModel
                val state = p2 as NoDeliveryToChosenAddressState
                val composer = p3 as Composer
                if (state is NoDeliveryToChosenAddressState.Content) {
                    // Each state type gets its own replace-group key, so when the state switches
                    // between Content and Loading the slots of one path are not reused by the
                    // other.
                    composer.startReplaceGroup(959620162)
                    val options = state.options
                    // The click handler is rebuilt only when the view model instance changes or
                    // nothing is remembered yet. The options list therefore receives the same
                    // reference object across recompositions.
                    val changed = composer.changedInstance(viewModel)
                    var onOptionClick = composer.rememberedValue()
                    if (changed || onOptionClick === emptyValue) {
                        onOptionClick = ViewModelActionReference(viewModel, 6)
                        composer.updateRememberedValue(onOptionClick)
                    }
                    // The remembered value is cast through KFunction to a one-argument function,
                    // and the trailing 0 is the changed value passed on.
                    DeliveryOptionsList.options(
                        options,
                        (onOptionClick as KFunction<*>) as Function1<Any?, Any?>,
                        composer,
                        0,
                    )
                    composer.endReplaceGroup()
                } else {
                    // Any state other than Content and Loading throws through
                    // WhenBranches.noBranchMatched before any group is opened.
                    if (state != NoDeliveryToChosenAddressState.Loading) {
                        throw WhenBranches.noBranchMatched(composer, -1077425587)
                    }
                    composer.startReplaceGroup(959876284)
                    Loaders.loader(null, composer, 0)
                    composer.endReplaceGroup()
                }
                return Unit
            }
            2 -> {
                // Kind 2: target is a history date entry and p2 is not read. The p4 test uses mask
                // 0x81, so a skip is only possible when those bits are exactly 128.
                val date = target as HistoryModel.Date
                val composer = p3 as Composer
                val changed = p4 as Int
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    // The chain is built from modifierBase outward: background with the header
                    // colour and rectangle shape, then b3_2.c. Next comes j2_2.p with 24, 20, 24
                    // and 12, and the result goes to the text.
                    val modifier = Backgrounds.background(
                        modifierBase,
                        ViennaColors.headerBackground,
                        GraphicsKit.rectangleShape,
                    ).then(b3_2.c)
                    val horizontal = 24f
                    val paddedModifier = j2_2.p(modifier, horizontal, 20f, horizontal, 12f)
                    // The text comes from DateFormats.formatDay on date.date. The style is read
                    // from LocalViennaTypography at this point, so whatever provider sits above
                    // this composition decides the body style.
                    TextComposables.text(
                        DateFormats.formatDay(date.date), paddedModifier, ViennaColors.headerText, 0, 0, 0, null, null,
                        (composer.consume(LocalViennaTypography) as ViennaTypography).body, composer, 0, 504,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                // Kind 3: target is the card. The steps run in a fixed order, each needing the one
                // before: remember the initializer, resolve the owner, obtain the view model,
                // remember the event handler, draw the screen.
                val card = target as Card
                val composer = p3 as Composer
                val cardChanged = composer.changedInstance(card)
                var initializer = composer.rememberedValue()
                // A new CardDeliveryViewModelInitializer is made only for a different card
                // instance or an empty slot. The factory lambda below calls it with the
                // CreationExtras it receives and casts the result to ChooseDeliveryViewModel.
                if (cardChanged || initializer === emptyValue) {
                    initializer = CardDeliveryViewModelInitializer(card, 2)
                    composer.updateRememberedValue(initializer)
                }
                val function = initializer as Function1<Any?, Any?>
                // Without a ViewModelStoreOwner in the composition this throws
                // IllegalStateException before any view model is requested.
                val owner: ViewModelStoreOwner = LocalOwner.current(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // Creation extras come from the owner when it implements
                // HasDefaultViewModelProviderFactory, otherwise CreationExtrasDefaults.empty is
                // used. The null argument is passed through as given.
                val viewModel = ComposeSupportHelpers.obtainViewModel(
                    ChooseDeliveryViewModel::class, owner, null,
                    viewModelFactory { addInitializer(ChooseDeliveryViewModel::class) { (function as (CreationExtras) -> Any?)(this) as ChooseDeliveryViewModel } },
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                    else CreationExtrasDefaults.empty,
                    composer,
                ) as ChooseDeliveryViewModel
                // The event handler is keyed on the view model instance, so a different view model
                // yields a new PerformReference bound to it. That reference names the perform
                // method by name and JVM signature.
                val viewModelChanged = composer.changedInstance(viewModel)
                var onEvent = composer.rememberedValue()
                if (viewModelChanged || onEvent === emptyValue) {
                    val reference = PerformReference(
                        1, viewModel, ChooseDeliveryViewModel::class.java, "perform",
                        "perform(Lru/telvoro/rennono/presentation/model/ChooseDeliveryViewEvent;)V", 0, 27,
                    )
                    composer.updateRememberedValue(reference)
                    onEvent = reference
                }
                // The screen gets only the remembered handler, not the view model itself; the
                // leading 0 and the null are passed as given.
                ChooseDeliveryScreen.screen(0, composer, null, (onEvent as KFunction<*>) as Function1<Any?, Any?>)
                return Unit
            }
            4 -> {
                // Kind 4: target holds the operation date, and as in kind 2 a skip is possible
                // only through the 0x81 mask test.
                val operationDate = target as FindOperationState.Content.OperationModel.Date
                val composer = p3 as Composer
                val changed = p4 as Int
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    val date: LocalDateTime = operationDate.date
                    val text: String
                    // Each of the three cases opens its own group key, so the string-resource
                    // slots of one case are kept apart from the others when the date's category
                    // changes.
                    if (DateFormats.isToday(date)) {
                        composer.startReplaceGroup(-840608115)
                        text = StringResources.stringResource(composer, DateStrings.today)
                        composer.endReplaceGroup()
                    } else if (DateFormats.isYesterday(date)) {
                        composer.startReplaceGroup(-840605711)
                        text = StringResources.stringResource(composer, DateStrings.yesterday)
                        composer.endReplaceGroup()
                    } else {
                        // This group stays empty because the formatting below calls no composable.
                        // It is still opened so that all three paths emit exactly one group.
                        composer.startReplaceGroup(-840603513)
                        composer.endReplaceGroup()
                        // The pattern prints the day of month without padding, the full month name
                        // and the full weekday name, in the formatter's default locale. A new
                        // formatter is built on every executed pass.
                        val formatter = DateTimeFormatter.ofPattern("d MMMM, EEEE")
                        text = date.format(formatter)
                    }
                    DateHeader.dateHeader(text, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                // Kind 5 is a plain listener, not a composable. p1 is the typed text and p2 to p4
                // are ignored. Each call converts the CharSequence to a String and sends it as
                // OnCommentTyped to the comment view model held by the fragment.
                val fragment = target as CommentFragment
                val text = p1 as CharSequence
                (fragment.viewModelLazy.value as CommentViewModel)
                    .onEvent(CommentViewEvent.OnCommentTyped(text.toString()))
                return Unit
            }
            6 -> {
                // Kind 6: target is the modifier to apply and p2 the tip state. p4 is never read,
                // so this branch always runs.
                val modifier = target as Modifier
                val state = p2 as PersonalLoanObvaVikTipState
                val composer = p3 as Composer
                if (state is PersonalLoanObvaVikTipState.Content) {
                    composer.startReplaceGroup(-1670227871)
                    // Content supplies its own title and text, and the remaining style arguments
                    // stay null.
                    ViennaTip.tip(
                        modifier, state.title, state.text, null, null, null, null, null, null,
                        composer, 6, 1016,
                    )
                    composer.endReplaceGroup()
                } else if (state is PersonalLoanObvaVikTipState.Loading) {
                    composer.startReplaceGroup(-1670004702)
                    // Loading shows a tip with a null title, empty text and TipStyle.Default,
                    // passing different trailing flag values than the Content call.
                    ViennaTip.tip(
                        modifier, null, "", null, null, null, TipStyle.Default, null, null, composer, 12583302,
                        890,
                    )
                    composer.endReplaceGroup()
                } else {
                    // Empty draws nothing but still opens and closes its own group, keeping one
                    // group per path. Any other state throws.
                    if (state !is PersonalLoanObvaVikTipState.Empty) {
                        throw WhenBranches.noBranchMatched(composer, -608070044)
                    }
                    composer.startReplaceGroup(-1669788353)
                    composer.endReplaceGroup()
                }
                return Unit
            }
            7 -> {
                // Kind 7 starts a selection at a position. p1 says whether touch mode applies, p2
                // is the layout that was hit, p3 the position inside it and p4 the adjustment to
                // use.
                val controller = target as SelectionController
                val touchMode = p1 as Boolean
                val coordinates = p2 as LayoutCoordinates
                val offset = p3 as Offset
                val adjustment = p4 as SelectionAdjustment
                val size = coordinates.size
                val width = size.width.toFloat()
                val height = size.height.toFloat()
                // packedValue holds x in the upper 32 bits and y in the lower 32 bits as raw float
                // bits, which the next two lines unpack.
                var position = offset.packedValue
                val x = Float.fromBits((position shr 32).toInt())
                val y = Float.fromBits((position and 0xffffffffL).toInt())
                // Clamp the position into the layout bounds when it lies outside of them
                if (!(0.0f <= x && x <= width && 0.0f <= y && y <= height)) {
                    // Each axis is clamped on its own to the range 0 to width and 0 to height. In
                    // a 100 by 80 layout, x = -5 and y = 150 become 0 and 80, and they are packed
                    // back in the same layout.
                    val clampedX = if (x < 0.0f) 0.0f else if (x > width) width else x
                    val clampedY = if (y < 0.0f) 0.0f else if (!(y > height)) y else height
                    position = (clampedX.toRawBits().toLong() shl 32) or
                        (clampedY.toRawBits().toLong() and 0xffffffffL)
                }
                // The controller converts the position, clamped if needed, using the hit layout's
                // coordinates.
                val converted = controller.convertPosition(coordinates, position)
                // Skip when the converted position is unspecified
                if ((0x7fffffff7fffffffL and converted) != 9205357640488583168L) {
                    // When the update runs, the order is fixed: touch mode and a cleared dragStart
                    // come before updateSelection, with the same constant as its second position.
                    // Then focus is requested, the toolbar hidden and the handles updated. Only
                    // after all that does selectionActive become true.
                    controller.setTouchMode(touchMode)
                    controller.dragStart = null
                    controller.updateSelection(converted, 9205357640488583168L, false, adjustment)
                    FocusRequests.requestFocus(controller.focusRequester)
                    controller.showToolbar = false
                    controller.updateHandles()
                    controller.selectionActive = true
                }
                return Unit
            }
            8 -> {
                // Kind 8 draws one login rule badge. p2 is an index into state.rules and must be
                // in range. Its 0x30 bits are merged as in kind 0, but with composer.changed on
                // the int.
                val state = target as LoginRulesState
                val index = p2 as Int
                val composer = p3 as Composer
                var changed = p4 as Int
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.changed(index)) 32 else 16
                }
                if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
                    val model = state.rules[index] as LoginRuleModel
                    var icon: PainterBase? = null
                    // Only a passed rule gets the checkmark icon. Otherwise icon stays null and
                    // the badge is drawn without one.
                    if (model.passed) {
                        composer.startReplaceGroup(1355944169)
                        icon = ComposeResources.painterResource(ViennaIconIds.vienna_icon_checkmark_16, composer, 0)
                    } else {
                        composer.startReplaceGroup(-915341906)
                    }
                    // This single composer.endReplaceGroup() pairs with whichever composer.startReplaceGroup the branch above
                    // called.
                    composer.endReplaceGroup()
                    val title = StringResources.stringResource(composer, model.titleResId)
                    val size = BadgeDefaults.defaultSize()
                    val hasError = state.error != null
                    val pair: Pair<ColorValue, ColorValue>
                    // Passed takes priority: a passed rule uses success colours even when
                    // state.error is set. An unpassed rule shows error colours only when
                    // state.error is non-null, and neutral ones otherwise.
                    if (model.passed) {
                        composer.startReplaceGroup(-1378897475)
                        pair = ColorValue(ViennaColors.successContent(composer)) to
                            ColorValue(ViennaColors.successBackground(composer))
                        composer.endReplaceGroup()
                    } else if (hasError) {
                        composer.startReplaceGroup(-1378894406)
                        pair = ColorValue(ViennaColors.errorContent) to ColorValue(ViennaColors.errorBackground(composer))
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1378891527)
                        pair = ColorValue(ViennaColors.neutralContent(composer)) to
                            ColorValue(ViennaColors.neutralBackground(composer))
                        composer.endReplaceGroup()
                    }
                    // The ColorValue wrappers are unwrapped again. The content colour is passed
                    // twice to LoginRuleBadgeColors, as its first and third arguments.
                    val content = pair.component1().value
                    val background = pair.component2().value
                    Badge.badge(
                        null, title, icon, size, LoginRuleBadgeColors(content, background, content), composer, 512, 1,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                // Kind 9 shares its flag handling with kind 8 but leaves the colour choice to
                // RuleColors.passwordRuleColors, given the rule and whether state.error is
                // non-null. It draws no icon.
                val state = target as NewPasswordRulesState
                val index = p2 as Int
                val composer = p3 as Composer
                var changed = p4 as Int
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.changed(index)) 32 else 16
                }
                if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
                    val model = state.rules[index] as PasswordRuleModel
                    Badge.badge(
                        null, StringResources.stringResource(composer, model.titleResId), null, BadgeDefaults.defaultSize(),
                        RuleColors.passwordRuleColors(model, state.error != null, composer), composer, 0, 5,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                // Kind 10 has the same body as kind 9 on the change-password state, so an edit to
                // one branch does not reach the other.
                val state = target as ChangePasswordRulesState
                val index = p2 as Int
                val composer = p3 as Composer
                var changed = p4 as Int
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.changed(index)) 32 else 16
                }
                if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
                    val model = state.rules[index] as PasswordRuleModel
                    Badge.badge(
                        null, StringResources.stringResource(composer, model.titleResId), null, BadgeDefaults.defaultSize(),
                        RuleColors.passwordRuleColors(model, state.error != null, composer), composer, 0, 5,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                // Kind 11 renders the form field at index p2 of state.chain. p4 is never read, so
                // there is no skip path, and the index must lie within the chain.
                val state = target as FieldChainState
                val index = p2 as Int
                val composer = p3 as Composer
                FormFields.formField(state.chain[index] as FormField, null, composer, 0)
                return Unit
            }
            12 -> {
                // Kind 12 formats item.key through HeaderFormatter inside the composition, under
                // the same 0x81 skip test as kind 2.
                val item = target as StickyHeaderItem
                val composer = p3 as Composer
                val changed = p4 as Int
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    SectionHeaders.sectionHeader(
                        HeaderFormatter.format(item.key, composer),
                        j2_2.b(0.0f, 20f, 0.0f, 12f, 5),
                        composer,
                        48,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                // Kind 13: Visible shows the banner from widgets with a modifier built straight
                // from j_2.b; Gone emits an empty group; any other state throws.
                val widgets = target as ExternalWidgets
                val state = p2 as MoneyBlockedBannerWidgetState
                val composer = p3 as Composer
                if (state is MoneyBlockedBannerWidgetState.Visible) {
                    composer.startReplaceGroup(1473635078)
                    val spacing = 8f
                    widgets.moneyBlockedBanner(j2_2.q(j_2.b, spacing, 0.0f, spacing, spacing, 2), composer, 0)
                    composer.endReplaceGroup()
                } else {
                    if (state !is MoneyBlockedBannerWidgetState.Gone) {
                        throw WhenBranches.noBranchMatched(composer, 740271742)
                    }
                    composer.startReplaceGroup(740281028)
                    composer.endReplaceGroup()
                }
                return Unit
            }
            14 -> {
                // Kind 14 shows the group title in a TitleCell whose background is the surface
                // colour, under the 0x81 skip test.
                val model = target as TortaniaTransactionGroupModel
                val composer = p3 as Composer
                val changed = p4 as Int
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    val modifier = Backgrounds.background(
                        modifierBase,
                        ViennaColors.surface(composer),
                        GraphicsKit.rectangleShape,
                    )
                    TitleCell.titleCell(
                        TitleCellContent(null, CellText(model.title), 1), null, modifier, null, null, null,
                        composer, 0, 58,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                // Kind 15 handles p2 and the remembered effect as in kind 0. Its body runs a
                // j2_2.c call, the title, the description and another j2_2.c call, in that order,
                // before the effect.
                val state = target as ProcurationCardRequestState
                val startNextAnimation = p2 as Function0<*>
                val composer = p3 as Composer
                var changed = p4 as Int
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.changedInstance(startNextAnimation)) 32 else 16
                }
                if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
                    j2_2.c(composer, b3_2.e(modifierBase, 36f))
                    val title = StringResources.stringResource(
                        composer,
                        CardRegistrationStrings.belbevik_complete_application_title,
                    )
                    val typographyLocal = LocalViennaTypography
                    val headline = (composer.consume(typographyLocal) as ViennaTypography).headline
                    val modifier = b3_2.d(modifierBase, 1.0f)
                    val vertical = 4f
                    TextComposables.text(
                        title, j2_2.n(modifier, 16f, vertical), 0L, 3, 0, 0, null, null,
                        headline, composer, 48, 500,
                    )
                    // The description is a formatted resource whose arguments are state.cardName
                    // and state.principalFullName in that order, so the resource's placeholders
                    // must follow that order.
                    val description = StringResources.getFormattedString(
                        CardRegistrationStrings.belbevik_complete_application_description,
                        arrayOf<Any?>(state.cardName, state.principalFullName),
                        composer,
                    )
                    val color = ViennaColors.secondaryText(composer)
                    // Typography is read again from the same local rather than taken from the
                    // headline lookup, so both texts follow whatever ViennaTypography is provided.
                    val body = (composer.consume(typographyLocal) as ViennaTypography).body
                    val fullWidth = b3_2.d(modifierBase, 1.0f)
                    val horizontal = 24f
                    TextComposables.text(
                        description, j2_2.p(fullWidth, horizontal, vertical, horizontal, 8f), color, 3, 0, 0,
                        null, null, body, composer, 0, 496,
                    )
                    j2_2.c(composer, b3_2.e(modifierBase, 12f))
                    var effect = composer.rememberedValue()
                    if ((changed and 0x70) == 32 || effect === emptyValue) {
                        effect = StartAnimationEffect(startNextAnimation, null, 2)
                        composer.updateRememberedValue(effect)
                    }
                    n0_2.d(composer, Unit, effect as Function2<Any?, Any?, Any?>)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                // Kind 16 mirrors kind 3 for an account. The initializer is keyed on the account
                // instance and a missing owner throws. The obtained AccountViewModel goes straight
                // to AccountScreen.screen, with no separate event handler remembered.
                val account = target as Account
                val composer = p3 as Composer
                val accountChanged = composer.changedInstance(account)
                var initializer = composer.rememberedValue()
                if (accountChanged || initializer === emptyValue) {
                    initializer = AccountViewModelInitializer(account, 1)
                    composer.updateRememberedValue(initializer)
                }
                val function = initializer as Function1<Any?, Any?>
                val owner: ViewModelStoreOwner = LocalOwner.current(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                AccountScreen.screen(
                    ComposeSupportHelpers.obtainViewModel(
                        AccountViewModel::class, owner, null,
                        viewModelFactory { addInitializer(AccountViewModel::class) { (function as (CreationExtras) -> Any?)(this) as AccountViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else CreationExtrasDefaults.empty,
                        composer,
                    ) as AccountViewModel,
                    composer,
                    0,
                )
                return Unit
            }
            17 -> {
                // Kind 17 shows the update title and subtitle, tagged title_text and subtitle_text
                // for tests. It then builds the remembered effect as in kind 0, with 4 as its
                // third argument.
                val state = target as AppUpdateState
                val startNextAnimation = p2 as Function0<*>
                val composer = p3 as Composer
                var changed = p4 as Int
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.changedInstance(startNextAnimation)) 32 else 16
                }
                if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
                    val title = state.title
                    val typographyLocal = LocalViennaTypography
                    val headline = (composer.consume(typographyLocal) as ViennaTypography).headline
                    val modifier = j2_2.q(b3_2.d(modifierBase, 1.0f), 0.0f, 40f, 0.0f, 0.0f, 13)
                    val horizontal = 16f
                    TextComposables.text(
                        title, TestTagModifier.testTag(j2_2.o(modifier, horizontal, 0.0f, 2), "title_text"),
                        0L, 3, 0, 0, null, null, headline, composer, 48, 500,
                    )
                    val subtitle = state.subtitle
                    val color = ViennaColors.secondaryText(composer)
                    val body = (composer.consume(typographyLocal) as ViennaTypography).body
                    TextComposables.text(
                        subtitle,
                        TestTagModifier.testTag(
                            j2_2.o(j2_2.q(b3_2.d(modifierBase, 1.0f), 0.0f, 8f, 0.0f, 0.0f, 13), horizontal, 0.0f, 2),
                            "subtitle_text",
                        ),
                        color, 3, 0, 0, null, null, body, composer, 48, 496,
                    )
                    j2_2.c(composer, b3_2.e(modifierBase, 48f))
                    var effect = composer.rememberedValue()
                    if ((changed and 0x70) == 32 || effect === emptyValue) {
                        effect = StartAnimationEffect(startNextAnimation, null, 4)
                        composer.updateRememberedValue(effect)
                    }
                    n0_2.d(composer, Unit, effect as Function2<Any?, Any?, Any?>)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                // Kind 18 is the auth error template: the title from titleResId, then the
                // description inside its own replace group, then the j2_2.c call and the effect
                // built as in kind 0 with 5.
                val state = target as AuthErrorTemplateState
                val startNextAnimation = p2 as Function0<*>
                val composer = p3 as Composer
                var changed = p4 as Int
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.changedInstance(startNextAnimation)) 32 else 16
                }
                if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
                    val title = StringResources.stringResource(composer, state.titleResId)
                    val typographyLocal = LocalViennaTypography
                    val headline = (composer.consume(typographyLocal) as ViennaTypography).headline
                    val modifier = j2_2.q(b3_2.d(modifierBase, 1.0f), 0.0f, 40f, 0.0f, 0.0f, 13)
                    val horizontal = 16f
                    TextComposables.text(
                        title, TestTagModifier.testTag(j2_2.o(modifier, horizontal, 0.0f, 2), "error_template_title_tag"),
                        0L, 3, 0, 0, null, null, headline, composer, 48, 500,
                    )
                    val descriptionResId = state.descriptionResId
                    composer.startReplaceGroup(-1956675183)
                    // Here the description group is always entered, whereas renderErrorColumn
                    // opens an empty group instead when its id is null.
                    val description = StringResources.stringResource(composer, descriptionResId.toInt())
                    val color = ViennaColors.secondaryText(composer)
                    val body = (composer.consume(typographyLocal) as ViennaTypography).body
                    TextComposables.text(
                        description,
                        TestTagModifier.testTag(
                            j2_2.o(j2_2.q(b3_2.d(modifierBase, 1.0f), 0.0f, 8f, 0.0f, 0.0f, 13), horizontal, 0.0f, 2),
                            "error_template_description_tag",
                        ),
                        color, 3, 0, 0, null, null, body, composer, 48, 496,
                    )
                    composer.endReplaceGroup()
                    j2_2.c(composer, b3_2.e(modifierBase, 48f))
                    var effect = composer.rememberedValue()
                    if ((changed and 0x70) == 32 || effect === emptyValue) {
                        effect = StartAnimationEffect(startNextAnimation, null, 5)
                        composer.updateRememberedValue(effect)
                    }
                    n0_2.d(composer, Unit, effect as Function2<Any?, Any?, Any?>)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                // Kind 19 uses the colour priority of kind 8 but draws no icon, and passes
                // ViennaColors.badgeOutline as the third colour. Its rule is cast to the
                // authentication SetPasswordRuleModel, not the sso one imported at the top.
                val state = target as AuthPasswordRulesState
                val index = p2 as Int
                val composer = p3 as Composer
                var changed = p4 as Int
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.changed(index)) 32 else 16
                }
                if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
                    val model =
                        state.rules[index] as ru.telvoro.authentication.presentation.model.SetPasswordRuleModel
                    val title = StringResources.stringResource(composer, model.titleResId)
                    val size = BadgeDefaults.defaultSize()
                    val hasError = state.error != null
                    val pair: Pair<ColorValue, ColorValue>
                    if (model.passed) {
                        composer.startReplaceGroup(554336026)
                        pair = ColorValue(ViennaColors.successContent(composer)) to
                            ColorValue(ViennaColors.successBackground(composer))
                        composer.endReplaceGroup()
                    } else if (hasError) {
                        composer.startReplaceGroup(554339095)
                        pair = ColorValue(ViennaColors.errorContent) to ColorValue(ViennaColors.errorBackground(composer))
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(554341974)
                        pair = ColorValue(ViennaColors.neutralContent(composer)) to
                            ColorValue(ViennaColors.neutralBackground(composer))
                        composer.endReplaceGroup()
                    }
                    val content = pair.component1().value
                    val background = pair.component2().value
                    Badge.badge(
                        null, title, null, size, AuthRuleBadgeColors(content, background, ViennaColors.badgeOutline),
                        composer, 0, 5,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                // Kind 20 wraps a three-argument composable lambda taken from target for a lazy
                // list item. p1 is the item scope and p2 is never read.
                val content = target as Function3<Any?, Any?, Any?, Any?>
                val scope = p1 as LazyItemScope
                val composer = p3 as Composer
                var changed = p4 as Int
                // Bits 0x6 describe scope. If the caller set neither bit, 4 is merged in when
                // composer.changed(scope) is true, and 2 when it is false.
                if ((changed and 6) == 0) {
                    changed = changed or if (!composer.changed(scope)) 2 else 4
                }
                // The body runs unless the 0x83 bits are exactly 130. Content receives only the
                // 0xe bits, which drops the lowest bit: changed = 0x87, for example, passes on 6.
                if (composer.shouldExecute((changed and 0x83) != 130, changed and 1)) {
                    content.invoke(scope, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                // Kind 21 renders the timer value p2 as plain digits, so 7 gives "7". Size, colour
                // and text style all come from style, and there is no skip check.
                val style = target as NorviViaStyle
                val seconds = p2 as Int
                val composer = p3 as Composer
                val modifier = TestTagModifier.testTag(b3_2.m(modifierBase, style.timeSize()), "NorviVia.TIME")
                val color = style.timeColor()
                val textStyle = ViennaTypography.resolve(style.timeTextStyle(), composer)
                TextComposables.text(seconds.toString(), modifier, color, 3, 0, 0, null, null, textStyle, composer, 0, 496)
                return Unit
            }
            22 -> {
                // Kind 22 picks the variants list by model.type. COUNTRY and ADDRESS both pass
                // model.dadataVariants and the listener, and any other type throws inside the
                // when.
                val listener = target as OnDropdownItemClickListener
                val model = p2 as FormEditorStateModel.DropDownInputModel
                val composer = p3 as Composer
                when (model.type) {
                    DropdownFieldType.COUNTRY -> {
                        composer.startReplaceGroup(-478289630)
                        DropdownVariants.obroLin(model.dadataVariants, listener, null, composer, 0)
                        composer.endReplaceGroup()
                    }
                    DropdownFieldType.ADDRESS -> {
                        composer.startReplaceGroup(-478060788)
                        DropdownVariants.addressVariants(model.dadataVariants, listener, null, composer, 0)
                        composer.endReplaceGroup()
                    }
                    else -> throw WhenBranches.noBranchMatched(composer, 1924232203)
                }
                return Unit
            }
            23 -> return renderErrorColumn(p1, p2, p3, p4)
            24 -> return renderRuleItem(p1, p2, p3, p4)
            25 -> return renderSavingsProductScreen(p1, p2, p3, p4)
            26 -> return renderGalveTraItem(p1, p2, p3, p4)
            27 -> return bindSearchInput(p1, p2, p3, p4)
            else -> {
                // Any remaining kind, 28 and above or negative, draws the prize icon: p2 is the
                // prize state and target the animated value.
                val animated = target as AnimatedValue
                val prize = p2 as PrizeState
                val composer = p3 as Composer
                val changed = p4 as Int
                val modifier = j2_2.q(j_2.b, 12f, 0.0f, 0.0f, 0.0f, 14)
                val animatedChanged = composer.changedInstance(animated)
                // The layer block is remembered per AnimatedValue instance, so it is replaced only
                // when a different animated object arrives.
                var layerBlock = composer.rememberedValue()
                if (animatedChanged || layerBlock === emptyValue) {
                    layerBlock = LayerBlock(animated, 4)
                    composer.updateRememberedValue(layerBlock)
                }
                // The changed value for prizeIcon moves the p2 bits, 4 to 6, down to bits 1 to 3
                // and merges in 8. For example, changed = 32 gives (32 shr 3) and 0xe = 4, so 12
                // is passed.
                ProgressWidget.prizeIcon(
                    prize,
                    TestTagModifier.testTag(
                        GraphicsKit.graphicsLayer(modifier, layerBlock as Function1<Any?, Any?>),
                        "progress_widget_prize_icon_tag",
                    ),
                    composer,
                    8 or ((changed shr 3) and 0xe),
                )
                return Unit
            }
        }
    }

    /**
     * Kind 23, the SSO error template, has the layout of kind 18, but descriptionResId may be
     * null. The flags are merged into a new val with the same 16 or 32 rule for p2. j_2.b and
     * Composer.Empty are read here directly, since the values cached in invoke are not passed in.
     */
    private fun renderErrorColumn(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        val state = target as SsoErrorTemplateState
        val startNextAnimation = p2 as Function0<*>
        val composer = p3 as Composer
        val changedIn = p4 as Int
        val changed = if ((changedIn and 0x30) == 0) {
            changedIn or if (composer.changedInstance(startNextAnimation)) 32 else 16
        } else {
            changedIn
        }
        if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
            val title = StringResources.stringResource(composer, state.titleResId)
            val typographyLocal = LocalViennaTypography
            val headline = (composer.consume(typographyLocal) as ViennaTypography).headline
            val modifierBase = j_2.b
            val modifier = j2_2.q(b3_2.d(modifierBase, 1.0f), 0.0f, 40f, 0.0f, 0.0f, 13)
            val horizontal = 16f
            TextComposables.text(
                title, TestTagModifier.testTag(j2_2.o(modifier, horizontal, 0.0f, 2), "error_template_title_tag"),
                0L, 3, 0, 0, null, null, headline, composer, 48, 500,
            )
            val descriptionResId = state.descriptionResId
            // A null id opens and closes an empty group, so both paths emit exactly one group and
            // the description slots of one path are not reused by the other.
            if (descriptionResId == null) {
                composer.startReplaceGroup(121229149)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(121229150)
                val description = StringResources.stringResource(composer, descriptionResId.toInt())
                val color = ViennaColors.secondaryText(composer)
                val body = (composer.consume(typographyLocal) as ViennaTypography).body
                TextComposables.text(
                    description,
                    TestTagModifier.testTag(
                        j2_2.o(j2_2.q(b3_2.d(modifierBase, 1.0f), 0.0f, 8f, 0.0f, 0.0f, 13), horizontal, 0.0f, 2),
                        "error_template_description_tag",
                    ),
                    color, 3, 0, 0, null, null, body, composer, 48, 496,
                )
                composer.endReplaceGroup()
            }
            j2_2.c(composer, b3_2.e(modifierBase, 48f))
            // The effect is built with 8 as its third argument, where kinds 0, 15, 17 and 18 use
            // 1, 2, 4 and 5, and it is rebuilt under the same 32-or-empty rule.
            var effect = composer.rememberedValue()
            if ((changed and 0x70) == 32 || effect === Composer.Empty) {
                effect = StartAnimationEffect(startNextAnimation, null, 8)
                composer.updateRememberedValue(effect)
            }
            n0_2.d(composer, Unit, effect as Function2<Any?, Any?, Any?>)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 24 draws the SSO password rule badge with the flag handling and colour priority of kind
     * 19. The rule is cast to the sso SetPasswordRuleModel and the colours go into
     * SsoRuleBadgeColors.
     */
    private fun renderRuleItem(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        val state = target as SsoPasswordRulesState
        val index = p2 as Int
        val composer = p3 as Composer
        var changed = p4 as Int
        if ((changed and 0x30) == 0) {
            changed = changed or if (composer.changed(index)) 32 else 16
        }
        if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
            val model = state.rules[index] as SetPasswordRuleModel
            val title = StringResources.stringResource(composer, model.titleResId)
            val size = BadgeDefaults.defaultSize()
            val hasError = state.error != null
            val pair: Pair<ColorValue, ColorValue>
            if (model.passed) {
                composer.startReplaceGroup(1063728383)
                pair = ColorValue(ViennaColors.successContent(composer)) to
                    ColorValue(ViennaColors.successBackground(composer))
                composer.endReplaceGroup()
            } else if (hasError) {
                composer.startReplaceGroup(1063731452)
                pair = ColorValue(ViennaColors.errorContent) to ColorValue(ViennaColors.errorBackground(composer))
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1063734331)
                pair = ColorValue(ViennaColors.neutralContent(composer)) to
                    ColorValue(ViennaColors.neutralBackground(composer))
                composer.endReplaceGroup()
            }
            val content = pair.component1().value
            val background = pair.component2().value
            Badge.badge(
                null, title, null, size, SsoRuleBadgeColors(content, background, ViennaColors.badgeOutline),
                composer, 0, 5,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 25 mirrors kind 16 for opening a savings product. The initializer is keyed on the
     * params instance, a missing ViewModelStoreOwner throws, and the view model is passed straight
     * to OpenSavingsScreen.screen.
     */
    private fun renderSavingsProductScreen(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        val params = target as OpenSavingsProductParams
        val composer = p3 as Composer
        val paramsChanged = composer.changedInstance(params)
        var initializer = composer.rememberedValue()
        if (paramsChanged || initializer === Composer.Empty) {
            initializer = OpenSavingsViewModelInitializer(params, 1)
            composer.updateRememberedValue(initializer)
        }
        val function = initializer as Function1<Any?, Any?>
        val owner: ViewModelStoreOwner = LocalOwner.current(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        OpenSavingsScreen.screen(
            ComposeSupportHelpers.obtainViewModel(
                OpenSavingsViewModel::class, owner, null,
                viewModelFactory { addInitializer(OpenSavingsViewModel::class) { (function as (CreationExtras) -> Any?)(this) as OpenSavingsViewModel } },
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                else CreationExtrasDefaults.empty,
                composer,
            ) as OpenSavingsViewModel,
            composer,
            0,
        )
        return Unit
    }

    /**
     * Kind 26 draws one paged item: p1 is the lazy item scope and p2 the index handed to
     * items.itemAt.
     */
    private fun renderGalveTraItem(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        val items = target as PagedItems
        val scope = p1 as LazyItemScope
        val index = p2 as Int
        val composer = p3 as Composer
        val changedIn = p4 as Int
        // Scope flags are merged as in kind 20, with 4 when changed and 2 when not. The p2 test
        // reads changedIn, which gives the same answer because that merge only sets the 2 and 4
        // bits. With changedIn = 0, an unchanged scope and a changed index, changed becomes 34.
        var changed = if ((changedIn and 6) == 0) {
            (if (composer.changed(scope)) 4 else 2) or changedIn
        } else {
            changedIn
        }
        if ((changedIn and 0x30) == 0) {
            changed = changed or if (composer.changed(index)) 32 else 16
        }
        // The body runs unless the 0x93 bits are exactly 146, so scope, index and bit 0x80 all
        // count toward a skip.
        if (composer.shouldExecute((changed and 0x93) != 146, changed and 1)) {
            // A null item emits an empty group and draws nothing. A non-null item opens an outer
            // group with a nested group per item type, and any type other than Disclaimer or
            // BonusItem throws.
            val model = items.itemAt(index) as GalveTraModel?
            if (model != null) {
                composer.startReplaceGroup(-230004871)
                if (model is GalveTraModel.Disclaimer) {
                    composer.startReplaceGroup(-229947924)
                    GalveTraItems.disclaimer(model, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    if (model !is GalveTraModel.BonusItem) {
                        throw WhenBranches.noBranchMatched(composer, 1100959145)
                    }
                    composer.startReplaceGroup(-229817073)
                    // Only bonus items receive a modifier, made by LazyItemScope.c from scope and
                    // j_2.b; disclaimers are drawn without one.
                    GalveTraItems.bonusItem(model, LazyItemScope.c(scope, j_2.b, null, 2), composer, 0)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-229566221)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 27 is a plain listener like kind 5. p1 is the search text, converted to a String and
     * sent to the fragment's search view model as SearchStringEntered, and p2 to p4 are ignored.
     */
    private fun bindSearchInput(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        val fragment = target as QuotesSearchFragment
        val value = p1 as CharSequence
        fragment.searchViewModel().onEvent(QuotesSearchEvent.SearchStringEntered(value.toString()))
        return Unit
    }
}
