package belbevik

import android.content.Context
import android.content.Intent
import kotlin.text.g_2
import ru.telvoro.belbevik.BelbeVikApi
import ru.telvoro.belbevik.domain.entity.CardInfoEntity
import ru.telvoro.belbevik.domain.repo.BelbeVikRepository
import ru.telvoro.belbevik.presentation.ui.activity.BelbeVikActivity
import ru.telvoro.core.presentation.navigation.GlobalNavigator

/**
 * Backs the public API. The repository is resolved through the provider and cast on each call, so
 * the provider must yield an BelbeVikRepository.
 */
internal class BelbeVikImpl(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val repository: () -> Any?
) : BelbeVikApi {
    /**
     * Card info is cached before the intent is built and navigation starts.
     */
    override fun saveCardInfo(entity: CardInfoEntity) {
        (repository.invoke() as BelbeVikRepository).cacheCardInfo(entity)
        val intent: Intent = g_2.e(context, "context", context, BelbeVikActivity::class.java)
        navigator.navigate(intent = intent)
    }
}
