package ru.telvoro.eltavo.infrastructure.exception

import app.screen.content.CategoryTag

import ru.telvoro.core.exception.RmException

abstract class EltaVoException : RmException(CategoryTag.AI, null) {
    /**
     * Final, so every subclass reports the same module code, "eltavo".
     */
    final override val moduleCode: String
        get() = "eltavo"
}
