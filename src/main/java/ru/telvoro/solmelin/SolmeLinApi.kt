package ru.telvoro.solmelin

import ru.telvoro.template.TemplateApi

/**
 * id may be null, but a type string is always required.
 */
interface SolmeLinApi : TemplateApi {
    fun setLastTransfer(id: Long?, type: String)

    // Дополнительные методы специфичные для SolmeLin
    fun showError(errorMessage: String)
}
