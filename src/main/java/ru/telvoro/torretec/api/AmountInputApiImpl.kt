/*
 * Implements AmountInputApi by splitting calls two ways. State reads, writes and flows go straight
 * to the use cases, while display changes are sent as AmountInputViewEvent to a view model. That
 * view model exists only after attachViewModel builds it over the caller's store. Until then,
 * event calls do nothing, and Content draws nothing but records an IllegalStateException with
 * crashlytics.
 */
package ru.telvoro.torretec.api

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import amountinput.AmountInputUseCaseImpl
import amountinput.ui.amountInputScreen
import text.selection.ProviderLambda
import app.amountinput.flow.AmountInputViewModel
import app.calculator3.TorreTecComponentHolder
import app.keyboard.KeyboardKey
import java.math.BigDecimal
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow
import ru.telvoro.torretec.domain.interactor.amountinput.ExternalAmountInputUseCase
import ru.telvoro.torretec.domain.interactor.amountinput.SwapCurrenciesClickUseCase
import ru.telvoro.torretec.domain.interactor.entity.LimitEntity
import ru.telvoro.torretec.presentation.model.amountinput.AmountInputViewEvent
import ru.telvoro.core.infrastructure.Crashlytics

class AmountInputApiImpl(
    amountInputUseCase: AmountInputUseCaseImpl,
    private val viewModelProvider: ProviderLambda,
    private val swapCurrenciesClickUseCase: SwapCurrenciesClickUseCase,
    private val crashlytics: Crashlytics,
) : AmountInputApi {
    /**
     * The constructor takes the concrete AmountInputUseCaseImpl but keeps it typed as
     * ExternalAmountInputUseCase, so this class can call only that interface's members.
     */
    private val amountInputUseCase: ExternalAmountInputUseCase = amountInputUseCase

    /**
     * Together with initEnded, this is read only by the error message in Content.
     */
    private var initStarted: Boolean = false
    private var initEnded: Boolean = false

    /**
     * Null until attachViewModel runs, and every method that sends a view event uses a safe call,
     * so while it is null the event is lost.
     */
    private var viewModel: AmountInputViewModel? = null

    /**
     * Editability is written as a view event but read back in isAmountEditable from the use case,
     * so before attachment this write has no effect.
     */
    override fun setAmountEditable(isEditable: Boolean) {
        viewModel?.accept(AmountInputViewEvent.UpdateIsAmountEditable(isEditable))
    }

    override fun getAmount(): Double {
        return amountInputUseCase.getAmount()
    }

    override fun getMaximumAmount(): Double {
        return amountInputUseCase.getMaxAmount()
    }

    /**
     * Bounds go to the use case directly, so they take effect even before a view model is
     * attached.
     */
    override suspend fun setMaximumAmount(maxValueNew: Double) {
        amountInputUseCase.setMaxValue(maxValueNew)
    }

    override fun showHelperText() {
        viewModel?.accept(AmountInputViewEvent.ShowHelperText)
    }

    @Composable
    override fun Content(modifier: Modifier) {
        // Copied to a local because a mutable property can't be smart-cast, and this way the check
        // and the call see the same value.
        val amountInputViewModel = viewModel
        if (amountInputViewModel != null) {
            amountInputScreen(amountInputViewModel, modifier)
        } else {
            // No view model is attached yet: report the init state instead of drawing
            val isAlive = TorreTecComponentHolder.amountInputComponent != null

            // The message reads, for example, initStarted = true, initEnded = false,
            // AmountInputComponent is Alive = true, which tells an attachment that failed part-way
            // from one that never started.
            val exceptionMessage =
                buildString {
                    append("Exception while creating AmountInputContent because amountInputViewModel is null,")
                    append(" while initStarted = ")
                    append(initStarted)
                    append(", initEnded = ")
                    append(initEnded)
                    append(", AmountInputComponent is Alive = ")
                    append(isAlive)
                }

            val exception = IllegalStateException(exceptionMessage)
            // The exception is only recorded, not thrown, so composition goes on with this slot
            // left empty. It is recorded again on every recomposition while the view model is
            // null.
            crashlytics.recordException(exception)
        }
    }

    override fun attachViewModel(viewModelStoreOwner: ViewModelStoreOwner) {
        // Set before any work, so a throw from the factory or provider leaves initStarted true and
        // initEnded false.
        initStarted = true
        val factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelProvider.get() as T
            }
        // ViewModelProvider keeps one instance per class in the given store, so the factory runs
        // only while that store holds no AmountInputViewModel, and later calls with the same owner
        // get the stored one.
        val provider =
            ViewModelProvider(
                viewModelStoreOwner.viewModelStore,
                factory,
                CreationExtras.Empty,
            )
        viewModel = provider[AmountInputViewModel::class]
        initEnded = true
    }

    /**
     * The amount, swap and limit flows come from the use cases, so they can be collected before
     * any view model exists.
     */
    override fun observeAmount(): Flow<Double?> {
        return amountInputUseCase.amountState
    }

    override fun observeSwapEvents(): Flow<Unit> {
        return swapCurrenciesClickUseCase.swapState
    }

    override fun observeLimits(): Flow<String?> {
        return amountInputUseCase.inputState
    }

    override fun setInputEnabled(isEnabled: Boolean) {
        amountInputUseCase.isEnabled = isEnabled
    }

    override fun showLimitsLoading() {
        viewModel?.accept(AmountInputViewEvent.SetLimitsLoading)
    }

    override fun showLimitsError() {
        viewModel?.accept(AmountInputViewEvent.SetLimitsError)
    }

    override fun setSubText(text: String) {
        viewModel?.accept(AmountInputViewEvent.SetSubText(text))
    }

    override fun setHelperText(
        text: String,
        textType: AmountInputApi.HelperTextType,
    ) {
        viewModel?.accept(AmountInputViewEvent.SetHelperText(text, textType))
    }

    override fun hideHelperText() {
        viewModel?.accept(AmountInputViewEvent.HideHelperText)
    }

    override fun showHelperTextTooltip(
        title: String?,
        tooltipText: String,
        isEnabled: Boolean,
        buttonText: String?,
        onButtonClick: () -> Unit,
    ) {
        // The event takes tooltipText first and title second, which is a different order from this
        // method's parameters.
        viewModel?.accept(
            AmountInputViewEvent.ShowHelperTextTooltip(
                tooltipText,
                title,
                isEnabled,
                buttonText,
                onButtonClick,
            ),
        )
    }

    override fun setCarouselItems(
        items: List<String>,
        clickListener: (Int) -> Unit,
    ) {
        viewModel?.accept(
            AmountInputViewEvent.SetCarouselItems(
                items,
                clickListener,
            ),
        )
    }

    override suspend fun updateAmount(
        amount: BigDecimal,
        currencyCode: String,
        isExplicitInput: Boolean,
    ) {
        amountInputUseCase.updateAmountState(amount, currencyCode, isExplicitInput)
    }

    override suspend fun updateCurrency(
        currencyCode: String,
    ) {
        amountInputUseCase.updateCurrencyState(currencyCode)
    }

    override suspend fun updateCurrencyCode(currencyCode: String) {
        amountInputUseCase.initByCurrencyCode(currencyCode)
    }

    override suspend fun onSwapAmount() {
        amountInputUseCase.swapAmounts()
    }

    override fun isAmountValid(): Boolean {
        return amountInputUseCase.isAmountStateValid()
    }

    override fun updateLimits(limitEntity: LimitEntity) {
        viewModel?.accept(AmountInputViewEvent.UpdateLimits(limitEntity))
    }

    override fun isAmountEditable(): Boolean {
        return amountInputUseCase.isAmountEditable()
    }

    override fun isLimitsLoaded(): Boolean {
        return amountInputUseCase.isLimitsLoaded()
    }

    override fun showLoading() {
        viewModel?.accept(AmountInputViewEvent.ShowLoading)
    }

    override suspend fun setMinimumAmount(minValueNew: Double) {
        amountInputUseCase.setMinValue(minValueNew)
    }

    override fun inputKey(keyNum: KeyboardKey) {
        viewModel?.accept(AmountInputViewEvent.InputWithoutPosition(keyNum))
    }

    override fun showError() {
        viewModel?.accept(AmountInputViewEvent.ShowError)
    }

    /**
     * Unlike clear, this suspends in the caller's coroutine and needs no view model.
     */
    override suspend fun convertAmount(amount: Double) {
        amountInputUseCase.convertAmount(amount)
    }

    override fun clear() {
        // Converting zero empties the field; it runs in the attached view model's scope.
        viewModel?.launchCoroutine { amountInputUseCase.convertAmount(0.0) }
    }
}
