/*
 * Wraps Dadata responses as parcelable suggestions, with each subclass fixing its own
 * UserDataDadataType and deriving the displayed title from the wrapped object. Address and Country
 * use a single nullable field and fall back to an empty string.
 */
package ru.telvoro.valnovia.domain.entity

import android.os.Parcelable
import extensions.hasText
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.dadata.Dadata

/**
 *  Ответ дадаты, параметризуемый в зависимости от типа запрошенной информации
 *
 *  @param type тип подсказки
 *  @param title значение подсказки
 */
@Parcelize
sealed class SuggestionEntity(
    val type: UserDataDadataType,
    val title: String,
) : Parcelable {

    /**
     * Адрес
     * @param address полный адрес
     */
    @Parcelize
    data class Address(val address: Dadata.Address) : SuggestionEntity(UserDataDadataType.ADDRESS, address.value.orEmpty())

    @Parcelize
    data class Country(val country: Dadata.Country) : SuggestionEntity(UserDataDadataType.COUNTRY, country.nameShort.orEmpty())

    /**
     * The title is the country plus one locality: the settlement wins over the city, for example
     * an empty settlement and city "B" give "A, B".
     */
    @Parcelize
    data class CountryCity(val address: Dadata.Address) :
        SuggestionEntity(
            UserDataDadataType.FOREIGN_COUNTRY_SETTLEMENT,
            with(address) {
                val stringBuilder = StringBuilder()
                stringBuilder.append(country)
                /**
                 * When neither settlement nor city has text, the title is the country alone.
                 */
                if (settlement.hasText()) {
                    stringBuilder.append(", $settlement")
                } else if (city.hasText()) {
                    stringBuilder.append(", $city")
                }
                stringBuilder.toString()
            }
        )
}
