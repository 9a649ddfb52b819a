/*
 * Serves country suggestions for a dropdown editor. Each search asks the Dadata repository's data
 * source for matches and turns them into variant models marked against the current selection. It
 * also records every returned country by code in countriesByCode.
 */
package app.obrolin

import app.util.CommonUtils2
import lansaria.dadata.DadataAddressRepository
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.lansaria.presentation.dropdownstateprovider.ObroLinStateProvider
import ru.telvoro.lansaria.presentation.model.DropdownEditorVariantModel

class ObroLinProvider(
    val dadataRepository: DadataAddressRepository,
) : ObroLinStateProvider {

    var selectedCountry: Dadata.Country? = null
    var selectedVariant: DropdownEditorVariantModel? = null
    var editorVariant: DropdownEditorVariantModel? = null
    val countriesByCode = mutableMapOf<String, Dadata.Country>()

    suspend fun searchCountries(text: String): List<DropdownEditorVariantModel> {
        // Empty text makes no request and returns only the selected variant, or an empty list when
        // nothing is selected.
        if (text.length <= 0) {
            val selected = selectedVariant
            return if (selected != null) listOf(selected) else emptyList()
        }

        val countries = dadataRepository.dataSource.searchAddresses(text)

        return countries
            .filter { it.value != null }
            .associate { country ->
                val code = country.alfa2 ?: CommonUtils2.uniqueString("toString(...)")
                val value = requireNotNull(country.value)
                val value2 = country.value
                // With no selected variant this compares against null, which is false here because
                // entries with a null value were filtered out above.
                val isSelected = (value2 == selectedVariant?.value)
                // The map is not cleared here, so entries from earlier searches stay alongside the
                // new ones.
                countriesByCode[code] = country
                code to DropdownEditorVariantModel(code, value, isSelected)
            }
            .values
            .toList()
    }
}
