/*
 * Bundles unrelated single-argument callbacks behind one Function1: the constructor's caseIndex
 * picks the body that invoke runs, and the argument is cast to the type that body expects. The
 * bodies fall into groups: wrapping throwables as DataBaseException for reactive streams; reading
 * the whole categories, messages and dialogs tables into entity lists; producing profile view
 * models, routes and screen registrations; and small helpers for semantics, drawing and fixed
 * state values. caseIndex is the only state, so an instance runs the same branch on every call. An
 * argument of the wrong type fails at that branch's first cast.
 */
package app.callbacks

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation3.runtime.NavKey
import androidx.sqlite.SQLiteConnection
import app.brokerage.CompositionLocals
import app.capture.SuccessResponse
import app.compose7.AnimationHolder
import app.compose7.EsiaSuccessContinuation
import app.dbinfo.CategoryDbEntity
import app.dbinfo.DialogDbEntity
import app.dbinfo.MessageDbEntity
import app.logging2.LoggerHolder
import app.navigation10.AllSettingsRoute
import app.navigation10.ComposableStyles
import app.navigation10.NightModeSettingsRoute
import app.navigation10.ProfileRoute
import app.navigation10.ToStringMapper
import app.prirelix.route.MapProvider
import app.profile.ProfileComponentProvider
import app.privilege.bridge.StateReducer
import app.registry.ClassEntryRegistry
import app.sort.ProgressSemantics
import app.sort.SemanticsHelper
import app.spec.SliderState
import app.util.ArgumentsHelper
import ru.telvoro.lantenex.presentation.navigation.ObviTixDetails
import ru.telvoro.lantenex.presentation.navigation.SingleDetails
import paging2.PagingHelper
import reactive.ReactiveCompletable
import reactive.ReactiveSingle
import ru.telvoro.accountrequisitesv2.presentation.model.AlraLixState
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.extensions.ReturnScope
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.lantenex.presentation.model.NsgInsuranceType
import ru.telvoro.profile.presentation.model.ProfileOpenParams
import ru.telvoro.torririo.domain.exception.DataBaseException
import ru.telvoro.valdetor.domain.entity.ValdeTorEntity
import kotlin.collections.emptyMap
import androidx.room.util.getColumnIndexOrThrow

