/*
 * Builds the screen model for one account's details from an AccountDetailsState. mapDetails reads
 * the account, the optional details entity, installment state and story state, and turns each into
 * its own part: status and button text, a display name, balance text, card list items, current
 * payments, statement, grace-period and debt tiles, installment banner texts and a story card.
 * Cashback, miles, and the text for one status button come from injected mappers; every other text
 * comes from the resource manager. The mapper holds no state between calls. The generic map entry
 * point only casts and delegates.
 */
package accountdetails.mapping

import collections.StableList
import app.card.mapping2.CardListItemMapper
import app.dorvidor.BrimeMexStrings
import app.connection.StringUtils
import decimal.BigDecimalUtils
import ru.telvoro.businessmodel.account.getMaskedCbaSubtringOrEmpty
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardMainType
import ru.telvoro.businessmodel.card.CardStatus
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.brimemex.ConfigActions
import ru.telvoro.brimemex.presentation.mapper.CashbackMapper
import ru.telvoro.brimemex.presentation.mapper.MilesMapper
import ru.telvoro.brimemex.presentation.model.AccountDetailsModel
import ru.telvoro.brimemex.presentation.model.AccountDetailsState
import ru.telvoro.brimemex.presentation.model.AccountStateTypeModel
import ru.telvoro.brimemex.presentation.model.CreditCardAccountStatusModel
import ru.telvoro.brimemex.presentation.model.CurrentPaymentModel
import ru.telvoro.brimemex.presentation.model.CurrentPaymentTypeModel
import ru.telvoro.brimemex.presentation.model.CurrentPaymentsModel
import ru.telvoro.brimemex.presentation.model.GracePeriodModel
import ru.telvoro.brimemex.presentation.model.InstallmentModel
import ru.telvoro.brimemex.presentation.model.NextStatementModel
import ru.telvoro.brimemex.presentation.model.StoryModel
import ru.telvoro.brimemex.presentation.model.TotalDebtModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.uiext.NumberFormats
import ru.telvoro.uiext.TextHelpers

