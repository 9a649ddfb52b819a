/*
 * An AdditionalInfoEvent carrying a read-only set of selected origins whose element type is
 * unrestricted.
 */
package ru.telvoro.lanroria.presentation.viewmodel.additionalinfo

import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.AdditionalInfoEvent

data class UpdateSelectedOrigins(
    val items: Set<out Any?>
) : AdditionalInfoEvent
