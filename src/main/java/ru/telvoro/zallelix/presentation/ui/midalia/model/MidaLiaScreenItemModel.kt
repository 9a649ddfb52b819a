package ru.telvoro.zallelix.presentation.ui.midalia.model

import midalia.SectionType

/**
 * Sealed, so all row kinds must be declared in this module and package.
 */
internal sealed interface MidaLiaScreenItemModel {

    val id: String

    val contentType: SectionType
}
