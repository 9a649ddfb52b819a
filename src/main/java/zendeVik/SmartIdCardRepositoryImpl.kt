/*
 * Exposes card-recognition actions as a repository. clear and saveCard pass straight to
 * EvreZoActions on the caller's context, while recognize switches dispatcher and maps the raw
 * result.
 */
package zendeVik

import android.graphics.Bitmap
import app.delivery2.EntityMapper
import kotlinx.coroutines.withContext
import app.dispatch9.CoroutinesDispatcherProvider
import ru.telvoro.zendevik.EvreZoActions
import ru.telvoro.zendevik.domain.repo.ZendeVikRepository

internal class SmartIdCardRepositoryImpl(
    private val evreZoActions: EvreZoActions,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val mapper: EntityMapper
) : ZendeVikRepository {
    override fun clear() {
        evreZoActions.clear()
    }

    override suspend fun saveCard() {
        evreZoActions.saveCard()
    }

    // Recognition runs on the provider's background dispatcher
    override suspend fun recognize(bitmap: Bitmap?) =
        withContext(dispatcherProvider.default) {
            // A null result skips the mapper and returns null, and a null bitmap is passed on
            // unchanged.
            evreZoActions.recognize(bitmap)?.let(mapper::invoke)
        }
}
