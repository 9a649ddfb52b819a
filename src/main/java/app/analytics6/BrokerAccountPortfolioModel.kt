package app.analytics6

import app.broker.model.BannerItem
import ru.telvoro.elrarix.domain.entity.RepositInfo
import ru.telvoro.qualanor.presentation.model.PortfolioResultEntity

/**
 * Groups one portfolio result with its banner list and the reposit info, which may be null.
 */
data class BrokerAccountPortfolioModel(
    val portfolioResult: PortfolioResultEntity,
    val banners: List<BannerItem>,
    val repositInfo: RepositInfo?,
)
