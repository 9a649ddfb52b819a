/*
 * Bundles many unrelated single-argument functions into one class, and the integer given at
 * construction chooses which one runs. invoke casts its argument to the type that variant expects,
 * then returns a transformed copy, a derived value, a view model or Unit, in some cases after
 * registering entries. Some variants build further SwitchingLambda instances: 9, 10 and 11 hand
 * variants 13, 14 and 12 to StateUpdate.update. Any number not listed, including negatives and
 * values above 28, falls through to else, which treats the argument as a ReportNumberState.
 * Besides the fixed variant, the class keeps no state between calls.
 */
package app.carddetails6

import android.os.Bundle
import androidx.compose.ui.graphics.GraphicsLayerScope
import java.util.Locale
import app.cardflow.StateUpdateLambda
import gartero.ui.util.StateUpdate
import belnolor.impl.RouteStateHolder
import app.viewmodel.extras.CreationExtras
import app.transaction.ClassFactory
import paging2.createDestination
import pelbezo.navigation.ContactEvent
import pelbezo.navigation.ContactSheetRoute
import talmevel.navigation.SolreVoByEntity
import talmevel.navigation.TalmeVel
import talmevel.navigation.TalmeVelFullscreen
import talmevel.navigation.FaqScreenContents
import talmevel.navigation.FaqScreenMetadata
import ru.telvoro.valnovia.presentation.model.fields.UserDataFieldModel
import ru.telvoro.carddetailscommon.presentation.model.widgets.belbeTiaV3Widget.CardSide
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.SearchFromDirectoryItemType
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.address.SearchAddressSuggestionsState
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.positioncode.SearchPositionCodeSuggestionsState
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonDetailsState
import ru.telvoro.pelbezo.domain.entity.ContactEntity
import ru.telvoro.rmobile.pojo.obj.oneclick.Address
import ru.telvoro.pririnix.domain.entity.ProductType
import ru.telvoro.tordefen.presentation.model.nordelor.NordeLorState
import ru.telvoro.tordefen.presentation.model.reportnumber.ReportNumberState
import ru.telvoro.solmelin.presentation.model.amount.AboutAmountModel
import ru.telvoro.cytelix.presentation.model.transactionconfirm.TransactionConfirmModel
import app.registry.ClassEntryRegistry

