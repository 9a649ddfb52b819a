/*
 * Implements the suggestions RestApi in one of two modes, fixed by which constructor is used. The
 * first constructor makes every call forward to either the mock or the real API, picked by the
 * DemoMode flag at call time. The second makes every call read a JSON response file, parse it with
 * Gson and return it through a Retrofit mock BehaviorDelegate. Each endpoint method branches on
 * mode, and the companion's TypeTokens give Gson the full generic response type.
 */
package teltafen

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import jsonfile.readJsonFile
import retrofit2.Response
import retrofit2.mock.BehaviorDelegate
import retrofit2.mock.Calls
import ru.telvoro.core.model.DemoMode
import ru.telvoro.dadata.data.network.api.RestApi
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

internal class StubbableDadataRestApi : RestApi {

    /**
     * Each constructor sets only the lateinit fields its mode reads; the others stay
     * uninitialized, so the mode value is what keeps a method from touching them.
     */
    private lateinit var isDemo: DemoMode
    private lateinit var mockRestApi: RestApi
    private lateinit var restApi: RestApi
    private lateinit var gson: Gson
    private lateinit var delegate: BehaviorDelegate<RestApi>
    private lateinit var appContext: Context

    // 0: forwards to the demo or the real API, 1: answers with stubbed responses read from JSON files
    private val mode: Int

    /**
     * Mode 0: gson, delegate and appContext are left unset, and no mode-0 branch reads them.
     */
    constructor(isDemo: DemoMode, mockRestApi: RestApi, restApi: RestApi) {
        this.isDemo = isDemo
        this.mockRestApi = mockRestApi
        this.restApi = restApi
        mode = 0
    }

    /**
     * Mode 1: isDemo, mockRestApi and restApi stay unset, so selectedDelegate must not be read in
     * this mode; reading it would throw UninitializedPropertyAccessException.
     */
    constructor(appContext: Context, gson: Gson, delegate: BehaviorDelegate<RestApi>) {
        this.gson = gson
        this.delegate = delegate
        this.appContext = appContext
        mode = 1
    }

    /**
     * A getter rather than a stored value, so the DemoMode flag is checked on every call;
     * switching it between calls changes which API the next request goes to.
     */
    private val selectedDelegate: RestApi
        get() = if (isDemo.isEnabled()) mockRestApi else restApi

    /**
     * Shared by getAddress and the three location-based methods, so all four stubs return the same
     * address file, read and parsed anew on each call.
     */
    private fun loadAddressSuggestion(): SuggestsResponse<AddressSuggestion> {
        val json = appContext.readJsonFile("dadata_get_address_resp.json")
        // The TypeToken's type carries the generic arguments; with a plain class Gson would build
        // generic maps instead of AddressSuggestion objects.
        return gson.fromJson(json, addressSuggestionToken.type)
    }

    override suspend fun getAddress(params: SuggestionsParams): SuggestsResponse<AddressSuggestion> {
        // Any mode other than 0 takes the stub branch; only 0 and 1 are ever assigned.
        when (mode) {
            0 -> return selectedDelegate.getAddress(params)
            else -> {
                // The request params play no part in the stub, so every query gets the same file
                // contents.
                val stub = loadAddressSuggestion()
                // returning() yields a RestApi proxy that answers with the given successful Call.
                // Calling the same method on it with the original argument passes the stub through
                // the delegate's network behavior rather than returning it directly.
                return delegate
                    .returning(Calls.response(Response.success(stub)))
                    .getAddress(params)
            }
        }
    }

    override suspend fun getEmail(emailBody: EmailDto): SuggestsResponse<EmailSuggestionDto> {
        when (mode) {
            0 -> return selectedDelegate.getEmail(emailBody)
            else -> {
                // Each stub branch reads a file named for its endpoint through readJsonFile and
                // parses it with the token for that response type.
                val json = appContext.readJsonFile("dadata_get_email_domain_resp.json")
                val stub = gson.fromJson<SuggestsResponse<EmailSuggestionDto>>(
                    json,
                    emailSuggestionToken.type
                )
                return delegate
                    .returning(Calls.response(Response.success(stub)))
                    .getEmail(emailBody)
            }
        }
    }

    override suspend fun getOrganization(params: SuggestionsParams): SuggestsResponse<OrganizationSuggestion> {
        when (mode) {
            0 -> return selectedDelegate.getOrganization(params)
            else -> {
                val json = appContext.readJsonFile("dadata_get_organization_resp.json")
                // The three organization methods use separate tokens of the same type and separate
                // files, so their stubs can differ in content.
                val stub = gson.fromJson<SuggestsResponse<OrganizationSuggestion>>(
                    json,
                    organizationSuggestionToken.type
                )
                return delegate
                    .returning(Calls.response(Response.success(stub)))
                    .getOrganization(params)
            }
        }
    }

    override suspend fun getOrganizationByHid(params: SuggestionsParams): SuggestsResponse<OrganizationSuggestion> {
        when (mode) {
            0 -> return selectedDelegate.getOrganizationByHid(params)
            else -> {
                val json = appContext.readJsonFile("dadata_get_organization_by_hid_resp.json")
                val stub = gson.fromJson<SuggestsResponse<OrganizationSuggestion>>(
                    json,
                    organizationByHidSuggestionToken.type
                )
                return delegate
                    .returning(Calls.response(Response.success(stub)))
                    .getOrganizationByHid(params)
            }
        }
    }

