/*
 * Dispatches an integer selector to one method on one of several API interfaces, casting untyped
 * arguments to that method's parameter types. A caller builds an ApiCallRef from an API instance
 * and a selector, then calls it like a function with three arguments and gets the result back as
 * Any?. The selector must match the runtime type of the target, or the cast on target throws
 * before any method runs.
 */
package app.api.bridge

import cards.FavouriteCalviRiaRequestEntity
import ru.telvoro.syridor.data.network.api.LdpApi
import ru.telvoro.syridor.domain.entity.CancelReasonRequestEntity
import ru.telvoro.valnovia.data.network.api.RestApi as BiometricsRestApi
import ru.telvoro.filedownloaderV2.data.network.RestApi as FileDownloaderRestApi
import ru.telvoro.pririnix.data.network.dto.GoalUpdateSettingsDto
import ru.telvoro.pririnix.domain.entity.UpdatedProductsEntity
import ru.telvoro.valvorio.data.network.api.C2CRestApi
import ru.telvoro.valvorio.data.network.dto.AddC2CTemplateRequestDto
import ru.telvoro.valvorio.data.network.dto.ChangeTemplateRequestDto
import ru.telvoro.valvorio.data.network.dto.CreateLegacyTemplateRequestDto
import ru.telvoro.valvorio.data.network.dto.CreateTemplateRequestDto
import ru.telvoro.valvorio.data.network.dto.TemplateDeleteDto
import ru.telvoro.dorlevan.data.network.dto.PostExcludeFromStatisticDto
import ru.telvoro.bralelor.data.network.dto.OtpConfirmationCode
import ru.telvoro.belrino.data.network.dto.auth.PostCodeRequestDto

// Bound reference to one of several two-argument API methods; `selector`
// picks the method, `target` is the API instance it is called on.
// Selector 13 is the only non-suspending call and takes three ints.
class ApiCallRef(private val target: Any, val selector: Int) {
    /**
     * Only selector 13 reads c; every other branch ignores it, so callers may pass null there. Any
     * selector outside 0..28 falls through to deleteTemplateV2, so 29 and every unknown value,
     * negative ones included, reach the same call.
     */
    suspend operator fun invoke(a: Any?, b: Any?, c: Any?): Any? = when (selector) {
        // Numeric ids are accepted as any Number and converted with toLong, so an Int 42 becomes
        // 42L; a null or non-Number a throws before the call.
        0 -> (target as ru.telvoro.dorlevan.data.network.api.RestApi).patchExcludeFromStatistic((a as Number).toLong(), b as PostExcludeFromStatisticDto)
        1 -> (target as ru.telvoro.belrino.data.network.api.RestApi).getCylaFenAuthCode(a as PostCodeRequestDto, b as String)
        2 -> (target as BiometricsRestApi).getPelveRenDocs(a as String, b as String)
        // Selectors 3 through 6 cast to the same RestApi type, so one instance can back four refs
        // that differ only in selector.
        3 -> (target as ru.telvoro.pririnix.data.network.api.RestApi).deleteSettings(a as String, b as String)
        4 -> (target as ru.telvoro.pririnix.data.network.api.RestApi).getGoal(a as String, b as String)
        5 -> (target as ru.telvoro.pririnix.data.network.api.RestApi).saveGoal((a as Number).toLong(), b as GoalUpdateSettingsDto)
        6 -> (target as ru.telvoro.pririnix.data.network.api.RestApi).setProductsForGoal((a as Number).toLong(), b as UpdatedProductsEntity)
        7 -> (target as ru.telvoro.allevo.data.network.api.RestApi).getAlleVo(a as String, b as String)
        8 -> (target as ru.telvoro.calvaro.data.network.api.RestApi).getFundDetails(a as String, b as String)
        9 -> (target as ru.telvoro.calvaro.data.network.api.RestApi).getEldaDex(a as String, b as String)
        10 -> (target as LdpApi).getDocument(a as String, b as String)
        11 -> (target as LdpApi).getDocumentV2(a as String, b as String)
        12 -> (target as LdpApi).sendSelectedReason(a as String, b as CancelReasonRequestEntity)
        // Each of the three values goes through toInt, so a Long or Double is narrowed; a Double
        // 2.7 becomes 2.
        13 -> (target as ru.telvoro.tellarex.data.network.api.RestApi).recalculateLoan((a as Number).toInt(), (b as Number).toInt(), (c as Number).toInt())
        // The cast checks only that b is a Map; key and value types are erased at runtime and are
        // not verified here.
        14 -> (target as FileDownloaderRestApi).getUrl(a as String, b as Map<String, String>)
        // Here the number is the first argument and becomes an Int, while selectors 0, 5 and 6
        // convert theirs to Long.
        15 -> (target as ru.telvoro.accruals.data.network.api.RestApi).getInvoices((a as Number).toInt(), b as String)
        16 -> (target as ru.telvoro.promotions.data.network.api.RestApi).getActionPrize(a as String, b as String)
        17 -> (target as ru.telvoro.bralelor.data.network.api.RestApi).validateSmsDefaultBankOff(a as String, b as OtpConfirmationCode)
        18 -> (target as ru.telvoro.bralelor.data.network.api.RestApi).validateSmsDefaultBankOn(a as String, b as OtpConfirmationCode)
        19 -> (target as ru.telvoro.lantato.data.network.api.RestApi).searchQuery(a as String, b as String)
        20 -> (target as ru.telvoro.paymentproviders.data.network.api.RestApi).getPaymentOnlineProviderByCategoryV2(a as String, b as Map<String, String>)
        // b is cast to a nullable Long, so null passes through; a boxed Int would fail this cast,
        // unlike the Number conversions in other branches.
        21 -> (target as ru.telvoro.loandetails.data.network.api.LdpApi).getFullEarlyRepaymentPreCalculation(a as String, b as Long?)
        22 -> (target as ru.telvoro.calviria.data.network.api.RestApi).changeFavouriteCalviRia(a as String, b as FavouriteCalviRiaRequestEntity)
        23 -> (target as C2CRestApi).createC2CTemplateV3(a as String, b as AddC2CTemplateRequestDto)
        24 -> (target as C2CRestApi).deleteC2CTemplateV3(a as String, b as TemplateDeleteDto)
        25 -> (target as ru.telvoro.valvorio.data.network.api.RestApi).changeTemplate(a as String, b as ChangeTemplateRequestDto)
        26 -> (target as ru.telvoro.valvorio.data.network.api.RestApi).checkResumeBelnoLor(a as String, b as String)
        27 -> (target as ru.telvoro.valvorio.data.network.api.RestApi).createLegacyTemplate(a as String, b as CreateLegacyTemplateRequestDto)
        28 -> (target as ru.telvoro.valvorio.data.network.api.RestApi).createTemplate(a as String, b as CreateTemplateRequestDto)
        else -> (target as ru.telvoro.valvorio.data.network.api.RestApi).deleteTemplateV2(a as String, b as TemplateDeleteDto)
    }
}
