/*
 * Renders one of thirty Compose screens or widgets, or runs one plain callback, chosen by the
 * integer kind fixed at construction, with target cast to the type that branch needs. In
 * composable branches p1 is the Composer. Most of them hand it straight to a screen function
 * together with target. Branches 0, 2, 6, 9, 18 and 22 also read p2 as the changed-flags Int and
 * call skipToGroupEnd when the composer decides the body can be skipped. Branches 6 and 9 keep a
 * lambda in the composer's remembered slot, so recompositions reuse it while its input stays the
 * same.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package banners2

import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.j_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory

import amountfilter.AmountFilterViewModel

import amountfilterscreens.AmountFilterScreens


import app.ui.binding7.UiUtils

import biometricswelcome.BiometricsWelcomeScreens
import app.compose.screens8.BiometricsWelcomeViewModel

import capturelambdas.CapturingLambdaDispatcher

import melrinex.cashback.CardAdvantagesViewModel
import melrinex.cashback.CardSelectionViewModel
import melrinex.cashback.CashbackDetailsViewModel
import melrinex.cashback.CashbackViewModel

import cashbackscreens.AdvantagesSheets
import cashback.ui3.CashbackComponents
import cashbackscreens.CashbackScreens
import cashbackscreens.OfferIcons

import app.zalnelix.HowToTelsaTroViewModel

import debtstructurescreens.HowToDebtScreens


import app.kyc.status.PersonalInfoViewModel
import app.kyc.status.ResultViewModel
import app.kyc.status.VerificationBottomViewModel

import kyc.result.ui.ResultScreens
import kyc.result.ui.VerificationBottomScreens

import app.country.LogTag

import app.cashback.state.OfferIcon

import ownerinfolambdas.OwnerInfoLambdaDispatcher

import ownerinfo.DefaultState

import personalinfoscreens.PersonalInfoScreens

import app.bradefen.RefillFromBrokerViewModel

import refillfrombrokerscreens.RefillFromBrokerScreens

import ru.telvoro.ixtario.presentation.ui.fragment.common.BrokerSurveyQuestionsFragment
import ru.telvoro.kyc.presentation.model.result.ResultState
import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.presentation.ui.ownerinfo.OwnerInfoFragment
import ru.telvoro.lanroria.presentation.viewmodel.ownerinfo.OwnerInfoState
import ru.telvoro.alledex.presentation.model.ResultScreenModel
import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenChangeState
import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenState
import ru.telvoro.alrazo.compose.widget.bannerscommon.v1.ViennaBannersClosableStyle

import gardelio.viewmodel.AlleVoViewModel

import savingaccountscreens.TariffScreens

import app.presenter.SetupLastStepViewModel
import app.presenter.SetupLastStepWarningViewModel
import app.presenter.TurnOffTordeFenViewModel
import app.presenter.TurnOffSheetViewModel

import tordefen.setup.ui.SetupLastStepScreens
import tordefen.setup.ui.SetupLastStepWarningScreen

import tordefen.turnoff.ui.TurnOffTordeFenContent
import tordefen.turnoff.ui.TurnOffTordeFenHost

import statecollection.StateCollectors

import alledex.ui.ResultScreen

import alledex.viewmodel.ResultScreenViewModel

import app.survey.event.ClickOnAnswerFilledQuestion

import cytelix.amountchange.BrisaFenChangeSuccessViewModel
import cytelix.amountchange.BrisaFenChangeVerifyViewModel
import cytelix.amountchange.BrisaFenChangeViewModel
import cytelix.amountchange.BrisaFenViewModel
import cytelix.amountchange.ChangeRequiredViewModel

import trusthandres.Strings

import brisafen.ui.BrisaFenChangeContent
import brisafen.ui.BrisaFenChangeSuccessContent
import brisafen.ui.BrisaFenChangeVerifyContent
import trusthandscreens.BrisaFenContent
import trusthandscreens.ChangeRequiredContent

import app.utils.StringResources

import app.resources8.ViennaIconIds

import viennatips.ViennaTips
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.viewModelFactory

import androidx.lifecycle.viewmodel.CreationExtras
import app.compose9.ViewModelStoreOwners
import app.brokerage.TestTagModifier

/**
 * Runs one of several composable or callback bodies, selected by [kind], for the captured [target].
 */
