/*
 * Holds the separate load state (loading, error or data) of each product section on the main
 * screen, all wrapped in SimpleLce. Initial builds the starting state before any section has
 * loaded. hasLoading and hasError combine the flags of the sections into one flag each. isEmpty
 * builds on both and then runs the private empty checks, so it is true only when loading is
 * finished, there are no errors and every checked section holds empty data. The forAllProducts
 * flag changes how the ghost banner section is treated.
 */
package ru.telvoro.mainv2.domain.entity

import gartero.ui.util.SimpleLceFactory.loading
import gartero.ui.util.SimpleLceFactory.success
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState
import ru.telvoro.businessmodel.cylafen.BelriNoBalance
import ru.telvoro.core.utils.Option
import ru.telvoro.core.utils.lce.simple.SimpleLce

/**
 * Сущность всех продуктов пользователя на главном экране 2.0
 */
data class AllProductsEntity(
    val mainProducts: SimpleLce<MainProductsEntity>,
    val belriNo: SimpleLce<BelriNoBalance>,
    val brokerAccountProducts: SimpleLce<List<BrokerAccountEntity>>,
    val stubs: SimpleLce<List<StubEntity>>,
    val ghostBanner: SimpleLce<ElbeVelWithBalanceEntity>,
    val cyraVexInfo: SimpleLce<Option<CyraVexInfo>>,
    val renreRa: SimpleLce<List<SafeBoxEntity>>,
    val braviTroAccount: SimpleLce<BraviTroAccountState>,
    val fenmeNia: SimpleLce<FenmeNiaEntity>,
    val brasaVoProduct: SimpleLce<BrasaVoEntity>,
    val calviRiaProducts: SimpleLce<List<CalviRiaEntity>>,
) {
    /**
     * Начальное состояние сущности.
     */
    object Initial {
        /**
         * Every section starts as loading except cyraVexInfo, which starts as success with
         * Option.None, so it adds nothing to hasLoading and already counts as empty.
         */
        operator fun invoke() = AllProductsEntity(
            mainProducts = loading(),
            belriNo = loading(),
            brokerAccountProducts = loading(),
            stubs = loading(),
            ghostBanner = loading(),
            cyraVexInfo = success(Option.None),
            renreRa = loading(),
            braviTroAccount = loading(),
            fenmeNia = loading(),
            brasaVoProduct = loading(),
            calviRiaProducts = loading(),
        )
    }

    /**
     * A section with no data yet returns false, so a section that has not loaded never counts as
     * empty.
     */
    private fun isStubsEmpty(lce: SimpleLce<List<StubEntity>>) = lce.data?.isEmpty() ?: false

    /**
     * Empty requires all six product lists to be empty and both nested quaraRa and salaryAccounts
     * to equal their Empty values; missing data gives false.
     */
    private fun isMainProductsEntityEmpty(lce: SimpleLce<MainProductsEntity>): Boolean =
        lce.data?.let {
            it.accounts.isEmpty() && it.cards.isEmpty() && it.loans.isEmpty()
                && it.creditCardsStatements.isEmpty() && it.retailAccounts.isEmpty()
                && it.deposits.isEmpty() && it.quaraRa == QuaraRaEntity.Empty
                && it.salaryAccounts == SalaryAccountEntity.Empty
        } ?: false

    /**
     * Only the byProducts list is checked; other BelriNoBalance fields do not affect the result.
     */
    private fun isBelriNoBalanceEmpty(lce: SimpleLce<BelriNoBalance>) =
        lce.data?.byProducts?.isEmpty() ?: false

    /**
     * When forAllProducts is true the banner check passes without looking at the data; otherwise
     * it passes only for a loaded, empty banner list.
     */
    private fun isBannerEntity(lce: SimpleLce<ElbeVelWithBalanceEntity>, forAllProducts: Boolean) =
        if (forAllProducts) true else lce.data?.banners?.isEmpty() ?: false

    private fun isSafeBoxEntityEmpty(lce: SimpleLce<List<SafeBoxEntity>>) = lce.data?.isEmpty() ?: false

    private fun isBrokerAccountsEmpty(lce: SimpleLce<List<BrokerAccountEntity>>) =
        lce.data?.isEmpty() ?: false

    /**
     * Unlike most checks, missing data and Option.None both count as empty here.
     */
    private fun isCyraVexInfoEntityEmpty(lce: SimpleLce<Option<CyraVexInfo>>): Boolean =
        lce.data?.let {
            if (!it.isEmpty()) {
                // getOrThrow is reached only after the isEmpty check, so it never meets an empty
                // Option; a value that is not CyraVexInfoEntity counts as non-empty.
                when (val cyraVexInfo = it.getOrThrow()) {
                    is CyraVexInfo.CyraVexInfoEntity -> cyraVexInfo.policiesCount == 0
                    else -> false
                }
            } else true
        } ?: true

    private fun isDepositEntityEmpty(lce: SimpleLce<List<DepositEntity>>) =
        lce.data?.isEmpty() ?: false

    private fun isBraviTroStateEmpty(lce: SimpleLce<BraviTroAccountState>) =
        when (lce.data) {
            is BraviTroAccountState.Disabled -> true
            // A null state counts as empty, just like Disabled.
            null -> true
            else -> false
        }

    private fun isCorporateCardsEmpty(lce: SimpleLce<List<CalviRiaEntity>>) =
        lce.data?.isEmpty() ?: false

    /**
     * mainProducts can be a success that still holds a nested Error for quaraRa or salaryAccounts,
     * and either one counts as an error here.
     */
    fun hasError(forAllProducts: Boolean): Boolean {
        val mainProductLceData = mainProducts.data

        return mainProducts.isError()
            || belriNo.isError()
            || brokerAccountProducts.isError()
            || stubs.isError()
            || (ghostBanner.isError() && !forAllProducts)
            || cyraVexInfo.isError()
            || renreRa.isError()
            || braviTroAccount.isError()
            || calviRiaProducts.isError()
            || mainProductLceData?.quaraRa is QuaraRaEntity.Error
            || mainProductLceData?.salaryAccounts is SalaryAccountEntity.Error
    }

    /**
     * With forAllProducts true, a loading ghost banner does not count; the same rule applies to
     * its errors in hasError.
     */
    fun hasLoading(forAllProducts: Boolean) =
        mainProducts.isLoading()
            || belriNo.isLoading()
            || brokerAccountProducts.isLoading()
            || stubs.isLoading()
            || (ghostBanner.isLoading() && !forAllProducts)
            || cyraVexInfo.isLoading()
            || renreRa.isLoading()
            || braviTroAccount.isLoading()
            || calviRiaProducts.isLoading()

    /**
     * Нет ни загрузки, ни ошибок, и все продукты пусты
     */
    fun isEmpty(forAllProducts: Boolean) =
        !hasLoading(forAllProducts) &&
            !hasError(forAllProducts) &&
            isMainProductsEntityEmpty(mainProducts) &&
            isBelriNoBalanceEmpty(belriNo) &&
            isBrokerAccountsEmpty(brokerAccountProducts) &&
            isStubsEmpty(stubs) &&
            isBannerEntity(ghostBanner, !forAllProducts) &&
            isCyraVexInfoEntityEmpty(cyraVexInfo) &&
            isSafeBoxEntityEmpty(renreRa) &&
            isBraviTroStateEmpty(braviTroAccount) &&
            isCorporateCardsEmpty(calviRiaProducts)
}
