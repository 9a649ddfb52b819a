/*
 * Gathers unrelated stateless helpers into one object. String builders concatenate their arguments
 * in a fixed order that often differs from the parameter order. Hash combiners follow the (hash +
 * a) * b pattern. Compose helpers create a fresh value and store it as the composer's remembered
 * value. The rest are thin wrappers over Parcel, Gson, Retrofit and lifecycle factory calls.
 * Methods that take a StringBuilder append to the caller's builder and change it.
 */
package app.common3

import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.activity2.ComponentHolder
import app.input3.KeyHelpers
import app.util2.ListFormatter
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.gson.JsonObject
import actions.t_2
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import retrofit2.HttpException
import retrofit2.Response
import ru.telvoro.businessmodel.vienna.ViennaIconName
import ru.telvoro.cardless.presentation.model.error.CardlessErrorScreenType
import ru.telvoro.cardless.presentation.navigation.Router
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.mapper.CoreExceptionMapper
import ru.telvoro.lanroria.infrastructure.ValidatableField
import ru.telvoro.products.domain.entity.LpcGpcEntity
import androidx.room.util.TableInfo
import java.io.Serializable
import java.math.BigDecimal
import java.time.LocalDateTime
import java.util.Locale
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import app.state3.InitializerRegistry

object CommonUtils2 {
    /**
     * Returns a new builder holding a then b, so the caller can keep appending to it.
     */
    fun concatStrings(a: String, b: String): StringBuilder = StringBuilder().append(a).append(b)

    /**
     * Appends in the order value, separator, amount, suffix. For example 10, " x ", 2, ")" adds
     * "10 x 2)". The result is visible only through the builder.
     */
    fun appendAmounts(builder: StringBuilder, value: BigDecimal, separator: String, amount: BigDecimal, suffix: String) {
        builder.append(value).append(separator).append(amount).append(suffix)
    }

    /**
     * The output order is str1, num, str2, flag, str3. For example num 3, flag true and strings
     * "a", "b", "c" give "a3btruec".
     */
    fun concatWithFlag(num: Int, str1: String, str2: String, str3: String, flag: Boolean): String {
        return "$str1$num$str2$flag$str3"
    }

    /**
     * Here the amount comes first and the three strings follow it.
     */
    fun appendAmount(str1: String, str2: String, str3: String, builder: StringBuilder, amount: BigDecimal) {
        builder.append(amount).append(str1).append(str2).append(str3)
    }

    fun bundleChanged(num: Int?, bundle: Bundle, str1: String, composer: Composer, value: Bundle?): Boolean {
        // fails with a NullPointerException when num is null
        num!!
        // The result comes only from whether the composer reports value as changed since the last
        // composition.
        return composer.changedInstance(value)
    }

    fun buildPairString(str1: String, first: TableInfo, str2: String, second: TableInfo): String {
        return "$str1$first$str2$second"
    }

    fun buildAmountString(str1: String, str2: String, amount1: BigDecimal, amount2: BigDecimal, str3: String): String {
        return "$str1$amount1$str2$amount2$str3"
    }

    /**
     * The list is rendered with its own toString, so [1, 2] appears as "[1, 2]" between the
     * strings.
     */
    fun buildListString(str1: String, str2: String, list: List<Any>): String {
        return "$str1$list$str2"
    }

    /**
     * A null length is appended as the text "null". The returned string includes whatever the
     * builder already held.
     */
    fun buildIntegerString(mutableStringBuilder: StringBuilder, length: Int?, str2: String): String {
        mutableStringBuilder.append(length)
        mutableStringBuilder.append(str2)
        return mutableStringBuilder.toString()
    }

    fun buildIntListString(mutableStringBuilder: StringBuilder, length: Int, str2: String, list: List<Int>, str3: String): String {
        mutableStringBuilder.append(length)
        mutableStringBuilder.append(str2)
        mutableStringBuilder.append(list)
        mutableStringBuilder.append(str3)
        return mutableStringBuilder.toString()
    }

    fun buildBooleanString(mutableStringBuilder: StringBuilder, flag: Boolean, str1: String, str2: List<String>, str3: String): String {
        mutableStringBuilder.append(flag)
        mutableStringBuilder.append(str1)
        mutableStringBuilder.append(str2)
        mutableStringBuilder.append(str3)
        return mutableStringBuilder.toString()
    }

    fun buildWithStrings(mutableStringBuilder: StringBuilder, str1: String, str2: String, str3: List<String>, str4: String): String {
        mutableStringBuilder.append(str1)
        mutableStringBuilder.append(str2)
        mutableStringBuilder.append(str3)
        mutableStringBuilder.append(str4)
        return mutableStringBuilder.toString()
    }

    /**
     * Computes (hash + num) * num2 with silent Int overflow. For example hash 5, num 1 and num2 31
     * give 186.
     */
    fun hashString(num: Int, num2: Int, value: String): Int {
        return (ViennaIconName(value).hashCode() + num) * num2
    }

