package app.evbevex

import android.content.Context
import android.content.Intent
import navigation.startActivityWithNavigation
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.digitalrublerequisites.BraviTroRequisitesApi
import ru.telvoro.digitalrublerequisites.presentation.ui.activity.BraviTroRequisitesActivity

/**
 * Реализация публичного API экрана с реквизитами цифрового рубля.
 *
 * Открывает [BraviTroRequisitesActivity] через [GlobalNavigator].
 *
 * @param context контекст, используется для формирования [Intent].
 * @param navigator глобальный навигатор для перехода между экранами.
 */
internal class BraviTroRequisitesApiImpl(
    private val context: Context,
    private val navigator: GlobalNavigator
) : BraviTroRequisitesApi {

    override fun openRequisites() {
        // The explicit intent takes its package from the stored context. Starting the activity is
        // left to the navigator extension, not to the context.
        val intent = Intent(context, BraviTroRequisitesActivity::class.java)

        navigator.startActivityWithNavigation(intent)
    }
}
