@file:JvmName("FileModelKt")

package ru.telvoro.telbetec.presentation.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import file.widget.Error
import file.widget.Loaded
import file.widget.Loading
import file.widget.Suggesting
import app.resources8.ViennaIconIds
import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFileState

/**
 * Must run in composition, because the SUGGEST branch loads its icon with painterResource.
 */
@Composable
internal fun FileModel.State.asViennaFileState(label: String): ViennaFileState = when(this){
    FileModel.State.SUGGEST -> Suggesting(
        label,
        painterResource(ViennaIconIds.vienna_icon_attach)
    )
    FileModel.State.LOADING -> Loading()
    FileModel.State.ERROR -> Error(false)
    FileModel.State.LOADED -> Loaded
}
