/*
 * Acts as a three-argument function that draws one of many Compose UI fragments (screen bodies,
 * bottom sheets, button groups, filter chips and cell lists), picked by lambdaId inside invoke.
 * The three captured values in component0 to component2 are untyped, and each branch casts them to
 * the types it expects. p2 is the Composer in every branch, and p3, where it is read, holds the
 * Int change flags. The secondary constructors fix the slot order that a given branch reads, so a
 * constructor and its branch must change together. Most branches test the flags with
 * composer.shouldExecute, and they keep callbacks in remembered slots that are rebuilt only when a
 * compared input changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package cashback.ui2

import resources.ComposeResources
import app.utils.StringResources
import app.bundle.BundleFactory
import text.TextComposables
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import app.compose6.BackgroundModifiers
import app.cache.state.ComposerUtils
import accountlambdas.SelectAccountLambda

import android.content.Context

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.foundation.layout.z1_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.j_2
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density

import animation.SizeAnimation

import bannertexts.BannerTextsKt

import bestdoctorlambdas.CopyIssuedNumberLambda
import bestdoctorlambdas.CopyNumberLambda

import blockcard.BlockCardKt

import buttoncolors.ButtonColorDefaults

import buttons.ButtonModel
import buttons.ButtonsKt

import buttonstyles.ButtonStyles

import c2bqrres.ZalsaVanStrings

import c2bqrv2state.ZalsaVanV2State

import app.cardblock3.CardBlockStrings

import cellcolors.CellColorDefaults

import cells.CellIcon
import cells.CellKt

import celltexts.CellAction
import app.ui.layout.TextValue as CellText
import celltexts.HeadlineText
import celltexts.LabelValueText

import app.loan.ui.PridaVexContentKt
import pridavex.ThirdPersonAccountKt
import app.loan.ui.ThirdPersonLinkedValmeZaKt
import pridavex.ThirdPersonWidgetLambda

import clipping.Clipping

import colorresources.ColorResources

import commonlambdas.FloatStateLambda
import commonlambdas.KeyboardActionLambda

import commonres.CommonStrings

import compactcells.CompactCellDefaults
import compactcells.CompactCellKt

import app.cache.state.ComposableLambda

import cornershapes.CornerSizeDp
import cornershapes.RoundedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

import dmsbanner.DmsBannerKt

import emptylambdas.EmptyLambda

import filterchips.FilterChipKt

import filterlambdas.FilterSelectLambda

import footer.FooterButton

import foundation.OverscrollLocals

import iconcolors.IconColorDefaults
import app.squircle.compose.DefaultViennaSquircleColors

import insurancecontent.FamilyPoliciesKt
import insurance.ui2.InsuranceRetailKt
import insurance.ui2.InsurerContactsKt

import insurancelambdas.InsuranceActionLambda

import insuranceres.InsuranceStrings


import kotlinx.coroutines.CoroutineScope

import layouthelpers.LayoutHelpers

import app.coroutines3.Orientation

import loaders.LoadersKt

import loanres.LoanAccountStrings

import material.IconKt
import material.SheetState

import paddings.PaddingCopies

import policyform.CheckStepKt
import policyform.CyrillicNameStepKt
import policyform.DateOfBirthStepKt
import policyform.GenderStepKt
import policyform.LatinNameStepKt
import policyform.LoadingStepKt
import policyform.RelationTypeStepKt

import preconditions.Preconditions

import privilegeres.PrivilegeStrings

import producthistory.ProductHistoryKt
import producthistory.ProductHistoryLambda

import transactionhistory.presentation.ProductHistoryViewModel

import qrlambdas.QrActionLambda

import qrscreens.QrMessageKt
import qrscreens.SberQrKt
import qrscreens.SubscribeKt

import reportnumber.CallbackLambda
import reportnumber.ReportNumberKt

import resources.TextResources

import ru.telvoro.businessmodel.belnolor.BelnoLorParams
import ru.telvoro.zalsavan.presentation.ui.compose.content.C2BSberQrScreenContent
import ru.telvoro.zalsavan.presentation.ui.compose.content.ZalsaVanV2ScreenContent
import ru.telvoro.zalsavan.presentation.viewmodel.sberqr.C2BSberQrState
import ru.telvoro.cardblockv3.presentation.model.BlockCardState
import ru.telvoro.cardblockv3.presentation.model.CardCloseState
import ru.telvoro.certificatecreatev2.presentation.model.state.StatementCreateState
import ru.telvoro.brivilix3.presentation.chat.ui.cell.invokeFlowRowButtonsLambda
import ru.telvoro.brivilix3.presentation.chat.ui.component.backButtonContent
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.ixberix.presentation.model.UpdateMethodsPassportModel
import ru.telvoro.ixberix.presentation.model.UpdatingPassportBottomSheetModel
import ru.telvoro.ixberix.presentation.ui.fragment.UpdateMethodsPassportFragment
import ru.telvoro.insurancepolicy.presentation.model.FamilyPoliciesViewState
import ru.telvoro.insurancepolicy.presentation.model.InsuranceRetailViewState
import ru.telvoro.insurancepolicy.presentation.model.InsurerContactsViewState
import ru.telvoro.insurancepolicy.presentation.model.PolicyFormViewState
import ru.telvoro.insurancepolicy.presentation.ui.compose.InsuranceColors
import ru.telvoro.insurancepolicy.presentation.ui.compose.InsuranceDetailsContent
import ru.telvoro.plchangeloanaccount.presentation.model.PridaVexState
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonLinkedValmeZaState
import ru.telvoro.fenvero.domain.entity.ValviNexPrivilegeEntity
import ru.telvoro.fenvero.presentation.model.valvinex.PolicyInfoModel
import ru.telvoro.fenvero.presentation.model.valvinex.PolicyIssuedModel
import ru.telvoro.tordefen.presentation.model.reportnumber.ReportNumberState
import ru.telvoro.tordefen.presentation.ui.compose.reportnumber.ReportNumberScreenContent
import ru.telvoro.dorlevan.domain.entity.OperationTypeFilterEntity
import ru.telvoro.dorlevan.presentation.model.producthistorywidget.ProductHistoryWidgetState
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterState
import ru.telvoro.valnodexV2.BelnoLorActions
import ru.telvoro.valnodexV2.presentation.model.belnolor.BelnoLorState
import ru.telvoro.uiext.StringExtensions
import ru.telvoro.alrazo.compose.widget.banners.v2.ViennaBannerSStyle
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaAppearance
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TitleCellKt
import ru.telvoro.alrazo.compose.widget.search.searchfield.ViennaSearchFieldStyle

import sberqrstate.SberQrData
import sberqrstate.SberQrEmptyAccounts
import sberqrstate.SberQrError
import sberqrstate.SberQrLoading

import scopecalls.ScopeCalls

import screenparts.DateRangePickerKt
import screenparts.DateRangeSelectorKt
import screenparts.PaddedQrContentLambda

import searchlambdas.BackTextLambda

import androidx.compose.foundation.text.selection.Selection

import shapes.Shapes

import sheethandle.SheetHandleKt

import sheetheader.HeaderIcon
import sheetheader.SheetHeaderKt

import spacers.Spacers

import portfolio2.StateSetterLambda

import statementlambdas.DateRangeChangeLambda

import stringchecks.StringChecks

import styledtext.StyledString

import subscribestate.SubscribeState

import templatelambdas.TemplateActionLambda

import theme.ViennaColors
import app.ui.theme2.ViennaTypography
import theme.LocalViennaTypography

import thirdpersonloan.ThirdPersonLoanViewModel

import titlecells.TitleCellDefaults
import titlecells.TitleCellModel

import titletexts.TitleTextModel

import transactionhistoryres.TransactionHistoryStrings

import app.data.ModifierDefaults

import uiplatform.PlatformLocals
import app.brokerage.TestTagModifier


import app.resources8.ViennaIconIds

import whenbranches.WhenBranches
import androidx.compose.foundation.layout.CurrentWindowInsets
import androidx.compose.foundation.layout.ColumnScopeInstance

/**
 * Composable content lambdas of several screens, held in one class; [lambdaId] selects which one runs.
 */
