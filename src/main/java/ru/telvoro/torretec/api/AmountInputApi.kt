/*
 * Declares an amount input control. Suspending setters push amount, currency and bounds, and
 * getters read amount, bounds and validity. Flows report the amount, swap events and limit text,
 * and display calls set helper text, tooltip, carousel, loading and error states. Content draws
 * the control in Compose.
 */
package ru.telvoro.torretec.api

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelStoreOwner
import app.keyboard.KeyboardKey
import app.resources8.ViennaColorIds
import java.math.BigDecimal
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow
import ru.telvoro.torretec.domain.interactor.entity.LimitEntity

interface AmountInputApi {
    suspend fun updateAmount(amount: BigDecimal, currencyCode: String, isExplicitInput: Boolean)
    suspend fun updateCurrency(currencyCode: String)
    fun isLimitsLoaded(): Boolean
    suspend fun updateCurrencyCode(currencyCode: String)
    suspend fun onSwapAmount()
    fun updateLimits(limitEntity: LimitEntity)
    fun isAmountValid(): Boolean
    suspend fun setMinimumAmount(minValueNew: Double)
    fun showLoading()
    fun isAmountEditable(): Boolean
    fun hideHelperText()
    fun showError()
    fun getMaximumAmount(): Double
    suspend fun setMaximumAmount(maxValueNew: Double)
    fun inputKey(keyNum: KeyboardKey)
    fun setAmountEditable(isEditable: Boolean)
    fun getAmount(): Double
    fun attachViewModel(viewModelStoreOwner: ViewModelStoreOwner)

    /**
     * Puts amount into the field, formatted; zero clears it.
     */
    suspend fun convertAmount(amount: Double)

    /**
     * Clears the field; dropped until a view model is attached.
     */
    fun clear()

    fun observeAmount(): Flow<Double?>
    fun observeSwapEvents(): Flow<Unit>
    fun observeLimits(): Flow<String?>
    fun setInputEnabled(isEnabled: Boolean)
    fun showLimitsLoading()
    fun showLimitsError()
    fun setSubText(text: String)
    fun setHelperText(text: String, textType: HelperTextType)
    fun showHelperText()
    /**
     * Only tooltipText and isEnabled are required: title and buttonText default to null, and
     * onButtonClick defaults to a no-op.
     */
    fun showHelperTextTooltip(
        title: String? = null,
        tooltipText: String,
        isEnabled: Boolean,
        buttonText: String? = null,
        onButtonClick: () -> Unit = {},
    )
    fun setCarouselItems(items: List<String>, clickListener: (Int) -> Unit)

    enum class FocusTarget {
        BOTH,
        FIRST,
        NONE,
    }

    /**
     * Each type pairs a stored Int code with a colour resource for its text, so codes 0, 1 and 2
     * are DEFAULT, ERROR and HELPER.
     */
    enum class HelperTextType(
        val value: Int,
        @ColorRes val colorRes: Int,
    ) {
        DEFAULT(0, ViennaColorIds.vienna_text_and_icons_primary),
        ERROR(1, ViennaColorIds.vienna_text_and_icons_error),
        HELPER(2, ViennaColorIds.vienna_text_and_icons_tertiary),
        ;

        companion object {
            fun fromValue(value: Int): HelperTextType {
                // Looks up a type by code, and an unknown code such as 7 falls back to DEFAULT
                // instead of throwing.
                return entries.firstOrNull { it.value == value } ?: DEFAULT
            }
        }
    }

    @Composable
    fun Content(modifier: Modifier)
}
