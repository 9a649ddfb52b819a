package ru.telvoro.norlafen.presentation.ui.history

import app.cardform.ui.ChartStyles

import ru.telvoro.core.view.ComposeFragment

/**
 * Фрагмент для отображения истории операций.
 */
class CylaLiaFragment :
    ComposeFragment(ChartStyles.axisStyle)
