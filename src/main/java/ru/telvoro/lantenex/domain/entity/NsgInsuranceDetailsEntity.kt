package ru.telvoro.lantenex.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.alrelio.entity.AllDetailsEntity
import ru.telvoro.businessmodel.alrelio.entity.RouteEntity
import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetEntity
import ru.telvoro.businessmodel.alrelio.serialization.WidgetEntitiesSerializer

/** Назначение - храненеие состояния - данных экрана детализации продукта
 *
 * Расположение в общей архитектуре - domain слой, entity
 *
 * @property header - хэдер, Шапка с картинкой и описанием, название страхового продукта
 * @property conditionsGroups - состояние и данные для контента - выстроенные контейнеры страховых опций
 *  со списком возможных страховых пакетов/отдельных услуг
 * @property routeMap - состояние и данные для модального окна с условиями страхования - контейнер, содержащий маршруты для открытия
 *  различных модально окно с условиями
 */
@Serializable
data class NsgInsuranceDetailsEntity(
    val header: HeaderEntity,
    val conditionsGroups: List<ConditionGroupEntity>,
    val routeMap: Map<RouteEntity, AllDetailsEntity> = emptyMap(),

    val actionButton: ActionButton? = null
) {
    /** Назначение - внутренний хранимый объект - конкретные условия
     *
     * Расположение в общей архитектуре - domain слой, entity, NsgInsuranceDetailsEntity
     *
     * @property title - заголовок группы условий
     * @property terms - список условий, тип сериализации списка разнообразных элементов - @Serializable(with = WidgetEntitiesSerializer::class)
     */
    @Serializable
    data class ConditionGroupEntity(
        val title: String,
        @Serializable(with = WidgetEntitiesSerializer::class) val terms: List<WidgetEntity>
    )

    /** Назначение - внутренний хранимый объект - шапка экрана
     *
     * Расположение в общей архитектуре - domain слой, entity, NsgInsuranceDetailsEntity
     *
     * @property title - заголовок
     * @property subtitle - описание
     * @property imageUrlPath - ссылка (или наименование) на иконку
     * @property terms - список условий, тип сериализации списка разнообразных элементов - @Serializable(with = WidgetEntitiesSerializer::class)
     * @property additionalInfo - дополнительная информация - содержатся данные о том, какое именно всплывающее окно должно раскрыться при открытии
     */
    @Serializable
    data class HeaderEntity(
        val title: String,
        val subtitle: String,
        val imageUrlPath: String,
        @Serializable(with = WidgetEntitiesSerializer::class) val terms: List<WidgetEntity>,
        val additionalInfo: AdditionalInfoEntity
    )

    /** Назначение - внутренний хранимый объект - всплывающее окно с условиями страхования
     *
     * Расположение в общей архитектуре - domain слой, entity, NsgInsuranceDetailsEntity
     *
     * @property route - маршрут для открытия всплывающего окна
     */
    @Serializable
    data class AdditionalInfoEntity(
        val route: RouteEntity
    )

    /** Назначение - внутренний хранимый объект - кнопка действий.
     *
     * Расположение в общей архитектуре - domain слой, entity, NsgInsuranceDetailsEntity
     *
     * @property title - текст для кнопки действий (отображаемый внутри самой кнопки)
     * @property link - линк на ресурс
     * @property infoText - текст, отображаемый внизу экрана (под кнопкой действий)
     */
    @Serializable
    data class ActionButton(
        val title: String,
        val link: String,
        val infoText: String? = null
    )
}
