/*
 * Converts the pledge-region directory into a new list of location models, one per record and in
 * record order. Each model carries the record's id, pledgeLocation and pledgeLocationEn. No
 * records gives an empty list.
 */
package app.mortgage.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.sybeza.domain.entity.MortgageDirectoryPledgeRegionsEntity
import ru.telvoro.sybeza.presentation.model.pledgelocation.MortgagePledgeLocationModel

class PledgeRegionMapper : CoreMapper<MortgageDirectoryPledgeRegionsEntity, ArrayList<MortgagePledgeLocationModel>> {
    override fun map(from: MortgageDirectoryPledgeRegionsEntity): ArrayList<MortgagePledgeLocationModel> {
        val items = ArrayList<MortgagePledgeLocationModel>()

        return from.run {
            records.mapTo(items) { MortgagePledgeLocationModel(it.id, it.pledgeLocation, it.pledgeLocationEn) }

            items
        }
    }
}
