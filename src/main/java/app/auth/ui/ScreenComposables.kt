/*
 * Holds the content bodies of many Compose screens and widgets in one Function3 object. A
 * constructor stores up to five captured values in the slots first to fifth, together with an
 * integer kind. invoke(p1, p2, p3) switches on kind and runs one body, which casts the slots to
 * its own types, p1 to its receiver scope or content lambda, p2 to the Composer and p3 to the Int
 * changed flags. Most bodies first ask composer.shouldExecute and otherwise skip to the group end.
 * They cache callback lambdas through rememberedValue and updateRememberedValue, keyed on changed
 * or changedInstance checks, and emit layout nodes between startReusableNode and endNode. The slot
 * contents and kind must match, since a cast to the wrong type fails at run time.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.auth.ui

import app.utils.StringResources
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import resources.ComposeResources
import app.bundle.BundleFactory
import androidx.compose.ui.draw.clip
import zaldelia.RenameAccountState
import accountres.AccountStrings
import accrualslambdas.AccrualsListLambda
import actionbuttons.ActionButtons
import actionscreen.ActionScreenState
import amountlambdas.TooltipLayoutLambda
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.foundation.layout.y2_2
import androidx.compose.foundation.layout.z1_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.a1_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.n0_2
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.d0_2
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.room.q0_2
import animation.AnimatedFloat
import animation.AnimatedFloats
import animation.EasingCurves
import animation.TimedAnimationSpec
import authscreen.AuthChatBody
import authscreen.AuthScreenLambda
import authstate.AuthChatState
import bannerlambdas.BannerClickLambda
import basemodifiers.BaseModifiers
import basemodifiers.IndicationLocal
import basemodifiers.ScrollPosition
import borders.Borders
import branching.Branches
import buttonkit.Buttons
import buttons.BannerButton
import callbacks.FloatStateCallback
import callbacks.KeyboardControllerCallback
import callbacks.StateCallback
import cardlambdas.LandeNexLambda
import landenex.RenameCardState
import cardrenameres.LandeNexStrings
import celllambdas.CellTextLambda
import cellwrapper.CellWrapperData
import app.cache.state.ComposableLambda
import app.cache.state.ComposerUtils
import datepicker.DatePickerSelection
import datepicker.MonthDay
import daycell.DayCells
import daylambdas.DayClickLambda
import diagram.DiagramToggleLambda
import diagram.DonutChart
import diagramlambdas.DiagramLambda
import digesteffects.ScrollEndEffect
import digestlambdas.DigestLayerLambda
import digestlist.DigestListLambda
import drawing.DrawModifiers
import effects.ScreenEffectHandler
import filelambdas.FileContentLambda
import flows.FlowAdapters
import focus.FocusHandle
import actions.FocusModifiers
import gestures.DragAxis
import ghostoffer.GhostOffer
import graphics.ColorValue
import graphics.GraphicsModifiers
import immutablelist.ImmutableItems
import indication.NoIndication
import keyboard.KeyboardActionsSpec
import keyboard.KeyboardOptionsSpec
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import launcher.ActivityLauncher
import lazylist.LazyLists
import lazylist.ListStates
import liststatelambdas.ListStateLambda
import listutils.ListUtils
import mainlambdas.MainLambda
import mainscreen.MainScreenBody
import materialswipe.DismissPosition
import materialswipe.DismissSwipeState
import materialswipe.SnackbarHostController
import materialswipe.SwipeDirection
import materialswipe.SwipeModifiers
import materialswipe.SwipeResistance
import materialswipe.SwipeState
import navactions.NavBarAction
import app.navbar.NavBarIcons
import navbar.TopBarModel
import notificationlambdas.NotificationLambda
import offerholder.OfferHolder
import offsetlambdas.OffsetLambda
import paging.PagingItems
import painters.BitmapImage
import painters.SolidColorImage
import placeholders.PlaceholderStyle
import placeholders.Placeholders
import preconditions.Requirements
import privilegenavbar.PrivilegeNavBar
import promobanner.BannerMedia
import promobanner.BannerStyle
import promobanner.BannerTexts
import promobanner.PromoBanner
import renamelambdas.RenameLambda
import resourcelookup.ResourceLookup
import resultlambdas.ResultLambda
import richtext.PlainText
import rublescreen.DordeViaBody
import ru.telvoro.garlavex.BannersActions
import ru.telvoro.garlavex.presentation.model.AccrualsByInnState
import ru.telvoro.torretec.presentation.model.amountinput.AmountInputViewState
import ru.telvoro.banner.presentation.model.PromoBannerState
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.galvelix.presentation.model.GalveLixState
import ru.telvoro.galvelix.presentation.ui.compose.GalveLixScreenContent
import ru.telvoro.talbenia.presentation.model.SurveyQuestionField
import ru.telvoro.velvelia.presentation.model.VelveLiaViewState
import ru.telvoro.mainv2.presentation.model.main.MainViewState
import ru.telvoro.mainv2.presentation.ui.compose.MainScreenContent
import ru.telvoro.prirelix.presentation.model.PremiumGhostOfferState
import ru.telvoro.privilege.presentation.model.digest.DigestModel
import ru.telvoro.privilege.presentation.model.digest.DigestViewState
import ru.telvoro.qualelix.presentation.model.MainInfoState
import ru.telvoro.zenlator.PririNixActions
import ru.telvoro.zenlator.presentation.model.ZenlaTorState
import ru.telvoro.zenlator.presentation.model.diagram.DiagramDetailsState
import ru.telvoro.zenlator.presentation.model.diagram.DiagramPeriodModel
import ru.telvoro.zenlator.presentation.model.diagram.DonutChartModel
import ru.telvoro.zenlator.presentation.ui.compose.ZenlaTorContent
import ru.telvoro.search.presentation.model.results.RecipientsTransfersModel
import ru.telvoro.search.presentation.model.results.base.ResultByCategoryModel
import ru.telvoro.search.presentation.state.ResultByCategoryState
import ru.telvoro.search.presentation.ui.compose.SearchScreenContent
import ru.telvoro.tordefen.presentation.model.help.TordeFenHelpState
import ru.telvoro.tordefen.presentation.ui.compose.setup.TalmeVelContent
import ru.telvoro.tordefen.presentation.ui.compose.setup.PelmeNiaContent
import ru.telvoro.alrazo.compose.widget.button.talvaTra.ViennaActionButtonsContainerStyle
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardColors
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardColumnScope
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardSize
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoRightSideContent
import ru.telvoro.alrazo.compose.widget.cell.v3.simple.ViennaSimpleCellColors
import ru.telvoro.alrazo.compose.widget.cell.v3.simple.ViennaSimpleCellDimensions
import ru.telvoro.alrazo.compose.widget.datePicker.v2.ViennaDatePickerDayStyle
import ru.telvoro.alrazo.compose.widget.datePicker.v2.models.ViennaDatePickerDay
import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFileAppearance
import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFilePreview
import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFileState
import savingscontent.SavingsContent
import savingscontent.SavingsSkeleton
import savingscontent.SavingsStub
import savingslambdas.SavingsLambda
import savingsres.SavingsStrings
import screenevents.ScreenActions
import screenevents.ScreenEffects
import searchcontacts.ContactsSuccessContent
import searchlambdas.SearchLambda
import searchresults.SearchResults
import searchstate.ContactsPermissionState
import searchstate.ContactsResultState
import securebankblocks.TordeFenBlocks
import app.sort.SemanticsModifiers
import snackbaranim.SnackbarAlphaEffect
import snackbaranim.SnackbarSemantics
import snackbarlambdas.SnackbarLambda
import ssolambdas.SsoNavLambda
import ssonavbar.SsoNavBar
import ssoscreen.SsoForm
import ssoscreen.SsoScreenSections
import ssostate.SsoFormState
import ssostate.SsoScreenState
import surveylambdas.SurveyAnswerLambda
import swipelambdas.SwipeThresholdLambda
import swipeoffset.SwipeOffsetLambda
import textchecks.TextChecks
import textfieldstyle.TextFieldStyles
import textinput.TextInputs
import theme.ThemeColors
import tooltip.TooltipAlign
import tooltip.TooltipContent
import tooltip.TooltipPosition
import tooltip.TooltipSide
import tooltiplambdas.EmptyClickLambda
import app.ixtario.content.TypographyStyle
import ucardlambdas.UcardBodyLambda
import ucardparts.UcardHeader
import ucardparts.UcardTitleLambda
import app.data.ModifierDefaults
import uiplatform.PlatformLocals
import app.brokerage.TestTagModifier
import units.ConstraintValues
import units.LayoutSide
import viennaicons.IconRes
import widgets.WidgetKit

/**
 * Composable content bodies of several screens; [kind] selects the body that [invoke] runs.
 */
