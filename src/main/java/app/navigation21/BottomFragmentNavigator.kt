/*
 * Shows Material bottom-sheet dialogs over a bound activity and tracks them in a stack whose last
 * entry is normally the current sheet. showBottomSheet replaces the current sheet unless its
 * params mark it non-replaceable, while hideBottomSheet opens another sheet on top under a
 * numbered tag. Every write to the current sheet goes through a delegate that updates hasFragment,
 * so collectors of hasFragmentFlow see whether a sheet is current. bind() must run first;
 * onDestroy drops the references without dismissing dialogs.
 */
package app.navigation21

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.view.helpers.UiHelpers
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.telvoro.core.presentation.navigation.BottomFragmentsNavigationHandler
import ru.telvoro.core.view.BottomDialogFragment
import ru.telvoro.core.view.BottomDialogParams

/**
 * Реализация [BottomFragmentsNavigationHandler]
 *
 * Обрабатывает отображение и скрытие Bottom-Sheet фрагментов.
 *
 * Перед началом работы с этим классом необходимо
 * вызвать [BottomFragmentNavigator.bind] для связывания с Activity.
 */
class BottomFragmentNavigator : BottomFragmentsNavigationHandler, DefaultLifecycleObserver {

    /**
     * Weak reference: an empty one means unbound, and a collected activity allows rebinding.
     */
    private var activityRef: WeakReference<FragmentActivity?> = WeakReference(null)

    /**
     * Связывает этот обработчик навигации с Activity.
     *
     * @param activity Activity, с которой нужно связать.
     */
    fun bind(activity: AppCompatActivity) {
        if (activityRef.get() == null) {
            activityRef = WeakReference(activity)
            activity.lifecycle.addObserver(this)
        } else {
            error("${BottomFragmentsNavigationHandler::class.simpleName} is already bound to an activity: ${this.activity}")
        }
    }

    private val activity: FragmentActivity
        get() {
            return checkNotNull(activityRef.get()) { "Make sure you've called bind() before" }
        }

    /**
     * Отображает BottomSheet фрагмент с настраиваемыми параметрами.
     *
     * @param fragment Фрагмент для отображения.
     * @param bottomDialogParams Параметры диалога, который нужно отобразить.
     */
    override fun showBottomSheet(fragment: Fragment, bottomDialogParams: BottomDialogParams) {
        // A null current sheet or null params also pass, because only an explicit replaceable ==
        // false blocks; a blocked call returns without showing anything.
        if (currentBottomFragment?.params?.replaceable != false) {
            // The replaced sheet is dismissed without being removed from fragmentStack.
            currentBottomFragment?.dismiss()
            // Assigning null first makes hasFragment go false before the new sheet is assigned and
            // sets it back to true.
            currentBottomFragment = null
            currentBottomFragment = UiHelpers.createBottomDialog(bottomDialogParams).apply {
                onDismissCallback = {
                    bottomDialogParams.onDismissListener?.invoke()
                }
                onCancelCallback = bottomDialogParams.onBackPressedListener
                fragmentProvider = { fragment }
            }
            // Every sheet shown here uses the same class-name tag that dismissCurrent falls back
            // to.
            currentBottomFragment?.show(activity.supportFragmentManager, fragmentTag)
            currentBottomFragment?.let(fragmentStack::add)
        }
    }

    /**
     * Отображает BottomSheet фрагмент с настраиваемыми параметрами.
     *
     * @param fragment Фрагмент для отображения.
     * @param bottomDialogParams Параметры диалога, который нужно отобразить.
     */
    override fun hideBottomSheet(fragment: Fragment, bottomDialogParams: BottomDialogParams) {
        UiHelpers.createBottomDialog(bottomDialogParams).apply {
            // When this sheet is dismissed, the current sheet becomes whatever is last in
            // fragmentStack at that moment.
            onDismissCallback = {
                currentBottomFragment = fragmentStack.lastOrNull()
            }
            onCancelCallback = bottomDialogParams.onBackPressedListener
            fragmentProvider = { fragment }
        }.also {
            // The suffix is the stack size plus one; for example, with two sheets stacked the new
            // one is tagged with _3, so stacked sheets get distinct tags.
            val tag = "${fragmentTag}_${fragmentStack.size + 1}"
            it.show(activity.supportFragmentManager, tag)
            fragmentStack.add(it)
            currentBottomFragment = it
        }
    }

    /**
     * With no tracked sheet, this falls back to the fragment registered under the shared
     * class-name tag, dismissing it only if it is a BottomDialogFragment.
     */
    private fun dismissCurrent() {
        if (currentBottomFragment != null) {
            currentBottomFragment?.dismiss()
        } else {
            (
                activity.supportFragmentManager
                    .findFragmentByTag(BottomDialogFragment::class.java.name) as? BottomDialogFragment
                )
                ?.dismiss()
        }
    }

    /**
     * Закрывает отображаемый в данный момент BottomSheet, если таковой имеется.
     */
    override fun closeBottomSheet() {
        dismissCurrent()
        // After the top sheet is dismissed, it is popped and the next one down becomes current; on
        // an empty stack removeLastOrNull returns null and the current sheet becomes null.
        fragmentStack.removeLastOrNull()
        currentBottomFragment = fragmentStack.lastOrNull()
    }

    /**
     * Закрывает все отображаемые BottomSheet.
     */
    override fun hideAllBottomSheets() {
        dismissCurrent()
        currentBottomFragment = null
        // Dismisses every stacked sheet, including the one dismissCurrent may have just closed,
        // before the stack is emptied.
        fragmentStack.forEach(BottomSheetDialogFragment::dismiss)
        fragmentStack.clear()
    }

    /**
     * Сбрасывает текущий BottomSheet и очищает стек при уничтожении Activity.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        currentBottomFragment = null
        fragmentStack.clear()
    }

    /**
     * Delegated to CurrentFragmentObserver, so every assignment, null included, updates
     * hasFragment.
     */
    private var currentBottomFragment: BottomDialogFragment? by CurrentFragmentObserver(this)

    /**
     * In this code it is written only through the delegate; hasFragmentFlow exposes the same value
     * read-only.
     */
    val hasFragment: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val hasFragmentFlow: Flow<Boolean> = hasFragment.asStateFlow()

    private val fragmentStack: ArrayDeque<BottomDialogFragment> = ArrayDeque()

    companion object {
        private val fragmentTag = BottomDialogFragment::class.java.name
    }
}
