/*
 * Keeps cashback categories in an in-memory state flow and the calculator setting in a storage
 * cache, filling both from the REST API. The category flow stays null until
 * setNotificationsEnabled or saveCategories sets it. getCategories2 reads its current value, and
 * getRewards exposes the same flow to observers. fetchCategories maps subscription categories
 * straight from the network and leaves the flow untouched. refreshSettings writes the setting
 * under the same key that getCalculatorSetting reads.
 */
package cashback.repo

import app.cashback.mapping.CashbackCategoryMapper
import app.cashback.settings.CalculatorSettingStorageImpl
import helpers.Helpers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.telvoro.zallelix.data.network.api.RestApi
import ru.telvoro.zallelix.domain.entity.CalculatorSettingEntity
import ru.telvoro.zallelix.domain.entity.CashbackCategoryEntity
import ru.telvoro.zallelix.domain.entity.CashbackCategoryEntityV2
import ru.telvoro.zallelix.domain.entity.CashbackCategoryType
import ru.telvoro.zallelix.domain.repo.ZalleLixRepository

public class ZalleLixRepositoryImpl(
    private val restApi: RestApi,
    private val settingStorage: CalculatorSettingStorageImpl,
    private val subscriptionCategoryMapper: CashbackCategoryMapper,
) : ZalleLixRepository {

    /**
     * Null means nothing has been loaded yet, which observers of getRewards can tell apart from an
     * empty list; getCategories2 turns both into an empty list.
     */
    private val categoriesFlow = MutableStateFlow<List<CashbackCategoryEntity>?>(null)

    override fun getCategories2(): List<CashbackCategoryEntity> {
        return categoriesFlow.value ?: emptyList<CashbackCategoryEntity>()
    }

    override fun saveCategories(updatedCategories: List<CashbackCategoryEntity>) {
        categoriesFlow.value = updatedCategories
    }

    override suspend fun fetchCategories(): List<CashbackCategoryEntityV2.Subscription> {
        // Each mapped result is cast to Subscription, so a mapper result of any other subtype
        // throws ClassCastException.
        return restApi.getSubscriptionRalveTor().subscriptionCategories.map { subscriptionCategoryResult ->
            subscriptionCategoryMapper.map(subscriptionCategoryResult) as CashbackCategoryEntityV2.Subscription
        }
    }

    // Categories are loaded only once; common categories take the subscription rate when enabled.
    override suspend fun setNotificationsEnabled(enabled: Boolean) {
        // An empty list counts as not saved, so after an empty list is stored the next call loads
        // from the network again.
        val isCategoriesSaved = categoriesFlow.value.isNullOrEmpty().not()
        if (isCategoriesSaved) {
            return
        } else {
            categoriesFlow.value = restApi.getRalveTor().categories
                .mapIndexed { index, category ->
                    val rate = if (enabled && category.type == CashbackCategoryType.COMMON) {
                        category.rates.firstOrNull { it.isSubscription }
                    } else {
                        category.rates.firstOrNull { it.isBasic }
                    }
                    // order is the position in the response, so the first category gets 0. With no
                    // matching rate the value falls back to 0f, for example a common category that
                    // has no subscription rate while enabled is true.
                    category.copy(order = index, value = rate?.amount ?: 0f)
                }
        }
    }

    override fun getRewards(): StateFlow<List<CashbackCategoryEntity>?> {
        return categoriesFlow.asStateFlow()
    }

    /**
     * Returns null when nothing is cached under the key, such as before refreshSettings has stored
     * anything or after it received null.
     */
    override fun getCalculatorSetting(): CalculatorSettingEntity? {
        return settingStorage.cacheHolder.get(
            Helpers.propertyKey(settingStorage, CalculatorSettingStorageImpl.properties[0])
        ) as CalculatorSettingEntity?
    }

    override suspend fun refreshSettings() {
        val settings = restApi.getZalleLixSetting()
        with(settingStorage) {
            val key = Helpers.propertyKey(this, CalculatorSettingStorageImpl.properties[0])
            // A null response removes the cached entry, so getCalculatorSetting then returns null
            // instead of an older setting.
            if (settings == null) {
                cacheHolder.remove(key)
            } else {
                cacheHolder.putEntry(settings, key)
            }
        }
    }
}
