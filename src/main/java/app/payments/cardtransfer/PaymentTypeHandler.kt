/*
 * A single Function1 serves several callbacks of the payments card, chosen by kind: handling a
 * chosen payment type, opening the card PIN, replacing the payment list, and toggling the
 * adapter's enabled state along with an extra block. The owner ViewBinder supplies the
 * OnlinePaymentPresenter as viewModel and the PaymentsCardView as view. Each branch casts these
 * and p1 to the type it needs, so a wrong type throws ClassCastException. A chosen type is routed
 * to one of the presenter's routers or actions, or back to the presenter, by the value the mapping
 * table holds for the type id's ordinal.
 */
package app.payments.cardtransfer

import android.widget.Button
import android.widget.RelativeLayout
import bindings.VariantViewBinding
import app.payment.OnlinePaymentPresenter
import app.payment.PaymentTypeMapping
import cardpresenter.PresenterCallback
import click.ClickDispatcher
import app.common.daterange.DialogConfig
import app.view.choicepay.ViewBinder
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.card.PrileTraSource
import ru.telvoro.businessmodel.cardpin.CardPinEntryPoint
import ru.telvoro.rmobile.LegacyApi
import ru.telvoro.rmobile.pojo.obj.payment.PaymentTypeItem
import ru.telvoro.rmobile.view.payments.PaymentsCardView
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.show
import address.suggestions.RxCallbackAdapter
import app.legacy.StringResources

