package loader

import app.resources8.ViennaIconIds
import compose.components.BaseComponent
import ru.telvoro.alrazo.compose.widget.loaderProgress.ViennaLoaderProgressIconType

/** The icons drawn inside the loader progress: cancel while a file loads, repeat after a failure. */
enum class LoaderIcon(override val painterId: Int) : ViennaLoaderProgressIconType {
    CLOSE(ViennaIconIds.vienna_icon_closecancelx),
    REPEAT(ViennaIconIds.vienna_icon_refreshrepeat);

    /** The icons are drawn without a container. */
    override val iconContainerType: BaseComponent?
        get() = null
}
