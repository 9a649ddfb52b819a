package app.activity2

import android.content.Intent
import androidx.fragment.app.Fragment
import ru.telvoro.core.model.TransitionAnimationSet
import ru.telvoro.core.presentation.navigation.GlobalNavigator

/**
 * Вспомогательные функции для управления навигацией в приложении
 * через [GlobalNavigator] с анимациями переходов по умолчанию.
 */
private val defaultTransitions by lazy(LazyThreadSafetyMode.NONE) { TransitionAnimationSet() }

/**
 * Запускает новую активность
 * @param intent - интент для запуска активности
 */
fun GlobalNavigator.startActivity(intent: Intent) {
    // Always passes clearStack = true, so this helper cannot keep the current screen open.
    navigate(intent, clearStack = true)
}

/**
 * Отображает фрагмент в контейнере
 * @param fragment - отображаемый фрагмент
 * @param isReplace - флаг замены фрагмента
 * @param isAddToBackStack - флаг добавления фрагмента в back stack
 */
fun GlobalNavigator.showFragment(fragment: Fragment, isReplace: Boolean, isAddToBackStack: Boolean) {
    // All helpers share one lazily built TransitionAnimationSet. Its lazy mode is NONE, so the
    // first use is not synchronized between threads.
    navigateFragment(fragment, isReplace, isAddToBackStack, defaultTransitions)
}

/**
 * Отображает фрагмент с анимациями по умолчанию
 * @param fragment - фрагмент для отображения
 */
fun GlobalNavigator.showDialogFragment(fragment: Fragment) {
    navigateToFragmentWithSet(fragment, defaultTransitions)
}

/**
 * Отображает список фрагментов
 * @param fragments - список фрагментов для отображения
 */
fun GlobalNavigator.showFragments(fragments: List<Fragment>) {
    navigateToFragmentList(fragments, defaultTransitions)
}

/**
 * The same helpers called with the navigator as first argument, as Java code and callers
 * writing `NavigationHelper.showFragment(navigator, ...)` do.
 */
object NavigationHelper {

    @JvmStatic
    fun startActivity(navigator: GlobalNavigator, intent: Intent) = navigator.startActivity(intent)

    @JvmStatic
    fun showFragment(navigator: GlobalNavigator, fragment: Fragment, isReplace: Boolean, isAddToBackStack: Boolean) =
        navigator.showFragment(fragment, isReplace, isAddToBackStack)

    @JvmStatic
    fun showDialogFragment(navigator: GlobalNavigator, fragment: Fragment) = navigator.showDialogFragment(fragment)

    @JvmStatic
    fun showFragments(navigator: GlobalNavigator, fragments: List<Fragment>) = navigator.showFragments(fragments)
}