    fun hashDecimal(num: Int, num2: Int, num3: BigDecimal): Int {
        return (num3.hashCode() + num) * num2
    }

    fun hashDateTime(num3: LocalDateTime, num: Int, num2: Int): Int {
        return (num3.hashCode() + num) * num2
    }

    fun hashField(tbValidatable: ValidatableField<*>, num: Int, num2: Int): Int {
        return (tbValidatable.hashCode() + num) * num2
    }

    /**
     * num is a bit mask. Bit value 1 replaces the text with "". Bit value 2 uses TextRange.Zero.
     * Otherwise long1 packs the selection start in its upper 32 bits and the end in its lower 32.
     * For example (2L shl 32) or 5 gives TextRange(2, 5).
     */
    fun rememberMutableState(string: String, long1: Long, num: Int, holder: Composer): MutableState<TextFieldValue> {
        val state = mutableStateOf(
            TextFieldValue(
                if (num and 1 != 0) "" else string,
                if (num and 2 != 0) TextRange.Zero else TextRange((long1 shr 32).toInt(), long1.toInt())
            )
        )
        // A new state is built on every call and stored as the remembered value, so later
        // recompositions can read it back.
        holder.updateRememberedValue(state)
        return state
    }

    fun rememberHolder(holder: Composer): t_2 {
        // Follows the same pattern: a new instance is stored as the composer's remembered value.
        val remembered = t_2()
        holder.updateRememberedValue(remembered)
        return remembered
    }

    fun <T : Serializable> encodeSerialized(
        json: Json,
        serializer: SerializationStrategy<T>,
        value: T,
        str1: String
    ): String {
        // Percent-encodes the JSON text so its quotes and braces can be placed inside a URI.
        return Uri.encode(json.encodeToString(serializer, value))
    }

    /**
     * Reads one item through the creator, appends it to list and returns num + num2, which lets
     * the caller advance its position.
     */
    fun readItemFromParcel(creator: Parcelable.Creator<*>, parcel: Parcel, list: ArrayList<Any?>, num: Int, num2: Int): Int {
        list.add(creator.createFromParcel(parcel))
        return num + num2
    }

    /**
     * The parcel is recycled once the binder has been read, so the caller must not use it
     * afterwards.
     */
    fun readObjectWrapper(parcel: Parcel): IObjectWrapper {
        return IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()).also {
            parcel.recycle()
        }
    }

    fun getJsonString(jsonObject: JsonObject, str1: String, str2: String): String {
        // For a missing key, get returns null and asString then throws a NullPointerException.
        return jsonObject.get(str1).asString
    }

    /**
     * str3 becomes the pair's key, and str1 and str2 go to the entity in that order.
     */
    fun pairWithEntity(str1: String, str2: String, str3: String): Pair<String, LpcGpcEntity> {
        return Pair(
            str3,
            LpcGpcEntity(
                str1,
                str2,
            )
        )
    }

    /**
     * str2 is the key. The value is str1 lowercased with the given locale, so the result does not
     * depend on the device default.
     */
    fun toLowerPair(str1: String, locale: Locale, obj: String, str2: String): Pair<String, String> {
        return Pair(
            str2,
            str1.lowercase(locale),
        )
    }

    fun mapHttpException(response: Response<*>, mapper: CoreExceptionMapper): RmException {
        // Wraps the response in a Retrofit HttpException so the mapper can translate it like any
        // other failure.
        return mapper.mapException(HttpException(response))
    }

    /**
     * Calls toKey on each of the five values in order and discards the results.
     */
    fun logAll(num1: Int, num2: Int, num3: Int, num4: Int, num5: Int) {
        KeyHelpers.toKey(num1)
        KeyHelpers.toKey(num2)
        KeyHelpers.toKey(num3)
        KeyHelpers.toKey(num4)
        KeyHelpers.toKey(num5)
    }

    fun obtainSingleton(serializable: Serializable, str: String): Json {
        // Returns the holder's component whatever arguments are passed.
        return ComponentHolder.getComponent()
    }

    /**
     * A factory that creates [c] with [initializeProvider]. Callers pass a fresh [registry] each
     * time; the factory holds this one initializer only.
     */
    fun <T : ViewModel> createViewModel(
        c: Class<T>,
        @Suppress("UNUSED_PARAMETER") registry: InitializerRegistry,
        initializeProvider: (CreationExtras) -> T,
    ): ViewModelProvider.Factory {
        // If the built factory is asked for any class other than c, it throws because it has no
        // initializer for that class.
        val builder = InitializerViewModelFactoryBuilder()
        builder.addInitializer(c.kotlin, initializeProvider)
        return builder.build()
    }

    fun createListHolder(str1: String, list1: List<String>, list2: List<String>): ListFormatter<String> {
        return ListFormatter(list2)
    }

    fun showErrorScreen(screenType: String?, router: Router) {
        // A null screenType is passed into Regular unchanged.
        router.showErrorScreen(CardlessErrorScreenType.Regular(screenType))
    }
}
