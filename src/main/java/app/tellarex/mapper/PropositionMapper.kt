/*
 * Turns either a credit-card proposition entity or a subscription model into a screen model, with
 * the branch fixed at construction. The constructor taking a resource manager, product-type mapper
 * and network actions sets mapper type 1 and builds proposition cards. The client-manager
 * constructor sets type 0, derives a notification state from the contact data and builds
 * notification settings. The three shared fields hold different things per mode, so map casts them
 * to whatever that mode stored.
 */
package app.tellarex.mapper

import ixvinor.AsmStringIds
import app.calculator.Feature
import app.proposition.mapping2.ProductTypeMapper
import app.util.ext.formatMoney
import app.util.ext.formatMoneyValue
import dateformat.toDayMonth
import tellarex.TellaRexStringIds
import ru.telvoro.ixvinor.presentation.model.NotificationModel
import ru.telvoro.ixvinor.presentation.model.StateNotification
import ru.telvoro.businessmodel.accruals.SubscriptionModel
import ru.telvoro.businessmodel.loanapplication.tellaRex.PropositionState
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.tellarex.NetworkActions
import ru.telvoro.tellarex.domain.entity.TellaRexEntity
import ru.telvoro.tellarex.presentation.model.AdvantageModel
import ru.telvoro.tellarex.presentation.model.CreditCardPropositionModel
import ru.telvoro.ui.view.openproduct.ProductTermModel

/**
 * Input and output are typed as Any, so callers must pass a TellaRexEntity to a type-1 mapper and
 * a SubscriptionModel to a type-0 mapper, or the casts in map throw.
 */
class PropositionMapper : CoreMapper<Any, Any> {

    /**
     * The network name stored here is used later as the prefix of the product image URL.
     */
    constructor(
            resourceManager: ResourceManager,
            productTypeMapper: ProductTypeMapper,
            networkActions: NetworkActions
    ) {
        mapperType = 1
        resourceOrEmail = resourceManager
        stateOrProductTypeMapper = productTypeMapper
        phoneOrBaseUrl = networkActions.getNetworkName()
    }

    /**
     * The fields are assigned before the state is computed because the when below reads both of
     * them.
     */
    constructor(clientManager: ClientManager) {
        mapperType = 0
        phoneOrBaseUrl = clientManager.mobilePhone
        resourceOrEmail = clientManager.email
        // Phone presence means only non-null, while email presence means non-blank. For example,
        // phone set and email "  " gives ONLY_PHONE, and no phone with email set gives ONLY_EMAIL.
        stateOrProductTypeMapper =
                when {
                    phoneOrBaseUrl != null && !(resourceOrEmail as String).isBlank() ->
                        StateNotification.PHONE_AND_EMAIL

                    phoneOrBaseUrl != null -> StateNotification.ONLY_PHONE

                    !(resourceOrEmail as String).isBlank() ->
                        StateNotification.ONLY_EMAIL

                    else -> StateNotification.NONE
                }
    }

    // 0: subscription to notification settings, otherwise proposition to credit card model
    @JvmField
    val mapperType: Int

    // Email (mapperType 0) or ResourceManager
    @JvmField
    val resourceOrEmail: Any?

    // StateNotification (mapperType 0) or ProductTypeMapper
    @JvmField
    val stateOrProductTypeMapper: Any?

    // Mobile phone (mapperType 0) or base url of product images
    @JvmField
    val phoneOrBaseUrl: String?

