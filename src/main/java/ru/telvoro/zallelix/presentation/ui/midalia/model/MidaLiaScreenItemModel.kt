package ru.telvoro.zallelix.presentation.ui.midalia.model

import midalia.SectionType

/**
 * Not sealed: the row kinds are declared in the midalia package.
 */
interface MidaLiaScreenItemModel {

    val id: String

    val contentType: SectionType
}