class ComposeLambdaDispatcher(
    val target: Any,
    val kind: Int,
) : Function2<Any, Any, Unit> {

    /**
     * Secondary constructor that drops its middle argument, so ComposeLambdaDispatcher(x, 5, 3)
     * behaves exactly like ComposeLambdaDispatcher(x, 3).
     */
    constructor(target: Any, ignored: Int, kind: Int) : this(target, kind)

    /**
     * The suppression covers the generic casts to Function1 in branches 6 and 9. Plain casts such
     * as target as ResultViewModel still throw ClassCastException at run time when kind and the
     * target's type do not match.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any, p2: Any) {
        // kind never changes after construction, so every call on one instance takes the same
        // branch. Values 0 to 28 each have their own branch, and any other value, such as 29 or
        // -1, falls through to the else branch.
        when (kind) {
            // Here p2 carries the changed flags. For changed = 2 the low two bits equal 2, so
            // false is passed and shouldExecute may let the body be skipped. For changed = 0 or 1
            // the first argument is true and the body runs. A skipped body must still call
            // skipToGroupEnd so the composer stays aligned with the groups it stored earlier.
            0 -> {
                val style = target as ViennaBannersClosableStyle
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Only closeIcon is read from the style. The null second argument and the
                    // trailing 8 and 2 go to ContainerCell as given.
                    UiUtils.ContainerCell(style.closeIcon, null, composer, 8, 2)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Branches of this shape ignore p2 and pass k_2.w(1) as the last argument instead of
            // caller flags. The same pattern of target plus composer repeats for kinds 3, 4, 5, 8,
            // 10 to 17, 19 to 21, 23 to 28 and the else branch.
            1 -> {
                val vm = target as ResultViewModel
                ResultScreens.resultScreen(vm, p1 as Composer, k_2.w(1))
            }
            2 -> {
                val state = target as ResultState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The result content gets a modifier built from j_2.b and b3_2.d with 1.0f,
                    // then tagged with kyc_result_title. The model itself comes from the captured
                    // ResultState.
                    ResultScreens.resultModelContent(
                        state.model,
                        TestTagModifier.testTag(b3_2.d(j_2.b, 1.0f), "kyc_result_title"),
                        composer,
                        48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val vm = target as VerificationBottomViewModel
                VerificationBottomScreens.verificationBottomScreen(vm, p1 as Composer, k_2.w(1))
            }
            4 -> {
                val vm = target as SetupLastStepViewModel
                SetupLastStepScreens.lastStepScreen(vm, p1 as Composer, k_2.w(1))
            }
            5 -> {
                val vm = target as SetupLastStepWarningViewModel
                SetupLastStepWarningScreen.SetupLastStepWarning(vm, p1 as Composer, k_2.w(1))
            }
            6 -> {
                val model = target as ResultScreenModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // A new CapturingLambdaDispatcher(model, 26) is built only when
                    // composer.changed(model) is true or the value from composer.rememberedValue() is Composer.Empty. Otherwise
                    // the earlier instance is reused as the factory block.
                    val modelChanged = composer.changed(model)
                    var remembered = composer.rememberedValue()
                    if (modelChanged || remembered === Composer.Empty) {
                        remembered = CapturingLambdaDispatcher(model, 26)
                        composer.updateRememberedValue(remembered)
                    }
                    // The remembered value is used as a one-argument block. The initializer below
                    // calls it with the CreationExtras and casts what it returns to
                    // ResultScreenViewModel.
                    val factoryBlock = remembered as Function1<Any?, Any?>
                    // The owner comes from the current composition. If none was provided, this
                    // branch fails with IllegalStateException rather than building a view model
                    // with no store.
                    val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    // ResultScreenViewModel is requested from the owner's store through a factory
                    // whose only initializer runs the remembered block. The extras are the owner's
                    // defaults when it implements HasDefaultViewModelProviderFactory, and
                    // CreationExtras.Empty otherwise.
                    val viewModel = jf5.e_2.d0(
                        ResultScreenViewModel::class,
                        owner,
                        null,
                        viewModelFactory { addInitializer(ResultScreenViewModel::class) { (factoryBlock as (CreationExtras) -> Any?)(this) as ResultScreenViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) {
                            owner.defaultViewModelCreationExtras
                        } else {
                            CreationExtras.Empty
                        },
                        composer
                    ) as ResultScreenViewModel
                    ResultScreen.ResultScreenContent(viewModel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // This branch is not composable. p1 is the answer index and p2 the text given for it,
            // wrapped in ClickOnAnswerFilledQuestion and passed to the fragment's view model.
            7 -> {
                val fragment = target as BrokerSurveyQuestionsFragment
                val index = p1 as Int
                val textAnswer = p2 as String
                fragment.viewModel.onEvent(ClickOnAnswerFilledQuestion(index, textAnswer))
            }
            8 -> {
                val logTag = target as LogTag
                logTag.Content(p1 as Composer, k_2.w(1))
            }
            9 -> {
                val owner = target as OwnerInfoFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Reads the fragment view model's LiveData through StateCollectors. The cast
                    // fails if the held value is not an OwnerInfoState.
                    val state = StateCollectors.rememberLiveDataState(owner.viewModel.state(), composer).value as OwnerInfoState
                    // As in branch 6, the event dispatcher is rebuilt only when composer.changedInstance(owner)
                    // is true or the stored value is Composer.Empty.
                    val ownerChanged = composer.changedInstance(owner)
                    var remembered = composer.rememberedValue()
                    if (ownerChanged || remembered === Composer.Empty) {
                        remembered = OwnerInfoLambdaDispatcher(owner, 6)
                        composer.updateRememberedValue(remembered)
                    }
                    // GenderField receives this lambda, so its events go to the
                    // OwnerInfoLambdaDispatcher bound to this fragment.
                    val onActionsEvent = remembered as Function1<Any?, Any?>
                    // Only DefaultState shows the gender field, and other states render nothing.
                    // Each side opens with its own constant in composer.startReplaceGroup and closes with
                    // composer.endReplaceGroup, so the calls stay paired whichever side runs.
                    if (state is DefaultState) {
                        composer.startReplaceGroup(177075566)
                        val formModel = state.ownerInfoFormModel
                        // The cast allows null. With no gender set, gender?.name yields null
                        // instead of throwing, and findOrNull is called with null.
                        val gender = formModel.gender.value as FullFormEntity.Person.Gender?
                        owner.GenderField(
                            FullFormEntity.Person.Gender.findOrNull(gender?.name),
                            formModel.gender.errorText(),
                            onActionsEvent,
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(177397501)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            10 -> {
                val vm = target as AmountFilterViewModel
                AmountFilterScreens.AmountFilterScreen(vm, p1 as Composer, k_2.w(1))
            }
            11 -> {
                val vm = target as RefillFromBrokerViewModel
                RefillFromBrokerScreens.route(vm, p1 as Composer, k_2.w(1))
            }
            12 -> {
                val icon = target as OfferIcon
                OfferIcons.OfferIconContent(icon, p1 as Composer, k_2.w(1))
            }
            13 -> {
                val vm = target as CashbackDetailsViewModel
                CashbackScreens.CashbackAdvantagesScreen(vm, p1 as Composer, k_2.w(1))
            }
            14 -> {
                val vm = target as CardAdvantagesViewModel
                AdvantagesSheets.AdvantagesSheet(vm, p1 as Composer, k_2.w(1))
            }
            15 -> {
                val vm = target as CardSelectionViewModel
                CashbackScreens.CashbackAllCardsScreen(vm, p1 as Composer, k_2.w(1))
            }
            16 -> {
                val vm = target as CashbackViewModel
                CashbackComponents.CashbackScreen(vm, p1 as Composer, k_2.w(1))
            }
            17 -> {
                val vm = target as BrisaFenChangeViewModel
                BrisaFenChangeContent.Screen(vm, p1 as Composer, k_2.w(1))
            }
            18 -> {
                val state = target as BrisaFenChangeState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The tip text is taken straight from the state, unlike branch 22, which
                    // resolves a string resource.
                    val tipText = state.tipText
                    val tipIcon = ViennaIconIds.vienna_icon_info_ring
                    // 8f is used for both the horizontal padding and the top padding. The trailing
                    // 6 and 986 go to TipCell as given.
                    val spacing = 8f
                    // Horizontal padding first, then top padding of the same size
                    ViennaTips.TipCell(
                        j2_2.q(j2_2.o(j_2.b, spacing, 0.0f, 2), 0.0f, spacing, 0.0f, 0.0f, 13),
                        null,
                        tipText,
                        null,
                        null,
                        tipIcon,
                        null,
                        null,
                        null,
                        composer,
                        6,
                        986
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            19 -> {
                val vm = target as BrisaFenChangeSuccessViewModel
                BrisaFenChangeSuccessContent.Screen(vm, p1 as Composer, k_2.w(1))
            }
            20 -> {
                val vm = target as BrisaFenChangeVerifyViewModel
                BrisaFenChangeVerifyContent.Screen(vm, p1 as Composer, k_2.w(1))
            }
            21 -> {
                val vm = target as BrisaFenViewModel
                BrisaFenContent.BrisaFenScreen(vm, p1 as Composer, k_2.w(1))
            }
            22 -> {
                val state = target as BrisaFenState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The tip is drawn only while isTipVisible is true. Its text is resolved from
                    // the trust_hand_amount_to_confirm_tip resource, and the modifier, icon and
                    // trailing arguments match branch 18.
                    if (state.isTipVisible) {
                        // Separate group keys for the visible and hidden cases let the composer
                        // tell the two layouts apart when isTipVisible flips.
                        composer.startReplaceGroup(513669562)
                        val tipText = StringResources.resolveString(composer, Strings.trust_hand_amount_to_confirm_tip)
                        val tipIcon = ViennaIconIds.vienna_icon_info_ring
                        val spacing = 8f
                        ViennaTips.TipCell(
                            j2_2.q(j2_2.o(j_2.b, spacing, 0.0f, 2), 0.0f, spacing, 0.0f, 0.0f, 13),
                            null,
                            tipText,
                            null,
                            null,
                            tipIcon,
                            null,
                            null,
                            null,
                            composer,
                            6,
                            986
                        )
                        composer.endReplaceGroup()
                    } else {
                        // The hidden case opens and closes an empty group, so the slot structure
                        // changes only by group key and no content is emitted.
                        composer.startReplaceGroup(514050800)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            23 -> {
                val vm = target as ChangeRequiredViewModel
                ChangeRequiredContent.ChangeRequiredScreen(vm, p1 as Composer, k_2.w(1))
            }
            24 -> {
                val vm = target as HowToTelsaTroViewModel
                HowToDebtScreens.HowToDebtScreen(vm, p1 as Composer, k_2.w(1))
            }
            25 -> {
                val vm = target as AlleVoViewModel
                TariffScreens.TariffScreen(vm, p1 as Composer, k_2.w(1))
            }
            26 -> {
                val vm = target as BiometricsWelcomeViewModel
                BiometricsWelcomeScreens.BiometricsWelcomeScreen(vm, p1 as Composer, k_2.w(1))
            }
            27 -> {
                val vm = target as PersonalInfoViewModel
                PersonalInfoScreens.PersonalInfoScreen(vm, p1 as Composer, k_2.w(1))
            }
            28 -> {
                val vm = target as TurnOffTordeFenViewModel
                TurnOffTordeFenContent.TurnOffTordeFenScreen(vm, p1 as Composer, k_2.w(1))
            }
            else -> {
                // Reached for every kind outside 0 to 28. A dispatcher built with an unexpected
                // kind still expects a TurnOffSheetViewModel target and throws ClassCastException
                // otherwise.
                val vm = target as TurnOffSheetViewModel
                TurnOffTordeFenHost.TurnOffTordeFenRoute(vm, p1 as Composer, k_2.w(1))
            }
        }
    }
}
