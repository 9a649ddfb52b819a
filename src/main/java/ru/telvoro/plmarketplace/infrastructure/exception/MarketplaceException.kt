/*
 * Carries a decoded server error as an RmException built with NetTag.NET and null, exposing fixed
 * module and local codes.
 */
package ru.telvoro.plmarketplace.infrastructure.exception

import ru.telvoro.core.exception.RmException
import ru.telvoro.plmarketplace.domain.entity.MarketplaceServerErrorEntity
import app.screen.content.NetTag

class MarketplaceException(
    val error: MarketplaceServerErrorEntity
) : RmException(NetTag.NET, null) {

    override val moduleCode: String get() = "marketplace"

    override val localCode: String get() = "marketplace_exception"

}
