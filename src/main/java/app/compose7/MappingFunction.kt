/*
 * Maps one argument to a result picked by a kind code fixed at construction, so a single class can
 * stand in for thirty unrelated one-argument lambdas. Branches copy entities into types from other
 * packages, read strings from an address, fetch view models from singleton holders, or run side
 * effects and return Unit. Most branches cast the argument first, so a value of the wrong type
 * throws ClassCastException before anything else runs.
 */
package app.compose7

import android.os.Bundle
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.bridge3.Bridge
import cardless.impl.CardlessComponentHolder
import app.forms.address.AddressOptionSupplier
import app.premium.PelbeZoHolder
import app.serialization2.ConfigModel
import app.serialization2.SerializationDefaults
import app.valnodex.ids.ValnoDexWidgetHolder
import app.zaldemex.ZaldeMexScreen
import carddelivery.pointselection2.PointSelectionViewState
import coil3.compose.AsyncImagePainter
import animation.f0_2
import app.compose7.f4
import app.compose7.m5_2
import app.compose7.n2_2
import app.compose7.w3_2
import app.compose7.y1_2
import app.compose7.z3_2
import syneren.k0_2
import app.sort.v_2
import app.ixtario.content.u_2
import androidx.compose.ui.text.TextLayoutResult
import ru.telvoro.torretec.presentation.model.SuggestionModel
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.core.utils.Option
import ru.telvoro.galvevia.domain.entity.OneClickEndDates
import ru.telvoro.sylefen.domain.entity.OneClickPropositionsEndDates
import ru.telvoro.mainproductscache.domain.entity.CyraVexInfoV2Entity
import ru.telvoro.mainv2.domain.entity.CyraVexInfo
import ru.telvoro.mainv2.domain.entity.SalaryAccountEntity
import ru.telvoro.onlinechatV3.domain.entity.OnlineChatPelbeZoInfoEntity
import ru.telvoro.sybeza.presentation.model.esia.EsiaState
import ru.telvoro.pelbezo.domain.entity.ContactEntity
import ru.telvoro.pelbezo.domain.entity.ManagerStatus
import ru.telvoro.valvorio.presentation.model.templates.FilterState
import ru.telvoro.valvorio.presentation.model.templates.TemplatesModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavGraphBuilder

class MappingFunction(val kind: Int) : (Any?) -> Any? {

