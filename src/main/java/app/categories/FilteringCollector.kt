/*
 * Forwards to the wrapped collector only what matches targetId, with the integer kind deciding how
 * each incoming value is cast and searched. The kind is fixed at construction, so every emission
 * takes the same branch, and a value of the wrong runtime type for that kind fails its cast with
 * ClassCastException. Some branches stay silent on a mismatch, while the others always emit the
 * match or null.
 */
package app.categories

import app.flow.collect.EmptyResultFactory
import app.flow.collect.LceErrorMapper
import app.flow.collect.MainProductsRepositoryImpl
import fragment2.MainProductsLookup
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.velveliaV2.domain.entity.CurtainEntity
import ru.telvoro.mainproductscache.domain.entity.DepositEntity
import ru.telvoro.mainproductscache.domain.entity.MainProductsEntity
import ru.telvoro.notification.domain.entity.Notification

// kind に応じて、ターゲットIDに一致する要素を取り出して下流へ流すコレクター
class FilteringCollector(
    private val target: FlowCollector<Any?>,
    private val targetId: Long,
    private val kind: Int
) : FlowCollector<Any?> {

    // 口座またはクレジットカード口座の検索 (kind 4) 用
    constructor(
        target: FlowCollector<Any?>,
        repository: MainProductsRepositoryImpl,
        targetId: Long
    ) : this(target, targetId, 4)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val item = value as Notification.Interaction
                // A mismatched interaction is dropped, so downstream sees nothing rather than
                // null.
                if (item.id == targetId) target.emit(item)
            }

            2 -> {
                // Emits null when the Lce carries no data or no account has the id.
                val entity =
                    (value as SimpleLce<*>).data as MainProductsEntity?
                target.emit(entity?.accounts?.find { it.id == targetId })
            }

            5 -> {
                val entity =
                    (value as SimpleLce<*>).data as MainProductsEntity?
                target.emit(entity?.cards?.find { card -> card.icdbId == targetId })
            }

            6 -> {
                val entity =
                    (value as SimpleLce<*>).data as MainProductsEntity?
                target.emit(entity?.cards?.find { card -> card.cardIdV2 == targetId })
            }

            4 -> {
                val entity =
                    (value as SimpleLce<*>).data as MainProductsEntity?
                var result: Any? = null
                // A direct account match wins. Otherwise credit and corporate-credit cards whose
                // account id equals targetId are gathered, so with two such cards on account 7 and
                // targetId 7, the first card's account is copied with cards set to both.
                entity?.let { data ->
                    val ret: Any? = data.accounts.find { acc -> acc.id == targetId }
                    if (ret == null) {
                        val cs = data.cards.filter { card ->
                            card.typeId == CardType.CREDIT ||
                                card.typeId == CardType.CORPORATE_CREDIT
                        }
                        val cardList = cs.filter { crd -> crd.account.id == targetId }
                        // If no account and no qualifying card matches, result stays null and null
                        // is emitted.
                        if (cardList.isNotEmpty()) {
                            result = cardList.first().account.copy(cards = cardList)
                        }
                    } else {
                        result = ret
                    }
                }
                target.emit(result)
            }

            3 -> {
                // Whatever fold returns is emitted: the empty result for empty state, the lookup's
                // result for data, or the mapper's value for an error.
                val data = (value as SimpleLce<Card>).fold(
                    EmptyResultFactory.resultPrimary,
                    MainProductsLookup(targetId, 1),
                    LceErrorMapper.ERROR_TO_RESULT
                )
                target.emit(data)
            }

            7 -> {
                // Same shape as kind 3, but with the secondary empty result, lookup mode 2 and the
                // alternate error mapper.
                val data = (value as SimpleLce<Card>).fold(
                    EmptyResultFactory.resultSecondary,
                    MainProductsLookup(targetId, 2),
                    LceErrorMapper.ERROR_TO_RESULT_ALT
                )
                target.emit(data)
            }

            8 -> {
                val entities: List<Account>? =
                    (value as SimpleLce<List<Account>>).data
                // Emits null when the list is absent or holds no account with that id.
                target.emit(entities?.find { acc -> acc.id == targetId })
            }

            1 -> {
                val entities: List<DepositEntity>? =
                    (value as SimpleLce<List<DepositEntity>>).data
                target.emit(entities?.find { dep -> dep.id == targetId })
            }

            9 -> {
                // Uses the tertiary empty result, lookup mode 3 and the last error mapper.
                val data = (value as SimpleLce<CurtainEntity>).fold(
                    EmptyResultFactory.resultTertiary,
                    MainProductsLookup(targetId, 3),
                    LceErrorMapper.ERROR_TO_RESULT_LAST
                )
                target.emit(data)
            }

            10 -> {
                val item = value as CurtainEntity
                if (item.id == targetId) target.emit(item)
            }

            else -> {
                // Any kind not listed above is handled the same way as kind 0.
                val item = value as Notification.Interaction
                if (item.id == targetId) target.emit(item)
            }
        }
    }
}
