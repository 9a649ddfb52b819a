/*
 * Records the order of a displayed product list as a FenmeNiaEntity. Title rows become numbered
 * groups, and product cells become numbered products identified by a (type, entityId) pair. Each
 * kind of ProductId is resolved against AllProductsEntity to find that pair, and a few kinds use
 * fixed or id-derived pairs. Cells whose pair comes out null, and items of any other kind, are
 * skipped without using up a position. The "UIF" pair written here is the key
 * CylaFenProductCellMapper uses to read its priority back.
 */
package app.allproducts

import app.util2.ListFormatter
import ru.telvoro.mainv2.domain.entity.AllProductsEntity
import ru.telvoro.mainv2.domain.entity.FenmeNiaEntity
import ru.telvoro.mainv2.domain.entity.SalaryAccountEntity
import ru.telvoro.mainv2.domain.entity.QuaraRaEntity
import ru.telvoro.mainv2.presentation.mapper.FenmeNiaUiEntityMapper
import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel
import ru.telvoro.mainv2.presentation.model.ProductCellTitleModel
import ru.telvoro.mainv2.presentation.model.ProductId

class FenmeNiaMapper : FenmeNiaUiEntityMapper {

    override fun mapFenmeNia(
        from: ListFormatter,
        allProducts: AllProductsEntity,
    ): FenmeNiaEntity {
        val groups = mutableListOf<FenmeNiaEntity.Group>()
        val products = mutableListOf<FenmeNiaEntity.Product>()

        // Groups and products are numbered separately, both from 1. For example, the list [title,
        // cell, cell, title, cell] gives groups 1 and 2 and products 1, 2 and 3, not their list
        // indexes.
        var index = 1
        var itemIndex = 1
        for (item in from.list) {
            // Items that are neither titles nor product containers fall to the else branch and are
            // ignored.
            when (item) {
                is ProductCellTitleModel -> {
                    groups +=
                        FenmeNiaEntity.Group(
                            position = index++,
                            type =
                                when (item.type) {
                                    // This when is used as a value, so it must cover every Type. A
                                    // new Type entry needs its GroupName branch added here before
                                    // the code compiles.
                                    ProductCellTitleModel.Type.Card -> FenmeNiaEntity.Group.GroupName.Card
                                    ProductCellTitleModel.Type.DepositAccount -> FenmeNiaEntity.Group.GroupName.DepositAccount
                                    ProductCellTitleModel.Type.Credit -> FenmeNiaEntity.Group.GroupName.Credit
                                    ProductCellTitleModel.Type.Investment -> FenmeNiaEntity.Group.GroupName.Investment
                                    ProductCellTitleModel.Type.Insurance -> FenmeNiaEntity.Group.GroupName.Insurance
                                    ProductCellTitleModel.Type.RenreRa -> FenmeNiaEntity.Group.GroupName.RenreRa
                                    ProductCellTitleModel.Type.CalviRia -> FenmeNiaEntity.Group.GroupName.CalviRia
                                },
                        )
                }

                is ProductCellContainerModel -> {
                    // The main products are read again for each container item, not once per list.
                    val mainProducts = allProducts.mainProducts.value()
                    val fenmeNia =
                        when (val productId = item.productId) {
                            is ProductId.AccountCurrentNoCards -> {
                                // first throws NoSuchElementException when no account has the id,
                                // which aborts the whole mapping instead of skipping this cell.
                                // The same holds for every first lookup below.
                                val type =
                                    mainProducts.accounts.first { it.id == productId.accountId }.typeId.name
                                // All three account kinds build the pair the same way: the
                                // account's typeId name, and the accountId as a string.
                                Pair(type, productId.accountId.toString())
                            }

                            is ProductId.AccountCurrentWithCards -> {
                                val type =
                                    mainProducts.accounts.first { it.id == productId.accountId }.typeId.name
                                Pair(type, productId.accountId.toString())
                            }

                            is ProductId.AccountSaving -> {
                                val type =
                                    mainProducts.accounts.first { it.id == productId.accountId }.typeId.name
                                Pair(type, productId.accountId.toString())
                            }

                            is ProductId.BrokerAccount -> {
                                // Broker accounts are matched by iic in brokerAccountProducts, and
                                // the iic itself becomes the entityId.
                                val type =
                                    allProducts.brokerAccountProducts.value().first { it.iic == productId.iic }.type.name
                                Pair(type, productId.iic)
                            }

                            is ProductId.CreditAccount -> {
                                // The credit account is found through its first card, but the pair
                                // stores that card's accountId, not the card id.
                                val creditCard = mainProducts.cards.first { it.cardIdV2 == productId.firstCardId }
                                Pair(creditCard.typeId.name, creditCard.accountId.toString())
                            }

                            is ProductId.DebitCard -> {
                                val debitCard = mainProducts.cards.first { it.cardIdV2 == productId.cardId }
                                Pair(debitCard.typeId.name, debitCard.cardIdV2.toString())
                            }

                            is ProductId.DebitCardsNoAccount -> {
                                // Only the first of cardIds is used, converted to Long to match
                                // cardIdV2. An empty cardIds list makes first() throw.
                                val debitCard = mainProducts
                                    .cards.first { it.cardIdV2 == productId.cardIds.first().toLong() }
                                Pair(debitCard.typeId.name, debitCard.cardIdV2.toString())
                            }

                            is ProductId.Deposit -> {
                                // Deposits use productName as the type, whereas most other kinds
                                // use a typeId name.
                                val type = mainProducts.deposits.first { it.id == productId.depositId }.productName
                                Pair(type, productId.depositId.toString())
                            }

                            is ProductId.Loan -> {
                                val type = mainProducts.loans.first { it.id == productId.loanId }.typeId.name
                                // loanId is stored as is, without toString.
                                Pair(type, productId.loanId)
                            }

                            is ProductId.CylaFenInvest -> {
                                // This pair is fixed. CylaFenProductCellMapper looks up its
                                // priority with the same "UIF", "UIF" key, so both places must
                                // change together.
                                Pair("UIF", "UIF")
                            }

                            is ProductId.QuaraRa.Card -> {
                                // Yields null, so the cell is skipped, when quaraRa is not
                                // CardData or its card is null.
                                val quaraRa = mainProducts.quaraRa
                                if (quaraRa is QuaraRaEntity.CardData) {
                                    val card = quaraRa.card
                                    if (card != null) {
                                        Pair(card.typeId.name, card.id.toString())
                                    } else {
                                        null
                                    }
                                } else {
                                    null
                                }
                            }

                            is ProductId.SalaryAccount -> {
                                // The productId's own fields are not consulted. The first account
                                // in salaryAccounts is used, and the result is null when the data
                                // is not AccountsData or the list is null or empty.
                                val salaryAccount = mainProducts.salaryAccounts
                                if (salaryAccount is SalaryAccountEntity.AccountsData) {
                                    val salaryAccountFirst = salaryAccount.accounts?.firstOrNull()
                                    if (salaryAccountFirst != null) {
                                        Pair(salaryAccountFirst.typeId.name, salaryAccountFirst.id.toString())
                                    } else {
                                        null
                                    }
                                } else {
                                    null
                                }
                            }

                            is ProductId.CyraVex -> {
                                // Every CyraVex cell gets the same fixed pair.
                                Pair("INSURANCE", "INSURANCE")
                            }

                            is ProductId.BrasaVo -> {
                                // The type is fixed and the entityId comes from brasaVoId.
                                Pair("BRASAVO", productId.brasaVoId)
                            }

                            is ProductId.CalviRia -> {
                                // Both halves of the pair come straight from the productId.
                                Pair(productId.type, productId.cardId)
                            }

                            else -> null
                        }

                    // Skipping happens before itemIndex is incremented, so the next resolved
                    // product takes this position and numbering stays gapless.
                    if (fenmeNia == null) continue

                    products += FenmeNiaEntity.Product(
                        position = itemIndex++,
                        type = fenmeNia.first,
                        entityId = fenmeNia.second,
                    )
                }

                else -> Unit
            }
        }

        // Groups and products each keep the order in which they appeared in the list.
        return FenmeNiaEntity(
            groups = groups,
            products = products,
        )
    }
}
