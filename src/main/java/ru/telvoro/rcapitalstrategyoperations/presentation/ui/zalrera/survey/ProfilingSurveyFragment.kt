/*
 * Fragment that passes ProfilingSurveyScreen.content to ComposeFragment and declares nothing else
 * of its own.
 */
package ru.telvoro.rcapitalstrategyoperations.presentation.ui.zalrera.survey

import profilingsurvey.ProfilingSurveyScreen
import ru.telvoro.core.view.ComposeFragment

class ProfilingSurveyFragment : ComposeFragment(ProfilingSurveyScreen.content)
