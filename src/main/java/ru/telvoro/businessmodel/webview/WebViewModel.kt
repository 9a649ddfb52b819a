package ru.telvoro.businessmodel.webview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * WebViewModel: Модель, содержащая в себе информацию о содержимом WebView-экрана здесь и сейчас
 *
 * WebViewModel связывает url веб экрана с его тулбаром
 *
 * Пример использования:
 *
 * WebViewModel(
 *     toolbarModel = WebViewModel.ToolbarModel(title = "ваш заголовок"),
 *     url = "ваш url"
 * )
 * */

@Parcelize
@Serializable
data class WebViewModel(
    val toolbarModel: ToolbarModel? = ToolbarModel(),
    val url: String
) : Parcelable {
    /**
     * ToolbarModel: тулбар, который связан с WebView
     *
     * Пример использования:
     *
     * WebViewModel.ToolbarModel(
     *    title = "ваш заголовок",
     *    subtitle = "ваш подзаголовок"
     * )
     * */
    @Parcelize
    @Serializable
    data class ToolbarModel(
        val title: String? = null,
        val subtitle: String? = null
    ) : Parcelable
}
