/*
 * Implements a two-argument bound function reference whose integer no picks one of thirty
 * behaviours. Twenty-nine of them forward one argument to a suspending method on one of several
 * REST API interfaces, and one (no = 2) computes per-lane item indices on a LaneGridState. The
 * companion's target supplies the owner class, method name and JVM signature handed to
 * FunctionReferenceImpl, so the reference describes the method it calls. For suspending branches,
 * invoke casts the stored receiver to the interface that branch needs and treats its second
 * argument as the caller's Continuation, passing it through callSuspending. Both no and the
 * receiver are set at construction and never change.
 */
package calviria.mock

import checks.ArgumentChecks
import grid.LaneGridState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.min
import ru.telvoro.calviria.data.network.api.RestApi
import ru.telvoro.melriren.domain.entity.EmailEntity
import ru.telvoro.sylefen.data.network.api.ldp.LdpApi
import ru.telvoro.sylefen.domain.entity.RatingRequestEntity
import ru.telvoro.fenrovik.data.network.dto.OpenAccountRequestDto
import ru.telvoro.fenrovik.data.network.dto.OpenAccountRequestDtoV2
import ru.telvoro.valratra.domain.entity.QualificationAORequestEntity
import ru.telvoro.valratra.domain.entity.QualificationSignRequestEntity
import ru.telvoro.valvorio.data.network.api.C2CRestApi
import ru.telvoro.valvorio.data.network.dto.CreateRubleTransferTemplateRequestDto
import ru.telvoro.valvorio.data.network.dto.ReorderTemplatesRequestDto
import ru.telvoro.valvorio.domain.entity.TortaniaTransactionsType
import ru.telvoro.oblatia.data.network.api.RestApi as OblaTiaRestApi
import ru.telvoro.ixtario.data.network.api.RestApi as IxtaRioRestApi
import ru.telvoro.depositdetails.data.network.api.RestApi as DepositDetailsRestApi
import ru.telvoro.melriren.data.network.api.RestApi as EmailRestApi
import ru.telvoro.fenrovik.data.network.api.RestApi as OpenAccountRestApi
import ru.telvoro.valratra.data.network.api.RestApi as QualificationRestApi
import ru.telvoro.remoteconfigs.data.network.RestApi as Api
import ru.telvoro.valvorio.data.network.api.RestApi as TemplateRestApi

/**
 * Implements Function2, so callers always pass exactly two arguments. Whether the second one is
 * data or a Continuation depends on no.
 */
class ApiCallReference : FunctionReferenceImpl, Function2<Any?, Any?, Any?> {

    // Selects which bound method this reference invokes.
    val no: Int

    /**
     * Full constructor: the caller supplies arity, owner, name, signature and flags directly. no
     * is always set to 2, so a reference built this way always runs the nearestIndices branch of
     * invoke.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        no = 2
    }

    /**
     * Short constructor: arity is fixed at 2 and flags at 0, and owner, name and signature come
     * from target(no), which is evaluated once for each of the three values. For example, no = 22
     * gives IxtaRioRestApi, getSurveyQuestions and a descriptor that takes an int.
     */
    constructor(
        receiver: Any?,
        no: Int,
    ) : super(2, receiver, target(no).first, target(no).second, target(no).third, 0) {
        this.no = no
    }

