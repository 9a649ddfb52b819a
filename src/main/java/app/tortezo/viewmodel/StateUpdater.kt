/*
 * Bundles many unrelated one-argument transformations into one function object, and the Int
 * selector fixed at construction picks which one invoke runs. Callers cast an instance to a typed
 * function, as ConfirmOtpAction does with selectors 0 to 3, and must pass the argument type the
 * chosen branch expects. Branches copy screen states, return constant states, read navigation
 * arguments from a Bundle, fetch view models, register navigation destinations, add serial
 * descriptor elements or format a map entry as text.
 */
package app.tortezo.viewmodel

import android.os.Bundle
import androidx.navigation3.runtime.NavKey
import app.json5.appendQuoted
import app.welvitro.WelviTroComponentHolder
import app.navargs.NavArgType
import app.navhost.addDestination
import app.navigation.entries.createEntry
import app.navigation.route.DescriptorSupplier
import app.navigation.route.WelviTroDestinations
import app.navigation.route.WelviTroErrorRoute
import app.navigation.route.WelviTroHardRoute
import app.navigation.route.WelviTroReasonScreen
import app.navigation.route.WelviTroRoute
import app.navigation.route.WelviTroTransactionsRoute
import app.navigation.route.WelviTroWaitRoute
import app.navigation15.NavHostGraphSpecBuilder
import app.screens7.DigestRoute
import app.screens7.PrivilegesRoute
import ru.telvoro.privilege.presentation.ui.compose.PrivilegesScreenContent
import app.ui.state2.BaseViewStateEmpty
import tortezo.state.ChooseAddressState2
import tortezo.state.LoadingState
import kotlin.reflect.typeOf
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import serialization3.ElementDescriptor
import ru.telvoro.certificatecreatev2.presentation.model.state.CertificateCreateState
import ru.telvoro.certificatecreatev2.presentation.model.state.CsvDownloadModel
import ru.telvoro.certificatecreatev2.presentation.model.state.CsvDownloadState
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.presentation.outbound.ui.part.onInterested
import ru.telvoro.brivilix3.presentation.outbound.ui.part.onUrlClick
import ru.telvoro.brivilix3.presentation.outbound.ui.part.onViewEvent
import ru.telvoro.contactbook.presentation.model.input.ContactInputState
import ru.telvoro.pelmenia.presentation.model.AudioDevice
import ru.telvoro.pelmenia.presentation.model.PelmeNiaState
import ru.telvoro.loanrepayment.presentation.model.LoanRepaymentState
import ru.telvoro.privilege.domain.entity.PrivilegeScreenType
import ru.telvoro.privilege.presentation.model.PrivilegesData
import ru.telvoro.fenvero.presentation.model.valvinex.ValviNexLevelsViewState
import ru.telvoro.securebankmoneyblock.presentation.model.blockreason.BlockReasonArgumentModel

// The selector picks which of the bundled transformations this function applies.
class StateUpdater(val selector: Int) : (Any?) -> Any? {