// Several unrelated single-argument callbacks; caseIndex selects which body runs.
class MixedFunction1(
    @JvmField val caseIndex: Int
) : Function1<Any?, Any?> {
    /**
     * Returns the branch's value, or Unit where the branch only has side effects. Any caseIndex
     * outside 0 to 28 takes the final else branch.
     */
    override fun invoke(p: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val error = p as Throwable
                // Cases 0 and 1 are identical: the error is wrapped in a DataBaseException built
                // from it and returned as a failed single, so downstream handlers see the database
                // exception type.
                val root = ReactiveSingle.error(DataBaseException(error))
                
                return root
            }
            1 -> {
                val e = p as Throwable
                val root = ReactiveSingle.error(DataBaseException(e))
                
                return root
            }
            2 -> {
                val error = p as Throwable
                // Same wrapping as cases 0 and 1, but returned as a failed completable.
                val root = ReactiveCompletable.error(DataBaseException(error))
                
                return root
            }
            3 -> {
                val _connection2 = p as SQLiteConnection
                // Reads every row of the categories table. The statement is closed in the finally
                // block even when a column lookup or a read throws.
                val _stmt2 =
                    _connection2.prepare(
                        "SELECT * FROM categories"
                    )
                val _result2: MutableList<CategoryDbEntity> = ArrayList<CategoryDbEntity>()
                try {
                    // Column indices are resolved once, before stepping. A missing column throws
                    // here, before any row is read.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt2, "id")
                    val _columnIndexOfParentCategoryId: Int =
                        getColumnIndexOrThrow(_stmt2, "parentCategoryId")
                    val _columnIndexOfNameRu: Int = getColumnIndexOrThrow(_stmt2, "nameRu")
                    val _columnIndexOfNameEn: Int = getColumnIndexOrThrow(_stmt2, "nameEn")
                    // Each step() advances one row and returns false after the last row, so an
                    // empty table yields an empty list.
                    while (_stmt2.step()) {
                        val _item: CategoryDbEntity
                        val _tmpId: Int
                        // The value is read as a 64-bit integer and narrowed with toInt(), which
                        // keeps only the low 32 bits.
                        _tmpId = _stmt2.getLong(_columnIndexOfId).toInt()
                        val _tmpParentCategoryId: Int
                        _tmpParentCategoryId =
                            _stmt2.getLong(_columnIndexOfParentCategoryId).toInt()
                        val _tmpNameRu: String
                        _tmpNameRu = _stmt2.getText(_columnIndexOfNameRu)
                        val _tmpNameEn: String
                        _tmpNameEn = _stmt2.getText(_columnIndexOfNameEn)
                        val _item_1: CategoryDbEntity =
                            CategoryDbEntity(_tmpId, _tmpParentCategoryId, _tmpNameRu, _tmpNameEn)
                        _item = _item_1
                        _result2.add(_item)
                    }
                } finally {
                    // The list is returned only if the loop finishes. If anything throws, the
                    // exception propagates after the statement is closed.
                    _stmt2.close()
                }
                val root = _result2
                
                return root
            }
            4 -> {
                val _connection2 = p as SQLiteConnection
                // Same read pattern as case 3, for the messages table. Here MessageDbEntity is
                // created empty and filled through its properties rather than a constructor.
                val _stmt2 =
                    _connection2.prepare(
                        "SELECT * FROM messages"
                    )
                val _result2: MutableList<MessageDbEntity> = ArrayList<MessageDbEntity>()
                try {
                    val _columnIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt2, "id")
                    val _columnIndexOfDialogId: Int = getColumnIndexOrThrow(_stmt2, "dialogId")
                    val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt2, "text")
                    val _columnIndexOfSenderName: Int = getColumnIndexOrThrow(_stmt2, "senderName")
                    val _columnIndexOfSentDate: Int = getColumnIndexOrThrow(_stmt2, "sentDate")
                    val _columnIndexOfMessageDirection: Int =
                        getColumnIndexOrThrow(_stmt2, "messageDirection")
                    val _columnIndexOfSignRequiredBeforeDate: Int =
                        getColumnIndexOrThrow(_stmt2, "signRequiredBeforeDate")
                    val _columnIndexOfSign: Int = getColumnIndexOrThrow(_stmt2, "sign")
                    val _columnIndexOfImportant: Int = getColumnIndexOrThrow(_stmt2, "important")
                    val _columnIndexOfReadByClient: Int = getColumnIndexOrThrow(_stmt2, "readByClient")
                    val _columnIndexOfSignStatus: Int = getColumnIndexOrThrow(_stmt2, "signStatus")
                    while (_stmt2.step()) {
                        val _item: MessageDbEntity
                        _item = MessageDbEntity()
                        val _tmp: Long
                        _tmp = _stmt2.getLong(_columnIndexOfMessageId)
                        _item.messageId = _tmp
                        val _tmp_1: Long
                        _tmp_1 = _stmt2.getLong(_columnIndexOfDialogId)
                        _item.dialogId = _tmp_1
                        val _tmp_2: String
                        _tmp_2 = _stmt2.getText(_columnIndexOfText)
                        _item.text = _tmp_2
                        val _tmp_3: String
                        _tmp_3 = _stmt2.getText(_columnIndexOfSenderName)
                        _item.senderName = _tmp_3
                        val _tmp_4: Long
                        _tmp_4 = _stmt2.getLong(_columnIndexOfSentDate)
                        _item.sentDate = _tmp_4
                        val _tmp_5: String
                        _tmp_5 = _stmt2.getText(_columnIndexOfMessageDirection)
                        _item.messageDirection = _tmp_5
                        val _tmp_6: Long
                        _tmp_6 = _stmt2.getLong(_columnIndexOfSignRequiredBeforeDate)
                        _item.signRequiredBeforeDate = _tmp_6
                        val _tmp_7: String
                        _tmp_7 = _stmt2.getText(_columnIndexOfSign)
                        _item.sign = _tmp_7
                        val _tmp_8: Boolean
                        val _tmp_9: Int
                        // Booleans are stored as integers: any nonzero value reads as true, so 1
                        // and 2 both give true and only 0 gives false.
                        _tmp_9 = _stmt2.getLong(_columnIndexOfImportant).toInt()
                        _tmp_8 = _tmp_9 != 0
                        _item.important = _tmp_8
                        val _tmp_10: Boolean
                        val _tmp_11: Int
                        _tmp_11 = _stmt2.getLong(_columnIndexOfReadByClient).toInt()
                        _tmp_10 = _tmp_11 != 0
                        _item.readByClient = _tmp_10
                        val _tmp_12: String
                        _tmp_12 = _stmt2.getText(_columnIndexOfSignStatus)
                        _item.signStatus = _tmp_12
                        _result2.add(_item)
                    }
                } finally {
                    _stmt2.close()
                }
                val root = _result2
                
                return root
            }
            5 -> {
                val _connection2 = p as SQLiteConnection
                val _stmt2 =
                    _connection2.prepare(
                        "SELECT * FROM dialogs"
                    )
                val _result2: MutableList<DialogDbEntity> = ArrayList<DialogDbEntity>()
                try {
                    // Same pattern for the dialogs table. The id column fills dialogId.
                    val _columnIndexOfDialogId: Int = getColumnIndexOrThrow(_stmt2, "id")
                    val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt2, "categoryId")
                    val _columnIndexOfTheme: Int = getColumnIndexOrThrow(_stmt2, "theme")
                    val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt2, "status")
                    val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt2, "deleted")
                    val _columnIndexOfFavorite: Int = getColumnIndexOrThrow(_stmt2, "favorite")
                    val _columnIndexOfCloseMessage: Int = getColumnIndexOrThrow(_stmt2, "closeMessage")
                    while (_stmt2.step()) {
                        val _item: DialogDbEntity
                        _item = DialogDbEntity()
                        val _tmp: Long
                        _tmp = _stmt2.getLong(_columnIndexOfDialogId)
                        _item.dialogId = _tmp
                        val _tmp_1: Int
                        _tmp_1 = _stmt2.getLong(_columnIndexOfCategoryId).toInt()
                        _item.categoryId = _tmp_1
                        val _tmp_2: String
                        _tmp_2 = _stmt2.getText(_columnIndexOfTheme)
                        _item.theme = _tmp_2
                        val _tmp_3: String
                        _tmp_3 = _stmt2.getText(_columnIndexOfStatus)
                        _item.status = _tmp_3
                        val _tmp_4: Boolean
                        val _tmp_5: Int
                        // The deleted and favorite flags follow the same nonzero-means-true rule.
                        _tmp_5 = _stmt2.getLong(_columnIndexOfDeleted).toInt()
                        _tmp_4 = _tmp_5 != 0
                        _item.deleted = _tmp_4
                        val _tmp_6: Boolean
                        val _tmp_7: Int
                        _tmp_7 = _stmt2.getLong(_columnIndexOfFavorite).toInt()
                        _tmp_6 = _tmp_7 != 0
                        _item.favorite = _tmp_6
                        val _tmp_8: String
                        _tmp_8 = _stmt2.getText(_columnIndexOfCloseMessage)
                        _item.closeMessage = _tmp_8
                        _result2.add(_item)
                    }
                } finally {
                    _stmt2.close()
                }
                val root = _result2
                
                return root
            }
            6 -> {
                // Expects a list of at least five numbers. Fewer elements throw
                // IndexOutOfBoundsException, and a non-number element fails the cast. Each element
                // is converted to Float in order, so [0, 10, 5, 1, 2] gives 0f, 10f, 5f, 1f, 2f.
                val e = p as List<*>
                val root =
                    SliderState(
                        (
                                e.get(0) as Number
                                ).toFloat(), (
                                e.get(1) as Number
                                ).toFloat(), (
                                e.get(2) as Number
                                ).toFloat(), (
                                e.get(3) as Number
                                ).toFloat(), (
                                e.get(4) as Number
                                ).toFloat()
                    )
                
                return root
            }
            7 -> {
                // Cases 7 to 9 ignore the argument and ask the shared profile component for a view
                // model each time they run.
                val root = ProfileComponentProvider.INSTANCE.profileComponent.profileViewModel()
                
                return root
            }
            8 -> {
                val root = ProfileComponentProvider.INSTANCE.profileComponent.nightModeSettingsViewModel()
                
                return root
            }
            9 -> {
                val root = ProfileComponentProvider.INSTANCE.profileComponent.allSettingsViewModel()
                
                return root
            }
            10 -> {
                // Reads the profile open parameters stored under EXTRA_PARAMS_KEY to choose the
                // starting route.
                val b = p as Bundle
                var it = ArgumentsHelper.getParcelableCompat(
                    b,
                    "EXTRA_PARAMS_KEY",
                    ProfileOpenParams::class.java
                )
                // Missing parameters and openSettings false both give ProfileRoute. Only
                // parameters with openSettings true give AllSettingsRoute.
                val root = if (it != null && it.openSettings) AllSettingsRoute else ProfileRoute
                
                return root
            }
            11 -> {
                // Registers three profile screens on the registry argument. Each registration gets
                // its own MapProvider built over an empty map, a ToStringMapper entry and its
                // composable content.
                val it = p as ClassEntryRegistry
                val viewModels = MapProvider(
                    13,
                    emptyMap<Any?, Any?>()
                )
                it.register(ProfileRoute::class, ToStringMapper.profile, viewModels, ComposableStyles.profileContent)
                val viewModels_1 = MapProvider(
                    14,
                    emptyMap<Any?, Any?>()
                )
                it.register(
                    NightModeSettingsRoute::class,
                    ToStringMapper.nightModeSettings,
                    viewModels_1,
                    ComposableStyles.nightModeSettingsContent
                )
                val viewModels_2 = MapProvider(
                    15,
                    emptyMap<Any?, Any?>()
                )
                it.register(
                    AllSettingsRoute::class,
                    ToStringMapper.allSettings,
                    viewModels_2,
                    ComposableStyles.allSettingsContent
                )
                return Unit
            }
            12 -> {
                val m = p as Int
                // Cases 12 and 13 negate an Int. Int.MIN_VALUE has no positive counterpart, so
                // negation wraps and returns it unchanged.
                val root = -m
                
                return root
            }
            13 -> {
                val e = p as Int
                val root = -e
                
                return root
            }
            14 -> {
                val receiver = (p as ReturnScope)
                val unit = Unit
                
                // The ReturnScope argument is not read; the result is always a success response
                // carrying Unit.
                val root = SuccessResponse(unit)
                return root
            }
            15 -> {
                val arguments = p as Bundle
                // Both bundle values are required. A missing key or a value of another type makes
                // the as? cast yield null, and the elvis then throws IllegalArgumentException
                // naming that key.
                val entryPoint = arguments.get("ENTRY_POINT_KEY") as? String
                    ?: throw IllegalArgumentException(
                        "No value found by key: ENTRY_POINT_KEY. Check argument KEY and value type"
                    )
                val insuranceType = arguments.get("INSURANCE_TYPE_KEY") as? NsgInsuranceType
                    ?: throw IllegalArgumentException(
                        "No value found by key: INSURANCE_TYPE_KEY. Check argument KEY and value type"
                    )
                // This when is an expression, so it must stay exhaustive. SINGLE leads to
                // SingleDetails and ANNUAL_RESERVE to ObviTixDetails, and both keys carry the
                // entry point.
                val goNext: NavKey = when (insuranceType) {
                    NsgInsuranceType.SINGLE -> SingleDetails(entryPoint)
                    NsgInsuranceType.ANNUAL_RESERVE -> ObviTixDetails(entryPoint)
                }
                // The chosen key is passed with a new StateReducer to PagingHelper.navHost, and
                // that result is what the callback returns.
                val root = PagingHelper.navHost(goNext, StateReducer(21))
                
                return root
            }
            16 -> {
                val exception = p as RmException
                // The cast only requires the argument to be an RmException. logError then receives
                // an empty vararg array.
                val e = LoggerHolder.logger
                val logArgs = arrayOfNulls<Any>(0)
                e.logError(*logArgs)
                return Unit
            }
            17 -> {
                // Walks the ContextWrapper chain up to the hosting Activity, if any.
                val item = p as CompositionLocalAccessorScope
                // Reads the current value of the context local through the accessor scope. The
                // cast to Context requires the local to hold one.
                var t = with(item) {
                    CompositionLocals.localContext.currentValue
                } as Context
                var root: Activity? = null
                // Stops at the first Activity found. If the chain reaches a Context that is not a
                // ContextWrapper, the loop exits and null is returned. For example, with an
                // Activity wrapped in one ContextWrapper, the first pass moves to baseContext and
                // the second pass returns the Activity.
                while (t is ContextWrapper) {
                    if (t is Activity) {
                        root = t
                        break
                    }
                    t = t.baseContext
                }
                return root
            }
            18 -> {
                // Cases 18 and 22 only check the argument's type and return Unit.
                val event = p as CoreViewEvent
                return Unit
            }
            19 -> {
                // Cases 19 and 20 map a product title to its name or its number respectively.
                val item = p as ValdeTorEntity.Tariff.ProductTitle
                return item.name
            }
            20 -> {
                val item = p as ValdeTorEntity.Tariff.ProductTitle
                return item.number
            }
            21 -> {
                val drawScope = p as ContentDrawScope
                // Draws the modified content and adds nothing else.
                drawScope.drawContent()
                return Unit
            }
            22 -> {
                val value = p as Long
                return Unit
            }
            23 -> {
                val it = p as SemanticsPropertyReceiver
                // Applies the initial progress semantics value to the receiver.
                SemanticsHelper.applyProgress(
                    it,
                    ProgressSemantics.initial
                )
                return Unit
            }
            24 -> {
                val it = p as AlraLixState
                // Cases 24 and 25 ignore the current state and always return the fixed Error or
                // Loading state.
                return AlraLixState.Error
            }
            25 -> {
                val it = p as AlraLixState
                return AlraLixState.Loading
            }
            26 -> {
                val animationHolder = p as AnimationHolder
                // Cases 26 and 28 accept any argument of their type and always return true.
                return true
            }
            27 -> {
                val upsert = p as SemanticsPropertyReceiver
                // Case 27 and the else branch do the same thing: they apply index 0 to the
                // receiver's semantics.
                SemanticsHelper.applyIndex(
                    0,
                    upsert
                )
                return Unit
            }
            28 -> {
                val it = p as EsiaSuccessContinuation
                return true
            }
            else -> {
                val it = p as SemanticsPropertyReceiver
                SemanticsHelper.applyIndex(
                    0,
                    it
                )
                return Unit
            }
        }
    }
}
