/*
 * Packs many unrelated callbacks into one class: the constructor stores a receiver and an id, and
 * invoke picks its branch by that id. Most branches cast the receiver to a view model or model and
 * pass it, with p1 as the Composer, to a single screen composable. The remaining branches first
 * check the changed bits in p2 and then either draw inline content or skip the group. Several of
 * those branches read state from a fragment's or activity's view model and wrap the content in
 * AppTheme. IiaGarneNixScreens.GarneNixScreen registers id 1 as its restart callback, so that
 * branch must keep calling GarneNixScreen.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.storefront.ui2

import accountclose.presentation.AccountCloseSuccessViewModel
import accountclose.presentation.CloseAccountViewModel
import accountclose.ui.AccountCloseScreen
import accountclose.ui.AccountCloseSuccessScreen
import accountcloseui.ConditionItem
import accruals.viewmodel.RemoveAccrualViewModel
import accrualsui.AccrualsContentLambda
import androidx.compose.foundation.layout.b3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import apptheme.AppTheme
import app.mirelix.setlimit.MireLixViewModel
import app.prinolin.MireLixHost
import app.presentation.CardShowcaseViewModel
import cardorder.showcase.ui.CardShowcaseScreens
import app.zalvoria.viewmodel.ClosingAccountConfirmationViewModel
import app.zalvoria.viewmodel.ClosingBrokerAccountViewModel
import app.mbb.purchase.CoverageViewModel
import app.coverage.MbbCoverageRoute
import bravitro.BraviTroEmailAskRoute
import bravitro.BraviTroEmailRoute
import app.bravitro.email.BraviTroEmailAskViewModel
import app.bravitro.email.BraviTroEmailViewModel
import app.core.baseevent.DissolveViewModel
import app.core.baseevent.DissolveWarningState
import melriren.viewmodel.EmailInputViewModel
import renrenia.IiaGarneNixDetailsViewModel
import app.core.viewevent.IxroLorViewModel
import app.keys.y24.FundSignScreens
import loandetails.ui.LoanListComposables
import loandetails.ui.LoanRemainingPaymentDetailsComposables
import app.talvonex.loan.LoanListViewModel
import testregistration.mainscreen.MainScreenEventHandler
import passportissuer.PassportIssuerSuggestionViewModel
import meldalia.replenishment.ProductsViewModel
import app.products.events.ProductsScreen
import invest.profiling.survey.ProfilingSurveyViewModel
import profilingsurveyui.ProfilingSurveyScreen
import app.qualification.QualificationExitConfirmViewModel
import app.qualification.QualificationInfoViewModel
import app.qualification.sign.QualificationExitDialog
import app.qualification.sign.QualificationInfoScreen
import cylafen.operations.DrawableIds
import ru.telvoro.accountclose.presentation.model.CloseAccountWithCardsState
import ru.telvoro.accruals.presentation.ui.activity.AccrualsActivity
import ru.telvoro.zalvoria.presentation.model.closingaccount.ClosingAccountConfirmationState
import ru.telvoro.zalvoria.presentation.model.closingaccount.ClosingBrokerAccountState
import ru.telvoro.zalvoria.presentation.ui.fragment.closeaccount.ClosingAccountConfirmationFragment
import ru.telvoro.zalvoria.presentation.ui.fragment.closeaccount.ClosingBrokerAccountFragment
import ru.telvoro.melriren.presentation.model.emailinput.EmailInputState
import ru.telvoro.melriren.presentation.ui.fragment.EmailInputBottomSheetFragment
import ru.telvoro.loandetails.presentation.model.LoanCardModel
import ru.telvoro.loandetails.presentation.model.LoanRemainingPaymentDetailsState
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.passportissuercode.SearchPassportIssuerSuggestionEvent
import ru.telvoro.sybeza.presentation.ui.fragment.searchfromdirectory.PassportIssuerSuggestionFragment
import ru.telvoro.calvaro.presentation.model.IiaGarneNixInfoModel
import ru.telvoro.uiv2.compose.promobanner.PromoBannerSize
import vienna.skeleton.SkeletonStyles
import skeleton.SkeletonItem
import skeleton.SkeletonList
import vienna.skeleton.SkeletonSingleModel
import vienna.skeleton.ViennaSkeletonListModel
import brideren.StatusItemIllustration
import garnenix.ui.ViennaComposables
import app.finpicker.ui2.SolroRaViewModel
import finpicker.solrora.ui.SolroRaComposables
import testregistration.TestScreen
import app.cache.state.q_2
import app.ui.warning.WarningScreens
import app.bundle.BundleFactory

/** Two-argument callback whose body is selected by [id]. */
class IiaGarneNixLambda(
    val receiver: Any?,
    val id: Int
) : (Any?, Any?) -> Unit {

    // The middle argument is not used.
    constructor(receiver: Any?, ignoredFlags: Int, id: Int) : this(receiver, id)

    /**
     * The id chooses both the expected receiver type and the meaning of p1 and p2. A receiver of
     * any other type fails the cast with a ClassCastException. p2 is read only in branches 8, 11,
     * 13, 15, 16, 24 and 27. Elsewhere it is ignored, and the target gets k_2.w(1) instead of any
     * caller flags.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (id) {
            0 -> {
                val model = receiver as IiaGarneNixInfoModel
                val composer = p1 as Composer
                ViennaComposables.GarneNixInfoScreen(model, composer, k_2.w(1))
            }
            1 -> {
                val viewModel = receiver as IiaGarneNixDetailsViewModel
                val composer = p1 as Composer
                // GarneNixScreen's restart callback lands here. The changed value it hands to the
                // three-argument constructor is not stored, so this call passes k_2.w(1) instead
                // of those bits.
                IiaGarneNixScreens.GarneNixScreen(viewModel, composer, k_2.w(1))
            }
            2 -> {
                val viewModel = receiver as BraviTroEmailAskViewModel
                val composer = p1 as Composer
                BraviTroEmailAskRoute(viewModel, composer, k_2.w(1))
            }
            3 -> {
                val viewModel = receiver as BraviTroEmailViewModel
                val composer = p1 as Composer
                BraviTroEmailRoute(viewModel, composer, k_2.w(1))
            }
            4 -> {
                val fragment = receiver as PassportIssuerSuggestionFragment
                // This branch draws nothing. p1 holds the issuer code text and p2 is unused. Each
                // call sends exactly one IssuerTextChanged event carrying that text to the
                // fragment's view model.
                val formattedCode = p1 as String
                (fragment.viewModelLazy.value as PassportIssuerSuggestionViewModel)
                    .perform(SearchPassportIssuerSuggestionEvent.IssuerTextChanged(formattedCode))
            }
            5 -> {
                val viewModel = receiver as ProfilingSurveyViewModel
                val composer = p1 as Composer
                ProfilingSurveyScreen(viewModel, composer, k_2.w(1))
            }
            6 -> {
                val handler = receiver as MainScreenEventHandler
                val composer = p1 as Composer
                TestScreen(handler, composer, k_2.w(1))
            }
            7 -> {
                val viewModel = receiver as MireLixViewModel
                val composer = p1 as Composer
                MireLixHost.MireLixRoute(viewModel, composer, k_2.w(1))
            }
            8 -> {
                val fragment = receiver as EmailInputBottomSheetFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                // The body runs when the low two bits of changed are anything but 2. For example,
                // changed = 3 gives 3 != 2, which is true. With changed = 2 the test is false, and
                // shouldExecute decides from changed and 1, which is 0.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // EmailInputState() is supplied as the starting value for the view model's
                    // state. The resulting holder is handed, with the fragment in front, to
                    // ScreenContentLambda id 11, which becomes AppTheme's content slot.
                    val state = w2.a_2.s(
                        (fragment.viewModelLazy.value as EmailInputViewModel).state(),
                        EmailInputState(),
                        composer,
                        0
                    )
                    AppTheme(
                        null, null, 0.0f,
                        q_2.d(1957223538, ScreenContentLambda(11, fragment, state), composer),
                        composer, 3072, 7
                    )
                } else {
                    // Reached only when composer.shouldExecute returns false for the bits above.
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val viewModel = receiver as CardShowcaseViewModel
                val composer = p1 as Composer
                CardShowcaseScreens.CardShowcaseScreen(viewModel, composer, k_2.w(1))
            }
            10 -> {
                val viewModel = receiver as ProductsViewModel
                val composer = p1 as Composer
                ProductsScreen.route(viewModel, composer, k_2.w(1))
            }
            11 -> {
                // Builds a skeleton placeholder sized from the banner size. Horizontal and
                // vertical padding become paddings, dpSize supplies width and height, and
                // cornerRadius is passed through unchanged.
                val size = receiver as PromoBannerSize
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val paddings = p52.a_2.K(size.horizontalPadding, size.verticalPadding.value)
                    val width = d5.g_2.d(size.dpSize)
                    val boxedWidth = d5.e_2(width)
                    // A width that is not positive is passed on as absent.
                    val skeletonWidth = if (d5.e_2.a(width, 0) > 0) boxedWidth else null
                    val height = d5.g_2.c(size.dpSize)
                    val cornerRadius = size.cornerRadius
                    val colors = SkeletonStyles.createSkeletonStyle(0L, 0L, composer, 3)
                    // The single-item model is rebuilt from the current size values each time this
                    // branch runs. Nothing is cached between compositions.
                    SkeletonItem(
                        SkeletonSingleModel(paddings, skeletonWidth, height, cornerRadius, colors, false, false),
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                val viewModel = receiver as SolroRaViewModel
                val composer = p1 as Composer
                SolroRaComposables.SolroRaScreen(viewModel, composer, k_2.w(1))
            }
            13 -> {
                val model = receiver as ViennaSkeletonListModel
                val composer = p1 as Composer
                val changed = p2 as Int
                // The operands of the final and are swapped compared with the other branches, but
                // the value is the same. When the check passes, the whole ViennaSkeletonListModel
                // goes straight to SkeletonList.
                if (composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                    SkeletonList(model, null, composer, 0, 2)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> {
                val model = receiver as SkeletonSingleModel
                val composer = p1 as Composer
                SkeletonItem(model, composer, k_2.w(1))
            }
            15 -> {
                val fragment = receiver as ClosingAccountConfirmationFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Unlike branch 8, no starting state is passed here. The collected value is
                    // cast to ClosingAccountConfirmationState, so a view model emitting another
                    // type fails at this cast. The state then goes before the fragment in
                    // ScreenContentLambda id 15, the reverse of branch 8's order.
                    val confirmationState = w2.a_2.r(
                        (fragment.viewModelLazy.value as ClosingAccountConfirmationViewModel).state(),
                        composer
                    ).value as ClosingAccountConfirmationState
                    AppTheme(
                        null, null, 0.0f,
                        q_2.d(-219470493, ScreenContentLambda(15, confirmationState, fragment), composer),
                        composer, 3072, 7
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            16 -> {
                val fragment = receiver as ClosingBrokerAccountFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Mirrors branch 15 for the broker account. The collected value must be a
                    // ClosingBrokerAccountState, and it goes before the fragment in
                    // ScreenContentLambda id 16.
                    val accountState = w2.a_2.r(
                        (fragment.viewModelLazy.value as ClosingBrokerAccountViewModel).state(),
                        composer
                    ).value as ClosingBrokerAccountState
                    AppTheme(
                        null, null, 0.0f,
                        q_2.d(1802774847, ScreenContentLambda(16, accountState, fragment), composer),
                        composer, 3072, 7
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            17 -> {
                val viewModel = receiver as LoanListViewModel
                val composer = p1 as Composer
                LoanListComposables.LoanListScreen(viewModel, composer, k_2.w(1))
            }
            18 -> {
                val model = receiver as LoanCardModel
                val composer = p1 as Composer
                LoanListComposables.LoanCard(model, composer, k_2.w(1))
            }
            19 -> {
                val content = receiver as LoanRemainingPaymentDetailsState.CspLoanContent
                val composer = p1 as Composer
                LoanRemainingPaymentDetailsComposables.CspLoanItems(content, composer, k_2.w(1))
            }
            20 -> {
                val viewModel = receiver as CoverageViewModel
                val composer = p1 as Composer
                MbbCoverageRoute(viewModel, composer, k_2.w(1))
            }
            21 -> {
                val viewModel = receiver as CloseAccountViewModel
                val composer = p1 as Composer
                AccountCloseScreen.AccountCloseAltRoute(viewModel, composer, k_2.w(1))
            }
            22 -> {
                val viewModel = receiver as AccountCloseSuccessViewModel
                val composer = p1 as Composer
                AccountCloseSuccessScreen.AccountCloseSuccessRoute(viewModel, composer, k_2.w(1))
            }
            23 -> {
                val model = receiver as CloseAccountWithCardsState.ConditionModel
                val composer = p1 as Composer
                ConditionItem(model, composer, k_2.w(1))
            }
            24 -> {
                val activity = receiver as AccrualsActivity
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Unlike branches 15 and 16, the state holder itself is passed on rather than
                    // its value. The reading of the value therefore happens inside
                    // AccrualsContentLambda id 2.
                    val state = w2.a_2.r((activity.viewModelLazy.value as RemoveAccrualViewModel).state(), composer)
                    AppTheme(
                        null, null, 0.0f,
                        q_2.d(177866333, AccrualsContentLambda(2, activity, state), composer),
                        composer, 3072, 7
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            25 -> {
                val viewModel = receiver as IxroLorViewModel
                val composer = p1 as Composer
                FundSignScreens.SignRoute(viewModel, composer, k_2.w(1))
            }
            26 -> {
                val viewModel = receiver as DissolveViewModel
                val composer = p1 as Composer
                WarningScreens.showForViewModel(viewModel, composer, k_2.w(1))
            }
            27 -> {
                val warning = receiver as DissolveWarningState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Draws the warning illustration with the disable-warning drawable. Title and
                    // description are taken directly from the DissolveWarningState receiver.
                    val modifier = b3_2.d(Modifier, 1.0f)
                    StatusItemIllustration(
                        BundleFactory.painterResource(DrawableIds.rcoperations_ic_disable_warning, composer, 0),
                        modifier,
                        warning.title,
                        warning.description,
                        null, 0L, null, composer, 24632, 224
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            28 -> {
                val viewModel = receiver as QualificationExitConfirmViewModel
                val composer = p1 as Composer
                QualificationExitDialog.ExitDialog(viewModel, composer, k_2.w(1))
            }
            else -> {
                // The else branch handles every id not listed above, including anything below 0 or
                // above 28. Such ids all draw the qualification info screen.
                val viewModel = receiver as QualificationInfoViewModel
                val composer = p1 as Composer
                QualificationInfoScreen.InfoScreen(viewModel, composer, k_2.w(1))
            }
        }
    }
}
