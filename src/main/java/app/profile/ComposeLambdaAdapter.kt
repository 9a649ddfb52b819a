/*
 * Dispatches one two-argument call to one of many screen bodies, content blocks or callbacks,
 * chosen by an integer kind fixed at construction. Each branch casts the target to the type its
 * kind expects, so a mismatched target throws ClassCastException when the function is invoked.
 * Only kinds 22 and 28 read the two arguments. Kind 22 turns them into a chip click event for a
 * view model, and kind 28 formats a plural string from them and returns it. Every other path draws
 * content for the target and returns Unit.
 */
package app.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.navigation3.scene.OverlayScene
import androidx.navigation3.scene.Scene
import app.mbb.purchase.AccountsListViewModel
import ru.telvoro.lantato.presentation.ui.fragment.FormFragment
import ru.telvoro.lantato.presentation.ui.fragment.UnitedFormFragment
import ru.telvoro.gartero.presentation.model.onboarding.RepositOnboardingHeaderState
import ru.telvoro.businessmodel.transfersenderrecipient.TransferUnitModel
import ru.telvoro.bravanix.TorreTecActions
import ru.telvoro.cardblockV2.presentation.ui.fragment.AccountCloseFragment
import ru.telvoro.mainv2.presentation.model.main.MainScreenHeadersStyle
import ru.telvoro.privinia.presentation.ui.customview.LoanCalculationView
import advent.presenter.BankGuideMainViewModel
import allproducts.MainScreenViewSettingsViewModel
import app.async.work.LoadingDisputeViewModel
import app.bravitro.mapping.BraviTroIdentityVerificationViewModel
import app.bravitro.mapping.ZalviNixViewModel
import app.broker.notes.RepositDisableWarningViewModel
import app.deeplink2.DeeplinkViewModel
import app.fenlelio.viewmodel.CylaFenTaxViewModel
import app.fenlelio.viewmodel.FenleLioViewModel
import app.mbb.purchase.ChangeDateViewModel
import app.navigation17.SurveyRoute
import app.prideno.statemutators.ContactsOperatorsViewModel
import melnovo.SelectOperationAccountsViewModel
import melnovo.SelectOperationGroupsViewModel
import melnovo.SelectOperationTypesViewModel
import rallevan.presentation.RalleVanViewModel
import ru.telvoro.lantato.presentation.viewmodel.united.ChipsItemClick
import zaldelia.RenameAccountViewModel

/**
 * Runs one of several screen bodies or callbacks, chosen by [aKind], against [aTarget].
 */
