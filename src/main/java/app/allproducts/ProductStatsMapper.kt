/*
 * Derives summary and detail models from loaded product data, with mapId fixed per instance
 * choosing one of four conversions inside map. Broker accounts become presence flags, main
 * products become per-type counts, a PriviNiaModel becomes a details model, and a validation
 * entity becomes an unblock model. Missing loaded data, an empty calculation info or a null
 * validation entity gives null instead of a model.
 */
package app.allproducts

import ru.telvoro.businessmodel.account.AccountStatus
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.businessmodel.card.CardMainType
import ru.telvoro.businessmodel.card.CardStatus
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.businessmodel.loan.LoanType
import ru.telvoro.businessmodel.loan.OptionPackAdvantagesModel
import ru.telvoro.businessmodel.loan.OptionPacksModel
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.mainv2.domain.entity.BrokerAccountEntity
import ru.telvoro.mainv2.domain.entity.MainProductsEntity
import ru.telvoro.mainv2.presentation.model.BrokerProductsStatModel
import ru.telvoro.mainv2.presentation.model.MainProductsStatModel
import ru.telvoro.privinia.presentation.model.ZennoNixDetailsModel
import ru.telvoro.ui.view.openproduct.PriviNiaModel
import ru.telvoro.businessmodel.card.ValnoTraValidateEntity
import app.screens.UnblockValidateModel

// mapId selects which of the mappings this instance performs
class ProductStatsMapper(private val mapId: Int) : CoreMapper<Any?, Any?> {
    /**
     * The expected input type depends on mapId. 0 and 1 expect a SimpleLce, 2 expects an
     * PriviNiaModel, and any other value expects a ValnoTraValidateEntity. A mismatched
     * input throws ClassCastException.
     */
    override fun map(input: Any?): Any? {
        // mapId is read on every call but set only once, so a given instance always performs the
        // same conversion.
        when (mapId) {
            0 -> {
                // An Lce without data returns null; an empty list gives both flags false, and each
                // flag is true if any account has that investor type.
                val brokerProducts = (input as SimpleLce<*>).data as List<BrokerAccountEntity>? ?: return null
                return BrokerProductsStatModel(
                    hasBrokerAccount = brokerProducts.any { it.type == InvestorType.Investor },
                    hasIIA = brokerProducts.any { it.type == InvestorType.IIA }
                )
            }

            1 -> {
                val input = (input as SimpleLce<*>).data as MainProductsEntity? ?: return null
                // Cards and accounts are counted by type and status together, loans by type alone.
                // Debit cards split on mainId: an active main debit card marked MAIN counts as
                // main, while an ACTIVE_SUPP one counts as additional only if it is not MAIN.
                // Credit cards ignore mainId.
                return MainProductsStatModel(
                    activeMainDebitCards = input.cards.filter { it.typeId == CardType.DEBIT && it.statusId == CardStatus.ACTIVE_MAIN && it.mainId == CardMainType.MAIN }.size,
                    activeAddDebitCards = input.cards.filter { it.typeId == CardType.DEBIT && it.statusId == CardStatus.ACTIVE_SUPP && it.mainId != CardMainType.MAIN }.size,
                    activeCreditCards = input.cards.filter { it.typeId == CardType.CREDIT && it.statusId == CardStatus.ACTIVE_MAIN }.size,
                    activeCurrentAccounts = input.accounts.filter { it.typeId == AccountType.CURRENT && it.statusId == AccountStatus.OPEN }.size,
                    activeSavingAccounts = input.accounts.filter { it.typeId == AccountType.SAVING && it.statusId == AccountStatus.OPEN }.size,
                    activeLoans = input.loans.filter { it.typeId == LoanType.PL }.size,
                    activeMortgages = input.loans.filter { it.typeId == LoanType.MORT }.size,
                )
            }

            2 -> {
                return (input as PriviNiaModel).let {
                    // A null or empty calculationInfo yields null, so a details model always
                    // carries non-empty info; the other fields are copied as they are.
                    it.calculationInfo
                        ?.ifEmpty { null }
                        ?.let { info ->
                            ZennoNixDetailsModel(
                                title = it.title,
                                fullDescription = it.fullDescription,
                                imageUrl = it.imageUrl,
                                advantages = it.advantages,
                                terms = it.terms,
                                loanerRequirements = it.loanerRequirements,
                                requiredDocs = it.requiredDocs,
                                product = it.product,
                                calculationInfo = info,
                                optionPacksModel = it.optionPacksModel?.map {
                                    // Each option pack, and each of its advantages, is rebuilt
                                    // field by field into the businessmodel types, and a null
                                    // optionPacksModel stays null. Here the inner it names the
                                    // pack, and inside the advantages map it names the advantage,
                                    // shadowing the outer model.
                                    OptionPacksModel(
                                        id = it.id,
                                        name = it.name,
                                        subtitle = it.subtitle,
                                        advantagesLinkText = it.advantagesLinkText,
                                        advantages = it.advantages.map {
                                            OptionPackAdvantagesModel(
                                                title = it.title,
                                                description = it.description,
                                                icon = it.icon
                                            )
                                        },
                                        urlExtendedDescription = it.urlExtendedDescription,
                                        optionPackDelta = it.optionPackDelta
                                    )
                                }
                            )
                        }
                }
            }

            else -> {
                val validateModel = input as ValnoTraValidateEntity?
                return validateModel?.let {
                    // A missing header or description becomes an empty string and a missing
                    // in-process flag becomes false, yet isBroken reads the raw values. So a null
                    // header with description "x" gives header "" and isBroken true.
                    UnblockValidateModel(
                        header = it.header ?: "",
                        description = it.description ?: "",
                        isUnblockPossible = it.isUnblockPossible,
                        isUnblockInProcess = it.isUnblockInProcess ?: false,
                        isBroken = it.header.isNullOrEmpty() || it.description.isNullOrEmpty()
                    )
                }
            }
        }
    }
}
