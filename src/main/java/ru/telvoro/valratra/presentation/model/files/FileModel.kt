package ru.telvoro.valratra.presentation.model.files

import android.net.Uri
import androidx.compose.runtime.Immutable
import file.widget.EmptyFileState
import file.widget.ErrorState2
import file.widget.InitialState
import file.widget.LoadingState2
import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFileState
import java.util.UUID

/**
 * Модель загружаемого файла.
 * - [state] по умолчанию [FileState.AddMore].
 * - [uuidLocal] по умолчанию генерируется локально.
 */
@Immutable
data class FileModel(
    val uri: Uri,
    val fileName: String = "",
    val state: FileState = FileState.AddMore,
    val uuidLocal: String = UUID.randomUUID().toString(),
    val isLocked: Boolean = false,
) {
    /**
     * Состояния загрузки отдельного файла.
     *
     * Mapping to [ViennaFileState]:
     * - [AddMore] → [InitialState] с подписью.
     * - [Loading] → [LoadingState2].
     * - [Success] → [EmptyFileState.Empty].
     * - [Error] → [ErrorState2] с флагом true.
     */
    sealed interface FileState {

        data object AddMore : FileState
        data object Loading : FileState
        data object Success : FileState
        /**
         * errorMessage is not passed on: the mapping gives ErrorState2 only true.
         */
        data class Error(val errorMessage: String? = null) : FileState

        companion object {
            /**
             * Companion extension, so callers must import it. A new state needs a branch here;
             * only AddMore uses label.
             */
            fun FileState.asViennaFileState(label: String): ViennaFileState = when (this) {
                AddMore -> InitialState(label, null)
                Loading -> LoadingState2()
                Success -> EmptyFileState.Empty
                is Error -> ErrorState2(true)
            }
        }
    }

    companion object {
        /**
         * ADD_FILE is built once with a generated uuidLocal; another FileModel with this URI is
         * not equal to it, since equality compares uuidLocal.
         */
        private const val ADD_FILE_URI = "add_file"

        /**
         * Служебный элемент «добавить файл»; не представляет реальный файл.
         */
        val ADD_FILE: FileModel = FileModel(
            uri = Uri.parse(ADD_FILE_URI),
            state = FileState.AddMore,
        )
    }
}