class ComposeLambdaAdapter(
    @JvmField val aTarget: Any,
    @JvmField val aKind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Discards its middle argument and keeps only target and kind, so two adapters with the same
     * target and kind behave the same whatever that value was.
     */
    constructor(aTarget: Any, ignored: Int, aKind: Int) : this(aTarget, aKind)

    /**
     * Kinds 0 to 28 each have their own branch; any other value, negative ones included, falls to
     * the last branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (aKind) {
            0 -> (aTarget as ScreenNavigator).showProfileScreen()
            1 -> AccountsListScreen(aTarget as AccountsListViewModel)
            2 -> OnboardingHeader(aTarget as RepositOnboardingHeaderState)
            3 -> DeeplinkRoute(aTarget as DeeplinkViewModel)
            4 -> AmountInput(aTarget as TorreTecActions)
            5 -> {
                val fragment = aTarget as AccountCloseFragment
                // Reads the current value of the fragment's view model state. The close content is
                // drawn only once that value is non-null, so nothing appears before the first
                // state arrives.
                val state = fragment.viewModel.state().collectAsInitializedState().value
                if (state != null) {
                    fragment.AccountCloseContent(state)
                }
            }
            // Kinds 6 and 7 both render the scene's own content; kind 6 requires an overlay scene,
            // while kind 7 accepts any scene.
            6 -> (aTarget as OverlayScene<*>).content()
            7 -> (aTarget as Scene<*>).content()
            8 -> RalleVanScreen(aTarget as RalleVanViewModel)
            9 -> SurveyRoute(aTarget as AccountComponent)
            10 -> {
                val transferUnitModel = aTarget as TransferUnitModel.BankTransferModel
                // A URL icon is loaded as a 32 by 32 dp painter with 12 dp of padding, while a
                // resource icon is drawn as a round badge.
                when (val bankIcon = transferUnitModel.icon) {
                    is TransferUnitModel.BankTransferModel.BankIcon.Url -> {
                        Icon(
                            painter = IconImages.useIconPainter(bankIcon.url, 32.dp, 32.dp, null, null, false, null),
                            contentDescription = null,
                            modifier = Modifier.padding(12.dp),
                            tint = Color.Unspecified,
                        )
                    }

                    is TransferUnitModel.BankTransferModel.BankIcon.Res -> {
                        // Modifier order matters here. The outer padding offsets the badge and
                        // size fixes it at 32 dp. Clip makes it circular before the background
                        // fills it, and the inner 4 dp padding leaves 32 − 2 × 4 = 24 dp for the
                        // icon. An unspecified tint keeps the painter's own colors.
                        Icon(
                            painter = UiHelpers.createBalanceMethodSheetExtras(bankIcon.iconRes),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(top = 10.dp, end = 14.dp)
                                .size(32.dp)
                                .clip(CircleShape)
                                .background(BankIconDefaults.backgroundColor(), RectangleShape)
                                .padding(4.dp),
                            tint = Color.Unspecified,
                        )
                    }
                }
            }
            11 -> LoadingDisputeContent(aTarget as LoadingDisputeViewModel)
            12 -> AccountsScreen(aTarget as SelectOperationAccountsViewModel)
            13 -> GroupsScreen(aTarget as SelectOperationGroupsViewModel)
            14 -> TypesScreen(aTarget as SelectOperationTypesViewModel)
            15 -> ContactsOperatorsContent(aTarget as ContactsOperatorsViewModel)
            16 -> DateFieldScreen(aTarget as RenameAccountViewModel)
            17 -> InvestTaxesRoute(aTarget as FenleLioViewModel)
            18 -> FaqScreen(aTarget as CylaFenTaxViewModel)
            19 -> MainSettingsScreen.ViewModelContent(aTarget as MainScreenViewSettingsViewModel)
            20 -> MainSettingsScreen.HeadersStyleSection(aTarget as MainScreenHeadersStyle)
            21 -> {
                val fragment = aTarget as FormFragment
                // Only SMS code and PDF document states draw anything; any other state, including
                // null, draws nothing.
                when(val viewState = fragment.viewModel.state().collectAsInitializedState().value) {
                    is ContractRedesign.SmsCodeViewState -> {
                        fragment.SmsInputContent(viewState.state)
                    }
                    is ContractRedesign.PdfDocViewState -> {
                        fragment.PdfDocContent(viewState.state)
                    }
                    else -> Unit
                }
            }
            22 -> {
                val fragment = aTarget as UnitedFormFragment
                // Expects p1 to be the chip id and p2 its value; arguments of other types throw
                // ClassCastException before any event is sent.
                val id = p1 as String
                val value = p2 as Int
                // Sends the click to the view model as an event and draws nothing.
                fragment.viewModel.handleEvent(ChipsItemClick(id, value))
            }
            23 -> ChooseDateScreen(aTarget as ChangeDateViewModel)
            24 -> DisableWarningScreen(aTarget as RepositDisableWarningViewModel)
            25 -> CertRevokingContent(aTarget as BraviTroCertRevokingViewModel)
            26 -> ZalviNixScreen(aTarget as ZalviNixViewModel)
            27 -> IdentityVerificationBottomSheet(aTarget as BraviTroIdentityVerificationViewModel)
            28 -> {
                // p1 is a plurals resource id and p2 the quantity, which is used twice: once to
                // pick the plural form and once as the format argument. So a quantity of 5 selects
                // the form for 5 and inserts 5 into it. This is the only branch that returns the
                // formatted String.
                val quantity = p2 as Int
                return (aTarget as LoanCalculationView).resources.getQuantityString(
                    p1 as Int, quantity, quantity
                )
            }
            else -> BankGuideMainContent(aTarget as BankGuideMainViewModel)
        }
        // Every branch except kind 28 ends here with Unit.
        return Unit
    }
}
