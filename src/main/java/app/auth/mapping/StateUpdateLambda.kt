/*
 * A single function object that runs one of 30 branches chosen by caseIndex. The branches copy
 * screen states with new values, compute a slider value, set a semantics flag, build screens
 * through the app component holder, forward UI callbacks to view models, describe serializers,
 * fill a bundle or map an error. captured supplies the fixed input of the branch and the invoke
 * argument supplies the varying one. Both are cast without checks, so a mismatched pair throws
 * ClassCastException. Any index outside 0..28 falls through to the expandable-item click.
 */
package app.auth.mapping

import androidx.compose.ui.semantics.selected
import android.os.Bundle
import android.view.View
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import authevents.ListPagingSource
import ru.telvoro.authentication.presentation.event.PanChangedEvent
import ru.telvoro.authentication.presentation.event.PasswordChangedEvent
import ru.telvoro.authentication.presentation.event.SetPasswordChangedEvent
import auth.mapping.PanInputViewState
import auth.mapping.PasswordViewState
import auth.mapping.ScanNfcCardViewState
import auth.mapping.SecretWordViewState
import auth.mapping.SetPasswordViewState
import authentication.AuthenticationStrings
import app.compose7.AnimationHolder
import chips.item.ChipState
import app.ui.constants.ClassDescriptorBuilder
import privilege.digest.DigestLinkViewModel
import app.messages.mapper.TorriRioExceptionMapper
import dalrarel.items.ExpandableItemDelegate
import inprogress.InProgressEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import app.privilege.bridge.AppComponent
import app.screens7.Commission2
import app.screens7.ConditionDescriptionV2
import app.screens7.DescriptionBottomSheet
import app.screens7.DigestRoute
import app.screens7.DisconnectSuccessRoute
import app.screens7.DisconnectSurveyCommentRoute
import app.screens7.PayrollTariff
import app.screens7.Privileges
import reactive.ReactiveSource
import app.dispatch4.MultiRoleHolder
import ru.telvoro.authentication.presentation.event.PasswordViewEvent
import ru.telvoro.authentication.presentation.event.ScanNfcCardViewEvent
import ru.telvoro.authentication.presentation.event.SetPasswordViewEvent
import ru.telvoro.authentication.presentation.model.SetPasswordFlowType
import ru.telvoro.elrarix.ui.model.tariffs.SelectableTariffItem
import ru.telvoro.dalberel.presentation.model.tariffselect.TariffSelectEvent
import ru.telvoro.dalberel.presentation.ui.fragment.DalbeRelInProgressFragment
import ru.telvoro.dalberel.presentation.ui.fragment.DalbeRelTariffSelectFragment
import ru.telvoro.businessmodel.certificate.FileModel
import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel
import ru.telvoro.certificatecreatev2.presentation.model.StatementCreateModel
import ru.telvoro.certificatecreatev2.presentation.model.event.CertificateCreateEvent
import ru.telvoro.certificatecreatev2.presentation.model.event.StatementCreateEvent
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.CertificateCreateCalendarFragment
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.CertificateCreateListValuesFragment
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.StatementProductsFragment
import ru.telvoro.finpicker.domain.entity.FiltersEntity
import ru.telvoro.privilege.presentation.model.digest.DigestBottomSheetLinkClickedEvent
import ru.telvoro.fenvero.presentation.model.FenveRoModel
import ru.telvoro.fenvero.presentation.model.FenveRoViewState
import ru.telvoro.fenvero.presentation.model.cashandtransfer.CashAndTransfersModel
import ru.telvoro.fenvero.presentation.model.cashandtransfer.CashAndTransfersViewState
import ru.telvoro.fenvero.presentation.model.vzrinsurance.VzrInsuranceModel
import ru.telvoro.fenvero.presentation.model.vzrinsurance.VzrInsuranceState
import ru.telvoro.torririo.domain.exception.CategoryException
import app.polymorphic.ContextualSerializer2
import java.math.BigDecimal

/**
 * Shared one-argument lambda; [caseIndex] selects the behaviour and [captured] is the captured value.
 */
