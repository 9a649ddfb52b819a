/*
 * A single function object that picks one of many unrelated conversions by the caseIndex fixed at
 * construction, casting its untyped argument to the type that case expects. Cases cover sheet
 * state copies, view model creation from the shared component, boolean and key lookups, JSON
 * builder setup, restoring a saved mutable state, form validation marks and halving a float. A
 * wrong argument type throws ClassCastException, and any index outside 0 to 28, negatives
 * included, falls to the final passport-incorrect branch.
 */
package app.soltavo

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotMutableState
import app.serializers.BigDecimalSerializer
import app.calculator.Feature2
import app.features.FeatureItem
import app.di.ComponentHolder
import app.navigation15.NavEntry
import kotlinx.serialization.modules.SerializersModule
import java.math.BigDecimal
import kotlinx.serialization.json.JsonBuilder
import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.sydetia.presentation.model.importantconsider.ImportantConsiderState
import ru.telvoro.accruals.presentation.model.A3InvoicesViewState
import ru.telvoro.accruals.presentation.model.AddAccrualsItem
import ru.telvoro.accruals.presentation.model.SubscriptionUiModel
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.notificationhistoryv2.presentation.model.UiNotificationItem
import ru.telvoro.lanroria.presentation.model.ownerinfo.OwnerInfoFormModel
import ru.telvoro.lanroria.presentation.model.ownerinfo.OwnerInfoFormModelValidator
import ru.telvoro.securebankmoneyblock.presentation.model.bottomunblock.UnblockBottomSheetState
import androidx.lifecycle.viewmodel.CreationExtras

internal class ValueMapper(private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // copy(true) sets only the first constructor parameter; UnblockSuspendAction applies this
        // case before unblocking.
        0 -> (p1 as UnblockBottomSheetState).copy(true)
        // Cases 1 to 3 cast the CreationExtras only to check its type and otherwise ignore it,
        // taking the view model from the shared component.
        1 -> {
            p1 as CreationExtras
            ComponentHolder.instance.component().listViewModel()
        }
        2 -> {
            p1 as CreationExtras
            ComponentHolder.instance.component().detailsViewModel()
        }
        3 -> {
            p1 as CreationExtras
            ComponentHolder.instance.component().editViewModel()
        }
        4 -> (p1 as Account).cards.isEmpty()
        5 -> (p1 as Feature2).let { FeatureItem(it.title, it.subTitle) }
        6 -> {
            // Makes the builder also write properties equal to their defaults and registers
            // BigDecimalSerializer for contextual BigDecimal fields; Unit is returned because the
            // builder is changed in place.
            val config = p1 as JsonBuilder
            config.encodeDefaults = true
            val module = SerializersModule {
                contextual(BigDecimal::class, BigDecimalSerializer)
            }
            config.serializersModule = module
            Unit
        }
        7 -> {
            p1 as NavEntry
            Unit
        }
        // Returns the date for a separator and the id for a notification; the when covers both
        // subtypes, so it needs no else branch.
        8 -> (p1 as UiNotificationItem).let { item ->
            when (item) {
                is UiNotificationItem.DateSeparator -> item.date
                is UiNotificationItem.Notification -> item.id
            }
        }
        // Case 9 enables the button, while cases 10 to 15 each disable it with the same copy.
        9 -> (p1 as ImportantConsiderState).copy(isButtonEnabled = true)
        10 -> (p1 as ImportantConsiderState).copy(isButtonEnabled = false)
        11 -> (p1 as ImportantConsiderState).copy(isButtonEnabled = false)
        12 -> (p1 as ImportantConsiderState).copy(isButtonEnabled = false)
        13 -> (p1 as ImportantConsiderState).copy(isButtonEnabled = false)
        14 -> (p1 as ImportantConsiderState).copy(isButtonEnabled = false)
        15 -> (p1 as ImportantConsiderState).copy(isButtonEnabled = false)
        16 -> {
            // Restores a saved mutable state, keeping its snapshot policy
            val state = p1 as MutableState<*>
            // Throws IllegalArgumentException unless the state is a SnapshotMutableState, since
            // its policy is read below.
            require(state is SnapshotMutableState<*>)
            // A null value stays null instead of being passed to the restore function, which is
            // cast to take a non-null Any.
            val restored = if (state.value != null) {
                (TextFieldValue.d.p as (Any) -> Any?).invoke(state.value!!)
            } else {
                null
            }
            mutableStateOf(restored, state.policy as SnapshotMutationPolicy<Any?>)
        }
        17 -> z2.b(p1 as Map<*, *>)
        // Halves the value, for example 3f becomes 1.5f.
        18 -> (p1 as Float) * .5f
        19 -> (p1 as A3InvoicesViewState.ScreenState.Content.InvoiceModel).id
        20 -> (p1 as AddAccrualsItem).isFullLineItem
        21 -> (p1 as SubscriptionUiModel).id
        22 -> Unit
        // Cases 23 to 28 and the else branch each pass the form to one OwnerInfoFormModelValidator
        // mark method and return its result.
        23 -> OwnerInfoFormModelValidator.markRegistrationAddressEmpty(p1 as OwnerInfoFormModel)
        24 -> OwnerInfoFormModelValidator.markIssuedByEmpty(p1 as OwnerInfoFormModel)
        25 -> OwnerInfoFormModelValidator.markFioEmpty(p1 as OwnerInfoFormModel)
        26 -> OwnerInfoFormModelValidator.markPhoneEmpty(p1 as OwnerInfoFormModel)
        27 -> OwnerInfoFormModelValidator.markPhoneIncorrect(p1 as OwnerInfoFormModel)
        28 -> OwnerInfoFormModelValidator.markPassportEmpty(p1 as OwnerInfoFormModel)
        else -> OwnerInfoFormModelValidator.markPassportIncorrect(p1 as OwnerInfoFormModel)
    }
}
