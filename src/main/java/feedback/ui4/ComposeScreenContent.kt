/*
 * Turns one integer kind and one payload into one callable object with two arguments, so a single
 * class can stand in for many different screen bodies and callbacks. On each call, invoke branches
 * on kind, casts payload to the type that kind expects, and in most kinds treats p1 as the Compose
 * Composer and p2 as the changed-flags Int. Most kinds hand the payload straight to a screen or
 * widget function. Kinds 0, 8, 12, 21 and 27 build their content inline and skip it when Compose
 * allows. Kinds 5, 16 and 18 are plain callbacks rather than content, and kind 16 is the only one
 * whose result is not Unit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package feedback.ui4

import accountclose4.CloseReasonViewModel
import accountclose4.WhyCloseViewModel
import sydetia.ui.CloseReasonScreenKt
import sydetia.ui.WhyCloseScreenKt
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Modifier
import app.budget.BudgetStringIds
import app.budget.ui2.AddCategoryContent
import app.budget.ui2.AmountInputKt
import app.budget.ui2.BudgetCreateContent
import app.budget.ui2.BudgetDetailsComponents
import app.budget.ui2.CategoryAmountScreenKt
import app.budget.ui2.OtherCategoriesContent
import app.budget.viewmodel.AddCategoryViewModel
import app.budget.viewmodel.AmountInputViewModel
import app.budget.viewmodel.BudgetCreateViewModel
import app.budget.viewmodel.BudgetDetailsViewModel
import app.budget.viewmodel.CategoryAmountViewModel
import app.budget.viewmodel.OtherCategoriesViewModel
import app.bundle.BundleFactory
import app.compose.elverio.ElveRioContentKt
import app.compose.elverio.ElveRioScreenKt
import app.compose.label.DigestScreenKt
import renrenia.RenreNiaWidgetViewModel
import renrenia.IiaGarneNixViewModel
import bravitro.cert.DigitalRubPassInputViewModel
import bravitro.cert.BraviTroPasswordViewModel
import app.dynamictext.DynamicUiScreens
import app.dynamicui.DynamicViewModel
import app.events5.RefillViewModel
import app.alleto.BrineZoComposables
import app.navbar.NavBarCollapsableText
import app.navbar.NavBarLayouts
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.lanroria.LanroRiaStrings
import app.outline.ForecastWidgetKt
import app.outline.IiaGarneNixWidgetKt
import app.outline.OutlineContentKt
import app.resources8.ViennaIconIds
import app.squircle.compose.DefaultViennaSquircleColors
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors
import app.ui.compose11.AnnotatedText
import app.ui.compose17.AccountRecoveryStubKt
import app.ui.compose17.DigitalRubPassInputKt
import app.ui.pin.BaseFragment
import app.ui.pin.TextBoundaryUtils
import theme.ColorTokens
import app.ui.theme2.ViennaTypography
import app.ui.theme2.LocalViennaTypography
import app.utils.StringResources
import brinezo.BrineZoViewModel
import geometry.OffsetMath
import u94.IiaRefillScreens
import app.coroutines.tasks.ElveRioViewModel
import privilege.digest.DigestViewModel
import selection.SelectionChecks
import selection.Tracker
import app.belvetro.BraviTroTestScreen
import brideren.IconSquircle
import brideren.StatusItemComposables
import ru.telvoro.budget.presentation.model.budgetcreate.BudgetCreateState
import ru.telvoro.digitalrublepassword.presentation.model.BraviTroAccountRecoveryModel
import ru.telvoro.dalvaro.presentation.navigation.Route.TestFeatureType
import ru.telvoro.lanroria.presentation.model.status.CheckingScreenModel
import ru.telvoro.pelbezo.presentation.model.PelbeZoState
import ru.telvoro.tellarex.presentation.view.CommonPropositionDetailsView
import ru.telvoro.torravan.presentation.ui.fund.details.dynamics.FundDynamicsFragment
import ru.telvoro.calvaro.domain.entity.OutlineEntity
import ru.telvoro.securebankmoneyblock.presentation.model.elverio.ElveRioState

/**
 * Both fields are fixed at construction, and kind alone decides how payload and the two call
 * arguments are read, so a kind paired with a payload of another type fails with
 * ClassCastException on the first call rather than at construction.
 */
