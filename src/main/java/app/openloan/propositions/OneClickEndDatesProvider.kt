package app.openloan.propositions

import ru.telvoro.openloan.domain.entity.OneClickEndDates
import ru.telvoro.openloan.domain.entity.OpenLoanSpecialPropositionEntity
import ru.telvoro.openloan.domain.interaction.OpenLoanPropositionsListInteractor
import ru.telvoro.openloan.domain.repo.OpenLoanPropositionsRepository

/**
 * обертка над OpenLoanPropositionsRepository для получения данных для OneClick
 */
class OneClickEndDatesProvider(
    private val repo: OpenLoanPropositionsRepository,
) : OpenLoanPropositionsListInteractor {

    override suspend fun getSpecialPropositions(): OneClickEndDates {
        // Only special propositions are kept; other repository items are dropped.
        val specialPropositions = repo.getPropositions()
            .mapNotNull { it as? OpenLoanSpecialPropositionEntity }
        // Items without dateEnd are skipped, so the flag is also false on an empty repository
        // result.
        val endDates = specialPropositions.mapNotNull { it.rawProposition.dateEnd }
        // Флаг выставляется, если есть хотя бы одно спец предложение с заполненным dateEnd
        return OneClickEndDates(
            endDates.isNotEmpty(),
            endDates,
        )
    }

    override suspend fun getPropositions() = repo.getPropositions()
}
