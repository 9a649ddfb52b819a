/*
 * Adapts a click callback into a function that ignores its argument and always reports the tariff
 * given at construction.
 */
package broker.tariffs.ui

import ru.telvoro.elrarix.ui.model.tariffs.SelectableTariffItem

class TariffClickAdapter(
    private val onTariffClick: (SelectableTariffItem) -> Unit,
    private val tariff: SelectableTariffItem,
) : (SelectableTariffItem) -> Unit {

    override fun invoke(it: SelectableTariffItem) {
        onTariffClick(tariff)
    }
}
