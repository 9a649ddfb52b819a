/*
 * Draws one of thirty Jetpack Compose screen bodies through a single Function3: helperKey picks
 * the branch inside invoke, and the two constructor fields carry that branch's view state and its
 * callback or view model. Each branch casts state and action to the types it expects, takes p2 as
 * the Composer and p3 as the Int change flags, and reads p1 as padding, a layout scope, a page
 * index, or not at all. Branches that use p1 first fill its flag bits, and all but one then ask
 * composer.shouldExecute whether to draw, calling composer.skipToGroupEnd otherwise. Callbacks
 * that wrap action are kept in composer slots through rememberedValue and updateRememberedValue
 * and rebuilt when their keys change. Several branches open layout nodes by hand between
 * startReusableNode and endNode. A helperKey paired with state or action of the wrong type throws
 * at the first cast that does not match, before anything is emitted.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.helpers

import text.TextComposables
import app.utils.StringResources
import app.util.k0_2
import accountui.AccountCell
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.j_2
import androidx.compose.ui.layout.d0_2
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.unit.Density
import callatro.DetailsScreen
import attachmentpreview.FilePreview
import file.widget.ImagePreview
import authres.AuthStrings
import authstate.AuthChatState
import authstate.AuthInsetsState
import authstate.AuthLoadingState
import authstate.OptionalStepsState
import authui.AuthActionLambda
import authui.AuthLambda
import authui.ChatAuthContent
import authui.InsetsAuthContent
import authui.LoadingAuthContent
import app.brokerage.y1_2
import backlambdas.BackLambda
import benefitui.BenefitDetails
import benefitui.BenefitSkeleton
import buttonkit.Buttons
import buttonpanel.ButtonModel
import buttonpanel.ButtonPanels
import buttonstyles.ButtonStyles
import cancelui.CancelDetails
import cellkit.CellStyle
import cellkit.SheetSections
import app.ui.layout.TextValue as CellText
import app.ui.layout.TitleFirstContent as CellTexts
import celltext.CellTrailing
import chatlambdas.ChatLambda
import choices.ChoiceOption
import choices.ChoiceState
import clicklambdas.ClickLambda
import copylambdas.CopyLambda
import app.coroutine.context.n_2
import norleren.ui.ErrorScreen
import fields.TextFields
import floatsizelambdas.FloatSizeLambda
import focuslambdas.FocusLambda
import app.compose6.b0_2
import iconcell.IconCells
import iconcell.LeadIcon
import iconcolors.IconColorDefaults
import app.squircle.compose.DefaultViennaSquircleColors
import iconres.IconRes
import images.ImageLoader
import infoscreenui.InfoDetailsScreen
import infoscreenui.InfoScreen
import infoscreenui.ScreenStatus
import infostate.InfoDetailsState
import infostate.InfoScreenState
import intentlambdas.IntentLambda
import intentlambdas.SimpleIntentLambda
import intsizelambdas.IntSizeLambda
import investboxres.BrasaVoStrings
import itemui.AttachmentCell
import itemui.ItemLambda
import kotlin.reflect.KFunction
import kotlinx.coroutines.CoroutineScope
import linklambdas.LinkLambda
import listcell.ListCellStyles
import listcell.ListCells
import loaders.Loaders
import navaction.NavAction
import app.navbar.NavBarIcons
import app.async.work.OnboardingViewModel
import onboardingui.OnboardingContent
import onboardingui.OnboardingLambda
import app.ui.compose10.OnboardingSkeleton
import ru.telvoro.stories.presentation.model.PageModel
import pageui.PageItem
import panelstyles.PanelStyles
import periodlambdas.PeriodLambda
import philanthropyui.ComponentView
import philanthropyui.FundsList
import philanthropyui.MainInfoContent
import philanthropyui.MainInfoError
import philanthropyui.MainInfoLoading
import philanthropyui.NorlerenLambda
import referencelambdas.FunctionReferenceLambda
import repaymentui.FullRepayment
import repaymentui.PartRepayment
import ru.telvoro.privivo.presentation.model.details.DetailsState
import ru.telvoro.authentication.presentation.model.OptionalStepModel
import ru.telvoro.elrarix.domain.entity.Commission
import ru.telvoro.jalraria.presentation.model.onboarding.BrasaVoOnboardingState
import ru.telvoro.jalraria.presentation.model.withdrawal.BrasaVoWithdrawalState
import ru.telvoro.pelbedex.presentation.model.BraveTroChangeViewState
import ru.telvoro.businessmodel.creditcard.CreditCardInsuranceStatus
import ru.telvoro.cardpinv2.presentation.model.CardPinState
import ru.telvoro.ralrator.presentation.model.CreditCardInsuranceDisplayViewState
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.talbenia.presentation.model.DisputeSurveyAttachment
import ru.telvoro.velbezo.presentation.model.InsuranceLeaveRequestViewState
import ru.telvoro.miredor.presentation.model.MireDorPeriodState
import ru.telvoro.miredor.presentation.model.MireDorState
import ru.telvoro.loanrepayment.domain.entity.LoanRepaymentTypeEntity
import ru.telvoro.loanrepayment.presentation.model.LoanRepaymentState
import ru.telvoro.norleren.presentation.model.FundsListState
import ru.telvoro.norleren.presentation.model.InfoState
import ru.telvoro.norleren.presentation.model.MainInfoState
import ru.telvoro.salaryaccount.presentation.model.ConfirmViaPhoneState
import ru.telvoro.galrodex.presentation.model.BenefitDetailsViewState
import ru.telvoro.galrodex.presentation.model.CancelDetailsViewState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TitleCell
import salaryres.SalaryStrings
import scaffold.ScreenParts
import scheduleres.ScheduleStrings
import scheduleui.ScheduleLambda
import scheduleui.ScheduleScreen
import sheetstate.SheetContent
import sheetstate.SheetState
import sheetstate.SheetStatus
import strategymodel.AllaTor
import strategymodel.StrategyDocument
import strategyres.StrategyStrings
import strategyui.StrategyLambda
import strategyui.StrategySections
import tarifflambdas.TariffLambda
import tariffres.TariffStrings
import tariffstate.TariffChangeViewModel
import tariffstate.TariffDetailsState
import tariffstate.TariffDetailsViewModel
import tariffui.CommissionRows
import tariffui.TariffButtonLambda
import tariffui.TariffErrorLambda
import tariffui.TariffScreen
import theme.ThemeColors
import theme.LocalViennaTypography
import theme.ThemeLocals
import theme.ViennaTypography
import titlecell.TitleCellModel
import titlecell.TitleCellStyles
import titletext.TitleText
import withdrawalui.WithdrawalInfo
import androidx.compose.ui.node.ComposeUiNode
import app.bundle.BundleFactory
import androidx.compose.ui.text.AnnotatedString
import app.brokerage.TestTagModifier
import app.compose6.BackgroundModifiers
import androidx.compose.ui.graphics.RectangleShape
import app.util.ext.GeneralUtils
import androidx.compose.foundation.gestures.Orientation

/**
 * Composable content shared by several screens; [helperKey] selects which screen body is drawn
 * for the given [state] and [action].
 */
