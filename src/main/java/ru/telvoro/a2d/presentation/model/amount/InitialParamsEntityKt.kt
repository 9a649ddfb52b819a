/*
 * Returns true only for the FromTemplateList and FromWidget repeat variants.
 */
package ru.telvoro.a2d.presentation.model.amount

internal fun InitialParamsEntity.isTemplate(): Boolean {
    return this is InitialParamsEntity.Repeat.FromTemplateList || this is InitialParamsEntity.Repeat.FromWidget
}
