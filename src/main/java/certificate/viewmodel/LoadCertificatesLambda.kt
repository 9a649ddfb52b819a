/*
 * Loads one of three kinds of certificate data chosen by an integer and returns it as a type the
 * caller chooses. The value is cast to T unchecked, so the caller must choose T to match the
 * branch. A mismatch shows up as ClassCastException where the value is used, not here. Only the
 * last branch writes to state; the other two just return their data.
 */
package certificate.viewmodel

import app.welvitro.mapper.KindComparator
import app.resources8.ViennaIconIds
import ru.telvoro.brarivia.presentation.model.PopularCertificateModel

// 0 returns the sorted ordered certificates, 1 returns the interactor's result,
// anything else loads the popular certificates into the state.
suspend fun <T> CertificateViewModel.loadCertificates(loadType: Int): T {
    return when (loadType) {
        0 -> {
            val items =
                interactor.refreshCertificates().sortedWith(KindComparator())
            val certificates =
                items.map { certificateOrderedModelMapper.toOrderDisplayModel(it) }
            certificates as T
        }
        1 -> {

            interactor.saveCertificate() as T
        }
        else -> {
            val loadCategories = interactor.loadCategories()

            val categories =
                loadCategories.map {
                    PopularCertificateModel(
                        it.name,
                        it.description,
                        // Icon chosen by category; certificate 1 of category 1 has its own icon
                        when {
                            it.categoryId == 0 -> ViennaIconIds.vienna_icon_arrows_diag
                            // This check must stay above the plain categoryId 1 branch, because
                            // when takes the first match. Id 1 in category 1 gets the money bag,
                            // while id 2 in category 1 falls through to wallet_2, as do unlisted
                            // categories such as 5.
                            it.categoryId == 1 && it.id == 1L -> ViennaIconIds.vienna_icon_money_bag_rouble
                            it.categoryId == 1 -> ViennaIconIds.vienna_icon_wallet_2
                            it.categoryId == 2 -> ViennaIconIds.vienna_icon_percent
                            it.categoryId == 3 -> ViennaIconIds.vienna_icon_mortgage
                            it.categoryId == 4 -> ViennaIconIds.vienna_icon_card_credit
                            it.categoryId == 7 -> ViennaIconIds.vienna_icon_docs
                            else -> ViennaIconIds.vienna_icon_wallet_2
                        },
                        it.id,
                        it.categoryId
                    )
                }
            updateState {
                it.copy(
                    isLoading = false,
                    stubState = null,
                    popularCertificates = categories
                )
            }
            // This branch returns Unit cast to T, so its callers should use Unit as T.
            Unit as T
        }
    }
}
