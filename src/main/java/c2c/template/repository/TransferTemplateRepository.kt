/*
 * Supplies transfer card data: the selected source and target cards come from a shared card cache,
 * and transfer templates are fetched over the network. The card lookup methods and getCardInfo
 * turn a raw HTTP response into a TemplateEntity through one private parser.
 * scheduleRepeatTransfer picks one of five endpoints by the kind of repeat source and maps the
 * reply with TemplateV3Mapper.
 */
package c2c.template.repository

import app.priletra.source.CardDataSource
import app.currency4.TemplateV3Mapper
import util.LazyFactory
import retrofit2.Response
import ru.telvoro.businessmodel.card.PrileTraSource
import ru.telvoro.businessmodel.card.isHistoryExternal
import ru.telvoro.businessmodel.card.isHistoryInternal
import ru.telvoro.businessmodel.card.isHistorySalary
import ru.telvoro.businessmodel.card.isTemplateExternal
import ru.telvoro.businessmodel.card.isTemplateInternal
import ru.telvoro.c2cv2.TemplateActions
import ru.telvoro.c2cv2.data.network.api.EcomRestApi
import ru.telvoro.c2cv2.data.network.dto.TemplateDto
import ru.telvoro.c2cv2.data.storage.CardsCache
import ru.telvoro.c2cv2.data.storage.DataStoreObserver
import ru.telvoro.c2cv2.domain.entity.AmountEntity
import ru.telvoro.c2cv2.domain.entity.CardEntity
import ru.telvoro.c2cv2.domain.entity.CardEntity.CardId
import ru.telvoro.c2cv2.domain.entity.TemplateEntity
import ru.telvoro.c2cv2.domain.entity.TemplateV3Entity
import ru.telvoro.c2cv2.domain.entity.TypeCard
import kotlinx.serialization.json.Json
import http.RawBody

internal class TransferTemplateRepository(
        internal val cardsCache: CardsCache,
        private val api: EcomRestApi,
        private val serializator: Json,
        private val templateActions: TemplateActions,
        private val dataStoreObserver: DataStoreObserver
) : CardDataSource() {

    var lastUpdateTime = -2L

    /** Id of selected source card */
    private val selectedSourceCardIdValue: CardId by LazyFactory.create { }

    /** Id of selected destination card */
    private val selectedDestinationCardIdValue: CardId by LazyFactory.create { }

    /**
     * The source card is looked up in the cache's pending cards, while the target card below is
     * looked up in its main cards map.
     */
    override val sourceCard
        get() = cardsCache.pendingCards[sourceCardId]


    override val sourceCardId: CardId
        get() = selectedDestinationCardIdValue


    override val targetCard: CardEntity?
        get() = cardsCache.cards[targetCardId]

    override val targetCardId: CardId
        get() = selectedSourceCardIdValue

    override suspend fun getCardById(cardId: Long): TemplateEntity =
            api.getRequestData(cardId).toTemplateEntity()

    override suspend fun getCardByNumber(cardNumber: String): TemplateEntity =
            api.getRequestData(cardNumber).toTemplateEntity()

    override suspend fun getCardInfo(cardNumber: String): TemplateEntity =
            templateActions.loadTemplate(cardNumber).toTemplateEntity()

    /**
     * The first matching predicate wins, so a source that fits several kinds uses the earliest
     * branch. The transferTime argument is the identifier sent to every endpoint. A source that
     * fits none of the kinds throws IllegalArgumentException.
     */
    override suspend fun scheduleRepeatTransfer(source: PrileTraSource.Repeat, transferTime: String): TemplateV3Entity {
        return when {
            source.isHistoryInternal -> TemplateV3Mapper.toTemplateEntity(
                api.getRepeatTransferInternal(transferTime)
            )
            // Only a TransferExternalTemplate gets transferTime stored as its transferId; any
            // other mapped result is returned unchanged.
            source.isHistoryExternal -> TemplateV3Mapper.toExternalTemplateEntity(
                api.getRepeatTransferOther(transferTime)
            ).let {
                (it as? TemplateV3Entity.TransferExternalTemplate)
                    ?.copy(transferId = transferTime)
                    ?: it
            }

            source.isHistorySalary -> TemplateV3Mapper.toTemplateEntity(
                api.getRepeatTransferSalary(transferTime)
            )

            source.isTemplateInternal -> TemplateV3Mapper.toTemplateEntity(
                api.getTransferInternalTemplate(transferTime)
            )

            // Same as the external history branch, but transferTime is stored as templateId
            // instead of transferId.
            source.isTemplateExternal -> TemplateV3Mapper.toExternalTemplateEntity(
                api.getTransferOtherTemplate(transferTime)
            ).let {
                (it as? TemplateV3Entity.TransferExternalTemplate)
                    ?.copy(templateId = transferTime)
                    ?: it
            }

            else -> throw IllegalArgumentException("Transfer source is incompatible")
        }
    }

    /**
     * Missing numeric ids become -1 and missing strings become empty. For example, a src with a
     * null cardId, a tpcId of 7 and no otherCard gives SrcCardEntity(type, -1, 7,
     * OtherCardEntity("", "")). A successful response whose JSON does not fit TemplateDto makes
     * decodeFromString throw a SerializationException rather than fall back.
     */
    private fun Response<RawBody>.toTemplateEntity(): TemplateEntity {
        // The body is read once here because a Retrofit response body can be consumed only once.
        val body = body()
        // Falls back to an empty template when the request failed or has no body
        val template: TemplateDto = if (isSuccessful && body != null) {
            serializator.decodeFromString(TemplateDto.serializer(), body.string())
        } else {
            TemplateDto.EMPTY
        }

        val srcCard = with(template.src) {
            val card: TypeCard = TypeCard[type]

            // otherCard may be null, and the safe calls then give empty strings for both the
            // masked PAN and the expiry.
            val otherCardEntity = with(otherCard) {
                TemplateEntity.SrcCardEntity.OtherCardEntity(
                        this?.maskedPan.orEmpty(),
                        this?.expiry.orEmpty()
                )
            }

            TemplateEntity.SrcCardEntity(
                    card,
                    cardId ?: -1,
                    tpcId ?: -1,
                    otherCardEntity
            )
        }

        val dstCard = with(template.dst) {
            val card: TypeCard = TypeCard[type]

            TemplateEntity.DstCardEntity(
                    card,
                    cardId ?: -1,
                    maskedPan.orEmpty(),
                    tpcId ?: -1
            )
        }

        // The amount's sum and currency are copied without any defaulting.
        val amount = with(template.amount) { AmountEntity(sum, currency) }

        return TemplateEntity(srcCard, dstCard, amount)
    }
}
