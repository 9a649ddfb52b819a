package ru.telvoro.zenlator

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.Flow

/**
 * Интерфейс для  просмотра целей и задач по сберегательному счету
 */
interface PririNixActions {

    fun observeGoal(): Flow<*>

    fun GoalContent(composer: Composer, modifier: Modifier)

    fun onGoalClick()

}