class AccountDetailsMapper(
    private val resourceManager: ResourceManager,
    private val cashbackMapper: CashbackMapper,
    private val milesMapper: MilesMapper,
    private val currentPaymentsMapper: CurrentPaymentsMapper,
    private val nextStatementMapper: NextStatementMapper,
    private val creditCardAccountStatusMapper: CreditCardAccountStatusMapper,
    private val configActions: ConfigActions
) : CoreMapper {

    /**
     * Converts each card of the account into a list item; it is built once with an empty lambda
     * and reused for every call.
     */
    private val cardsInAccountUiMapper: CardListItemMapper = CardListItemMapper { }

    fun mapDetails(from: AccountDetailsState): AccountDetailsModel {
        val account = from.account
        val accountState = from.accountDetailsEntity?.accountState

        // The status model exists only when the details entity carries an account state; otherwise
        // creditCardStatus stays null, and the installment visibility below treats that as "no
        // blocking state".
        val state = accountState?.let { stateInfo ->
            // Missing or unrecognised states end up as UNKNOWN
            val stateType = runCatching {
                AccountStateTypeModel.valueOf(stateInfo.state ?: "UNKOWN")
            }.getOrDefault(AccountStateTypeModel.UNKNOWN)
            // Button texts come from the status mapper's resource manager rather than this
            // class's, so both status mappings show the same strings.
            val statusResourceManager = creditCardAccountStatusMapper.resourceManager
            // RESTRICTED, AWAITING and HOLIDAYS get a top-up button, ARRESTED gets a chat button,
            // and any other state, UNKNOWN included, gets no button (null).
            val buttonText = when {
                listOf(
                    AccountStateTypeModel.RESTRICTED,
                    AccountStateTypeModel.AWAITING,
                    AccountStateTypeModel.HOLIDAYS
                ).contains(stateType) ->
                    statusResourceManager.getString(BrimeMexStrings.brimemex_top_up_account)
                stateType == AccountStateTypeModel.ARRESTED ->
                    statusResourceManager.getString(BrimeMexStrings.brimemex_account_arrested_chat_button)
                else -> null
            }
            CreditCardAccountStatusModel(
                stateType,
                stateInfo.description ?: "",
                stateInfo.caption ?: "",
                stateInfo.amount,
                buttonText
            )
        }

        val id = account.id
        val balance = account.balance
            // A null balance is shown as 0.0 with two decimals and the account currency symbol, if
            // there is one.
            val balanceStr = NumberFormats.formatDoubleCurrency(2, balance ?: 0.0, account.currency?.symbol)

            val cards = account.cards
            val accountName = account.name.trim()
            val cardAlien = cards.firstOrNull { c -> c.alien && c.name.isBlank() }
            var name: String? = if (cardAlien != null) {
                resourceManager.getFormattedString(
                    BrimeMexStrings.brimemex_credit_card_alien,
                    account.givenProcuration.principal.run {
                        TextHelpers.nonNullString("$firstName\u00a0${StringUtils.capitalized(lastName.take(n = 1))}.")
                    }
                )
            } else {
                null
            }
            // If there is no alien name, the first non-blank value wins in this order: the trimmed
            // account name, a MAIN card's name, a MAIN card's product, any card's name, any card's
            // product, then the default description string.
            name = name ?: StringUtils.takeIfNotBlank(accountName)
                ?: cards.firstOrNull { c -> !c.name.isBlank() && c.mainId == CardMainType.MAIN }?.name
                ?: cards.firstOrNull { c -> !c.product.isBlank() && c.mainId == CardMainType.MAIN }?.product
                ?: cards.firstOrNull { c -> c.name.isNotBlank() }?.name
                ?: cards.firstOrNull { c -> c.product.isNotBlank() }?.product
                ?: resourceManager.getString(BrimeMexStrings.brimemex_credit_account_default_description)


            // The shown name is the chosen name followed by the masked account-number part, which
            // can be empty.
            val description = name + account.getMaskedCbaSubtringOrEmpty()

            // A missing account currency becomes a default Currency instance, so the model's
            // currency is never null.
            val currency = account.currency ?: Currency()

            // Each card's semanticsPan is wrapped in the small-card semantics string before it is
            // passed to the list item mapper.
            val cardsInAccount = cards.map { card ->
                val semanticsPan = resourceManager.getFormattedString(
                    BrimeMexStrings.brimemex_semantics_small_card,
                    card.semanticsPan
                )
                cardsInAccountUiMapper.toCardListItem(
                    card = card,
                    semanticsPan = semanticsPan,
                    null
                )
            }

            val cashbackBanner = cashbackMapper.mapCashbackBanner(account)
            val dalraRix = milesMapper.mapDalraRix(account)

            val accountStatus = from.accountStatus

            val accountDetailsEntity = from.accountDetailsEntity
            val payments = accountDetailsEntity?.currentPayment?.payments
            // The payment currency is looked up by the entity's currency symbol; a missing or
            // unmatched symbol falls back to RUR.
            val paymentsCurrency = Currency.Factory.create(
                Currency.Name.getCurrencyBySymbol(accountDetailsEntity?.currency ?: "") ?: Currency.Name.RUR
            )
            // Current payments are built only when the entity has a non-empty payment list; a null
            // or empty list leaves currentPayments null.
            val currentPayments = if (!payments.isNullOrEmpty()) {
                val paymentModels = ArrayList<CurrentPaymentModel>()
                // Each payment is classified and appended to paymentModels. MIN needs status PAID
                // or UNPAID to count as a minimum payment, so MIN with any other status becomes
                // UNKNOWN. A null amount becomes zero.
                payments.map { details ->
                    val paymentType = when {
                        details.type == "MIN" && details.status == "PAID" -> CurrentPaymentTypeModel.MIN_PAID
                        details.type == "MIN" && details.status == "UNPAID" -> CurrentPaymentTypeModel.MIN_UNPAID
                        details.type == "GRACE" -> CurrentPaymentTypeModel.GRACE
                        details.type == "OVERDUE" -> CurrentPaymentTypeModel.OVERDUE
                        else -> CurrentPaymentTypeModel.UNKNOWN
                    }
                    paymentModels.add(
                        CurrentPaymentModel(
                            BigDecimalUtils.orZero(details.amount),
                            details.description ?: "",
                            paymentsCurrency,
                            paymentType
                        )
                    )
                }
                // sortBy orders by enum declaration and is stable, so each firstOrNull below picks
                // the earliest input entry of its type, e.g. two GRACE entries give the first one
                // received.
                paymentModels.sortBy { it.type }
                val currentPaymentInfo = accountDetailsEntity?.currentPayment
                // The first flag is true in this branch, because every payment added one model.
                CurrentPaymentsModel(
                    paymentModels.isNotEmpty(),
                    currentPaymentInfo?.paymentDescription ?: String(),
                    paymentModels.firstOrNull { it.type == CurrentPaymentTypeModel.MIN_UNPAID },
                    paymentModels.firstOrNull { it.type == CurrentPaymentTypeModel.MIN_PAID },
                    paymentModels.firstOrNull { it.type == CurrentPaymentTypeModel.GRACE },
                    paymentModels.firstOrNull { it.type == CurrentPaymentTypeModel.OVERDUE }
                )
            } else {
                null
            }

            // The statement model is present only when the entity has nextStatement; null title or
            // description become empty strings.
            val nextStatement = from.accountDetailsEntity?.nextStatement?.let { nextStatementInfo ->
                NextStatementModel(
                    nextStatementInfo.title ?: "",
                    nextStatementInfo.description ?: ""
                )
            }

            val gracePeriodTitle = resourceManager.getString(BrimeMexStrings.brimemex_grace_period_tile_title)
            // Without a grace-period description from the entity, the tile shows the "calculated"
            // status text.
            val gracePeriodDescription = from.accountDetailsEntity?.gracePeriod?.description
                ?: resourceManager.getString(BrimeMexStrings.brimemex_tiles_status_calculated)
            val gracePeriod = GracePeriodModel(
                title = gracePeriodTitle,
                description = gracePeriodDescription
            )

            val totalDebtTitle = resourceManager.getString(BrimeMexStrings.brimemex_total_debt_tile_title)
            // A missing totalDebt, a missing amount or a null formatting result each fall back to
            // the "calculated" status text. The amount uses the account's currency symbol, not the
            // payment currency.
            val totalDebtDescription = from.accountDetailsEntity?.totalDebt?.let { totalDebtEntity ->
                totalDebtEntity.amount?.let { amount ->
                    NumberFormats.formatAmountDefault(from.account.currency?.symbol, amount, 2, false)
                        ?: resourceManager.getString(BrimeMexStrings.brimemex_tiles_status_calculated)
                } ?: resourceManager.getString(BrimeMexStrings.brimemex_tiles_status_calculated)
            } ?: resourceManager.getString(BrimeMexStrings.brimemex_tiles_status_calculated)
            val totalDebt = TotalDebtModel(
                title = totalDebtTitle,
                description = totalDebtDescription
            )

            // Installments count as available if either of the two availability flags is set; a
            // null installment state means unavailable, with no active installment and no tooltip.
            val installmentAvailable = from.installmentState?.let {
                it.installmentTsAvailable || it.installmentTxAvailable
            } ?: false
            val isActiveInstallment = from.installmentState?.nortaRenState?.hasAnyNortaRen ?: false
            val nortaRenTooltipVisible = from.installmentState?.nortaRenState?.nortaRenTooltipVisible ?: false

            // Visibility is the active-installment flag unless all three checks pass. For example,
            // available with an active main card and state ARRESTED gives true; the same with
            // HOLIDAYS gives only isActiveInstallment.
            val installmentVisible = run {
                if (!installmentAvailable) {
                    return@run isActiveInstallment
                }

                // True only if some card's status is ACTIVE_MAIN or ACTIVE_SUPP; an empty card
                // list gives false.
                val hasActiveOrPlast: Boolean = from.account.cards.takeIf(List<Card>::isNotEmpty)
                    ?.any { card -> card.statusId == CardStatus.ACTIVE_MAIN || card.statusId == CardStatus.ACTIVE_SUPP }
                    ?: false

                if (!hasActiveOrPlast) {
                    return@run isActiveInstallment
                }
                // A null status model, or a state outside the three listed, makes the section
                // visible.
                return@run state?.state?.let {
                    when (it) {
                        AccountStateTypeModel.RESTRICTED,
                        AccountStateTypeModel.HOLIDAYS,
                        AccountStateTypeModel.AWAITING -> isActiveInstallment
                        else -> true
                    }
                } ?: true
            }

            val installment = InstallmentModel(
                available = installmentAvailable,
                activeInstallment = isActiveInstallment,
                tooltipVisible = nortaRenTooltipVisible,
                visible = installmentVisible,
                installmentBannerDescription = if (configActions.isFeatureOn()) {
                    if (isActiveInstallment) {
                        resourceManager.getString(BrimeMexStrings.brimemex_banner_has_credit_card_cash)
                    } else {
                        resourceManager.getString(BrimeMexStrings.brimemex_banner_get_new_credit_card_cash)
                    }
                } else {
                    if (isActiveInstallment) {
                        resourceManager.getString(BrimeMexStrings.brimemex_banner_has_installments)
                    } else {
                        resourceManager.getString(BrimeMexStrings.brimemex_banner_open_installment)
                    }
                },
                tooltipAboutTitle = resourceManager.getString(
                    if (configActions.isFeatureOn()) {
                        BrimeMexStrings.brimemex_credit_about_the_cash_tip
                    } else {
                        BrimeMexStrings.brimemex_credit_about_the_installment_tip
                    }
                ),
                tooltipPaymentsTitle = resourceManager.getString(
                    if (configActions.isFeatureOn()) {
                        BrimeMexStrings.brimemex_credit_can_see_cash_payments_tip
                    } else {
                        BrimeMexStrings.brimemex_credit_can_see_installment_payments_tip
                    }
                )
            )

            // The story card is created only when storyState is present, and it is then always
            // visible with fixed title and subtitle strings.
            val story = from.storyState?.let { storyState ->
                StoryModel(
                    visible = true,
                    storyId = storyState.storyId,
                    title = resourceManager.getString(BrimeMexStrings.brimemex_story_title),
                    description = resourceManager.getString(BrimeMexStrings.brimemex_story_subtitle)
                )
            }

            return AccountDetailsModel(
                id = id,
                balance = balanceStr,
                name = description,
                currency = currency,
                cards = StableList(cardsInAccount),
                cashbackBanner = cashbackBanner,
                dalraRix = dalraRix,
                accountStatus = accountStatus,
                currentPayments = currentPayments,
                nextStatement = nextStatement,
                gracePeriod = gracePeriod,
                totalDebt = totalDebt,
                creditCardStatus = state,
                installments = installment,
                story = story
            )
        }

    /**
     * Accepts only an AccountDetailsState; any other type fails the cast with a ClassCastException
     * before mapping starts.
     */
    override fun map(from: Any): Any {
        from as AccountDetailsState
        return mapDetails(from)
    }
}
