/*
 * Converts an ATM info DTO into a domain entity, copying the deposit and withdraw flags and
 * formatting the ATM number through string resources. Currency sale data is kept only when both
 * its rate and its currency are present.
 */
package cardless.mapper

import cardless.impl.CardlessStrings

import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.cardless.data.network.dto.AtmInfoDto
import ru.telvoro.cardless.data.network.dto.CurrencySaleDto
import ru.telvoro.cardless.domain.entity.AtmInfoEntity
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper

class AtmInfoMapper(
    private val resourceManager: ResourceManager
) : CoreMapper<AtmInfoDto, AtmInfoEntity> {

    override fun map(from: AtmInfoDto): AtmInfoEntity {
        from as AtmInfoDto
        return with(resourceManager) {
            // The ATM number goes into a localized subtitle template. currencySale becomes null
            // when the sale, its rate or its currency is missing, and that filter guarantees the
            // later !! calls see non-null values.
            AtmInfoEntity(
                atmNumber = getFormattedString(
                    resId = CardlessStrings.cardless_choose_operation_subtitle,
                    from.atmNumber
                ),
                depositEnabled = from.availableOperations.deposit.enabled,
                withdrawEnabled = from.availableOperations.withdraw.enabled,
                currencySale = from.availableOperations.currencySale?.takeIf { sale ->
                    sale.exchangeRate != null && sale.currency != null
                }?.let { sale ->
                    AtmInfoEntity.CurrencySale(
                        enabled = sale.enabled,
                        exchangeRate = sale.exchangeRate!!,
                        currency = when (sale.currency!!) {
                            // With no else branch, a new DTO currency value needs a case here
                            // before this code compiles.
                            CurrencySaleDto.Currency.USD -> Currency.create(Currency.Name.USD)
                            CurrencySaleDto.Currency.EUR -> Currency.create(Currency.Name.EUR)
                        },
                        isNewDollars = sale.isNewDollars,
                    )
                }
            )
        }
    }

}
