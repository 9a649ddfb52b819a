package app.navigation21

import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.scene.Scene
import androidx.navigation3.scene.SceneStrategy
import androidx.navigation3.scene.SceneStrategyScope

/**
 * Стратегия отображения экранов внутри [BottomSheet].
 *
 * Принцип работы:
 * 1. Проверяет, содержит ли в себе последний экран определенный navEntry параметр.
 * 2. Если да, то отображает экран внутри [BottomSheetOverlayScene] с переданными параметрами.
 * 3. Если нет, то возвращает NULL.
 */
class BottomSheetSceneStrategy<T : Any> : SceneStrategy<T> {

    @Suppress("UNCHECKED_CAST")
    override fun SceneStrategyScope<T>.calculateScene(
        entries: List<NavEntry<T>>
    ): Scene<T>? {
        // With no entries, or a last entry without sheet metadata, this returns null.
        val default = entries.lastOrNull() ?: return null
        val bottomSheetProperties = default.metadata[DefaultNavMetadataKey.INSTANCE.toString()] as BottomSheetProperties?
            ?: return null
        // The unchecked cast assumes `contentKey` has type `T`.
        return BottomSheetOverlayScene(
            key = default.contentKey as T,
            previousEntries = entries.dropLast(1),
            overlaidEntries = entries.dropLast(1),
            entry = default,
            bottomSheetProperties = bottomSheetProperties,
            onBack = onBack,
        )
    }
}