    override fun map(from: Any): Any =
            when {
                // Any non-zero type takes the proposition branch, though only the first
                // constructor sets one (to 1).
                mapperType != 0 -> {
                    val resourceManager = resourceOrEmail as ResourceManager
                    val productTypeMapper = stateOrProductTypeMapper
                    val networkBaseUrl = phoneOrBaseUrl
                    // Inside this block, unqualified names such as stateId, lpc and gpc are read
                    // from the entity.
                    with(from as TellaRexEntity) {
                        CreditCardPropositionModel(
                                isMainButtonEnabled = (stateId != PropositionState.ACCEPTED),
                                applyButtonTextId =
                                when (propositionType) {
                                    // Proposition type 0 gets the accept label, 1 the continue
                                    // label, and any other value the apply label.
                                    0 -> TellaRexStringIds.tellarex_accept
                                    1 -> TellaRexStringIds.tellarex_continue
                                    else -> TellaRexStringIds.tellarex_apply
                                },
                                shouldAddFeedback =
                                (propositionType != 1 &&
                                        (stateId == PropositionState.NEW ||
                                                stateId == PropositionState.READ)),
                                creditCardLimit = preapprovedCreditCard?.limit?.toDouble() ?: 0.0,
                                preapprovedCreditCardTitle = preapprovedCreditCard?.takeIf {
                                    // No limit/rate pair is built unless both values are present,
                                    // so a card missing either yields a null title.
                                    it.rate != null && it.limit != null
                                }?.let {
                                    // The rate goes through money-value formatting and then a
                                    // percent-sign template; the ?. chain would give null, but the
                                    // takeIf above already guarantees a rate.
                                    val rate =
                                        it.rate?.formatMoneyValue()?.let { value ->
                                            resourceManager.getFormattedString(
                                                TellaRexStringIds.tellarex_offercard_percent_sign,
                                                value
                                            )
                                        }

                                    // The formatted limit is followed by a non-breaking space and
                                    // a currency symbol so the two never wrap onto separate lines.
                                    val limit = "${it.limit?.formatMoney()}\u00a0\u20bd"

                                    // The pair is ordered limit first, rate second, and both
                                    // captions are lowercased.
                                    Feature(
                                        value = limit,
                                        title = resourceManager.getString(
                                            TellaRexStringIds.tellarex_creditcard_approved_limit
                                        ).lowercase()
                                    ) to Feature(
                                        value = rate,
                                        title = resourceManager.getString(
                                            TellaRexStringIds.tellarex_loan_rate
                                        ).lowercase()
                                    )
                                },
                                cardTitle =
                                if (productType.isNullOrEmpty()) {
                                    // A null or empty product type falls back to the generic
                                    // proposition title.
                                    resourceManager.getString(
                                        TellaRexStringIds.tellarex_proposition_title
                                    )
                                } else {
                                    // Otherwise the product-type mapper turns the type into a
                                    // string resource id, which is then resolved to text.
                                    resourceManager.getString(
                                        (productTypeMapper as ProductTypeMapper).toTitleResId(
                                            productType
                                        )
                                    )
                                },
                                cardName = creditCardProduct?.name ?: "",
                                productImageUrl = StringBuilder()
                                        .append(networkBaseUrl)
                                        .append("/import/product/card/creditcard.")
                                        .append(gpc)
                                        .append(".")
                                        .append(lpc)
                                        .append(
                                                ".jpg"
                                        )
                                        .toString(),
                                labelMessage = when (stateId) {
                                    // Only NEW propositions get a label; every other state leaves
                                    // it null.
                                    PropositionState.NEW -> resourceManager.getString(TellaRexStringIds.tellarex_state_new)
                                    else -> null
                                },
                                activeOrValidUntilMessage = when (stateId) {
                                    // Accepted offers show the accepted text; every other state
                                    // shows the end date as day and month inside the valid-until
                                    // template.
                                    PropositionState.ACCEPTED -> resourceManager.getString(TellaRexStringIds.tellarex_offer_accepted)
                                    else -> resourceManager.getFormattedString(
                                            TellaRexStringIds.tellarex_valid_until,
                                            dateEnd.toDayMonth()
                                    )
                                },
                                propositionName =
                                when {
                                    // The product's short description is chosen only when a
                                    // product exists, all six codes are non-empty, and the offer
                                    // codes differ from the product codes in at least one of lpc
                                    // or gpc. For example, offerLpc "B" against product lpc "C"
                                    // qualifies, but identical pairs fall through to header and
                                    // then the entity's short description.
                                    creditCardProduct != null &&
                                            listOf(
                                                    lpc, gpc, offerLpc, offerGpc,
                                                    creditCardProduct.gpc, creditCardProduct.lpc
                                            ).all {
                                                !it.isNullOrEmpty()
                                            } &&
                                            (offerLpc != creditCardProduct.lpc || offerGpc != creditCardProduct.gpc) ->
                                        creditCardProduct.shortDescription ?: ""

                                    else -> header ?: shortDescription
                                },
                                advantages = creditCardProduct?.advantages?.map {
                                    // A missing description becomes an empty title, and a missing
                                    // top flag means the advantage is not on the layer; a null
                                    // product or list gives null.
                                    AdvantageModel(title = it.description ?: "", isOnLayer = it.top ?: false)
                                }?.let(::ArrayList),
                                proposeConditions = creditCardProduct?.conditions?.mapNotNull {
                                    // Conditions whose terms are null are dropped before all terms
                                    // are flattened into one list.
                                    it.terms
                                }?.flatten()?.map {
                                    ProductTermModel(title = it.description ?: "", description = it.value ?: "")
                                }?.takeIf {
                                    // An empty term list becomes null rather than an empty
                                    // ArrayList.
                                    it.isNotEmpty()
                                }?.let(::ArrayList),
                                creditCardConditions = commentary ?: "",
                                largeBannerUrl = creditCardProduct?.tariffUrl,
                                lpc = lpc,
                                gpc = gpc
                        )
                    }
                }

                else -> {
                    // In this mode the third field holds the state computed by the client-manager
                    // constructor.
                    val state = stateOrProductTypeMapper as StateNotification
                    // Despite the local name, in this mode this value is the client's mobile
                    // phone.
                    val networkBaseUrl = phoneOrBaseUrl
                    with(from as SubscriptionModel) {
                        NotificationModel(
                                state = state,
                                phone = networkBaseUrl,
                                phoneChecked =
                                when (state) {
                                    // The phone switch mirrors the SMS/push flag only when the
                                    // state includes a phone; otherwise it is forced off.
                                    StateNotification.PHONE_AND_EMAIL,
                                    StateNotification.ONLY_PHONE -> smsOrPushNotification
                                    StateNotification.ONLY_EMAIL,
                                    StateNotification.NONE -> false
                                },
                                shouldEditPhone =
                                when (state) {
                                    // The phone can be edited exactly in the states that have a
                                    // phone.
                                    StateNotification.PHONE_AND_EMAIL,
                                    StateNotification.ONLY_PHONE -> true
                                    StateNotification.ONLY_EMAIL,
                                    StateNotification.NONE -> false
                                },
                                email = resourceOrEmail as String,
                                emailChecked =
                                when (state) {
                                    // The email switch mirrors the email flag only when the state
                                    // includes an email.
                                    StateNotification.PHONE_AND_EMAIL,
                                    StateNotification.ONLY_EMAIL -> emailNotification
                                    StateNotification.ONLY_PHONE,
                                    StateNotification.NONE -> false
                                },
                                shouldEditEmail =
                                when (state) {
                                    // The email can be edited exactly in the states that have an
                                    // email.
                                    StateNotification.PHONE_AND_EMAIL,
                                    StateNotification.ONLY_EMAIL -> true
                                    StateNotification.ONLY_PHONE,
                                    StateNotification.NONE -> false
                                },
                                title =
                                when (state) {
                                    // When both contacts are present, the title is 0 rather than a
                                    // string id; the other states each map to their own message
                                    // id.
                                    StateNotification.PHONE_AND_EMAIL -> 0
                                    StateNotification.ONLY_PHONE -> AsmStringIds.ixvinor_only_phone
                                    StateNotification.ONLY_EMAIL -> AsmStringIds.ixvinor_only_email
                                    StateNotification.NONE -> AsmStringIds.ixvinor_no_info
                                }
                        )
                    }
                }
            }
}
