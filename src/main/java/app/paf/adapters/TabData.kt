package app.paf.adapters

import ru.telvoro.core.view.CoreMvvmFragment

/**
 * Модель для построения вкладок
 */
internal data class TabData(
    val title: String,
    val fragment: CoreMvvmFragment<*, *, *>
)
