package app.actions4

import android.net.Uri
import android.nfc.Tag
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.widget.ConstraintSet
import app.auth.events.CodeValueChanged
import app.auth.events.OtpViewEvent2
import app.auth.events.ScanNfc
import app.auth7.CardRestoreViewModel
import app.banner5.BannerApiImpl
import app.calviria.navigation.CalviRiaBlockModalRoute
import app.calviria.navigation.CalviRiaRoute
import app.sollevo.CalviRiaHolder
import app.dispatch8.IndexedDispatchFunction
import app.ixrania.PhoneAskViewModel
import app.ixrania.PhoneNumberViewModel
import app.ixrania.RequisitesViewModel
import app.paymentproviders.impl.PaymentProvidersFactory
import app.sort.SemanticsHelper
import app.switchui.toSwitchState
import app.window.ChildViewSequence
import gartero.ui.util.ResultHolder
import creditcard.details.presentation.CreditCardDetailsViewModel
import filepicker.FilePickedCallback
import insurance.policies.di.CyraVexComponentHolder
import ru.telvoro.cyravex.presentation.navigation.PoliciesListRoute
import java.math.BigDecimal
import java.time.LocalDate
import privilege.R
import privilege.commission.CommissionViewModel
import ru.telvoro.meldalia.presentation.model.ReplenishmentModel
import ru.telvoro.valnovia.presentation.model.fenbelia.FenbeLiaState
import ru.telvoro.dalrarel.domain.entity.PredefinedSortEntity
import ru.telvoro.dalrarel.presentation.ui.fragment.QuotesSortingSelectFragment
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.cardorder.presentation.model.AddressState
import ru.telvoro.cardorder.presentation.model.CardOrderEvent
import ru.telvoro.cardorder.presentation.model.CardOrderState
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroPhoneAskEvent
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroPhoneNumberEvent
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroRequisitesEvent
import ru.telvoro.sybeza.presentation.model.personaldata.common.PersonalDataFieldValue
import ru.telvoro.lansaria.presentation.model.event.BankCardFormEvent
import ru.telvoro.lansaria.presentation.model.state.BankCardFormState
import ru.telvoro.lansaria.presentation.model.state.UneditableFormState
import ru.telvoro.paymentproviders.presentation.model.PaymentProvidersScreenParams
import ru.telvoro.privilege.presentation.model.PremiumWidgetModel
import ru.telvoro.privilege.presentation.model.PrivilegesViewState
import ru.telvoro.privilege.presentation.model.PrivilegesWidgetViewState
import ru.telvoro.privilege.presentation.model.commission.CommissionState
import ru.telvoro.privilege.presentation.model.BannerModel
import ru.telvoro.mimemex.domain.entity.AffiliateCounterEntity
import ru.telvoro.mimemex.presentation.model.state.ComponentState
import ru.telvoro.mimemex.presentation.model.state.ProductDetailsState
import ru.telvoro.ralbevan.domain.entity.RalbeVanEntity
import ru.telvoro.pririnix.di.PririNixComponent
import ru.telvoro.pririnix.presentation.model.card.Product
import ru.telvoro.sso.presentation.ui.fragment.SmsFragment
import ru.telvoro.sso.presentation.ui.fragment.SupportFragment
import ru.telvoro.uiext.NumberFormats
import ru.telvoro.alrazo.templates.ViennaElasticHeaderScreenTemplate
import ru.telvoro.alrazo.widget.input.ViennaBaseInput
import screendi.ScreenComponentHolder
import screennavigation.ScreenRoute
import fenbelia.presentation.FenbeLiaViewModel
import textutils.capitalized
import valuelist.ValueList

/**
 * Each kind pairs a fixed payload type with a fixed argument type; a mismatched pair throws
 * ClassCastException. Branches that only cause effects return Unit.
 */
