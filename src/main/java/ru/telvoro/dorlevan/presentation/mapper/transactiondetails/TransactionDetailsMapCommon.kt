/*
 * Supplies the building blocks for transaction details: one call maps a whole TransactionEntity to
 * a details model, another maps it together with extra entries to a list of cells, and the rest
 * each create one model such as amount, logo, note, category, date, text, cashback, comment,
 * banner or actions. createActionsModel takes an ActionsConfig, which createSpecificationInfo
 * produces from a transaction.
 */
package ru.telvoro.dorlevan.presentation.mapper.transactiondetails

import app.ixnoren.ActionsConfig
import java.time.ZonedDateTime
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.domain.entity.TransactionStatusTypeEntity
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsModel

interface TransactionDetailsMapCommon {

    fun createViaSbpCellModel(): TransactionDetailsModel.CellDetailModel.ViaSbpCellModel

    fun mapDetails(item: TransactionEntity): TransactionDetailsModel

    /**
     * entries is List<Any>, so which element types it can turn into cells is left to the
     * implementation.
     */
    fun mapCells(item: TransactionEntity, entries: List<Any>): List<TransactionDetailsModel>

    fun createAmountModel(item: TransactionEntity, isMcc: Boolean): TransactionDetailsModel.AmountModel

    /**
     * The result is nullable, so callers must handle getting no logo model back.
     */
    fun createLogoModel(item: TransactionEntity): TransactionDetailsModel.LogoModel?

    fun createNoteModel(textNoTextMc: String, noTextNotification: String): TransactionDetailsModel.NoteModel

    fun createCategoryModel(item: TransactionEntity): TransactionDetailsModel.CellDetailModel.CategoryModel

    fun createDateModel(operationDate: ZonedDateTime): TransactionDetailsModel.TextModel

    fun createTextModel(
        descriptionRx: String,
        isC2C: Boolean,
        severity: TransactionStatusTypeEntity?
    ): TransactionDetailsModel.TextModel

    /**
     * Like the logo model, this may be null, and callers must handle that.
     */
    fun createCashbackModel(item: TransactionEntity): TransactionDetailsModel.CashbackModel?

    fun createSpecificationInfo(item: TransactionEntity): ActionsConfig

    fun createCommentModel(item: TransactionEntity): TransactionDetailsModel.CellDetailModel.CommentModel

    /**
     * The title is taken as an Int, not as text.
     */
    fun createTextCell(
        title: Int,
        value: String,
        isTransferPaZ: Boolean
    ): TransactionDetailsModel.CellDetailModel.TextCellModel

    fun createTextCellModel(
        value: String,
        isBokNumber: String
    ): TransactionDetailsModel.CellDetailModel.TextCellModel

    fun createBannerModel(it: ElbeVelEntity): TransactionDetailsModel.CellDetailModel.BannerSModel

    fun createActionsModel(
        loadingTransactionIds: Long,
        transactionId: String,
        config: ActionsConfig
    ): TransactionDetailsModel.ActionsModel
}