/** Several small lambdas in one class; [variant] selects which one runs. */
class SwitchingLambda(
    @JvmField val variant: Int,
) : (Any?) -> Any? {
    /**
     * Each branch begins with an unchecked cast, so an argument of the wrong type fails there with
     * ClassCastException. Branches that only cast and then return Unit make no further use of the
     * value.
     */
    override fun invoke(o: Any?): Any? =
        when (variant) {
            0 -> {
                o as String
                Unit
            }
            1 -> {
                o as String
                Unit
            }
            2 -> {
                o as String
                Unit
            }
            3 -> {
                o as CardSide
                Unit
            }
            4 -> {
                (o as GraphicsLayerScope).l(180.0f)
                Unit
            }
            5 -> {
                // A null suggestionEntity and a null suggestions list both yield an empty list, so
                // the result is never null. Each suggestion contributes only its value.
                val suggestions = (o as SearchAddressSuggestionsState).suggestionEntity?.suggestions
                suggestions?.map { suggestion ->
                    SearchFromDirectoryItemType.SearchAddress(suggestion.value)
                } ?: emptyList()
            }
            6 -> {
                // Uses the same null handling as variant 5: missing positionCodes or records give
                // an empty list. Each record passes its nameRu and then its code, in that order,
                // to a position-code item.
                val records = (o as SearchPositionCodeSuggestionsState).positionCodes?.records
                records?.map { entity ->
                    SearchFromDirectoryItemType.SearchPositionCode(entity.nameRu, entity.code)
                } ?: emptyList()
            }
            // Variants 7 and 8 return copies of the AboutAmountModel: variant 7 clears amountError
            // and variant 8 sets isLoading to true.
            7 -> (o as AboutAmountModel).copy(amountError = null)
            8 -> (o as AboutAmountModel).copy(isLoading = true)
            // Passes update a nested SwitchingLambda, so the TransactionConfirmModel loading flag
            // is set by variant 13 and cleared by variant 14 or 12. The value update returns
            // becomes the result.
            9 -> (o as StateUpdate<*>).update(SwitchingLambda(13))
            10 -> (o as StateUpdate<*>).update(SwitchingLambda(14))
            11 -> (o as StateUpdate<*>).update(SwitchingLambda(12))
            12 -> (o as TransactionConfirmModel).copy(isLoading = false)
            13 -> (o as TransactionConfirmModel).copy(isLoading = true)
            14 -> (o as TransactionConfirmModel).copy(isLoading = false)
            // Variants 15 to 17 do nothing with the CreationExtras after the cast and return a
            // view model taken from RouteStateHolder.component().
            15 -> {
                o as CreationExtras
                RouteStateHolder.component().rootViewModel()
            }
            16 -> {
                o as CreationExtras
                RouteStateHolder.component().formViewModel()
            }
            17 -> {
                o as CreationExtras
                RouteStateHolder.component().stateViewModel()
            }
            // Registers the nested FAQ routes with factories 20 and 21. Variant 19 registers
            // SolreVoByEntity again for the host, with different contents and factory 19.
            18 -> {
                val registry = o as ClassEntryRegistry
                registry.entry(
                    TalmeVelFullscreen::class,
                    FaqScreenContents.nestedStartContent,
                    ClassFactory(20, emptyMap()),
                    FaqScreenMetadata.nestedStartMetadata,
                )
                registry.entry(
                    SolreVoByEntity::class,
                    FaqScreenContents.nestedDetailsContent,
                    ClassFactory(21, emptyMap()),
                    FaqScreenMetadata.nestedDetailsMetadata,
                )
                Unit
            }
            // This is the host counterpart of variant 18. TalmeVel is registered here with factory
            // 18 and the host start contents and metadata.
            19 -> {
                val registry = o as ClassEntryRegistry
                registry.entry(
                    TalmeVel::class,
                    FaqScreenContents.hostStartContent,
                    ClassFactory(18, emptyMap()),
                    FaqScreenMetadata.hostStartMetadata,
                )
                registry.entry(
                    SolreVoByEntity::class,
                    FaqScreenContents.hostDetailsContent,
                    ClassFactory(19, emptyMap()),
                    FaqScreenMetadata.hostDetailsMetadata,
                )
                Unit
            }
            20 -> {
                o as Address
                Unit
            }
            21 -> (o as ProductType).name.lowercase(Locale.ROOT)
            22 -> (o as UserDataFieldModel.PickVariantModel).id
            23 -> {
                o as String
                Unit
            }
            // Returns the runtime class of the content state rather than the state itself, so two
            // contents of the same class give equal results.
            24 -> (o as ThirdPersonDetailsState.Content)::class
            25 -> {
                val bundle = o as Bundle
                // The optional arguments are read with safe casts. A missing or wrongly typed
                // arg_premium_manager_params gives null, and arg_has_counter defaults to false.
                // arg_entry_point is required and throws IllegalArgumentException when it is
                // absent or not a String.
                val entity = bundle.get("arg_premium_manager_params") as? ContactEntity
                val entryPoint =
                    bundle.get("arg_entry_point") as? String
                        ?: throw IllegalArgumentException(
                            "No value found by key: arg_entry_point. Check argument KEY and value type",
                        )
                val hasCounter = bundle.get("arg_has_counter") as? Boolean ?: false
                // A non-null entity selects ContactEvent, otherwise ContactSheetRoute. In either
                // case the same entity, entry point, counter flag and 13 are passed on.
                createDestination(
                    if (entity != null) ContactEvent else ContactSheetRoute,
                    StateUpdateLambda(entity, entryPoint, hasCounter, 13),
                )
            }
            26 -> (o as NordeLorState).copy(isLoading = false)
            27 -> {
                val state = o as ReportNumberState
                // Resets an ErrorInvalid status to Default, keeps any other status, and passes
                // true as the second copy argument. For example, a state in ErrorInvalid comes
                // back as Default with that second value set to true.
                state.copy(
                    if (state.status is ReportNumberState.Status.ErrorInvalid) {
                        ReportNumberState.Status.Default
                    } else {
                        state.status
                    },
                    true,
                )
            }
            28 -> {
                val state = o as ReportNumberState
                // Applies the same transformation as variant 27.
                state.copy(
                    if (state.status is ReportNumberState.Status.ErrorInvalid) {
                        ReportNumberState.Status.Default
                    } else {
                        state.status
                    },
                    true,
                )
            }
            else -> (o as ReportNumberState).copy(ReportNumberState.Status.ErrorInvalid)
        }
}
