package ru.telvoro.velveliaV2.presentation.ui.fragment

import app.velvelia.curtain.CurtainFragmentFactory
import ru.telvoro.core.view.ComposeFragment

/**
 * The tag is a constant, so every instance of this fragment reports the same one.
 */
class VelveLiaCurtainFragment : ComposeFragment(CurtainFragmentFactory.curtainViewModel) {

    override fun getBannerTag() = "ENGINEERING_WORKS_CURTAIN"
}
