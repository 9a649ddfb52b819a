package ru.telvoro.dalberel.infrastructure.exceptions

import ru.telvoro.core.exception.RmException

class OblaTiaException protected constructor() : RmException(null, null) {
    /**
     * Cause is always null, and both codes are fixed for every instance.
     */
    override val cause: Throwable?
        get() = null
    override val moduleCode: String
        get() = "dalberel"
    override val localCode: String
        get() = "get_messages"
}