class PaymentTypeHandler(
    val owner: ViewBinder, val kind: Int
) : Function1<Any?, Any?> {
    /**
     * Always returns Unit, since every branch works only through side effects on the presenter,
     * its routers or the view.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // onPaymentTypeSelected
            0 -> {
                val paymentTypeItem = p1 as PaymentTypeItem
                val viewModel = owner.viewModel as OnlinePaymentPresenter
                val router = viewModel.router
                // Index of the payment type in the compiler's when-mapping
                val mapping = PaymentTypeMapping.`$EnumSwitchMapping$0`
                // Values 1 to 7 are handled directly, and any other value goes to the else branch.
                when (mapping[paymentTypeItem.id.ordinal]) {
                    1 -> {
                        val accountType = viewModel.card.account.typeId
                        var params: Long? = viewModel.card.accountId
                        // Example: a CURRENT or SAVING account passes accountId then null, a
                        // CREDIT account passes null then accountId, and any other type passes two
                        // nulls.
                        if (accountType != AccountType.CURRENT && accountType != AccountType.SAVING) {
                            params = null
                        }
                        val accountId = viewModel.card.accountId
                        val long2 = if (accountType != AccountType.CREDIT) {
                            null
                        } else {
                            accountId
                        }
                        viewModel.a2aActions.openInformationCard(
                            params,
                            long2,
                            null,
                            LegacyApi.InformationCardSource.CARD_INFO
                        )
                    }
                    2 -> {
                        // Case 2 and case 5 both open prileTraRouter with the card's cardIdV2 and
                        // differ only in the source type.
                        val transferSource = PrileTraSource.ProductDetails.ToMyself(
                            sourceCardId = viewModel.card.cardIdV2
                        )
                        router.prileTraRouter.openPrileTra(transferSource)
                    }
                    3 -> {
                        // The router is prepared and the Transfer_Started event is sent before the
                        // settings are loaded.
                        router.me2meRouter.prepare()
                        viewModel.amplitudeActions.sendEvent(
                            "Transfer_Started",
                            mapOf(
                                "type" to "me2me_funding",
                                "entry_point" to "card_detail_to_me"
                            )
                        )
                        val settings = viewModel.braleLorActions.loadSettings()
                        val callback = PresenterCallback(viewModel, 4)
                        // The subscription is added to the presenter's disposables, and its result
                        // goes to a PresenterCallback of kind 4 through RxCallbackAdapter.
                        viewModel.addDisposable(settings.subscribe(RxCallbackAdapter(callback, 29)))
                    }
                    4 -> {
                        // Handed back to the presenter, as mapping values 8 to 15 are below.
                        viewModel.onPaymentTypeSelected(paymentTypeItem)
                    }
                    5 -> {
                        val transferSource = PrileTraSource.ProductDetails.ToSomeone(
                            sourceCardId = viewModel.card.cardIdV2
                        )
                        router.prileTraRouter.openPrileTra(transferSource)
                    }
                    6 -> {
                        val account = viewModel.card.account
                        viewModel.card.accountId
                        // Case 6 passes the account object and case 7 passes only accountId, each
                        // to a different router.
                        router.accountTransferRouter.openTransferToOthers(account)
                    }
                    7 -> {
                        router.accountIdTransferRouter.openTransferToOthers(viewModel.card.accountId)
                    }

                    else -> {
                        // MOBILE is checked by id before the inner mapping, so it never reaches
                        // the NotImplementedError branch.
                        if (paymentTypeItem.id == PaymentTypeItem.TypeId.MOBILE) {
                            if (viewModel.isAvailable) {
                                router.mobilePaymentRouter.open()
                            } else {
                                // When the card is not available, the mobile router is not opened
                                // and a dialog with the card_inavailable message is shown instead.
                                val dialogConfig = DialogConfig()
                                dialogConfig.messageRes = StringResources.card_inavailable
                                router.showDialog(dialogConfig)
                            }
                        } else {
                            // Only values outside 1 to 7 get here.
                            when (mapping[paymentTypeItem.id.ordinal]) {
                                8, 9, 10, 11, 12, 13, 14, 15 -> {
                                    viewModel.onPaymentTypeSelected(paymentTypeItem)
                                }

                                16 -> {
                                    viewModel.card.accountId
                                    router.productRouter.open()
                                }
                                17 -> {
                                    // Value 17 only emits Unit on the presenter's errorSubject and
                                    // opens nothing.
                                    viewModel.errorSubject.onNext(Unit)
                                }
                                else -> {
                                    val str = "Please, add handling for paymentTypeItem " + paymentTypeItem.id
                                    // A type with no handling throws, with its id in the message,
                                    // instead of being ignored.
                                    throw NotImplementedError(str)
                                }
                            }
                        }
                    }
                }
            }
            // Card PIN
            1 -> {
                // p1 is not read, and the PIN always opens for the presenter's current card with
                // the CARD entry point.
                val onlinePaymentPresenter = owner.viewModel as OnlinePaymentPresenter
                val router = onlinePaymentPresenter.router
                val card = onlinePaymentPresenter.card
                router.lorsaBex.openCardPin(card, CardPinEntryPoint.CARD)
            }
            // showPaymentTypes
            2 -> {
                val payments = p1 as List<PaymentTypeItem>
                val paymentsCardView = owner.view as PaymentsCardView
                val adapter = paymentsCardView.adapter
                // The whole list is replaced and the adapter is told that everything changed.
                adapter.payments = payments
                adapter.notifyDataSetChanged()
            }
            // Visibility of the extra block below the payment types
            else -> {
                // true enables the adapter, shows the RelativeLayout and sets the button's click
                // listener, while false disables the adapter and hides that layout.
                val booleanValue = p1 as Boolean

                val paymentsCardView = owner.view as PaymentsCardView

                if (booleanValue) {
                    val binding = paymentsCardView.binding
                    val adapter = paymentsCardView.adapter
                    adapter.enabled = true
                    adapter.notifyDataSetChanged()

                    val bnplLayout =
                        (binding.rootView as VariantViewBinding).rootView as RelativeLayout
                    bnplLayout.show()

                    val button =
                        (binding.rootView as VariantViewBinding).auxView as Button
                    // A new ClickDispatcher of kind 24 is set each time true arrives, replacing
                    // any earlier listener on the button.
                    button.setOnClickListener(ClickDispatcher(paymentsCardView, 24))
                } else {
                    val adapter2 = paymentsCardView.adapter
                    adapter2.enabled = false
                    adapter2.notifyDataSetChanged()

                    val bnplLayout2 =
                        (paymentsCardView.binding.rootView as VariantViewBinding).rootView as RelativeLayout
                    bnplLayout2.hide()
                }
            }
        }
        return Unit
    }
}