    override suspend fun getMainOrganizationDetail(params: SuggestionsParams): SuggestsResponse<OrganizationSuggestion> {
        when (mode) {
            0 -> return selectedDelegate.getMainOrganizationDetail(params)
            else -> {
                val json = appContext.readJsonFile("dadata_get_organization_details_resp.json")
                val stub = gson.fromJson<SuggestsResponse<OrganizationSuggestion>>(
                    json,
                    organizationDetailToken.type
                )
                return delegate
                    .returning(Calls.response(Response.success(stub)))
                    .getMainOrganizationDetail(params)
            }
        }
    }

    override suspend fun getFmsUnit(fmsUnitBody: FmsUnitBody): SuggestsResponse<FmsUnitSuggestion> {
        when (mode) {
            0 -> return selectedDelegate.getFmsUnit(fmsUnitBody)
            else -> {
                val json = appContext.readJsonFile("dadata_get_fms_unit_resp.json")
                val stub = gson.fromJson<SuggestsResponse<FmsUnitSuggestion>>(
                    json,
                    fmsUnitSuggestionToken.type
                )
                return delegate
                    .returning(Calls.response(Response.success(stub)))
                    .getFmsUnit(fmsUnitBody)
            }
        }
    }

    override suspend fun getFio(fioBody: FioBody): SuggestsResponse<FioSuggestion> {
        when (mode) {
            0 -> return selectedDelegate.getFio(fioBody)
            else -> {
                val json = appContext.readJsonFile("dadata_get_fio_resp.json")
                val stub = gson.fromJson<SuggestsResponse<FioSuggestion>>(
                    json,
                    fioSuggestionToken.type
                )
                return delegate
                    .returning(Calls.response(Response.success(stub)))
                    .getFio(fioBody)
            }
        }
    }

    override suspend fun getCountry(params: CountryBody): SuggestsResponse<CountrySuggestion> {
        when (mode) {
            0 -> return selectedDelegate.getCountry(params)
            else -> {
                val json = appContext.readJsonFile("dadata_get_country_resp.json")
                // suggestionToken's type is SuggestsResponse<CountrySuggestion>, matching this
                // method's return type.
                val stub = gson.fromJson<SuggestsResponse<CountrySuggestion>>(
                    json,
                    suggestionToken.type
                )
                return delegate
                    .returning(Calls.response(Response.success(stub)))
                    .getCountry(params)
            }
        }
    }

    override suspend fun getSuggestionsByCoordinates(body: CoordinatesBody): SuggestsResponse<AddressSuggestion> {
        when (mode) {
            0 -> return selectedDelegate.getSuggestionsByCoordinates(body)
            else -> {
                // Coordinates are ignored in stub mode; the reply is the same address file that
                // getAddress uses.
                val stub = loadAddressSuggestion()
                return delegate
                    .returning(Calls.response(Response.success(stub)))
                    .getSuggestionsByCoordinates(body)
            }
        }
    }

    override suspend fun getSuggestionsInBounds(body: SuggestionsInBoundsBody): SuggestsResponse<AddressSuggestion> {
        when (mode) {
            0 -> return selectedDelegate.getSuggestionsInBounds(body)
            else -> {
                val stub = loadAddressSuggestion()
                return delegate
                    .returning(Calls.response(Response.success(stub)))
                    .getSuggestionsInBounds(body)
            }
        }
    }

    override suspend fun getSuggestionsInLocationWithBound(
        body: SuggestionsInLocationWithBoundsBody,
    ): SuggestsResponse<AddressSuggestion> {
        // Same branching as every other endpoint: mode 0 forwards the body unchanged to the
        // selected API.
        when (mode) {
            0 -> return selectedDelegate.getSuggestionsInLocationWithBound(body)
            else -> {
                val stub = loadAddressSuggestion()
                return delegate
                    .returning(Calls.response(Response.success(stub)))
                    .getSuggestionsInLocationWithBound(body)
            }
        }
    }

    /**
     * Each token is a getter that builds a new anonymous TypeToken subclass on every access. The
     * subclass is what lets Gson read the generic arguments at runtime, which erasure would
     * otherwise drop.
     */
    companion object {

        val addressSuggestionToken: TypeToken<SuggestsResponse<AddressSuggestion>>
            get() = object : TypeToken<SuggestsResponse<AddressSuggestion>>() {
            }

        val suggestionToken: TypeToken<SuggestsResponse<CountrySuggestion>>
            get() = object : TypeToken<SuggestsResponse<CountrySuggestion>>() {
            }

        val fioSuggestionToken: TypeToken<SuggestsResponse<FioSuggestion>>
            get() = object : TypeToken<SuggestsResponse<FioSuggestion>>() {
            }

        val fmsUnitSuggestionToken: TypeToken<SuggestsResponse<FmsUnitSuggestion>>
            get() = object : TypeToken<SuggestsResponse<FmsUnitSuggestion>>() {
            }

        /**
         * organizationDetailToken, organizationSuggestionToken and
         * organizationByHidSuggestionToken all describe SuggestsResponse<OrganizationSuggestion>
         * and give identical parsing.
         */
        val organizationDetailToken: TypeToken<SuggestsResponse<OrganizationSuggestion>>
            get() = object : TypeToken<SuggestsResponse<OrganizationSuggestion>>() {
            }

        val organizationSuggestionToken: TypeToken<SuggestsResponse<OrganizationSuggestion>>
            get() = object : TypeToken<SuggestsResponse<OrganizationSuggestion>>() {
            }

        val organizationByHidSuggestionToken: TypeToken<SuggestsResponse<OrganizationSuggestion>>
            get() = object : TypeToken<SuggestsResponse<OrganizationSuggestion>>() {
            }

        /**
         * Used by getEmail, so the email file is parsed into EmailSuggestionDto entries.
         */
        val emailSuggestionToken: TypeToken<SuggestsResponse<EmailSuggestionDto>>
            get() = object : TypeToken<SuggestsResponse<EmailSuggestionDto>>() {
            }
    }
}