    /**
     * The source argument is dropped and only kind is kept, so kind alone decides the branch.
     */
    constructor(source: Any?, kind: Int) : this(kind)

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> { value as z3_2; w3_2.a; true }
        1 -> { value as SemanticsPropertyReceiver; Unit }
        2 -> { val f = value as f0_2; f.a = 1332; f.a(0, 0.0f).b = f4.d; f.a(666, 290.0f); Unit }
        // Mirrors kind 2 but passes 666 to the first f.a call. In the second call it passes the
        // field f.a, which by then holds 1332.
        3 -> { val f = value as f0_2; f.a = 1332; f.a(666, 0.0f).b = f4.d; f.a(f.a, 290.0f); Unit }
        4 -> { val s = value as SemanticsPropertyReceiver; s.set(v_2.l, true); Unit }
        5 -> { value as y1_2; n2_2(m5_2.a) }
        6 -> { value as TextLayoutResult; Unit }
        7 -> FilterState.fromTemplates(value as TemplatesModel)
        8 -> { value as k0_2; true }
        // Only the passed state varies; every other argument, 207 included, is the same on each
        // call.
        9 -> PointSelectionViewState.copyWithDefaults(value as PointSelectionViewState, false, false, false, null, null, null, false, false, 207)
        10 -> {
            value as CreationExtras
            // The extras are only type-checked; the view model comes from the singleton component,
            // which is given null.
            ValnoDexWidgetHolder.instance.valnoDexWidgetComponent.createViewModel(null)
        }
        11 -> {
            val x = value as OnlineChatPelbeZoInfoEntity
            // Any Throwable here is swallowed and the branch still yields Unit. That includes one
            // from valueOf when the status name has no ManagerStatus match.
            try {
                val mgr = x.manager; val parent = x.parentManager; val backup = x.backupManager
                PelbeZoHolder.INSTANCE.getPrivilegeComponent().contactRepository().saveContact(
                    ContactEntity(
                        ManagerStatus.valueOf(x.managerStatus.name), x.msgUnavail, false,
                        if (mgr != null) Bridge.toManagerEntity(mgr) else null,
                        if (parent != null) Bridge.toManagerEntity(parent) else null,
                        if (backup != null) Bridge.toManagerEntity(backup) else null
                    )
                )
            } catch (ignored: Throwable) {
                // Failures are ignored; the contact is simply not saved
            }
            Unit
        }
        12 -> {
            val x = value as CyraVexInfoV2Entity
            // A null alert stays null, and each of the four alert levels maps to the level of the
            // same name. Because this when is exhaustive, adding a new level breaks the build.
            Option.Some(CyraVexInfo.CyraVexInfoV2Entity(x.header, x.subHeader, x.isFavourite, x.alert?.let { CyraVexInfo.CyraVexInfoV2Entity.AlertEntity(it.text, when (it.level) { CyraVexInfoV2Entity.AlertEntity.AlertLevel.COMMON -> CyraVexInfo.CyraVexInfoV2Entity.AlertEntity.AlertLevel.COMMON; CyraVexInfoV2Entity.AlertEntity.AlertLevel.INFO -> CyraVexInfo.CyraVexInfoV2Entity.AlertEntity.AlertLevel.INFO; CyraVexInfoV2Entity.AlertEntity.AlertLevel.WARNING -> CyraVexInfo.CyraVexInfoV2Entity.AlertEntity.AlertLevel.WARNING; CyraVexInfoV2Entity.AlertEntity.AlertLevel.ERROR -> CyraVexInfo.CyraVexInfoV2Entity.AlertEntity.AlertLevel.ERROR }) }))
        }
        13 -> { val x = value as OneClickEndDates; OneClickPropositionsEndDates(x.propositionsExist, x.propositionsEndDates) }
        // At runtime only the List type is checked, not its elements.
        14 -> SalaryAccountEntity.AccountsData(value as List<Nothing>)
        15 -> SalaryAccountEntity.Error(value as Throwable)
        16 -> { value as Bundle; ZaldeMexScreen }
        17 -> value as AsyncImagePainter.State
        18 -> (value as EsiaState).isError
        19 -> (value as SuggestionModel).suggest
        // Kinds 20 to 23 each read one address field and turn null into an empty string, so none
        // of them returns null.
        20 -> (value as Dadata.Address).areaWithType ?: ""
        21 -> (value as Dadata.Address).unrestrictedValue ?: ""
        22 -> (value as Dadata.Address).streetWithType ?: ""
        23 -> (value as Dadata.Address).regionWithType ?: ""
        24 -> {
            val address = value as Dadata.Address
            val pair = address.cityWithType to address.settlementWithType
            var option: Option<String> = Option.None
            // Both parts are needed: city A with settlement B gives "A, B". A null in either
            // leaves None, so the suppliers are tried.
            if (pair.first != null && pair.second != null) {
                option = Option.Some("${pair.first}, ${pair.second}")
            }
            // Falls back to the suppliers in turn, then to an empty string
            option.orElse(AddressOptionSupplier(address, 0)).orElse(AddressOptionSupplier(address, 1)).getOrElse("") as String
        }
        // Kinds 25 to 28 ask the same cardless component for four different view models; the
        // extras are only type-checked.
        25 -> { value as CreationExtras; CardlessComponentHolder.instance.getCardlessComponent().mainViewModel() }
        26 -> { value as CreationExtras; CardlessComponentHolder.instance.getCardlessComponent().confirmViewModel() }
        27 -> { value as CreationExtras; CardlessComponentHolder.instance.getCardlessComponent().resultViewModel() }
        28 -> { value as CreationExtras; CardlessComponentHolder.instance.getCardlessComponent().settingsViewModel() }
        else -> {
            // Every kind outside 0 to 28, negatives included, ends here and needs a
            // NavGraphBuilder argument.
            u_2.F(value as NavGraphBuilder, ConfigModel::class, emptyMap(), emptyList(), SerializationDefaults.defaultPolicy)
            Unit
        }
    }
}
