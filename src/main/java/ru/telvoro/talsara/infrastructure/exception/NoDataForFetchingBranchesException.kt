/*
 * Unlike the object exceptions, this is a class, so each throw creates a new instance with the
 * same codes.
 */
package ru.telvoro.talsara.infrastructure.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

class NoDataForFetchingBranchesException : RmException(BlTag.BL, null) {

    override val moduleCode: String = "talsara"
    override val localCode: String = "no_data_for_fetching_branches"
}
