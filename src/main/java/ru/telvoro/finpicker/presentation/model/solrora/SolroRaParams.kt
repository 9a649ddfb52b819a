/*
 * Input arguments for the term-choice screen, with the offered terms and the preselected term.
 */
package ru.telvoro.finpicker.presentation.model.solrora

import kotlinx.serialization.Serializable
import ru.telvoro.finpicker.domain.entity.TermItemEntity

/**
 * Both annotations let it be encoded by kotlinx.serialization or written as a Java Serializable.
 */
@Serializable
data class SolroRaParams(
    val title: String,
    val selectedTerm: Int,
    val terms: List<TermItemEntity>,
    val buttonTitle: String,
) : java.io.Serializable