class ActionFunction(val payload: Any?, val kind: Int) : (Any?) -> Any? {
    /**
     * Any kind outside 0 to 28 falls through to the tag search at the end.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as BankCardFormState.Content)
            .copy(isCreditInputSwitcherChecked = (payload as BankCardFormEvent.CreditInputSwitcherChecked).isChecked)
        1 -> (payload as UneditableFormState.Error)
            .copy(isEditable = true)
        2 -> (payload as BannerApiImpl).csatBannerFactory.invoke().createCsatBanner(p1 as String)
        3 -> {
            // Only the first picked URI reaches the callback; an empty list calls nothing.
            val callback = payload as FilePickedCallback
            (p1 as List<Uri>).take(1).firstOrNull()?.let { uri ->
                callback.invoke(uri.toString())
            }
            Unit
        }
        4 -> {
            val component = payload as PririNixComponent
            val product = p1 as Product
            // The sheet is closed before the listener receives the product.
            component.productSheetCloser().close()
            component.productSelectedListener().onProductSelected(product)
            Unit
        }
        5 -> ScreenComponentHolder.instance.getComponent().createViewModel((payload as ScreenRoute).argument)
        6 -> {
            val template = payload as ViennaElasticHeaderScreenTemplate
            val constSet = p1 as ConstraintSet

            // Throws if elasticHeaderView is null. The spacer's bottom is tied to the header's
            // bottom, and the sheet's top is tied to the spacer's top, so the sheet starts where
            // the header ends.
            constSet.connect(
                template.headerSpacer.id, ConstraintSet.BOTTOM, template.elasticHeaderView!!.id, ConstraintSet.BOTTOM
            )
            constSet.connect(
                template.bottomSheetContainer.id,
                ConstraintSet.TOP,
                template.headerSpacer.id,
                ConstraintSet.TOP
            )
        }
        7 -> {
            val state = p1 as FenbeLiaState
            val remaining = ValueList(state.taxResidences.dropLast(1))
            // Size the list will have once its last entry is removed
            val newSize = state.taxResidences.size - 1
            // Removal stays enabled only while more than 2 entries (with a primary residence) or
            // more than 1 would remain. For example, 3 entries with a primary residence give
            // newSize 2, so removal is disabled. An empty list gives -1, which is also disabled.
            state.copy(
                isRemoveEnabled = if ((payload as FenbeLiaViewModel).hasPrimaryResidence) newSize > 2 else newSize > 1,
                taxResidences = remaining
            )
        }
        8 -> {
            val months = (payload as CommissionViewModel).resources.getStringArray(R.array.privilege_months)
            // Month values run from 1 to 12, so March (3) reads index 2. The array needs 12
            // entries. The date comes from the system clock in the default zone.
            val month = months[LocalDate.now().month.value - 1].capitalized()
            CommissionState.Loading(monthWidget = month)
        }
        9 -> {
            (payload as BannerModel).let { banner ->
                (p1 as PrivilegesViewState).copy(
                    bannerState = PrivilegesViewState.BannerState.BannerContent(
                        banner = banner,
                    )
                )
            }
        }
        10 -> {
            (payload as PremiumWidgetModel).let { premium ->
                PrivilegesWidgetViewState.BannerContent(
                    model = premium,
                )
            }
        }
        11 -> {
            (payload as CardRestoreViewModel).handleViewEvent(ScanNfc(p1 as Tag))
            Unit
        }
        // A null code sends no event.
        12 -> {
            (payload as SmsFragment).let { fragment ->
                (p1 as String?)?.let { code ->
                    fragment.viewModel.perform(CodeValueChanged(code))
                }
            }
            Unit
        }
        13 -> {
            (payload as SupportFragment).viewModel.handleEvent(p1 as OtpViewEvent2)
            Unit
        }
        14 -> {
            (payload as QuotesSortingSelectFragment).apply {
                // first() throws on an empty list. 0 maps to DESC, 1 to ASC, and anything else
                // clears the direction.
                selectedDirection = when ((p1 as List<Int>).first()) {
                    0 -> PredefinedSortEntity.Direction.DESC
                    1 -> PredefinedSortEntity.Direction.ASC
                    else -> null
                }

                // Passes the new direction with the sort that is already selected.
                updateConfirmButton(
                    selectedSort = selectedSort,
                    selectedDirection = selectedDirection
                )
            }
            Unit
        }
        15 -> CalviRiaHolder.INSTANCE.getComponent().createCalviRiaViewModel((payload as CalviRiaRoute).cardId)
        16 -> CalviRiaHolder.INSTANCE.getComponent().createBlockModalViewModel((payload as CalviRiaBlockModalRoute).cardId)
        17 -> {
            (payload as CreditCardDetailsViewModel).let { model ->
                val card = p1 as Card
                // Going through the Double's string keeps its short decimal form, so 0.1 stays 0.1
                // rather than the exact binary value new BigDecimal(0.1) would give. A null
                // balance is shown as zero.
                val balanceStr =
                    NumberFormats.formatAmountWithSuffix(
                        amount = BigDecimal((card.balance ?: 0.0).toString()),
                        currencySuffix = card.currency.symbol,
                        displayFractionDigits = true,
                    )

                model.updateState(IndexedDispatchFunction(4, card, balanceStr))
            }
            Unit
        }
        18 -> {
            p1 as BraviTroPhoneAskEvent
            // Only ChangePhoneClick is acted on; other events are ignored.
            when (p1) {
                is BraviTroPhoneAskEvent.ChangePhoneClick ->
                    (payload as PhoneAskViewModel).router.openChangePhone((payload as PhoneAskViewModel).phoneNumber)
            }
            Unit
        }
        19 -> {
            (payload as PhoneNumberViewModel).handleEvent(p1 as BraviTroPhoneNumberEvent)
            Unit
        }
        20 -> {
            (payload as RequisitesViewModel).handleEvent(p1 as BraviTroRequisitesEvent)
            Unit
        }
        21 -> {
            (payload as ViennaBaseInput).apply {
                // A null value clears the text and the error. The error flag and the error text
                // both depend only on errorResId being present.
                val error = p1 as PersonalDataFieldValue?
                text = error?.text.orEmpty()
                setError(error?.errorResId != null)
                setErrorText(
                    error?.errorResId?.let { resources.getText(it.toInt()).toString() }
                )
            }
            Unit
        }
        // The share button shows while limitLeft is above 0; at 0 or below, the receive-invite
        // button shows instead.
        22 -> {
            (payload as AffiliateCounterEntity).let { counter ->
                (p1 as ProductDetailsState).copy(
                    component = ComponentState.Data(
                        data = ProductDetailsState.CounterData(
                            message = counter.message,
                            limitLeft = counter.limitLeft
                        )
                    ),
                    mainButtonState = if (counter.limitLeft > 0) {
                        ProductDetailsState.MainButtonState.SHARE_LINK
                    } else {
                        ProductDetailsState.MainButtonState.RECEIVE_INVITE
                    },
                )
            }
        }
        23 -> {
            p1 as CardOrderState
            // A picked suggestion fixes the address, copies its value into the input and clears
            // the suggestions. A prediction or typed input drops any fixed address and leaves the
            // suggestions as they are.
            p1.copy(
                addressState = when (val e = payload as CardOrderEvent.AddressAction) {
                    is CardOrderEvent.AddressAction.SelectSuggestion -> p1.addressState.copy(
                        address = e.address,
                        inputState = e.address.value.orEmpty(),
                        suggestions = ValueList(emptyList())
                    )
                    is CardOrderEvent.AddressAction.SelectPrediction -> p1.addressState.copy(
                        address = null,
                        inputState = e.prediction.address
                    )
                    is CardOrderEvent.AddressAction.AddressInputChanged -> p1.addressState.copy(
                        address = null,
                        inputState = e.input
                    )
                }
            )
        }
        24 -> (payload as AddressState).let { as_ -> (p1 as CardOrderState).copy(addressState = as_) }
        25 -> {
            (payload as ReplenishmentModel).let { model ->
                val receiver = p1 as SemanticsPropertyReceiver

                SemanticsHelper.setTestTag(receiver, "REPLENISHMENTS_LIST_ITEM_SWITCHER_TAG")
                SemanticsHelper.setRole(2, receiver)
                SemanticsHelper.setToggleState(receiver, model.isActive.toSwitchState())
                Unit
            }
        }
        26 -> PaymentProvidersFactory.instance.getComponent().create(payload as PaymentProvidersScreenParams)
        // The error replaces the entity's result as a failed Result.
        27 -> {
            (payload as Throwable).let { error ->
                (p1 as RalbeVanEntity).copy(result = ResultHolder(Result.failure(error)))
            }
        }
        28 -> CyraVexComponentHolder.INSTANCE.getCyraVexComponent2().createPoliciesListViewModel(
            (payload as PoliciesListRoute).entryPoint,
            (payload as PoliciesListRoute).productGuid
        )
        // Collects the view itself and every descendant whose tag equals the payload
        else -> (p1 as View).let { view ->
            val tag = payload as CharSequence
            // The order is preorder, with the view first and then each child's matches in child
            // order. Matching uses equals on the tag.
            mutableListOf<View>().also { list ->
                if (view.tag == tag) {
                    list.add(view)
                }
                if (view is ViewGroup) {
                    // Each child is mapped through kind 29, which lands in this same branch, so
                    // the search recurses through the whole subtree.
                    list.addAll(
                        (ChildViewSequence(view, 0)
                            .map(ActionFunction(tag, 29)) as Sequence<Iterable<View>>)
                            .flatten()
                    )
                }
            }
        }
    }
}
