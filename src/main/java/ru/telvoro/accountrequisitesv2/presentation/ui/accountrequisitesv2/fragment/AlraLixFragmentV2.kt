package ru.telvoro.accountrequisitesv2.presentation.ui.accountrequisitesv2.fragment

import ru.telvoro.core.view.ComposeFragment

/**
 * This fragment only passes AlraLixScreenV2 to ComposeFragment as a lambda.
 */
class AlraLixFragmentV2 : ComposeFragment({ AlraLixScreenV2() })
