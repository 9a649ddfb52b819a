/*
 * Fieldless singleton status state; being an object, every use shares one instance and nothing is
 * written when parceling.
 */
package ru.telvoro.lanroria.presentation.model.status

import kotlinx.parcelize.Parcelize

@Parcelize
internal object DeclinedScreenModel : StatusScreenModel