class ComposeScreenContent(
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {

    // The second argument is ignored.
    constructor(payload: Any?, ignored: Int, kind: Int) : this(payload, kind)

    /**
     * The meaning of p1 and p2 depends on kind: Composer and Int flags for composable kinds,
     * SaverScope and Long for kind 16, and an OffsetMath in p2 for kind 18; the screen-delegating
     * kinds read only p1 and ignore p2.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val state = payload as PelbeZoState.ScreenState.NoBackupManagerContentState
                val composer = p1 as Composer
                val changed = p2 as Int
                // Standard Compose skip check: the low two bits of changed equal to 2 mean the
                // parameters are reported unchanged, and if the composer also agrees, the body is
                // skipped and skipToGroupEnd keeps the slot table aligned.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    managerHeader(state.managerPhotoUrl, state.unavailMessage, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Each one-line composable kind forwards only the Composer and leaves the skip
            // decision to the called screen, which is why p2 is not read here.
            1 -> DynamicUiScreens.renderViewModel(payload as DynamicViewModel, p1 as Composer, k_2.w(1))
            2 -> DigestScreenKt.DigestScreen(payload as DigestViewModel, p1 as Composer, k_2.w(1))
            3 -> ElveRioContentKt.BulletList(payload as ElveRioState.Content, p1 as Composer, k_2.w(1))
            4 -> ElveRioScreenKt.ElveRioScreenForViewModel(payload as ElveRioViewModel, p1 as Composer, k_2.w(1))
            // Kind 5 ignores both call arguments and only triggers the error display on the view.
            5 -> (payload as CommonPropositionDetailsView).showError()
            6 -> CloseReasonScreenKt.CloseReasonScreen(payload as CloseReasonViewModel, p1 as Composer, k_2.w(1))
            7 -> WhyCloseScreenKt.WhyCloseScreen(payload as WhyCloseViewModel, p1 as Composer, k_2.w(1))
            8 -> {
                val fragment = payload as FundDynamicsFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                val UIS_FACTORY = FundDynamicsFragment.ADAPTER_FACTORY

                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The safe-call chain yields the empty string when portfolio, accounts or the
                    // first account's id is null, but an accounts list that is present and empty
                    // makes first() throw NoSuchElementException.
                    fragment.goalsActions.openGoalDetails(
                        fragment.fundDetails.value.portfolio?.accounts?.first()?.id ?: "",
                        composer
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            9 -> OtherCategoriesContent.OtherCategories(payload as OtherCategoriesViewModel, p1 as Composer, k_2.w(1))
            10 -> AmountInputKt.AmountInput(payload as AmountInputViewModel, p1 as Composer, k_2.w(1))
            11 -> AddCategoryContent.AddCategory(payload as AddCategoryViewModel, p1 as Composer, k_2.w(1))
            12 -> {
                val budgetCreteState = payload as BudgetCreateState
                val footer = p1 as Composer
                val changed = p2 as Int

                if (footer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Only create mode shows the hint; in edit mode nothing is drawn.
                    if (!budgetCreteState.isEditMode) {
                        // Each branch opens a replace group with its own key, so switching between
                        // create and edit mode replaces the hint's slots instead of mismatching
                        // them with the other branch.
                        footer.startReplaceGroup(-1029254567)
                        // --- Budget create button hint ---
                        val hint = StringResources.getString(footer, BudgetStringIds.budget_create_button_hint)
                        // The caption style comes from the typography provided through
                        // LocalViennaTypography at this point in the tree, so a different theme
                        // provider above changes the hint's look.
                        val style = (footer.consume(LocalViennaTypography) as ViennaTypography).caption
                        val color = ColorTokens.textSecondary(footer)
                        StringResources.Text(
                            hint, b3_2.d(Modifier, 1.0f), color, 3, 0, 0, null, null, style, footer, 48, 496
                        )
                        footer.endReplaceGroup()
                    } else {
                        // The empty group in edit mode keeps the group structure the same shape in
                        // both branches.
                        footer.startReplaceGroup(-1028859875)
                        footer.endReplaceGroup()
                    }
                } else {
                    footer.skipToGroupEnd()
                }
            }
            13 -> BudgetDetailsComponents.BudgetDetails(payload as BudgetDetailsViewModel, p1 as Composer, k_2.w(1))
            14 -> CategoryAmountScreenKt.CategoryAmountScreen(payload as CategoryAmountViewModel, p1 as Composer, k_2.w(1))
            15 -> BudgetCreateContent.BudgetCreate(payload as BudgetCreateViewModel, p1 as Composer, k_2.w(1))
            16 -> {
                val selectable = payload as SelectionRegistrar
                val saver = p1 as SaverScope
                val value = p2 as Long
                // Kind 16 returns the Long unchanged only when the registrar reports a selection
                // for it, and null otherwise; the SaverScope is cast but not otherwise used.
                return if (SelectionChecks.hasSelection(selectable, value)) value else null
            }
            17 -> TextBoundaryUtils.TextBoundary(payload as Tracker, p1 as Composer, k_2.w(1))
            // The OffsetMath is unwrapped to its packed Long before being handed to the drag
            // observer, so p1 is never read for this kind.
            18 -> (payload as TextDragObserver).b((p2 as OffsetMath).packedValue)
            19 -> (payload as BaseFragment).Content(p1 as Composer, k_2.w(1))
            20 -> BrineZoComposables.BrineZo(payload as BrineZoViewModel, p1 as Composer, k_2.w(1))
            21 -> {
                val checkingData = payload as CheckingScreenModel
                val tagFooter = p1 as Composer
                val changed = p2 as Int

                if (tagFooter.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // When the model has no display comment, the subtitle falls back to the
                    // checking-description string; a non-null comment is shown as is.
                    var topBarTitle = checkingData.displayComment
                    if (topBarTitle == null) {
                        // The two branches open groups with different keys, and the single
                        // endReplaceGroup after the if/else closes whichever one was opened, so
                        // the string lookup in the null branch lives in its own group.
                        tagFooter.startReplaceGroup(359767181)
                        topBarTitle = StringResources.getString(
                            tagFooter,
                            LanroRiaStrings.lanroria_status_checking_description
                        )
                    } else {
                        tagFooter.startReplaceGroup(359766251)
                    }
                    tagFooter.endReplaceGroup()

                    // The same title string fills both forms of the collapsible text, so the title
                    // reads the same whether the nav bar is expanded or collapsed.
                    val title = NavBarCollapsableText(
                        AnnotatedText(
                            StringResources.getString(tagFooter, LanroRiaStrings.lanroria_status_checking_title)
                        ),
                        AnnotatedText(
                            StringResources.getString(tagFooter, LanroRiaStrings.lanroria_status_checking_title)
                        )
                    )
                    // The subtitle also uses one text for both forms, taken from the display
                    // comment or its fallback.
                    val subtitle = NavBarCollapsableText(
                        AnnotatedText(topBarTitle),
                        AnnotatedText(topBarTitle)
                    )
                    val navBarTitle = TitleFirstTextContainer(title, null, subtitle)
                    val smallGap = ViennaDefaults.smallGap
                    val padding = 24f

                    // Only the title container and the container style are supplied; every other
                    // nav bar slot is passed as null or false.
                    NavBarLayouts.NavBar(
                        navBarTitle,
                        null, null, null, null, null, null, false, null,
                        ViennaDefaults.containerStyle(
                            0L, p2_2(padding, padding, padding, 0f), null, 0L, null, 0L, null, 0L, 0.0f, 0.0f,
                            null, null, 0, tagFooter, 524285
                        ),
                        tagFooter, 48, 1020
                    )
                } else {
                    tagFooter.skipToGroupEnd()
                }
            }

            22 -> ForecastWidgetKt.ForecastWidget(payload as RenreNiaWidgetViewModel, p1 as Composer, k_2.w(1))
            23 -> IiaGarneNixWidgetKt.IiaGarneNixWidget(payload as IiaGarneNixViewModel, p1 as Composer, k_2.w(1))
            24 -> OutlineContentKt.OutlineContent(payload as OutlineEntity, p1 as Composer, k_2.w(7))
            25 -> DigitalRubPassInputKt.DigitalRubPassInput(payload as DigitalRubPassInputViewModel, p1 as Composer, k_2.w(1))
            26 -> AccountRecoveryStubKt.AccountRecoveryStub(payload as BraviTroPasswordViewModel, p1 as Composer, k_2.w(1))
            27 -> {
                val recoveryModel = payload as BraviTroAccountRecoveryModel
                val composer = p1 as Composer
                val changed = p2 as Int

                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = b3_2.d(Modifier, 1.0f)
                    // Each colour is read from the theme tokens separately, in the order
                    // background, tint, pressed background, pressed tint.
                    val icon = BundleFactory.iconPainter(ViennaIconIds.vienna_icon_doc_sign_remove, composer, 0)
                    val background = ColorTokens.iconBackground(composer)
                    val tint = ColorTokens.iconTint(composer)
                    val backgroundPressed = ColorTokens.iconBackgroundPressed(composer)
                    val tintPressed = ColorTokens.iconTintPressed(composer)
                    StatusItemComposables.StatusItem(
                        modifier,
                        IconSquircle(icon, DefaultViennaSquircleColors(background, backgroundPressed, tint, tintPressed)),
                        StringResources.getString(composer, recoveryModel.title),
                        StringResources.getString(composer, recoveryModel.subtitle),
                        null, null, null, composer, 6, 112
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 28 is the last explicit case; any other value, including a negative one or one
            // above 28, goes to the test feature screen and must come with a TestFeatureType
            // payload.
            28 -> IiaRefillScreens.IiaRefillScreen(payload as RefillViewModel, p1 as Composer, k_2.w(1))
            else -> BraviTroTestScreen.TestFeatureScreen(payload as TestFeatureType, p1 as Composer, k_2.w(1))
        }
        // Every branch except kind 16 ends here, so callers get Unit for content and for the
        // callbacks of kinds 5 and 18.
        return Unit
    }
}
