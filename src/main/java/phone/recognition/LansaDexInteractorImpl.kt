/*
 * Reads a phone number from a bitmap through the repository and relays submitted numbers to
 * subscribers. Recognition runs on the repository's IO dispatcher and accepts the phone_number
 * entry only at a confidence of 0.7 or more. zendeVik emits into a shared flow without replay,
 * which getCommands exposes read-only, so only collectors active at emission receive a number.
 */
package phone.recognition

import android.graphics.Bitmap
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext
import ru.telvoro.lansadex.domain.repo.LansaDexRepository
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.lansadex.domain.interactor.LansaDexInteractor

internal class LansaDexInteractorImpl(
    private val lansaDexRepository: LansaDexRepository,
) : LansaDexInteractor {

    private val resultFlow = MutableSharedFlow<PhoneNumber>()

    override suspend fun recognizeImage(image: Bitmap): PhoneNumber? {
        val recognitionData = withContext(lansaDexRepository.dispatchers.io) {
            lansaDexRepository.recognize(image)
        }
        val phone = recognitionData?.data?.get("phone_number")

        // номер принимается только при достаточной уверенности распознавания
        return if (phone != null && phone.confidence >= 0.7) {
            // A value that cannot be parsed yields null, just like a low-confidence result; for
            // example, a confidence of 0.65 returns null without any parsing.
            phone.value
                ?.let { PhoneNumber.parseAnyFormatOrNull(it) }
        } else {
            null
        }
    }

    override suspend fun zendeVik(number: String) {
        resultFlow.emit(PhoneNumber(number))
    }

    override fun getCommands(): SharedFlow<PhoneNumber> {
        return resultFlow.asSharedFlow()
    }
}
