/*
 * Bundles several unrelated callbacks into one class, and most methods pick their behaviour by the
 * id fixed at construction. It reduces store state, validates form fields, maps Rx responses into
 * cached values or an Address, and logs errors. It also supplies a birth-date note and adjusts
 * view padding, both without reading id. Each instance therefore serves one role, and callers must
 * pass an id whose branch matches the data they hand in.
 */
package ru.telvoro.brivilix3.presentation.delivery.store

import android.view.View
import androidx.camera.view.impl.ZoomGestureDetector.OnZoomGestureListener
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.arkivanov.mvikotlin.core.store.Reducer
import dateutils.DateUtils
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import app.logging2.LogBroadcaster
import app.productorder.ProductOrderStrings
import reactive.ValueSource
import ru.telvoro.brivilix3.presentation.premium.store.PremiumActionModeStore
import ru.telvoro.brivilix3.presentation.premium.store.`PremiumActionModeStoreFactory$create$1`
import ru.telvoro.brivilix3.presentation.premium.store.PremiumTextInputStore
import ru.telvoro.brivilix3.presentation.premium.store.`PremiumTextInputStoreFactory$create$1`
import ru.telvoro.brivilix3.presentation.premium.store.PremiumWebSocketStore
import ru.telvoro.brivilix3.presentation.premium.store.`PremiumWebSocketStoreFactory$create$1`
import ru.telvoro.talsara.infrastructure.inputvalidator.ExternalValidationLogicData
import ru.telvoro.talsara.infrastructure.noteprovider.NoteBasedOnInputProvider
import ru.telvoro.talsara.presentation.model.FormEditorModel
import ru.telvoro.talsara.presentation.model.FormFieldValueModel
import ru.telvoro.passportupdatingv2.presentation.model.fieldsstateprovider.PassportDataFormFieldsStateProvider
import ru.telvoro.rmobile.pojo.CacheValue
import ru.telvoro.rmobile.pojo.obj.PaymentOnlineTypes
import ru.telvoro.rmobile.pojo.obj.base.ResponseCache
import ru.telvoro.rmobile.pojo.obj.oneclick.Address
import ru.telvoro.rmobile.pojo.obj.productOpen.OpenCardDebitV3
import ru.telvoro.rmobile.pojo.obj.suggests.AddressSuggestion
import ru.telvoro.rmobile.pojo.obj.suggests.SuggestsResponse

// Several callback implementations in one class; [id] selects which one runs.
class SwitchingCallbackAdapter(val id: Int) : Reducer<Any, Any>, ru.telvoro.passportupdatingv2.infrastructure.inputvalidator.InputValidator, Function<Any, Any>, Consumer<Any>, ru.telvoro.talsara.infrastructure.inputvalidator.InputValidator, NoteBasedOnInputProvider, OnZoomGestureListener, OnApplyWindowInsetsListener {
    /**
     * The first argument is discarded and only id is kept.
     */
    constructor(unusedValue: Long, id: Int) : this(id)

    constructor(unusedValue: Any?, id: Int) : this(id)

    /**
     * Ids 0 to 3 pick a specific reducer, and every other id falls through to the web socket
     * reducer. A receiver whose type does not match the chosen reducer's State throws
     * ClassCastException.
     */
    override fun Any.reduce(message: Any): Any {
        when (id) {
            0 -> return `DeliveryMessagingStoreFactory$create$1`.reduceMessagingState(this as DeliveryMessagingStore.State, message)
            1 -> return `DeliveryTextInputStoreFactory$create$1`.reduceTextInputState(this as DeliveryTextInputStore.State, message)
            2 -> return `PremiumActionModeStoreFactory$create$1`.reduceActionModeState(this as PremiumActionModeStore.State, message)
            3 -> return `PremiumTextInputStoreFactory$create$1`.reducePremiumTextInputState(this as PremiumTextInputStore.State, message)
            else -> return `PremiumWebSocketStoreFactory$create$1`.reduceWebSocketState(this as PremiumWebSocketStore.State, message)
        }
    }

