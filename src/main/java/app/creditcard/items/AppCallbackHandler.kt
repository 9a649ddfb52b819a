/*
 * Implements several unrelated callback interfaces in one class, and the constructor value
 * isSetEnabled selects what most of them produce. onApplyWindowInsets turns insets into a bottom
 * margin. parse builds one of three Crashlytics report models from JSON. b and call supply empty
 * ResponseCache placeholders. The class holds no mutable state, so an instance gives the same kind
 * of result on every call.
 */
package app.creditcard.items

import android.util.Base64
import android.util.JsonReader
import android.view.View
import android.view.ViewGroup

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport

import io.reactivex.functions.Action
import io.renberel.renberel.data.stores.DefaultStore.GetEmptyValue
import io.renberel.renberel.data.stores.DefaultStore.GetNullSafe

import java.util.Collections

import app.messages.repository.DialogsRepositoryImpl
import app.messages.repository.MessagesRepositoryImpl

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.lansaria.presentation.inputvalidator.InputValidator
import ru.telvoro.lansaria.presentation.model.FormFieldValueModel
import ru.telvoro.rmobile.pojo.CacheValue
import ru.telvoro.rmobile.pojo.obj.PaymentOnlineTypes
import ru.telvoro.rmobile.pojo.obj.Transactions
import ru.telvoro.rmobile.pojo.obj.base.ResponseCache
import ru.telvoro.rmobile.pojo.obj.statement.Statement
import app.json.JsonParser

class AppCallbackHandler(val isSetEnabled: Int) : GetEmptyValue,
    GetNullSafe,
    OnApplyWindowInsetsListener,
    JsonParser,
    Action,
    InputValidator {

    /**
     * The bottom inset for the requested inset types becomes the view's bottom margin.
     * updateLayoutParams casts the view's layout params to MarginLayoutParams, so a view with any
     * other params type throws ClassCastException.
     */
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val navigationBarInsets =
            insets.getInsets(519)
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            this.bottomMargin = navigationBarInsets.bottom
        }
        // Returning CONSUMED keeps these insets from being passed on to the view's children, so
        // only this view reacts to them.
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * Parses a Crashlytics report part from JSON.
     */
    override fun parse(jsonReader: JsonReader): Any? = when (isSetEnabled) {
        // Code 22 reads a build-id mapping object. Unknown keys go through skipValue so the reader
        // lands on the next name instead of failing on an unread value.
        22 -> {
            val builder = CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch.builder()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                when (jsonReader.nextName()) {
                    "libraryName" -> builder.setLibraryName(jsonReader.nextString())
                    "arch" -> builder.setArch(jsonReader.nextString())
                    "buildId" -> builder.setBuildId(jsonReader.nextString())
                    else -> jsonReader.skipValue()
                }
            }
            // endObject must follow the loop so the reader is positioned after this object when
            // the caller continues.
            jsonReader.endObject()
            builder.build()
        }
        // Code 23 reads a file entry. The contents string is Base64 and is decoded with NO_WRAP
        // into raw bytes before it is stored.
        23 -> {
            val builder = CrashlyticsReport.FilesPayload.File.builder()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                when (jsonReader.nextName()) {
                    "filename" -> builder.setFilename(jsonReader.nextString())
                    "contents" -> builder.setContents(Base64.decode(jsonReader.nextString(), Base64.NO_WRAP))
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            builder.build()
        }
        else -> {
            // Every other code, including any code not listed, reads a rollout assignment.
            val builder = CrashlyticsReport.Session.Event.RolloutAssignment.builder()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                when (jsonReader.nextName()) {
                    "parameterKey" -> builder.setParameterKey(jsonReader.nextString())
                    "templateVersion" -> builder.setTemplateVersion(jsonReader.nextLong())
                    "rolloutVariant" -> {
                        // rolloutVariant is a nested object, so it gets its own builder and its
                        // own beginObject/endObject pair. The finished variant is set on the outer
                        // builder only after the inner endObject.
                        val variantBuilder =
                            CrashlyticsReport.Session.Event.RolloutAssignment.RolloutVariant.builder()
                        jsonReader.beginObject()
                        while (jsonReader.hasNext()) {
                            when (jsonReader.nextName()) {
                                "variantId" -> variantBuilder.setVariantId(jsonReader.nextString())
                                "rolloutId" -> variantBuilder.setRolloutId(jsonReader.nextString())
                                else -> jsonReader.skipValue()
                            }
                        }
                        jsonReader.endObject()
                        builder.setRolloutVariant(variantBuilder.build())
                    }
                    "parameterValue" -> builder.setParameterValue(jsonReader.nextString())
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            builder.build()
        }
    }

    /**
     * A non-null ResponseCache is returned unchanged. Only null is replaced by a new empty
     * placeholder with state NONE, and its payload depends on isSetEnabled. A non-null value of
     * another type fails the cast with ClassCastException. Example: code 11 with null data returns
     * a cache wrapping a new Statement.
     */
    override fun b(data: Any?): Any? {
        val cacheValue = data as ResponseCache<*>?
        return cacheValue ?: when (isSetEnabled) {
            7 -> ResponseCache<Any>("", PaymentOnlineTypes(), CacheValue.State.NONE)
            11 -> ResponseCache<Any>("", Statement(), CacheValue.State.NONE)
            13 -> ResponseCache<Any>("", Transactions(), CacheValue.State.NONE)
            else -> ResponseCache<Any>("", Collections.emptyList<Any>(), CacheValue.State.NONE)
        }
    }

    /**
     * Each call builds a fresh placeholder with state NONE. Code 0 gives an Account, code 2 a
     * mutable list, and unlisted codes an immutable empty list. For the same payload types b uses
     * 7, 11 and 13, while this method uses 8, 12 and 14.
     */
    override fun call(): Any = when (isSetEnabled) {
        0 -> ResponseCache<Any>("", Account(), CacheValue.State.NONE)
        2 -> ResponseCache<Any>("", mutableListOf<Any>(), CacheValue.State.NONE)
        8 -> ResponseCache<Any>("", PaymentOnlineTypes(), CacheValue.State.NONE)
        12 -> ResponseCache<Any>("", Statement(), CacheValue.State.NONE)
        14 -> ResponseCache<Any>("", Transactions(), CacheValue.State.NONE)
        else -> ResponseCache<Any>("", Collections.emptyList<Any>(), CacheValue.State.NONE)
    }

    /**
     * Returns null for every input without reading it.
     */
    override fun validate(input: FormFieldValueModel): String? {
        return null
    }

    override fun run() {
        when (isSetEnabled) {
            25 -> DialogsRepositoryImpl.INITIAL_VALUE
            else -> MessagesRepositoryImpl.DEFAULT_VALUE
        }
    }
}