    /**
     * In every suspending branch, p1 is the single API argument and p2 is the Continuation; only
     * branch 2 reads both as numbers. A receiver or p1 of the wrong type throws
     * ClassCastException, and any no outside 0..28 falls through to runQualificationAO.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (no) {
        0 -> callSuspending(p2) { (receiver as RestApi).blockCalviRia(p1 as String) }
        1 -> callSuspending(p2) { (receiver as RestApi).getCalviRiaRequisites(p1 as String) }
        // Here p1 is the start item index and p2 the lane count. The result is an IntArray
        // returned directly, never a suspension marker.
        2 -> nearestIndices((p1 as Number).toInt(), (p2 as Number).toInt())
        3 -> callSuspending(p2) { (receiver as C2CRestApi).deleteC2CTemplateV2(p1 as String) }
        4 -> callSuspending(p2) { (receiver as C2CRestApi).getTemplateData(p1 as String) }
        5 -> callSuspending(p2) {
            (receiver as TemplateRestApi).createRubleTransferTemplate(p1 as CreateRubleTransferTemplateRequestDto)
        }
        6 -> callSuspending(p2) { (receiver as TemplateRestApi).deleteA3Template(p1 as String) }
        7 -> callSuspending(p2) { (receiver as TemplateRestApi).deleteBelnoLor(p1 as String) }
        8 -> callSuspending(p2) { (receiver as TemplateRestApi).deleteRubleTransferTemplate(p1 as String) }
        9 -> callSuspending(p2) { (receiver as TemplateRestApi).deleteTemplate(p1 as String) }
        10 -> callSuspending(p2) { (receiver as TemplateRestApi).getOperationData(p1 as String) }
        11 -> callSuspending(p2) {
            (receiver as TemplateRestApi).getTortaniaTransactions(p1 as TortaniaTransactionsType)
        }
        12 -> callSuspending(p2) { (receiver as TemplateRestApi).reorderTemplates(p1 as ReorderTemplatesRequestDto) }
        13 -> callSuspending(p2) { (receiver as OpenAccountRestApi).getFenroVikConditions(p1 as String) }
        14 -> callSuspending(p2) { (receiver as OpenAccountRestApi).startActiveOperationV2(p1 as OpenAccountRequestDto) }
        15 -> callSuspending(p2) {
            (receiver as OpenAccountRestApi).startActiveOperationV3(p1 as OpenAccountRequestDtoV2)
        }
        16 -> callSuspending(p2) { (receiver as EmailRestApi).addClientEmail(p1 as EmailEntity) }
        17 -> callSuspending(p2) { (receiver as Api).getAllowedDomains(p1 as String) }
        18 -> callSuspending(p2) { (receiver as LdpApi).syleFenOperationInitV2(p1 as RatingRequestEntity) }
        19 -> callSuspending(p2) { (receiver as OblaTiaRestApi).getMessages(p1 as String) }
        20 -> callSuspending(p2) { (receiver as OblaTiaRestApi).getNotes(p1 as String) }
        21 -> callSuspending(p2) { (receiver as IxtaRioRestApi).getSurveyList(p1 as String) }
        // Narrowing Number to Int matches the int parameter (I) in target's descriptor for no 22
        // and 23.
        22 -> callSuspending(p2) { (receiver as IxtaRioRestApi).getSurveyQuestions((p1 as Number).toInt()) }
        23 -> callSuspending(p2) { (receiver as IxtaRioRestApi).getSurveyQuestionsV2((p1 as Number).toInt()) }
        // toLong matches the long parameter (J) in target's descriptor for no 24.
        24 -> callSuspending(p2) { (receiver as DepositDetailsRestApi).getDepositDetails((p1 as Number).toLong()) }
        25 -> callSuspending(p2) { (receiver as QualificationRestApi).checkFilesStatus(p1 as String) }
        26 -> callSuspending(p2) { (receiver as QualificationRestApi).checkSignFilesStatus(p1 as String) }
        27 -> callSuspending(p2) { (receiver as QualificationRestApi).getQualificationFinalStep(p1 as String) }
        28 -> callSuspending(p2) { (receiver as QualificationRestApi).getSignInfo(p1 as QualificationSignRequestEntity) }
        else -> callSuspending(p2) {
            (receiver as QualificationRestApi).runQualificationAO(p1 as QualificationAORequestEntity)
        }
    }

    // Runs a suspending call with the continuation passed in as the second argument.
    @Suppress("UNCHECKED_CAST")
    private fun callSuspending(continuation: Any?, call: suspend () -> Any?): Any? =
        call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    // For an item, finds the nearest item index in every lane around it.
    private fun nearestIndices(startIndex: Int, laneCount: Int): IntArray {
        // itemIndex is reused as the forward-scan cursor after the backward pass, so it moves past
        // startIndex as higher lanes are filled.
        var itemIndex = startIndex
        val gridState = receiver as LaneGridState
        val laneInfo = gridState.laneInfo
        val indices = IntArray(laneCount)
        // A full-span item fills every lane, so each lane's nearest index is the item itself and
        // no lane info is read or grown.
        if (gridState.layoutInfoState.value.spanProvider.isFullSpan(itemIndex)) {
            indices.fill(itemIndex)
            return indices
        }
        // Makes the lane info cover indices up to itemIndex + laneCount before any getLane or
        // search runs on it.
        laneInfo.ensureValidIndex(itemIndex + laneCount)
        val previousLane = laneInfo.getLane(itemIndex)
        var lane = 0
        // -1 and -2 both leave lane at 0. Any other negative value throws IllegalArgumentException
        // through ArgumentChecks, and a non-negative lane is capped at laneCount.
        if (previousLane != -2 && previousLane != -1) {
            if (previousLane < 0) {
                ArgumentChecks.throwIllegalArgument("Expected positive lane number, got $previousLane instead.")
            }
            lane = min(previousLane, laneCount)
        }
        // Walks the lanes below the item's lane, from the nearest one down to lane 0. Each search
        // starts from the index found for the lane just above, not from startIndex.
        var previousIndex = itemIndex
        for (earlierLane in lane - 1 downTo 0) {
            previousIndex = laneInfo.findPreviousItemIndex(previousIndex, earlierLane)
            indices[earlierLane] = previousIndex
            // Once a lane has no earlier item, every lane below it is set to -1 without searching.
            // fill's toIndex is exclusive, and indices[earlierLane] already holds -1. Example:
            // with lane 3, if the search for lane 1 returns -1, then indices[0] also becomes -1
            // and the loop stops.
            if (previousIndex == -1) {
                indices.fill(-1, toIndex = earlierLane)
                break
            }
        }
        // The item's own lane maps to the item itself. When lane is 0, the backward loop above
        // does not run.
        indices[lane] = itemIndex
        // Lanes above the item's lane are filled by scanning forward one index at a time. The
        // cursor continues from the previous lane's result, so each lane's index is greater than
        // the one before it until end is reached.
        while (++lane < laneCount) {
            itemIndex++
            val end = laneInfo.anchor + laneInfo.lanes.size
            while (itemIndex < end && !laneInfo.assignedToLane(itemIndex, lane)) {
                itemIndex++
            }
            // When no item in this lane is found before end, the lane gets end itself and the
            // cursor is pinned there, so every later lane also gets end. Example: anchor 0 with 20
            // entries, and item 10 in lane 2 of 4 with no lane-3 item in 11..19, gives indices[3]
            // = 20.
            if (itemIndex >= end) {
                itemIndex = laneInfo.anchor + laneInfo.lanes.size
            }
            indices[lane] = itemIndex
        }
        return indices
    }

    /**
     * Describes each branch for the short constructor. The numbers match invoke's branches, except
     * that no 2 has no entry here.
     */
    companion object {
        /**
         * Gives the owner class, method name and JVM descriptor passed to the
         * FunctionReferenceImpl constructor. On the JVM a suspend function takes a trailing
         * Continuation and returns Object, so every descriptor ends that way. A no without its own
         * branch here, 0 included, falls back to blockCalviRia.
         */
        fun target(no: Int) = when (no) {
            1 -> Triple(
                RestApi::class.java,
                "getCalviRiaRequisites",
                "getCalviRiaRequisites(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            )

            3 -> Triple(
                C2CRestApi::class.java,
                "deleteC2CTemplateV2",
                "deleteC2CTemplateV2(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            )

            4 -> Triple(
                C2CRestApi::class.java,
                "getTemplateData",
                "getTemplateData(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            )

            5 -> Triple(
                TemplateRestApi::class.java,
                "createRubleTransferTemplate",
                "createRubleTransferTemplate(Lru/telvoro/valvorio/data/network/dto/CreateRubleTransferTemplateRequestDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            )

            6 -> Triple(
                TemplateRestApi::class.java,
                "deleteA3Template",
                "deleteA3Template(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            )

            7 -> Triple(
                TemplateRestApi::class.java,
                "deleteBelnoLor",
                "deleteBelnoLor(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            )

            8 -> Triple(
                TemplateRestApi::class.java,
                "deleteRubleTransferTemplate",
                "deleteRubleTransferTemplate(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            )

            9 -> Triple(
                TemplateRestApi::class.java,
                "deleteTemplate",
                "deleteTemplate(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            )

            10 -> Triple(
                TemplateRestApi::class.java,
                "getOperationData",
                "getOperationData(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            )

            11 -> Triple(
                TemplateRestApi::class.java,
                "getTortaniaTransactions",
                "getTortaniaTransactions(Lru/telvoro/valvorio/domain/entity/TortaniaTransactionsType;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            )

            12 -> Triple(
                TemplateRestApi::class.java,
                "reorderTemplates",
                "reorderTemplates(Lru/telvoro/valvorio/data/network/dto/ReorderTemplatesRequestDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            )

            13 -> Triple(
                OpenAccountRestApi::class.java,
                "getFenroVikConditions",
                "getFenroVikConditions(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            )

            14 -> Triple(
                OpenAccountRestApi::class.java,
                "startActiveOperationV2",
                "startActiveOperationV2(Lru/telvoro/fenrovik/data/network/dto/OpenAccountRequestDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            )

            15 -> Triple(
                OpenAccountRestApi::class.java,
                "startActiveOperationV3",
                "startActiveOperationV3(Lru/telvoro/fenrovik/data/network/dto/OpenAccountRequestDtoV2;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            )

            16 -> Triple(
                EmailRestApi::class.java,
                "addClientEmail",
                "addClientEmail(Lru/telvoro/melriren/domain/entity/EmailEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            )

            17 -> Triple(
                Api::class.java,
                "getAllowedDomains",
                "getAllowedDomains(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            )

            18 -> Triple(
                LdpApi::class.java,
                "loanRatingOperationInitV2",
                "syleFenOperationInitV2(Lru/telvoro/sylefen/domain/entity/RatingRequestEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            )

            19 -> Triple(
                OblaTiaRestApi::class.java,
                "getMessages",
                "getMessages(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            )

            20 -> Triple(
                OblaTiaRestApi::class.java,
                "getNotes",
                "getNotes(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            )

            21 -> Triple(
                IxtaRioRestApi::class.java,
                "getSurveyList",
                "getSurveyList(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            )

            22 -> Triple(
                IxtaRioRestApi::class.java,
                "getSurveyQuestions",
                "getSurveyQuestions(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            )

            23 -> Triple(
                IxtaRioRestApi::class.java,
                "getSurveyQuestionsV2",
                "getSurveyQuestionsV2(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            )

            // J is the JVM long type, matching invoke's toLong for this branch.
            24 -> Triple(
                DepositDetailsRestApi::class.java,
                "getDepositDetails",
                "getDepositDetails(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            )

            25 -> Triple(
                QualificationRestApi::class.java,
                "checkFilesStatus",
                "checkFilesStatus(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            )

            26 -> Triple(
                QualificationRestApi::class.java,
                "checkSignFilesStatus",
                "checkSignFilesStatus(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            )

            27 -> Triple(
                QualificationRestApi::class.java,
                "getQualificationFinalStep",
                "getQualificationFinalStep(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            )

            28 -> Triple(
                QualificationRestApi::class.java,
                "getSignInfo",
                "getSignInfo(Lru/telvoro/valratra/domain/entity/QualificationSignRequestEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            )

            // No 29 has its own entry here, while invoke reaches runQualificationAO through its
            // else branch.
            29 -> Triple(
                QualificationRestApi::class.java,
                "runQualificationAO",
                "runQualificationAO(Lru/telvoro/valratra/domain/entity/QualificationAORequestEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            )

            else -> Triple(
                RestApi::class.java,
                "blockCalviRia",
                "blockCalviRia(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            )
        }
    }

}
