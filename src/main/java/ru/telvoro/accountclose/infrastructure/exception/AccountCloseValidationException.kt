/*
 * Exception carrying a ValidateEntity so a caught validation failure keeps its details. It is
 * tagged as a network error with no cause and reports fixed module and local codes.
 */
package ru.telvoro.accountclose.infrastructure.exception

import app.screen.content.NetTag

import ru.telvoro.accountclose.domain.entity.RoutingType
import ru.telvoro.accountclose.domain.entity.ValidateEntity
import ru.telvoro.core.exception.RmException

class AccountCloseValidationException(val validateEntity: ValidateEntity) :
    RmException(NetTag.NET, null) {
    /**
     * This shortcut wraps only the routing type in a ValidateEntity, leaving its other fields at
     * their defaults.
     */
    constructor(route: RoutingType) : this(ValidateEntity(route = route))

    override val localCode: String
        get() = "validation_exception"
    override val moduleCode: String
        get() = "accountclose"
}
