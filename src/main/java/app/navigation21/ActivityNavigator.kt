/*
 * Starts activities, finishes the bound one, and applies slide transitions on both sides of a
 * launch. navigate() writes the slide flag into the Intent extra. Below API 34 it overrides the
 * pending transition itself. From API 34, the launched activity's own navigator reads that extra
 * in onCreate and sets both transitions there. Below API 34, onPause reverses the slide when a
 * flagged activity is finishing. bind() must be called once before any other member, because it
 * also registers the lifecycle callbacks.
 */
package app.navigation21

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.resources11.CoreAnimations
import java.lang.ref.WeakReference
import ru.telvoro.core.presentation.navigation.ActivityHolder
import ru.telvoro.core.presentation.navigation.ActivityNavigationHandler

/**
 * Реализация [ActivityNavigationHandler]
 *
 * Обрабатывает открытие, переключение и закрытие [Activity].
 */
class ActivityNavigator : ActivityNavigationHandler, ActivityHolder, DefaultLifecycleObserver {

    /**
     * Weak, so the navigator does not keep a destroyed activity alive; an empty reference means
     * the navigator is unbound.
     */
    private var activityRef: WeakReference<ComponentActivity?> = WeakReference(null)

    /**
     * Связывает этот обработчик навигации с [ComponentActivity].
     *
     * @param activity [ComponentActivity], с которой нужно связать.
     */
    fun bind(activity: ComponentActivity) {
        // A second bind throws while the first activity is still reachable; once that activity has
        // been garbage collected, binding again succeeds.
        if (activityRef.get() != null) {
            error("${ActivityNavigationHandler::class.simpleName} is already bound to an activity: ${requireActivity()}")
        } else {
            activityRef = WeakReference(activity)
            activity.lifecycle.addObserver(this)
        }
    }

    private fun requireActivity(): ComponentActivity =
        checkNotNull(activityRef.get()) { "Make sure you've called bind() before" }

    override fun navigate(
        intent: Intent,
        activityClass: Class<out Activity>?,
        openWithSlideAnimation: Boolean,
        singleTop: Boolean
    ) {
        if (activityClass != null) {
            // An explicit class replaces any component already set on the intent; with null, the
            // intent's own target is kept and the single-top check compares against that.
            intent.component = ComponentName(requireActivity(), activityClass)
        }
        intent.putExtra(ACTIVITY_OPEN_WITH_SLIDE_ANIMATION, openWithSlideAnimation)
        // SINGLE_TOP is set only when the target is the bound activity's own class, so reopening
        // the current screen reuses its instance; the assignment replaces any flags the caller put
        // on the intent.
        if (singleTop && intent.component?.className == requireActivity()::class.java.name) {
            @Suppress("WrongConstant")
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        requireActivity().startActivity(intent)

        // Below API 34 the open transition must be overridden right after `startActivity`. From
        // API 34 the opened Activity sets it in `onCreate`.
        if (openWithSlideAnimation && Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            requireActivity().overridePendingTransition(
                CoreAnimations.core_slide_in_right,
                CoreAnimations.core_slide_out_left
            )
        }
    }

    /**
     * Throws the same bind() error as every other member when nothing is bound.
     */
    override val activity: ComponentActivity
        get() = requireActivity()

    override fun close() {
        requireActivity().finish()
    }

    /**
     * На Android 14+ задаёт анимации открытия и закрытия экрана.
     */
    override fun onCreate(owner: LifecycleOwner) {
        val intent = requireActivity().intent
        // An absent extra reads as false, so activities started without navigate() keep their
        // default transitions.
        if (intent.getBooleanExtra(ACTIVITY_OPEN_WITH_SLIDE_ANIMATION, false)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                requireActivity().overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_OPEN,
                    CoreAnimations.core_slide_in_right,
                    CoreAnimations.core_slide_out_left
                )
                requireActivity().overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_CLOSE,
                    CoreAnimations.core_slide_in_left,
                    CoreAnimations.core_slide_out_right
                )
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        // Only a finishing activity gets the reverse slide; being paused by a newly opened screen
        // leaves transitions untouched.
        if (requireActivity().isFinishing) {
            val intent = requireActivity().intent
            if (intent.getBooleanExtra(ACTIVITY_OPEN_WITH_SLIDE_ANIMATION, false) &&
                Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE
            ) {
                requireActivity().overridePendingTransition(
                    CoreAnimations.core_slide_in_left,
                    CoreAnimations.core_slide_out_right
                )
            }
        }
    }

    companion object {

        /**
         * Если используется в Intent extra
         * и передается Boolean просит обработчик навигации Activity использовать
         * альтернативную анимацию открытия и закрытия экрана
         */
        const val ACTIVITY_OPEN_WITH_SLIDE_ANIMATION = "ACTIVITY_OPEN_WITH_SLIDE_ANIMATION"
    }
}