    /**
     * Only id 21 runs the date checks below, and every other id delegates to
     * FormEditorModel.None.noTipsFor.
     */
    override fun validate(model: FormFieldValueModel, data: ExternalValidationLogicData): Int? {
        when (id) {
            21 -> {
                // A model that is not Text throws ClassCastException here.
                model as FormFieldValueModel.Text
                // The length checks come before date parsing, so short input gets the more
                // specific empty or too-short error.
                return when {
                    model.value.length == 0 -> ProductOrderStrings.talsara_field_editor_empty_input_error
                    model.value.length < 10 -> ProductOrderStrings.talsara_field_editor_not_enough_symbols_error
                    !DateUtils.isValidDate(model.value) -> ProductOrderStrings.talsara_field_editor_default_error
                    // For example, a valid 10-character date giving an age of 3 returns the
                    // small-age error, and an age of 130 returns the default error. Longer strings
                    // that pass isValidDate skip these checks and return null.
                    model.value.length == 10 -> {
                        val value = model.value
                        val yearsOfAge = DateUtils.ageInYears(value)
                        val isInFuture = DateUtils.isFutureDate(value)
                        when {
                            // The future check is first, so a future date gets this error whatever
                            // its computed age.
                            isInFuture -> ProductOrderStrings.talsara_field_editor_date_in_future_error
                            yearsOfAge > 120 -> ProductOrderStrings.talsara_field_editor_default_error
                            yearsOfAge < 6 -> ProductOrderStrings.talsara_field_editor_date_small_age_error
                            else -> null
                        }
                    }

                    else -> null
                }
            }

            else -> return FormEditorModel.None.noTipsFor(model, data)
        }
    }

    /**
     * Id 5 checks series and number, id 6 checks issuer code, and the rest use the default tips.
     */
    override fun validate(model: ru.telvoro.passportupdatingv2.presentation.model.FormFieldValueModel): Int? {
        when (id) {
            5 -> return PassportDataFormFieldsStateProvider.validateSeriesAndNumber(model)
            6 -> return PassportDataFormFieldsStateProvider.validateIssuerCode(model)
            else -> return ru.telvoro.passportupdatingv2.presentation.model.FormEditorModel.None.tipsFor(model)
        }
    }

    /**
     * A non-Throwable argument throws ClassCastException, and every id makes the same
     * argument-less logError call, so the throwable is not passed along.
     */
    override fun accept(p0: Any) {
        p0 as Throwable
        when (id) {
            8, 9, 10, 11, 12, 14, 16, 17, 18, 20 -> LogBroadcaster.logError()
            else -> LogBroadcaster.logError()
        }
    }

    /**
     * Ids 15 and 19 wrap a list in a NEW ResponseCache inside a ValueSource. Id 13 returns its
     * ResponseCache without that wrapper.
     */
    override fun apply(p0: Any): Any {
        when (id) {
            7 -> return (p0 as OpenCardDebitV3).products
            15 -> return ResponseCache(
                "g0",
                p0 as List<*>,
                CacheValue.CacheState.NEW
            ).let(ValueSource::of)

            13 -> {
                val response = PaymentOnlineTypes(p0 as List<Nothing>)
                // The request id is set to the same string that serves as the cache key below.
                response.setAppNetRequestId("d0")
                return ResponseCache("d0", response, CacheValue.CacheState.NEW)
            }

            19 -> return ResponseCache(
                "t0",
                p0 as List<*>,
                CacheValue.CacheState.NEW
            ).let(ValueSource::of)

            28 -> return (p0 as SuggestsResponse).suggestions
            else -> {
                val response = p0 as AddressSuggestion
                return Address.builder().value(response.unrestrictedValue)
                    .kladrId(response.data.kladrId)
                    .house(response.data.house)
                    .street(response.data.street)
                    .flat(response.data.flat)
                    .block(response.data.block)
                    .blockType(response.data.blockType).build()
            }
        }
    }

    /**
     * Ignores id, so every instance gives the same note. For example, a valid, non-future
     * 10-character date with age 17 returns the note, and age 18 returns null.
     */
    override fun provideNote(model: FormFieldValueModel.Text): Int? {
        val containsFullDate = model.value.length == 10
        // isFutureDate runs only when isValidDate is true, because of short-circuit evaluation.
        val isDateValidFormat = DateUtils.isValidDate(model.value) && !DateUtils.isFutureDate(model.value)
        return when {
            containsFullDate && isDateValidFormat && DateUtils.ageInYears(model.value) < 18 -> ProductOrderStrings.talsara_personal_data_field_birth_date_min_age_to_open_card_note
            else -> null
        }
    }

    /**
     * Ignores id. Only the top padding changes, to 12 pixels, and the insets are returned
     * unchanged rather than consumed.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        view.setPadding(
            view.paddingLeft,
            12,
            view.paddingRight,
            view.paddingBottom
        )
        return insets
    }

}
