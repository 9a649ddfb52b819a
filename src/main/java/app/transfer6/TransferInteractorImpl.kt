package app.transfer6

import app.priletra.source.CardDataSource
import app.c2c.exchangerate.ExchangeRateUseCaseImpl
import c2c.template.repository.TransferRepositoryImpl
import c2c.template.repository.TransferTemplateRepository
import ru.telvoro.c2cv2.data.storage.InitialDataCache
import ru.telvoro.c2cv2.domain.entity.CardEntity
import ru.telvoro.c2cv2.domain.entity.InitialTransferEntity
import ru.telvoro.c2cv2.domain.entity.LimitsEntity
import ru.telvoro.c2cv2.domain.interactor.transfer.TransferInteractor
import ru.telvoro.c2cv2.domain.interactor.usecase.SelectedCardUseCase
import app.c2c.usecase.CommissionTextUseCaseImpl

class TransferInteractorImpl(
    private val initialTransferEntity: InitialTransferEntity,
    private val cardsRepository: CardDataSource,
    private val transferRepository: TransferRepositoryImpl,
    private val getCommissionUseCase: GetCommissionInteractor,
    private val chooseCardUseCase: ChooseCardInteractor,
    private val initialDataCache: InitialDataCache,
    private val exchangeRateInteractor: ExchangeRateUseCaseImpl,
    private val sourceSelectedCardUseCase: SelectedCardUseCase,
    private val destSelectedCardUseCase: SelectedCardUseCase,
    private val commissionTextUseCase: CommissionTextUseCaseImpl
) : TransferInteractor {
    /**
     * The cast throws ClassCastException when the repository is not a TransferTemplateRepository.
     */
    override fun getDestinationCards(): List<CardEntity> =
        (cardsRepository as TransferTemplateRepository).cardsCache.getDestinationCardsMap().values.toList()

    /**
     * A null, stub or non-Telvoro destination gives Empty limits. A Telvoro destination uses
     * its own limits only when the source is known and non-Telvoro; otherwise the range runs
     * from 0.0 to its cashLimit.
     */
    override fun getLimits(): LimitsEntity {
        val destCard: CardEntity? = cardsRepository.getTargetCard()
        val sourceCard: CardEntity? = cardsRepository.getSourceCard()
        val limits =
            if (destCard == null || destCard.isStub) {
                LimitsEntity.Empty()
            } else {
                when (destCard) {
                    is CardEntity.TelvoroCard -> {
                        if (sourceCard != null && sourceCard !is CardEntity.TelvoroCard) {
                            destCard.limits
                        } else {
                            LimitsEntity(0.0, destCard.limits.cashLimit)
                        }
                    }
                    else -> LimitsEntity.Empty()
                }
            }

        // A range with min >= max is unusable. It is an OperationLimitsError when min reaches the
        // rub operation maximum, else a MireLixError. For example, min 5000 and max 3000 under
        // an operation maximum of 100000 gives MireLixError.
        val newState: LimitsEntity =
            if (limits.min >= limits.max) {
                if (limits.min >= initialDataCache.get().operationLimits.max.rub) {
                    limits.copy(error = LimitsEntity.LimitsError.OperationLimitsError)
                } else {
                    limits.copy(error = LimitsEntity.LimitsError.MireLixError)
                }
            } else {
                limits.copy(error = LimitsEntity.LimitsError.NoError)
            }
        return newState
    }

    override fun getSourceCards(): List<CardEntity> {
        return (cardsRepository as TransferTemplateRepository).cardsCache.getSourceCardsMap().values.toList()
    }

}
