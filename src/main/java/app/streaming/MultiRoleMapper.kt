/*
 * Implements many single-method callback interfaces in one class; the constructor's role number
 * picks the branch taken by map, b and call, while every other method ignores it. apply unwraps a
 * ResponseCache to its value without checking presence, and test is the separate isSome check. b
 * and call either read a cache key or supply a placeholder ResponseCache with an empty key and
 * NONE state, whose payload depends on the role. The companion offers casts to SplashScreenView
 * and CloseGuard, plus a type check for SplashScreenView.
 */
package app.streaming

import android.util.CloseGuard
import android.view.View
import android.window.SplashScreenView
import androidx.compose.foundation.MarqueeSpacing
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import app.compose7.MappingFunction
import coil3.EventListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.renberel.renberel.data.stores.DefaultStore
import java.util.Collections
import kotlin.math.roundToInt
import ru.telvoro.torretec.presentation.model.SuggestionModel
import ru.telvoro.torretec.presentation.ui.viewmodel.TorreTecSuggestionsViewModel
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.BelbeTia
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.rmobile.pojo.CacheValue
import ru.telvoro.rmobile.pojo.obj.CheckLoanRepaySuccess
import ru.telvoro.rmobile.pojo.obj.base.ResponseCache

/**
 * Shared implementation of several small callbacks; [role] selects which behaviour applies.
 */
class MultiRoleMapper(private val role: Int): Function<ResponseCache<Any>, Any?>,
    Predicate<ResponseCache<Any>>, OnApplyWindowInsetsListener, EventListener.Factory, MarqueeSpacing, TorreTecSuggestionsViewModel.ModelMapper<Dadata>,
    TabLayoutMediator.TabConfigurationStrategy, DefaultStore.GetIdForItem<Any?>, DefaultStore.GetNullSafe<Any>, DefaultStore.GetEmptyValue<Any> {
    /**
     * Returns the stored value as is; absence is only detected by test.
     */
    override fun apply(value: ResponseCache<Any>): Any? {
        return value.value
    }

    override fun test(value: ResponseCache<Any>): Boolean {
        return value.isSome()
    }

    /**
     * Zeroes just the bottom padding and leaves the other sides alone, then returns the insets
     * unchanged rather than consumed.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        v.updatePadding(bottom = 0)
        return insets
    }

    /**
     * Roles 6 to 9 each delegate to mapSuggestions with a different MappingFunction, role 10
     * labels items by organization name, and any other role returns an empty list whatever the
     * input.
     */
    override fun map(list: List<Dadata>): List<SuggestionModel<Dadata>> {
        return when(role) {
            6 -> {
                TorreTecSuggestionsViewModel.mapSuggestions(list, MappingFunction(21))
            }
            7 -> {
                TorreTecSuggestionsViewModel.mapSuggestions(list, MappingFunction(23))
            }
            8 -> {
                TorreTecSuggestionsViewModel.mapSuggestions(list, MappingFunction(20))
            }
            9 -> {
                TorreTecSuggestionsViewModel.mapSuggestions(list, MappingFunction(22))
            }

            10 -> {
                list.map {

                    // Every item must be a Dadata.Organization or the cast throws; a missing name
                    // becomes an empty label, so an unnamed organization gives SuggestionModel("",
                    // it).
                    val name = (it as Dadata.Organization).name ?: ""
                    SuggestionModel(name, it)
                }
            }

            else -> {
                emptyList()
            }
        }

    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    }

    // Returns the cache key or, for null input, an empty cache entry, depending on the role
    override fun b(t: Any?): Any? {
        // Roles 15, 18, 23 and 28 return t's key and throw on null input; roles 16, 19, 21, 24, 26
        // and every unlisted role return t itself, or a placeholder with a role-specific empty
        // payload when t is null.
        return when (role) {
            15 -> (t as ResponseCache<List<*>>).key
            16 -> (t as ResponseCache<List<*>>?) ?: ResponseCache(
                "",
                Collections.EMPTY_LIST,
                CacheValue.CacheState.NONE
            )
            18 -> (t as ResponseCache<*>).key
            19 -> (t as ResponseCache<OtpConfirmationResult>?) ?: ResponseCache(
                "",
                OtpConfirmationResult.Success(null, null),
                CacheValue.CacheState.NONE
            )
            21 -> (t as ResponseCache<List<*>>?) ?: ResponseCache(
                "",
                Collections.EMPTY_LIST,
                CacheValue.CacheState.NONE
            )
            23 -> (t as ResponseCache<Card>).key
            24 -> (t as ResponseCache<BelbeTia>?) ?: ResponseCache(
                "",
                BelbeTia(),
                CacheValue.CacheState.NONE
            )

            26 -> (t as ResponseCache<Card>?) ?: ResponseCache(
                "",
                Card(),
                CacheValue.CacheState.NONE
            )

            28 -> (t as ResponseCache<*>).key
            else -> (t as ResponseCache<CheckLoanRepaySuccess>?) ?: ResponseCache(
                "",
                CheckLoanRepaySuccess,
                CacheValue.CacheState.NONE
            )
        }
    }

    override fun call(): Any {
        return when(role) {
            // Roles 17 and 22 give an empty list, 20 a Success with nulls, 25 a default BelbeTia
            // and any other role a default Card, matching the null fallbacks in b.
            17 -> ResponseCache("", Collections.EMPTY_LIST, CacheValue.CacheState.NONE)

            20 -> ResponseCache("", OtpConfirmationResult.Success(null, null), CacheValue.CacheState.NONE)

            22 -> ResponseCache("", Collections.EMPTY_LIST, CacheValue.CacheState.NONE)

            25 -> ResponseCache("", BelbeTia(), CacheValue.CacheState.NONE)

            else -> ResponseCache("", Card(), CacheValue.CacheState.NONE)
        }
    }

    override fun d(spacing: Int): Int {
        // Takes a third of spacing and rounds to the nearest integer: 10 gives 3.33 and then 3,
        // while 5 gives 1.67 and then 2.
        return (spacing * 0.33333334f).roundToInt()
    }

    constructor(model: TorreTecSuggestionsViewModel, role: Int) : this(role)

    companion object {
        // Each as-cast throws ClassCastException for an object of another type; isSplashScreenView
        // lets a caller test first.
        fun asSplashScreenView(obj: Any): SplashScreenView {
            return obj as SplashScreenView
        }

        fun isSplashScreenView(obj: Any): Boolean {
            return obj is SplashScreenView
        }
        fun asCloseGuard(obj: Any): CloseGuard {
            return obj as CloseGuard
        }
    }
}