class ScreenContentLambda(
    @JvmField val component0: Any?,
    @JvmField val component1: Any?,
    @JvmField val component2: Any?,
    @JvmField val lambdaId: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Stores function in component2 and function1 in component1, the reverse of their parameter
     * order, and lambdaId comes from the caller. Branches that read third before second undo the
     * swap. For example, ScreenContentLambda(f, a, b, 29) reaches the else branch of invoke, which
     * calls backButtonContent(f, a, b). With lambdaId 11 the same call makes a the onDecline and b
     * the onConfirm of that branch, because it reads onDecline from third and onConfirm from
     * second.
     */
    constructor(component0: Any?, function: Function0<*>, function1: Function<*>, lambdaId: Int) : this(
        component0 = component0,
        component1 = function1,
        component2 = function,
        lambdaId = lambdaId,
    )

    /**
     * Fixes lambdaId 16, which routes invoke to passportCardTitle. That method reads component1 as
     * the title, component0 as the nullable subtitle and component2 as the fragment, so the slot
     * order here must match it. A null subtitle is kept and reaches tableCardTitle as a null
     * second argument.
     */
    constructor(title: String, subtitle: String?, fragment: UpdateMethodsPassportFragment) : this(
        component0 = subtitle,
        component1 = title,
        component2 = fragment,
        lambdaId = 16,
    )

    /**
     * Fixes lambdaId 24, which is read by errorFooterButton. appearance goes to component0, text
     * to component1 and onClick to component2, the slots that method casts back to
     * TorleViaAppearance, String and Function0.
     */
    constructor(text: String, onClick: Function0<*>, appearance: TorleViaAppearance) : this(
        component0 = appearance,
        component1 = text,
        component2 = onClick,
        lambdaId = 24,
    )

    /**
     * Fixes lambdaId 12, which is read by closeCardSheet. That method takes onConfirm from
     * component0, the CardCloseState from component1 and onDecline from component2. Every slot is
     * Any?, so swapping onDecline and onConfirm here would swap which button runs which callback
     * without any compile error.
     */
    constructor(onDecline: Function0<*>, onConfirm: Function0<*>, state: CardCloseState) : this(
        component0 = onConfirm,
        component1 = state,
        component2 = onDecline,
        lambdaId = 12,
    )

    /**
     * Runs for lambdaId 10 and draws a small badge. The background is colored from
     * backgroundColorRes and shaped by a RoundedShape built from CornerSizeDp(16f). Inside it sits
     * an icon from iconRes, tinted with tintColorRes and given no content description. p1 is not
     * read.
     */
    private fun coloredIconBadge(p1: Any?, p2: Any?, p3: Any?): Any? {
        // All three components must be Int resource ids. An instance built with other types for
        // another branch, but invoked with lambdaId 10, fails at these casts and not at
        // construction.
        val backgroundColorRes = component0 as Int
        val iconRes = component1 as Int
        val tintColorRes = component2 as Int
        val composer = p2 as Composer
        val changed = p3 as Int
        // 0x11 keeps bits 0 and 4. With changed = 16 the masked value is 16 and the first argument
        // is false, so the body runs only if shouldExecute still returns true; otherwise
        // skipToGroupEnd keeps the earlier output. With changed = 17, bit 0 is set and the first
        // argument is true.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val modifierCompanion = j_2.b
            val sizeModifier = b3_2.o(modifierCompanion, 24f, 20f)
            // One CornerSizeDp instance is passed for all four corners, so the corners stay equal.
            // Changing a single argument of RoundedShape would give an uneven shape.
            val cornerSize = CornerSizeDp(16f)
            val shape = RoundedShape(cornerSize, cornerSize, cornerSize, cornerSize)
            val modifier = BackgroundModifiers.background(sizeModifier, ColorResources.colorResource(composer, backgroundColorRes), shape)
            val policy = s_2.d(androidx.compose.ui.b.a, false)
            // The key hash, the current CompositionLocal map and the materialized modifier are
            // read before startReusableNode. They are passed to the k_2 calls only after the node
            // is created or reused, together with the policy from s_2.d.
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = BundleFactory.materializeModifier(composer, modifier)
            val factory = ModifierDefaults.defaultLayoutScope
            // When composer.applier returns null, k_2.j() is called and the block ends with
            // NullPointerException. Nothing after this runs, and the same guard precedes every
            // node built in this class.
            if (composer.applier == null) {
                k_2.j()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // composer.inserting is true when this group is composed for the first time, or again
            // after its content was replaced. In that case createNode makes a new node from
            // factory; otherwise useNode takes the node already in place.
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
            val iconSizeModifier = b3_2.m(modifierCompanion, 12f)
            val center = androidx.compose.ui.b.e
            val iconModifier = w_2.a.g(iconSizeModifier, center)
            // null is the icon's content description, so the badge carries no label of its own. 56
            // and 0 are the two flag arguments given to IconKt.icon.
            IconKt.icon(ComposeResources.painterResource(iconRes, composer, 0), null, iconModifier, ColorResources.colorResource(composer, tintColorRes), composer, 56, 0)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Runs for lambdaId 12 and builds a confirmation sheet. It shows a header with the close icon
     * in negative colors, a fixed title, a subtitle that depends on the card kind, an 8f vertical
     * space and a horizontal pair of buttons.
     */
    private fun closeCardSheet(p1: Any?, p2: Any?, p3: Any?): Any? {
        val onDecline = component2 as Function0<*>
        val onConfirm = component0 as Function0<*>
        val state = component1 as CardCloseState
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val modifierCompanion = j_2.b
            val modifier = LayoutHelpers.spacerThenFillWidth(modifierCompanion, 9f, composer, modifierCompanion, 1.0f)
            val columnPolicy = z_2.a(i_2.e, androidx.compose.ui.b.n, composer, 54)
            val keyHash = composer.compositeKeyHashCode.hashCode()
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
            val painter = ComposeResources.painterResource(ViennaIconIds.vienna_icon_closecancelx, composer, 0)
            val iconBackground = ViennaColors.negativeSurface(composer)
            val iconTint = ViennaColors.negativeContent
            val disabledBackground = ViennaColors.disabledSurface(composer)
            val disabledTint = ViennaColors.disabledContent(composer)
            // The four colors are passed as normal background, disabled background, normal tint,
            // disabled tint. All three DefaultViennaSquircleColors calls in this class use that
            // same argument order, which is why the disabled background sits between the two
            // negative colors.
            val iconColors = DefaultViennaSquircleColors(iconBackground, disabledBackground, iconTint, disabledTint)
            val headerIcon = HeaderIcon(painter, iconColors)
            val title = StringResources.stringResource(composer, CardBlockStrings.cardblockv3_closecard_title)
            val subtitle: String
            // isCreditCard picks the subtitle resource. Each choice reads its string inside a
            // replace group with its own key, so when the flag flips between passes the old group
            // is replaced instead of reusing the other branch's slots.
            if (state.isCreditCard) {
                composer.startReplaceGroup(-1735359847)
                subtitle = StringResources.stringResource(composer, CardBlockStrings.cardblockv3_closecard_creditcard_subtitle)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1735236188)
                subtitle = StringResources.stringResource(composer, CardBlockStrings.cardblockv3_closecard_subtitle)
                composer.endReplaceGroup()
            }
            // sheetHeader gets null for the first argument and for the three after subtitle. 24576
            // and 97 are its two trailing flag values.
            SheetHeaderKt.sheetHeader(null, headerIcon, title, subtitle, null, null, null, composer, 24576, 97)
            Spacers.verticalSpace(modifierCompanion, 8f, composer)
            val orientation = Orientation.Horizontal
            val groupStyle = ButtonStyles.groupStyle(null, null, 0.0f, ButtonColorDefaults.primary(null, 0L, composer, 0, 7),
                    ButtonColorDefaults.secondary(null, 0L, null, composer, 0, 7), composer, 59)
            val declineText = StringResources.stringResource(composer, CardBlockStrings.cardblockv3_closecard_no)
            // Only the confirm button receives state.loading; the decline button always gets
            // false. While closing is in progress, only the confirm model shows loading, and the
            // decline callback stays the same onDecline.
            val declineButton = ButtonModel(declineText, onDecline, false, false, null, 60)
            val confirmText = StringResources.stringResource(composer, CardBlockStrings.cardblockv3_closecard_yes)
            val loading = state.loading
            val confirmButton = ButtonModel(confirmText, onConfirm, false, loading, null, 44)
            // The list order sets the button order: decline first, then confirm, laid out along
            // Orientation.Horizontal with the primary and secondary colors given to groupStyle.
            ButtonsKt.buttonGroup(orientation, listOf(declineButton, confirmButton), null, false, groupStyle, composer, 6, 12)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Runs for lambdaId 13 inside a ColumnScope and draws the current step of a multi-step form,
     * chosen by the subtype of formState.screenState. Steps that take the scope also receive the
     * scope's flag bits. The RelationType, Gender and Loading steps get no scope and 0 as flags,
     * and every step except Loading gets colors and onAction.
     */
    private fun policyFormStep(p1: Any?, p2: Any?, p3: Any?): Any? {
        val formState = component0 as PolicyFormViewState
        val colors = component1 as InsuranceColors
        val onAction = component2 as Function1<*, *>
        val scope = p1 as ColumnScope
        val composer = p2 as Composer
        var changed = p3 as Int
        // Bits 1 and 2 of changed describe scope. When both are clear, they are filled from
        // composer.changed(scope): 4 if it returns true, 2 otherwise.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(scope)) 4 else 2)
        }
        // 0x13 keeps bits 0, 1 and 4. Take a caller that passes 16 with bits 1 and 2 clear. If
        // composer.changed(scope) returns false, changed becomes 18, the masked value is 18 and
        // the first argument is false. If it returns true, changed is 20, the masked value is 16,
        // and the first argument is true.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val screenState = formState.screenState
            if (screenState is PolicyFormViewState.ScreenState.RelationTypeState) {
                composer.startReplaceGroup(804187435)
                RelationTypeStepKt.relationTypeStep(colors, onAction, composer, 0)
                composer.endReplaceGroup()
            } else if (screenState is PolicyFormViewState.ScreenState.GenderState) {
                composer.startReplaceGroup(804189957)
                GenderStepKt.genderStep(colors, onAction, composer, 0)
                composer.endReplaceGroup()
            } else if (screenState is PolicyFormViewState.ScreenState.CyrillicNameState) {
                composer.startReplaceGroup(804192510)
                // changed and 0xe passes on bits 1 to 3, the bits filled from
                // composer.changed(scope), so the step learns whether the scope changed. For
                // changed = 20 the step receives 4.
                CyrillicNameStepKt.cyrillicNameStep(scope, formState.screenState as PolicyFormViewState.ScreenState.CyrillicNameState,
                        colors, onAction, composer, changed and 0xe)
                composer.endReplaceGroup()
            } else if (screenState is PolicyFormViewState.ScreenState.LatinNameState) {
                composer.startReplaceGroup(804195739)
                LatinNameStepKt.latinNameStep(scope, formState.screenState as PolicyFormViewState.ScreenState.LatinNameState,
                        colors, onAction, composer, changed and 0xe)
                composer.endReplaceGroup()
            } else if (screenState is PolicyFormViewState.ScreenState.DateOfBirthState) {
                composer.startReplaceGroup(804198941)
                DateOfBirthStepKt.dateOfBirthStep(scope, formState.screenState as PolicyFormViewState.ScreenState.DateOfBirthState,
                        colors, onAction, composer, changed and 0xe)
                composer.endReplaceGroup()
            } else if (screenState is PolicyFormViewState.ScreenState.CheckState) {
                composer.startReplaceGroup(804202217)
                // CheckState supplies both model and loading. Each of the two reads casts
                // formState.screenState again, so both come from the same property.
                CheckStepKt.checkStep(scope, colors, (formState.screenState as PolicyFormViewState.ScreenState.CheckState).model,
                        onAction, (formState.screenState as PolicyFormViewState.ScreenState.CheckState).loading, composer,
                        changed and 0xe)
                composer.endReplaceGroup()
            } else if (screenState is PolicyFormViewState.ScreenState.LoadingState) {
                composer.startReplaceGroup(804211671)
                LoadingStepKt.loadingStep(composer, 0)
                composer.endReplaceGroup()
            } else {
                // ErrorState draws nothing, but it still opens and closes an empty group, so
                // moving from a visible step to the error state removes that step's content. A
                // subtype missing from this chain reaches WhenBranches.noBranchMatched, and the
                // Throwable it returns is thrown.
                if (screenState !is PolicyFormViewState.ScreenState.ErrorState) {
                    throw WhenBranches.noBranchMatched(composer, 804185914)
                }
                composer.startReplaceGroup(-839184871)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Runs for lambdaId 14 and reads neither p1 nor p3. This lambda therefore never skips on its
     * own: it hands the widget state, the stored callback and the modifier wrapped by
     * SizeAnimation.animateContentSize to productHistoryWidget on every call.
     */
    private fun animatedProductHistory(p1: Any?, p2: Any?, p3: Any?): Any? {
        val state = component0 as ProductHistoryWidgetState
        val viewModel = component1 as ProductHistoryViewModel
        val modifier = component2 as Modifier
        val composer = p2 as Composer
        // changedInstance compares viewModel by identity with the value stored at this slot. A
        // distinct view model object therefore counts as a change even if it equals the old one,
        // and the callback is rebuilt around it.
        val changedViewModel = composer.changedInstance(viewModel)
        // ProductHistoryLambda is rebuilt only when composer.changedInstance(viewModel) returns true or the
        // value read back is m.a. Otherwise the stored instance is handed to the widget again.
        var onAction = composer.rememberedValue()
        if (changedViewModel || onAction === androidx.compose.runtime.Composer.Empty) {
            onAction = ProductHistoryLambda(viewModel, 1)
            composer.updateRememberedValue(onAction)
        }
        ProductHistoryKt.productHistoryWidget(state, onAction as Function1<*, *>, SizeAnimation.animateContentSize(modifier, null, 3), composer, 0)
        return Unit
    }

    /**
     * Runs for lambdaId 15 and lays out a sheet body from model: the title, an optional
     * description, and two buttons stacked vertically. onAlreadyUpdated is read from component2
     * and onUpdateNow from component1, so their slots are the reverse of the button order.
     */
    private fun updatingPassportSheet(p1: Any?, p2: Any?, p3: Any?): Any? {
        val model = component0 as UpdatingPassportBottomSheetModel
        val onAlreadyUpdated = component2 as Function0<*>
        val onUpdateNow = component1 as Function0<*>
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val modifierCompanion = j_2.b
            j2_2.c(composer, b3_2.e(modifierCompanion, 12f))
            val title = model.title
            val typographyLocal = LocalViennaTypography
            // The title style is read from LocalViennaTypography through composer.consume. The
            // same local is read a second time for the body style, and only when a description is
            // shown.
            val titleStyle = (composer.consume(typographyLocal) as ViennaTypography).title
            val horizontalPadding = 24f
            // Title and description both get the modifier j2_2.o(modifierCompanion,
            // horizontalPadding, 0.0f, 2), so changing horizontalPadding moves both texts
            // together.
            TextComposables.text(title, j2_2.o(modifierCompanion, horizontalPadding, 0.0f, 2), 0L, 0, 0, 0, null, null, titleStyle, composer, 48, 508)
            // StringChecks.isPresent decides whether model.description is shown. Inside the
            // branch, orEmptyString still wraps it, so text always receives a String. When the
            // check fails, an empty group keeps the branch structure.
            if (StringChecks.isPresent(model.description)) {
                composer.startReplaceGroup(-1507088827)
                j2_2.c(composer, b3_2.e(modifierCompanion, 16f))
                val description = StringExtensions.orEmptyString(model.description)
                val bodyStyle = (composer.consume(typographyLocal) as ViennaTypography).body
                TextComposables.text(description, j2_2.o(modifierCompanion, horizontalPadding, 0.0f, 2), 0L, 0, 0, 0, null, null, bodyStyle, composer, 48, 508)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1506792839)
                composer.endReplaceGroup()
            }
            val verticalPadding = 30f
            // The already-updated button comes first and the update-now button second. Only the
            // first label goes through orEmptyString, so model.nameButtonUpdateNow is passed as it
            // is. The style is built twice: a default groupStyle is made only to read its
            // contentPadding, which PaddingCopies.copy rebuilds with verticalPadding 30f in the
            // second and fourth places before it goes into the outer groupStyle.
            ButtonsKt.buttonGroup(Orientation.Vertical,
                    listOf(ButtonModel(StringExtensions.orEmptyString(model.nameButtonAlreadyUpdated), onAlreadyUpdated, false, false, null, 60),
                            ButtonModel(model.nameButtonUpdateNow, onUpdateNow, false, false, null, 60)),
                    null, false,
                    ButtonStyles.groupStyle(PaddingCopies.copy(ButtonStyles.groupStyle(null, null, 0.0f, null, null, composer, 255).contentPadding,
                            0.0f, verticalPadding, 0.0f, verticalPadding, 5), null, 0.0f, null, null, composer, 250),
                    composer, 6, 12)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun passportCardTitle(p1: Any?, p2: Any?, p3: Any?): Any? {
        val title = component1 as String
        val subtitle = component0 as String?
        val fragment = component2 as UpdateMethodsPassportFragment
        // p1 is the Boolean named expanded, given to fragment.tableCardTitle as its fourth
        // argument. p1 is therefore the only invoke argument this branch compares.
        val expanded = p1 as Boolean
        val composer = p2 as Composer
        var changed = p3 as Int
        // composer.changed(expanded) fills bits 1 and 2 when the caller left them clear: 4 if it returns
        // true, 2 otherwise.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(expanded)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            // (changed shl 9) and 0x1c00 moves the three bits that describe expanded from bits 1
            // to 3 up to bits 10 to 12, the group after three 3-bit groups, which matches
            // expanded's fourth place in the call. Example: changed = 4 gives 4 shl 9 = 0x800,
            // which the mask keeps; changed = 2 gives 0x400; bit 4 would land at 0x2000 and is
            // masked off.
            fragment.tableCardTitle(StyledString(title), if (subtitle != null) StyledString(subtitle) else null, null, expanded, composer,
                    (changed shl 9) and 0x1c00)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Runs for lambdaId 17. It reads the selected index from selectedState, takes both cards from
     * model, and hands them with a setter for that state to fragment.updateMethodCards, with 3072
     * as flags.
     */
    private fun updateMethodsContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val fragment = component0 as UpdateMethodsPassportFragment
        val model = component1 as UpdateMethodsPassportModel
        val selectedState = component2 as MutableState<*>
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // selectedState.value must hold a Number. It is read as Number and narrowed with
            // toInt, so a Double such as 1.9 becomes 1, while a null or non-number value fails the
            // cast.
            val selected = (selectedState.value as Number).toInt()
            val cardIxberix = model.cardIxberix
            val cardScan = model.cardScan
            // The StateSetterLambda is stored once with no compared key. It stays bound to the
            // first selectedState seen at this slot, even if a later pass captures a different
            // MutableState.
            var onSelect = composer.rememberedValue()
            if (onSelect === androidx.compose.runtime.Composer.Empty) {
                onSelect = StateSetterLambda(selectedState, 13)
                composer.updateRememberedValue(onSelect)
            }
            fragment.updateMethodCards(selected, cardIxberix, cardScan, onSelect as Function1<*, *>, composer, 3072)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Runs for lambdaId 18 with no flag check, so it emits on every call. It opens a node built
     * from modifier and draws style.backText in style.backTextStyle and style.backTextColor, using
     * a modifier chain that starts from a center alignment.
     */
    private fun searchFieldBackText(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = component0 as Modifier
        val style = component1 as ViennaSearchFieldStyle
        val backTextWidth = component2 as MutableIntState
        val composer = p2 as Composer
        val policy = s_2.d(androidx.compose.ui.b.a, false)
        val keyHash = composer.compositeKeyHashCode.hashCode()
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
        val modifierCompanion = j_2.b
        val center = androidx.compose.ui.b.e
        val centered = w_2.a.g(modifierCompanion, center)
        // BackTextLambda(3, backTextWidth) is stored with no compared key, so the backTextWidth
        // instance captured on the first pass is the one it keeps. It is attached to the text
        // modifier before the start value and the test tag are added.
        var onPositioned = composer.rememberedValue()
        if (onPositioned === androidx.compose.runtime.Composer.Empty) {
            onPositioned = BackTextLambda(3, backTextWidth)
            composer.updateRememberedValue(onPositioned)
        }
        // style.backTextStartPadding is the first of the four values given to j2_2.q, and the test
        // tag wraps the whole chain, so it sits outermost on the text.
        val textModifier = TestTagModifier.testTag(j2_2.q(androidx.compose.ui.layout.z_2.g(centered, onPositioned as Function1<*, *>),
                style.backTextStartPadding, 0.0f, 0.0f, 0.0f, 14), "ViennaSearchField.BACK_TEXT")
        val backText = style.backText
        val backTextColor = style.backTextColor
        TextResources.styledText(backText, style.backTextStyle, textModifier, backTextColor, 0, 0, 0, null, null, composer, 0, 1008)
        composer.endNode()
        return Unit
    }

    /**
     * Runs for lambdaId 19 and emits filter chips in a fixed order: expense and income, then
     * neutral, without-transfers and exclusions only when additionalFilters is not null. The first
     * three chips are selected when selectedType equals their OperationTypeFilterEntity, so a null
     * selectedType selects none of them. The last two take their selected state from
     * additionalFilters alone.
     */
    private fun operationTypeFilters(p1: Any?, p2: Any?, p3: Any?): Any? {
        val selectedType = component0 as OperationTypeFilterEntity?
        val onAction = component1 as Function1<*, *>
        val additionalFilters = component2 as TransactionFilterState.AdditionalFilterState?
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val expense = OperationTypeFilterEntity.EXPENSE
            val expenseSelected = selectedType == expense
            // Expense and income take their titles from the entity's own titleRes. The other three
            // chips use fixed TransactionHistoryStrings resources.
            val expenseTitle = StringResources.stringResource(composer, expense.titleRes)
            // Each chip calls composer.changed(onAction) again instead of reusing one result.
            // Every such call compares against its own stored slot, so each call site must stay in
            // place for the slot sequence to line up on the next pass.
            val changedExpense = composer.changed(onAction)
            var onExpenseClick = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            // Each chip has its own stored FilterSelectLambda, ids 13 to 17. Each is rebuilt when
            // composer.changed(onAction) returns true or the stored value is m.a.
            if (changedExpense || onExpenseClick === empty) {
                // The five FilterSelectLambda instances differ only in their ids, 13 to 17, since
                // all capture the same onAction. Swapping two ids swaps what the two chips report.
                onExpenseClick = FilterSelectLambda(13, onAction)
                composer.updateRememberedValue(onExpenseClick)
            }
            FilterChipKt.filterChip(expenseSelected, expenseTitle, null, 0L, null, null, null, onExpenseClick as Function0<*>, composer, 0, 124)
            val income = OperationTypeFilterEntity.INCOME
            val incomeSelected = selectedType == income
            val incomeTitle = StringResources.stringResource(composer, income.titleRes)
            val changedIncome = composer.changed(onAction)
            var onIncomeClick = composer.rememberedValue()
            if (changedIncome || onIncomeClick === empty) {
                onIncomeClick = FilterSelectLambda(14, onAction)
                composer.updateRememberedValue(onIncomeClick)
            }
            FilterChipKt.filterChip(incomeSelected, incomeTitle, null, 0L, null, null, null, onIncomeClick as Function0<*>, composer, 0, 124)
            // The three extra chips share one replace group. When additionalFilters becomes null,
            // the empty group in the else branch takes its place, and the stored lambdas of those
            // chips go with the replaced group.
            if (additionalFilters != null) {
                composer.startReplaceGroup(198133125)
                val neutralSelected = selectedType == OperationTypeFilterEntity.NEUTRAL
                val neutralTitle = StringResources.stringResource(composer, TransactionHistoryStrings.transactionhistory_v3_operation_type_filter_neutral)
                val changedNeutral = composer.changed(onAction)
                var onNeutralClick = composer.rememberedValue()
                if (changedNeutral || onNeutralClick === empty) {
                    onNeutralClick = FilterSelectLambda(15, onAction)
                    composer.updateRememberedValue(onNeutralClick)
                }
                FilterChipKt.filterChip(neutralSelected, neutralTitle, null, 0L, null, null, null, onNeutralClick as Function0<*>, composer, 0, 124)
                // withoutTransfers and excludeFromStatistics are read from additionalFilters,
                // which is known to be non-null inside this group.
                val withoutTransfers = additionalFilters.withoutTransfers
                val withoutTransfersTitle = StringResources.stringResource(composer, TransactionHistoryStrings.transactionfilter_without_transfers_filter)
                val changedTransfers = composer.changed(onAction)
                var onTransfersClick = composer.rememberedValue()
                if (changedTransfers || onTransfersClick === empty) {
                    onTransfersClick = FilterSelectLambda(16, onAction)
                    composer.updateRememberedValue(onTransfersClick)
                }
                FilterChipKt.filterChip(withoutTransfers, withoutTransfersTitle, null, 0L, null, null, null, onTransfersClick as Function0<*>, composer, 0, 124)
                val excludeFromStatistics = additionalFilters.excludeFromStatistics
                val exclusionsTitle = StringResources.stringResource(composer, TransactionHistoryStrings.transactionfilter_my_exclusions_filter)
                val changedExclusions = composer.changed(onAction)
                var onExclusionsClick = composer.rememberedValue()
                if (changedExclusions || onExclusionsClick === empty) {
                    onExclusionsClick = FilterSelectLambda(17, onAction)
                    composer.updateRememberedValue(onExclusionsClick)
                }
                FilterChipKt.filterChip(excludeFromStatistics, exclusionsTitle, null, 0L, null, null, null, onExclusionsClick as Function0<*>, composer, 0, 124)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(198927872)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Runs for lambdaId 20 with p1 as PaddingValues. It opens a node built from b3_2.c and
     * paddingValues, then passes content's source and destination, an editing flag, two fixed
     * callbacks and an optional footer to actions.belnoLorContent.
     */
    private fun belnoLorScreen(p1: Any?, p2: Any?, p3: Any?): Any? {
        val actions = component0 as BelnoLorActions
        val content = component1 as BelnoLorState.Content
        val onAction = component2 as Function1<*, *>
        val paddingValues = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val modifier = j2_2.l(b3_2.c, paddingValues)
            val policy = s_2.d(androidx.compose.ui.b.a, false)
            val keyHash = composer.compositeKeyHashCode.hashCode()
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
            val source = content.source
            val destination = content.destination
            // editing is the negation of content.isCreate, and the footer button is built only
            // when isCreate is true. The call therefore receives either editing true with no
            // footer, or editing false with a FooterButton.
            val editing = !content.isCreate
            // BelnoLorParams(false) is created anew on each pass and is not remembered.
            val params = BelnoLorParams(false)
            // Both TemplateActionLambda instances capture only their ids, 6 and 7, so they are
            // stored once with no compared key and reused on every later pass.
            var firstAction = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (firstAction === empty) {
                firstAction = TemplateActionLambda(6)
                composer.updateRememberedValue(firstAction)
            }
            val onFirstAction = firstAction as Function0<*>
            var secondAction = composer.rememberedValue()
            if (secondAction === empty) {
                secondAction = TemplateActionLambda(7)
                composer.updateRememberedValue(secondAction)
            }
            val onSecondAction = secondAction as Function0<*>
            val footerButton: FooterButton?
            if (content.isCreate) {
                composer.startReplaceGroup(-416411747)
                // The keyboard controller is read through composer.consume and may be null. The
                // add callback captures it together with onAction, which is why both are compared
                // before rebuilding.
                val controller = composer.consume(PlatformLocals.localSoftwareKeyboardController) as SoftwareKeyboardController?
                val addText = StringResources.stringResource(composer, CommonStrings.add)
                val loading = content.isLoading
                // Joined with or, not ||, so both composer.changed calls run on every pass. The number
                // of calls stays the same whether or not the first reports a change.
                val changedCallbacks = composer.changed(controller) or composer.changed(onAction)
                var onAdd = composer.rememberedValue()
                if (changedCallbacks || onAdd === empty) {
                    onAdd = KeyboardActionLambda(controller, onAction, 8)
                    composer.updateRememberedValue(onAdd)
                }
                val onAddClick = onAdd as Function0<*>
                // content.isLoading goes straight into the FooterButton on each pass and is not a
                // key of the stored callback, so a loading change alone keeps the same onAdd.
                footerButton = FooterButton(4, addText, onAddClick, loading)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-416067864)
                composer.endReplaceGroup()
                footerButton = null
            }
            // belnoLorContent takes the composer as its last argument with no flag Int after it,
            // unlike most calls in this class.
            actions.belnoLorContent(source, destination, editing, params, onFirstAction, onSecondAction, footerButton, composer)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Runs for lambdaId 21 and, inside a column built from paddingValues, shows one of four
     * states: an error message with a rescan button, a loader, the data content, or an
     * empty-accounts message. The checks run in order: SberQrError by type, SberQrLoading by
     * equality, SberQrData by type, SberQrEmptyAccounts by equality. Any other value throws from
     * noBranchMatched.
     */
    private fun sberQrScreen(p1: Any?, p2: Any?, p3: Any?): Any? {
        val state = component0 as C2BSberQrState
        val onAction = component1 as Function1<*, *>
        val screenContent = component2 as C2BSberQrScreenContent
        val paddingValues = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val modifierCompanion = j_2.b
            val modifier = j2_2.l(modifierCompanion, paddingValues)
            val columnPolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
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
            val fillWidth = b3_2.d(modifierCompanion, 1.0f)
            // A weight of zero or below would reach throwIllegalArgument. The constant 1.0f
            // passes, and coerceAtMost(Float.MAX_VALUE) leaves it at 1.0f.
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            val weighted = fillWidth.then(z1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true))
            // isError is computed before the branches. Only the loading branch reads weighted; the
            // other branches draw without it.
            val isError = state is SberQrError
            val empty = androidx.compose.runtime.Composer.Empty
            if (isError) {
                composer.startReplaceGroup(1214436843)
                val title = StringResources.stringResource(composer, ZalsaVanStrings.zalsavan_common_title_error)
                val subtitle = StringResources.stringResource(composer, ZalsaVanStrings.zalsavan_common_subtitle_error)
                val buttonText = StringResources.stringResource(composer, ZalsaVanStrings.zalsavan_common_error_scan_again_btn)
                val changedAction = composer.changed(onAction)
                var onScanAgain = composer.rememberedValue()
                // QrActionLambda(13, onAction) backs the rescan button and is rebuilt whenever
                // onAction changes. The secondary EmptyLambda(24) captures nothing that can
                // change, so it is stored once with no key.
                if (changedAction || onScanAgain === empty) {
                    onScanAgain = QrActionLambda(13, onAction)
                    composer.updateRememberedValue(onScanAgain)
                }
                val onButtonClick = onScanAgain as Function0<*>
                var onSecondary = composer.rememberedValue()
                if (onSecondary === empty) {
                    onSecondary = EmptyLambda(24)
                    composer.updateRememberedValue(onSecondary)
                }
                // Here the fourth argument is false and the secondary callback is the EmptyLambda.
                // The empty-accounts message below passes true and a second callback that reaches
                // onAction.
                QrMessageKt.qrMessage(title, subtitle, buttonText, false, false, onButtonClick, onSecondary as Function0<*>, composer, 1600512, 0)
                composer.endReplaceGroup()
            } else if (state == SberQrLoading) {
                composer.startReplaceGroup(1147573594)
                SberQrKt.sberQrLoading(weighted, composer, 0)
                composer.endReplaceGroup()
            } else if (state is SberQrData) {
                composer.startReplaceGroup(1215169156)
                SberQrKt.sberQrContent(screenContent, state, onAction, composer, 6)
                composer.endReplaceGroup()
            } else {
                if (state != SberQrEmptyAccounts) {
                    throw WhenBranches.noBranchMatched(composer, 1147553323)
                }
                composer.startReplaceGroup(1215433834)
                val title = StringResources.stringResource(composer, ZalsaVanStrings.zalsavan_error_empty_accounts_title)
                val subtitle = StringResources.stringResource(composer, ZalsaVanStrings.zalsavan_error_empty_accounts_description)
                val buttonText = StringResources.stringResource(composer, ZalsaVanStrings.zalsavan_error_empty_accounts_button)
                // The primary and secondary callbacks are separate QrActionLambda instances with
                // ids 14 and 15. Each has its own changed(onAction) call and stored slot, so
                // removing one call would shift the slots the other reads.
                val changedAction = composer.changed(onAction)
                var onButton = composer.rememberedValue()
                if (changedAction || onButton === empty) {
                    onButton = QrActionLambda(14, onAction)
                    composer.updateRememberedValue(onButton)
                }
                val onButtonClick = onButton as Function0<*>
                val changedSecondary = composer.changed(onAction)
                var onSecondary = composer.rememberedValue()
                if (changedSecondary || onSecondary === empty) {
                    onSecondary = QrActionLambda(15, onAction)
                    composer.updateRememberedValue(onSecondary)
                }
                QrMessageKt.qrMessage(title, subtitle, buttonText, true, false, onButtonClick, onSecondary as Function0<*>, composer, 27648, 0)
                composer.endReplaceGroup()
            }
            // This single endNode closes the column for whichever state branch ran, including the
            // loading branch that uses weighted.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Runs for lambdaId 22 with p1 as PaddingValues. Each time the body runs, a new
     * PaddedQrContentLambda is built capturing paddingValues, state, screenContent and onAction.
     * rememberUpdatedFunction receives it under the fixed key -121740762.
     */
    private fun zalsaVanV2Screen(p1: Any?, p2: Any?, p3: Any?): Any? {
        val state = component0 as ZalsaVanV2State
        val screenContent = component1 as ZalsaVanV2ScreenContent
        val onAction = component2 as Function1<*, *>
        val paddingValues = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            // Content is shown without an overscroll effect.
            k_2.a(OverscrollLocals.localOverscrollConfiguration.a(null),
                    ComposerUtils.rememberUpdatedFunction(-121740762, PaddedQrContentLambda(paddingValues, state, screenContent, onAction), composer),
                    composer, 56)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Runs for lambdaId 23. An outer node built from paddingValues holds a scrolling column of
     * three subscribe items and then, after the column's node is closed, a footer. The column's
     * last value is derived from footerHeight through the local Density at the time of each pass,
     * so it follows the height last stored there; on the first pass it uses whatever footerHeight
     * started with.
     */
    private fun subscribeScreen(p1: Any?, p2: Any?, p3: Any?): Any? {
        val state = component0 as SubscribeState
        val onAction = component1 as Function1<*, *>
        val footerHeight = component2 as MutableFloatState
        val paddingValues = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val fillMaxSize = b3_2.c
            val modifier = j2_2.l(fillMaxSize, paddingValues)
            val policy = s_2.d(androidx.compose.ui.b.a, false)
            val keyHash = composer.compositeKeyHashCode.hashCode()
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
            // The five node setters are put into locals because the outer node and the inner
            // column both pass the same ones, in the same order.
            val setMeasurePolicy = ModifierDefaults.defaultMeasureScope
            k_2.t(composer, policy, setMeasurePolicy)
            val setLocalMap = ModifierDefaults.defaultPlacementScope
            k_2.t(composer, localMap, setLocalMap)
            val setCompositeKeyHash = ModifierDefaults.defaultDrawScope
            k_2.i(composer, keyHash, setCompositeKeyHash)
            val applyDeferredHash = ModifierDefaults.defaultPointerScope
            k_2.q(composer, applyDeferredHash)
            val setModifier = ModifierDefaults.defaultLookaheadScope
            k_2.t(composer, materialized, setModifier)
            // The scrolling column leaves room at the bottom for the footer measured below.
            val columnModifier = j2_2.q(BackgroundModifiers.verticalScroll(fillMaxSize, BackgroundModifiers.rememberScrollState(0, composer, 1), false, 14),
                    0.0f, 0.0f, 0.0f, (composer.consume(PlatformLocals.localDensity) as Density).l0(footerHeight.b()), 7)
            val columnPolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0)
            val columnKeyHash = composer.compositeKeyHashCode.hashCode()
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnMaterialized = BundleFactory.materializeModifier(composer, columnModifier)
            if (composer.applier == null) {
                k_2.j()
                throw NullPointerException()
            }
            // The column reuses factory from the outer node. Its own key hash, local map and
            // materialized modifier are read again because the composer is now positioned inside
            // the outer node.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            k_2.t(composer, columnPolicy, setMeasurePolicy)
            k_2.t(composer, columnLocalMap, setLocalMap)
            androidx.compose.runtime.k_2.i(composer, columnKeyHash, setCompositeKeyHash); androidx.compose.runtime.k_2.q(composer, applyDeferredHash)
            k_2.t(composer, columnMaterialized, setModifier)
            // The items come in a fixed order (description, account, sbp), each with a literal tag
            // string, the shared onAction and the same flag value 48.
            SubscribeKt.subscribeItem(state.descriptionItem, "zalsavan_subscribe_description_item_tag", onAction, composer, 48)
            SubscribeKt.subscribeItem(state.accountItem, "zalsavan_subscribe_account_item_tag", onAction, composer, 48)
            SubscribeKt.subscribeItem(state.sbpItem, "zalsavan_subscribe_sbp_item_tag", onAction, composer, 48)
            // This endNode closes the column. The footer that follows belongs to the outer node,
            // which the final endNode closes.
            composer.endNode()
            val bottomCenter = androidx.compose.ui.b.h
            val footerAligned = w_2.a.g(j_2.b, bottomCenter)
            // The footer modifier starts from the companion with the bottomCenter alignment and
            // adds a value built from CurrentWindowInsets.navigationBars.
            val footerPadded = j2_2.l(footerAligned,
                    j2_2.f(CurrentWindowInsets.navigationBars(composer), composer))
            var onPositioned = composer.rememberedValue()
            if (onPositioned === androidx.compose.runtime.Composer.Empty) {
                // FloatStateLambda(footerHeight, 22) is stored once with no compared key and
                // attached to the footer modifier. The footerHeight state captured on the first
                // pass is therefore the one this lambda keeps.
                onPositioned = FloatStateLambda(footerHeight, 22)
                composer.updateRememberedValue(onPositioned)
            }
            val footerModifier = androidx.compose.ui.layout.z_2.g(footerPadded, onPositioned as Function1<*, *>)
            SubscribeKt.subscribeFooter(state.footerTitle, state.footerButton, footerModifier, onAction, composer, 0)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Runs for lambdaId 24 and draws one button from text and onClick, styled by buttonStyle with
     * appearance and tagged error_button. Its loading and enabled-style booleans in ButtonModel
     * are fixed to false.
     */
    private fun errorFooterButton(p1: Any?, p2: Any?, p3: Any?): Any? {
        val text = component1 as String
        val onClick = component2 as Function0<*>
        val appearance = component0 as TorleViaAppearance
        val composer = p2 as Composer
        val changed = p3 as Int
        // Same 0x11 test as the badge: with bit 0 clear and bit 4 set, the button is redrawn only
        // if shouldExecute returns true; otherwise skipToGroupEnd runs.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val button = ButtonModel(text, onClick, false, false, null, 60)
            val style = ButtonStyles.buttonStyle(null, false, null, 0.0f, appearance, composer, 15)
            ButtonsKt.button(button, TestTagModifier.testTag(j_2.b, "error_button"), false, style, null, composer, 48, 20)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Runs for lambdaId 25. In a column built from paddingValues it shows the loan info, then the
     * account selector, which also gets coroutineScope and sheetState, and finally passes a weight
     * 1.0f value to j2_2.c.
     */
    private fun pridaVexScreen(p1: Any?, p2: Any?, p3: Any?): Any? {
        val content = component0 as PridaVexState.Content
        val coroutineScope = component1 as CoroutineScope
        val sheetState = component2 as SheetState
        val paddingValues = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val modifier = j2_2.l(b3_2.c(j_2.b, 1.0f), paddingValues)
            val columnPolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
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
            PridaVexContentKt.loanInfo(content, composer, 0)
            PridaVexContentKt.accountSelector(content, coroutineScope, sheetState, composer, 512)
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // The weight check passes for the constant 1.0f. This weighted value is emitted last
            // in the column, after the selector.
            j2_2.c(composer, z1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true))
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Runs for lambdaId 26 and lists content.availableAccounts under a title cell, one selectable
     * cell per account. A third-person entry follows when content.thirdPersonAvailable is true.
     * onAction comes from component1 and onThirdPersonClick from component2.
     */
    private fun selectAccountSheet(p1: Any?, p2: Any?, p3: Any?): Any? {
        val content = component0 as PridaVexState.Content
        val onThirdPersonClick = component2 as Function0<*>
        val onAction = component1 as Function1<*, *>
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val title = StringResources.stringResource(composer, LoanAccountStrings.plchangeloanaccount_select_new_account)
            val titleText = TitleTextModel(title)
            val titleCell = TitleCellModel(titleText, null, 2)
            val horizontalPadding = 24f
            // The title cell style gets horizontalPadding 24f in the first and third places of
            // p2_2, with 20f and 12f in the second and fourth.
            val titleStyle = TitleCellDefaults.style(p2_2(horizontalPadding, 20f, horizontalPadding, 12f), null, null, 0.0f, 16382)
            TitleCellKt.titleCell(titleCell, null, TestTagModifier.testTag(j_2.b, "bottom_sheet_title"),
                    null, titleStyle, null, composer, 384, 42)
            // The whole loop shares one replace group, so the stored slots each row uses follow
            // the row's index. Row 0 reads the slots that row 0 wrote on the last pass, row 1 the
            // next ones, and so on.
            composer.startReplaceGroup(-1546530873)
            val availableAccounts = content.availableAccounts
            val size = availableAccounts.size
            for (index in 0 until size) {
                val account = availableAccounts[index]
                val selectedAccount = content.selectedAccount
                // selected compares the cba of content.selectedAccount with the row's cba. With no
                // selected account the left side is null, so a row is marked only when its own cba
                // is also null.
                val selected = (selectedAccount?.cba) == account.cba
                val painter = ComposeResources.painterResource(account.iconResId, composer, 0)
                val iconBackground = ViennaColors.neutralSurface(composer)
                val iconTint = ViennaColors.neutralContent(composer)
                val disabledBackground = ViennaColors.disabledSurface(composer)
                val disabledTint = ViennaColors.disabledContent(composer)
                val iconColors = DefaultViennaSquircleColors(iconBackground, disabledBackground, iconTint, disabledTint)
                val icon = CellIcon(painter, iconColors, null, false, false, null, 60)
                val name = account.name
                val nameText = CellText(name)
                val balance = account.balance
                val balanceText = CellText(balance)
                val texts = LabelValueText(nameText, balanceText)
                // Only a selected row gets a trailing checkmark; the other rows pass null. Each
                // case sits in a group with its own key.
                val trailing: CellAction?
                if (selected) {
                    composer.startReplaceGroup(717336344)
                    val checkmark = ComposeResources.painterResource(ViennaIconIds.vienna_icon_checkmark, composer, 0)
                    trailing = CellAction(null, checkmark, null, 12)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(717567573)
                    composer.endReplaceGroup()
                    trailing = null
                }
                // The row callback captures both onAction and account, so it is rebuilt when
                // either changes at this position. If the list is reordered, each moved row sees a
                // different account than last time and gets a new SelectAccountLambda.
                val changedSelection = composer.changed(onAction) or composer.changed(account)
                var onSelect = composer.rememberedValue()
                if (changedSelection || onSelect === androidx.compose.runtime.Composer.Empty) {
                    onSelect = SelectAccountLambda(8, onAction, account)
                    composer.updateRememberedValue(onSelect)
                }
                val selectModifier = Selection.selectable(onSelect as Function0<*>, selected)
                // Tags use the loop index, not an account field. For three accounts the tags are
                // available_account_0, available_account_1 and available_account_2, whichever
                // accounts they are.
                val testTag = String.format("available_account_%d", index)
                // neutralContent is passed as the sixth color, the same color that tints each
                // row's icon.
                CellKt.cell(icon, texts, trailing, TestTagModifier.testTag(selectModifier, testTag), false, false, null, null, null,
                        CellColorDefaults.colors(0L, 0L, 0L, 0L, 0L, ViennaColors.neutralContent(composer), composer, 31), composer, 0, 496)
            }
            composer.endReplaceGroup()
            // thirdPersonAccount receives the whole content and onThirdPersonClick. When
            // thirdPersonAvailable is false, an empty group stands in its place.
            if (content.thirdPersonAvailable) {
                composer.startReplaceGroup(-696190855)
                ThirdPersonAccountKt.thirdPersonAccount(content, onThirdPersonClick, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-696113014)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * widgetState.value is read on every call and must be a ThirdPersonLinkedValmeZaState, or
     * the cast throws. There is no change-flag check, so the widget is emitted on each call.
     */
    private fun thirdPersonValmeZa(p1: Any?, p2: Any?, p3: Any?): Any? {
        val viewModel = component0 as ThirdPersonLoanViewModel
        val modifier = component1 as Modifier
        val widgetState = component2 as MutableState<*>
        val composer = p2 as Composer
        val value = widgetState.value as ThirdPersonLinkedValmeZaState
        val changedViewModel = composer.changedInstance(viewModel)
        var onAction = composer.rememberedValue()
        // ThirdPersonWidgetLambda is rebuilt when composer.changedInstance(viewModel) returns true or the stored
        // value is m.a. Otherwise the stored instance is passed again.
        if (changedViewModel || onAction === androidx.compose.runtime.Composer.Empty) {
            onAction = ThirdPersonWidgetLambda(viewModel, 5)
            composer.updateRememberedValue(onAction)
        }
        ThirdPersonLinkedValmeZaKt.thirdPersonLinkedValmeZa(value, onAction as Function1<*, *>, modifier, composer, 0)
        return Unit
    }

    /**
     * Dispatches on lambdaId. Ids 0 to 9 and 11 are written inline; 10 and 12 to 27 call the
     * private methods above with the same three arguments; 28 calls invokeFlowRowButtonsLambda.
     * Any other value, including negatives, goes to backButtonContent. Each branch's result
     * becomes the value of invoke.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val id = this.lambdaId
        // rectangleShape, empty, start and modifierCompanion are read once per call and shared by
        // the inline branches. start is the second argument of every inline z_2.a call.
        val rectangleShape = Shapes.rectangle
        val empty = androidx.compose.runtime.Composer.Empty
        val start = androidx.compose.ui.b.m
        val modifierCompanion = j_2.b
        // component1 and component2 are read into second and third before component0 goes into
        // first. All three are plain field reads, so this order has no effect on the result.
        val second = this.component1
        val third = this.component2
        val first = this.component0
        return when (id) {
            // Branch 0 invokes content, a ComposableLambda, with ColumnScopeInstance inside a
            // scrolling area built from paddingValues, with 82f as the fourth value of j2_2.q. It
            // then adds one button from buttonText and onButtonClick, aligned with bottomCenter.
            // All of it sits on ViennaColors.screenBackground over Shapes.rectangle.
            0 -> {
                val content = first as ComposableLambda
                val buttonText = second as String
                val onButtonClick = third as Function0<*>
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // The same flag fill as elsewhere, written the other way round: 2 when
                    // composer.changed(paddingValues) is false, 4 when it is true.
                    changed = changed or (if (!composer.changed(paddingValues)) 2 else 4)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val fillMaxSize = b3_2.c
                    val modifier = BackgroundModifiers.background(fillMaxSize, ViennaColors.screenBackground(composer), rectangleShape)
                    val policy = s_2.d(androidx.compose.ui.b.a, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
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
                    val setCompositeKeyHash = ModifierDefaults.defaultDrawScope
                    k_2.i(composer, keyHash, setCompositeKeyHash)
                    val applyDeferredHash = ModifierDefaults.defaultPointerScope
                    k_2.q(composer, applyDeferredHash)
                    val setModifier = ModifierDefaults.defaultLookaheadScope
                    k_2.t(composer, materialized, setModifier)
                    val columnModifier = j2_2.q(BackgroundModifiers.verticalScroll(j2_2.l(modifierCompanion, paddingValues),
                            BackgroundModifiers.rememberScrollState(0, composer, 1), false, 14), 0.0f, 0.0f, 0.0f, 82f, 7)
                    val columnPolicy = z_2.a(i_2.c, start, composer, 0)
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
                    k_2.t(composer, columnPolicy, setMeasurePolicy)
                    k_2.t(composer, columnLocalMap, setLocalMap)
                    androidx.compose.runtime.k_2.i(composer, columnKeyHash, setCompositeKeyHash); androidx.compose.runtime.k_2.q(composer, applyDeferredHash)
                    k_2.t(composer, columnMaterialized, setModifier)
                    // content receives 6 as flags and the shared ColumnScopeInstance, not the p1
                    // padding value, which is used only for the scrolling area.
                    ScopeCalls.invokeWithScope(6, content, ColumnScopeInstance, composer)
                    val bottomCenter = androidx.compose.ui.b.h
                    val buttonModifier = w_2.a.g(modifierCompanion, bottomCenter)
                    val button = ButtonModel(buttonText, onButtonClick, false, false, null, 60)
                    ButtonsKt.button(button, buttonModifier, false, ButtonStyles.buttonStyle(null, false, null, 0.0f, null, composer, 31), null,
                            composer, 0, 20)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Branch 1 draws banner texts in the caller's ColumnScope. title and subtitle may each
            // be null and are passed on as they are, together with style and two literal tag
            // strings.
            1 -> {
                val title = first as StyledString?
                val subtitle = second as StyledString?
                val style = third as ViennaBannerSStyle
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (!composer.changed(scope)) 2 else 4)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // (changed and 0xe) keeps the scope's bits 1 to 3. 0x36000 adds bits 13 and 14
                    // and bits 16 and 17, the lower two bits of the groups for the fifth and sixth
                    // arguments, which are the two literal tag strings. For changed = 20 the value
                    // passed is 4 or 0x36000 = 0x36004.
                    BannerTextsKt.bannerTexts(scope, title, subtitle, style, "ViennaBannerSTitle", "ViennaBannerSSubtitle", composer,
                            (changed and 0xe) or 0x36000)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Branch 2 draws a scrolling column on colors.background with a fixed subtitle. Below
            // it comes the policy list, an error view with a retry callback, or a loading view,
            // depending on state; any other state throws from noBranchMatched.
            2 -> {
                val colors = first as InsuranceColors
                val state = second as FamilyPoliciesViewState
                val onAction = third as Function1<*, *>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier = BackgroundModifiers.verticalScroll(BackgroundModifiers.background(b3_2.c, colors.background, rectangleShape),
                            BackgroundModifiers.rememberScrollState(0, composer, 1), false, 14)
                    val columnPolicy = z_2.a(i_2.c, start, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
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
                    val horizontalPadding = 24f
                    // j2_2.p receives 24f, 12f, 24f, 24f. horizontalPadding also fills the fourth
                    // place, so changing it changes that value as well.
                    val subtitleModifier = TestTagModifier.testTag(j2_2.p(modifierCompanion, horizontalPadding, 12f, horizontalPadding, horizontalPadding),
                            "family_policies_subtitle_tag")
                    TextComposables.text(StringResources.stringResource(composer, InsuranceStrings.insurancepolicy_family_policies_subtitle),
                            subtitleModifier, colors.subtitleColor, 0, 0, 0, null, null,
                            (composer.consume(LocalViennaTypography) as ViennaTypography).body, composer, 48, 504)
                    // Content is matched by type and carries the policies. Error and Loading are
                    // compared with ==, not by type.
                    if (state is FamilyPoliciesViewState.Content) {
                        composer.startReplaceGroup(1183846414)
                        FamilyPoliciesKt.familyPolicies(state.policies, colors, onAction, composer, 0)
                        composer.endReplaceGroup()
                    } else if (state == FamilyPoliciesViewState.Error) {
                        composer.startReplaceGroup(1183849445)
                        // InsuranceActionLambda(16, onAction) is rebuilt when composer.changed(onAction)
                        // returns true or the stored value is m.a.
                        val changedAction = composer.changed(onAction)
                        var onRetry = composer.rememberedValue()
                        if (changedAction || onRetry === empty) {
                            onRetry = InsuranceActionLambda(16, onAction)
                            composer.updateRememberedValue(onRetry)
                        }
                        FamilyPoliciesKt.familyPoliciesError(colors, onRetry as Function0<*>, composer, 6)
                        composer.endReplaceGroup()
                    } else {
                        if (state != FamilyPoliciesViewState.Loading) {
                            throw WhenBranches.noBranchMatched(composer, 1183844357)
                        }
                        composer.startReplaceGroup(1183853205)
                        FamilyPoliciesKt.familyPoliciesLoading(colors, composer, 0)
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Branch 3 fills a node built from paddingValues with either the widget list, which
            // also gets state.widgetIdWithLoading, or a loading view. Any other state draws
            // nothing through an empty group, instead of throwing as branches 2 and 4 do.
            3 -> {
                val state = first as InsuranceRetailViewState
                val content = second as InsuranceDetailsContent
                val onAction = third as Function1<*, *>
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (!composer.changed(paddingValues)) 2 else 4)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = j2_2.l(b3_2.c, paddingValues)
                    val policy = s_2.d(androidx.compose.ui.b.a, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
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
                    val boxScope = w_2.a
                    if (state is InsuranceRetailViewState.Data) {
                        composer.startReplaceGroup(1185948972)
                        content.widgetsContent(state.widgets, state.widgetIdWithLoading, boxScope.j(modifierCompanion),
                                onAction, composer, 0)
                        composer.endReplaceGroup()
                    } else if (state is InsuranceRetailViewState.Loading) {
                        composer.startReplaceGroup(1185958304)
                        InsuranceRetailKt.insuranceRetailLoading(boxScope.j(modifierCompanion), composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1185962023)
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Branch 4 draws a sheet body. Loading, checked first and by equality, shows a loading
            // view; a Data state shows the contacts with onAction and colors; anything else throws
            // from noBranchMatched.
            4 -> {
                val state = first as InsurerContactsViewState
                val colors = second as InsuranceColors
                val onAction = third as Function1<*, *>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val fillWidth = b3_2.d(modifierCompanion, 1.0f)
                    val horizontalPadding = 24f
                    // horizontalPadding 24f goes to j2_2.o and again as the fourth value of
                    // j2_2.q, next to 16f, so it also sets that later value. The whole chain
                    // carries the tag insurance_common_bottom_sheet_root_tag.
                    val modifier = TestTagModifier.testTag(j2_2.q(j2_2.o(fillWidth, horizontalPadding, 0.0f, 2), 0.0f, 16f, 0.0f, horizontalPadding, 5),
                            "insurance_common_bottom_sheet_root_tag")
                    val columnPolicy = z_2.a(i_2.c, start, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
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
                    if (state == InsurerContactsViewState.Loading) {
                        composer.startReplaceGroup(1325855924)
                        InsurerContactsKt.insurerContactsLoading(colors, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        if (state !is InsurerContactsViewState.Data) {
                            throw WhenBranches.noBranchMatched(composer, 1325854819)
                        }
                        composer.startReplaceGroup(-1848083669)
                        InsurerContactsKt.insurerContacts(state, onAction, colors, composer, 0)
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Branch 5 places ReportNumberKt.reportNumber alone in a column built from
            // paddingValues, passing state, onAction and content unchanged with 0 as flags.
            5 -> {
                val state = first as ReportNumberState
                val onAction = second as Function1<*, *>
                val content = third as ReportNumberScreenContent
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (!composer.changed(paddingValues)) 2 else 4)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = j2_2.l(b3_2.c, paddingValues)
                    val columnPolicy = z_2.a(i_2.c, start, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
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
                    ReportNumberKt.reportNumber(state, onAction, content, composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Branch 6 lays out a policy info body: an optional upgrade banner, the entity's
            // description, then cells for the holder, the validity dates and the certificate
            // number, and a compact options cell. Every callback wraps onAction in CallbackLambda
            // with its own id from 3 to 7, except the copy action, which is a CopyNumberLambda
            // that also captures entity.
            6 -> {
                val model = first as PolicyInfoModel
                val onAction = second as Function1<*, *>
                val entity = third as ValviNexPrivilegeEntity.PolicyInfoEntity
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The banner and the b3_2.e(modifierCompanion, 4f) value after it appear only
                    // when model.upgradeToDmsBanner is not null. Otherwise an empty group keeps
                    // the structure.
                    if (model.upgradeToDmsBanner != null) {
                        composer.startReplaceGroup(-496862465)
                        val title = model.upgradeToDmsBanner.title
                        val subtitle = model.upgradeToDmsBanner.subtitle
                        val buttonText = model.upgradeToDmsBanner.buttonText
                        val changedAction = composer.changed(onAction)
                        var onBanner = composer.rememberedValue()
                        if (changedAction || onBanner === empty) {
                            onBanner = CallbackLambda(3, onAction)
                            composer.updateRememberedValue(onBanner)
                        }
                        val onBannerClick = onBanner as Function0<*>
                        // dmsBanner takes its flag value and the composer first and the texts and
                        // callback after them, unlike most calls here, where the composer comes
                        // near the end.
                        DmsBannerKt.dmsBanner(24576, composer, j2_2.n(modifierCompanion, 8f, 16f), title, subtitle, buttonText, onBannerClick)
                        j2_2.c(composer, b3_2.e(modifierCompanion, 4f))
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-496397341)
                        composer.endReplaceGroup()
                    }
                    val description = entity.description
                    val primaryText = ViennaColors.primaryText
                    val bodyStyle = (composer.consume(LocalViennaTypography) as ViennaTypography).body
                    val smallGap = 12f
                    TextComposables.text(description, j2_2.n(modifierCompanion, 24f, smallGap), primaryText, 0, 0, 0, null, null, bodyStyle, composer, 48, 504)
                    j2_2.c(composer, b3_2.e(modifierCompanion, 8f))
                    val ownerModifier = TestTagModifier.testTag(modifierCompanion, "best_doctor_certificate_owner_tag")
                    val ownerPainter = ComposeResources.painterResource(ViennaIconIds.vienna_icon_man_person_, composer, 0)
                    val iconSurface = ViennaColors.iconSurface
                    val iconContent = ViennaColors.iconContent
                    val ownerIconColors = IconColorDefaults.colors(iconSurface, iconContent, 0L, 0L, composer, 12)
                    val ownerIcon = CellIcon(ownerPainter, ownerIconColors, null, false, false, null, 56)
                    val ownerTexts = LabelValueText(CellText(StringResources.stringResource(composer,
                            PrivilegeStrings.fenvero_valvinex_policy_holder)), CellText(entity.holderName))
                    val ownerChevron = ComposeResources.painterResource(ViennaIconIds.vienna_icon_chevron, composer, 0)
                    // The holder row has two callbacks: CallbackLambda(4) on the chevron and
                    // CallbackLambda(5) on the whole cell. Each is rebuilt when
                    // composer.changed(onAction) returns true or its stored value is m.a.
                    val changedOwnerAction = composer.changed(onAction)
                    var onOwner = composer.rememberedValue()
                    if (changedOwnerAction || onOwner === empty) {
                        onOwner = CallbackLambda(4, onAction)
                        composer.updateRememberedValue(onOwner)
                    }
                    val onOwnerClick = onOwner as Function0<*>
                    val ownerTrailing = CellAction(null, ownerChevron, onOwnerClick, 8)
                    val secondaryText = ViennaColors.secondaryText
                    // The holder cell's colors put primaryText first and secondaryText in the
                    // third and sixth places. The options cell below passes only primaryText.
                    val ownerColors = CellColorDefaults.colors(primaryText, 0L, secondaryText, 0L, 0L, secondaryText, composer, 26)
                    val changedOwnerCell = composer.changed(onAction)
                    var onOwnerCell = composer.rememberedValue()
                    if (changedOwnerCell || onOwnerCell === empty) {
                        onOwnerCell = CallbackLambda(5, onAction)
                        composer.updateRememberedValue(onOwnerCell)
                    }
                    CellKt.cell(ownerIcon, ownerTexts, ownerTrailing, ownerModifier, false, false, null, onOwnerCell as Function0<*>, null, ownerColors, composer, 3072,
                            368)
                    // The validity cell has no callback and no trailing action. Its value is
                    // formatted from the policy_validity_from_until resource with policyStartDate
                    // and policyEndDate in that order, so swapping them swaps the printed dates.
                    CellKt.cell(CellIcon(ComposeResources.painterResource(ViennaIconIds.vienna_icon_calendar, composer, 0),
                            IconColorDefaults.colors(iconSurface, iconContent, 0L, 0L, composer, 12), null, false, false, null, 60),
                            LabelValueText(CellText(StringResources.stringResource(composer,
                                    PrivilegeStrings.fenvero_valvinex_policy_validity)),
                                    CellText(TextResources.formattedString(PrivilegeStrings.fenvero_valvinex_policy_validity_from_until,
                                            arrayOf<Any?>(entity.policyStartDate, entity.policyEndDate), composer))), null,
                            null, false, false, null, null, null, CellColorDefaults.colors(primaryText, 0L, secondaryText, 0L, 0L, 0L, composer, 58),
                            composer, 0, 508)
                    val numberModifier = TestTagModifier.testTag(modifierCompanion, "best_doctor_certificate_number_component_tag")
                    val numberPainter = ComposeResources.painterResource(ViennaIconIds.vienna_icon_doc_nmb, composer, 0)
                    val numberIconColors = IconColorDefaults.colors(iconSurface, iconContent, 0L, 0L, composer, 12)
                    val numberIcon = CellIcon(numberPainter, numberIconColors, null, false, false, null, 56)
                    val numberTexts = LabelValueText(CellText(StringResources.stringResource(composer,
                            PrivilegeStrings.fenvero_valvinex_policy_certificate_number)),
                            CellText(entity.certificateNumber))
                    val copyPainter = ComposeResources.painterResource(ViennaIconIds.vienna_icon_copy, composer, 0)
                    // Both onAction and entity are compared because the copy callback captures
                    // entity. A new entity must produce a new CopyNumberLambda, or the old
                    // certificate's lambda would stay in use.
                    val changedCopy = composer.changed(onAction) or composer.changed(entity)
                    var onCopy = composer.rememberedValue()
                    if (changedCopy || onCopy === empty) {
                        onCopy = CopyNumberLambda(onAction, entity, 1)
                        composer.updateRememberedValue(onCopy)
                    }
                    val onCopyClick = onCopy as Function0<*>
                    CellKt.cell(numberIcon, numberTexts, CellAction(null, copyPainter, onCopyClick, 8), numberModifier, false, false, null, null,
                            null, CellColorDefaults.colors(primaryText, 0L, secondaryText, 0L, 0L, secondaryText, composer, 26), composer, 3072, 496)
                    j2_2.c(composer, b3_2.e(modifierCompanion, smallGap))
                    val optionsModifier = TestTagModifier.testTag(modifierCompanion, "best_doctor_medical_care_options_tag")
                    val optionsTitle = HeadlineText(CellText(model.conditionsTitle), null)
                    val optionsChevron = ComposeResources.painterResource(ViennaIconIds.vienna_icon_chevron, composer, 0)
                    val changedOptions = composer.changed(onAction)
                    var onOptions = composer.rememberedValue()
                    if (changedOptions || onOptions === empty) {
                        onOptions = CallbackLambda(6, onAction)
                        composer.updateRememberedValue(onOptions)
                    }
                    val onOptionsClick = onOptions as Function0<*>
                    val optionsTrailing = CellAction(null, optionsChevron, onOptionsClick, 8)
                    val optionsColors = CellColorDefaults.colors(primaryText, 0L, 0L, 0L, 0L, 0L, composer, 62)
                    val changedOptionsCell = composer.changed(onAction)
                    var onOptionsCell = composer.rememberedValue()
                    if (changedOptionsCell || onOptionsCell === empty) {
                        onOptionsCell = CallbackLambda(7, onAction)
                        composer.updateRememberedValue(onOptionsCell)
                    }
                    // The options row uses CallbackLambda(6) on its chevron and CallbackLambda(7)
                    // on the whole compact cell, the same two-callback pattern as the holder row.
                    CompactCellKt.compactCell(optionsTitle, optionsTrailing, optionsModifier, false, false, null, onOptionsCell as Function0<*>, null, optionsColors, composer, 384,
                            184)
                    // The body ends with b3_2.e given 84f, where branch 7 ends with 188f.
                    j2_2.c(composer, b3_2.e(modifierCompanion, 84f))
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Branch 7 draws the issued-policy body: an optional banner, a headline cell with the
            // end date, the description, a compact certificate cell with a copy action on a
            // clipped surface, and two compact navigation cells. Its CallbackLambda ids are 10 for
            // the banner, 11 and 12 for details, and 13 and 9 for options. Copying goes through
            // CopyIssuedNumberLambda, which also captures entity.
            7 -> {
                val model = first as PolicyIssuedModel
                val onAction = second as Function1<*, *>
                val entity = third as ValviNexPrivilegeEntity.PolicyIssuedEntity
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (model.upgradeToDmsBanner != null) {
                        composer.startReplaceGroup(1976326041)
                        val title = model.upgradeToDmsBanner.title
                        val subtitle = model.upgradeToDmsBanner.subtitle
                        val buttonText = model.upgradeToDmsBanner.buttonText
                        val changedAction = composer.changed(onAction)
                        var onBanner = composer.rememberedValue()
                        if (changedAction || onBanner === empty) {
                            onBanner = CallbackLambda(10, onAction)
                            composer.updateRememberedValue(onBanner)
                        }
                        val onBannerClick = onBanner as Function0<*>
                        DmsBannerKt.dmsBanner(24576, composer, j2_2.n(modifierCompanion, 8f, 16f), title, subtitle, buttonText, onBannerClick)
                        j2_2.c(composer, b3_2.e(modifierCompanion, 4f))
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1976791165)
                        composer.endReplaceGroup()
                    }
                    val issuedPainter = ComposeResources.painterResource(ViennaIconIds.vienna_icon_doc_verified, composer, 0)
                    val iconSurface = ViennaColors.iconSurface
                    val iconContent = ViennaColors.iconContent
                    val disabledSurface = ViennaColors.disabledSurface(composer)
                    val disabledContent = ViennaColors.disabledContent(composer)
                    val issuedIconColors = DefaultViennaSquircleColors(iconSurface, disabledSurface, iconContent, disabledContent)
                    val issuedIcon = CellIcon(issuedPainter, issuedIconColors, null, false, false, null, 56)
                    // The headline's second text is formatted from the policy_valid_until
                    // resource, with entity.endDate as its only argument.
                    val issuedTexts = HeadlineText(CellText(StringResources.stringResource(composer,
                            PrivilegeStrings.fenvero_valvinex_policy_issued)),
                            CellText(TextResources.formattedString(PrivilegeStrings.fenvero_valvinex_policy_valid_until,
                                    arrayOf<Any?>(entity.endDate), composer)))
                    val secondaryText = ViennaColors.secondaryText
                    val primaryText = ViennaColors.primaryText
                    CellKt.cell(issuedIcon, issuedTexts, null, null, false, false, null, null, null,
                            CellColorDefaults.colors(primaryText, 0L, secondaryText, 0L, 0L, 0L, composer, 58), composer, 0, 508)
                    val description = entity.description
                    val bodyStyle = (composer.consume(LocalViennaTypography) as ViennaTypography).body
                    val fillWidth = b3_2.d(modifierCompanion, 1.0f)
                    val smallGap = 12f
                    TextComposables.text(description, j2_2.n(fillWidth, 24f, smallGap), primaryText, 0, 0, 0, null, null, bodyStyle, composer, 48, 504)
                    val certificateTexts = LabelValueText(CellText(StringResources.stringResource(composer,
                            PrivilegeStrings.fenvero_valvinex_policy_certificate)),
                            CellText(entity.certificateNumber))
                    val copyPainter = ComposeResources.painterResource(ViennaIconIds.vienna_icon_copy, composer, 0)
                    val changedCopy = composer.changed(onAction) or composer.changed(entity)
                    var onCopy = composer.rememberedValue()
                    if (changedCopy || onCopy === empty) {
                        onCopy = CopyIssuedNumberLambda(onAction, entity, 2)
                        composer.updateRememberedValue(onCopy)
                    }
                    val onCopyClick = onCopy as Function0<*>
                    val copyTrailing = CellAction(null, copyPainter, onCopyClick, 8)
                    val cellPadding = 16f
                    // The certificate style gets cellPadding 16f in the first and third places of
                    // p2_2 and smallGap 12f in the other two. smallGap also sets the clip corner
                    // radius, the second value of j2_2.n on the certificate and on the
                    // description, so changing it moves all of these together.
                    val certificateStyle = CompactCellDefaults.style(p2_2(cellPadding, smallGap, cellPadding, smallGap), null, null, null, null, 0.0f, 0.0f, 0.0f, 16382)
                    val certificateColors = CellColorDefaults.colors(primaryText, 0L, secondaryText, 0L, 0L, secondaryText, composer, 26)
                    CompactCellKt.compactCell(certificateTexts, copyTrailing,
                            TestTagModifier.testTag(BackgroundModifiers.background(Clipping.clip(j2_2.n(modifierCompanion, 8f, smallGap), RoundedCornerShape(smallGap.dp)),
                                    iconSurface, rectangleShape),
                                    "best_doctor_certificate_component_tag"), false, false, null, null, certificateStyle, certificateColors, composer,
                            0, 120)
                    val detailsTitle = HeadlineText(CellText(model.insuranceDetailsTitle), null)
                    val detailsChevron = ComposeResources.painterResource(ViennaIconIds.vienna_icon_chevron, composer, 0)
                    val changedDetails = composer.changed(onAction)
                    var onDetails = composer.rememberedValue()
                    if (changedDetails || onDetails === empty) {
                        onDetails = CallbackLambda(11, onAction)
                        composer.updateRememberedValue(onDetails)
                    }
                    val onDetailsClick = onDetails as Function0<*>
                    val detailsTrailing = CellAction(null, detailsChevron, onDetailsClick, 8)
                    val changedDetailsCell = composer.changed(onAction)
                    var onDetailsCell = composer.rememberedValue()
                    if (changedDetailsCell || onDetailsCell === empty) {
                        onDetailsCell = CallbackLambda(12, onAction)
                        composer.updateRememberedValue(onDetailsCell)
                    }
                    CompactCellKt.compactCell(detailsTitle, detailsTrailing, null, false, false, null, onDetailsCell as Function0<*>, null,
                            CellColorDefaults.colors(primaryText, 0L, 0L, 0L, 0L, secondaryText, composer, 30), composer, 0, 188)
                    val optionsModifier = TestTagModifier.testTag(modifierCompanion, "best_doctor_medical_care_options_tag")
                    val optionsTitle = HeadlineText(CellText(model.conditionsTitle), null)
                    val optionsChevron = ComposeResources.painterResource(ViennaIconIds.vienna_icon_chevron, composer, 0)
                    val changedOptions = composer.changed(onAction)
                    var onOptions = composer.rememberedValue()
                    if (changedOptions || onOptions === empty) {
                        onOptions = CallbackLambda(13, onAction)
                        composer.updateRememberedValue(onOptions)
                    }
                    val onOptionsClick = onOptions as Function0<*>
                    val optionsTrailing = CellAction(null, optionsChevron, onOptionsClick, 8)
                    val optionsColors = CellColorDefaults.colors(primaryText, 0L, 0L, 0L, 0L, secondaryText, composer, 30)
                    val changedOptionsCell = composer.changed(onAction)
                    var onOptionsCell = composer.rememberedValue()
                    if (changedOptionsCell || onOptionsCell === empty) {
                        // The options row uses CallbackLambda(13) on its chevron and
                        // CallbackLambda(9) on the cell. The ids are not in call order, so match
                        // each one to its call site, not to a sequence.
                        onOptionsCell = CallbackLambda(9, onAction)
                        composer.updateRememberedValue(onOptionsCell)
                    }
                    CompactCellKt.compactCell(optionsTitle, optionsTrailing, optionsModifier, false, false, null, onOptionsCell as Function0<*>, null, optionsColors, composer, 384,
                            184)
                    j2_2.c(composer, b3_2.e(modifierCompanion, 188f))
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Branch 8 emits a sheet handle first, outside any node opened here. It then opens a
            // scrolling column holding a date range selector, which gets the weighted modifier,
            // range, the wrapped callback and resourceManager.
            8 -> {
                val range = first as StatementCreateState.StatementDateRange
                val onDateChange = second as Function2<*, *, *>
                val resourceManager = third as ResourceManager
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    SheetHandleKt.sheetHandle(null, 0L, composer, 0, 3)
                    val modifier = j2_2.k(BackgroundModifiers.verticalScroll(b3_2.c, BackgroundModifiers.rememberScrollState(0, composer, 1), false, 14))
                    val columnPolicy = z_2.a(i_2.c, start, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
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
                    val fillWidth = b3_2.d(modifierCompanion, 1.0f)
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    val weighted = fillWidth.then(z1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true))
                    // Only onDateChange is compared, because it is the only value
                    // DateRangeChangeLambda captures; range and resourceManager go straight to the
                    // selector on each pass.
                    val changedAction = composer.changed(onDateChange)
                    var onRangeChange = composer.rememberedValue()
                    // DateRangeChangeLambda wraps onDateChange and is rebuilt when
                    // composer.changed(onDateChange) returns true or the stored value is m.a.
                    if (changedAction || onRangeChange === empty) {
                        onRangeChange = DateRangeChangeLambda(6, onDateChange)
                        composer.updateRememberedValue(onRangeChange)
                    }
                    DateRangeSelectorKt.dateRangeSelector(weighted, range, onRangeChange as Function2<*, *, *>, resourceManager, composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Branch 9 opens its column first and emits the sheet handle inside it, followed by a
            // picker that gets range and two separate callbacks. Unlike branch 8, neither callback
            // is wrapped or remembered here.
            9 -> {
                val range = first as StatementCreateState.StatementDateRange
                val onFromChange = second as Function2<*, *, *>
                val onToChange = third as Function2<*, *, *>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier = j2_2.k(modifierCompanion)
                    val columnPolicy = z_2.a(i_2.c, start, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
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
                    SheetHandleKt.sheetHandle(null, 0L, composer, 0, 3)
                    DateRangePickerKt.dateRangePicker(range, onFromChange, onToChange, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            10 -> coloredIconBadge(p1, p2, p3)

            // Branch 11 shows BlockCardState.Content with both callbacks, a loader for Loading,
            // and nothing for Empty or any other state. No state throws here. Content gets
            // onDecline from third and onConfirm from second.
            11 -> {
                val state = first as BlockCardState
                val onDecline = third as Function0<*>
                val onConfirm = second as Function0<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (state is BlockCardState.Content) {
                        composer.startReplaceGroup(224245306)
                        BlockCardKt.blockCardContent(state, onDecline, onConfirm, composer, 0)
                        composer.endReplaceGroup()
                    } else if (state == BlockCardState.Loading) {
                        composer.startReplaceGroup(224462585)
                        // The loader receives b3_2.e with the fixed value 210f, not a value taken
                        // from the state.
                        LoadersKt.loader(b3_2.e(modifierCompanion, 210f), composer, 6)
                        composer.endReplaceGroup()
                    } else if (state == BlockCardState.Empty) {
                        composer.startReplaceGroup(224614950)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(224664271)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Ids 12 to 27 map one-to-one, in increasing order, onto the private methods. Each
            // method receives p1, p2 and p3 unchanged and casts its captured values itself.
            12 -> closeCardSheet(p1, p2, p3)
            13 -> policyFormStep(p1, p2, p3)
            14 -> animatedProductHistory(p1, p2, p3)
            15 -> updatingPassportSheet(p1, p2, p3)
            16 -> passportCardTitle(p1, p2, p3)
            17 -> updateMethodsContent(p1, p2, p3)
            18 -> searchFieldBackText(p1, p2, p3)
            19 -> operationTypeFilters(p1, p2, p3)
            20 -> belnoLorScreen(p1, p2, p3)
            21 -> sberQrScreen(p1, p2, p3)
            22 -> zalsaVanV2Screen(p1, p2, p3)
            23 -> subscribeScreen(p1, p2, p3)
            24 -> errorFooterButton(p1, p2, p3)
            25 -> pridaVexScreen(p1, p2, p3)
            26 -> selectAccountSheet(p1, p2, p3)
            27 -> thirdPersonValmeZa(p1, p2, p3)

            // Branch 28 passes the List, Context and Function1 from the components, with p1 as
            // FlowRowScope, to invokeFlowRowButtonsLambda. In the else branch the components go to
            // backButtonContent as first, third, second, which undoes the slot swap of the first
            // secondary constructor.
            28 -> invokeFlowRowButtonsLambda(first as List<*>, second as Context, third as Function1<*, *>, p1 as FlowRowScope, p2 as Composer,
                    p3 as Int)

            else -> backButtonContent(first as Function1<*, *>, third as Function0<*>, second as Function0<*>, p1 as AnimatedVisibilityScope,
                    p2 as Composer, p3 as Int)
        }
    }
}
