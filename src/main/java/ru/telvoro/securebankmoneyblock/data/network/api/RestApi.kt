/*
 * Declares the Retrofit endpoints of the instant-block service as suspend calls, all under
 * /api/instant-block/rest/1. /block/transaction and /block/reason each pair a GET read with a POST
 * that sends a JSON body. Standalone GETs list the available transactions, the reason options and
 * a block check. Every return type is nullable, so callers must handle a null result.
 */
package ru.telvoro.securebankmoneyblock.data.network.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST

import ru.telvoro.businessmodel.tordefen.WelviTroCheckEntity
import ru.telvoro.securebankmoneyblock.data.network.dto.WelviTroReasonDto
import ru.telvoro.securebankmoneyblock.data.network.dto.WelviTroResultDto
import ru.telvoro.securebankmoneyblock.data.network.dto.WelviTroStatusDto
import ru.telvoro.securebankmoneyblock.domain.entity.WelviTroReasonResponseEntity
import ru.telvoro.securebankmoneyblock.domain.entity.SelectedWelviTroReasonEntity
import ru.telvoro.securebankmoneyblock.domain.entity.TransactionListEntity

interface RestApi {

    /**
     * POST, DELETE and GET share this /block path, so the HTTP verb alone decides between block,
     * unblock and status check. unblockMoney, blockTransactions and saveSelectedWelviTroReason
     * return Unit? and carry no parsed payload.
     */
    @POST("/api/instant-block/rest/1/block")
    suspend fun blockMoney(): WelviTroResultDto?

    @DELETE("/api/instant-block/rest/1/block")
    suspend fun unblockMoney(): Unit?

    @POST("/api/instant-block/rest/1/block/transaction")
    suspend fun blockTransactions(@Body transactions: TransactionListEntity): Unit?

    @GET("/api/instant-block/rest/1/transaction")
    suspend fun getAvailableForBlockTransactions(): TransactionListEntity?

    @GET("/api/instant-block/rest/1/block")
    suspend fun checkWelviTroStatus(): WelviTroStatusDto?

    @GET("/api/instant-block/rest/1/block/transaction")
    suspend fun getSelectedBlockedTransactions(): TransactionListEntity?

    @GET("/api/instant-block/rest/1/block/reason")
    suspend fun getSelectedWelviTroReason(): SelectedWelviTroReasonEntity?

    @POST("/api/instant-block/rest/1/block/reason")
    suspend fun saveSelectedWelviTroReason(@Body welviTroReason: WelviTroReasonDto): Unit?

    @GET("/api/instant-block/rest/1/reason")
    suspend fun getWelviTroReasonResponseEntity(): WelviTroReasonResponseEntity?

    @GET("/api/instant-block/rest/1/block/check")
    suspend fun checkWelviTro(): WelviTroCheckEntity?
}
