/*
 * Builds the flat payments-and-transfers menu as a list of headers and items in three sections:
 * own accounts, transfers to persons, and services. Two constructor flags switch the phone and
 * foreign-currency transfer entries on or off. The onlineTypes argument decides which service
 * entries appear and in what order. The sections are concatenated into one List<Any> for the
 * caller, and typeItems is not read.
 */
package payments.factory

import strings.StringResources
import app.resource.ids.DrawableIds
import app.resources11.DrawableResources
import app.resources8.ViennaIconIds
import ru.telvoro.core.model.operation.OperationType
import ru.telvoro.rmobile.pojo.obj.PaymentOnlineTypes
import ru.telvoro.rmobile.pojo.obj.payment.PaymentTypeHeader
import ru.telvoro.rmobile.pojo.obj.payment.PaymentTypeItem
import ru.telvoro.rmobile.viewmodels.payments.factory.PaymentsFactory

/**
 * Список пунктов меню платежей и переводов.
 */
class ExtendedPaymentsFactory(
    val foreignCurrencyEnabled: Boolean,
    val phoneTransferEnabled: Boolean
) : PaymentsFactory {
    /**
     * Example: with both flags false and onlineTypes empty the result has 10 entries (4 own, 3
     * persons, 3 services); with both flags true and onlineTypes [MOBILE, TV] it has 14 (4, 5 and
     * 5).
     */
    override fun fetchPayments(
        onlineTypes: List<PaymentOnlineTypes.Type>,
        typeItems: List<PaymentTypeItem>
    ): List<Any> {
        // The own-accounts section is fixed: a header and three items, with no flags or inputs
        // involved.
        val myselfMenu = mutableListOf<Any>().apply {
            add(PaymentTypeHeader(StringResources.payments_myself))
            add(PaymentTypeItem(
                PaymentTypeItem.TypeId.REPLENISH_CARD,
                DrawableResources.icv_c2c,
                StringResources.payments_c2c
            ))
            add(PaymentTypeItem(
                PaymentTypeItem.TypeId.INTERNAL_TRANSFER,
                DrawableResources.icv_between_bills,
                StringResources.payments_between_my_accounts
            ))
            add(PaymentTypeItem(
                PaymentTypeItem.TypeId.ME2ME_REPLENISH,
                ViennaIconIds.vienna_icon_forwardarrowright,
                StringResources.me2me_replenish_account
            ))
        }
        val personsMenu = mutableListOf<Any>().apply {
            add(PaymentTypeHeader(StringResources.payments_persons))
            // The entries are collected in an inner list and appended with addAll, which gives the
            // same order as adding them directly after the header.
            val personsPaymentsMenu = mutableListOf<Any>().apply {
                add(PaymentTypeItem(
                    PaymentTypeItem.TypeId.CARD_NUMBER,
                    DrawableResources.icv_c2c,
                    StringResources.payments_by_card_number,
                    StringResources.payments_by_card_number_ex
                ))
                // The phone transfer entry, when enabled, always sits right after the card number
                // entry and before the foreign currency and wallet entries.
                if (phoneTransferEnabled) {
                    add(PaymentTypeItem(
                        PaymentTypeItem.TypeId.TRANSFER_BY_PHONE,
                        ViennaIconIds.vienna_icon_send_by_phone_number,
                        StringResources.payments_transfer_by_phone,
                        StringResources.payments_transfer_by_phone_ex
                    ))
                }
                if (foreignCurrencyEnabled) {
                    add(PaymentTypeItem(
                        PaymentTypeItem.TypeId.FOREIGN_CURRENCY,
                        DrawableIds.ui_icv_foreign_currency_transfer,
                        StringResources.payments_transfer_foreign_currency,
                        StringResources.payments_transfer_foreign_currency_ex
                    ))
                }
                // The wallet entry is always added last in this section; it carries the
                // PAYMENT_SYSTEM_PAYMENT operation id, the same one the services PAYMENT_SYSTEM
                // entry gets, but a different TypeId and no description.
                val walletPaymentType = PaymentTypeItem(
                    PaymentTypeItem.TypeId.WALLET,
                    DrawableResources.icv_el_money_n,
                    StringResources.payments_wallet,
                    operationTypeId = OperationType.PAYMENT_SYSTEM_PAYMENT.id
                )
                add(walletPaymentType)
            }
            addAll(personsPaymentsMenu)
        }
        val servicesMenu = mutableListOf<Any>().apply {
            add(PaymentTypeHeader(StringResources.payments_services))
            // QR is always the first item after the services header, whatever onlineTypes holds.
            add(PaymentTypeItem(
                PaymentTypeItem.TypeId.QR,
                ViennaIconIds.vienna_icon_code_qr,
                StringResources.payments_qr
            ))
            // Entries follow the order of onlineTypes; ids matching no branch are skipped because
            // this when is a statement without else, and a repeated id yields a repeated entry.
            for (type in onlineTypes) {
                when(type.id) {
                    OperationType.MOBILE_PAYMENT.id -> add(
                        PaymentTypeItem(
                            PaymentTypeItem.TypeId.MOBILE,
                            ViennaIconIds.vienna_icon_mobile,
                            StringResources.payments_mobile,
                            operationTypeId = type.id
                        )
                    )
                    OperationType.UTILITY_PAYMENT.id -> add(
                        PaymentTypeItem(
                            PaymentTypeItem.TypeId.UTILITY_PAYMENTS,
                            ViennaIconIds.vienna_icon_home,
                            StringResources.payments_government_services,
                            operationTypeId = type.id
                        )
                    )
                    OperationType.ISP_PAYMENT.id -> add(
                        PaymentTypeItem(
                            PaymentTypeItem.TypeId.INTERNET,
                            ViennaIconIds.vienna_icon_internet,
                            StringResources.payments_internet,
                            operationTypeId = type.id
                        )
                    )
                    OperationType.GOVERMENT_SERVICE.id -> add(
                        PaymentTypeItem(
                            PaymentTypeItem.TypeId.GOVERNMENT_SERVICES,
                            ViennaIconIds.vienna_icon_ixberix_1,
                            StringResources.payments_state_services,
                            operationTypeId = type.id
                        )
                    )
                    OperationType.TV_PAYMENT.id -> add(
                        PaymentTypeItem(
                            PaymentTypeItem.TypeId.COMMERCIAL_TV,
                            ViennaIconIds.vienna_icon_tv_3,
                            StringResources.payments_tv,
                            operationTypeId = type.id
                        )
                    )
                    OperationType.FIXED_PHONE_PAYMENT.id -> add(
                        PaymentTypeItem(
                            PaymentTypeItem.TypeId.PHONE,
                            ViennaIconIds.vienna_icon_telephone,
                            StringResources.payments_phone,
                            operationTypeId = type.id
                        )
                    )
                    OperationType.PAYMENT_SYSTEM_PAYMENT.id -> add(
                        PaymentTypeItem(
                            PaymentTypeItem.TypeId.PAYMENT_SYSTEM,
                            DrawableResources.icv_el_money_n,
                            StringResources.payments_e_money,
                            operationTypeId = type.id
                        )
                    )
                    OperationType.TRANSPORT_PAYMENT.id -> add(
                        PaymentTypeItem(
                            PaymentTypeItem.TypeId.TRANSPORT,
                            ViennaIconIds.vienna_icon_transport,
                            StringResources.payments_transport,
                            operationTypeId = type.id
                        )
                    )
                    OperationType.MISCELLANEOUS_PAYMENT.id -> add(
                        PaymentTypeItem(
                            PaymentTypeItem.TypeId.OTHER,
                            DrawableResources.icv_also_n,
                            StringResources.payments_others,
                            operationTypeId = type.id
                        )
                    )
                }
            }
            // The receipt entry goes before the last service entry, or at the top if there are no online types
            val index = if (onlineTypes.isEmpty()) 0 else this.size - 1
            // With onlineTypes [MOBILE, TV] the list is header, QR, mobile, TV (size 4), so the
            // receipt goes in at index 3, between mobile and TV. With empty onlineTypes the index
            // is 0, ahead of the services header. If onlineTypes is non-empty but nothing matched,
            // the size is 2 and the receipt lands at index 1, before QR.
            add(index, PaymentTypeItem(
                PaymentTypeItem.TypeId.RECEIPT,
                DrawableResources.icv_receipt,
                StringResources.payments_receipt
            ))
        }
        // The plus operator builds a new list in the order own accounts, persons, services; the
        // three mutable lists are not returned themselves.
        return myselfMenu + personsMenu + servicesMenu
    }
}
