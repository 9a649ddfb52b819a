/*
 * Loads questionnaire dictionaries from the network as RxJava Singles. The dictionary is fixed at
 * construction: each constructor overload takes a different section adapter type and sets
 * dictionaryType, and that value drives both uri and source. The store and the status consumer are
 * passed on to LoadFromSourceBase.
 */
package oneclick.dictionary

import android.net.Uri
import app.callbacks2.BannerSectionAdapter
import app.callbacks2.FooterSectionAdapter
import app.callbacks2.HeaderSectionAdapter
import app.callbacks2.ScrollableSectionAdapter
import app.callbacks2.TipSectionAdapter
import app.di.factory2.ItemConsumer
import fetch.cache.LoadFromSourceBase
import ru.telvoro.rmobile.network.RMRestService
import ru.telvoro.rmobile.network.ServiceProvider
import ru.telvoro.rmobile.pojo.obj.oneclick.OneClickDictionaryUrl
import io.reactivex.Single

/**
 * Загрузка справочников анкеты по ссылкам из [OneClickDictionaryUrl]
 */
class DictionaryRequest : LoadFromSourceBase {

    /**
     * Source of the REST service; getService() is called again on every request.
     */
    private val networkApi: ServiceProvider

    /**
     * Тип справочника:
     * 0 - сфера деятельности
     * 1 - размер компании
     * 2 - должность
     * 3 - тип трудоустройства
     * 4 - код выдачи паспорта
     */
    private val dictionaryType: Int

    /**
     * A ScrollableSectionAdapter store selects type 0, the activity area.
     */
    constructor(
        mNetworkApi: ServiceProvider,
        updateNetworkRequestStatus: ItemConsumer,
        store: ScrollableSectionAdapter
    ) : super(store, updateNetworkRequestStatus) {
        this.networkApi = mNetworkApi
        dictionaryType = 0
    }

    /**
     * A FooterSectionAdapter store selects type 2, the position, which is the only type that takes
     * a Pair parameter.
     */
    constructor(
        mNetworkApi: ServiceProvider,
        updateNetworkRequestStatus: ItemConsumer,
        store: FooterSectionAdapter
    ) : super(store, updateNetworkRequestStatus) {
        this.networkApi = mNetworkApi
        dictionaryType = 2
    }

    /**
     * A HeaderSectionAdapter store selects type 3, the employment type.
     */
    constructor(
        mNetworkApi: ServiceProvider,
        updateNetworkRequestStatus: ItemConsumer,
        store: HeaderSectionAdapter
    ) : super(store, updateNetworkRequestStatus) {
        this.networkApi = mNetworkApi
        dictionaryType = 3
    }

    /**
     * A TipSectionAdapter store selects type 1, the company size.
     */
    constructor(
        mNetworkApi: ServiceProvider,
        updateNetworkRequestStatus: ItemConsumer,
        store: TipSectionAdapter
    ) : super(store, updateNetworkRequestStatus) {
        this.networkApi = mNetworkApi
        dictionaryType = 1
    }

    /**
     * A BannerSectionAdapter store selects type 4, the passport issuer code.
     */
    constructor(
        mNetworkApi: ServiceProvider,
        updateNetworkRequestStatus: ItemConsumer,
        store: BannerSectionAdapter
    ) : super(store, updateNetworkRequestStatus) {
        this.networkApi = mNetworkApi
        dictionaryType = 4
    }

    /**
     * Адрес справочника, соответствующий [dictionaryType]
     */
    override val uri: Uri
        get() = when (dictionaryType) {
            // Any value outside 0 to 3, including 4, falls through to the passport issuer address.
            0 -> RMRestService.COMPANY_ACTIVITY
            1 -> RMRestService.EMPLOYEE_NUMBER
            2 -> RMRestService.EMPLOYEE_POSITION
            3 -> RMRestService.EMPLOYMENT_TYPE
            else -> RMRestService.PASSPORT_ISSUER
        }

    /**
     * Выполняет запрос на обновление справочника и возвращает ответ в виде реактивного потока
     *
     * @param param - Параметр запроса
     * @return поток события при успехе или неудаче
     */
    override fun source(param: Any): Single<*> {
        // For every type except 2, param must be a OneClickDictionaryUrl. Any other object makes
        // the cast throw ClassCastException before a request is made.
        return when (dictionaryType) {
            0 -> {
                networkApi.getService().getCompanyActivityType(
                    (param as OneClickDictionaryUrl).activityAreaUrl
                )
            }

            1 -> {
                networkApi.getService().getNumberOfEmployee(
                    (param as OneClickDictionaryUrl).companySizeUrl
                )
            }

            2 -> {
                // Type 2 expects Pair(text, urls): urls.positionUrl is requested with text as the
                // second argument. Only the Pair itself is checked here; wrong element types fail
                // when the elements are used.
                val paramPair = param as Pair<String, OneClickDictionaryUrl>
                networkApi.getService().getSuggestedPosition(paramPair.second.positionUrl, paramPair.first)
            }

            3 -> {
                networkApi.getService().getEmployment(
                    (param as OneClickDictionaryUrl).employmentTypeUrl
                )
            }

            else -> {
                networkApi.getService().getIssuerCode(
                    (param as OneClickDictionaryUrl).issuerCodeUrl
                )
            }
        }
    }
}
