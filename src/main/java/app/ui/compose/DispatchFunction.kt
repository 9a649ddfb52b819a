/*
 * Packs many small callbacks into one Function1: the selector given at construction picks a branch
 * of invoke, and key is the one captured value that branch reads. Drawing branches cast the
 * argument to DrawScope or ContentDrawScope and treat key as the packed bits of a Compose Color.
 * Semantics branches assign key to semanticColor, and query branches cast the argument to
 * SQLiteConnection and bind key as the only query argument. Factory, copy, predicate and registry
 * branches pass key into other objects. Every branch except selector 4 casts the argument first,
 * so passing the wrong type for a selector fails with ClassCastException.
 */
package app.ui.compose

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.dp
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.bridge4.TaggedWrapper
import app.bundle.BundleFactory
import app.cache.state.ComposableLambda
import app.compose.semanticColor
import app.creditcard3.CreditCardDetailsComponentHolder
import app.creditcard4.CardDetailsRoute
import app.creditcard4.ToStringFunction
import app.dbinfo.DialogDbEntity
import app.dbinfo.MessageDbEntity
import app.gift.ui.ScreenLambda
import app.registry.ClassEntryRegistry
import app.viewmodel.extras.ViewModelCreationExtras
import meldalia.MeldaLiaDi
import mirelix.MireLixProvider
import kotlin.math.round
import ru.telvoro.meldalia.presentation.model.ReplenishmentModel
import ru.telvoro.insurancepolicy.presentation.model.FamilyPolicyModel

/**
 * Silences static-analysis warnings about duplication, long parameter lists, long and complex
 * methods and long lines for the whole class.
 */
@Suppress(
    "DuplicatedCode",
    "LongParameterList",
    "LongMethod",
    "CyclomaticComplexMethod",
    "MaxLineLength"
)
/**
 * Both values are read-only and set once, so an instance takes the same branch on every call. key
 * is a Long whose meaning depends on the branch: colour bits, a row or dialog id, a factory
 * argument or a value to compare against.
 */
