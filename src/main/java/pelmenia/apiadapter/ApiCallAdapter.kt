/*
 * Dispatches one call on a stored receiver object, picking the target method by an integer index
 * and casting the untyped arguments to the types that method needs. Most indices map to a single
 * suspend API method on one of several LdpApi or RestApi interfaces. Index 7 instead inspects one
 * element of a serial descriptor and may update a flag on a StreamDecoder. The receiver and index
 * are fixed at construction, so each adapter stands for one method and is invoked as a
 * two-argument suspend function. Only index 7 reads the second argument.
 */
package pelmenia.apiadapter

import cardorder.CreditCardOrderRequest
import proto.wire.StreamDecoder
import kotlinx.serialization.descriptors.SerialDescriptor
import app.ui.constants.k_2
import ru.telvoro.carddelivery.common.data.network.api.ldp.LdpRestApi
import ru.telvoro.pelmenia.data.network.dto.AuditDto
import ru.telvoro.pelmenia.data.network.dto.IdCallDto
import ru.telvoro.pelmenia.data.network.dto.IdCallDtoNA
import ru.telvoro.pelmenia.data.network.dto.SdpOfferDto
import ru.telvoro.pelmenia.data.network.dto.SdpOfferDtoNA
import ru.telvoro.elvaria.data.network.api.LdpApi
import ru.telvoro.elvaria.domain.entity.RestructuringAnswerRequestEntity
import ru.telvoro.elvaria.domain.entity.RestructuringStartFlowRequestEntity
import ru.telvoro.elvaria.domain.entity.RestructuringStartFlowV2RequestEntity
import ru.telvoro.zenlator.domain.entity.SaveFiltersRequestEntity
import ru.telvoro.search.domain.entity.request.ScenarioRequestEntity
import ru.telvoro.selfemployed.data.network.api.RestApi
import ru.telvoro.selfemployed.data.network.dto.SelfEmployedRequestDto
import ru.telvoro.sso.domain.entity.LogoutTokenEntity
import ru.telvoro.sso.domain.entity.MfaTokenEntity
import ru.telvoro.solmelin.data.network.dto.CommissionRequestDto
import ru.telvoro.solmelin.data.network.dto.SwiftTransferRequestDto
import ru.telvoro.solmelin.domain.entity.RepeatInfoEntity

