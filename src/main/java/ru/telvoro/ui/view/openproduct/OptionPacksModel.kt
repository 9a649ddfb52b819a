package ru.telvoro.ui.view.openproduct

import android.os.Parcelable
import java.math.BigDecimal
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

/**
 * Содержит данные пакета преференций
 *
 * @param id идентификатор пакета
 * @param name название пакета
 * @param subtitle подзаголовок для иллюстрации доп условий подключения пакета
 * @param advantagesLinkText текст для ссылки на список преимуществ пакета
 * @param advantages список преимуществ пакета
 * @param urlExtendedDescription ссылка на более подробное описание пакета
 * @param optionPackDelta Сумма разницы доходности Счета при подключении опцион-пакета
 */
@Parcelize
@Deprecated("Вынести в feature module или в common/businessmodel")
data class OptionPacksModel(
    val id: String,
    val name: String,
    val subtitle: String?,
    val advantagesLinkText: String?,
    val advantages: ArrayList<OptionPackAdvantagesModel>,
    val urlExtendedDescription: String?,
    val optionPackDelta: BigDecimal?,
) : Parcelable
