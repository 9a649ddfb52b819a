/*
 * Signals that no budget exists, with tag BL, no cause, module code budget and local code
 * has_no_budget.
 */
package ru.telvoro.budget.infrastructure.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

class NoBudgetException : RmException(BlTag.BL, null) {
    override val moduleCode = "budget"
    override val localCode = "has_no_budget"
}