    /**
     * Each branch casts arg to the type it needs, so a mismatched argument throws
     * ClassCastException. Branches 8, 9, 13 to 15, 17, 18, 21 and 25 ignore arg entirely. Any
     * selector other than 0 to 28, negative ones included, falls to the last branch, which copies
     * a ContactInputState with null as its first parameter.
     */
    override fun invoke(arg: Any?): Any? = when (selector) {
        // Selectors 0 to 4 copy ChooseAddressState2. 0 turns button loading on, 1 to 3 give the
        // same copy with it off, and 4 drops the chosen entity.
        0 -> (arg as ChooseAddressState2).copy(isButtonLoading = true)
        1 -> (arg as ChooseAddressState2).copy(isButtonLoading = false)
        2 -> (arg as ChooseAddressState2).copy(isButtonLoading = false)
        3 -> (arg as ChooseAddressState2).copy(isButtonLoading = false)
        4 -> (arg as ChooseAddressState2).copy(chosenEntity = null)
        // 5 turns LoadingState loading on, and 6 and 7 turn it off.
        5 -> (arg as LoadingState).copy(isLoading = true)
        6 -> (arg as LoadingState).copy(isLoading = false)
        7 -> (arg as LoadingState).copy(isLoading = false)
        // 8 returns Unit and 9 returns the empty view state, whatever the argument.
        8 -> Unit
        9 -> BaseViewStateEmpty
        // 10 and 11 switch PelmeNiaState's audio device to the ear speaker and to the
        // speakerphone.
        10 -> (arg as PelmeNiaState).copy(audioDevice = AudioDevice.EAR_SPEAKER)
        11 -> (arg as PelmeNiaState).copy(audioDevice = AudioDevice.SPEAKERPHONE)
        12 -> {
            val bundle = arg as Bundle
            // Each required key throws IllegalArgumentException both when it is missing and when
            // its value has another type, because as? yields null in both cases.
            val isDigest = bundle.get("arg_is_digest") as? Boolean
                ?: throw IllegalArgumentException("No value found by key: arg_is_digest. Check argument KEY and value type")
            // arg_is_digest decides which keys are needed: true needs arg_entry_point and
            // arg_counter, false needs only arg_privilege_data. For example, false with a
            // PrivilegesData stored gives PrivilegeScreenType.Privileges and a PrivilegesRoute key
            // built from its params.
            val screenType: PrivilegeScreenType = if (isDigest) {
                val entryPoint = bundle.get("arg_entry_point") as? String
                    ?: throw IllegalArgumentException("No value found by key: arg_entry_point. Check argument KEY and value type")
                val counter = bundle.get("arg_counter") as? Int
                    ?: throw IllegalArgumentException("No value found by key: arg_counter. Check argument KEY and value type")
                PrivilegeScreenType.Digest(entryPoint, counter)
            } else {
                val data = bundle.get("arg_privilege_data") as? PrivilegesData
                    ?: throw IllegalArgumentException("No value found by key: arg_privilege_data. Check argument KEY and value type")
                PrivilegeScreenType.Privileges(data)
            }
            val key: NavKey = when (screenType) {
                is PrivilegeScreenType.Privileges -> PrivilegesRoute(screenType.params)
                is PrivilegeScreenType.Digest -> DigestRoute(screenType.entryPoint, screenType.counter)
            }
            // The result is the entry created from the route key, paired with screen content built
            // from the same screen type.
            createEntry(key, PrivilegesScreenContent(screenType, 0))
        }
        // 13 to 15 return view models from WelviTroComponentHolder's component without using arg.
        13 -> WelviTroComponentHolder.component().blockViewModel()
        14 -> WelviTroComponentHolder.component().reasonViewModel()
        15 -> WelviTroComponentHolder.component().transactionsViewModel()
        16 -> {
            // 16 registers six destinations on the builder and returns Unit.
            val builder = arg as NavHostGraphSpecBuilder
            builder.addDestination(WelviTroRoute::class, emptyMap(), emptyList(), WelviTroDestinations.main)
            builder.addDestination(WelviTroHardRoute::class, emptyMap(), emptyList(), WelviTroDestinations.hard)
            builder.addDestination(WelviTroWaitRoute::class, emptyMap(), emptyList(), WelviTroDestinations.wait)
            builder.addDestination(
                WelviTroTransactionsRoute::class,
                emptyMap(),
                emptyList(),
                WelviTroDestinations.transactions
            )
            // Only the reason destination declares an argument, mapping the
            // BlockReasonArgumentModel type to this NavArgType. The other destinations pass an
            // empty map.
            val reasonArgType = NavArgType(false, 1)
            builder.addDestination(
                WelviTroReasonScreen::class,
                mapOf(typeOf<BlockReasonArgumentModel>() to reasonArgType),
                emptyList(),
                WelviTroDestinations.reason
            )
            builder.addDestination(WelviTroErrorRoute::class, emptyMap(), emptyList(), WelviTroDestinations.error)
            Unit
        }
        // 17 and 18 return fixed ValviNexLevelsViewState values.
        17 -> ValviNexLevelsViewState.Loading
        18 -> ValviNexLevelsViewState.Error
        19 -> {
            val builder = arg as ClassSerialDescriptorBuilder
            // kotlinx serialization numbers elements in the order they are added, so JsonPrimitive
            // gets index 0 and JsonArray gets index 4. Reordering these lines changes those
            // indices.
            builder.element("JsonPrimitive", ElementDescriptor(DescriptorSupplier(6)))
            builder.element("JsonNull", ElementDescriptor(DescriptorSupplier(7)))
            builder.element("JsonLiteral", ElementDescriptor(DescriptorSupplier(8)))
            builder.element("JsonObject", ElementDescriptor(DescriptorSupplier(9)))
            builder.element("JsonArray", ElementDescriptor(DescriptorSupplier(10)))
            Unit
        }
        20 -> {
            // 20 formats one map entry. The key is cast to String, so a non-String key throws, and
            // it is written through appendQuoted, followed by a colon and the value's text. For
            // key id and value 5 the result is the quoted id followed by :5, and a null value
            // appends null.
            val entry = arg as Map.Entry<*, *>
            val key = entry.key as String
            val value = entry.value
            val builder = StringBuilder()
            appendQuoted(key, builder)
            builder.append(':').append(value).toString()
        }
        // 21 and 25 return fresh states. 22 and 24 set the CSV download model to its error state,
        // and 23 sets it to a new progress state.
        21 -> CertificateCreateState.Loading
        22 -> (arg as CsvDownloadState).copy(CsvDownloadModel.ErrorState)
        23 -> (arg as CsvDownloadState).copy(CsvDownloadModel.ProgressState())
        24 -> (arg as CsvDownloadState).copy(CsvDownloadModel.ErrorState)
        25 -> LoanRepaymentState.ErrorScreen()
        // 26 to 28 pass the cast argument to the screen's handler functions and return their
        // results.
        26 -> onViewEvent(arg as MviView.ViewEvent)
        27 -> onUrlClick(arg as String)
        28 -> onInterested(arg as String)
        else -> (arg as ContactInputState).copy(null)
    }
}