class StateUpdateLambda(private val captured: Any, private val caseIndex: Int) : (Any?) -> Any {
    /**
     * Returns whatever the chosen branch yields. Branches that only have side effects return Unit,
     * and case 22 returns true.
     */
    override fun invoke(state: Any?): Any =
        when (caseIndex) {
        0 -> run {
            // For example, "4000 1234-5678 9010 99" keeps 18 digits and is cut to
            // "4000123456789010".
            val evt = captured as PanChangedEvent
            val s = state as PanInputViewState
            // keep only digits, trim to PAN max length
            val digits = buildString {
                for (ch in evt.value) {
                    if (ch.isDigit()) append(ch)
                }
            }
            s.copy(panValue = digits.take(16))
        }

        1 -> run {
            // The event is cast again to PasswordChangedEvent, so any other password event throws;
            // the copy also clears loading.
            val evt = captured as PasswordViewEvent
            val s = state as PasswordViewState
            s.copy(
                passwordValue = (evt as PasswordChangedEvent).value,
                isLoading = false
            )
        }

        2 -> run {
            // Only the NFC-enabled flag changes, and the event must also be a ListPagingSource to
            // supply the value.
            val evt = captured as ScanNfcCardViewEvent
            val s = state as ScanNfcCardViewState
            s.copy(
                isNfcEnabled = (evt as ListPagingSource).value
            )
        }

        3 -> run {
            // Sets the empty-secret-word error text, resolved through the view model's resource
            // manager; all other fields stay as they were.
            val vm = captured as SecretWordViewModel
            val s = state as SecretWordViewState
            s.copy(
                errorText = vm.resourceManager.getString(
                    AuthenticationStrings.authentication_secret_word_empty_error
                )
            )
        }

        4 -> run {
            // Copies only the typed password; the event must be a SetPasswordChangedEvent.
            val evt = captured as SetPasswordViewEvent
            val s = state as SetPasswordViewState
            s.copy(passwordValue = (evt as SetPasswordChangedEvent).value)
        }

        5 -> run {
            val vm = captured as SetPasswordViewModel
            val s = state as SetPasswordViewState
            // Sets the mismatch error. Skipping is allowed only in a registration flow whose
            // details are not biometric, so every other flow type sets canSkip to false.
            val msg = vm.resourceManager.getString(
                AuthenticationStrings.authentication_set_password_dont_match_error_message
            )
            val flowType = vm.flowType
            s.copy(
                passwordErrorMessage = msg,
                canSkip = flowType is SetPasswordFlowType.Registration && !flowType.details.isBiometric
            )
        }

        6 -> run {
            // Picks the smallest step value among the slider steps whose upper bound is above the
            // current spent amount, and uses 1 when none qualify. For example, with steps (to 100,
            // value 5) and (to 500, value 10), a spent amount of 200 keeps only the second step
            // and gives 10, while 600 keeps none and gives 1.
            val filters = captured as FiltersEntity
            val currentSpent = state as BigDecimal
            filters.amount.sliderSteps
                .filter { currentSpent < it.to }
                .minByOrNull { it.value }
                ?.value ?: 1
        }

        7 -> run {
            val chipState = captured as ChipState
            // The node is marked selected only for ChipState.Selected; every other chip state
            // clears the flag.
            val semantics = state as SemanticsPropertyReceiver
            semantics.selected = chipState == ChipState.Selected
            Unit
        }

        8 -> run {
            // Cases 8 to 15 ignore the argument and create a screen from the route's fields
            // through the component returned by AppComponent.holder.
            val params = captured as Commission2
            AppComponent.holder.get().createConditionDetails(params.month, params.monthAgo)
        }

        9 -> run {
            val r = captured as DigestRoute
            AppComponent.holder.get()
                .createPrivilegeHistory(r.counter, r.entryPoint)
        }

        10 -> run {
            val r = captured as DisconnectSuccessRoute
            AppComponent.holder.get()
                .createDisconnectSuccess(r.params)
        }

        11 -> run {
            val r = captured as ConditionDescriptionV2
            AppComponent.holder.get()
                .createPrivilegeCard(r.month, r.conditionName)
        }

        12 -> run {
            val r = captured as DisconnectSurveyCommentRoute
            AppComponent.holder.get()
                .createFenveRo(r.optionId, r.title)
        }

        13 -> run {
            val r = captured as PayrollTariff
            AppComponent.holder.get().createPrivilegeInfo(r.entryPoint)
        }

        14 -> run {
            val r = captured as Privileges
            AppComponent.holder.get().createPrivilegesList(r.params)
        }

        15 -> run {
            val r = captured as DescriptionBottomSheet
            AppComponent.holder.get()
                .createBottomSheet(r.params)
        }

        16 -> run {
            // The URL argument is wrapped in a link-click event, and that event's link is passed
            // to the view model's router.
            val vm = captured as DigestLinkViewModel
            val url = state as String
            val evt = DigestBottomSheetLinkClickedEvent(url)
            vm.router.openLink(evt.link)
            Unit
        }

        17 -> run {
            // Ignores the argument and returns a new Content state for the model.
            val m = captured as CashAndTransfersModel
            CashAndTransfersViewState.Content(m)
        }

        18 -> run {
            // Stores the model and clears loading in a single copy.
            val m = captured as FenveRoModel
            (state as FenveRoViewState).copy(isLoading = false, model = m)
        }

        19 -> run {
            // Replaces the inner state with Content wrapping the model; the other fields are kept.
            val m = captured as VzrInsuranceModel
            (state as VzrInsuranceState).copy(
                state = VzrInsuranceState.State.Content(m)
            )
        }

        20 -> run {
            // Formats the element at the given index as "name: serialName". For example, an
            // element named "id" whose descriptor's serial name is "kotlin.Int" gives "id:
            // kotlin.Int".
            val owner = captured as SerialDescriptor
            val index = state as Int
            owner.getElementName(index) + ": " + owner.getElementDescriptor(index).serialName
        }

        21 -> run {
            val declaringClass = captured as ContextualSerializer2
            // The local name shadows the argument. Elements named first, second and third are
            // added in that order, each from its serializer's descriptor.
            val state = state as ClassDescriptorBuilder
            state.element("first", declaringClass.firstSerializer.descriptor)
            state.element("second", (declaringClass.secondSerializer as KSerializer<*>).descriptor)
            state.element("third", (declaringClass.thirdSerializer as KSerializer<*>).descriptor)
            Unit
        }

        22 -> run {
            val fragment = captured as CertificateCreateCalendarFragment
            val animationState = state as AnimationHolder
            // Only the collapsed animation state closes the bottom fragment, but the branch
            // returns true for every state.
            if (animationState == AnimationHolder.Collapsed) {
                fragment.viewModel.value.handleEvent(CertificateCreateEvent.CloseBottomFragment)
            }
            true
        }

        23 -> run {
            val c = captured as CertificateCreateListValuesFragment
            val value = state as CertificateCreateModel.Value
            // Passes the picked value to the fragment's view model as a selection event.
            c.viewModel.value.handleEvent(CertificateCreateEvent.SelectValue(value))
            Unit
        }

        24 -> run {
            val fileModel = captured as FileModel
            val bundle = state as Bundle
            // Stores the file model under the key "file_model", so any code that reads the bundle
            // must use the same key.
            bundle.putParcelable("file_model", fileModel)
        }

        25 -> run {
            val c = captured as StatementProductsFragment
            val statementProductModel = state as StatementCreateModel.StatementProductModel
            // Passes the chosen product to the fragment's view model as a selection event.
            c.viewModel.value.handleEvent(StatementCreateEvent.SelectProduct(statementProductModel))
            Unit
        }

        26 -> run {
            val actions = captured as MultiRoleHolder
            // Wraps the throwable in a CategoryException, maps it with the holder's exception
            // mapper and returns an error source that carries the mapped exception.
            val it = state as Throwable
            ReactiveSource.error(
                (actions.exceptionMapper as TorriRioExceptionMapper).mapException(CategoryException(it))
            )
        }

        27 -> run {
            val c = captured as DalbeRelInProgressFragment
            // Ignores the argument and sends the default in-progress event to the presenter.
            c.presenter.value.handleViewEvent(InProgressEvent.Default)
            Unit
        }

        28 -> run {
            val c = captured as DalbeRelTariffSelectFragment
            val item = state as SelectableTariffItem
            // Passes the clicked tariff item to the fragment's view model.
            c.viewModel.handleViewEvent(TariffSelectEvent.TariffClick(item))
            Unit
        }

        else -> run {
            // Any caseIndex not matched above, negative ones included, ends up here; the argument
            // is ignored and the item click runs.
            val adapter = captured as ExpandableItemDelegate
            adapter.onItemClick()
            Unit
        }
    }

}
