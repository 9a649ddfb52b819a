/*
 * Maps each file load state to a Vienna file widget state, so the UI shows the matching prompt,
 * loading, error or empty widget.
 */
@file:JvmName("FileModelKt")

package ru.telvoro.telbetec.presentation.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import file.widget.EmptyFileState
import file.widget.ErrorState2
import file.widget.InitialState
import file.widget.LoadingState2
import app.resources8.ViennaIconIds
import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFileState

@Composable
internal fun FileModel.State.asViennaFileState(label: String): ViennaFileState = when(this){
    // Only SUGGEST uses label, pairing it with the attach icon; every other state ignores it.
    FileModel.State.SUGGEST -> InitialState(
        label,
        painterResource(ViennaIconIds.vienna_icon_attach)
    )
    FileModel.State.LOADING -> LoadingState2()
    FileModel.State.ERROR -> ErrorState2(false)
    FileModel.State.LOADED -> EmptyFileState.Empty
}
