/*
 * Wraps a bound API interface instance and an integer index into one suspend function value that
 * takes two arguments and forwards them to one of thirty endpoint methods. The constructor calls
 * the companion's three lookups with the same index to get the owner class, method name and JVM
 * signature, and passes them to the Kotlin function-reference base class, so the object describes
 * itself as a reference to that method. The arity of 3 given to the base class counts the
 * continuation parameter along with the two visible arguments. Calling the value runs invoke,
 * which casts the stored receiver to the matching API type, converts both arguments and returns
 * whatever the endpoint returns. The index is fixed at construction, so invoke and the lookups
 * must map each index to the same method.
 */
package app.network.bridge

import kotlin.jvm.internal.FunctionReferenceImpl

import okhttp3.MultipartBody

import ru.telvoro.authentication.data.network.dto.SetPasswordDto
import ru.telvoro.authentication.domain.entity.GuestRegistrationDetailsEntity
import ru.telvoro.ixtario.data.network.dto.survey.SurveyUserAnswersDto
import ru.telvoro.ixtario.data.network.dto.survey.UserAnswerDto
import ru.telvoro.businessmodel.telemetry.ParentSpanId
import ru.telvoro.carddelivery.common.data.network.api.rmcp.RmcpRestApi
import ru.telvoro.mirovan.data.network.api.LdpApi
import ru.telvoro.valratra.domain.entity.QualificationSignStatusRequestEntity
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.dissolve.DissolveIiaContractRequestDto
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.dissolve.DissolveTmContractRequestDto
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.zalrera.ProfilingSurveyResultsDto
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.refill.UpdateAmountRequestDto
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.withdrawal.partial.PartialWithdrawRequestDto
import ru.telvoro.valvorio.data.network.api.RestApi
import ru.telvoro.valvorio.data.network.dto.ResumeBelnoLorDto
import ru.telvoro.valnodexV2.data.network.dto.BelnoLorCreateDto
import ru.telvoro.valnodexV2.data.network.dto.BanksRequestDto
import ru.telvoro.valnodexV2.data.network.dto.PamRequestDto

/**
 * Bound suspend reference to one of several REST API methods, selected by [callIndex].
 * The reference metadata (owner, name, signature) is picked from the same index.
 */
