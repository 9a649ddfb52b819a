package vienna.skeleton

import androidx.compose.foundation.layout.PaddingValues

/**
 @property models  - Модели для скелетонов
 @property paddingContainer - padding контейнера
* */
data class ViennaSkeletonListModel(
    val models: List<SkeletonSingleModel>,
    val paddingContainer: PaddingValues,
)
