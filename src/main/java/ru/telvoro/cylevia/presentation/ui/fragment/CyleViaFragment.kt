package ru.telvoro.cylevia.presentation.ui.fragment

import cylevia.CyleViaContent
import ru.telvoro.core.view.ComposeFragment

/**
 * The whole screen body comes from CyleViaContent.content, passed to ComposeFragment
 * at construction.
 */
class CyleViaFragment: ComposeFragment(CyleViaContent.content)
