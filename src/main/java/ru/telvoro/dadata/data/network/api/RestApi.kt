package ru.telvoro.dadata.data.network.api

import androidx.annotation.Keep

import retrofit2.http.Body
import retrofit2.http.POST

import ru.telvoro.dadata.data.network.dto.AddressSuggestion
import ru.telvoro.dadata.data.network.dto.CoordinatesBody
import ru.telvoro.dadata.data.network.dto.CountryBody
import ru.telvoro.dadata.data.network.dto.CountrySuggestion
import ru.telvoro.dadata.data.network.dto.EmailDto
import ru.telvoro.dadata.data.network.dto.EmailSuggestionDto
import ru.telvoro.dadata.data.network.dto.FioBody
import ru.telvoro.dadata.data.network.dto.FioSuggestion
import ru.telvoro.dadata.data.network.dto.FmsUnitBody
import ru.telvoro.dadata.data.network.dto.FmsUnitSuggestion
import ru.telvoro.dadata.data.network.dto.OrganizationSuggestion
import ru.telvoro.dadata.data.network.dto.SuggestionsInBoundsBody
import ru.telvoro.dadata.data.network.dto.SuggestionsInLocationWithBoundsBody
import ru.telvoro.dadata.data.network.dto.SuggestionsParams
import ru.telvoro.dadata.data.network.dto.SuggestsResponse

@Keep
interface RestApi {

    /**
     * Получение адреса по переданному параметру поиска
     */
    @Keep
    @POST(value = "/ext-service-gateway/dadata/suggestions/api/4_1/rs/suggest/address")
    suspend fun getAddress(
        @Body body: SuggestionsParams
    ): SuggestsResponse<AddressSuggestion>

    /**
     * Получение подсказок адреса по переданному параметру поиска с
     * использованием bounds
     */
    @Keep
    @POST(value = "/ext-service-gateway/dadata/suggestions/api/4_1/rs/suggest/address")
    suspend fun getSuggestionsInBounds(
        @Body body: SuggestionsInBoundsBody
    ): SuggestsResponse<AddressSuggestion>

    /**
     * Получение адреса на основе переданных координат
     */
    @Keep
    @POST(value = "/ext-service-gateway/dadata/suggestions/api/4_1/rs/geolocate/address")
    suspend fun getSuggestionsByCoordinates(
        @Body body: CoordinatesBody,
    ): SuggestsResponse<AddressSuggestion>?

    /**
     * Получение полных данных организации по переданному идентификатору
     */
    @Keep
    @POST(value = "/ext-service-gateway/dadata/suggestions/api/4_1/rs/findById/party")
    suspend fun getMainOrganizationDetail(
            @Body body: SuggestionsParams
    ): SuggestsResponse<OrganizationSuggestion>

    /**
     * Получение адреса по переданному параметру поиска с
     * использованием bounds
     */
    @Keep
    @POST(value = "/ext-service-gateway/dadata/suggestions/api/4_1/rs/suggest/address")
    suspend fun getSuggestionsInLocationWithBound(
        @Body body: SuggestionsInLocationWithBoundsBody
    ): SuggestsResponse<AddressSuggestion>


    /**
     * Получение ФИО по переданному параметру поиска
     */
    @Keep
    @POST(value = "/ext-service-gateway/dadata/suggestions/api/4_1/rs/suggest/fio")
    suspend fun getFio(
        @Body body: FioBody
    ): SuggestsResponse<FioSuggestion>

    /**
     * Получение данных страны по переданному параметру поиска
     */
    @Keep
    @POST(value = "/ext-service-gateway/dadata/suggestions/api/4_1/rs/suggest/country")
    suspend fun getCountry(
        @Body body: CountryBody
    ): SuggestsResponse<CountrySuggestion>

    /**
     * Получение данных отделения ФМС по переданному параметру поиска
     */
    @Keep
    @POST(value = "/ext-service-gateway/dadata/suggestions/api/4_1/rs/suggest/fms_unit")
    suspend fun getFmsUnit(
        @Body body: FmsUnitBody
    ): SuggestsResponse<FmsUnitSuggestion>

    /**
     * Получение подсказок Email по переданному параметру поиска
     */
    @Keep
    @POST(value = "/ext-service-gateway/dadata/suggestions/api/4_1/rs/suggest/email")
    suspend fun getEmail(
        @Body body: EmailDto
    ): SuggestsResponse<EmailSuggestionDto>

    /**
     * Получение данных о списке юридических лиц и ИП по переданному параметру поиска
     */
    @Keep
    @POST(value = "/ext-service-gateway/dadata/suggestions/api/4_1/rs/suggest/party")
    suspend fun getOrganization(
        @Body body: SuggestionsParams
    ): SuggestsResponse<OrganizationSuggestion>

    /**
     * Получение данных о списке юридических лиц и ИП по переданному параметру поиска
     */
    @Keep
    @POST(value = "/ext-service-gateway/dadata/suggestions/api/4_1/rs/findById/party")
    suspend fun getOrganizationByHid(
        @Body body: SuggestionsParams
    ): SuggestsResponse<OrganizationSuggestion>
}