class ApiFunctionReference(
    receiver: Any,
    @JvmField val callIndex: Int,
) : FunctionReferenceImpl(3, receiver, ownerOf(callIndex), nameOf(callIndex), signatureOf(callIndex), 0),
    suspend (Any?, Any?) -> Any? {

    /**
     * Runs the endpoint chosen by callIndex with the two arguments. The suppression covers the
     * List<UserAnswerDto> cast for index 2. A receiver or argument of the wrong type throws
     * ClassCastException before the endpoint is called. A null argument fails the same way,
     * because every cast is to a non-null type.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(arg0: Any?, arg1: Any?): Any? {
        // Index 0 has its own branch here, and any unmatched index, including 29, falls to
        // getDeliveryPoints in the else branch. The companion lookups do the reverse: they list 29
        // explicitly and treat 0 as their default.
        return when (callIndex) {
            // Numbers are cast to Number rather than Int, so a boxed Long, Short or Double is also
            // accepted. toInt keeps only the low 32 bits of a Long, so 4294967297L arrives as 1,
            // and it truncates a Double, so 2.9 arrives as 2.
            0 -> (receiver as RestApi).getUniformTemplates((arg0 as Number).toInt(), (arg1 as Number).toInt())
            // The receiver here is the valvorio RestApi imported at the top, the same type index 0
            // uses. Later branches name their RestApi types in full because every package calls
            // its interface RestApi.
            1 -> (receiver as RestApi).resumeBelnoLor(arg0 as String, arg1 as ResumeBelnoLorDto)
            // Element types are erased at run time, so this cast only checks that arg1 is a List.
            // A list holding other element types gets through here and fails later, where an
            // element is read as UserAnswerDto.
            2 -> (receiver as ru.telvoro.ixtario.data.network.api.RestApi).sendAnswers((arg0 as Number).toInt(), arg1 as List<UserAnswerDto>)
            3 -> (receiver as ru.telvoro.ixtario.data.network.api.RestApi).sendAnswersV2((arg0 as Number).toInt(), arg1 as SurveyUserAnswersDto)
            4 -> (receiver as ru.telvoro.valratra.data.network.api.RestApi).sendSignFiles(arg0 as String, arg1 as QualificationSignStatusRequestEntity)
            5 -> (receiver as ru.telvoro.valnodexV2.data.network.api.RestApi).createBelnoLor(arg0 as String, arg1 as BelnoLorCreateDto)
            6 -> (receiver as ru.telvoro.valnodexV2.data.network.api.RestApi).getBelnoLorOperationDetails(arg0 as String, arg1 as String)
            // The telemetry ParentSpanId comes second for indexes 7 and 8, so callers must pass
            // the request DTO as arg0 and the span id as arg1.
            7 -> (receiver as ru.telvoro.valnodexV2.data.network.api.RestApi).getBanks(arg0 as BanksRequestDto, arg1 as ParentSpanId)
            8 -> (receiver as ru.telvoro.valnodexV2.data.network.api.RestApi).getPamV3(arg0 as PamRequestDto, arg1 as ParentSpanId)
            9 -> (receiver as ru.telvoro.valnodexV2.data.network.api.RestApi).getTemplateDetails(arg0 as String, arg1 as String)
            10 -> (receiver as ru.telvoro.advent.data.network.api.RestApi).dayShown((arg0 as Number).toInt(), (arg1 as Number).toInt())
            11 -> (receiver as ru.telvoro.authentication.data.network.api.RestApi).registerUser(arg0 as String, arg1 as GuestRegistrationDetailsEntity)
            12 -> (receiver as ru.telvoro.authentication.data.network.api.RestApi).requestOtp(arg0 as String, arg1 as String)
            13 -> (receiver as ru.telvoro.authentication.data.network.api.RestApi).setUserPassword(arg0 as String, arg1 as SetPasswordDto)
            14 -> (receiver as ru.telvoro.authsettings.data.network.api.RestApi).getAuthorizedDevicesV2(arg0 as String, arg1 as String)
            // Only this branch widens the first argument to Long, which matches the J in its
            // signature below. The second argument stays an Int.
            15 -> (receiver as ru.telvoro.cymeza.data.network.api.RestApi).valnoTraValidate((arg0 as Number).toLong(), (arg1 as Number).toInt())
            // The second argument must already be a built okhttp MultipartBody.Part, and it is
            // passed through unchanged.
            16 -> (receiver as ru.telvoro.telbetec.data.network.api.RestApi).uploadFile(arg0 as String, arg1 as MultipartBody.Part)
            // This LdpApi is the mirovan one imported above. Indexes 23 to 25 use a different
            // LdpApi from the elvaria package, which is written out in full.
            17 -> (receiver as LdpApi).setPersonalLoanRequestsHidden(arg0 as String, arg1 as String)
            18 -> (receiver as ru.telvoro.rcapitalstrategyoperations.data.network.api.RestApi).getIiaDissolveInfo(arg0 as String, arg1 as DissolveIiaContractRequestDto)
            19 -> (receiver as ru.telvoro.rcapitalstrategyoperations.data.network.api.RestApi).getTmDissolveInfo(arg0 as String, arg1 as DissolveTmContractRequestDto)
            20 -> (receiver as ru.telvoro.rcapitalstrategyoperations.data.network.api.RestApi).getTmPartialWithdrawOperationId(arg0 as String, arg1 as PartialWithdrawRequestDto)
            21 -> (receiver as ru.telvoro.rcapitalstrategyoperations.data.network.api.RestApi).sendZalreRaSurveyResults(arg0 as String, arg1 as ProfilingSurveyResultsDto)
            22 -> (receiver as ru.telvoro.rcapitalstrategyoperations.data.network.api.RestApi).updateContractRefillAmount(arg0 as String, arg1 as UpdateAmountRequestDto)
            23 -> (receiver as ru.telvoro.elvaria.data.network.api.LdpApi).faqV2(arg0 as String, arg1 as String)
            24 -> (receiver as ru.telvoro.elvaria.data.network.api.LdpApi).getProgramsV2(arg0 as String, arg1 as String)
            25 -> (receiver as ru.telvoro.elvaria.data.network.api.LdpApi).nothingFitsV2(arg0 as String, arg1 as String)
            26 -> (receiver as ru.telvoro.solmelin.data.network.api.RestApi).getSwiftCommissionHint(arg0 as String, arg1 as String)
            // The argument order is Int first, then String. Passing them the other way round fails
            // at the first cast.
            27 -> (receiver as ru.telvoro.specialoffers.data.network.api.RestApi).getSpecialOffers((arg0 as Number).toInt(), arg1 as String)
            // Each branch calls the endpoint directly and returns its result as Any?. The caller
            // must cast the result back to the endpoint's real return type.
            28 -> (receiver as ru.telvoro.a2d.data.network.api.RestApi).getLimit(arg0 as String, arg1 as String)
            else -> (receiver as RmcpRestApi).getDeliveryPoints((arg0 as Number).toDouble(), (arg1 as Number).toDouble())
        }
    }

    /**
     * These functions are called while the base-class constructor arguments are built, before the
     * instance exists. They therefore use only the index they are given and no instance state.
     */
    private companion object {

        /**
         * Returns the interface class that declares the indexed method, for example 7 → the
         * valnodexV2 RestApi. Indexes that share an interface are grouped into one branch, in the
         * same order as invoke.
         */
        fun ownerOf(callIndex: Int): Class<*> = when (callIndex) {
            // The valvorio RestApi appears both here and in the else branch, so index 1, index 0
            // and any unlisted index all report it as owner.
            1 -> RestApi::class.java
            2, 3 -> ru.telvoro.ixtario.data.network.api.RestApi::class.java
            4 -> ru.telvoro.valratra.data.network.api.RestApi::class.java
            5, 6, 7, 8, 9 -> ru.telvoro.valnodexV2.data.network.api.RestApi::class.java
            10 -> ru.telvoro.advent.data.network.api.RestApi::class.java
            11, 12, 13 -> ru.telvoro.authentication.data.network.api.RestApi::class.java
            14 -> ru.telvoro.authsettings.data.network.api.RestApi::class.java
            15 -> ru.telvoro.cymeza.data.network.api.RestApi::class.java
            16 -> ru.telvoro.telbetec.data.network.api.RestApi::class.java
            17 -> LdpApi::class.java
            // Five endpoints, 18 to 22, share this interface. Each takes a String followed by its
            // own request DTO.
            18, 19, 20, 21, 22 -> ru.telvoro.rcapitalstrategyoperations.data.network.api.RestApi::class.java
            23, 24, 25 -> ru.telvoro.elvaria.data.network.api.LdpApi::class.java
            26 -> ru.telvoro.solmelin.data.network.api.RestApi::class.java
            27 -> ru.telvoro.specialoffers.data.network.api.RestApi::class.java
            28 -> ru.telvoro.a2d.data.network.api.RestApi::class.java
            29 -> RmcpRestApi::class.java
            else -> RestApi::class.java
        }

        /**
         * Gives the bare method name. It must equal the name at the start of signatureOf's result
         * for the same index, for example 24 → getProgramsV2 in both.
         */
        fun nameOf(callIndex: Int): String = when (callIndex) {
            1 -> "resumeBelnoLor"
            2 -> "sendAnswers"
            3 -> "sendAnswersV2"
            4 -> "sendSignFiles"
            5 -> "createBelnoLor"
            6 -> "getBelnoLorOperationDetails"
            7 -> "getBanks"
            8 -> "getPamV3"
            9 -> "getTemplateDetails"
            10 -> "dayShown"
            11 -> "registerUser"
            12 -> "requestOtp"
            13 -> "setUserPassword"
            14 -> "getAuthorizedDevicesV2"
            15 -> "valnoTraValidate"
            16 -> "uploadFile"
            17 -> "setPersonalLoanRequestsHidden"
            18 -> "getIiaDissolveInfo"
            19 -> "getTmDissolveInfo"
            20 -> "getTmPartialWithdrawOperationId"
            21 -> "sendZalreRaSurveyResults"
            22 -> "updateContractRefillAmount"
            23 -> "faqV2"
            24 -> "getProgramsV2"
            25 -> "nothingFitsV2"
            26 -> "getSwiftCommissionHint"
            27 -> "getSpecialOffers"
            28 -> "getLimit"
            // Index 29 is listed here, but in invoke it is reached only through the else branch.
            29 -> "getDeliveryPoints"
            else -> "getUniformTemplates"
        }

        /**
         * Returns the JVM method descriptor: the parameter types in parentheses with Continuation
         * last, then Object as the return type. This is how a suspend method looks on the JVM. I,
         * J and D denote int, long and double, and L…; wraps a class name written with slashes.
         */
        fun signatureOf(callIndex: Int): String = when (callIndex) {
            1 -> "resumeBelnoLor(Ljava/lang/String;Lru/telvoro/valvorio/data/network/dto/ResumeBelnoLorDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            // java/util/List carries no element type, which matches the erased List cast in
            // invoke.
            2 -> "sendAnswers(ILjava/util/List;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            3 -> "sendAnswersV2(ILru/telvoro/ixtario/data/network/dto/survey/SurveyUserAnswersDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            4 -> "sendSignFiles(Ljava/lang/String;Lru/telvoro/valratra/domain/entity/QualificationSignStatusRequestEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            5 -> "createBelnoLor(Ljava/lang/String;Lru/telvoro/valnodexV2/data/network/dto/BelnoLorCreateDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            6 -> "getBelnoLorOperationDetails(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            7 -> "getBanks(Lru/telvoro/valnodexV2/data/network/dto/BanksRequestDto;Lru/telvoro/businessmodel/telemetry/ParentSpanId;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            8 -> "getPamV3(Lru/telvoro/valnodexV2/data/network/dto/PamRequestDto;Lru/telvoro/businessmodel/telemetry/ParentSpanId;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            9 -> "getTemplateDetails(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            10 -> "dayShown(IILkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            11 -> "registerUser(Ljava/lang/String;Lru/telvoro/authentication/domain/entity/GuestRegistrationDetailsEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            12 -> "requestOtp(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            13 -> "setUserPassword(Ljava/lang/String;Lru/telvoro/authentication/data/network/dto/SetPasswordDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            14 -> "getAuthorizedDevicesV2(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            // JI means a long followed by an int, which matches the toLong and toInt conversions
            // for index 15 in invoke.
            15 -> "valnoTraValidate(JILkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            // The dollar sign is escaped so Kotlin does not read it as a string template.
            // MultipartBody$Part is the JVM name of the nested Part class.
            16 -> "uploadFile(Ljava/lang/String;Lokhttp3/MultipartBody\$Part;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            17 -> "setPersonalLoanRequestsHidden(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            18 -> "getIiaDissolveInfo(Ljava/lang/String;Lru/telvoro/rcapitalstrategyoperations/data/network/dto/dissolve/DissolveIiaContractRequestDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            19 -> "getTmDissolveInfo(Ljava/lang/String;Lru/telvoro/rcapitalstrategyoperations/data/network/dto/dissolve/DissolveTmContractRequestDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            20 -> "getTmPartialWithdrawOperationId(Ljava/lang/String;Lru/telvoro/rcapitalstrategyoperations/data/network/dto/withdrawal/partial/PartialWithdrawRequestDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            21 -> "sendZalreRaSurveyResults(Ljava/lang/String;Lru/telvoro/rcapitalstrategyoperations/data/network/dto/zalrera/ProfilingSurveyResultsDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            22 -> "updateContractRefillAmount(Ljava/lang/String;Lru/telvoro/rcapitalstrategyoperations/data/network/dto/refill/UpdateAmountRequestDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            23 -> "faqV2(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            24 -> "getProgramsV2(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            25 -> "nothingFitsV2(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            26 -> "getSwiftCommissionHint(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            27 -> "getSpecialOffers(ILjava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            28 -> "getLimit(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            29 -> "getDeliveryPoints(DDLkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            else -> "getUniformTemplates(IILkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        }
    }

}