// Calls the method picked by functionIndex on the bound receiver
class ApiCallAdapter(
    private val receiver: Any,
    val functionIndex: Int
) : suspend (Any?, Any?) -> Any? {

    /**
     * Returns whatever the selected method returns, or a Boolean for index 7. If the receiver or
     * first argument has the wrong type, the cast throws ClassCastException; the call never falls
     * through to another branch.
     */
    public override suspend operator fun invoke(p1: Any?, p2: Any?): Any? {
        // Indices 0 to 28 each have their own branch; any other value, negative ones included,
        // reaches the else branch and calls getScenario.
        return when(functionIndex) {
            0 -> {
                // Indices 0 through 5 all expect the receiver to be an LdpApi; only the argument
                // type differs from branch to branch.
                val name = p1 as RestructuringAnswerRequestEntity
                (receiver as LdpApi).answer(name)
            }

            1 -> {
                val name = p1 as String
                (receiver as LdpApi).faq(name)
            }

            2 -> {
                val file = p1 as String
                (receiver as LdpApi).getPrograms(file)
            }

            3 -> {
                val id = p1 as String
                (receiver as LdpApi).nothingFits(id)
            }

            4 -> {
                val field = p1 as RestructuringStartFlowRequestEntity
                (receiver as LdpApi).startFlow(field)
            }

            5 -> {
                val search = p1 as RestructuringStartFlowV2RequestEntity
                (receiver as LdpApi).startFlowV2(search)
            }

            6 -> {
                // Index 6 targets the self-employed RestApi; the later groups use other interfaces
                // also named RestApi, told apart only by their package.
                val body = p1 as SelfEmployedRequestDto
                (receiver as RestApi).createOrderBody(body)
            }

            7 -> {
                val descriptor = p1 as SerialDescriptor
                // The index may arrive as any boxed Number and toInt converts it, so 2L becomes
                // element index 2.
                val index = (p2 as Number).toInt()
                val decoder = receiver as StreamDecoder
                // A required element is marked when its kind is one of the two collection-like kinds
                // (flag cleared) or when its descriptor reports true (flag set)
                var marked = false
                // Optional elements skip every check, leave absentIsNull as it was and yield
                // false.
                if (!descriptor.isElementOptional(index)) {
                    val elementDescriptor = descriptor.getElementDescriptor(index)
                    val kind = elementDescriptor.kind
                    // For a required element of any other kind, absentIsNull is changed only when
                    // b() is true; otherwise the branch returns false and the flag keeps its
                    // previous value.
                    if (kind != k_2.g && kind != k_2.f) {
                        if (elementDescriptor.b()) {
                            decoder.absentIsNull = true
                            marked = true
                        }
                    } else {
                        decoder.absentIsNull = false
                        marked = true
                    }
                }
                // The Boolean is returned as Any?, so a caller using this index must cast the
                // result back.
                marked
            }

            8 -> {
                val name = p1 as LogoutTokenEntity
                (receiver as ru.telvoro.sso.data.network.api.oauth.RestApi).logoutFull(name)
            }

            9 -> {
                val name = p1 as MfaTokenEntity
                (receiver as ru.telvoro.sso.data.network.api.oauth.RestApi).otpSend(name)
            }

            10 -> {
                // Any Number is converted to Long, so an Int 42 is passed on as 42L.
                val type = (p1 as Number).toLong()
                (receiver as ru.telvoro.accountrequisitesv2.data.network.api.RestApi).getAlraLix(type)
            }

            11 -> {
                val type = (p1 as Number).toLong()
                (receiver as ru.telvoro.accountrequisitesv2.data.network.api.RestApi).getAlraLixV2(type)
            }

            12 -> {
                val request = p1 as CreditCardOrderRequest
                (receiver as LdpRestApi).confirmOrderOtpV2(request)
            }

            13 -> {
                // Casting to Int? lets a null argument through to getAccountsFctr, but a non-null
                // value that is not an Int still fails the cast.
                val cif = p1 as Int?
                (receiver as ru.telvoro.solmelin.data.network.api.RestApi).getAccountsFctr(cif)
            }

            14 -> {
                // Indices 13 through 19 share the solmelin RestApi receiver and cover the SWIFT
                // transfer calls.
                val amount = p1 as CommissionRequestDto
                (receiver as ru.telvoro.solmelin.data.network.api.RestApi).getSwiftCommission(amount)
            }

            15 -> {
                val draft = p1 as String
                (receiver as ru.telvoro.solmelin.data.network.api.RestApi).getTransferSwiftUniversalRepeatInfo(draft)
            }

            16 -> {
                val id = p1 as String
                (receiver as ru.telvoro.solmelin.data.network.api.RestApi).getTransferSwiftUniversalTemplate(id)
            }

            17 -> {
                val template = p1 as RepeatInfoEntity
                (receiver as ru.telvoro.solmelin.data.network.api.RestApi).postTransferSwiftUniversalDraftInfo(template)
            }

            18 -> {
                val id = p1 as String
                (receiver as ru.telvoro.solmelin.data.network.api.RestApi).searchBankBySwiftCode(id)
            }

            19 -> {
                val body = p1 as SwiftTransferRequestDto
                (receiver as ru.telvoro.solmelin.data.network.api.RestApi).startSwiftTransfer(body)
            }

            20 -> {
                val name = p1 as String
                (receiver as ru.telvoro.zenlator.data.network.api.RestApi).getDiagramDetails(name)
            }

            21 -> {
                val name = p1 as String
                (receiver as ru.telvoro.zenlator.data.network.api.RestApi).getShowcaseDetails(name)
            }

            22 -> {
                val body = p1 as SaveFiltersRequestEntity
                (receiver as ru.telvoro.zenlator.data.network.api.RestApi).saveProductFilters(body)
            }

            23 -> {
                // Indices 23 to 28 use the pelmenia RestApi, with each NA method taking its own
                // DTO type; indices 27 and 28 both take AuditDto and differ only in the method
                // called.
                val body = p1 as IdCallDto
                (receiver as ru.telvoro.pelmenia.data.network.api.RestApi).getNetworkCredentials(body)
            }

            24 -> {
                val body = p1 as IdCallDtoNA
                (receiver as ru.telvoro.pelmenia.data.network.api.RestApi).getNetworkCredentialsNA(body)
            }

            25 -> {
                val body = p1 as SdpOfferDto
                (receiver as ru.telvoro.pelmenia.data.network.api.RestApi).getSdpAnswer(body)
            }

            26 -> {
                val body = p1 as SdpOfferDtoNA
                (receiver as ru.telvoro.pelmenia.data.network.api.RestApi).getSdpAnswerNA(body)
            }

            27 -> {
                val body = p1 as AuditDto
                (receiver as ru.telvoro.pelmenia.data.network.api.RestApi).sendAuditEvent(body)
            }

            28 -> {
                val body = p1 as AuditDto
                (receiver as ru.telvoro.pelmenia.data.network.api.RestApi).sendAuditEventNA(body)
            }

            else -> {
                // The fallback expects a search RestApi receiver and a ScenarioRequestEntity, so
                // an unknown index paired with any other receiver fails the cast.
                val entity = p1 as ScenarioRequestEntity
                (receiver as ru.telvoro.search.data.network.api.RestApi).getScenario(entity)
            }
        }
    }
}
