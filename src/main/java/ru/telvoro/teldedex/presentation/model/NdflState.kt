/*
 * View state holding the NDFL file models to show and an optional error flag.
 */
package ru.telvoro.teldedex.presentation.model

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.teldedex.presentation.model.ndfl.NdflLoadFileModel

data class NdflState(
    val items: List<NdflLoadFileModel>,
    val isError: Boolean? = null
) : CoreViewState