class DispatchFunction(
    @JvmField val key: Long,
    @JvmField val selector: Int
) : Function1<Any?, Any?> {
    /**
     * Branches that only draw, assign or register return Unit, so the object can serve where a
     * Unit-returning lambda is expected. The others return the boxed key, a created component, a
     * copied model, a Boolean, a nullable entity or a list.
     */
    override fun invoke(it: Any?): Any? {
        // Selectors without their own branch, such as negative values or anything above 28, fall
        // to else, which does the same semantics assignment as 2, 3, 17, 18 and 19.
        when (selector) {
            // Selectors 0, 5 and 15 run identical code: they build a clip path along the bottom of
            // the draw area and fill it with the key colour.
            0 -> {
                with(it as DrawScope) {
                    // Both values are 16dp. The radius only sets the arc box size below, while the
                    // inset is what rounds the rectangle corners.
                    val playbackRadius = 16.dp.toPx()
                    val playbackRectInset = 16.dp.toPx()
                    // Width and height are rounded to whole pixels. Example at density 2 on a
                    // 200.4 x 100 px area: 16dp is 32 px, so the size is 200 x 32.
                    val playbackRectSize = Size(
                        width = round(size.width),
                        height = round(16.dp.toPx())
                    )
                    // The rectangle is centred horizontally to absorb the rounding and pinned to
                    // the bottom edge. Continuing the example, x = (200.4 - 200) / 2 = 0.2 and y =
                    // 100 - 32 = 68, so it spans x 0.2..200.2 and y 68..100.
                    val playbackRect = Rect(
                        offset = Offset(
                            x = (size.width - playbackRectSize.width) / 2,
                            y = size.height - playbackRectSize.height
                        ),
                        size = playbackRectSize
                    )
                    // Each arc box is a square one diameter wide, 64 px in the example.
                    val arcDiameter = playbackRadius * 2
                    val arcSize = Size(arcDiameter, arcDiameter)
                    // arcOffset shifts a box up and left by a full diameter. arcStartOffset shifts
                    // only upward and is used for both start points and for the right arc's box.
                    val arcOffset = Offset(arcDiameter, arcDiameter)
                    val arcStartOffset = Offset(0.0f, arcDiameter)
                    val playbackPath = Path().apply {
                        // The rounded rectangle is the first subpath, built from the rect and two
                        // equal corner radii of 16dp on both axes.
                        addRoundRect(
                            BundleFactory.createRoundRect(
                                playbackRect,
                                CornerRadius(playbackRectInset, playbackRectInset),
                                CornerRadius(playbackRectInset, playbackRectInset)
                            )
                        )

                        // Starts a separate subpath one diameter above the top-left corner, at
                        // (0.2, 4) in the example.
                        val leftStart = playbackRect.topLeft - arcStartOffset
                        moveTo(leftStart.x, leftStart.y)
                        // In the example the left box spans x -63.8..0.2 and y 4..68. With
                        // forceMoveTo false, a straight edge joins the start point to the arc's
                        // first point at angle 0, the box's right middle at (0.2, 36). The 90
                        // degree sweep then ends at the box's bottom middle, (-31.8, 68).
                        arcTo(
                            rect = Rect(
                                offset = playbackRect.topLeft - arcOffset,
                                size = arcSize
                            ),
                            startAngleDegrees = 0.0f,
                            sweepAngleDegrees = 90.0f,
                            forceMoveTo = false
                        )
                        // Brings the left piece back down to the rectangle's top-left corner.
                        lineTo(playbackRect.topLeft.x, playbackRect.topLeft.y)
                        val rightStart = playbackRect.topRight - arcStartOffset
                        moveTo(rightStart.x, rightStart.y)
                        // This arc mirrors the left one. Its box starts directly above the
                        // top-right corner, spanning x 200.2..264.2 and y 4..68 in the example. It
                        // sweeps -90 degrees from the left middle at (200.2, 36) to the bottom
                        // middle at (232.2, 68).
                        arcTo(
                            rect = Rect(
                                offset = playbackRect.topRight - arcStartOffset,
                                size = arcSize
                            ),
                            startAngleDegrees = 180.0f,
                            sweepAngleDegrees = -90.0f,
                            forceMoveTo = false
                        )
                        // Ends the right piece at the rectangle's top-right corner.
                        lineTo(playbackRect.topRight.x, playbackRect.topRight.y)
                    }
                    // Inside clipPath, drawing is limited to the area the path fills, so the
                    // colour shows only where the round rect and the arc pieces cover.
                    // drawRoundRect with no size or radius fills from the origin to the full size,
                    // so any part of the path outside the draw area stays unpainted.
                    clipPath(playbackPath) {
                        // key.toULong() keeps all 64 bits, so key must already hold a packed Color
                        // value. The same conversion is used in every drawing branch.
                        drawRoundRect(color = Color(key.toULong()))
                    }
                }

                return Unit
            }

            // The content is drawn first, so the strip lands on top of it.
            1 -> {
                with(it as ContentDrawScope) {
                    drawContent()
                    // The strip starts 2dp above the top and is 4dp tall, so it straddles the top
                    // edge. At density 3 it covers y -6..6 px, half of it outside the bounds.
                    val yOffset = -2.dp.toPx()
                    drawRect(
                        color = Color(key.toULong()),
                        topLeft = Offset(x = 0.0f, y = yOffset),
                        size = Size(
                            width = size.width,
                            height = 4.dp.toPx()
                        )
                    )
                }
                return Unit
            }

            // Selectors 2, 3, 17, 18 and 19 and the else branch all assign key to semanticColor on
            // the semantics receiver and return Unit.
            2 -> {
                val receiver = it as SemanticsPropertyReceiver
                receiver.semanticColor = key

                return Unit
            }

            3 -> {
                val receiver = it as SemanticsPropertyReceiver
                receiver.semanticColor = key

                return Unit
            }

            // Ignores the argument entirely and returns key, boxed as a Long.
            4 -> return key

            // Same geometry, clipping and fill as selector 0; the worked example there applies
            // unchanged.
            5 -> {
                with(it as DrawScope) {
                    val playbackRadius = 16.dp.toPx()
                    val playbackRectInset = 16.dp.toPx()
                    val playbackRectSize = Size(
                        width = round(size.width),
                        height = round(16.dp.toPx())
                    )
                    val playbackRect = Rect(
                        offset = Offset(
                            x = (size.width - playbackRectSize.width) / 2,
                            y = size.height - playbackRectSize.height
                        ),
                        size = playbackRectSize
                    )
                    val arcDiameter = playbackRadius * 2
                    val arcSize = Size(arcDiameter, arcDiameter)
                    val arcOffset = Offset(arcDiameter, arcDiameter)
                    val arcStartOffset = Offset(0.0f, arcDiameter)
                    val playbackPath = Path().apply {
                        addRoundRect(
                            BundleFactory.createRoundRect(
                                playbackRect,
                                CornerRadius(playbackRectInset, playbackRectInset),
                                CornerRadius(playbackRectInset, playbackRectInset)
                            )
                        )

                        val leftStart = playbackRect.topLeft - arcStartOffset
                        moveTo(leftStart.x, leftStart.y)
                        arcTo(
                            rect = Rect(
                                offset = playbackRect.topLeft - arcOffset,
                                size = arcSize
                            ),
                            startAngleDegrees = 0.0f,
                            sweepAngleDegrees = 90.0f,
                            forceMoveTo = false
                        )
                        lineTo(playbackRect.topLeft.x, playbackRect.topLeft.y)
                        val rightStart = playbackRect.topRight - arcStartOffset
                        moveTo(rightStart.x, rightStart.y)
                        arcTo(
                            rect = Rect(
                                offset = playbackRect.topRight - arcStartOffset,
                                size = arcSize
                            ),
                            startAngleDegrees = 180.0f,
                            sweepAngleDegrees = -90.0f,
                            forceMoveTo = false
                        )
                        lineTo(playbackRect.topRight.x, playbackRect.topRight.y)
                    }
                    clipPath(playbackPath) {
                        drawRoundRect(color = Color(key.toULong()))
                    }
                }
                return Unit
            }

            6 -> {
                with(it as DrawScope) {
                    // No size is given, so drawRect fills from topLeft to the bottom-right corner.
                    // At density 2 on a 300 px wide area it covers x 40..300, leaving a 20dp strip
                    // on the left unpainted.
                    drawRect(
                        color = Color(key.toULong()),
                        topLeft = Offset(20.dp.toPx(), 0.0f)
                    )
                }
                return Unit
            }

            7 -> {
                with(it as DrawScope) {
                    // The line is centred on y = height - stroke, so its stroke covers height -
                    // 1.5 x stroke to height - 0.5 x stroke. At density 2 with a height of 50 px:
                    // the stroke is 1.5 px, y is 48.5 and the painted band is 47.75..49.25.
                    val dividerStroke = 0.75f.dp.toPx()
                    val dividerStartX = 0.0f
                    val dividerTopY = size.height - dividerStroke
                    val dividerStartOffset = Offset(x = dividerStartX, y = dividerTopY)
                    val dividerEndOffset = Offset(x = size.width, y = dividerTopY)

                    drawLine(
                        color = Color(key.toULong()),
                        start = dividerStartOffset,
                        end = dividerEndOffset,
                        strokeWidth = dividerStroke
                    )
                }

                return Unit
            }

            8 -> {
                // The cast only checks the argument type and fails if it is not
                // ViewModelCreationExtras. The extras are not read; the result is whatever
                // create(key) returns on a factory reached through a singleton.
                it as ViewModelCreationExtras
                val component = MeldaLiaDi.INSTANCE.meldaLiaComponent2.create(key)
                return component
            }

            // Passes key as the only positional argument to the model's copy and returns that
            // result.
            9 -> return (it as ReplenishmentModel).copy(key)

            10 -> {
                with(it as ContentDrawScope) {
                    // The content is drawn first, then a dashed line over it.
                    drawContent()

                    // The dash pattern is 3dp on and 3dp off with phase 0, so the first dash
                    // starts at x = 0. The 1dp line sits at a fixed 47dp from the top whatever the
                    // area's height.
                    val dash = 3.dp.toPx()
                    val dividerStroke = 1.dp.toPx()
                    val dividerOffset = 47.dp.toPx()
                    val dividerColor = Color(key.toULong())
                    val dividerStartOffset = Offset(x = 0.0f, y = dividerOffset)
                    val dividerEndOffset = Offset(x = size.width, y = dividerOffset)
                    val dividerPathEffect = PathEffect.dashPathEffect(floatArrayOf(dash, dash), 0.0f)

                    drawLine(
                        color = dividerColor,
                        start = dividerStartOffset,
                        end = dividerEndOffset,
                        strokeWidth = dividerStroke,
                        pathEffect = dividerPathEffect
                    )
                }
                return Unit
            }

            // Looks up one message row whose id equals key and maps it into a MessageDbEntity, or
            // returns null when no row matches.
            11 -> {
                it as SQLiteConnection
                // The statement is closed in finally, so it is released whether mapping succeeds
                // or a column lookup throws.
                val _stmt: SQLiteStatement = it.prepare("SELECT * FROM messages WHERE id = ?")
                try {
                    var _argIndex = 1
                    // SQLite parameter indices start at 1, so the single ? receives key.
                    _stmt.bindLong(_argIndex, key)
                    // Column positions are resolved by name once, before stepping.
                    // getColumnIndexOrThrow throws if the result set lacks a column, so a missing
                    // name fails before any entity is built.
                    val _columnIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfDialogId: Int = getColumnIndexOrThrow(_stmt, "dialogId")
                    val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
                    val _columnIndexOfSenderName: Int = getColumnIndexOrThrow(_stmt, "senderName")
                    val _columnIndexOfSentDate: Int = getColumnIndexOrThrow(_stmt, "sentDate")
                    val _columnIndexOfMessageDirection: Int =
                        getColumnIndexOrThrow(_stmt, "messageDirection")
                    val _columnIndexOfSignRequiredBeforeDate: Int =
                        getColumnIndexOrThrow(_stmt, "signRequiredBeforeDate")
                    val _columnIndexOfSign: Int = getColumnIndexOrThrow(_stmt, "sign")
                    val _columnIndexOfIsImportant: Int = getColumnIndexOrThrow(_stmt, "important")
                    val _columnIndexOfReadByClient: Int =
                        getColumnIndexOrThrow(_stmt, "readByClient")
                    val _columnIndexOfSignStatus: Int = getColumnIndexOrThrow(_stmt, "signStatus")
                    val _result: MessageDbEntity?
                    if (_stmt.step()) {
                        _result = MessageDbEntity()
                        val _tmpMessageId: Long
                        _tmpMessageId = _stmt.getLong(_columnIndexOfMessageId)
                        _result.messageId = _tmpMessageId
                        val _tmpDialogId: Long
                        _tmpDialogId = _stmt.getLong(_columnIndexOfDialogId)
                        _result.dialogId = _tmpDialogId
                        val _tmpMessageText: String
                        _tmpMessageText = _stmt.getText(_columnIndexOfText)
                        _result.text = _tmpMessageText
                        val _tmpSenderName: String
                        _tmpSenderName = _stmt.getText(_columnIndexOfSenderName)
                        _result.senderName = _tmpSenderName
                        val _tmpSentDate: Long
                        _tmpSentDate = _stmt.getLong(_columnIndexOfSentDate)
                        _result.sentDate = _tmpSentDate
                        val _tmpMessageDirection: String
                        _tmpMessageDirection = _stmt.getText(_columnIndexOfMessageDirection)
                        _result.messageDirection = _tmpMessageDirection
                        val _tmpSignRequiredBeforeDate: Long
                        _tmpSignRequiredBeforeDate = _stmt.getLong(
                            _columnIndexOfSignRequiredBeforeDate
                        )
                        _result.signRequiredBeforeDate = _tmpSignRequiredBeforeDate
                        val _tmpMessageSign: String
                        _tmpMessageSign = _stmt.getText(_columnIndexOfSign)
                        _result.sign = _tmpMessageSign
                        val _tmpIsImportant: Boolean
                        val _tmp: Int
                        // Booleans are stored as integers. Any nonzero value maps to true, so 1 or
                        // 2 give true and only 0 gives false.
                        _tmp = _stmt.getLong(_columnIndexOfIsImportant).toInt()
                        _tmpIsImportant = _tmp != 0
                        _result.important = _tmpIsImportant
                        val _tmpIsReadByClient: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _stmt.getLong(_columnIndexOfReadByClient).toInt()
                        _tmpIsReadByClient = _tmp_1 != 0
                        _result.readByClient = _tmpIsReadByClient
                        val _tmpMessageSignStatus: String
                        _tmpMessageSignStatus = _stmt.getText(_columnIndexOfSignStatus)
                        _result.signStatus = _tmpMessageSignStatus
                    } else {
                        _result = null
                    }
                    // The return sits inside try, and the finally block still closes the statement
                    // before the caller gets the result.
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            // Same shape as selector 11 but for the dialogs table, producing a DialogDbEntity or
            // null.
            12 -> {
                it as SQLiteConnection
                val _stmt: SQLiteStatement = it.prepare("SELECT * FROM dialogs WHERE id = ?")
                try {
                    var _argIndex = 1
                    _stmt.bindLong(_argIndex, key)
                    val _columnIndexOfDialogId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
                    val _columnIndexOfTheme: Int = getColumnIndexOrThrow(_stmt, "theme")
                    val _columnIndexOfDialogStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                    val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
                    val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "favorite")
                    val _columnIndexOfCloseMessage: Int =
                        getColumnIndexOrThrow(_stmt, "closeMessage")
                    val _result: DialogDbEntity?
                    if (_stmt.step()) {
                        _result = DialogDbEntity()
                        val _tmpDialogId: Long
                        _tmpDialogId = _stmt.getLong(_columnIndexOfDialogId)
                        _result.dialogId = _tmpDialogId
                        val _tmpCategoryId: Int
                        // categoryId is read as a Long and narrowed with toInt(), which keeps only
                        // the low 32 bits.
                        _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId).toInt()
                        _result.categoryId = _tmpCategoryId
                        val _tmpDialogTheme: String
                        _tmpDialogTheme = _stmt.getText(_columnIndexOfTheme)
                        _result.theme = _tmpDialogTheme
                        val _tmpDialogStatus: String
                        _tmpDialogStatus = _stmt.getText(_columnIndexOfDialogStatus)
                        _result.status = _tmpDialogStatus
                        val _tmpIsDeleted: Boolean
                        val _tmp: Int
                        // The deleted and favorite columns follow the same nonzero-is-true rule.
                        _tmp = _stmt.getLong(_columnIndexOfDeleted).toInt()
                        _tmpIsDeleted = _tmp != 0
                        _result.deleted = _tmpIsDeleted
                        val _tmpIsFavorite: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
                        _tmpIsFavorite = _tmp_1 != 0
                        _result.favorite = _tmpIsFavorite
                        val _tmpCloseMessage: String
                        _tmpCloseMessage = _stmt.getText(_columnIndexOfCloseMessage)
                        _result.closeMessage = _tmpCloseMessage
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            // Collects the messages of dialog key whose readByClient column equals 0, turning each
            // returned row into a new MessageDbEntity.
            13 -> {
                it as SQLiteConnection
                val _stmt: SQLiteStatement =
                    it.prepare("SELECT * FROM messages WHERE dialogId=? AND readByClient=0")
                try {
                    var _argIndex = 1
                    _stmt.bindLong(_argIndex, key)
                    val _columnIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfDialogId: Int = getColumnIndexOrThrow(_stmt, "dialogId")
                    val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
                    val _columnIndexOfSenderName: Int = getColumnIndexOrThrow(_stmt, "senderName")
                    val _columnIndexOfSentDate: Int = getColumnIndexOrThrow(_stmt, "sentDate")
                    val _columnIndexOfMessageDirection: Int =
                        getColumnIndexOrThrow(_stmt, "messageDirection")
                    val _columnIndexOfSignRequiredBeforeDate: Int =
                        getColumnIndexOrThrow(_stmt, "signRequiredBeforeDate")
                    val _columnIndexOfSign: Int = getColumnIndexOrThrow(_stmt, "sign")
                    val _columnIndexOfIsImportant: Int = getColumnIndexOrThrow(_stmt, "important")
                    val _columnIndexOfReadByClient: Int =
                        getColumnIndexOrThrow(_stmt, "readByClient")
                    val _columnIndexOfSignStatus: Int = getColumnIndexOrThrow(_stmt, "signStatus")
                    // If no rows match, the list stays empty rather than becoming null.
                    val _result: MutableList<MessageDbEntity> = mutableListOf()
                    // The loop steps until step() returns false and adds one entity per row. Rows
                    // keep SQLite's return order, since the query has no ORDER BY.
                    while (_stmt.step()) {
                        val _item: MessageDbEntity
                        _item = MessageDbEntity()
                        val _tmpMessageId: Long
                        _tmpMessageId = _stmt.getLong(_columnIndexOfMessageId)
                        _item.messageId = _tmpMessageId
                        val _tmpDialogId: Long
                        _tmpDialogId = _stmt.getLong(_columnIndexOfDialogId)
                        _item.dialogId = _tmpDialogId
                        val _tmpMessageText: String
                        _tmpMessageText = _stmt.getText(_columnIndexOfText)
                        _item.text = _tmpMessageText
                        val _tmpSenderName: String
                        _tmpSenderName = _stmt.getText(_columnIndexOfSenderName)
                        _item.senderName = _tmpSenderName
                        val _tmpSentDate: Long
                        _tmpSentDate = _stmt.getLong(_columnIndexOfSentDate)
                        _item.sentDate = _tmpSentDate
                        val _tmpMessageDirection: String
                        _tmpMessageDirection = _stmt.getText(_columnIndexOfMessageDirection)
                        _item.messageDirection = _tmpMessageDirection
                        val _tmpSignRequiredBeforeDate: Long
                        _tmpSignRequiredBeforeDate =
                            _stmt.getLong(_columnIndexOfSignRequiredBeforeDate)
                        _item.signRequiredBeforeDate = _tmpSignRequiredBeforeDate
                        val _tmpMessageSign: String
                        _tmpMessageSign = _stmt.getText(_columnIndexOfSign)
                        _item.sign = _tmpMessageSign
                        val _tmpIsImportant: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfIsImportant).toInt()
                        _tmpIsImportant = _tmp != 0
                        _item.important = _tmpIsImportant
                        val _tmpIsReadByClient: Boolean
                        val _tmp_1: Int
                        // The WHERE clause only admits rows where this column is 0, so each item
                        // built here gets readByClient false.
                        _tmp_1 = _stmt.getLong(_columnIndexOfReadByClient).toInt()
                        _tmpIsReadByClient = _tmp_1 != 0
                        _item.readByClient = _tmpIsReadByClient
                        val _tmpMessageSignStatus: String
                        _tmpMessageSignStatus = _stmt.getText(_columnIndexOfSignStatus)
                        _item.signStatus = _tmpMessageSignStatus
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            14 -> {
                with(it as DrawScope) {
                    // With no radius or centre given, drawCircle uses half the smaller side and
                    // the area's centre. A 40 x 30 px area gets a circle of radius 15 at (20, 15).
                    drawCircle(color = Color(key.toULong()))
                }
                return Unit
            }

            // Same geometry, clipping and fill as selector 0.
            15 -> {
                with(it as DrawScope) {
                    val playbackRadius = 16.dp.toPx()
                    val playbackRectInset = 16.dp.toPx()
                    val playbackRectSize = Size(
                        width = round(size.width),
                        height = round(16.dp.toPx())
                    )
                    val playbackRect = Rect(
                        offset = Offset(
                            x = (size.width - playbackRectSize.width) / 2,
                            y = size.height - playbackRectSize.height
                        ),
                        size = playbackRectSize
                    )
                    val arcDiameter = playbackRadius * 2
                    val arcSize = Size(arcDiameter, arcDiameter)
                    val arcOffset = Offset(arcDiameter, arcDiameter)
                    val arcStartOffset = Offset(0.0f, arcDiameter)
                    val playbackPath = Path().apply {
                        addRoundRect(
                            BundleFactory.createRoundRect(
                                playbackRect,
                                CornerRadius(playbackRectInset, playbackRectInset),
                                CornerRadius(playbackRectInset, playbackRectInset)
                            )
                        )

                        val leftStart = playbackRect.topLeft - arcStartOffset
                        moveTo(leftStart.x, leftStart.y)
                        arcTo(
                            rect = Rect(
                                offset = playbackRect.topLeft - arcOffset,
                                size = arcSize
                            ),
                            startAngleDegrees = 0.0f,
                            sweepAngleDegrees = 90.0f,
                            forceMoveTo = false
                        )
                        lineTo(playbackRect.topLeft.x, playbackRect.topLeft.y)
                        val rightStart = playbackRect.topRight - arcStartOffset
                        moveTo(rightStart.x, rightStart.y)
                        arcTo(
                            rect = Rect(
                                offset = playbackRect.topRight - arcStartOffset,
                                size = arcSize
                            ),
                            startAngleDegrees = 180.0f,
                            sweepAngleDegrees = -90.0f,
                            forceMoveTo = false
                        )
                        lineTo(playbackRect.topRight.x, playbackRect.topRight.y)
                    }
                    clipPath(playbackPath) {
                        drawRoundRect(color = Color(key.toULong()))
                    }
                }

                return Unit
            }

            16 -> {
                it as ViewModelCreationExtras
                // Works like selector 8, but the component factory comes from a different
                // singleton provider.
                val component = MireLixProvider.INSTANCE.getMireLixComponent().create(key)
                return component
            }

            17 -> {
                val receiver = it as SemanticsPropertyReceiver
                receiver.semanticColor = key

                return Unit
            }

            18 -> {
                val receiver = it as SemanticsPropertyReceiver
                receiver.semanticColor = key

                return Unit
            }

            19 -> {
                val receiver = it as SemanticsPropertyReceiver
                receiver.semanticColor = key

                return Unit
            }

            // Selectors 20 to 24 each fill the whole draw area with the key colour, since drawRect
            // with no offset or size covers from the origin to size.
            20 -> {
                with(it as DrawScope) {
                    drawRect(color = Color(key.toULong()))
                }
                return Unit
            }

            21 -> {
                with(it as DrawScope) {
                    drawRect(color = Color(key.toULong()))
                }
                return Unit
            }

            22 -> {
                with(it as DrawScope) {
                    drawRect(color = Color(key.toULong()))
                }
                return Unit
            }

            23 -> {
                with(it as DrawScope) {
                    drawRect(color = Color(key.toULong()))
                }
                return Unit
            }

            24 -> {
                with(it as DrawScope) {
                    drawRect(color = Color(key.toULong()))
                }
                return Unit
            }

            25 -> {
                with(it as DrawScope) {
                    // The radius is a fixed 5dp at the centre, whatever the area size, so at
                    // density 2 the dot is 20 px across.
                    drawCircle(
                        color = Color(key.toULong()),
                        center = Offset(x = size.width / 2, y = size.height / 2),
                        radius = 5.dp.toPx()
                    )
                }
                return Unit
            }

            26 -> {
                // Predicate form: returns true only when the policy's id equals key.
                return (it as FamilyPolicyModel).id == key
            }

            27 -> {
                val registry = it as ClassEntryRegistry
                // The screen content is a ScreenLambda built from key and 2, held in a
                // ComposableLambda, with the remaining two arguments passed as given.
                val content = ComposableLambda(ScreenLambda(key, 2), true, 1757543829)
                val metadata: Map<Any?, Any?> = emptyMap()
                val routeClass = CardDetailsRoute::class
                // The empty metadata map is wrapped in a TaggedWrapper before registration.
                val metadataProvider = TaggedWrapper(23, metadata)
                // Registers CardDetailsRoute with the shared ToStringFunction instance, the
                // wrapped metadata and the content. Each call to this branch builds fresh content
                // and metadata objects and registers again.
                registry.register(
                    routeClass,
                    ToStringFunction.instance,
                    metadataProvider,
                    content
                )
                return Unit
            }

            28 -> {
                it as ViewModelCreationExtras
                // Works like selectors 8 and 16, taking the factory from the credit card details
                // component holder.
                val component = CreditCardDetailsComponentHolder.INSTANCE.getCreditcarddetailsComponent()
                    .create(key)
                return component
            }

            else -> {
                val receiver = it as SemanticsPropertyReceiver
                receiver.semanticColor = key

                return Unit
            }
        }
    }
}
