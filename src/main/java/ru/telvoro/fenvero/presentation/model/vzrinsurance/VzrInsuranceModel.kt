package ru.telvoro.fenvero.presentation.model.vzrinsurance

import androidx.annotation.DrawableRes

/**
 * Доменная модель страховой на экране просмотра полиса ВЗР.
 *
 * @param subtitle подзаголовок
 * @param primaryPolicy информация о родительском полисе для плашки
 * @param familyPolicies информация о доп списке семейных полисов для плашки
 * @param insuranceCompanyGuid гуид страховой
 */
data class VzrInsuranceModel(
    val subtitle: String,
    val primaryPolicy: PrimaryPolicy,
    val familyPolicies: FamilyPolicies,
    val insuranceCompanyGuid: String,
) {
    /**
     * Информация о родительском полисе для плашки
     *
     * @param title название продукта
     * @param icon изображение в плашке
     * @param subtitle подзаголовок плашки
     * @param documentUrl ссылка на полис
     */
    data class PrimaryPolicy(
        val title: String,
        @DrawableRes val icon: Int,
        val subtitle: String,
        val documentUrl: String,
    )

    /**
     * Информация о списке семейных полисов для плашки ВЗР
     *
     * @param title заголовок
     * @param icon изображение в плашке
     * @param subtitle подзаголовок плашки
     * @param hasPolicies признак наличия доступных полисов у семьи
     */
    data class FamilyPolicies(
        val title: String,
        @DrawableRes val icon: Int,
        val subtitle: String?,
        val hasPolicies: Boolean,
    )
}
