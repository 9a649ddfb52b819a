/*
 * Maps an integer code to one screen argument class, so that Jetpack Navigation can store, read,
 * parse and print that argument. Each instance holds a fixed code in type, and all four overrides
 * switch on it with parallel when branches. put writes the value into a Bundle and get reads it
 * back with the class for that code. serializeAsValue turns the value into Uri-encoded JSON, and
 * parseValue decodes JSON back into the class. Codes 0 to 25 each have a branch, and any other
 * code falls to else, which handles OperationStatusParams, so a value must be stored and read
 * under the same code.
 */
package app.navargs

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavType
import app.util.ArgumentsHelper
import java.io.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.serializer
import ru.telvoro.syridor.presentation.model.DocumentParams
import ru.telvoro.syridor.presentation.model.UpSaleConditionsCalculatorModel
import ru.telvoro.businessmodel.PersonalLoanEntryPoint
import ru.telvoro.businessmodel.loanapplication.LoanAppCoolingPeriodEntity
import ru.telvoro.businessmodel.loanapplication.LoanAppEntity
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.OptionDetailsCardModel
import ru.telvoro.daldevan.domain.entity.SetOrderEntity
import ru.telvoro.brilavik.presentation.model.OperationStatusParams
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroAddress
import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroPassport
import ru.telvoro.finpicker.presentation.model.solrora.SolroRaParams
import ru.telvoro.soldetra.presentation.model.ScreenModel
import ru.telvoro.loandetails.presentation.model.LoanListDestination
import ru.telvoro.lorbevo.presentation.model.jalvefen.MbbJalveFenScreenParams
import ru.telvoro.lorbevo.presentation.model.purchase.accounts.MbbAccountsListModel
import ru.telvoro.securebankmoneyblock.presentation.model.blockreason.BlockReasonArgumentModel
import ru.telvoro.subscriptions.domain.entity.SbpLinkEntity

/**
 * Nav arg type for the screen argument classes, the class being chosen by [type].
 *
 * Nav arg is deeplink encodable: values are passed as Uri-encoded JSON.
 *
 * **/
