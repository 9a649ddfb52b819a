/*
 * Builds the list of template modules for a screen and publishes it through a state flow, mixing a
 * bills entry with templates mapped from an observed cache. setTemplatesEnabled runs the template
 * refresh and the bills load at the same time, and each of them ends in publishState. publishState
 * rebuilds the list from the shared fields billsEntity and historyItems and reads the feature flag
 * again each time it runs. The data counts as loading until the first batch of templates arrives.
 */
package app.state5

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.telvoro.cache.data.cache.DataCache
import ru.telvoro.norvitro.AccrualsActions
import ru.telvoro.norvitro.ConfigActions
import ru.telvoro.norvitro.TemplatesV2Actions
import ru.telvoro.norvitro.domain.entity.TemplateModuleEntity
import ru.telvoro.norvitro.domain.entity.TemplatesData
import ru.telvoro.norvitro.domain.repo.TemplatesRepository
import template.mapping.TemplateEntityMapper

class TemplatesRepositoryImpl(
    private val templatesV2Actions: TemplatesV2Actions,
    private val accrualsActions: AccrualsActions,
    private val localDataSource: DataCache,
    internal val mapper: TemplateEntityMapper,
    private val configActions: ConfigActions
) : TemplatesRepository {
    /**
     * Starts at zero bills until loadBills replaces it, and publishState always reads the latest
     * value.
     */
    private var billsEntity = TemplateModuleEntity.Bills(0)
    /**
     * Worked out once at construction: an empty list when the feature flag is on, otherwise just
     * the bills entry.
     */
    private var items: List<TemplateModuleEntity> =
        if (configActions.isFeatureEnabled()) emptyList() else listOf(billsEntity)
    /**
     * Null means no templates have arrived yet, and publishState uses this as the loading flag.
     */
    private var historyItems: ArrayList<TemplateModuleEntity>? = null
    /**
     * The first snapshot has loading set to true, and refreshTemplates pushes it again when it
     * resets.
     */
    private val templatesData = TemplatesData(true, items)
    private val templatesState = MutableStateFlow(templatesData);

    override fun getTemplatesData(): TemplatesData = templatesData

    internal suspend fun loadBills() {
        val totalBills = accrualsActions.fetchAccruals()
        // Replaces the entry rather than changing it, so a publish that is already in progress
        // keeps its earlier value.
        billsEntity = TemplateModuleEntity.Bills(totalBills)
        publishState()
    }

    private suspend fun refreshTemplates(isEnabled: Boolean) {
        // Drops the cached templates and resets the state before observing again
        if (isEnabled) {
            localDataSource.getAll()
            historyItems = null
            templatesState.value = templatesData
        }
        // collect suspends for as long as the observed flow keeps emitting, so the surrounding
        // coroutineScope waits on it too.
        localDataSource.observe { templatesV2Actions.getTemplates() }
            .collect { templates ->
                historyItems = ArrayList(mapper.map(templates))
                publishState()
            }
    }

    override suspend fun setTemplatesEnabled(enabled: Boolean) {
        // coroutineScope returns only after both children finish, and a failure in one of them
        // cancels the other.
        coroutineScope {
            launch { refreshTemplates(enabled) }
            launch { loadBills() }
        }
    }

    override suspend fun saveTemplates(items: List<TemplateModuleEntity>) {
        // Keeps only TemplateV2 orders that are PaymentOrder with a non-empty orderId; for
        // example, three templates where one has an empty id leave two to save.
        val templates = items.asSequence()
            .filterIsInstance<TemplateModuleEntity.TemplateV2>()
            .map { it.order }
            .filter { it is PaymentOrder && it.orderId.isNotEmpty() }
            .map { it as PaymentOrder }
            .toList()
        templatesV2Actions.saveTemplates(templates)
        localDataSource.getAll()
    }

    override fun getTemplatesFlow(): StateFlow<TemplatesData> = templatesState.asStateFlow()

    /**
     * Example: with the feature off, three bills and two templates, the list is [Bills(3), t1, t2]
     * and loading is false; with the feature on and no templates yet, the list is empty and
     * loading is true.
     */
    private fun publishState() {
        val itemsResult = mutableListOf<TemplateModuleEntity>().apply {
            if (!configActions.isFeatureEnabled()) add(billsEntity)
            addAll(historyItems ?: emptyList())
            // The AddFromHistory entry is added only once templates exist and the feature is on.
            if (historyItems != null && configActions.isFeatureEnabled()) add(TemplateModuleEntity.AddFromHistory)
        }.toList()
        items = itemsResult
        val templatesData = TemplatesData(historyItems == null, items)
        templatesState.value = templatesData
    }
}
