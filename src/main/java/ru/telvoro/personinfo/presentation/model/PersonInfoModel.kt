package ru.telvoro.personinfo.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.businessmodel.personinfo.EmailStatusType
import ru.telvoro.personinfo.domain.entity.RegionEntity

/**
 * Модель экрана "Личные данные"
 *
 * @property region Регион
 * @property email Почта
 * @property emailStatusType Тип статуса email
 * @property warningEmail Почта при предупреждении
 * @property phone Телефон
 * @property passportContent Персональные данные паспорта
 * @property isVisibleUpdatePassportButton Видимость кнопки для обновления
 * паспортных данных
 * @property listRegions Лист регионов
 */
@Immutable
data class PersonInfoModel(
    val region: String?,
    val email: String?,
    val emailStatusType: EmailStatusType = EmailStatusType.NONE,
    val warningEmail: String?,
    val phone: String?,
    val passportContent: String,
    val isVisibleUpdatePassportButton: Boolean,
    val listRegions: List<RegionEntity>,
)