class ScreenComposables : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Chooses the body that invoke runs and is fixed at construction. Values 0 to 24 each have
     * their own branch. Every other value falls to the tooltip branch, including the 25 set by the
     * tooltip constructor.
     */
    @JvmField
    val kind: Int
    /**
     * The five slots first to fifth hold whatever a constructor was given, typed Any?. Each body
     * casts them to its own types, so one slot means different things for different kinds. For
     * example, third is a SoftwareKeyboardController for kind 13, a PaddingValues for kind 5 and a
     * BannersActions for kind 11.
     */
    @JvmField
    val third: Any?
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val fourth: Any?
    @JvmField
    val fifth: Any?

    constructor(
        keyboardController: SoftwareKeyboardController?,
        onAnswerChanged: Function2<*, *, *>?,
        question: SurveyQuestionField?,
        placeholder: String?,
        answerState: MutableState<*>?,
    ) {
        // This constructor always builds the survey answer body. It puts the keyboard controller
        // in third and the answer callback in first, which is the layout surveyAnswerInput reads
        // back.
        kind = 13
        third = keyboardController
        first = onAnswerChanged
        second = question
        fourth = placeholder
        fifth = answerState
    }

    /**
     * Kind 11 shows the accruals list as a full-size lazy column. The first slot supplies the
     * content padding. The item builder is an AccrualsListLambda that captures the state, the
     * expanded flag holder, onAction and the banner actions. p1 is cast to BoxScope, p2 to the
     * Composer and p3 to the changed flags that decide whether the body may be skipped.
     */
    private fun accrualsRefreshContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val contentPadding = first as PaddingValues
        val state = second as AccrualsByInnState
        val onAction = fourth as Function1<Any?, Unit>
        val bannersActions = third as BannersActions
        val expandedState = fifth as MutableState<*>
        val scope = p1 as BoxScope
        val composer = p2 as Composer
        val changed = p3 as Int
        // The second argument is false only when changed has bit 0x10 set and bit 0x1 clear. For
        // example, 16 gives false and 17 gives true. When composer.shouldExecute returns false, only
        // composer.skipToGroupEnd() runs.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val fullSize = b3_2.c
            // The list builder is rebuilt when state or onAction differ by equality, or when
            // bannersActions is a different instance. expandedState is captured but never
            // compared, so a new expandedState object on its own keeps the old builder.
            val contentChanged = composer.changed(state) or composer.changed(onAction) or composer.changedInstance(bannersActions)
            // On the first pass rememberedValue returns Composer.Empty, so the builder is created
            // once. Later passes get the stored lambda back unless one of the checks above
            // reported a change.
            var listContent = composer.rememberedValue()
            if (contentChanged || listContent === Composer.Empty) {
                // 20 is passed to AccrualsListLambda along with the four captured values. The new
                // lambda is stored before it is used, so the next pass finds it in the same slot.
                val lambda = AccrualsListLambda(20, state, expandedState, onAction, bannersActions)
                composer.updateRememberedValue(lambda)
                listContent = lambda
            }
            // Only the modifier, the content padding from first and the item builder carry values
            // here. The other positional arguments are null or false, and 6 and 506 go to the
            // callee as its trailing ints.
            LazyLists.column(
                fullSize, null, contentPadding, false, null, null, null, false, null,
                listContent as Function1<Any?, Unit>, composer, 6, 506
            )
        } else {
            // On a skipped pass nothing here is recomposed, and the list already emitted in this
            // group stays as it was.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 12 builds the right-side text of a simple cell as a remembered composable. That
     * composable is a CellTextLambda over the text content, colors and dimensions. It is then
     * shown either through the wrapper lambda in the third slot or on its own.
     */
    private fun cellTitleColumn(p1: Any?, p2: Any?, p3: Any?): Any {
        val wrapperData = first as CellWrapperData?
        val textContent = second as GarroVoRightSideContent.RightSideTextContent
        val wrapper = third as ComposableLambda
        val colors = fourth as ViennaSimpleCellColors
        val dimensions = fifth as ViennaSimpleCellDimensions
        val scope = p1 as ColumnScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // ComposerUtils.rememberUpdatedFunction receives a fresh CellTextLambda each pass
            // under the fixed key -76041970. The result is what both branches below invoke.
            val textLambda = ComposerUtils.rememberUpdatedFunction(-76041970, CellTextLambda(textContent, colors, dimensions, 10), composer)
            // Wrapping needs both a non-null wrapperData and textContent.isWrappable(). If
            // wrapperData is null, or the content is not wrappable, the text lambda runs directly
            // with changed flags 6.
            if (wrapperData != null && textContent.isWrappable()) {
                // Each branch opens its own key with composer.startReplaceGroup and closes it with composer.endReplaceGroup, so
                // the two paths never share a group.
                composer.startReplaceGroup(1363609128)
                // The wrapper gets the text lambda and wrapperData, so it decides how the text is
                // placed. 390 is passed as its changed flags.
                wrapper.invoke(textLambda, wrapperData, composer, 390)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1363689573)
                textLambda.invoke(composer, 6)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 13 shows a single text field for a survey answer inside an AnimatedVisibilityScope. The
     * current text comes from answerState. Edits go through a SurveyAnswerLambda over
     * onAnswerChanged, question and answerState. The Done keyboard action is a
     * KeyboardControllerCallback over the controller from the third slot. This body never reads p3
     * and has no skip check, so every call runs all of it.
     */
    private fun surveyAnswerInput(p1: Any?, p2: Any?, p3: Any?): Any {
        val keyboardController = third as SoftwareKeyboardController?
        val onAnswerChanged = first as Function2<Any?, Any?, Unit>
        val question = second as SurveyQuestionField
        val placeholder = fourth as String?
        val answerState = fifth as MutableState<*>
        val scope = p1 as AnimatedVisibilityScope
        val composer = p2 as Composer
        // answerState must hold a String or null, or this cast fails. A null value is passed on to
        // the field as is.
        val value = answerState.value as String?
        val controllerChanged = composer.changed(keyboardController)
        var keyboardCallback = composer.rememberedValue()
        val empty = Composer.Empty
        // The keyboard callback is rebuilt only when the controller differs or the stored value is
        // Composer.Empty. Otherwise the earlier callback is passed on.
        if (controllerChanged || keyboardCallback === empty) {
            keyboardCallback = KeyboardControllerCallback(keyboardController, 12)
            composer.updateRememberedValue(keyboardCallback)
        }
        val onDone = keyboardCallback as Function1<Any?, Unit>
        // Only the first action, onDone, is given. The two nulls and 62 go to KeyboardActionsSpec
        // unchanged.
        val keyboardActions = KeyboardActionsSpec(onDone, null, null, 62)
        // These options differ from the rename forms' (0, 0, 7, 119) in the second and last
        // values.
        val keyboardOptions = KeyboardOptionsSpec(0, 1, 7, 115)
        val shape = TextFieldStyles.shape(24f, 0f, 0f, 62)
        // Only the background is set, from ThemeColors.textFieldBackground. The zero longs and the
        // null are passed as given, and the last int goes to TextFieldStyles.colors unchanged.
        val colors = TextFieldStyles.colors(
            0L, 0L, null, ThemeColors.textFieldBackground(composer), 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            composer, 16777207
        )
        // onValueChange is rebuilt when onAnswerChanged or question differ by equality.
        // answerState is captured without a check, as the keyboard controller is in the callback
        // above.
        val answerChanged = composer.changed(onAnswerChanged) or composer.changed(question)
        var onValueChange = composer.rememberedValue()
        if (answerChanged || onValueChange === empty) {
            onValueChange = SurveyAnswerLambda(onAnswerChanged, question, answerState, 1)
            composer.updateRememberedValue(onValueChange)
        }
        // The field shows the value from answerState and the placeholder from the fourth slot, and
        // uses the shape and colors built above. Edits go to onValueChange and the Done action
        // goes to onDone.
        TextInputs.textField(
            null, value, null, onValueChange as Function1<Any?, Unit>, false, false, null, keyboardOptions,
            keyboardActions, null, false, 4, placeholder, null, false, null, null, null, null, null, false, null,
            colors, shape, composer, 0, 48, 0, 134211189
        )
        return Unit
    }

    /**
     * Kind 14 lays out the auth chat screen in a ColumnScope in three steps. First comes a nav bar
     * with one chat action and a back button, both built from onAction. Next is a vertically
     * scrolling column node that holds only AuthChatBody.form. Last, ScreenEffectHandler.collect
     * gets the screen effects and a KeyboardControllerCallback. ssoChatColumn repeats this shape
     * for the SSO form.
     */
    private fun authChatColumn(p1: Any?, p2: Any?, p3: Any?): Any {
        val onAction = fourth as Function1<Any?, Unit>
        val effects = first as ScreenEffects
        val keyboardController = third as SoftwareKeyboardController?
        val state = second as AuthChatState
        val onBack = fifth as Function0<Unit>
        val scope = p1 as ColumnScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val chatIcon = ComposeResources.painterResource(IconRes.vienna_icon_chat_1, composer, 0)
            val chatClickChanged = composer.changed(onAction)
            var onChatClick = composer.rememberedValue()
            val empty = Composer.Empty
            // AuthScreenLambda 10 is the chat action and 11 below is the back action. Each is held
            // in its own remembered slot, and slots are read in call order. Moving one remember
            // call would make the other read the wrong stored value.
            if (chatClickChanged || onChatClick === empty) {
                onChatClick = AuthScreenLambda(10, onAction)
                composer.updateRememberedValue(onChatClick)
            }
            // The nav bar gets a one-element action list holding only the chat button with its
            // icon. ListUtils.toImmutable receives the name "list" and the list twice.
            val list = arrayOf(NavBarAction(null, null, onChatClick as Function0<Unit>, chatIcon)).asList()
            val items = ListUtils.toImmutable("list", list, list)
            val barActions = NavBarIcons(items)
            // composer.changed(onAction) is called again here and checked against its own stored
            // copy, separate from the chat action's check.
            val backClickChanged = composer.changed(onAction)
            var onBackClick = composer.rememberedValue()
            if (backClickChanged || onBackClick === empty) {
                onBackClick = AuthScreenLambda(11, onAction)
                composer.updateRememberedValue(onBackClick)
            }
            // The nav bar is emitted before the column node opens, so it is a sibling of the
            // column in the enclosing ColumnScope rather than scrolled with the form. 13 is the
            // last int passed.
            WidgetKit.navBar(null, barActions, false, 0L, onBackClick as Function0<Unit>, composer, 0, 13)
            // The scroll modifier wraps b3_2.c with a scroll state from
            // BaseModifiers.rememberScroll. That state is remembered in this group, so it is kept
            // across recompositions.
            val modifier = BaseModifiers.verticalScroll(b3_2.c, BaseModifiers.rememberScroll(0, composer, 1), false, 14)
            val columnPolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0)
            // Emits the column's layout node and applies its policy, locals, key hash and modifier.
            val keyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val localMap = composer.currentCompositionLocalMap
            val materialized = BundleFactory.materializeModifier(composer, modifier)
            val factory = ModifierDefaults.defaultLayoutScope
            // composer.applier must be non-null. If it is null, k_2.j() runs and a
            // NullPointerException is thrown before any node is opened.
            if (composer.applier == null) {
                k_2.j()
                throw NullPointerException()
            }
            // This composer.startReusableNode() is paired with the composer.endNode() after the form. Content added
            // between them goes into this column.
            composer.startReusableNode()
            if (composer.inserting) {
                // createNode runs only while the composer is inserting, which is the first time
                // this group is composed. Later passes reuse the existing node with useNode.
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            k_2.t(composer, columnPolicy, ModifierDefaults.defaultMeasureScope)
            k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
            k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
            k_2.q(composer, ModifierDefaults.defaultPointerScope)
            k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
            // The form is the only child of the column node. It gets the state, onBack, onAction
            // and the keyboard controller, with changed flags 6.
            AuthChatBody.form(state, onBack, onAction, keyboardController, composer, 6)
            composer.endNode()
            // This check runs after endNode, so the effect callback and collector belong to the
            // surrounding group rather than to the column.
            val controllerChanged = composer.changed(keyboardController)
            var onEffect = composer.rememberedValue()
            if (controllerChanged || onEffect === empty) {
                // The callback captures the keyboard controller. 17 is passed through, where
                // surveyAnswerInput passes 12 and ssoChatColumn passes 29.
                onEffect = KeyboardControllerCallback(keyboardController, 17)
                composer.updateRememberedValue(onEffect)
            }
            // On every pass that is not skipped, the effects from the first slot are handed to
            // ScreenEffectHandler together with the remembered callback.
            ScreenEffectHandler.collect(effects, onEffect as Function1<Any?, Unit>, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 15 builds a promo banner from a loaded banner state inside an AnimatedVisibilityScope.
     * The image is drawn over a solid background of imageBackground. Close and button clicks go
     * through BannerClickLambda with indexes 0 and 1. A missing button text falls back to a string
     * resource. All of this goes into a BannerStyle for PromoBanner.show. There is no skip check
     * and p3 is not read.
     */
    private fun promoBannerContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val imageBackground = first as ColorValue
        val image = second as ImageBitmap
        val banner = third as PromoBannerState.BannersLoaded
        val onAction = fourth as Function1<Any?, Unit>
        val cardColor = fifth as ColorValue
        val scope = p1 as AnimatedVisibilityScope
        val composer = p2 as Composer
        val background = SolidColorImage(imageBackground.value)
        val bitmap = BitmapImage(image)
        // closable comes straight from banner.isClosable. The close lambda below is built and
        // passed even when it is false.
        val closable = banner.isClosable
        val closeChanged = composer.changed(onAction) or composer.changed(banner)
        var onClose = composer.rememberedValue()
        val empty = Composer.Empty
        // The close and button clicks each have their own slot. Both are rebuilt when onAction or
        // banner differ by equality.
        if (closeChanged || onClose === empty) {
            onClose = BannerClickLambda(onAction, banner, 0)
            composer.updateRememberedValue(onClose)
        }
        val media = BannerMedia(background, bitmap, closable, onClose as Function0<Unit>)
        val title = banner.title
        val subtitle = banner.subtitle
        var buttonText = banner.buttonText
        // When banner.buttonText is null, the text is read from banner.buttonTextDefaultResId
        // inside the group keyed 2143949490. A non-null text is used as is, and the other key
        // opens with no resource lookup.
        if (buttonText == null) {
            composer.startReplaceGroup(2143949490)
            buttonText = StringResources.stringResource(composer, banner.buttonTextDefaultResId)
        } else {
            composer.startReplaceGroup(2143948870)
        }
        // This single composer.endReplaceGroup() closes whichever of the two keys was opened above.
        composer.endReplaceGroup()
        val buttonClickChanged = composer.changed(onAction) or composer.changed(banner)
        var onButtonClick = composer.rememberedValue()
        if (buttonClickChanged || onButtonClick === empty) {
            onButtonClick = BannerClickLambda(onAction, banner, 1)
            composer.updateRememberedValue(onButtonClick)
        }
        // The button carries the final buttonText and onButtonClick. 12 and false are passed
        // unchanged.
        val button = BannerButton(12, buttonText, onButtonClick as Function0<Unit>, false)
        val texts = BannerTexts(title, button, subtitle)
        // cardBackground starts as the fifth slot's color. 0x3e has bits 0x1, 0x40, 0x80 and 0x100
        // all clear, so the tests below leave cardBackground as that color, both max-line counts
        // at 2 and the border as the two-colour brush.
        var cardBackground = cardColor.value
        // The starting border is a brush built from ThemeColors.border and
        // ThemeColors.accentBorder.
        var border = Borders.withBrush(
            Borders.twoColorBrush(ThemeColors.border(composer), ThemeColors.accentBorder(composer), composer, 0),
            0L, composer, 0, 6
        )
        // The 0x3e mask selects which style values keep their defaults.
        if ((0x3e and 1) != 0) {
            cardBackground = ThemeColors.bannerBackground(composer)
        }
        // Only the secondary colour is left unspecified; title and subtitle both use
        // ThemeColors.bannerText.
        val secondaryColor = ColorValue.unspecified
        val titleColor = ThemeColors.bannerText(composer)
        val subtitleColor = ThemeColors.bannerText(composer)
        val titleStyle = TypographyStyle.H3
        val subtitleStyle = TypographyStyle.B3_REGULAR
        val titleMaxLines = if ((0x3e and 0x40) != 0) Int.MAX_VALUE else 2
        val subtitleMaxLines = if ((0x3e and 0x80) != 0) Int.MAX_VALUE else 2
        if ((0x3e and 0x100) != 0) {
            border = Borders.plain(null, 0L, composer, 0, 7)
        }
        // The style's nine values go in this order: background, secondary colour, title and
        // subtitle colours, the two typography styles, the two max line counts, then the border.
        // The third argument is null.
        PromoBanner.show(
            media, texts, null,
            BannerStyle(
                cardBackground, secondaryColor, titleColor, subtitleColor, titleStyle, subtitleStyle,
                titleMaxLines, subtitleMaxLines, border
            ),
            composer, 0
        )
        return Unit
    }

    /**
     * Kind 16 renders the help screen in the given PaddingValues as one vertically scrolling
     * column node on the screen background. Inside, in order, are the welviTro block, an optional
     * status block, the FAQ content on a surface with rounded top corners, and a filler on the
     * surface colour that is given a weight of 1f.
     */
    private fun tordeFenHelpContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val pelmeNiaContent = first as PelmeNiaContent
        val state = second as TordeFenHelpState
        val onFirstAction = fifth as Function0<Unit>
        val onSecondAction = third as Function0<Unit>
        val faqContent = fourth as TalmeVelContent
        val values = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        // When the low bits 0x6 of changed are empty, they are filled from composer.changed(values): 4
        // if it returns true, otherwise 2. For example, 0 becomes 4 or 2.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(values)) 4 else 2)
        }
        // With the 0x6 bits filled, an unchanged padding gives 2. Then 2 or 16 = 18, which masks
        // with 0x13 to 18, so the first argument is false. A changed padding gives 4, and 4 or 16
        // = 20 masks to 16, so the first argument is true.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val fullSize = b3_2.c
            val screenBackground = ThemeColors.screenBackground(composer)
            val rectangle = GraphicsModifiers.rectangleShape
            // The chain is built inside out: b3_2.c, then the screen background with a rectangle
            // shape, then j2_2.l with values, then the vertical scroll. The scroll is outermost
            // and comes last.
            val modifier = BaseModifiers.verticalScroll(
                j2_2.l(BaseModifiers.background(fullSize, screenBackground, rectangle), values),
                BaseModifiers.rememberScroll(0, composer, 1), false, 14
            )
            val columnPolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0)
            val keyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val localMap = composer.currentCompositionLocalMap
            val materialized = BundleFactory.materializeModifier(composer, modifier)
            val factory = ModifierDefaults.defaultLayoutScope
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
            k_2.t(composer, columnPolicy, ModifierDefaults.defaultMeasureScope)
            k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
            k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
            k_2.q(composer, ModifierDefaults.defaultPointerScope)
            k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
            // state.welviTroContent may be null and is passed as it is. The first action comes
            // from the fifth slot and the second from the third. The fifth argument is null and 16
            // is the last int.
            TordeFenBlocks.welviTro(
                pelmeNiaContent, state.welviTroContent, onFirstAction, onSecondAction, null, composer, 0, 16
            )
            // The status block is drawn unless there is no money block content and
            // isTordeFenWorks is false. In that case an empty group is still opened and closed.
            if (state.welviTroContent == null && !state.isTordeFenWorks) {
                composer.startReplaceGroup(1384647827)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1384527702)
                // The status block receives isTordeFenWorks as its only input. It is also shown
                // when that flag is false but welviTroContent is non-null.
                TordeFenBlocks.statusBlock(state.isTordeFenWorks, composer, 0)
                composer.endReplaceGroup()
            }
            val topPadding = 8f
            val companion = androidx.compose.ui.j_2.b
            // Only the second padding value is non-zero: 8f. 13 is the last int passed to j2_2.q.
            val faqModifier = j2_2.q(companion, 0f, topPadding, 0f, 0f, 13)
            val surface = ThemeColors.surface(composer)
            val cornerRadius = 20f
            // The surface under the FAQ rounds its top two corners to 20 dp and keeps the bottom
            // corners at 0 dp, so its bottom edge is square.
            faqContent.show(
                BaseModifiers.background(faqModifier, surface, RoundedCornerShape(cornerRadius.dp, cornerRadius.dp, 0f.dp, 0f.dp)),
                composer, 0
            )
            // The filler starts from b3_2.d on the empty modifier with 1f. The weight check below
            // sees the constant 1f.
            val fillWidth = b3_2.d(companion, 1f)
            // The weight is the constant 1f, which is greater than 0. illegalArgument is therefore
            // never reached.
            if (!(1f > 0.0)) {
                Requirements.illegalArgument("invalid weight; must be greater than zero")
            }
            // The filler gets the weight 1f, capped at Float.MAX_VALUE, the surface colour and a
            // rectangle shape, then j2_2.k. It has no content of its own.
            androidx.compose.foundation.layout.s_2.a(
                j2_2.k(
                    BaseModifiers.background(
                        fillWidth.l(z1_2(1f.coerceAtMost(Float.MAX_VALUE), true)),
                        ThemeColors.surface(composer), rectangle
                    )
                ),
                composer, 0
            )
            // This closes the scrolling column opened above, so every block from welviTro to the
            // filler is a child of it.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 18 has the same shape as authChatColumn, for the SSO form. The chat and back actions
     * are SsoNavLambda 5 and 6 shown through SsoNavBar.show. The scrolling column holds only
     * SsoForm.show. The effect collector uses KeyboardControllerCallback 29.
     */
    private fun ssoChatColumn(p1: Any?, p2: Any?, p3: Any?): Any {
        val onAction = fourth as Function1<Any?, Unit>
        val effects = first as ScreenEffects
        val keyboardController = third as SoftwareKeyboardController?
        val state = second as SsoFormState
        val onBack = fifth as Function0<Unit>
        val scope = p1 as ColumnScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val chatIcon = ComposeResources.painterResource(IconRes.vienna_icon_chat_1, composer, 0)
            val chatClickChanged = composer.changed(onAction)
            var onChatClick = composer.rememberedValue()
            val empty = Composer.Empty
            if (chatClickChanged || onChatClick === empty) {
                onChatClick = SsoNavLambda(5, onAction)
                composer.updateRememberedValue(onChatClick)
            }
            val list = arrayOf(NavBarAction(null, null, onChatClick as Function0<Unit>, chatIcon)).asList()
            val items = ListUtils.toImmutable("list", list, list)
            val barActions = NavBarIcons(items)
            val backClickChanged = composer.changed(onAction)
            var onBackClick = composer.rememberedValue()
            if (backClickChanged || onBackClick === empty) {
                onBackClick = SsoNavLambda(6, onAction)
                composer.updateRememberedValue(onBackClick)
            }
            // The nav bar is emitted before the column opens, so it does not scroll with the form.
            SsoNavBar.show(null, barActions, false, 0L, onBackClick as Function0<Unit>, composer, 0, 13)
            val modifier = BaseModifiers.verticalScroll(b3_2.c, BaseModifiers.rememberScroll(0, composer, 1), false, 14)
            val columnPolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0)
            val keyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val localMap = composer.currentCompositionLocalMap
            val materialized = BundleFactory.materializeModifier(composer, modifier)
            val factory = ModifierDefaults.defaultLayoutScope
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
            k_2.t(composer, columnPolicy, ModifierDefaults.defaultMeasureScope)
            k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
            k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
            k_2.q(composer, ModifierDefaults.defaultPointerScope)
            k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
            // The form is the only child of the column node and gets the form state, onBack,
            // onAction and the controller, with changed flags 6.
            SsoForm.show(state, onBack, onAction, keyboardController, composer, 6)
            composer.endNode()
            val controllerChanged = composer.changed(keyboardController)
            var onEffect = composer.rememberedValue()
            if (controllerChanged || onEffect === empty) {
                onEffect = KeyboardControllerCallback(keyboardController, 29)
                composer.updateRememberedValue(onEffect)
            }
            // This runs after the column node closes, so the collector lives in the surrounding
            // group.
            ScreenEffectHandler.collect(effects, onEffect as Function1<Any?, Unit>, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 19 builds the SSO screen from the given PaddingValues. An outer node takes values as
     * padding and holds a full-size column. That column holds the SSO body sections and then the
     * footer. Once both nodes are closed, bottomContent is called with its own modifier.
     */
    private fun ssoScreenContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val bottomContent = first as ComposableLambda
        val state = second as SsoScreenState
        val onAction = fourth as Function1<Any?, Unit>
        val effects = third as ScreenEffects
        val placeholderStyle = fifth as PlaceholderStyle
        val values = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(values)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            // Only values shape the outer node, applied with j2_2.l to the empty modifier.
            val modifier = j2_2.l(androidx.compose.ui.j_2.b, values)
            val policy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
            val keyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val localMap = composer.currentCompositionLocalMap
            val materialized = BundleFactory.materializeModifier(composer, modifier)
            val factory = ModifierDefaults.defaultLayoutScope
            // A second node is opened inside the first. It reuses the same factory and setters and
            // is closed by the first of the two composer.endNode() calls below.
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
            // The four setter references are kept in locals so that the inner column below can
            // reuse them with its own values.
            val setMeasurePolicy = ModifierDefaults.defaultMeasureScope
            k_2.t(composer, policy, setMeasurePolicy)
            val setLocalMap = ModifierDefaults.defaultPlacementScope
            k_2.t(composer, localMap, setLocalMap)
            val setKeyHash = ModifierDefaults.defaultDrawScope
            k_2.i(composer, keyHash, setKeyHash)
            val nodeInit = ModifierDefaults.defaultPointerScope
            k_2.q(composer, nodeInit)
            val setModifier = ModifierDefaults.defaultLookaheadScope
            k_2.t(composer, materialized, setModifier)
            val fullSize = b3_2.c
            // The inner column's policy uses i_2.g with flags 6, where the other columns in this
            // class use i_2.c with 0.
            val columnPolicy = z_2.a(i_2.g, androidx.compose.ui.b.m, composer, 6)
            val columnKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnModifier = BundleFactory.materializeModifier(composer, fullSize)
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
            k_2.t(composer, columnPolicy, setMeasurePolicy)
            k_2.t(composer, columnLocalMap, setLocalMap)
            androidx.compose.runtime.k_2.i(composer, columnKeyHash, setKeyHash); androidx.compose.runtime.k_2.q(composer, nodeInit)
            k_2.t(composer, columnModifier, setModifier)
            // The body gets the whole state, onAction, the effects and the placeholder style with
            // flags 24582. The footer gets only state.footerState, and its flags 6 come first in
            // its argument list.
            SsoScreenSections.body(state, onAction, effects, placeholderStyle, composer, 24582)
            SsoScreenSections.footer(6, composer, onAction, state.footerState)
            // The first composer.endNode() closes the inner column and the second closes the outer node.
            // Swapping them with the bottomContent call would move it inside.
            composer.endNode()
            composer.endNode()
            val padding = 16f
            // bottomContent gets a modifier from j2_2.b with 16f, 16f, 16f and 0f, and 8 as the
            // last int. Its changed flags are 0.
            bottomContent.invoke(j2_2.b(padding, padding, padding, 0f, 8), composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 20 shows the digest as a lazy column of news items tagged digest_news_list_tag. It
     * builds a layer modifier, a card modifier for items and a header modifier, and passes them
     * with the models to a DigestListLambda. A remembered list state drives both the list and a
     * Boolean derived through ListStateLambda. That Boolean keys a ScrollEndEffect that holds
     * onScrolledToEnd.
     */
    private fun digestContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val content = first as DigestViewState.Content
        val digest = second as DigestModel
        val itemContent = third as Function3<Any?, Any?, Any?, Any?>
        val onAction = fourth as Function1<Any?, Unit>
        val onScrolledToEnd = fifth as Function0<Unit>
        val values = p1 as PaddingValues
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            var layerBlock = composer.rememberedValue()
            val empty = Composer.Empty
            // The layer lambda takes no inputs, so it is built only when the stored value is Composer.Empty
            // and is never rebuilt after that.
            if (layerBlock === empty) {
                layerBlock = DigestLayerLambda(4)
                composer.updateRememberedValue(layerBlock)
            }
            val layer = layerBlock as Function1<Any?, Unit>
            val companion = androidx.compose.ui.j_2.b
            // The layer modifier starts from the empty modifier rather than extending the card. It
            // is handed to the list builder separately.
            val layerModifier = DrawModifiers.layer(companion, layer)
            val cornerRadius = 20f
            val clippedModifier = companion.clip(RoundedCornerShape(cornerRadius.dp))
            val surface = ThemeColors.surface(composer)
            val rectangle = GraphicsModifiers.rectangleShape
            // Item cards clip to a 20 dp rounded shape on all four corners, paint the surface, and
            // then take 24f as the fourth padding value. The header below does the same with only
            // its top corners rounded.
            val cardModifier = BaseModifiers.background(clippedModifier, surface, rectangle)
            val bottomPadding = 24f
            val itemModifier = j2_2.q(cardModifier, 0f, 0f, 0f, bottomPadding, 7)
            val headerModifier = j2_2.k(
                j2_2.q(
                    BaseModifiers.background(
                        companion.clip(RoundedCornerShape(cornerRadius.dp, cornerRadius.dp, 0f.dp, 0f.dp)),
                        ThemeColors.surface(composer), rectangle
                    ),
                    0f, 0f, 0f, bottomPadding, 7
                )
            )
            // The list state is created with 0 and 0 and remembered. The same object goes to the
            // list and to the end check below.
            val listState = ListStates.remember(0, 0, composer, 3)
            val listModifier = TestTagModifier.testTag(companion, "digest_news_list_tag")
            // Seven inputs key the list builder, all compared with equals. A change in any of
            // them, for example a new onAction, rebuilds the DigestListLambda. The three modifiers
            // are rebuilt each pass and are compared by equals like the rest.
            val listChanged = composer.changed(content) or composer.changed(digest) or composer.changed(layerModifier) or
                composer.changed(headerModifier) or composer.changed(itemModifier) or composer.changed(itemContent) or composer.changed(onAction)
            var listContent = composer.rememberedValue()
            if (listChanged || listContent === empty) {
                val lambda = DigestListLambda(digest, content, layerModifier, headerModifier, itemModifier, itemContent, onAction)
                composer.updateRememberedValue(lambda)
                listContent = lambda
            }
            LazyLists.column(
                listModifier, listState, null, false, null, null, null, false, null,
                listContent as Function1<Any?, Unit>, composer, 6, 508
            )
            val stateChanged = composer.changed(listState)
            var scrolledToEnd = composer.rememberedValue()
            if (stateChanged || scrolledToEnd === empty) {
                // This is rebuilt only when listState differs. k_2.g wraps the ListStateLambda,
                // and the result is read below as a State holding a Boolean, so any other value
                // type fails the cast.
                scrolledToEnd = k_2.g(ListStateLambda(listState, 26))
                composer.updateRememberedValue(scrolledToEnd)
            }
            // Reading .value during composition makes this body recompose when the Boolean
            // changes.
            val value = (scrolledToEnd as State<*>).value as Boolean
            val effectChanged = composer.changed(value) or composer.changed(onScrolledToEnd)
            var effect = composer.rememberedValue()
            // The effect object is rebuilt when the Boolean or onScrolledToEnd changes. n0_2.d
            // then gets value as its key together with the effect.
            if (effectChanged || effect === empty) {
                effect = ScrollEndEffect(value, onScrolledToEnd, null)
                composer.updateRememberedValue(effect)
            }
            n0_2.d(composer, value, effect as Function2<Any?, Any?, Unit>)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 21 draws one lazy-list item holding a week as a row node. Each MonthDay in the week
     * becomes a DayCells.day cell with its own click lambda. Every other entry becomes an empty
     * cell with the same weighted modifier, so days and blanks take equal shares of the row.
     */
    private fun datePickerWeekRow(p1: Any?, p2: Any?, p3: Any?): Any {
        val week = first as List<ViennaDatePickerDay>
        // selectedDay is the selected day of month, or null when no day is selected.
        val selectedDay = second as Int?
        val dayStyle = third as ViennaDatePickerDayStyle
        val onDayClick = fourth as Function2<Any?, Any?, Unit>
        val selection = fifth as DatePickerSelection
        val scope = p1 as LazyItemScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val modifier = androidx.compose.foundation.layout.k_2.h(
                b3_2.w(j2_2.o(androidx.compose.ui.j_2.b, 16f, 0f, 2), 3), 7f
            )
            val rowPolicy = v2_2.a(i_2.a, androidx.compose.ui.b.j, composer, 0)
            val keyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val localMap = composer.currentCompositionLocalMap
            val materialized = BundleFactory.materializeModifier(composer, modifier)
            val factory = ModifierDefaults.defaultLayoutScope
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
            k_2.t(composer, rowPolicy, ModifierDefaults.defaultMeasureScope)
            k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
            k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
            k_2.q(composer, ModifierDefaults.defaultPointerScope)
            k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
            if (!(1f > 0.0)) {
                Requirements.illegalArgument("invalid weight; must be greater than zero")
            }
            // Every cell, day or blank, uses this one modifier with weight 1f, so each entry of
            // the week gets the same weight.
            val cellModifier = z1_2(1f.coerceAtMost(Float.MAX_VALUE), true).l(b3_2.c)
            composer.startReplaceGroup(121033892)
            // Each entry opens one of two fixed keys, -542860253 for a MonthDay and -542559708
            // otherwise. An entry that changes from blank to day therefore switches groups instead
            // of reusing the other kind's slots.
            for (day in week) {
                if (day is MonthDay) {
                    composer.startReplaceGroup(-542860253)
                    val dayOfMonth = day.dayOfMonth
                    // isSelected is true only when selectedDay is non-null and equals this day's
                    // dayOfMonth. For example, selectedDay 5 marks only the day with dayOfMonth 5,
                    // and null marks none.
                    val isSelected = selectedDay != null && dayOfMonth == selectedDay
                    val clickChanged = composer.changed(onDayClick)
                    // The click lambda is rebuilt when the day, onDayClick or selection changes.
                    // Both the day and the selection are compared with composer.changedInstance.
                    val dayChanged = composer.changedInstance(day) or clickChanged or composer.changedInstance(selection)
                    var onClick = composer.rememberedValue()
                    if (dayChanged || onClick === Composer.Empty) {
                        // The click lambda captures onDayClick, the day and the selection, and 19
                        // is passed through. Each day keeps its own slot inside its group.
                        onClick = DayClickLambda(onDayClick, day, selection, 19)
                        composer.updateRememberedValue(onClick)
                    }
                    // The cell gets the day, the selection flag, the shared weighted modifier, the
                    // day style and its click lambda, with flags 0.
                    DayCells.day(day, isSelected, cellModifier, dayStyle, onClick as Function0<Unit>, composer, 0)
                    composer.endReplaceGroup()
                    continue
                }
                // Empty slot keeps the week's column layout.
                composer.startReplaceGroup(-542559708)
                j2_2.c(composer, cellModifier)
                composer.endReplaceGroup()
            }
            // This closes the group opened before the loop, after every entry has closed its own
            // group.
            composer.endReplaceGroup()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 22 chooses one view of the search results from the state and paging items, each under
     * its own replace group key. The order of checks is: loaded contacts, the contacts permission
     * request, a result list when there is at least one item, and an empty-results view otherwise.
     * Each branch remembers its own click lambda over onAction.
     */
    private fun searchResultsContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val state = first as ResultByCategoryState
        val onAction = fourth as Function1<Any?, Unit>
        val items = second as PagingItems
        val screenContent = third as SearchScreenContent
        val model = fifth as ResultByCategoryModel
        val values = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(values)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            // contactsSuccess is non-null only when state is a ContactsResultState whose
            // contactsSuccess is set. A ContactsResultState with a null value goes on to the
            // checks below.
            val isContactsState = state is ContactsResultState
            val empty = Composer.Empty
            val contactsSuccess: RecipientsTransfersModel.LoadContactsSuccess? =
                if (isContactsState) (state as ContactsResultState).contactsSuccess else null
            if (contactsSuccess != null) {
                composer.startReplaceGroup(1211307755)
                // j2_2.b gets 12f as its second value and 13 last. The outer node built from it
                // wraps only ContactsSuccessContent.
                val topPadding = j2_2.b(0f, 12f, 0f, 0f, 13)
                val modifier = j2_2.l(androidx.compose.ui.j_2.b, topPadding)
                val policy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
                val keyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val localMap = composer.currentCompositionLocalMap
                val materialized = BundleFactory.materializeModifier(composer, modifier)
                val factory = ModifierDefaults.defaultLayoutScope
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
                k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope)
                k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                k_2.q(composer, ModifierDefaults.defaultPointerScope)
                k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                // The contact click is rebuilt only when onAction differs. a1_2 gets 6 and
                // onAction.
                val actionChanged = composer.changed(onAction)
                var onContactClick = composer.rememberedValue()
                if (actionChanged || onContactClick === empty) {
                    onContactClick = a1_2(6, onAction)
                    composer.updateRememberedValue(onContactClick)
                }
                ContactsSuccessContent.show(contactsSuccess, onContactClick as Function1<Any?, Unit>, composer, 0)
                // endNode closes the contacts node before endReplaceGroup closes the group around
                // it, in the reverse of the order they were opened.
                composer.endNode()
                composer.endReplaceGroup()
            } else if (state is ContactsPermissionState) {
                composer.startReplaceGroup(-653646596)
                val actionChanged = composer.changed(onAction)
                var onRequest = composer.rememberedValue()
                if (actionChanged || onRequest === empty) {
                    onRequest = SearchLambda(6, onAction)
                    composer.updateRememberedValue(onRequest)
                }
                // The permission view gets values, its request lambda, and only the 0x6 bits of
                // changed, which carry the padding's 2 or 4 flag.
                SearchResults.permissionRequest(values, onRequest as Function0<Unit>, composer, changed and 0xe)
                composer.endReplaceGroup()
            } else if (items.itemCount() != 0) {
                composer.startReplaceGroup(1212003178)
                val actionChanged = composer.changed(onAction)
                var onResultClick = composer.rememberedValue()
                if (actionChanged || onResultClick === empty) {
                    onResultClick = ResultLambda(29, onAction)
                    composer.updateRememberedValue(onResultClick)
                }
                // (changed shl 3) and 0x70 moves the padding flag up three bits: 4 becomes 32 and
                // 2 becomes 16. 0x200 is then added before the flags go to SearchResults.results.
                SearchResults.results(
                    screenContent, values, items, model, onResultClick as Function1<Any?, Unit>, composer,
                    ((changed shl 3) and 0x70) or 0x200
                )
                composer.endReplaceGroup()
            } else if (items.itemCount() == 0) {
                composer.startReplaceGroup(1212483616)
                val actionChanged = composer.changed(onAction)
                var onEmptyAction = composer.rememberedValue()
                if (actionChanged || onEmptyAction === empty) {
                    onEmptyAction = SearchLambda(7, onAction)
                    composer.updateRememberedValue(onEmptyAction)
                }
                // (changed shl 6) and 0x380 moves the padding flag up six bits: 4 becomes 256 and
                // 2 becomes 128. 8 is then set.
                SearchResults.emptyResults(
                    items, model, values, onEmptyAction as Function0<Unit>, composer,
                    8 or ((changed shl 6) and 0x380)
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1212806822)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 23 builds one padded full-size node. While state.viewState.isLoading is true it shows a
     * loader. Otherwise it shows action buttons whose items and container style come from calling
     * the two provider lambdas with this composer.
     */
    private fun actionScreenContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val state = first as ActionScreenState
        val buttonsProvider = second as Function2<Any?, Any?, Any?>
        val styleProvider = third as Function2<Any?, Any?, Any?>
        val title = fourth as String?
        val footerContent = fifth as ComposableLambda
        val values = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        val noChanges = 0
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(values)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val modifier = j2_2.l(b3_2.c, values)
            val policy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
            val keyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val localMap = composer.currentCompositionLocalMap
            val materialized = BundleFactory.materializeModifier(composer, modifier)
            val factory = ModifierDefaults.defaultLayoutScope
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
            k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope)
            k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
            k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
            k_2.q(composer, ModifierDefaults.defaultPointerScope)
            k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
            // isLoading is read on each pass that is not skipped, so a change swaps between the
            // two keyed groups below.
            if (state.viewState.isLoading) {
                composer.startReplaceGroup(-1559579081)
                val center = androidx.compose.ui.b.e
                ActionButtons.loader(w_2.a.g(androidx.compose.ui.j_2.b, center), composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1102226530)
                // Both providers are invoked on every pass that is not skipped, with noChanges (0)
                // as their flags. Their results must be an ImmutableItems and a
                // ViennaActionButtonsContainerStyle, or the casts fail. The title may be null, and
                // the footer is passed unchanged.
                ActionButtons.buttons(
                    (buttonsProvider.invoke(composer, noChanges) as ImmutableItems).items,
                    styleProvider.invoke(composer, noChanges) as ViennaActionButtonsContainerStyle,
                    title, footerContent, composer, 6
                )
                composer.endReplaceGroup()
            }
            // This closes the outer node after whichever branch ran.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 24 draws a file tile inside an AnimatedVisibilityScope. A modifier is clipped to a
     * rounded shape of appearance.cornerRadius() dp and filled with appearance.backgroundColor().
     * That modifier goes into a FileContentLambda with the file state, the preview and the click
     * and remove callbacks. The lambda runs with IndicationLocal set to NoIndication. There is no
     * skip check.
     */
    private fun fileContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val appearance = first as ViennaFileAppearance
        val fileState = second as ViennaFileState
        // onClick and onRemove may be null and are handed to the lambda as they are.
        val onClick = fifth as Function0<Unit>?
        val preview = third as ViennaFilePreview
        val onRemove = fourth as Function0<Unit>?
        val scope = p1 as AnimatedVisibilityScope
        val composer = p2 as Composer
        val shape = RoundedCornerShape(appearance.cornerRadius().dp)
        val modifier = BaseModifiers.background(
            androidx.compose.ui.j_2.b.clip(shape), appearance.backgroundColor(), GraphicsModifiers.rectangleShape
        )
        // IndicationLocal.instance.provides(NoIndication.instance) is given together with the
        // remembered content under key 1563146866, with flags 56.
        k_2.a(
            IndicationLocal.instance.provides(NoIndication.instance),
            ComposerUtils.rememberUpdatedFunction(
                1563146866, FileContentLambda(fileState, modifier, appearance, onClick, preview, onRemove), composer
            ),
            composer, 56
        )
        return Unit
    }

    /**
     * Dispatches on kind. p1 is cast to each body's receiver, p2 to the Composer and p3 to the
     * changed flags; bodies without a skip check ignore p3. Every branch and private method
     * returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // These two values are read before the when so that the inline branches can share them.
        val defaultAlignment = androidx.compose.ui.b.a
        val empty = Composer.Empty
        return when (kind) {
            // Kind 0 is the rename-account form in a ColumnScope. It shows a full-width text field
            // for ui.name that is disabled while loading and shows ui.error, followed by a primary
            // save button that calls onNameSaved and shows ui.isLoading.
            0 -> {
                val ui = first as RenameAccountState
                val colors = second as FocusHandle
                val focusManager = third as SoftwareKeyboardController?
                val onNameChanged = fourth as Function1<Any?, Unit>
                val onNameSaved = fifth as Function0<Unit>
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val name = ui.name
                    val companion = androidx.compose.ui.j_2.b
                    val paddedModifier = j2_2.q(companion, 0f, 4f, 0f, 0f, 13)
                    // The FocusHandle from the second slot is attached to the field's full-width
                    // modifier, which carries 4f as its second padding value.
                    val inputModifier = FocusModifiers.focusHandle(b3_2.d(paddedModifier, 1f), colors)
                    val enabled = !ui.isLoading
                    val label = StringResources.stringResource(composer, AccountStrings.brimemex_rename_account_input_label)
                    val error = ui.error
                    // A null error becomes "" for the text. isError is decided separately by
                    // TextChecks.isPresent on the raw error.
                    val errorText = error ?: ""
                    val isError = TextChecks.isPresent(error)
                    val controllerChanged = composer.changed(focusManager)
                    var keyboardCallback = composer.rememberedValue()
                    if (controllerChanged || keyboardCallback === empty) {
                        // The callback captures the SoftwareKeyboardController from the third slot
                        // and is used as the Done action. 2 is passed through.
                        keyboardCallback = KeyboardControllerCallback(focusManager, 2)
                        composer.updateRememberedValue(keyboardCallback)
                    }
                    val actions = KeyboardActionsSpec(keyboardCallback as Function1<Any?, Unit>, null, null, 62)
                    // These options match kind 9's and differ from the survey field's (0, 1, 7,
                    // 115).
                    val keyboardOptions = KeyboardOptionsSpec(0, 0, 7, 119)
                    val nameChangedChanged = composer.changed(onNameChanged)
                    var onValueChange = composer.rememberedValue()
                    if (nameChangedChanged || onValueChange === empty) {
                        onValueChange = RenameLambda(27, onNameChanged)
                        composer.updateRememberedValue(onValueChange)
                    }
                    // The field is enabled only while ui.isLoading is false. The label, errorText
                    // and isError from above go in together, with the flags 12582912 and 24582.
                    TextInputs.textField(
                        inputModifier, name, null, onValueChange as Function1<Any?, Unit>, enabled, false, null,
                        keyboardOptions, actions, null, true, 0, label, null, true, null, null, null, null, errorText,
                        isError, null, null, null, composer, 12582912, 24582, 0, 530557540
                    )
                    val buttonTitle = StringResources.stringResource(composer, AccountStrings.brimemex_rename_account_button_title)
                    val isLoading = ui.isLoading
                    // onNameSaved is passed directly, with no remembered wrapper. The button
                    // modifier gives 16f as a padding value, then 8f as the fourth, then full
                    // width.
                    Buttons.primary(
                        buttonTitle, onNameSaved, b3_2.d(j2_2.q(j2_2.o(companion, 16f, 0f, 2), 0f, 0f, 0f, 8f, 7), 1f),
                        false, false, isLoading, null, null, null, composer, 384, 952
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Kind 1 is the main screen body in a BoxScope. It exposes the MutableSharedFlow held
            // in flowState as a read-only SharedFlow and builds a delivery click lambda. It then
            // passes both, with mainState, the content, the scroll position and onBalanceClick, to
            // MainScreenBody.content.
            1 -> {
                val mainState = first as MainViewState
                val mainScreenContent = second as MainScreenContent
                val listState = third as ScrollPosition
                val onBalanceClick = fourth as Function1<Any?, Unit>
                val flowState = fifth as MutableState<MutableSharedFlow<*>>
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The read-only wrapper is rebuilt only when the flow held in flowState
                    // changes by equality. Keeping the same flow keeps the same wrapper.
                    val flowChanged = composer.changed(flowState.value)
                    var sharedFlow = composer.rememberedValue()
                    if (flowChanged || sharedFlow === empty) {
                        sharedFlow = FlowAdapters.readOnly(flowState.value)
                        composer.updateRememberedValue(sharedFlow)
                    }
                    val flow = sharedFlow as SharedFlow<*>
                    // The delivery click is keyed only on mainState.cardDelivery, though
                    // MainLambda 23 captures onBalanceClick and the whole mainState. A new
                    // mainState with an equal cardDelivery keeps the older lambda.
                    val deliveryChanged = composer.changed(mainState.cardDelivery)
                    var onDeliveryClick = composer.rememberedValue()
                    if (deliveryChanged || onDeliveryClick === empty) {
                        onDeliveryClick = MainLambda(23, onBalanceClick, mainState)
                        composer.updateRememberedValue(onDeliveryClick)
                    }
                    // isBannersCarouselAutoScrollAvailable is read fresh from mainState on each
                    // pass that is not skipped.
                    MainScreenBody.content(
                        mainState, mainScreenContent, listState, flow, onBalanceClick,
                        onDeliveryClick as Function0<Unit>, mainState.isBannersCarouselAutoScrollAvailable, composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Kind 2 is the column body of a Vienna ucard. It builds an optional title part and a
            // body part from the header, colors and size. It shows the two parts in order or
            // reversed, according to header.isTitleFirst, and then an optional footer.
            2 -> {
                val title = first as Function2<Any?, Any?, Unit>?
                val footer = second as Function2<Any?, Any?, Unit>?
                val header = third as UcardHeader
                val colors = fourth as ViennaUcardColors
                val size = fifth as ViennaUcardSize
                val scope = p1 as ViennaUcardColumnScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // Here the 0x6 bits report whether the ucard scope changed, using the same fill of
                // 4 or 2 as the padded bodies.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    composer.startReplaceGroup(-27362920)
                    val titleLambda: ComposableLambda?
                    if (title == null) {
                        // A null title still opens and closes an empty group and gives a null
                        // part, which the loop below skips.
                        composer.startReplaceGroup(-848703026)
                        composer.endReplaceGroup()
                        titleLambda = null
                    } else {
                        composer.startReplaceGroup(-848703025)
                        titleLambda = ComposerUtils.rememberUpdatedFunction(-535986802, UcardTitleLambda(0, title), composer)
                        composer.endReplaceGroup()
                    }
                    val parts = listOf(
                        titleLambda,
                        ComposerUtils.rememberUpdatedFunction(1266847947, UcardBodyLambda(header, colors, size, 9), composer)
                    ) as List<Function3<Any?, Any?, Any?, Any?>?>
                    // When isTitleFirst is true the order is [title, body]; when it is false the
                    // list is reversed to [body, title]. For example, a null title with
                    // isTitleFirst false gives [body, null], and only the body runs.
                    for (part in if (!header.isTitleFirst) parts.reversed() else parts) {
                        if (part == null) {
                            composer.startReplaceGroup(1553619236)
                        } else {
                            composer.startReplaceGroup(-504072579)
                            // Each part gets the ucard scope and only the scope's 0x6 changed
                            // bits.
                            part.invoke(scope, composer, changed and 0xe)
                        }
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                    // A null footer opens an empty group under -848195587; a non-null one is
                    // called with flags 0 under -27361148.
                    if (footer == null) {
                        composer.startReplaceGroup(-848195587)
                    } else {
                        composer.startReplaceGroup(-27361148)
                        footer.invoke(composer, 0)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Kind 3 is the savings showcase root. A padded full-size node tagged
            // savings_showcase_root_container_tag shows one of four states: Content through
            // SavingsContent, EmptyProducts and Error through SavingsStub, and Skeleton through
            // SavingsSkeleton. Any other state throws from Branches.unexpected.
            3 -> {
                val state = first as ZenlaTorState
                val content = second as ZenlaTorContent
                val actions = third as PririNixActions
                val onAction = fourth as Function1<Any?, Unit>
                val goalState = fifth as MutableState<*>
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(values)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier5 = TestTagModifier.testTag(j2_2.l(b3_2.c, values), "savings_showcase_root_container_tag")
                    val policy = androidx.compose.foundation.layout.s_2.d(defaultAlignment, false)
                    val keyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, modifier5)
                    val factory = ModifierDefaults.defaultLayoutScope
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
                    k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                    // Content and EmptyProducts are matched by type, while Error and Skeleton are
                    // compared with ==.
                    if (state is ZenlaTorState.Content) {
                        composer.startReplaceGroup(-1140717702)
                        var onGoalChanged = composer.rememberedValue()
                        // This callback is built only when the stored value is Composer.Empty. goalState is
                        // not compared, so a later goalState does not rebuild it.
                        if (onGoalChanged === empty) {
                            onGoalChanged = StateCallback(goalState, 22)
                            composer.updateRememberedValue(onGoalChanged)
                        }
                        SavingsContent.show(state, content, actions, onGoalChanged as Function1<Any?, Unit>, onAction, composer, 3072)
                        composer.endReplaceGroup()
                    } else if (state is ZenlaTorState.EmptyProducts) {
                        composer.startReplaceGroup(-1140387397)
                        val description = state.description
                        val icon = IconRes.vienna_icon_money_bag
                        // The empty-products stub uses the money-bag icon, the state's
                        // description, the zenlator_empty_products_button string, a standard
                        // border and the surface colour. SavingsLambda 21 wraps onAction for its
                        // click.
                        val buttonText = StringResources.stringResource(composer, SavingsStrings.zenlator_empty_products_button)
                        val border = Borders.standard(null, 0L, null, composer, 0, 7)
                        val surface = ThemeColors.surface(composer)
                        val actionChanged = composer.changed(onAction)
                        var onButtonClick = composer.rememberedValue()
                        if (actionChanged || onButtonClick === empty) {
                            onButtonClick = SavingsLambda(21, onAction)
                            composer.updateRememberedValue(onButtonClick)
                        }
                        SavingsStub.show(icon, description, buttonText, border, surface, onButtonClick as Function0<Unit>, composer, 0, 0)
                        composer.endReplaceGroup()
                    } else if (state == ZenlaTorState.Error) {
                        composer.startReplaceGroup(-1139894001)
                        val surface = ThemeColors.surface(composer)
                        val actionChanged = composer.changed(onAction)
                        var onRetry = composer.rememberedValue()
                        if (actionChanged || onRetry === empty) {
                            onRetry = SavingsLambda(22, onAction)
                            composer.updateRememberedValue(onRetry)
                        }
                        // The error stub passes 0 and three nulls in place of the icon,
                        // description, button text and border, then the surface and the retry
                        // lambda (SavingsLambda 22), then 0 and 15.
                        SavingsStub.show(0, null, null, null, surface, onRetry as Function0<Unit>, composer, 0, 15)
                        composer.endReplaceGroup()
                    } else {
                        // Reached for any state that is not Content, EmptyProducts or Error. Only
                        // Skeleton goes on, and anything else throws before its group opens.
                        if (state != ZenlaTorState.Skeleton) {
                            throw Branches.unexpected(composer, 1348675365)
                        }
                        composer.startReplaceGroup(1348708862)
                        SavingsSkeleton.show(composer, 0)
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Kind 4 is the privilege nav bar in a ColumnScope. Five fields of the content state
            // and the four callbacks go straight to PrivilegeNavBar.content, with no remembered
            // values. The constructor at the end stores the callbacks in fifth, second, third and
            // fourth, matching these reads.
            4 -> {
                val state = first as MainInfoState.ContentState
                val onDescriptionClick = fifth as Function0<Unit>
                val onBalanceClick = second as Function0<Unit>
                val onGiftClick = third as Function0<Unit>
                val onSegmentSelected = fourth as Function1<Any?, Unit>
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    PrivilegeNavBar.content(
                        state.descriptionButtonText, state.balanceInfo, state.isNewGiftReceived,
                        state.selectedSegmentPage, state.balanceTooltipInfo, onDescriptionClick, onBalanceClick,
                        onGiftClick, onSegmentSelected, null, composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Kind 5 is a swipeable message placeholder in an AnimatedVisibilityScope. A box node
            // carries a vertical swipe modifier over swipeState and the anchors from the second
            // slot. Inside it the message is offset by the swipe, its size is handed to a callback
            // over heightState, and its text comes from the VelveLiaViewState in viewState. There
            // is no skip check.
            5 -> {
                val swipeState = first as SwipeState
                val anchors = second as Map<*, *>
                val values = third as PaddingValues
                val heightState = fourth as MutableFloatState
                val viewState = fifth as MutableState<*>
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val axis = DragAxis.Vertical
                var thresholds = composer.rememberedValue()
                // The thresholds lambda and the size callback below take no inputs, so each is
                // built only when the stored value is Composer.Empty.
                if (thresholds === empty) {
                    thresholds = NotificationLambda(5)
                    composer.updateRememberedValue(thresholds)
                }
                val companion = androidx.compose.ui.j_2.b
                // The anchors are used as given in the second slot; unlike kind 7, no anchor map
                // is built here.
                val modifier = SwipeModifiers.swipe(
                    companion, swipeState, anchors, axis, false, true,
                    thresholds as Function2<Any?, Any?, Any?>, null, 424
                )
                val policy = androidx.compose.foundation.layout.s_2.d(defaultAlignment, false)
                val keyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val localMap = composer.currentCompositionLocalMap
                val materialized = BundleFactory.materializeModifier(composer, modifier)
                val factory = ModifierDefaults.defaultLayoutScope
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
                k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope)
                k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                k_2.q(composer, ModifierDefaults.defaultPointerScope)
                k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                val stateChanged = composer.changed(swipeState)
                var offsetBlock = composer.rememberedValue()
                if (stateChanged || offsetBlock === empty) {
                    // The offset block captures swipeState and is rebuilt when swipeState differs.
                    // It is applied to the message, not to the box that carries the swipe.
                    offsetBlock = OffsetLambda(swipeState, 0)
                    composer.updateRememberedValue(offsetBlock)
                }
                val offsetModifier = androidx.compose.foundation.layout.k_2.o(companion, offsetBlock as Function1<Any?, Any?>)
                var sizeCallback = composer.rememberedValue()
                if (sizeCallback === empty) {
                    // heightState is captured once. A different heightState on a later pass is not
                    // picked up, because this slot is not keyed on it.
                    sizeCallback = FloatStateCallback(heightState, 3)
                    composer.updateRememberedValue(sizeCallback)
                }
                // d0_2.h adds the size callback after the offset, so both apply to the message
                // modifier.
                val measuredModifier = d0_2.h(offsetModifier, sizeCallback as Function1<Any?, Unit>)
                // viewState must hold an VelveLiaViewState, or this cast throws.
                val text = PlainText((viewState.value as VelveLiaViewState).messageText)
                val image = ResourceLookup.velveLiaImage(composer)
                // The third slot's values are passed to the message together with the measured
                // modifier and the image from ResourceLookup.
                Placeholders.message(text, null, values, measuredModifier, null, image, null, composer, 432, 352)
                composer.endNode()
                Unit
            }

            // Kind 6 draws one animated snackbar item; here p1 is the item's content lambda, not a
            // scope. The item counts as current when the first slot equals current0. That result
            // sets the timing, the alpha and scale animations and the semantics. The content is
            // drawn inside a box node with a graphics layer.
            6 -> {
                val target = first as SnackbarData?
                val current0 = second as SnackbarData?
                val list0 = third as List<*>
                val state0 = fourth as SnackbarHostController
                val string0 = fifth as String?
                val content = p1 as Function2<Any?, Any?, Unit>
                val composer = p2 as Composer
                var changed = p3 as Int
                // In this kind the 0x6 bits report whether the content lambda changed, checked by
                // instance.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changedInstance(content)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val isCurrent = target == current0
                    // The duration is 150 for the current item and 75 for any other.
                    val duration = if (isCurrent) 150 else 75
                    val delay: Int
                    if (isCurrent) {
                        val visible = ArrayList<Any>(list0.size)
                        val size = list0.size
                        for (index in 0 until size) {
                            val item = list0[index]
                            if (item != null) {
                                visible.add(item)
                            }
                        }
                        // Only non-null entries of list0 are counted. For the current item the
                        // delay is 0 when exactly one entry is non-null, and 75 otherwise. For
                        // example, [a, null] gives 0 and [a, b] gives 75. An item that is not
                        // current has no delay.
                        delay = if (visible.size != 1) 75 else 0
                    } else {
                        delay = 0
                    }
                    val alphaSpec = TimedAnimationSpec(duration, delay, EasingCurves.alphaEasing)
                    val dismissChanged = composer.changedInstance(target) or composer.changedInstance(state0)
                    var onDismiss = composer.rememberedValue()
                    if (dismissChanged || onDismiss === empty) {
                        // The dismiss lambda captures the target and the host controller, and 28
                        // is passed through. It is rebuilt when either is a different instance.
                        onDismiss = SnackbarLambda(28, target, state0)
                        composer.updateRememberedValue(onDismiss)
                    }
                    val dismissCallback = onDismiss as Function0<Unit>
                    var alphaValue = composer.rememberedValue()
                    if (alphaValue === empty) {
                        // The start value is set only when the stored value is Composer.Empty: 0 for the
                        // current item and 1 otherwise. Later changes of isCurrent are left to the
                        // effect.
                        alphaValue = AnimatedFloats.create(if (!isCurrent) 1f else 0f)
                        composer.updateRememberedValue(alphaValue)
                    }
                    val alpha = alphaValue as AnimatedFloat
                    // alphaSpec is a new TimedAnimationSpec on each pass and is compared by
                    // identity, together with the animatable, isCurrent and the dismiss callback.
                    val alphaChanged = composer.changedInstance(alpha) or composer.changed(isCurrent) or composer.changedInstance(alphaSpec) or
                        composer.changed(dismissCallback)
                    var alphaEffect = composer.rememberedValue()
                    if (alphaChanged || alphaEffect === empty) {
                        alphaEffect = SnackbarAlphaEffect(alpha, isCurrent, alphaSpec, dismissCallback, null)
                        composer.updateRememberedValue(alphaEffect)
                    }
                    // n0_2.d gets isCurrent as its key together with the alpha effect.
                    n0_2.d(composer, isCurrent, alphaEffect as Function2<Any?, Any?, Unit>)
                    val alphaHolder = alpha.state
                    val scaleSpec = TimedAnimationSpec(duration, delay, EasingCurves.scaleEasing)
                    var scaleValue = composer.rememberedValue()
                    if (scaleValue === empty) {
                        // The scale starts at 0.8 for the current item and 1 otherwise. As with
                        // alpha, this start is fixed when the slot is first filled.
                        scaleValue = AnimatedFloats.create(if (!isCurrent) 1f else 0.8f)
                        composer.updateRememberedValue(scaleValue)
                    }
                    val scale = scaleValue as AnimatedFloat
                    val scaleChanged = composer.changedInstance(scale) or composer.changed(isCurrent) or composer.changedInstance(scaleSpec)
                    var scaleEffect = composer.rememberedValue()
                    if (scaleChanged || scaleEffect === empty) {
                        scaleEffect = q0_2(scale, isCurrent, scaleSpec, null, 7)
                        composer.updateRememberedValue(scaleEffect)
                    }
                    n0_2.d(composer, isCurrent, scaleEffect as Function2<Any?, Any?, Unit>)
                    val scaleHolder = scale.state
                    // Both scale axes read the same animated value, so the item scales evenly.
                    // Reading these states during composition makes the body recompose as the
                    // animations run.
                    val scaleX = ((scaleHolder.valueState as MutableState<*>).value as Number).toFloat()
                    val scaleY = ((scaleHolder.valueState as MutableState<*>).value as Number).toFloat()
                    val alphaLevel = ((alphaHolder.valueState as MutableState<*>).value as Number).toFloat()
                    var modifier = GraphicsModifiers.graphicsLayer(
                        androidx.compose.ui.j_2.b, scaleX, scaleY, alphaLevel, 0f, null, 131064
                    )
                    // The semantics block is rebuilt when isCurrent, the fifth-slot string or the
                    // target changes.
                    val semanticsChanged = composer.changed(isCurrent) or composer.changed(string0) or composer.changedInstance(target)
                    var semanticsBlock = composer.rememberedValue()
                    if (semanticsChanged || semanticsBlock === empty) {
                        semanticsBlock = SnackbarSemantics(isCurrent, string0, target, 6)
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    modifier = SemanticsModifiers.semantics(modifier, semanticsBlock as Function1<Any?, Unit>, false)
                    val policy = androidx.compose.foundation.layout.s_2.d(defaultAlignment, false)
                    // This kind and kind 7 take composer.compoundKeyHash directly, instead of
                    // hashing compositeKeyHashCode as the other nodes do.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, modifier)
                    val factory = ModifierDefaults.defaultLayoutScope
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
                    k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    val setKeyHash = ModifierDefaults.defaultDrawScope
                    // The key hash is written only when composer.inserting is true or when the value
                    // from composer.rememberedValue() differs from it.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposerUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                    // The content lambda is the only child of the box and gets only the 0x6
                    // changed bits.
                    content.invoke(composer, changed and 0xe)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Kind 7 is a swipe-to-dismiss item inside a BoxWithConstraintsScope. It builds
            // anchors from the allowed directions and the max width and puts a horizontal swipe on
            // an outer box. Inside, a row holds the background content and a second row, offset by
            // the swipe, holds the dismiss content.
            7 -> {
                val directions = first as Set<*>
                val onDismiss = fourth as Function1<Any?, Unit>
                val dismissState: SwipeState = second as DismissSwipeState
                val background = third as ComposableLambda
                val dismissContent = fifth as ComposableLambda
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                var changed = p3 as Int
                val slotChanged = 6
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // width is the max width from the scope's constraints. It is the distance of
                    // both dismiss anchors from 0.
                    val width = ConstraintValues.maxWidth(scope.e())
                    val isRtl = composer.consume(PlatformLocals.layoutDirection) == LayoutSide.Rtl
                    val defaultPosition = DismissPosition.Default
                    // The anchors always hold 0 for Default. StartToEnd adds +width for
                    // DismissedToEnd and EndToStart adds -width for DismissedToStart. With a width
                    // of 1080, both directions give {0, 1080, -1080}, and only EndToStart gives
                    // {0, -1080}.
                    val anchors = mutableMapOf(0f to defaultPosition)
                    val startToEnd = SwipeDirection.StartToEnd
                    if (directions.contains(startToEnd)) {
                        val pair = width to DismissPosition.DismissedToEnd
                        anchors.put(pair.first, pair.second)
                    }
                    val endToStart = SwipeDirection.EndToStart
                    if (directions.contains(endToStart)) {
                        val pair = -width to DismissPosition.DismissedToStart
                        anchors.put(pair.first, pair.second)
                    }
                    val dismissChanged = composer.changed(onDismiss)
                    var thresholds = composer.rememberedValue()
                    if (dismissChanged || thresholds === empty) {
                        thresholds = SwipeThresholdLambda(11, onDismiss)
                        composer.updateRememberedValue(thresholds)
                    }
                    val thresholdsBlock = thresholds as Function2<Any?, Any?, Any?>
                    // Each factor is 10 for an allowed direction and 20 for a blocked one. For
                    // example, with only StartToEnd allowed, endResistance is 20 and
                    // startResistance is 10.
                    val endResistance = if (directions.contains(endToStart)) 10.0f else 20.0f
                    val startResistance = if (directions.contains(startToEnd)) 10.0f else 20.0f
                    val axis = DragAxis.Horizontal
                    // Dragging is enabled only while the current value equals Default, so an item
                    // already dismissed to either side cannot be dragged.
                    val enabled = (dismissState.currentValueState as MutableState<*>).value == defaultPosition
                    val resistance = SwipeResistance(width, endResistance, startResistance)
                    val companion = androidx.compose.ui.j_2.b
                    // The modifier gets the anchor map, the horizontal axis, the enabled flag,
                    // isRtl, the threshold lambda and the resistance, with 288 last.
                    val modifier = SwipeModifiers.swipe(
                        companion, dismissState, anchors, axis, enabled, isRtl, thresholdsBlock, resistance, 288
                    )
                    val policy = androidx.compose.foundation.layout.s_2.d(defaultAlignment, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, modifier)
                    val factory = ModifierDefaults.defaultLayoutScope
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
                    val setMeasurePolicy = ModifierDefaults.defaultMeasureScope
                    k_2.t(composer, policy, setMeasurePolicy)
                    val setLocalMap = ModifierDefaults.defaultPlacementScope
                    k_2.t(composer, localMap, setLocalMap)
                    val setKeyHash = ModifierDefaults.defaultDrawScope
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposerUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = ModifierDefaults.defaultLookaheadScope
                    k_2.t(composer, materialized, setModifier)
                    // The background row is emitted first and is not offset, so it stays in place
                    // while the content row, emitted after it, moves with the swipe.
                    val backgroundModifier = w_2.a.j(companion)
                    val arrangement = i_2.a
                    val verticalAlignment = androidx.compose.ui.b.j
                    val backgroundPolicy = v2_2.a(arrangement, verticalAlignment, composer, 0)
                    val backgroundKeyHash = composer.compoundKeyHash
                    val backgroundLocalMap = composer.currentCompositionLocalMap
                    val backgroundMaterialized = BundleFactory.materializeModifier(composer, backgroundModifier)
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
                    k_2.t(composer, backgroundPolicy, setMeasurePolicy)
                    k_2.t(composer, backgroundLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != backgroundKeyHash) {
                        ComposerUtils.updateKeyHash(backgroundKeyHash, composer, backgroundKeyHash, setKeyHash)
                    }
                    k_2.t(composer, backgroundMaterialized, setModifier)
                    val rowScope = y2_2.a
                    // slotChanged is the constant 6 and is passed as the changed flags to both the
                    // background and the dismiss content.
                    background.invoke(rowScope, composer, slotChanged)
                    composer.endNode()
                    val stateChanged = composer.changed(dismissState)
                    var offsetBlock = composer.rememberedValue()
                    if (stateChanged || offsetBlock === empty) {
                        // The offset block captures dismissState and is rebuilt when it differs;
                        // 10 is passed through.
                        offsetBlock = SwipeOffsetLambda(dismissState, 10)
                        composer.updateRememberedValue(offsetBlock)
                    }
                    val offsetModifier = androidx.compose.foundation.layout.k_2.o(companion, offsetBlock as Function1<Any?, Any?>)
                    val contentPolicy = v2_2.a(arrangement, verticalAlignment, composer, 0)
                    val contentKeyHash = composer.compoundKeyHash
                    val contentLocalMap = composer.currentCompositionLocalMap
                    val contentMaterialized = BundleFactory.materializeModifier(composer, offsetModifier)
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
                    k_2.t(composer, contentPolicy, setMeasurePolicy)
                    k_2.t(composer, contentLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != contentKeyHash) {
                        ComposerUtils.updateKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash)
                    }
                    k_2.t(composer, contentMaterialized, setModifier)
                    dismissContent.invoke(rowScope, composer, slotChanged)
                    // The first endNode closes the content row and the second closes the outer
                    // box.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Kind 8 is a lazy-list item with the donut chart for a period. It is expanded or
            // collapsed according to expandedState. The chart click is built from onToggle,
            // expandedState and selectedIndex, and the legend click from onToggle and
            // selectedIndex.
            8 -> {
                val model = first as DiagramPeriodModel
                val content = second as DiagramDetailsState.Content
                val onToggle = fifth as Function0<Unit>
                val expandedState: State<*> = third as MutableState<*>
                val selectedIndex = fourth as MutableIntState
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = com.bumptech.glide.d_2.K(LazyItemScope.c(scope, androidx.compose.ui.j_2.b, null, 7), 0)
                    val donut: DonutChartModel = model.donut
                    val loadingContent = content.isLoadingContent
                    // expandedState must hold a Boolean, or this cast fails.
                    val expanded = expandedState.value as Boolean
                    // The chart click is keyed on onToggle and expandedState, and selectedIndex is
                    // captured without a check. The legend click below is keyed on onToggle alone.
                    val toggleChanged = composer.changed(onToggle) or composer.changed(expandedState)
                    var onChartClick = composer.rememberedValue()
                    if (toggleChanged || onChartClick === empty) {
                        onChartClick = DiagramLambda(onToggle, expandedState, selectedIndex, 29)
                        composer.updateRememberedValue(onChartClick)
                    }
                    val chartClick = onChartClick as Function0<Unit>
                    val clickChanged = composer.changed(onToggle)
                    var onLegendClick = composer.rememberedValue()
                    if (clickChanged || onLegendClick === empty) {
                        onLegendClick = DiagramToggleLambda(onToggle, selectedIndex, 0)
                        composer.updateRememberedValue(onLegendClick)
                    }
                    // The chart gets the donut model, the loading flag from the content state, the
                    // expanded flag, both clicks and the item modifier, with flags 0.
                    DonutChart.show(donut, loadingContent, expanded, chartClick, onLegendClick as Function0<Unit>, modifier, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Kind 9 is the rename-card form, built the same way as kind 0. It uses the card
            // strings, KeyboardControllerCallback 7, LandeNexLambda 7 for edits and the test tag
            // card_rename_input on the field.
            9 -> {
                val ui = first as RenameCardState
                val colors = second as FocusHandle
                val focusManager = third as SoftwareKeyboardController?
                val onNameChanged = fourth as Function1<Any?, Unit>
                val onNameSaved = fifth as Function0<Unit>
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val name = ui.name
                    val companion = androidx.compose.ui.j_2.b
                    val modifier = FocusModifiers.focusHandle(
                        b3_2.d(TestTagModifier.testTag(companion, "card_rename_input"), 1f), colors
                    )
                    val enabled = !ui.isLoading
                    val label = StringResources.stringResource(composer, LandeNexStrings.ccdetails_rename_card_input_label)
                    val error = ui.error
                    val errorText = error ?: ""
                    val isError = TextChecks.isPresent(error)
                    val controllerChanged = composer.changed(focusManager)
                    var keyboardCallback = composer.rememberedValue()
                    if (controllerChanged || keyboardCallback === empty) {
                        keyboardCallback = KeyboardControllerCallback(focusManager, 7)
                        composer.updateRememberedValue(keyboardCallback)
                    }
                    val actions = KeyboardActionsSpec(keyboardCallback as Function1<Any?, Unit>, null, null, 62)
                    val keyboardOptions = KeyboardOptionsSpec(0, 0, 7, 119)
                    val nameChangedChanged = composer.changed(onNameChanged)
                    var onValueChange = composer.rememberedValue()
                    if (nameChangedChanged || onValueChange === empty) {
                        onValueChange = LandeNexLambda(7, onNameChanged)
                        composer.updateRememberedValue(onValueChange)
                    }
                    TextInputs.textField(
                        modifier, name, null, onValueChange as Function1<Any?, Unit>, enabled, false, null,
                        keyboardOptions, actions, null, true, 0, label, null, true, null, null, null, null, errorText,
                        isError, null, null, null, composer, 12582912, 24582, 0, 530557540
                    )
                    val buttonTitle = StringResources.stringResource(composer, LandeNexStrings.ccdetails_rename_card_button_title)
                    val isLoading = ui.isLoading
                    // This button modifier adds j2_2.k at the start of the chain and passes 0 as
                    // flags, where kind 0 passes 384.
                    Buttons.primary(
                        buttonTitle, onNameSaved,
                        b3_2.d(j2_2.q(j2_2.o(j2_2.k(companion), 16f, 0f, 2), 0f, 0f, 0f, 8f, 7), 1f), false,
                        false, isLoading, null, null, null, composer, 0, 952
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Kind 10 is the premium ghost offer. The content state, the banner's top bar,
            // onAction, the button and dismiss callbacks and a full-size padded modifier go to
            // GhostOffer.content with flags 64.
            10 -> {
                val state = first as PremiumGhostOfferState.Content
                val banner = second as OfferHolder
                val onAction = fourth as Function1<Any?, Unit>
                val onButtonClick = third as Function1<Any?, Unit>
                val onDismiss = fifth as Function1<Any?, Unit>
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(values)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // banner.topBar must be a TopBarModel, or this cast fails.
                    GhostOffer.content(
                        state, banner.topBar as TopBarModel, onAction, onButtonClick, onDismiss,
                        j2_2.l(b3_2.c, values), composer, 64
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Kinds 11 to 16 and 18 to 24 pass the same p1, p2 and p3 to private methods. Only
            // kind 17 in that range is handled inline.
            11 -> accrualsRefreshContent(p1, p2, p3)

            12 -> cellTitleColumn(p1, p2, p3)

            13 -> surveyAnswerInput(p1, p2, p3)

            14 -> authChatColumn(p1, p2, p3)

            15 -> promoBannerContent(p1, p2, p3)

            16 -> tordeFenHelpContent(p1, p2, p3)

            // Kind 17 passes a full-size modifier padded by values, the state, the screen content,
            // the actions, onAction and the activity launcher to DordeViaBody.content with flags
            // 266240.
            17 -> {
                val state = first as GalveLixState
                val screenContent = second as GalveLixScreenContent
                val actions = third as ScreenActions
                val onAction = fourth as Function1<Any?, Unit>
                val launcher = fifth as ActivityLauncher
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(values)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    DordeViaBody.content(
                        j2_2.l(b3_2.c, values), state, screenContent, actions, onAction, launcher, composer, 266240
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            18 -> ssoChatColumn(p1, p2, p3)

            19 -> ssoScreenContent(p1, p2, p3)

            20 -> digestContent(p1, p2, p3)

            21 -> datePickerWeekRow(p1, p2, p3)

            22 -> searchResultsContent(p1, p2, p3)

            23 -> actionScreenContent(p1, p2, p3)

            24 -> fileContent(p1, p2, p3)

            else -> {
                // Every other kind, including the 25 set by the tooltip constructor, shows a
                // helper tooltip below its anchor and aligned to the middle. The title and text
                // come from the slots. The button text, click and close-button flag come from the
                // tooltip when it is non-null. There is no skip check.
                val tooltip = first as AmountInputViewState.AmountInputTooltip.HelperTextTooltip?
                val title = second as String?
                val text = third as String?
                val onClose = fifth as Function0<Unit>?
                val heightState = fourth as MutableIntState
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                // A null tooltip gives no button text, the remembered no-op click and no close
                // button.
                val buttonText = if (tooltip != null) tooltip.buttonText else null
                var onButtonClick: Function0<Unit>? = if (tooltip != null) tooltip.onButtonClick else null
                // The fallback click lambda is built only when the stored value is Composer.Empty, so the
                // same no-op instance is kept.
                if (onButtonClick == null) {
                    composer.startReplaceGroup(858150031)
                    var emptyClick = composer.rememberedValue()
                    if (emptyClick === empty) {
                        emptyClick = EmptyClickLambda(13)
                        composer.updateRememberedValue(emptyClick)
                    }
                    onButtonClick = emptyClick as Function0<Unit>
                } else {
                    composer.startReplaceGroup(27681143)
                }
                composer.endReplaceGroup()
                // TooltipLayoutLambda 27 captures heightState from the fourth slot. onClose from
                // the fifth slot is passed as given and may be null.
                WidgetKit.tooltip(
                    TooltipContent(title, text, buttonText, onButtonClick),
                    TooltipPosition(TooltipSide.Bottom, TooltipAlign.Middle), null, false,
                    if (tooltip != null) tooltip.showCloseButton else false, null, null, onClose, null, null,
                    ComposerUtils.rememberUpdatedFunction(-1938220180, TooltipLayoutLambda(heightState, 27), composer),
                    composer, 48, 6, 876
                )
                Unit
            }
        }
    }

    /**
     * Builds kind 5; each parameter goes to the slot of the same name.
     */
    constructor(
        first: SwipeState?,
        second: Map<*, *>?,
        third: PaddingValues?,
        fourth: MutableFloatState?,
        fifth: MutableState<*>?,
    ) {
        kind = 5
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Builds kind 15 with the image background in first, the bitmap in second, the banner in
     * third, onAction in fourth and the card colour in fifth.
     */
    constructor(
        first: ColorValue?,
        second: ImageBitmap?,
        third: PromoBannerState.BannersLoaded?,
        fourth: Function1<*, *>?,
        fifth: ColorValue?,
    ) {
        kind = 15
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * General form in which the caller supplies kind and every slot in order. Nothing here checks
     * that the slot types suit that kind.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Same storage as the general form, except that the third argument is the Function0 that goes
     * to fifth.
     */
    constructor(first: Any?, second: Any?, fifth: Function0<*>?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.fifth = fifth
        this.third = third
        this.fourth = fourth
    }

    /**
     * Same storage as the general form, except that the third argument is the Function1 that goes
     * to fourth.
     */
    constructor(first: Any?, second: Any?, fourth: Function1<*, *>?, third: Any?, fifth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.fourth = fourth
        this.third = third
        this.fifth = fifth
    }

    /**
     * Same storage as the general form, except that the second argument is the Function1 that goes
     * to fourth.
     */
    constructor(first: Any?, fourth: Function1<*, *>?, second: Any?, third: Any?, fifth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.fourth = fourth
        this.second = second
        this.third = third
        this.fifth = fifth
    }

    /**
     * Fills the slots in the layout read by authChatColumn and ssoChatColumn: effects in first,
     * the state in second, the controller in third, onAction in fourth and onBack in fifth.
     */
    constructor(
        onAction: Function1<*, *>?,
        effects: ScreenEffects?,
        keyboardController: SoftwareKeyboardController?,
        state: CoreViewState?,
        onBack: Function0<*>?,
        kind: Int,
    ) {
        this.kind = kind
        fourth = onAction
        first = effects
        third = keyboardController
        second = state
        fifth = onBack
    }

    /**
     * Builds kind 25, which no numbered branch matches, so invoke runs the tooltip branch.
     * heightState goes to fourth and onClose to fifth.
     */
    constructor(
        tooltip: AmountInputViewState.AmountInputTooltip.HelperTextTooltip?,
        title: String?,
        text: String?,
        onClose: Function0<*>?,
        heightState: MutableIntState?,
    ) {
        kind = 25
        first = tooltip
        second = title
        third = text
        fifth = onClose
        fourth = heightState
    }

    /**
     * Builds kind 4. The state goes to first and the callbacks to fifth, second, third and fourth,
     * matching the reads in that branch.
     */
    constructor(
        state: MainInfoState.ContentState?,
        onDescriptionClick: Function0<*>?,
        onBalanceClick: Function0<*>?,
        onGiftClick: Function0<*>?,
        onSegmentSelected: Function1<*, *>?,
    ) {
        kind = 4
        first = state
        fifth = onDescriptionClick
        second = onBalanceClick
        third = onGiftClick
        fourth = onSegmentSelected
    }
}