class ScreenContentLambda(
    @JvmField val helperKey: Int,
    @JvmField val state: Any?,
    @JvmField val action: Any?
) : Function3<Any?, Any?, Any?, Any> {

    /**
     * Takes the function before the view state and swaps them, so action ends up holding the
     * function and state the view state, the same layout the primary constructor gives. For
     * example, ScreenContentLambda(7, f, s) leaves state = s and action = f, so branches that read
     * state as a view state and action as a callback work with either constructor.
     */
    constructor(helperKey: Int, function: Function1<*, *>, viewState: CoreViewState) : this(helperKey, viewState, function)

    /**
     * Body for helperKey 12. The loading and error branches are chosen by equality with the
     * LoadingState and ErrorState objects, the content branch by an is-check. All three build
     * their modifier from the same j2_2.l(modifierCompanion, paddingValues) call, so a change
     * there reaches every state.
     */
    private fun drawMainInfoContent(p1: Any?, p2: Any?, p3: Any?): Any {
        // If state is not a MainInfoState or action is not a Function1, the method throws at these
        // casts before the composer is touched, so no group is left half open.
        val mainInfoState = state as MainInfoState
        val onIntent = action as Function1<Any?, Unit>
        val paddingValues = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        // Bits 1 to 3 of changed carry the flags for p1. When the caller leaves them at zero
        // (changed and 6 == 0), they are filled from composer.changed(paddingValues): 4 if it returns
        // true, 2 if false. So changed = 0 with q false becomes 2, and with q true becomes 4.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(paddingValues)) 4 else 2
        }
        // The second argument is false only when changed masked with 0x13 equals 18, meaning bits
        // 0x10 and 0x02 are set and bit 0x01 is clear. For example, changed = 0x12 gives 18, so
        // the else branch runs composer.skipToGroupEnd() and nothing is drawn. changed = 0x14 gives 0x10, so
        // the body draws.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val isLoading = mainInfoState == MainInfoState.LoadingState
            val modifierCompanion = j_2.b
            if (isLoading) {
                // Each branch opens with its own composer.startReplaceGroup key and closes with a matching
                // composer.endReplaceGroup. A new branch needs the same pairing with a key of its own.
                composer.startReplaceGroup(1822932055)
                MainInfoLoading.loading(j2_2.l(modifierCompanion, paddingValues), composer, 0)
                composer.endReplaceGroup()
            } else {
                val isError = mainInfoState == MainInfoState.ErrorState
                // Composer.Empty is the marker a slot holds before any value has been stored in
                // it. It is read once here and compared by identity in both the error and content
                // branches.
                val empty = Composer.Empty
                if (isError) {
                    composer.startReplaceGroup(1823075058)
                    val modifier = j2_2.l(modifierCompanion, paddingValues)
                    val intentChanged = composer.changed(onIntent)
                    var onRetry = composer.rememberedValue()
                    // A new ClickLambda is built only when composer.changed(onIntent) reports true or
                    // the slot still holds the Composer.Empty marker. Otherwise the value read from
                    // composer.rememberedValue() is passed on unchanged.
                    if (intentChanged || onRetry === empty) {
                        onRetry = ClickLambda(10, onIntent)
                        composer.updateRememberedValue(onRetry)
                    }
                    MainInfoError.error(onRetry as Function0<Unit>, modifier, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    if (mainInfoState !is MainInfoState.ContentState) {
                        // A state that is neither of the two objects nor a ContentState reaches
                        // this throw. The exception comes back from GeneralUtils.noWhenBranch, and
                        // no replace group is opened for it.
                        throw GeneralUtils.noWhenBranch(composer, -772480406)
                    }
                    composer.startReplaceGroup(1823309263)
                    val modifier = j2_2.l(modifierCompanion, paddingValues)
                    val contentState = mainInfoState as MainInfoState.ContentState
                    // Each of the three callbacks checks onIntent on its own, and they are read
                    // from composer.rememberedValue() in this fixed order. Reordering them changes which stored
                    // value each one reads back.
                    val intentChanged = composer.changed(onIntent)
                    var onClick = composer.rememberedValue()
                    if (intentChanged || onClick === empty) {
                        onClick = ClickLambda(11, onIntent)
                        composer.updateRememberedValue(onClick)
                    }
                    val onClickAction = onClick as Function0<Unit>
                    val intentChanged2 = composer.changed(onIntent)
                    var onFirstSelect = composer.rememberedValue()
                    if (intentChanged2 || onFirstSelect === empty) {
                        // The two select callbacks differ only in the number given to
                        // IntentLambda, 27 for the first and 28 for the second. They go to
                        // MainInfoContent.content in that order, after onClickAction, so swapping
                        // them swaps which handler each selection gets.
                        onFirstSelect = IntentLambda(27, onIntent)
                        composer.updateRememberedValue(onFirstSelect)
                    }
                    val onFirstSelectAction = onFirstSelect as Function1<Any?, Unit>
                    val intentChanged3 = composer.changed(onIntent)
                    var onSecondSelect = composer.rememberedValue()
                    if (intentChanged3 || onSecondSelect === empty) {
                        onSecondSelect = IntentLambda(28, onIntent)
                        composer.updateRememberedValue(onSecondSelect)
                    }
                    // Flags 0 are passed, so no argument of MainInfoContent.content is reported as
                    // already compared, and the callee checks each one itself.
                    MainInfoContent.content(
                        contentState,
                        onClickAction,
                        onFirstSelectAction,
                        onSecondSelect as Function1<Any?, Unit>,
                        modifier,
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                }
            }
        } else {
            // On this path the composer keeps the nodes and slots that this group produced on its
            // last run, so the screen stays as it was and no callback is rebuilt.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for helperKey 14: one scrolling column holding a title, the selected account cell and
     * three WithdrawalInfo rows. Only the account cell takes input; its callback wraps onIntent.
     */
    private fun drawWithdrawalContent(p1: Any?, p2: Any?, p3: Any?): Any {
        // state must be BrasaVoWithdrawalState.Content, or this cast throws.
        val content = state as BrasaVoWithdrawalState.Content
        val onIntent = action as Function1<Any?, Unit>
        val paddingValues = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(paddingValues)) 4 else 2
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            // modifierCompanion starts both the column's modifier chain and the title's test-tag
            // modifier. The title therefore carries none of the column's j2_2.l, background or
            // scroll steps.
            val modifierCompanion = j_2.b
            val modifier = j2_2.l(modifierCompanion, paddingValues)
            // Order matters in this chain: the background is applied to modifier first and
            // verticalScroll wraps that result, with a scroll state remembered from an initial
            // value of 0.
            val scrollModifier = BackgroundModifiers.verticalScroll(
                BackgroundModifiers.background(modifier, ThemeColors.screenBackground(composer), RectangleShape),
                BackgroundModifiers.rememberScrollState(0, composer, 1),
                false,
                14
            )
            // columnPolicy is computed on each run that draws and is handed to the node through
            // ComposeUiNode.SetMeasurePolicy after the node is opened.
            val columnPolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0)
            // keyHash and localMap are read before startReusableNode, so they describe this call's
            // position and the composition locals in effect here. The setters below store both on
            // the node.
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            // The chained scrollModifier is resolved against the composer here, and that result,
            // not scrollModifier itself, is what ComposeUiNode.SetModifier receives.
            val materialized = BundleFactory.materializeModifier(composer, scrollModifier)
            val factory = ComposeUiNode.Constructor
            // If composer.applier returns null, drawing stops with a NullPointerException before
            // composer.startReusableNode() is reached.
            if (composer.applier == null) {
                k_2.j()
                throw NullPointerException()
            }
            // This composer.startReusableNode() is matched by the composer.endNode() at the end of the branch, and
            // everything between them is drawn inside this column.
            composer.startReusableNode()
            // composer.inserting is true when this group has no node yet; createNode then builds
            // one from ComposeUiNode.Constructor. On later runs useNode takes the node that
            // already exists, and the same setters update it.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // The five k_2 calls pair each computed value with its a4.m target. They run the same
            // way whichever branch of composer.inserting was taken.
            k_2.t(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
            k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            k_2.t(composer, materialized, ComposeUiNode.SetModifier)
            // The literal test tag is attached to a modifier separate from the column's, so it
            // marks only the title cell, not the scrolling container.
            val titleModifier = TestTagModifier.testTag(modifierCompanion, "invest_box_withdraw_title")
            val titleModel = TitleCellModel(
                TitleText(StringResources.stringResource(composer, BrasaVoStrings.jalraria_withdrawal_accounts_title)),
                null,
                2
            )
            // largePadding 24 goes into the first and third values of p2_2 and also becomes the
            // fourth value of accountPadding below. mediumPadding 12 fills the second and fourth
            // values of p2_2.
            val largePadding = 24f
            val mediumPadding = 12f
            TitleCell.title(
                titleModel, null, titleModifier, null,
                TitleCellStyles.style(p2_2(largePadding, mediumPadding, largePadding, mediumPadding), null, null, 0.0f, 16382),
                null, composer, 384, 42
            )
            val smallPadding = 8f
            // accountPadding is j2_2.b(8, 0, 8, 24, 2), built from smallPadding twice and
            // largePadding once.
            val accountPadding = j2_2.b(smallPadding, 0.0f, smallPadding, largePadding, 2)
            val selectedAccountModel = content.selectedAccountModel
            val intentChanged = composer.changed(onIntent)
            var onAccountClick = composer.rememberedValue()
            if (intentChanged || onAccountClick === Composer.Empty) {
                // ClickLambda 27 wraps the same onIntent as the whole method. composer.changed
                // compares by equality, so an equal onIntent keeps the stored callback and an
                // unequal one rebuilds it.
                onAccountClick = ClickLambda(27, onIntent)
                composer.updateRememberedValue(onAccountClick)
            }
            AccountCell.cell(null, accountPadding, selectedAccountModel, onAccountClick as Function0<Unit>, composer, 48, 1)
            // The three WithdrawalInfo calls read content.tip, content.uifCost and content.taxText
            // on every run that draws. Each gets flags 6, and they are emitted in this order after
            // the account cell.
            WithdrawalInfo.tip(content.tip, composer, 6)
            WithdrawalInfo.cost(content.uifCost, composer, 6)
            WithdrawalInfo.tax(content.taxText, composer, 6)
            // Anything added after this call lands outside the column node, next to it in the
            // caller's layout.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for helperKey 15: one cell of a lazy grid. Image attachments go through ImageLoader and
     * appear only once a bitmap exists; other attachments show their file name.
     */
    private fun drawAttachmentItem(p1: Any?, p2: Any?, p3: Any?): Any {
        val attachment = state as DisputeSurveyAttachment
        val onIntent = action as Function1<Any?, Unit>
        // Here p1 is the grid item scope, so its flags come from composer.changed(itemScope).
        val itemScope = p1 as LazyGridItemScope
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(itemScope)) 4 else 2
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val isImage = attachment.isImage
            val modifierCompanion = j_2.b
            if (isImage) {
                composer.startReplaceGroup(-2081726276)
                // loadBitmap hands back a holder whose value is read on each run. While that value
                // is null, this item emits only an empty group; once it holds an ImageBitmap, the
                // cell appears.
                val bitmap = ImageLoader.loadBitmap(attachment.uri, composer, 0).value as ImageBitmap?
                if (bitmap == null) {
                    // The null and non-null branches use group keys that differ by one. The
                    // composer therefore treats a switch between them as a replaced group and does
                    // not reuse slots across the change.
                    composer.startReplaceGroup(-2081560582)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-2081560581)
                    val painter = n3.a_2(bitmap)
                    // Both branches build the cell modifier from the same LazyGridItemScope.b call
                    // over modifierCompanion with 1.0f, so image and file cells share that
                    // modifier construction.
                    val modifier = LazyGridItemScope.b(itemScope, androidx.compose.foundation.layout.k_2.h(modifierCompanion, 1.0f))
                    // attachment and onIntent pass to AttachmentCell.cell unchanged. The image
                    // branch gives flags 64 where the file branch gives 0.
                    AttachmentCell.cell(attachment, ImagePreview(painter), modifier, onIntent, composer, 64)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-2080960359)
                // The plain fileName is wrapped in an AnnotatedString with no styling added before
                // it becomes a FilePreview.
                val fileName = AnnotatedString(attachment.fileName)
                val modifier = LazyGridItemScope.b(itemScope, androidx.compose.foundation.layout.k_2.h(modifierCompanion, 1.0f))
                AttachmentCell.cell(attachment, FilePreview(fileName), modifier, onIntent, composer, 0)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for helperKey 16: a navigation bar with a chat action and a back callback, followed by
     * a scrolling column that holds ChatAuthContent. p1 is never read, so only bits 0x10 and 0x01
     * of changed matter.
     */
    private fun drawChatAuthColumn(p1: Any?, p2: Any?, p3: Any?): Any {
        val onIntent = action as Function1<Any?, Unit>
        val chatState = state as AuthChatState
        val composer = p2 as Composer
        val changed = p3 as Int
        // With p1 unused, the test is (changed and 0x11) != 16. changed = 0x10 gives 16 and a
        // false first argument, while 0x11 or 0 give true.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // The chat icon resource is resolved on every run that draws; only the two callbacks
            // are remembered between runs.
            val chatIcon = BundleFactory.painterResource(IconRes.vienna_icon_chat_1, composer, 0)
            val intentChanged = composer.changed(onIntent)
            var onChatClick = composer.rememberedValue()
            val empty = Composer.Empty
            if (intentChanged || onChatClick === empty) {
                // ChatLambda 25 goes into the NavAction with the chat icon, and ChatLambda 26,
                // read from the next slot, goes to navBar's back argument. Both wrap onIntent and
                // rebuild when it changes.
                onChatClick = ChatLambda(25, onIntent)
                composer.updateRememberedValue(onChatClick)
            }
            val onChat = onChatClick as Function0<Unit>
            // The one-element list is passed as both list arguments of p20.a_2.w, after the
            // literal "list".
            val actions = arrayOf(NavAction(null, null, onChat, chatIcon)).asList()
            val navBarActions = NavBarIcons(p20.a_2.w("list", actions, actions))
            val intentChanged2 = composer.changed(onIntent)
            var onBackClick = composer.rememberedValue()
            if (intentChanged2 || onBackClick === empty) {
                onBackClick = ChatLambda(26, onIntent)
                composer.updateRememberedValue(onBackClick)
            }
            // navBar is emitted before startReusableNode, so it is not a child of the column
            // opened below; it sits next to that column in the caller's layout.
            ScreenParts.navBar(null, navBarActions, false, 0L, onBackClick as Function0<Unit>, composer, 0, 13)
            // The column's modifier chain starts from b3_2.c and adds verticalScroll with a scroll
            // state remembered at 0. Unlike helperKey 14, it has no background step.
            val modifier = BackgroundModifiers.verticalScroll(b3_2.c, BackgroundModifiers.rememberScrollState(0, composer, 1), false, 14)
            val columnPolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0)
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
            // ChatAuthContent.content receives the raw onIntent, not one of the remembered
            // ChatLambda values, with flags 6.
            ChatAuthContent.content(chatState, onIntent, composer, 6)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for helperKey 17: the same navigation bar as helperKey 16, but with ChatLambda 29 for
     * chat, AuthLambda 0 for back and a modifier on the bar. Below it comes either
     * LoadingAuthContent.loading or a column with LoadingAuthContent.content, chosen by
     * loadingState.isLoading.
     */
    private fun drawChatAuthColumnWithTariffs(p1: Any?, p2: Any?, p3: Any?): Any {
        val onIntent = action as Function1<Any?, Unit>
        val loadingState = state as AuthLoadingState
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // modifier is b3_2.d over the companion with 1.0f and goes only to navBar. navBar then
            // takes flags 6 and 12, not the 0 and 13 used by the branches that pass null.
            val modifier = b3_2.d(j_2.b, 1.0f)
            val chatIcon = BundleFactory.painterResource(IconRes.vienna_icon_chat_1, composer, 0)
            val intentChanged = composer.changed(onIntent)
            var onChatClick = composer.rememberedValue()
            val empty = Composer.Empty
            if (intentChanged || onChatClick === empty) {
                onChatClick = ChatLambda(29, onIntent)
                composer.updateRememberedValue(onChatClick)
            }
            val onChat = onChatClick as Function0<Unit>
            val actions = arrayOf(NavAction(null, null, onChat, chatIcon)).asList()
            val navBarActions = NavBarIcons(p20.a_2.w("list", actions, actions))
            val intentChanged2 = composer.changed(onIntent)
            var onBackClick = composer.rememberedValue()
            if (intentChanged2 || onBackClick === empty) {
                onBackClick = AuthLambda(0, onIntent)
                composer.updateRememberedValue(onBackClick)
            }
            ScreenParts.navBar(modifier, navBarActions, false, 0L, onBackClick as Function0<Unit>, composer, 6, 12)
            // When isLoading is true, no column node is opened at all, and the loading content
            // follows the navigation bar directly.
            if (loadingState.isLoading) {
                composer.startReplaceGroup(-647930454)
                LoadingAuthContent.loading(composer, 0)
                composer.endReplaceGroup()
            } else {
                // The column branch opens its node inside a replace group, so endNode must come
                // before endReplaceGroup, as it does at the end of this branch.
                composer.startReplaceGroup(-647862843)
                val fillModifier = b3_2.c
                val columnPolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = BundleFactory.materializeModifier(composer, fillModifier)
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
                LoadingAuthContent.content(loadingState, onIntent, composer, 6)
                composer.endNode()
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for helperKey 18: a title followed by one icon cell per OptionalStepModel. Each cell is
     * clickable through a callback that captures its own model.
     */
    private fun drawOptionalSteps(p1: Any?, p2: Any?, p3: Any?): Any {
        val stepsState = state as OptionalStepsState
        val onIntent = action as Function1<Any?, Unit>
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // The title text comes from a string resource; TitleCellModel also gets null and 2.
            val titleModel = TitleCellModel(
                TitleText(StringResources.stringResource(composer, AuthStrings.authentication_optional_steps_bottomsheet_title)),
                null,
                2
            )
            // largePadding 24 fills the first and third values of j2_2.b, with 16f in the fourth.
            val largePadding = 24f
            TitleCell.title(
                titleModel, null, null, null,
                TitleCellStyles.style(j2_2.b(largePadding, 0.0f, largePadding, 16f, 2), null, null, 0.0f, 16382),
                null, composer, 0, 46
            )
            // steps.size is read once per run, so the loop covers exactly the steps present at
            // this run. An empty list draws only the title.
            val steps = stepsState.steps
            val size = steps.size
            for (index in 0 until size) {
                // Each element is cast to OptionalStepModel, so an element of another type throws
                // at this line, partway through the list.
                val model = steps[index] as OptionalStepModel
                // Both checks run on every pass because `or` on Booleans does not short-circuit.
                // Each check uses a composer slot, so every step reads the same number of slots.
                val stepChanged = composer.changed(onIntent) or composer.changedInstance(model)
                var onStepClick = composer.rememberedValue()
                if (stepChanged || onStepClick === Composer.Empty) {
                    // ItemLambda 3 captures onIntent and this model. composer.changedInstance
                    // compares by identity, so the callback at an index is rebuilt whenever a
                    // different model instance sits there.
                    onStepClick = ItemLambda(3, onIntent, model)
                    composer.updateRememberedValue(onStepClick)
                }
                val onClick = onStepClick as Function0<Unit>
                // The click callback is attached through b0_2.c over modifierCompanion with false
                // and 15. IconCells.cell receives that modifier in fourth position and gets no
                // separate click argument.
                val modifier = b0_2.c(j_2.b, false, null, null, onClick, 15)
                val icon = BundleFactory.painterResource(model.iconRes, composer, 0)
                val accentBackground = ThemeColors.accentBackground(composer)
                val iconTint = ThemeColors.iconTint(composer)
                val accentBackgroundVariant = ThemeColors.accentBackgroundVariant(composer)
                val iconTintVariant = ThemeColors.iconTintVariant(composer)
                // DefaultViennaSquircleColors takes the accent background, its variant, the icon
                // tint and the tint variant, in that order. This differs from the order in which
                // the four theme colors are read above.
                val colors = DefaultViennaSquircleColors(accentBackground, accentBackgroundVariant, iconTint, iconTintVariant)
                // model.iconRes, titleRes and descriptionRes are resolved on each run that draws.
                // LeadIcon gets the colors with 56 as its last argument.
                IconCells.cell(
                    LeadIcon(icon, colors, null, false, false, null, 56),
                    CellTexts(
                        CellText(StringResources.stringResource(composer, model.titleRes)),
                        CellText(StringResources.stringResource(composer, model.descriptionRes))
                    ),
                    null, modifier, false, false, null, null, null, null, composer, 384, 1008
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for helperKey 19: the same structure as helperKey 16, with AuthActionLambda 7 and 8 as
     * the chat and back callbacks and InsetsAuthContent inside the column.
     */
    private fun drawAuthInsetsColumn(p1: Any?, p2: Any?, p3: Any?): Any {
        val onIntent = action as Function1<Any?, Unit>
        val insetsState = state as AuthInsetsState
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val chatIcon = BundleFactory.painterResource(IconRes.vienna_icon_chat_1, composer, 0)
            val intentChanged = composer.changed(onIntent)
            var onChatClick = composer.rememberedValue()
            val empty = Composer.Empty
            if (intentChanged || onChatClick === empty) {
                onChatClick = AuthActionLambda(7, onIntent)
                composer.updateRememberedValue(onChatClick)
            }
            val onChat = onChatClick as Function0<Unit>
            val actions = arrayOf(NavAction(null, null, onChat, chatIcon)).asList()
            val navBarActions = NavBarIcons(p20.a_2.w("list", actions, actions))
            val intentChanged2 = composer.changed(onIntent)
            var onBackClick = composer.rememberedValue()
            if (intentChanged2 || onBackClick === empty) {
                onBackClick = AuthActionLambda(8, onIntent)
                composer.updateRememberedValue(onBackClick)
            }
            ScreenParts.navBar(null, navBarActions, false, 0L, onBackClick as Function0<Unit>, composer, 0, 13)
            val modifier = BackgroundModifiers.verticalScroll(b3_2.c, BackgroundModifiers.rememberScrollState(0, composer, 1), false, 14)
            val columnPolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = BundleFactory.materializeModifier(composer, modifier)
            val factory = ComposeUiNode.Constructor
            // As in the other node-building bodies, a null applier ends the body after k_2.j() is
            // called and before any node is opened.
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
            InsetsAuthContent.content(insetsState, onIntent, composer, 6)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for helperKey 20: a vertical group of two buttons titled from the view state, positive
     * first and negative second.
     */
    private fun drawLeaveRequestButtons(p1: Any?, p2: Any?, p3: Any?): Any {
        val viewState = state as InsuranceLeaveRequestViewState
        val onIntent = action as Function1<Any?, Unit>
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val modifier = j2_2.k(j_2.b)
            val orientation = Orientation.Vertical
            val positiveButtonTitle = viewState.positiveButtonTitle
            val intentChanged = composer.changed(onIntent)
            var onPositiveClick = composer.rememberedValue()
            val empty = Composer.Empty
            if (intentChanged || onPositiveClick === empty) {
                // AuthActionLambda 23 is the positive action and 24, from the following slot, the
                // negative one. Both rebuild when onIntent changes.
                onPositiveClick = AuthActionLambda(23, onIntent)
                composer.updateRememberedValue(onPositiveClick)
            }
            val onPositive = onPositiveClick as Function0<Unit>
            // The positive ButtonModel always gets false in fourth position, while the negative
            // one takes viewState.isRequestInProgress there. Their last arguments are 60 and 44.
            val positiveButton = ButtonModel(positiveButtonTitle, onPositive, false, false, null, 60)
            val negativeButtonTitle = viewState.negativeButtonTitle
            val requestInProgress = viewState.isRequestInProgress
            val intentChanged2 = composer.changed(onIntent)
            var onNegativeClick = composer.rememberedValue()
            if (intentChanged2 || onNegativeClick === empty) {
                onNegativeClick = AuthActionLambda(24, onIntent)
                composer.updateRememberedValue(onNegativeClick)
            }
            val onNegative = onNegativeClick as Function0<Unit>
            val buttons = arrayOf(
                positiveButton,
                ButtonModel(negativeButtonTitle, onNegative, false, requestInProgress, null, 44)
            ).asList()
            // The list is handed to p20.a_2.w twice, after the literal "list", and the result goes
            // to ButtonPanels.group with Vertical orientation and flags 6 and 24.
            ButtonPanels.group(orientation, p20.a_2.w("list", buttons, buttons), modifier, false, null, composer, 6, 24)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for helperKey 21: one button whose style is primary only when insuranceStatus is
     * ENABLED.
     */
    private fun drawCreditCardFooter(p1: Any?, p2: Any?, p3: Any?): Any {
        val viewState = state as CreditCardInsuranceDisplayViewState.LoadingDataComplete
        // action is a plain Function0 passed straight to the button, without going through
        // composer.rememberedValue().
        val onClick = action as Function0<Unit>
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val modifier = j2_2.q(b3_2.d(j_2.b, 1.0f), 0.0f, 0.0f, 0.0f, 8f, 7)
            val buttonText = viewState.buttonText
            // Any other status takes the secondary style. Each style is read in its own replace
            // group, so switching between them replaces the group and does not reuse its slots.
            val buttonStyle = if (viewState.insuranceStatus == CreditCardInsuranceStatus.ENABLED) {
                composer.startReplaceGroup(-348785213)
                val primaryStyle = ButtonStyles.primary(null, 0L, composer, 0, 7)
                composer.endReplaceGroup()
                primaryStyle
            } else {
                composer.startReplaceGroup(-348715835)
                val secondaryStyle = ButtonStyles.secondary(null, 0L, null, composer, 0, 7)
                composer.endReplaceGroup()
                secondaryStyle
            }
            Buttons.button(buttonText, onClick, modifier, false, false, false, null, buttonStyle, null, composer, 384, 760)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for helperKey 22: the payment schedule as an empty view, a list or a skeleton. States
     * other than Content and Loading open an empty group and draw nothing, without throwing.
     */
    private fun drawPaymentSchedule(p1: Any?, p2: Any?, p3: Any?): Any {
        val scheduleState = state as MireDorState
        val onIntent = action as Function1<Any?, Unit>
        val paddingValues = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(paddingValues)) 4 else 2
        }
        // Bit 0x01 keeps the first argument true even when the padding is unchanged: p3 = 0x11
        // with composer.changed false gives 0x13, which masked with 0x13 stays 0x13, not 18.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            if (scheduleState is MireDorState.Content) {
                composer.startReplaceGroup(-2093430923)
                val content = scheduleState as MireDorState.Content
                // An empty paymentList shows ScheduleScreen.empty, which gets onIntent but not
                // paddingValues.
                if (content.paymentList.isEmpty()) {
                    composer.startReplaceGroup(-2093378378)
                    ScheduleScreen.empty(onIntent, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-2093278806)
                    // changed and 0xe passes on only the bits filled for p1, and paddingValues is
                    // the first argument here as well. For changed = 0x14, the list receives 0x4.
                    ScheduleScreen.list(paddingValues, content, onIntent, composer, changed and 0xe)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            } else if (scheduleState is MireDorState.Loading) {
                composer.startReplaceGroup(-2093092217)
                ScheduleScreen.skeleton(paddingValues, composer, changed and 0xe)
                composer.endReplaceGroup()
            } else {
                // This empty group gives an unmatched state its own key, distinct from the two
                // branches above.
                composer.startReplaceGroup(-2092988398)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for helperKey 23: two read-only fields for the start and end of the period. Each has a
     * focus callback bound to pickerState and a change callback.
     */
    private fun drawPaymentPeriodFields(p1: Any?, p2: Any?, p3: Any?): Any {
        val periodState = state as MireDorPeriodState
        // Here action is a MutableState, not a function, and it is used only as the argument to
        // both FocusLambda values.
        val pickerState = action as MutableState<*>
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val startTitle = StringResources.stringResource(composer, ScheduleStrings.miredor_filters_period_start_date)
            val periodFromFormatted = periodState.period.periodFromFormatted
            val modifierCompanion = j_2.b
            val startWidth = b3_2.d(modifierCompanion, 1.0f)
            // The focus and change callbacks are created only when the slot holds Composer.Empty, and they
            // have no key. A different pickerState passed later is not picked up by them.
            var onStartFocus = composer.rememberedValue()
            val empty = Composer.Empty
            if (onStartFocus === empty) {
                // FocusLambda 23 for the start field and 24 for the end field hold the same
                // pickerState. The four slots are read in the order start focus, start change, end
                // focus, end change.
                onStartFocus = FocusLambda(pickerState, 23)
                composer.updateRememberedValue(onStartFocus)
            }
            // The start field's modifier is the result of h3.e_2.r over startWidth and the focus
            // callback.
            val startModifier = h3.e_2.r(startWidth, onStartFocus as Function1<Any?, Unit>)
            var onStartChange = composer.rememberedValue()
            if (onStartChange === empty) {
                // PeriodLambda 3 and 4 are built from a number alone, so nothing in this method
                // could change them between runs.
                onStartChange = PeriodLambda(3)
                composer.updateRememberedValue(onStartChange)
            }
            // The end field below repeats this call exactly except for modifier, value, change
            // callback and title, including the 199680 and 536866772 flags.
            TextFields.readOnlyField(
                startModifier, periodFromFormatted, null, onStartChange as Function1<Any?, Unit>, false, true, null,
                null, null, null, false, 0, startTitle, null, false, null, null, null, null, null, false, null,
                null, null, composer, 199680, 0, 0, 536866772
            )
            val endTitle = StringResources.stringResource(composer, ScheduleStrings.miredor_filters_period_end_date)
            val periodToFormatted = periodState.period.periodToFormatted
            val endWidth = b3_2.d(modifierCompanion, 1.0f)
            var onEndFocus = composer.rememberedValue()
            if (onEndFocus === empty) {
                onEndFocus = FocusLambda(pickerState, 24)
                composer.updateRememberedValue(onEndFocus)
            }
            val endModifier = h3.e_2.r(endWidth, onEndFocus as Function1<Any?, Unit>)
            var onEndChange = composer.rememberedValue()
            if (onEndChange === empty) {
                onEndChange = PeriodLambda(4)
                composer.updateRememberedValue(onEndChange)
            }
            TextFields.readOnlyField(
                endModifier, periodToFormatted, null, onEndChange as Function1<Any?, Unit>, false, true, null,
                null, null, null, false, 0, endTitle, null, false, null, null, null, null, null, false, null,
                null, null, composer, 199680, 0, 0, 536866772
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for helperKey 24: the repayment form for the full or partial type. Only the partial
     * form gets onIntent.
     */
    private fun drawRepaymentType(p1: Any?, p2: Any?, p3: Any?): Any {
        val content = state as LoanRepaymentState.Content
        val onIntent = action as Function1<Any?, Unit>
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // Any repaymentTypeEntity other than FULL and PART reaches the throw from
            // GeneralUtils.noWhenBranch.
            when (content.repaymentTypeEntity) {
                LoanRepaymentTypeEntity.FULL -> {
                    composer.startReplaceGroup(1650499232)
                    FullRepayment.content(content, composer, 0)
                    composer.endReplaceGroup()
                }
                LoanRepaymentTypeEntity.PART -> {
                    composer.startReplaceGroup(1650501737)
                    PartRepayment.content(content, onIntent, composer, 0)
                    composer.endReplaceGroup()
                }
                else -> throw GeneralUtils.noWhenBranch(composer, 1650496760)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for helperKey 25: data, error or loading for benefit details. Data is matched by type,
     * Error and Loading by equality, and anything else throws.
     */
    private fun drawBenefitDetails(p1: Any?, p2: Any?, p3: Any?): Any {
        val viewState = state as BenefitDetailsViewState
        val onIntent = action as Function1<Any?, Unit>
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val isData = viewState is BenefitDetailsViewState.Data
            val modifierCompanion = j_2.b
            val empty = Composer.Empty
            if (isData) {
                composer.startReplaceGroup(1520438449)
                // The data modifier uses 450f in b3_2.g, while the error and loading branches use
                // 428f in b3_2.e. All three start from b3_2.d with 1.0f.
                val modifier = b3_2.g(b3_2.d(modifierCompanion, 1.0f), 0.0f, 450f, 1)
                val data = viewState as BenefitDetailsViewState.Data
                val title = data.title
                val subtitle = data.subtitle
                val details = data.details
                val intentChanged = composer.changed(onIntent)
                var onDetailClick = composer.rememberedValue()
                if (intentChanged || onDetailClick === empty) {
                    // NorlerenLambda 16 is a one-argument callback for the details. The error
                    // branch uses ScheduleLambda 18 as a no-argument retry.
                    onDetailClick = NorlerenLambda(16, onIntent)
                    composer.updateRememberedValue(onDetailClick)
                }
                BenefitDetails.content(modifier, title, subtitle, details, onDetailClick as Function1<Any?, Unit>, composer, 6)
                composer.endReplaceGroup()
            } else if (viewState == BenefitDetailsViewState.Error) {
                composer.startReplaceGroup(1520453225)
                val modifier = b3_2.e(b3_2.d(modifierCompanion, 1.0f), 428f)
                val intentChanged = composer.changed(onIntent)
                var onRetry = composer.rememberedValue()
                if (intentChanged || onRetry === empty) {
                    onRetry = ScheduleLambda(18, onIntent)
                    composer.updateRememberedValue(onRetry)
                }
                ScreenParts.errorState(onRetry as Function0<Unit>, modifier, composer, 6)
                composer.endReplaceGroup()
            } else {
                if (viewState != BenefitDetailsViewState.Loading) {
                    throw GeneralUtils.noWhenBranch(composer, 1520437692)
                }
                composer.startReplaceGroup(1520459878)
                // The skeleton's modifier adds j2_2.q with 8f in second position over the same
                // 428f chain as the error branch.
                BenefitSkeleton.skeleton(
                    j2_2.q(b3_2.e(b3_2.d(modifierCompanion, 1.0f), 428f), 0.0f, 8f, 0.0f, 0.0f, 13),
                    composer,
                    6
                )
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for helperKey 26: a cancellation details view for data or a skeleton, called with a
     * ColumnScope in p1.
     */
    private fun drawCancelDetails(p1: Any?, p2: Any?, p3: Any?): Any {
        val viewState = state as CancelDetailsViewState
        val onIntent = action as Function1<Any?, Unit>
        val columnScope = p1 as ColumnScope
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            // p1 is a ColumnScope here, so its flag bits come from composer.changed(columnScope).
            changed = changed or if (composer.changed(columnScope)) 4 else 2
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            if (viewState is CancelDetailsViewState.Data) {
                composer.startReplaceGroup(-287584939)
                // The data branch does not pass columnScope on; only the skeleton takes it.
                CancelDetails.data(viewState as CancelDetailsViewState.Data, onIntent, composer, 0)
                composer.endReplaceGroup()
            } else {
                if (viewState !is CancelDetailsViewState.Skeleton) {
                    throw GeneralUtils.noWhenBranch(composer, -1533298543)
                }
                composer.startReplaceGroup(-287411153)
                // The flags are (changed and 0xe) or 0x30. For changed = 0x14 this gives 0x34: the
                // scope's bits plus a fixed 0x30 for the modifier in second position.
                CancelDetails.skeleton(
                    columnScope,
                    j2_2.o(j_2.b, 16f, 0.0f, 2),
                    viewState as CancelDetailsViewState.Skeleton,
                    composer,
                    (changed and 0xe) or 0x30
                )
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for helperKey 27: the tariff choice screen for a TariffChangeViewModel held in action,
     * in tariffs, loading or error form. Any other state throws.
     */
    private fun drawTariffChange(p1: Any?, p2: Any?, p3: Any?): Any {
        val viewState = state as BraveTroChangeViewState
        val viewModel = action as TariffChangeViewModel
        val paddingValues = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(paddingValues)) 4 else 2
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val isTariffs = viewState is BraveTroChangeViewState.Tariffs
            val empty = Composer.Empty
            if (isTariffs) {
                composer.startReplaceGroup(-736592083)
                val tariffs = viewState as BraveTroChangeViewState.Tariffs
                // Callbacks built from viewModel are keyed with composer.changedInstance(viewModel), not
                // composer.changed.
                val viewModelChanged = composer.changedInstance(viewModel)
                var onTariffSelect = composer.rememberedValue()
                if (viewModelChanged || onTariffSelect === empty) {
                    // TariffLambda 12 wraps the view model for tariff selection and is rebuilt
                    // only when a different view model instance arrives.
                    onTariffSelect = TariffLambda(viewModel, 12)
                    composer.updateRememberedValue(onTariffSelect)
                }
                // (changed shl 6) and 0x380 moves p1's bits into the third argument's slot, where
                // paddingValues is passed. changed = 0x14 gives 0x500, then 0x100.
                TariffScreen.tariffs(tariffs, onTariffSelect as Function1<Any?, Unit>, paddingValues, composer, (changed shl 6) and 0x380)
                composer.endReplaceGroup()
            } else if (viewState == BraveTroChangeViewState.Loading) {
                composer.startReplaceGroup(-736583368)
                TariffScreen.loading(paddingValues, composer, changed and 0xe)
                composer.endReplaceGroup()
            } else {
                if (viewState != BraveTroChangeViewState.Error) {
                    throw GeneralUtils.noWhenBranch(composer, -736593870)
                }
                composer.startReplaceGroup(-736580182)
                val viewModelChanged = composer.changedInstance(viewModel)
                var onRetry = composer.rememberedValue()
                if (viewModelChanged || onRetry === empty) {
                    // TariffErrorLambda 0 and 1 are handed to ErrorScreen.error as retry and back,
                    // in that order, each from its own slot.
                    onRetry = TariffErrorLambda(viewModel, 0)
                    composer.updateRememberedValue(onRetry)
                }
                val retry = onRetry as Function0<Unit>
                val viewModelChanged2 = composer.changedInstance(viewModel)
                var onBack = composer.rememberedValue()
                if (viewModelChanged2 || onBack === empty) {
                    onBack = TariffErrorLambda(viewModel, 1)
                    composer.updateRememberedValue(onBack)
                }
                ErrorScreen.error(retry, onBack as Function0<Unit>, composer, 0)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for helperKey 28: a scrolling column listing commissions, then a link cell for tariff
     * conditions and, when detailsState.canSave is true, a save button.
     */
    private fun drawTariffContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val detailsState = state as TariffDetailsState
        val viewModel = action as TariffDetailsViewModel
        val paddingValues = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(paddingValues)) 4 else 2
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val modifierCompanion = j_2.b
            val modifier = j2_2.l(modifierCompanion, paddingValues).l(b3_2.c)
            val scrollModifier = BackgroundModifiers.verticalScroll(
                BackgroundModifiers.background(modifier, ThemeColors.screenBackground(composer), RectangleShape),
                BackgroundModifiers.rememberScrollState(0, composer, 1),
                false,
                14
            )
            val columnPolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = BundleFactory.materializeModifier(composer, scrollModifier)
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
            // The loop sits in its own replace group, and each commission opens one of two inner
            // groups. This keeps the slots of a single-value commission and an itemised one apart.
            composer.startReplaceGroup(1905309023)
            // commissions is cast to Set<Commission> and iterated in the set's own order. Each
            // commission draws its name with CommissionRows.title before anything else.
            for (commission in detailsState.commissions as Set<Commission>) {
                CommissionRows.title(commission.name, composer, 0)
                // A commission with no items and a non-null value draws one row with a null first
                // argument; one with items draws a row per item. With no items and a null value,
                // only the title appears, because the item loop runs zero times.
                if (commission.items.isEmpty() && commission.value != null) {
                    composer.startReplaceGroup(-1064805104)
                    var value = commission.value
                    if (value == null) {
                        value = ""
                    }
                    CommissionRows.row(null, value, composer, 6)
                    composer.endReplaceGroup()
                    continue
                }
                composer.startReplaceGroup(-1070401223)
                for (item in commission.items) {
                    // Item rows pass item.description and item.value with flags 0, where the
                    // single-value row passes null and flags 6.
                    CommissionRows.row(item.description, item.value, composer, 0)
                }
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
            val remembered = composer.rememberedValue()
            val empty = Composer.Empty
            val interactionSource = (if (remembered === empty) n_2.l(composer) else remembered) as MutableInteractionSource
            val role = i4.j_2(0)
            val viewModelChanged = composer.changedInstance(viewModel)
            var onConditionsClick = composer.rememberedValue()
            // TariffButtonLambda 0 is the conditions click and 1 the save click. Both follow
            // composer.changedInstance(viewModel).
            if (viewModelChanged || onConditionsClick === empty) {
                onConditionsClick = TariffButtonLambda(viewModel, 0)
                composer.updateRememberedValue(onConditionsClick)
            }
            // The click callback, interactionSource and role go into b0_2.b, and the literal test
            // tag is added on top of that result.
            val conditionsModifier = TestTagModifier.testTag(
                b0_2.b(modifierCompanion, interactionSource, null, false, null, role, onConditionsClick as Function0<Unit>, 12),
                "tariff_url_button_tag"
            )
            // The cell text is the conditions string with no second text, and the trailing part
            // carries the upload icon.
            ListCells.cell(
                CellTexts(CellText(StringResources.stringResource(composer, TariffStrings.pelbedex_tariff_conditions_button_text)), null),
                CellTrailing(null, BundleFactory.painterResource(IconRes.vienna_icon_upload, composer, 0), null, 12),
                conditionsModifier,
                false, false, null, null,
                ListCellStyles.defaultStyle(null, null, null, null, null, 0.0f, 0.0f, 0.0f, 16383),
                null, composer, 0, 376
            )
            // When canSave is false, an empty group with its own key is still opened and closed,
            // so the two outcomes keep separate slot groups.
            if (detailsState.canSave) {
                composer.startReplaceGroup(-1063224011)
                val saveModifier = TestTagModifier.testTag(b3_2.d(modifierCompanion, 1.0f), "save_tariff_button_tag")
                val saveTitle = StringResources.stringResource(composer, TariffStrings.pelbedex_tariff_save_button_title)
                val viewModelChanged2 = composer.changedInstance(viewModel)
                var onSaveClick = composer.rememberedValue()
                if (viewModelChanged2 || onSaveClick === empty) {
                    onSaveClick = TariffButtonLambda(viewModel, 1)
                    composer.updateRememberedValue(onSaveClick)
                }
                val onSave = onSaveClick as Function0<Unit>
                // isSaving goes into the fourth ButtonModel argument, the same position the
                // leave-request buttons use for isRequestInProgress.
                val isSaving = detailsState.isSaving
                ButtonPanels.single(
                    ButtonModel(saveTitle, onSave, false, isSaving, null, 44),
                    saveModifier,
                    false,
                    PanelStyles.style(null, false, null, 0.0f, null, composer, 31),
                    null, composer, 48, 20
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1062588232)
                composer.endReplaceGroup()
            }
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on helperKey: 12 and 14 to 28 go to the private methods, and 0 to 11 and 13 are
     * drawn here. Any other value, negative ones included, draws the choice list in the else
     * branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // columnAlignment, modifierCompanion and empty are read once before the when and used only
        // by the branches written inline here.
        val columnAlignment = androidx.compose.ui.b.m
        val modifierCompanion = j_2.b
        val empty = Composer.Empty
        return when (helperKey) {
            // Key 0: a single scrolling column with the screen background that holds the card PIN
            // content.
            0 -> {
                val pinState = state as CardPinState
                val onAction = action as Function1<Any?, Unit>
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // If composer.changed reports the padding as changed, changed gains 4; then 4 and
                // 0x13 is 4, not 18, and the body draws.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // j2_2.l with paddingValues is the outermost step of this chain, after j2_2.k
                    // and b3_2.c, whereas helperKey 28 applies j2_2.l first.
                    val modifier = j2_2.l(j2_2.k(modifierCompanion).l(b3_2.c), paddingValues)
                    val scrollModifier = BackgroundModifiers.verticalScroll(
                        BackgroundModifiers.background(modifier, ThemeColors.screenBackground(composer), RectangleShape),
                        BackgroundModifiers.rememberScrollState(0, composer, 1),
                        false,
                        14
                    )
                    val columnPolicy = z_2.a(i_2.c, columnAlignment, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, scrollModifier)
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
                    // CardPinContent.content receives onAction as it came in, without a remembered
                    // wrapper, with flags 6.
                    CardPinContent.content(pinState, onAction, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Key 1 reverses the roles of the fields: state holds the back callback and action the
            // InfoScreenState. It draws a box containing a scrolling column and a footer, and the
            // footer's remembered MutableIntState feeds the column's j2_2.q value.
            1 -> {
                val onBack = state as Function0<Unit>
                val infoState = action as InfoScreenState
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The MutableIntState is created only when the slot still holds Composer.Empty, and it
                    // has no key. Nothing in this branch resets it on later calls.
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        // The value stored here starts from k_2.l(0) and is used as a
                        // MutableIntState by both the footer callback and the column modifier.
                        remembered = k_2.l(0)
                        composer.updateRememberedValue(remembered)
                    }
                    val footerHeight = remembered as MutableIntState
                    // footerHeightDp comes from footerHeight.d() through the Density consumed from
                    // y1_2.h and its k0 member. It is recomputed on each run that draws.
                    val footerHeightDp = (composer.consume(y1_2.h) as Density).k0(footerHeight.d())
                    val modifier = j2_2.k(j2_2.l(modifierCompanion, paddingValues))
                    // This policy goes to the outer box node; the inner column gets its own
                    // columnPolicy later.
                    val boxPolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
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
                    // The setter references are held in locals so that the outer box and the inner
                    // column hand the same ones to the k_2 calls.
                    val setPolicy = ComposeUiNode.SetMeasurePolicy
                    k_2.t(composer, boxPolicy, setPolicy)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    k_2.t(composer, localMap, setLocalMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    k_2.i(composer, keyHash, setKeyHash)
                    val reuseNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    k_2.q(composer, reuseNode)
                    val setModifier = ComposeUiNode.SetModifier
                    k_2.t(composer, materialized, setModifier)
                    val fillModifier = b3_2.c
                    // footerHeightDp + 16 is the fourth j2_2.q value, so a footerHeightDp of 56
                    // becomes 72 there.
                    val columnModifier = BackgroundModifiers.verticalScroll(
                        j2_2.q(
                            BackgroundModifiers.background(fillModifier, ThemeColors.screenBackground(composer), RectangleShape),
                            0.0f, 0.0f, 0.0f, footerHeightDp + 16, 7
                        ),
                        BackgroundModifiers.rememberScrollState(0, composer, 1),
                        false,
                        14
                    )
                    val columnPolicy = z_2.a(i_2.c, columnAlignment, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnMaterialized = BundleFactory.materializeModifier(composer, columnModifier)
                    // The inner column repeats the applier check and reuses factory from the outer
                    // box before opening its own node.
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
                    k_2.t(composer, columnPolicy, setPolicy)
                    k_2.t(composer, columnLocalMap, setLocalMap)
                    androidx.compose.runtime.k_2.i(composer, columnKeyHash, setKeyHash); androidx.compose.runtime.k_2.q(composer, reuseNode)
                    k_2.t(composer, columnMaterialized, setModifier)
                    InfoScreen.content(infoState, composer, 0)
                    // This composer.endNode() closes the inner scrolling column. The footer is then
                    // drawn in the outer box, and the second composer.endNode() closes that box. The two
                    // l()/i() pairs nest in this order.
                    composer.endNode()
                    // The footer modifier starts from a fresh b3_2.d chain on modifierCompanion,
                    // so it carries none of the column's scroll or background.
                    val fullWidth = b3_2.d(modifierCompanion, 1.0f)
                    val footerAlignment = androidx.compose.ui.b.h
                    val footerModifier = androidx.compose.foundation.layout.w_2.a.g(fullWidth, footerAlignment)
                    var onFooterMeasured = composer.rememberedValue()
                    if (onFooterMeasured === empty) {
                        // IntSizeLambda is given footerHeight and attached to the footer through
                        // d0_2.h. It is built only once, when the slot holds Composer.Empty, so it keeps the
                        // footerHeight it was first given.
                        onFooterMeasured = IntSizeLambda(23, footerHeight)
                        composer.updateRememberedValue(onFooterMeasured)
                    }
                    // onBack from state reaches only the footer; InfoScreen.content above gets
                    // just infoState.
                    InfoScreen.footer(onBack, d0_2.h(footerModifier, onFooterMeasured as Function1<Any?, Unit>), composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Key 2 mirrors key 1 for InfoDetailsState: the same box, column and measured footer,
            // with IntSizeLambda 24, a different outer modifier and different column values.
            2 -> {
                val onBack = state as Function0<Unit>
                val detailsState = action as InfoDetailsState
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = k_2.l(0)
                        composer.updateRememberedValue(remembered)
                    }
                    val footerHeight = remembered as MutableIntState
                    val footerHeightDp = (composer.consume(y1_2.h) as Density).k0(footerHeight.d())
                    val modifier = com.bumptech.glide.d_2.R(j2_2.l(modifierCompanion, paddingValues), true)
                    val boxPolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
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
                    val setPolicy = ComposeUiNode.SetMeasurePolicy
                    k_2.t(composer, boxPolicy, setPolicy)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    k_2.t(composer, localMap, setLocalMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    k_2.i(composer, keyHash, setKeyHash)
                    val reuseNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    k_2.q(composer, reuseNode)
                    val setModifier = ComposeUiNode.SetModifier
                    k_2.t(composer, materialized, setModifier)
                    val fillModifier = b3_2.c
                    // Compared with key 1, j2_2.q here has 8f in second position and 5 as its last
                    // argument, while footerHeightDp + 16 stays the fourth value.
                    val columnModifier = BackgroundModifiers.verticalScroll(
                        j2_2.q(
                            BackgroundModifiers.background(fillModifier, ThemeColors.screenBackground(composer), RectangleShape),
                            0.0f, 8f, 0.0f, footerHeightDp + 16, 5
                        ),
                        BackgroundModifiers.rememberScrollState(0, composer, 1),
                        false,
                        14
                    )
                    val columnPolicy = z_2.a(i_2.c, columnAlignment, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnMaterialized = BundleFactory.materializeModifier(composer, columnModifier)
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
                    k_2.t(composer, columnPolicy, setPolicy)
                    k_2.t(composer, columnLocalMap, setLocalMap)
                    androidx.compose.runtime.k_2.i(composer, columnKeyHash, setKeyHash); androidx.compose.runtime.k_2.q(composer, reuseNode)
                    k_2.t(composer, columnMaterialized, setModifier)
                    InfoDetailsScreen.content(detailsState, composer, 0)
                    composer.endNode()
                    val fullWidth = b3_2.d(modifierCompanion, 1.0f)
                    val footerAlignment = androidx.compose.ui.b.h
                    val footerModifier = androidx.compose.foundation.layout.w_2.a.g(fullWidth, footerAlignment)
                    var onFooterMeasured = composer.rememberedValue()
                    if (onFooterMeasured === empty) {
                        // IntSizeLambda 24 holds this branch's own footerHeight. As in key 1, it
                        // is stored once and has no key.
                        onFooterMeasured = IntSizeLambda(24, footerHeight)
                        composer.updateRememberedValue(onFooterMeasured)
                    }
                    InfoDetailsScreen.footer(onBack, d0_2.h(footerModifier, onFooterMeasured as Function1<Any?, Unit>), composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Key 3: two icon cells, first the phone number with optional extra codes and a copy
            // action, then the working hours.
            3 -> {
                val confirmViaPhoneState = state as ConfirmViaPhoneState
                val onIntent = action as Function1<Any?, Unit>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val phoneIcon = BundleFactory.painterResource(IconRes.vienna_icon_phone, composer, 0)
                    val phoneTint = ThemeColors.iconTint(composer)
                    // Both lead icons use the neutral background and the icon tint, with 0L for
                    // the two remaining colors.
                    val phoneColors = IconColorDefaults.colors(ThemeColors.neutralBackground(composer), phoneTint, 0L, 0L, composer, 12)
                    val phoneLead = LeadIcon(phoneIcon, phoneColors, null, false, false, null, 60)
                    val phone = confirmViaPhoneState.phone
                    val phoneText = CellText(phone)
                    val additionalCodes = confirmViaPhoneState.additionalCodes
                    // When additionalCodes is null, CellTexts gets null as its second text.
                    val codesText = if (additionalCodes != null) {
                        CellText(additionalCodes)
                    } else {
                        null
                    }
                    val phoneTexts = CellTexts(phoneText, codesText)
                    val copyIcon = BundleFactory.painterResource(IconRes.vienna_icon_copy, composer, 0)
                    val intentChanged = composer.changed(onIntent)
                    var onCopyClick = composer.rememberedValue()
                    if (intentChanged || onCopyClick === empty) {
                        // SimpleIntentLambda 17 wraps onIntent for the trailing copy icon. The
                        // hours cell has no trailing part and no callback.
                        onCopyClick = SimpleIntentLambda(17, onIntent)
                        composer.updateRememberedValue(onCopyClick)
                    }
                    val onCopy = onCopyClick as Function0<Unit>
                    IconCells.cell(
                        phoneLead, phoneTexts, CellTrailing(null, copyIcon, onCopy, 8), null, false, false, null,
                        null, null, null, composer, 0, 1016
                    )
                    val historyIcon = BundleFactory.painterResource(IconRes.vienna_icon_history, composer, 0)
                    val historyTint = ThemeColors.iconTint(composer)
                    val historyColors = IconColorDefaults.colors(ThemeColors.neutralBackground(composer), historyTint, 0L, 0L, composer, 12)
                    val historyLead = LeadIcon(historyIcon, historyColors, null, false, false, null, 60)
                    val workingHours = confirmViaPhoneState.workingHours
                    val hoursText = CellText(workingHours)
                    IconCells.cell(
                        historyLead, CellTexts(hoursText, null), null, null, false, false, null, null, null, null,
                        composer, 0, 1020
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Key 4: a column with a text, an email line in the accent color and a button. The
            // button's CopyLambda holds the email, state's CoroutineScope and action's Clipboard.
            4 -> {
                val coroutineScope = state as CoroutineScope
                val clipboard = action as Clipboard
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val columnPolicy = z_2.a(i_2.c, columnAlignment, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    // The column's modifier is modifierCompanion itself, with no scroll or
                    // background step.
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
                    k_2.t(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    k_2.t(composer, materialized, ComposeUiNode.SetModifier)
                    val contentText = StringResources.stringResource(composer, SalaryStrings.salaryaccount_confirm_update_personal_data_content)
                    val typographyLocal = LocalViennaTypography
                    val contentStyle = (composer.consume(typographyLocal) as ViennaTypography).body
                    // horizontalPadding 24 is used for both text lines and the button. topPadding
                    // 16 goes to the first text and, through buttonTopPadding, to the button,
                    // while the email line uses 12f.
                    val horizontalPadding = 24f
                    val horizontalModifier = j2_2.o(modifierCompanion, horizontalPadding, 0.0f, 2)
                    val topPadding = 16f
                    val buttonTopPadding = topPadding
                    TextComposables.text(
                        contentText, j2_2.q(horizontalModifier, 0.0f, topPadding, 0.0f, 0.0f, 13), 0L, 0, 0, 0, null,
                        null, contentStyle, composer, 48, 508
                    )
                    val email = StringResources.stringResource(composer, SalaryStrings.salaryaccount_hr_payroll_email)
                    val emailStyle = (composer.consume(typographyLocal) as ViennaTypography).body
                    // emailColor comes from ThemeColors.accentText and fills the color position
                    // that the first text leaves at 0L.
                    val emailColor = ThemeColors.accentText
                    TextComposables.text(
                        email,
                        j2_2.q(j2_2.o(modifierCompanion, horizontalPadding, 0.0f, 2), 0.0f, 12f, 0.0f, 0.0f, 13),
                        emailColor, 0, 0, 0, null, null, emailStyle, composer, 48, 504
                    )
                    val buttonPadding = j2_2.o(
                        j2_2.q(b3_2.d(modifierCompanion, 1.0f), 0.0f, buttonTopPadding, 0.0f, 20f, 5),
                        horizontalPadding,
                        0.0f,
                        2
                    )
                    val buttonModifier = k0_2.d(androidx.compose.ui.b.n, buttonPadding)
                    val buttonTitle = StringResources.stringResource(composer, SalaryStrings.salaryaccount_confirm_update_personal_data_btn)
                    val buttonStyle = ButtonStyles.primary(null, 0L, composer, 0, 7)
                    // The callback is rebuilt when the email string differs by equality, or when a
                    // different scope or clipboard instance arrives. All three checks always run,
                    // because `or` does not short-circuit.
                    val copyChanged = composer.changed(email) or composer.changedInstance(coroutineScope) or composer.changedInstance(clipboard)
                    var onCopyClick = composer.rememberedValue()
                    if (copyChanged || onCopyClick === empty) {
                        onCopyClick = CopyLambda(email, coroutineScope, clipboard, 12)
                        composer.updateRememberedValue(onCopyClick)
                    }
                    Buttons.button(
                        buttonTitle, onCopyClick as Function0<Unit>, buttonModifier, false, false, false, null,
                        buttonStyle, null, composer, 0, 760
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Key 5 draws one title text and has no skip test. p3 is not read, so this body draws
            // every time it is invoked.
            5 -> {
                val title = state as String
                val cellStyle = action as CellStyle
                val composer = p2 as Composer
                val titleStyle = ThemeLocals.resolve(cellStyle.cellTitleStyle, composer)
                // The title color is read inside its own replace group, 712702953, separate from
                // the typography resolved just above.
                composer.startReplaceGroup(712702953)
                val cellTitleColor = cellStyle.getCellTitleColor(composer, 0)
                composer.endReplaceGroup()
                // Int.MAX_VALUE goes in the fifth argument; the text otherwise uses titleStyle
                // resolved from cellStyle.cellTitleStyle.
                TextComposables.text(title, null, cellTitleColor, 0, Int.MAX_VALUE, 0, null, null, titleStyle, composer, 0, 474)
                Unit
            }

            // Key 6: the onboarding screen. state holds the OnboardingViewModel and action a State
            // whose value picks skeleton, error or content.
            6 -> {
                val viewModel = state as OnboardingViewModel
                val onboardingState = action as State<*>
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // onboardingState.value must hold an BrasaVoOnboardingState. Content is cast
                    // below from a second read of value, not from this variable.
                    val value = onboardingState.value as BrasaVoOnboardingState
                    if (value is BrasaVoOnboardingState.Loading) {
                        composer.startReplaceGroup(-1742277944)
                        OnboardingSkeleton.skeleton(paddingValues, composer, changed and 0xe)
                        composer.endReplaceGroup()
                    } else if (value is BrasaVoOnboardingState.Error) {
                        composer.startReplaceGroup(-1742275382)
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onRetry = composer.rememberedValue()
                        if (viewModelChanged || onRetry === empty) {
                            // OnboardingLambda 0 and 1 are the error screen's retry and back
                            // callbacks, both keyed on the view model instance.
                            onRetry = OnboardingLambda(viewModel, 0)
                            composer.updateRememberedValue(onRetry)
                        }
                        val retry = onRetry as Function0<Unit>
                        val viewModelChanged2 = composer.changedInstance(viewModel)
                        var onBack = composer.rememberedValue()
                        if (viewModelChanged2 || onBack === empty) {
                            onBack = OnboardingLambda(viewModel, 1)
                            composer.updateRememberedValue(onBack)
                        }
                        ErrorScreen.error(retry, onBack as Function0<Unit>, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        if (value !is BrasaVoOnboardingState.Content) {
                            throw GeneralUtils.noWhenBranch(composer, -1742278890)
                        }
                        composer.startReplaceGroup(-1742268705)
                        val content = onboardingState.value as BrasaVoOnboardingState.Content
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onIntent = composer.rememberedValue()
                        if (viewModelChanged || onIntent === empty) {
                            // FunctionReferenceLambda 8 is stored and then cast to KFunction and
                            // to Function1; a stored value that is not both fails at that cast.
                            onIntent = FunctionReferenceLambda(viewModel, 8)
                            composer.updateRememberedValue(onIntent)
                        }
                        // The flags are (changed shl 6) and 0x380. With changed = 0x14 they become
                        // 0x100, the paddingValues slot in third position.
                        OnboardingContent.content(
                            content,
                            (onIntent as KFunction<*>) as Function1<Any?, Unit>,
                            paddingValues,
                            composer,
                            (changed shl 6) and 0x380
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Key 7: details shown as a pager when the model has more than one element, and as a
            // single page otherwise, including when there are zero elements.
            7 -> {
                val detailsState = state as DetailsState
                val onIntent = action as Function1<Any?, Unit>
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (detailsState.model.elements.size > 1) {
                        composer.startReplaceGroup(-1095525169)
                        val model = detailsState.model
                        val intentChanged = composer.changed(onIntent)
                        var onElementClick = composer.rememberedValue()
                        if (intentChanged || onElementClick === empty) {
                            // The pager uses IntentLambda 13 and BackLambda 14, and the single
                            // view uses IntentLambda 12 and BackLambda 15, so each branch keeps
                            // its own callbacks in its own group.
                            onElementClick = IntentLambda(13, onIntent)
                            composer.updateRememberedValue(onElementClick)
                        }
                        val onElement = onElementClick as Function1<Any?, Unit>
                        val intentChanged2 = composer.changed(onIntent)
                        var onBackClick = composer.rememberedValue()
                        if (intentChanged2 || onBackClick === empty) {
                            onBackClick = BackLambda(14, onIntent)
                            composer.updateRememberedValue(onBackClick)
                        }
                        // (changed shl 9) and 0x1c00 places p1's bits in the fourth argument's
                        // slot, where paddingValues sits. changed = 0x14 gives 0x2800, then 0x800.
                        DetailsScreen.pager(model, onElement, onBackClick as Function0<Unit>, paddingValues, composer, (changed shl 9) and 0x1c00)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1095149356)
                        val model = detailsState.model
                        val intentChanged = composer.changed(onIntent)
                        var onElementClick = composer.rememberedValue()
                        if (intentChanged || onElementClick === empty) {
                            onElementClick = IntentLambda(12, onIntent)
                            composer.updateRememberedValue(onElementClick)
                        }
                        val onElement = onElementClick as Function1<Any?, Unit>
                        val intentChanged2 = composer.changed(onIntent)
                        var onBackClick = composer.rememberedValue()
                        if (intentChanged2 || onBackClick === empty) {
                            onBackClick = BackLambda(15, onIntent)
                            composer.updateRememberedValue(onBackClick)
                        }
                        DetailsScreen.single(model, onElement, onBackClick as Function0<Unit>, paddingValues, composer, (changed shl 9) and 0x1c00)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Key 8: one scrolling column with a header, an about title and optional description,
            // a FAQ link, the documents, a fees heading and list, a legal link and a final j2_2.c
            // item.
            8 -> {
                val about = state as AllaTor
                val onIntent = action as Function1<Any?, Unit>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier = BackgroundModifiers.verticalScroll(b3_2.c, BackgroundModifiers.rememberScrollState(0, composer, 1), false, 14)
                    val columnPolicy = z_2.a(i_2.c, columnAlignment, composer, 0)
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
                    StrategySections.header(about.header, composer, 0)
                    // sidePadding, topPadding and bottomPadding are reused for the fees heading,
                    // and sidePadding also for the description and the final item.
                    val sidePadding = 16f
                    val topPadding = 24f
                    val bottomPadding = 12f
                    val titleModifier = j2_2.p(modifierCompanion, sidePadding, topPadding, sidePadding, bottomPadding)
                    val aboutTitle = StringResources.stringResource(composer, StrategyStrings.norlafen_strategy_about_description_title)
                    val typographyLocal = LocalViennaTypography
                    TextComposables.text(
                        aboutTitle, titleModifier, 0L, 0, 0, 0, null, null,
                        (composer.consume(typographyLocal) as ViennaTypography).headline, composer, 48, 508
                    )
                    val description = about.description
                    // A null description still opens an empty group, whose key is one below the
                    // text branch's key.
                    if (description == null) {
                        composer.startReplaceGroup(-1596730509)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1596730508)
                        TextComposables.text(
                            description, j2_2.n(modifierCompanion, sidePadding, 8f), 0L, 0, 0, 0, null, null,
                            (composer.consume(typographyLocal) as ViennaTypography).bodySmall, composer, 48, 508
                        )
                        composer.endReplaceGroup()
                    }
                    val faqTitle = StringResources.stringResource(composer, StrategyStrings.norlafen_strategy_about_faq)
                    val intentChanged = composer.changed(onIntent)
                    var onFaqClick = composer.rememberedValue()
                    if (intentChanged || onFaqClick === empty) {
                        onFaqClick = StrategyLambda(0, onIntent)
                        composer.updateRememberedValue(onFaqClick)
                    }
                    // The literal tag is passed straight to linkCell together with the FAQ
                    // callback StrategyLambda 0.
                    StrategySections.linkCell(faqTitle, "faq_cell_tag", onFaqClick as Function0<Unit>, composer, 48)
                    composer.startReplaceGroup(1888172777)
                    // documents is cast to ArrayList<StrategyDocument>, so another list type fails
                    // here even if its elements fit.
                    for (document in about.documents as ArrayList<StrategyDocument>) {
                        val link = document.link
                        // A document with a link always gets enabled true and a LinkLambda 10
                        // bound to that link. One without a link uses its own isEnabled and
                        // StrategyLambda 1, which is built from onIntent alone.
                        if (link != null) {
                            composer.startReplaceGroup(-1858884050)
                            val name = document.name
                            val subtitle = document.subtitle
                            // The link is part of the key, so a change to the link string alone
                            // rebuilds that document's callback.
                            val linkChanged = composer.changed(onIntent) or composer.changed(link)
                            var onDocumentClick = composer.rememberedValue()
                            if (linkChanged || onDocumentClick === empty) {
                                onDocumentClick = LinkLambda(10, onIntent, link)
                                composer.updateRememberedValue(onDocumentClick)
                            }
                            StrategySections.documentCell(null, name, subtitle, true, onDocumentClick as Function0<Unit>, composer, 3072, 1)
                            composer.endReplaceGroup()
                            continue
                        }
                        composer.startReplaceGroup(-1858270188)
                        val name = document.name
                        val subtitle = document.subtitle
                        val isEnabled = document.isEnabled
                        val intentChanged2 = composer.changed(onIntent)
                        var onDocumentClick = composer.rememberedValue()
                        if (intentChanged2 || onDocumentClick === empty) {
                            onDocumentClick = StrategyLambda(1, onIntent)
                            composer.updateRememberedValue(onDocumentClick)
                        }
                        StrategySections.documentCell(null, name, subtitle, isEnabled, onDocumentClick as Function0<Unit>, composer, 0, 1)
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                    val feesModifier = j2_2.p(modifierCompanion, sidePadding, topPadding, sidePadding, bottomPadding)
                    TextComposables.text(
                        StringResources.stringResource(composer, StrategyStrings.norlafen_strategy_about_fees), feesModifier,
                        0L, 0, 0, 0, null, null, (composer.consume(LocalViennaTypography) as ViennaTypography).headline,
                        composer, 48, 508
                    )
                    val fees = about.fees
                    val intentChanged2 = composer.changed(onIntent)
                    var onFeeClick = composer.rememberedValue()
                    if (intentChanged2 || onFeeClick === empty) {
                        // IntentLambda 22 is the only one-argument callback in this body and goes
                        // to StrategySections.fees together with the fee list.
                        onFeeClick = IntentLambda(22, onIntent)
                        composer.updateRememberedValue(onFeeClick)
                    }
                    StrategySections.fees(fees, onFeeClick as Function1<Any?, Unit>, composer, 0)
                    val legalTitle = StringResources.stringResource(composer, StrategyStrings.norlafen_common_legal_info_title)
                    val intentChanged3 = composer.changed(onIntent)
                    var onLegalClick = composer.rememberedValue()
                    if (intentChanged3 || onLegalClick === empty) {
                        onLegalClick = StrategyLambda(2, onIntent)
                        composer.updateRememberedValue(onLegalClick)
                    }
                    StrategySections.linkCell(legalTitle, "legal_docs_cell_tag", onLegalClick as Function0<Unit>, composer, 48)
                    j2_2.c(composer, b3_2.e(j2_2.k(modifierCompanion), sidePadding))
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Key 9: one page item, with p1 holding the page index and action a MutableFloatState
            // that is given to FloatSizeLambda.
            9 -> {
                val page = state as PageModel
                val heightState = action as MutableFloatState
                val index = p1 as Int
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // Here p1 is an Int page index, so its flags come from composer.changed(index)
                    // rather than composer.changed.
                    changed = changed or if (composer.changed(index)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    var onSized = composer.rememberedValue()
                    if (onSized === empty) {
                        // FloatSizeLambda is built only once, when the slot holds Composer.Empty, so it keeps
                        // the heightState it was first given.
                        onSized = FloatSizeLambda(heightState, 15)
                        composer.updateRememberedValue(onSized)
                    }
                    // ((changed shl 3) and 0x70) or 0x180 moves the index bits into the second
                    // argument's slot and adds 0x180. changed = 0x14 yields 0x20, and with 0x180
                    // added, 0x1A0.
                    PageItem.page(page, index, d0_2.h(modifierCompanion, onSized as Function1<Any?, Unit>), composer, ((changed shl 3) and 0x70) or 0x180)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Key 10: the funds list in loading, error or content form, decided by two booleans on
            // FundsListState.
            10 -> {
                val fundsState = state as FundsListState
                val onIntent = action as Function1<Any?, Unit>
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(columnScope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // isLoading is checked first, so a state with both isLoading and isError true
                    // shows the loading view.
                    if (fundsState.isLoading) {
                        composer.startReplaceGroup(-1165950568)
                        FundsList.loading(composer, 0)
                        composer.endReplaceGroup()
                    } else if (fundsState.isError) {
                        composer.startReplaceGroup(-1165949150)
                        val intentChanged = composer.changed(onIntent)
                        var onRetry = composer.rememberedValue()
                        if (intentChanged || onRetry === empty) {
                            onRetry = ClickLambda(8, onIntent)
                            composer.updateRememberedValue(onRetry)
                        }
                        // Only the error view takes columnScope, with changed and 0xe as its
                        // flags, and ClickLambda 8 is its retry.
                        FundsList.error(columnScope, onRetry as Function0<Unit>, composer, changed and 0xe)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1165946728)
                        FundsList.content(fundsState, onIntent, composer, 0)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Key 11: one ComponentView per entity in infoState.components, in iteration order. An
            // empty collection draws nothing.
            11 -> {
                val infoState = state as InfoState
                val onIntent = action as Function1<Any?, Unit>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    for (entity in infoState.components) {
                        val intentChanged = composer.changed(onIntent)
                        var onComponentClick = composer.rememberedValue()
                        if (intentChanged || onComponentClick === empty) {
                            // Each entity gets its own slot and its own IntentLambda 26, keyed
                            // only on onIntent. The entity is passed to ComponentView.component
                            // separately, not captured by the callback.
                            onComponentClick = IntentLambda(26, onIntent)
                            composer.updateRememberedValue(onComponentClick)
                        }
                        ComponentView.component(entity, onComponentClick as Function1<Any?, Unit>, composer, 0)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Key 12 is the only key below 14 handled by a private method.
            12 -> drawMainInfoContent(p1, p2, p3)

            // Key 13: a sheet that shows a shimmer, its content or an error, chosen from
            // sheetState.status.
            13 -> {
                val sheetState = state as SheetState
                val onIntent = action as Function1<Any?, Unit>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val status = sheetState.status
                    // status is compared by equality with LOADING and ERROR but tested by type for
                    // SheetContent, so it can hold either kind of value. Anything else throws.
                    if (status == SheetStatus.LOADING) {
                        composer.startReplaceGroup(-1882227907)
                        Loaders.shimmer(composer, 0)
                        composer.endReplaceGroup()
                    } else if (status is SheetContent) {
                        composer.startReplaceGroup(-1882100931)
                        SheetSections.header(sheetState, onIntent, composer, 0)
                        SheetSections.divider(composer, 0)
                        // status is read again from sheetState and cast to SheetContent here, and
                        // sheetState.selection is passed with it.
                        SheetSections.items(sheetState.status as SheetContent, sheetState.selection, onIntent, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        if (status != SheetStatus.ERROR) {
                            throw GeneralUtils.noWhenBranch(composer, -1861834927)
                        }
                        composer.startReplaceGroup(-1881674898)
                        val intentChanged = composer.changed(onIntent)
                        var onRetry = composer.rememberedValue()
                        if (intentChanged || onRetry === empty) {
                            onRetry = ClickLambda(19, onIntent)
                            composer.updateRememberedValue(onRetry)
                        }
                        ScreenStatus.error(onRetry as Function0<Unit>, composer, 0)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Keys 14 to 28 each forward p1, p2 and p3 unchanged to one private method, which
            // reads state and action on its own.
            14 -> drawWithdrawalContent(p1, p2, p3)

            15 -> drawAttachmentItem(p1, p2, p3)

            16 -> drawChatAuthColumn(p1, p2, p3)

            17 -> drawChatAuthColumnWithTariffs(p1, p2, p3)

            18 -> drawOptionalSteps(p1, p2, p3)

            19 -> drawAuthInsetsColumn(p1, p2, p3)

            20 -> drawLeaveRequestButtons(p1, p2, p3)

            21 -> drawCreditCardFooter(p1, p2, p3)

            22 -> drawPaymentSchedule(p1, p2, p3)

            23 -> drawPaymentPeriodFields(p1, p2, p3)

            24 -> drawRepaymentType(p1, p2, p3)

            25 -> drawBenefitDetails(p1, p2, p3)

            26 -> drawCancelDetails(p1, p2, p3)

            27 -> drawTariffChange(p1, p2, p3)

            28 -> drawTariffContent(p1, p2, p3)

            else -> {
                // Every helperKey not listed above, including values above 28 and negative ones,
                // lands here and draws one list cell per ChoiceOption.
                val choiceState = state as ChoiceState
                val onIntent = action as Function1<Any?, Unit>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val options = choiceState.options
                    val size = options.size
                    for (index in 0 until size) {
                        val option = options[index] as ChoiceOption
                        // composer.changed(option.ordinal) keys each callback on the option's enum
                        // position. If a different option takes this index, the callback is
                        // rebuilt.
                        val optionChanged = composer.changed(onIntent) or composer.changed(option.ordinal)
                        var onOptionClick = composer.rememberedValue()
                        if (optionChanged || onOptionClick === empty) {
                            // ItemLambda 11 captures onIntent and the option itself, so each
                            // cell's callback carries its own option.
                            onOptionClick = ItemLambda(11, onIntent, option)
                            composer.updateRememberedValue(onOptionClick)
                        }
                        val onClick = onOptionClick as Function0<Unit>
                        val modifier = com.bumptech.glide.d_2.z(false, j_2.b, onClick, composer, 6, 3)
                        val title = StringResources.stringResource(composer, option.title)
                        // Both title and description are wrapped in AnnotatedString and given
                        // Int.MAX_VALUE as their second CellText argument.
                        val titleText = CellText(AnnotatedString(title), Int.MAX_VALUE)
                        val description = StringResources.stringResource(composer, option.description)
                        val descriptionText = CellText(AnnotatedString(description), Int.MAX_VALUE)
                        ListCells.cell(
                            CellTexts(titleText, descriptionText), null, modifier, false, false, null, null,
                            ListCellStyles.defaultStyle(null, null, null, null, null, 0.0f, 0.0f, 0.0f, 16383), null,
                            composer, 0, 378
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
