package ru.telvoro.productrenamev2.presentation.ui.fragment

import galvitra.GalviTraContent
import ru.telvoro.core.view.ComposeFragment

/**
 * The screen body is GalviTraContent.content, passed to ComposeFragment when the fragment is
 * constructed.
 */
class GalviTraFragment : ComposeFragment(GalviTraContent.content)
