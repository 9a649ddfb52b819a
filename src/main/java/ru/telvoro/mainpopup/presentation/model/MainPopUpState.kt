package ru.telvoro.mainpopup.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Состояние экрана главного попапа.
 */
data class MainPopUpState(
    val title: String,
    val description: String?,
    val buttonText: String,
    val lightThemeBackgroundColor: String?,
    val darkThemeBackgroundColor: String?,
    val dsThemeBackground: String? = null,
    val bannerImage: MainPopUpImage?,
    val isClosable: Boolean,
    val isVisible: Boolean
) : CoreViewState
