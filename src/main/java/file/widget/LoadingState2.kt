/*
 * Loading state of a file tile with a fixed LoaderIcon.CLOSE icon type, so instances carry no data
 * that could differ.
 */
package file.widget

import loader.LoaderIcon
import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFileState
import ru.telvoro.alrazo.compose.widget.loaderProgress.ViennaLoaderProgressIconType

class LoadingState2() : ViennaFileState {

    val iconType: ViennaLoaderProgressIconType = LoaderIcon.CLOSE

    // All loading states are equal to each other
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return javaClass == other?.javaClass
    }

    /**
     * A constant hash matches equals, which treats every instance alike.
     */
    override fun hashCode(): Int = 0
}