class NavArgType<T>(
    isNullableAllowed: Boolean,
    @JvmField val type: Int,
) : NavType<T>(isNullableAllowed) {

    /**
     * Reads the argument by key, passing the class expected for this code to ArgumentsHelper. The
     * result is cast twice: first to that concrete class, then unchecked to T. The cast to T is
     * erased at runtime, so a mismatch between T and the code surfaces only where the caller uses
     * the result.
     */
    override fun get(bundle: Bundle, key: String): T? = when (type) {
        // Codes 0 and 11 both read BraviTroStatusScreenParams, so both give the same result for
        // the same stored value.
        0 -> ArgumentsHelper.getSerializableOrNull(
            bundle, key, BraviTroStatusScreenParams::class.java
        ) as BraviTroStatusScreenParams as T

        1 -> ArgumentsHelper.getSerializableOrNull(
            bundle, key, BlockReasonArgumentModel::class.java
        ) as BlockReasonArgumentModel as T

        // Code 2 is the only branch read through getParcelableOrNull, which pairs with put storing
        // it through putParcelable; the two must change together.
        2 -> ArgumentsHelper.getParcelableOrNull(bundle, key, SbpLinkEntity::class.java) as SbpLinkEntity as T

        3 -> ArgumentsHelper.getSerializableOrNull(
            bundle, key, SolroRaParams::class.java
        ) as SolroRaParams as T

        4 -> ArgumentsHelper.getSerializableOrNull(
            bundle, key, ScreenModel::class.java
        ) as ScreenModel as T

        5 -> ArgumentsHelper.getSerializableOrNull(
            bundle, key, SetOrderEntity::class.java
        ) as SetOrderEntity as T

        // Int::class.javaObjectType is java.lang.Integer, the boxed class a Bundle holds, whereas
        // Int::class.java would be the primitive int class.
        6 -> ArgumentsHelper.getSerializableOrNull(bundle, key, Int::class.javaObjectType) as Int as T

        // Codes 7 through 10 are handled identically here and in the other three methods, each
        // reading a String.
        7 -> ArgumentsHelper.getSerializableOrNull(bundle, key, String::class.java) as String as T
        8 -> ArgumentsHelper.getSerializableOrNull(bundle, key, String::class.java) as String as T
        9 -> ArgumentsHelper.getSerializableOrNull(bundle, key, String::class.java) as String as T
        10 -> ArgumentsHelper.getSerializableOrNull(
            bundle, key, String::class.java
        ) as String as T

        11 -> ArgumentsHelper.getSerializableOrNull(
            bundle, key, BraviTroStatusScreenParams::class.java
        ) as BraviTroStatusScreenParams as T

        12 -> ArgumentsHelper.getSerializableOrNull(
            bundle, key, BraviTroAddress::class.java
        ) as BraviTroAddress as T

        13 -> ArgumentsHelper.getSerializableOrNull(
            bundle, key, BraviTroPassport::class.java
        ) as BraviTroPassport as T

        14 -> ArgumentsHelper.getSerializableOrNull(
            bundle, key, LoanAppEntity::class.java
        ) as LoanAppEntity as T

        // Codes 15, 17, 19 and 21 all carry PersonalLoanEntryPoint, here and in every other
        // method.
        15 -> ArgumentsHelper.getSerializableOrNull(
            bundle, key, PersonalLoanEntryPoint::class.java
        ) as PersonalLoanEntryPoint as T

        16 -> ArgumentsHelper.getSerializableOrNull(
            bundle, key, LoanAppCoolingPeriodEntity::class.java
        ) as LoanAppCoolingPeriodEntity as T

        17 -> ArgumentsHelper.getSerializableOrNull(
            bundle, key, PersonalLoanEntryPoint::class.java
        ) as PersonalLoanEntryPoint as T

        18 -> ArgumentsHelper.getSerializableOrNull(
            bundle, key, UpSaleConditionsCalculatorModel::class.java
        ) as UpSaleConditionsCalculatorModel as T

        19 -> ArgumentsHelper.getSerializableOrNull(
            bundle, key, PersonalLoanEntryPoint::class.java
        ) as PersonalLoanEntryPoint as T

        20 -> ArgumentsHelper.getSerializableOrNull(
            bundle, key, DocumentParams::class.java
        ) as DocumentParams as T

        21 -> ArgumentsHelper.getSerializableOrNull(
            bundle, key, PersonalLoanEntryPoint::class.java
        ) as PersonalLoanEntryPoint as T

        22 -> ArgumentsHelper.getSerializableOrNull(
            bundle, key, OptionDetailsCardModel.AdditionalInfoModel.BottomSheetModel::class.java
        ) as OptionDetailsCardModel.AdditionalInfoModel.BottomSheetModel as T

        23 -> ArgumentsHelper.getSerializableOrNull(
            bundle, key, MbbJalveFenScreenParams::class.java
        ) as MbbJalveFenScreenParams as T

        24 -> ArgumentsHelper.getSerializableOrNull(
            bundle, key, MbbAccountsListModel::class.java
        ) as MbbAccountsListModel as T

        // A code without its own branch, such as 26 or -1, reaches else and is read as
        // OperationStatusParams, so a new class needs a numbered branch in all four methods.
        25 -> ArgumentsHelper.getSerializableOrNull(
            bundle, key, LoanListDestination::class.java
        ) as LoanListDestination as T

        else -> ArgumentsHelper.getSerializableOrNull(
            bundle, key, OperationStatusParams::class.java
        ) as OperationStatusParams as T
    }


    /**
     * Rebuilds a value from JSON text with the default Json instance and the serializer for this
     * code. The input must be JSON, not the raw value. For code 7 the quoted text "abc" yields
     * abc, while bare abc is not valid JSON and decodeFromString throws a SerializationException.
     * The default Json also throws on object keys that the class does not declare.
     */
    override fun parseValue(value: String): T = when (type) {
        0 -> Json.decodeFromString(
            BraviTroStatusScreenParams.serializer(), value
        ) as T

        1 -> Json.decodeFromString(
            BlockReasonArgumentModel.serializer(), value
        ) as T

        2 -> Json.decodeFromString(
            SbpLinkEntity.serializer(), value
        ) as T

        3 -> Json.decodeFromString(
            SolroRaParams.serializer(), value
        ) as T

        4 -> Json.decodeFromString(
            ScreenModel.serializer(), value
        ) as T

        5 -> Json.decodeFromString(
            SetOrderEntity.serializer(), value
        ) as T

        // For code 6 the text 42 decodes to the Int 42, and text that is not a JSON number throws.
        6 -> Json.decodeFromString(Int.serializer(), value) as T

        // Codes 7 through 10 all expect a JSON string literal with its quotes.
        7 -> Json.decodeFromString(String.serializer(), value) as T
        8 -> Json.decodeFromString(
            String.serializer(), value
        ) as T

        9 -> Json.decodeFromString(
            String.serializer(), value
        ) as T

        10 -> Json.decodeFromString(
            String.serializer(), value
        ) as T

        11 -> Json.decodeFromString(
            BraviTroStatusScreenParams.serializer(), value
        ) as T

        12 -> Json.decodeFromString(
            BraviTroAddress.serializer(), value
        ) as T

        13 -> Json.decodeFromString(
            BraviTroPassport.serializer(), value
        ) as T

        14 -> Json.decodeFromString(
            LoanAppEntity.serializer(), value
        ) as T

        // This serializer comes from the reified top-level serializer<T>() lookup, not a companion
        // serializer() call. Codes 17, 19, 21 and 25 get theirs the same way, and serializeAsValue
        // uses the same lookup for those codes.
        15 -> Json.decodeFromString(
            serializer<PersonalLoanEntryPoint>(), value
        ) as T

        16 -> Json.decodeFromString(
            LoanAppCoolingPeriodEntity.serializer(), value
        ) as T

        17 -> Json.decodeFromString(
            serializer<PersonalLoanEntryPoint>(), value
        ) as T

        18 -> Json.decodeFromString(
            UpSaleConditionsCalculatorModel.serializer(), value
        ) as T

        19 -> Json.decodeFromString(
            serializer<PersonalLoanEntryPoint>(), value
        ) as T

        20 -> Json.decodeFromString(
            DocumentParams.serializer(), value
        ) as T

        21 -> Json.decodeFromString(
            serializer<PersonalLoanEntryPoint>(), value
        ) as T

        22 -> Json.decodeFromString(
            OptionDetailsCardModel.AdditionalInfoModel.BottomSheetModel.serializer(), value
        ) as T

        23 -> Json.decodeFromString(
            MbbJalveFenScreenParams.serializer(), value
        ) as T

        24 -> Json.decodeFromString(
            MbbAccountsListModel.serializer(), value
        ) as T

        25 -> Json.decodeFromString(
            serializer<LoanListDestination>(), value
        ) as T

        else -> Json.decodeFromString(
            OperationStatusParams.serializer(), value
        ) as T

    }

    /**
     * Stores the value under key. It is cast to Serializable for every code except 2, which is
     * cast to Parcelable. A value whose class lacks the interface for its code fails the cast with
     * ClassCastException before anything is written to the Bundle.
     */
    override fun put(bundle: Bundle, key: String, value: T) = when (type) {
        0 -> bundle.putSerializable(key, value as Serializable)

        1 -> bundle.putSerializable(key, value as Serializable)

        // putParcelable here matches get, which reads code 2 with getParcelableOrNull.
        2 -> bundle.putParcelable(key, value as Parcelable)

        3 -> bundle.putSerializable(key, value as Serializable)

        4 -> bundle.putSerializable(key, value as Serializable)

        5 -> bundle.putSerializable(key, value as Serializable)

        // Int and String values pass the Serializable cast because java.lang.Integer and
        // java.lang.String implement Serializable.
        6 -> bundle.putSerializable(key, value as Serializable)

        7 -> bundle.putSerializable(key, value as Serializable)
        8 -> bundle.putSerializable(key, value as Serializable)
        9 -> bundle.putSerializable(key, value as Serializable)
        10 -> bundle.putSerializable(key, value as Serializable)

        11 -> bundle.putSerializable(key, value as Serializable)

        12 -> bundle.putSerializable(key, value as Serializable)

        13 -> bundle.putSerializable(key, value as Serializable)

        14 -> bundle.putSerializable(key, value as Serializable)

        15 -> bundle.putSerializable(key, value as Serializable)

        16 -> bundle.putSerializable(key, value as Serializable)

        17 -> bundle.putSerializable(key, value as Serializable)

        18 -> bundle.putSerializable(key, value as Serializable)

        19 -> bundle.putSerializable(key, value as Serializable)

        20 -> bundle.putSerializable(key, value as Serializable)

        21 -> bundle.putSerializable(key, value as Serializable)

        22 -> bundle.putSerializable(key, value as Serializable)

        23 -> bundle.putSerializable(key, value as Serializable)

        24 -> bundle.putSerializable(key, value as Serializable)

        25 -> bundle.putSerializable(key, value as Serializable)

        else -> bundle.putSerializable(key, value as Serializable)

    }


    /**
     * Output is JSON passed through Uri.encode so it can sit inside a route or deeplink. For code
     * 7 the string abc becomes the JSON "abc" and then %22abc%22. An object such as {"a":1}
     * becomes %7B%22a%22%3A1%7D. Encoding here and decoding in parseValue both go through Json,
     * so a value only round-trips while both sides use that same format.
     */
    override fun serializeAsValue(value: T): String = when (type) {
        // Each branch casts the value to the class for its code before encoding, so a value of
        // another class throws ClassCastException here.
        0 -> Uri.encode(
            Json.encodeToString(BraviTroStatusScreenParams.serializer(), value as BraviTroStatusScreenParams)
        )

        1 -> Uri.encode(
            Json.encodeToString(BlockReasonArgumentModel.serializer(), value as BlockReasonArgumentModel)
        )

        // Code 2 is kept in a Bundle as Parcelable, but its route form still goes through the
        // kotlinx serializer, so SbpLinkEntity must support both.
        2 -> Uri.encode(Json.encodeToString(SbpLinkEntity.serializer(), value as SbpLinkEntity))

        3 -> Uri.encode(
            Json.encodeToString(SolroRaParams.serializer(), value as SolroRaParams)
        )

        4 -> Uri.encode(
            Json.encodeToString(ScreenModel.serializer(), value as ScreenModel)
        )

        5 -> Uri.encode(
            Json.encodeToString(SetOrderEntity.serializer(), value as SetOrderEntity)
        )

        // For code 6 the Int 42 encodes to the JSON 42, which Uri.encode leaves as 42 because it
        // holds only digits.
        6 -> Uri.encode(Json.encodeToString(Int.serializer(), value as Int))

        // Codes 7 through 10 wrap the string in JSON quotes before percent-encoding, which the
        // parseValue branches for these codes expect.
        7 -> Uri.encode(Json.encodeToString(String.serializer(), value as String))
        8 -> Uri.encode(Json.encodeToString(String.serializer(), value as String))
        9 -> Uri.encode(Json.encodeToString(String.serializer(), value as String))
        10 -> Uri.encode(
            Json.encodeToString(String.serializer(), value as String)
        )

        11 -> Uri.encode(
            Json.encodeToString(BraviTroStatusScreenParams.serializer(), value as BraviTroStatusScreenParams)
        )

        12 -> Uri.encode(
            Json.encodeToString(BraviTroAddress.serializer(), value as BraviTroAddress)
        )

        13 -> Uri.encode(
            Json.encodeToString(BraviTroPassport.serializer(), value as BraviTroPassport)
        )

        14 -> Uri.encode(
            Json.encodeToString(LoanAppEntity.serializer(), value as LoanAppEntity)
        )

        // Codes 15, 17, 19 and 21 encode with the same reified serializer that parseValue uses for
        // them, so the encoder and the decoder share one format.
        15 -> Uri.encode(
            Json.encodeToString(serializer<PersonalLoanEntryPoint>(), value as PersonalLoanEntryPoint)
        )

        16 -> Uri.encode(
            Json.encodeToString(LoanAppCoolingPeriodEntity.serializer(), value as LoanAppCoolingPeriodEntity)
        )

        17 -> Uri.encode(
            Json.encodeToString(serializer<PersonalLoanEntryPoint>(), value as PersonalLoanEntryPoint)
        )

        18 -> Uri.encode(
            Json.encodeToString(UpSaleConditionsCalculatorModel.serializer(), value as UpSaleConditionsCalculatorModel)
        )

        19 -> Uri.encode(
            Json.encodeToString(serializer<PersonalLoanEntryPoint>(), value as PersonalLoanEntryPoint)
        )

        20 -> Uri.encode(
            Json.encodeToString(DocumentParams.serializer(), value as DocumentParams)
        )

        21 -> Uri.encode(
            Json.encodeToString(serializer<PersonalLoanEntryPoint>(), value as PersonalLoanEntryPoint)
        )

        // The nested BottomSheetModel class is named in full both for its serializer and for the
        // cast, matching the path used in get and parseValue.
        22 -> Uri.encode(
            Json.encodeToString(
                OptionDetailsCardModel.AdditionalInfoModel.BottomSheetModel.serializer(),
                value as OptionDetailsCardModel.AdditionalInfoModel.BottomSheetModel
            )
        )

        23 -> Uri.encode(
            Json.encodeToString(MbbJalveFenScreenParams.serializer(), value as MbbJalveFenScreenParams)
        )

        24 -> Uri.encode(
            Json.encodeToString(MbbAccountsListModel.serializer(), value as MbbAccountsListModel)
        )

        // LoanListDestination also uses the reified serializer lookup, the same one parseValue
        // uses for code 25.
        25 -> Uri.encode(
            Json.encodeToString(serializer<LoanListDestination>(), value as LoanListDestination)
        )

        else -> Uri.encode(
            Json.encodeToString(OperationStatusParams.serializer(), value as OperationStatusParams)
        )
    }
}
