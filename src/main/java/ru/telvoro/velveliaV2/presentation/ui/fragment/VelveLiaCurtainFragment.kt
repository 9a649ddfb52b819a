/*
 * Compose fragment built on curtainViewModel, which overrides getBannerTag to return the fixed tag
 * string ENGINEERING_WORKS_CURTAIN.
 */
package ru.telvoro.velveliaV2.presentation.ui.fragment

import app.velvelia.curtain.curtainViewModel
import ru.telvoro.core.view.ComposeFragment

class VelveLiaCurtainFragment : ComposeFragment(curtainViewModel) {

    override fun getBannerTag() = "ENGINEERING_WORKS_CURTAIN"
}
