/*
 * Routes callbacks from RxJava and AndroidX to a target object chosen at construction. Each
 * interface method casts target to the type it expects. The two methods that read type use it to
 * choose that cast, so a target that does not match its type fails with ClassCastException when
 * the callback runs.
 */
package app.passport.cache

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.compose.lambda4.ScreenContentLambda
import app.legacy.CardActionLambda
import app.ui.lambdas3.LambdaDispatcher
import galvevia.data.repository.CreditCardProductFilter
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.ObservableSource
import oneclick.OneClickEndDatesMapper
import ru.telvoro.galvevia.domain.entity.OneClickEndDates
import ru.telvoro.libs.autocomplete.lib.AutocompletePresenter
import ru.telvoro.tellarex.presentation.ui.fragment.premium.DescriptionFragment
import ru.telvoro.tellarex.presentation.ui.fragment.premium.FreeServiceConditionsFragment

// Adapts the wrapped target to several callback interfaces; type selects how the target is used
class MappingListener(
    private val target: Any,
    private val type: Int
) : BiFunction<Any,Any,Any>, Function<Any,Any>, Consumer<Any>,
    AutocompletePresenter.ClickProvider, OnApplyWindowInsetsListener {
    override fun apply(p0: Any, p1: Any): Any {
        // Ignores type; the target's result is cast to Unit, so any result other than Unit throws.
        return (target as ScreenContentLambda).invoke(p0, p1) as Unit
    }

    override fun apply(p0: Any): Any {
        // Type 1 uses a CardActionLambda and type 7 a OneClickEndDatesMapper; 6, 8 and every other
        // value fall through to CreditCardProductFilter.
        when(type) {
            1 -> return (target as CardActionLambda).invoke(p0) as ObservableSource<*>
            6 -> return (target as CreditCardProductFilter).invoke(p0) as List<*>
            7 -> return (target as OneClickEndDatesMapper).invoke(p0) as OneClickEndDates
            8 -> return (target as CreditCardProductFilter).invoke(p0) as List<*>
            else -> return (target as CreditCardProductFilter).invoke(p0) as List<*>
        }
    }

    /**
     * Ignores type and always treats target as a LambdaDispatcher.
     */
    override fun accept(t: Any) {
        (target as LambdaDispatcher).invoke(t)
    }

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Adds the navigation bar inset to the bottom padding of the fragment's content view
        when(type) {
            // Type 4 pads a DescriptionFragment and any other type a
            // FreeServiceConditionsFragment. The inset is added to whatever bottom padding is
            // current at the call, so a bottom padding of 16 with a navigation-bar inset of 48
            // becomes 64.
            4 -> {
                (target as DescriptionFragment).binding.container
                    .setPadding(target.binding.container.paddingLeft, target.binding.container.paddingTop, target.binding.container.paddingRight, target.binding.container.paddingBottom + insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
            }
            else -> {
                (target as FreeServiceConditionsFragment).binding.container
                    .setPadding(target.binding.container.paddingLeft, target.binding.container.paddingTop, target.binding.container.paddingRight, target.binding.container.paddingBottom + insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
            }
        }
        // The insets are returned unchanged, so they keep being passed on to child views.
        return insets
    }

}
