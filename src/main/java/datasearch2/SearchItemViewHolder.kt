/*
 * Renders one search suggestion as a title and an optional subtitle, picking the fields by the
 * adapter's searchType, and makes the row clickable. bind unwraps item.suggest, casts its value to
 * the model that this search type yields, writes the texts, and then installs a click handler
 * built from the adapter and the suggestion. The file-level suppression lets the code use
 * declarations that the compiler would otherwise report as invisible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package datasearch2

import android.widget.LinearLayout
import bindings.CounterpartyItemBinding
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.lanroria.domain.entity.CountryEntity
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearchInputModel.DataSearchType.CounterAddress
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearchInputModel.DataSearchType.Country
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearchInputModel.DataSearchType.FmsBankCode
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearchInputModel.DataSearchType.FmsCode
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearchInputModel.DataSearchType.HumanFace
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearchInputModel.DataSearchType.Individual
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearchInputModel.DataSearchType.Joint
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.alrazo.widget.ViennaTextView
import transactionhistory.ui.LambdaAction

internal class SearchItemViewHolder(
    private val adapter: DataSearchAdapter,
    val binding: CounterpartyItemBinding
) : DataSearchViewHolder(binding.root as LinearLayout) {

    override fun bind(item: DataSearchItem) {
        // Throws IllegalArgumentException when suggest is null, so every view-type-0 item must
        // carry a suggestion.
        val dataSearch = requireNotNull(item.suggest)

        // searchType is fixed per adapter, and each branch casts suggest.value to the model that
        // this search returns, so a mismatching value throws ClassCastException; for example, a
        // CounterAddress adapter fed an Organization fails at the Address cast.
        when (adapter.searchType) {
            HumanFace -> {
                val fio = dataSearch.value as Dadata.Fio
                (binding.title as ViennaTextView).text = fio.value
            }

            Joint, Individual -> {
                val organization = dataSearch.value as Dadata.Organization
                (binding.title as ViennaTextView).text = organization.name
                (binding.subtitle as ViennaTextView).text = organization.inn
            }

            // FMS units show their name with the code beneath it, the same layout that
            // organizations use with their INN.
            FmsCode, FmsBankCode -> {
                val unit = dataSearch.value as Dadata.FmsUnit
                (binding.title as ViennaTextView).text = unit.name
                (binding.subtitle as ViennaTextView).text = unit.code
            }

            CounterAddress -> {
                val address = dataSearch.value as Dadata.Address
                (binding.title as ViennaTextView).text = address.value
                address.city?.let {
                    (binding.subtitle as ViennaTextView).text = it
                }
            }

            Country -> {
                val country = dataSearch.value as CountryEntity
                (binding.title as ViennaTextView).text = country.name
            }
        }

        (binding.root as LinearLayout).setOnClickHandler(
            LambdaAction(15, adapter, dataSearch)
        )
    }
}
