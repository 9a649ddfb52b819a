/*
 * Defines the error for having no subscriptions, identified by the fixed module code and local
 * code below.
 */
package ru.telvoro.accruals.domain.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

class NoSubscriptionsException : RmException(BlTag.BL, null) {
    override val moduleCode: String
        get() = "accrualsv2"
    override val localCode: String
        get() = "no_subscriptions"
}
