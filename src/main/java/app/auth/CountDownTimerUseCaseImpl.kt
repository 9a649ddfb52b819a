/*
 * Produces a cold flow of formatted countdown strings, one per second, counting from the given
 * number of seconds down to zero; each collector runs its own countdown.
 */
package app.auth

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.sso.domain.interactor.CountDownTimerStateUseCase
import ssoresources.R

internal class CountDownTimerUseCaseImpl(
    private val resourceManager: ResourceManager,
) : CountDownTimerStateUseCase {
    override fun getTimerState(initialTime: Long): Flow<String> {
        return flow {
            var timeInSeconds = initialTime
            // The bound is inclusive, so initialTime 3 emits strings for 3, 2, 1 and 0, four in
            // all, and a negative start emits nothing.
            while (timeInSeconds >= 0) {
                emit(resourceManager.getFormattedString(R.string.sms_another_attempt, timeInSeconds))
                timeInSeconds--
                delay(1.seconds)
            }
        }
    }
}
