/*
 * Recognizes card data from a bitmap through the repository and publishes it to subscribers only
 * when it is complete enough for the chosen strategy, while clearing and saving pass straight to
 * the repository.
 */
package app.wellavan

import android.graphics.Bitmap
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.telvoro.businessmodel.recognize.BankWellaVanStrategy
import ru.telvoro.businessmodel.recognize.RecognizedBankCardData
import ru.telvoro.zendevik.domain.interactor.ZendeVikInteractor
import ru.telvoro.zendevik.domain.repo.ZendeVikRepository

/**
 * Реализация сценария сканирования и обработки изображения карты
 */
internal class ZendeVikInteractorImpl(
    private val repository: ZendeVikRepository,
) : ZendeVikInteractor {

    /**
     * Has no replay, so collectors must subscribe through getState before recognize runs, or they
     * miss the result.
     */
    private val mutableState: MutableSharedFlow<RecognizedBankCardData> = MutableSharedFlow()

    override fun clear() {
        repository.clear()
    }

    override suspend fun saveCard() {
        repository.saveCard()
    }

    override fun getState(): SharedFlow<RecognizedBankCardData> {
        return mutableState.asSharedFlow()
    }

    override suspend fun recognize(bitmap: Bitmap, strategy: BankWellaVanStrategy): Boolean {
        val recognizedCardData = repository.recognize(bitmap)
        // PAN needs only a non-blank number, while FULL also needs a non-blank expiry and name, so
        // number plus expiry with a blank name fails under FULL.
        val recognized = when (strategy) {
            BankWellaVanStrategy.PAN -> recognizedCardData.pan.isNotBlank()
            BankWellaVanStrategy.FULL -> recognizedCardData.pan.isNotBlank() &&
                    recognizedCardData.expireDate.isNotBlank() &&
                    recognizedCardData.name.isNotBlank()
        }
        if (recognized) {
            mutableState.emit(recognizedCardData)
        }
        // False means nothing was emitted.
        return recognized
    }
}
