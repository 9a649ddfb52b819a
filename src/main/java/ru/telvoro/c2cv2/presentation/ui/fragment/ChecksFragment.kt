/*
 * Checks screen built from a shared composable that reports its own class name as the banner tag.
 */
package ru.telvoro.c2cv2.presentation.ui.fragment

import app.compose.screens7.TransferComposables
import ru.telvoro.core.view.ComposeFragment

/**
 * Экран чеков
 */
internal class ChecksFragment : ComposeFragment(
    TransferComposables.contentLambda,
) {

    override fun getBannerTag(): String {
        return ChecksFragment::class.java.simpleName
    }
}
