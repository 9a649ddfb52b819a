/*
 * Fills in a user data field from the first suggestion that DadataRepository returns for the
 * field's dadata type and value. invoke calls fetchFirstSuggestion once and then branches on the
 * type. COUNTRY and ADDRESS fields get the suggestion attached and a new title. ADDRESS fields
 * also save the suggested address parts to ValnoViaRepository through AddressFields.toAddressMap.
 * The two other country types come back unchanged.
 */
package app.biometrics.flow

import app.mapper4.AddressFields
import ru.telvoro.valnovia.domain.entity.SuggestionEntity
import ru.telvoro.valnovia.domain.entity.UserDataDadataType
import ru.telvoro.valnovia.domain.entity.UserDataFieldEntity
import ru.telvoro.valnovia.domain.repo.ValnoViaRepository
import ru.telvoro.valnovia.domain.repo.DadataRepository
import ru.telvoro.valnovia.domain.usecase.EnrichFieldWithDadataUseCase

internal class EnrichFieldWithDadataUseCaseImpl(
    private val dadataRepository: DadataRepository,
    private val valnoViaRepository: ValnoViaRepository,
    addressFieldsMapper: AddressFields,
) : EnrichFieldWithDadataUseCase {

    suspend operator fun invoke(field: UserDataFieldEntity): UserDataFieldEntity {
        // With no dadata config or no value there is nothing to look up, so no repository call is
        // made.
        if (field.dadata == null || field.value.isBlank()) return field
        val rawResult = fetchFirstSuggestion(field.dadata.type, field.value)
        val updated = field.dadata.copy(suggestion = rawResult)
        return when (field.dadata.type) {
            UserDataDadataType.COUNTRY -> {
                field.copy(dadata = updated, title = rawResult?.title ?: field.value)
            }

            UserDataDadataType.TAX_RESIDENCE_COUNTRY, UserDataDadataType.FOREIGN_COUNTRY_SETTLEMENT -> {
                field
            }

            UserDataDadataType.ADDRESS -> {
                // поля адреса из подсказки сохраняются в репозиторий
                (rawResult as? SuggestionEntity.Address)?.address?.let { addressResponse ->
                    val legalAddress = field.id == "legalAddress"
                    val address = AddressFields.toAddressMap(addressResponse, legalAddress)
                    valnoViaRepository.saveFieldValues(address)
                }

                // Editable fields keep the typed value as their title. Read-only fields take the
                // suggestion title when a suggestion exists.
                field.copy(dadata = updated, title = if (field.editable || rawResult == null) field.value else rawResult.title)
            }
        }
    }

    /**
     * Returns null when the repository returns no suggestions.
     */
    suspend fun fetchFirstSuggestion(
        type: UserDataDadataType,
        value: String,
    ): SuggestionEntity? = dadataRepository.fetchDadataSuggestions(type, value).firstOrNull()
}
