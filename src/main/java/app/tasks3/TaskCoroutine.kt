/*
 * Dispatches on taskId to one of 27 small coroutine bodies and applies it to the three constructor
 * arguments, which each branch casts to the types it expects, so a mismatched argument fails with
 * ClassCastException. Several branches read recognition results from the code and ID engines into
 * RecognitionResultData and then reset the session they came from. Others save a PDF, start
 * collecting a flow in a given scope, launch or async child coroutines, update Compose state, or
 * map search elements. The returned value depends on the branch: Unit, a recognition result, a
 * saved-file result, a Job, a Deferred or a mapped model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.tasks3

import actionadapter.ActionAdapterK
import app.bravitro.mapping.ActionSuspendLambda
import android.content.Context
import android.os.Environment
import android.util.Base64
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.paging.LoadState
import app.elrenix.viewmodel.MeldeRixViewModel
import ui.banner2.BannerRefreshLambda
import chipevents.ChipEventAction
import chips.A2DDestinationChipViewModel
import com.smartengines.code.CodeEngineResult
import com.smartengines.code.CodeEngineSession
import com.smartengines.id.IdResult
import com.smartengines.id.IdSession
import app.coroutines11.MultiBodySuspendLambda
import auth.credentials.CredentialsInteractorImpl
import credentialstasks.TaskCoroutine2
import dealdocuments.DealDocumentsInteractor
import loandetails.ui.DispatchingLambda
import app.ixrania.PhoneNumberViewModel
import e8.a_2
import filedirs.documentsDir
import filesaving.saveToFile
import app.compose7.y3_2
import app.compose7.z3_2
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.text.Charsets
import kotlin.text.StringsKt
import app.loanrequest.MiroVanViewModel2
import locals.Locals
import logging.Logger
import app.bravitro.notifications.PagingItemUpdate
import pdfdownload.PdfDownloadRepository
import pdfexport.PdfExportRepository
import pdfstorage.PdfStorageRepository
import app.ui.dispatch3.c0_2
import app.navigation15.l_2
import ru.telvoro.authsettings.domain.entity.ChangeLoginEntity
import ru.telvoro.authsettings.domain.entity.ChangePasswordEntity
import ru.telvoro.authsettings.domain.entity.ProfileCredentialsEntity
import ru.telvoro.valnovia.presentation.viewmodel.renmebex.RenmeBexViewModel
import ru.telvoro.businessmodel.recognize.RecognitionResultData
import ru.telvoro.businessmodel.recognize.RecognitionResultFieldData
import ru.telvoro.carddetailscommon.presentation.model.widgets.belbeTiaV3Widget.CardSide
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.digitalrublerequisites.data.network.dto.Code
import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroPhoneCompleteResponse
import ru.telvoro.search.domain.entity.ElementEntity
import ru.telvoro.search.domain.entity.MainProductsEntity
import ru.telvoro.search.domain.entity.SearchResultsEntity
import ru.telvoro.alrazo.compose.widget.snackBar.v1.ViennaSnackBarData
import search.result.ResultByCategoryMapperModel
import search.ui.SearchResultByCategoryViewModel
import app.coroutines9.MultiActionSuspendLambda
import app.stories.state.StoriesState
import app.stories.state.StoryState
import t7.n_2
import belririo.BelriRioFormViewModelImpl
import app.ui.pin.v_2
import vq.x0_2
import widgetevents.WidgetEventAction

/**
 * Runs one of several coroutine bodies, selected by [taskId], on the three captured arguments.
 */
class TaskCoroutine(
    private val taskId: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?
) {
    /**
     * The single when expression is the function result, so each branch's last expression is what
     * the caller receives; taskId values outside 0 to 26 fall through to the PDF storage save at
     * the end.
     */
    suspend fun run(): Any? {
        return when (taskId) {
            // Copies every OCR text field of every recognized object into one map, then resets the
            // session after the loop has finished reading.
            0 -> {
                val engineResult = secondArg as CodeEngineResult
                // Insertion order is kept; when two objects carry a field with the same name, the
                // later value replaces the earlier one but keeps the first one's position.
                val fields: LinkedHashMap<String, RecognitionResultFieldData> = linkedMapOf()
                var typeStr = ""
                val objects = engineResult.ObjectsBegin()
                while (!objects.Equals(engineResult.ObjectsEnd())) {
                    val objectResult = objects.GetValue()
                    // Overwritten on each object, so the result is typed by the last object; with
                    // no objects the initial value and an empty map are returned.
                    typeStr = objectResult.GetTypeStr()
                    val fieldIterator = objectResult.FieldsBegin()

                    while (!fieldIterator.Equals(objectResult.FieldsEnd())) {
                        val fieldResult = fieldIterator.GetValue()
                        val fieldName = fieldResult.Name()
                        // Fields without an OCR string representation are skipped and do not
                        // appear in the map at all.
                        if (fieldResult.HasOcrStringRepresentation()) {
                            val fieldString = fieldResult.GetOcrString().GetFirstString().GetCStr()
                            val confidence = fieldResult.GetConfidence()
                            fields[fieldName] = RecognitionResultFieldData(fieldString, confidence)
                        }
                        fieldIterator.Advance()
                    }
                    objects.Advance()
                }
                // Built before the session reset so every value has already been copied out of the
                // engine result.
                val resultData = RecognitionResultData(typeStr, fields)
                (thirdArg as CodeEngineSession).Reset()
                resultData
            }
            // Writes the string content under the repository context's documents directory with
            // the upper-case "PDF" suffix and returns saveToFile's result.
            1 -> {
                saveToFile(
                    documentsDir((firstArg as PdfDownloadRepository).context),
                    secondArg as String,
                    "PDF",
                    thirdArg as x0_2
                )
            }
            // Walks the ID result's text fields keyed by field name, converts each confidence to
            // Double, then resets the ID session after the result data has been assembled.
            2 -> {
                val idResult = secondArg as IdResult
                val fields: LinkedHashMap<String, RecognitionResultFieldData> = linkedMapOf()

                val textFields = idResult.TextFieldsBegin()
                while (!textFields.Equals(idResult.TextFieldsEnd())) {
                    val fieldName = textFields.GetKey()
                    val textField = textFields.GetValue()
                    val confidence = textField.GetBaseFieldInfo().GetConfidence().toDouble()
                    val fieldString = textField.GetValue().GetFirstString().GetCStr()
                    fields[fieldName] = RecognitionResultFieldData(fieldString, confidence)
                    textFields.Advance()
                }
                val documentType = idResult.GetDocumentType()
                (thirdArg as IdSession).Reset()
                RecognitionResultData(documentType, fields)
            }
            // Only acts when a state is present and false; then the stored callback runs only if
            // the second flag is true, and a null state skips everything.
            3 -> {
                val state = firstArg as State<Boolean>?
                if (state != null && !state.value) {
                    val flag = secondArg as MutableState<Boolean>
                    // Read but not used further.
                    Locals.local
                    if (flag.value) {
                        (thirdArg as MutableState<() -> Unit>).value()
                    }
                }
                Unit
            }
            // Starts collecting the flow in the given scope, passing each element to
            // WidgetEventAction; the Job from launchIn is dropped, so the branch returns Unit at
            // once.
            4 -> {
                val scope = firstArg as CoroutineScope
                val kf = secondArg as Flow<Any?>
                val viewModel = thirdArg as MiroVanViewModel2
                kf.onEach(WidgetEventAction(viewModel, null)).launchIn(scope)
                Unit
            }
            // Reads barcode-style results whose field values come as Base64 strings, keeps only
            // the first field, and decodes it unless the symbology is CODE_128.
            5 -> {
                val engineResult = secondArg as CodeEngineResult
                val fields: LinkedHashMap<String, RecognitionResultFieldData> = linkedMapOf()
                var typeStr = ""
                var symbology = ""
                val objects = engineResult.ObjectsBegin()
                while (!objects.Equals(engineResult.ObjectsEnd())) {
                    val objectResult = objects.GetValue()
                    typeStr = objectResult.GetTypeStr()
                    // Like typeStr, this keeps the attribute of the last object in the loop.
                    symbology = objectResult.GetAttribute("symbology")
                    val fieldIterator = objectResult.FieldsBegin()
                    while (!fieldIterator.Equals(objectResult.FieldsEnd())) {
                        val fieldResult = fieldIterator.GetValue()
                        val fieldName = fieldResult.Name()
                        val fieldString = fieldResult.GetBinaryRepresentation().GetBase64String().GetCStr()
                        val confidence = fieldResult.GetConfidence()
                        fields[fieldName] = RecognitionResultFieldData(fieldString, confidence)
                        fieldIterator.Advance()
                    }
                    objects.Advance()
                }
                // Only the first stored field is used; values of any further fields are ignored.
                val fieldData = fields.values.firstOrNull()
                val text = fieldData?.value
                val resultData =
                    if (symbology.isEmpty() || text.isNullOrEmpty()) {
                        RecognitionResultData.EMPTY
                    } else {
                        var value: String = text
                        // CODE_128 values are returned as the raw Base64 text; every other
                        // symbology is decoded.
                        if (symbology != "CODE_128") {
                            try {
                                val bytes = Base64.decode(text, Base64.DEFAULT)
                                var decoded = String(bytes, Charsets.UTF_8)
                                // A round-trip check: if re-encoding the UTF-8 text gives a
                                // different byte count, the bytes were not valid UTF-8. For the
                                // single byte 0xFF, UTF-8 decoding yields the replacement
                                // character, which re-encodes to 3 bytes, so 1 differs from 3 and
                                // ISO-8859-1 gives "ÿ" instead.
                                if (bytes.size != decoded.toByteArray(Charsets.UTF_8).size) {
                                    decoded = String(bytes, Charsets.ISO_8859_1)
                                }
                                // When decoding throws, this assignment is skipped, so value stays
                                // the undecoded Base64 text.
                                value = decoded
                            } catch (e: Exception) {
                                Logger.d()
                            }
                        }
                        // The result is typed by symbology and holds one entry keyed by the last
                        // object's type string; fieldData is non-null here because text is
                        // non-empty only when a first field exists.
                        RecognitionResultData(
                            symbology,
                            mapOf(typeStr to fieldData!!.copy(value = value)),
                        )
                    }
                (thirdArg as CodeEngineSession).Reset()
                resultData
            }
            // Collects the flow in the scope, handing each element to ActionSuspendLambda built on
            // the view model with selector 29; returns Unit without waiting.
            6 -> {
                val scope = firstArg as CoroutineScope
                val kf = secondArg as Flow<Any?>
                kf.onEach(ActionSuspendLambda(thirdArg as BaseViewModel, null, 29)).launchIn(scope)
                Unit
            }
            // Passes the captured card side to the stored callback only while the boolean state is
            // true.
            7 -> {

                if ((secondArg as State<Boolean>).value) {
                    (thirdArg as MutableState<(CardSide) -> Unit>).value(firstArg as CardSide)
                }
                Unit
            }
            // Same save as the download branch but for the export repository, with the lower-case
            // "pdf" suffix.
            8 -> {
                saveToFile(
                    documentsDir((firstArg as PdfExportRepository).context),
                    secondArg as String,
                    "pdf",
                    thirdArg as x0_2
                )
            }
            // Collects the flow in the scope so that each element is routed to the chip view model
            // through ChipEventAction.
            9 -> {
                val scope = firstArg as CoroutineScope
                val kf = secondArg as Flow<Any?>
                val viewModel = thirdArg as A2DDestinationChipViewModel
                kf.onEach(ChipEventAction(viewModel, null)).launchIn(scope)
                Unit
            }
            // Launches MultiActionSuspendLambda with selector 10 on the stories state; selector 11
            // below pairs the same lambda with a single story state.
            10 -> {
                val scope = firstArg as CoroutineScope
                scope.launch(block = MultiActionSuspendLambda(secondArg as c0_2, thirdArg as StoriesState, null, 10))
                Unit
            }
            11 -> {
                val scope = firstArg as CoroutineScope
                scope.launch(block = MultiActionSuspendLambda(secondArg as c0_2, thirdArg as StoryState, null, 11))
                Unit
            }
            // Hands each entry of the state set to navigator.b().c only when the entry is in
            // neither the navigator's observed list nor the snapshot list, so entries already
            // present in either are not passed again.
            12 -> {
                val entries = (firstArg as MutableState<Set<l_2>>).value
                val navigator = secondArg as n_2
                val list = thirdArg as SnapshotStateList<*>
                for (entry in entries) {
                    if (!(navigator.b().e.o.value as List<*>).contains(entry) && !list.contains(entry)) {
                        navigator.b().c(entry)
                    }
                }
                Unit
            }
            13 -> {
                val scope = firstArg as CoroutineScope
                val pointerScope = secondArg as PointerInputScope
                val observer = thirdArg as TextDragObserver
                // Both children start UNDISPATCHED, so each runs in the caller's thread until its
                // first suspension before launch returns; the branch result is the second launch's
                // Job.
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = v_2(pointerScope, observer, null, 1))
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = v_2(pointerScope, observer, null, 2))
            }
            // Stores a new non-null string only when it differs from the current one and counts
            // each such change; "a" replacing "b" raises the counter from 3 to 4, while a null or
            // equal string leaves both untouched.
            14 -> {
                val counter = thirdArg as MutableIntState
                val flag = secondArg as MutableState<String>
                val changed = firstArg as String?
                if ((changed != null) && changed != flag.value) {
                    flag.value = changed
                    counter.intValue = counter.intValue + 1
                }
                Unit
            }
            // Starts TaskCoroutine2 with selector 6 via async in the context returned by
            // yp.c0_2.c() and returns the Deferred without awaiting it.
            15 -> {
                val scope = firstArg as CoroutineScope
                val context = yp.c0_2.c()
                val entity = secondArg as ProfileCredentialsEntity
                val interactor = thirdArg as CredentialsInteractorImpl
                scope.async(context, block = TaskCoroutine2(entity, interactor, null, 6))
            }
            // Starts MultiBodySuspendLambda with selector 2 for the login change via async and
            // returns the Deferred; the next branch does the same with selector 3 for the password
            // change.
            16 -> {
                val scope = firstArg as CoroutineScope
                val context = yp.c0_2.c()
                val interactor = secondArg as CredentialsInteractorImpl
                val entity = thirdArg as ChangeLoginEntity
                scope.async(context, block = MultiBodySuspendLambda(null, interactor, entity, 2))
            }
            17 -> {
                val scope = firstArg as CoroutineScope
                val context = yp.c0_2.c()
                val interactor = secondArg as CredentialsInteractorImpl
                val entity = thirdArg as ChangePasswordEntity
                scope.async(context, block = MultiBodySuspendLambda(null, interactor, entity, 3))
            }
            // Drops every reason whose excludeCountries list contains the country, treating a null
            // list as excluding nothing; if reasons() gives null, null is passed on.
            18 -> {
                val country = firstArg as String
                val reasons = (secondArg as BelriRioFormViewModelImpl).reasonsSource.reasons()
                    ?.filter { country !in (it.excludeCountries ?: emptyList()) }
                (thirdArg as RenmeBexViewModel).updateMissingReasons(reasons)
                Unit
            }
            // Reports the load state together with the count from the third argument's d() through
            // the callback as one PagingItemUpdate.
            19 -> {
                val callback = firstArg as (PagingItemUpdate) -> Unit
                val paging = secondArg as LoadState
                val count = (thirdArg as a_2).d()
                callback(PagingItemUpdate(paging, count))
                Unit
            }
            // Collects the flow in the scope, passing each element to BannerRefreshLambda with the
            // view model.
            20 -> {
                val scope = firstArg as CoroutineScope
                val kf = secondArg as Flow<Any?>
                val viewModel = thirdArg as MeldeRixViewModel
                kf.onEach(BannerRefreshLambda(viewModel, null)).launchIn(scope)
                Unit
            }
            // Maps a search element to its UI model with the sub-mapper chosen by the element's
            // subtype; the branch value is that mapped model.
            21 -> {
                val element = firstArg as ElementEntity
                val viewModel = secondArg as SearchResultByCategoryViewModel
                val mapper = viewModel.mapper
                val categoryName = viewModel.params.categoryName
                val mainProducts = thirdArg as MainProductsEntity
                // Built as the mapper's input; not read further here.
                val mapperModel = ResultByCategoryMapperModel(categoryName, mainProducts, element)
                when (element) {
                    is SearchResultsEntity.FunctionElementEntity -> {
                        mapper.functionMapper.map(element)
                    }
                    is SearchResultsEntity.TransactionElementEntity -> {
                        // Transaction results are returned with the currency of the inner model
                        // cleared.
                        val transactionModel = mapper.transactionMapper.map(element)
                        transactionModel.copy(model = transactionModel.model.copy(currency = null))
                    }
                    is SearchResultsEntity.WikiElementEntity -> {
                        mapper.wikiMapper.map(element)
                    }
                    is SearchResultsEntity.AccountCashbackElementEntity -> {
                        // A null from the cashback mapper is treated as an unknown element and
                        // throws.
                        mapper.cashbackMapper.map(element)
                                ?: throw IllegalStateException("Element is unknown")
                    }
                    is SearchResultsEntity.PaymentProviderElementEntity -> {
                        mapper.paymentProviderMapper.map(element)
                    }
                    is SearchResultsEntity.AccountElementEntity -> {
                        mapper.accountMapper.map(element, mainProducts)
                    }
                    is SearchResultsEntity.CardElementEntity -> {
                        // The category name selects the mapper: exactly "CARD_DETAILS" uses the
                        // card-details mapper, any other name the plain card mapper.
                        if (categoryName == "CARD_DETAILS") {
                            mapper.cardDetailsMapper.map(element, mainProducts)
                        } else {
                            mapper.cardMapper.map(element, mainProducts)
                        }
                    }
                    is SearchResultsEntity.TariffElementEntity -> {
                        val tariffsMapper = mapper.tariffsMapper
                        val tariffProduct = element.product
                        // Only account tariff products can be mapped; any other tariff product
                        // type throws.
                        if (tariffProduct !is SearchResultsEntity.AccountTariffEntity) {
                            throw NoWhenBranchMatchedException()
                        }
                        tariffsMapper.map(tariffProduct, element, mainProducts)
                    }
                    is SearchResultsEntity.SmartAnswerElementEntity -> {
                        // Smart-answer and unknown elements are not mapped here and throw with the
                        // same message.
                        throw IllegalStateException("Element is unknown")
                    }
                    is SearchResultsEntity.UnknownElementEntity -> {
                        throw IllegalStateException("Element is unknown")
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Splits the file name into name and suffix, saves the content into the app's external
            // Downloads directory, then passes the saved path to the file handler with a callback
            // carrying the suffix.
            22 -> {
                val interactor = secondArg as DealDocumentsInteractor
                val fileName = firstArg as String
                val dotIndex = StringsKt.G(".", 0, 6, fileName)
                // A split needs a position before the last character: if dotIndex is 6 for
                // "report.pdf" this gives "report" and "pdf", while "file." with the dot last
                // keeps the whole name and falls back to "pdf", and an empty name becomes
                // "deal_document".
                val nameAndSuffix = if (dotIndex in 0..<fileName.length - 1) {
                    Pair(fileName.substring(0, dotIndex), fileName.substring(dotIndex + 1))
                } else if (fileName.length > 0) {
                    Pair(fileName, "pdf")
                } else {
                    Pair("deal_document", "pdf")
                }
                val name = nameAndSuffix.first
                val suffix = nameAndSuffix.second
                val filePath = saveToFile(
                    interactor.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                    name,
                    suffix,
                    thirdArg as x0_2
                )
                // Processing starts only after saveToFile has returned the path, so the handler
                // receives the file that was just written.
                interactor.fileHandler.process(filePath, DispatchingLambda(7, interactor, suffix))
                Unit
            }
            23 -> {
                val viewModel = thirdArg as PhoneNumberViewModel
                val phoneCompleteResponse = firstArg as BraviTroPhoneCompleteResponse

                // A success-details code runs the supplied lambda; every other code is mapped to
                // status screen parameters and that screen is opened.
                if (phoneCompleteResponse.code == Code.DR_OPERATION_SUCCESS_DETAILS) {
                    (secondArg as DispatchingLambda).invoke()
                } else {
                    val params = viewModel.statusParamsMapper.map(phoneCompleteResponse)
                    viewModel.navigator.openStatusScreen(params)
                }
                Unit
            }
            // Collects the flow in the scope, handing each element to ActionAdapterK with selector
            // 2 and the given context.
            24 -> {
                val scope = firstArg as CoroutineScope
                val kf = secondArg as Flow<Any?>
                kf.onEach(ActionAdapterK(2, thirdArg as Context, null)).launchIn(scope)
                Unit
            }
            25 -> {
                // Only when y3_2.b() equals z3_2.Hidden does the callback run, followed by a() on
                // the keyboard controller if one was passed.
                if ((firstArg as y3_2).b() == z3_2.Hidden) {
                    (secondArg as () -> Unit).invoke()
                    (thirdArg as SoftwareKeyboardController?)?.a()
                }
                Unit
            }
            // Dismisses the snackbar only when a state is present and false while the third flag
            // is true; a null state leaves it shown.
            26 -> {
                val state = firstArg as State<Boolean>?
                if (state != null && !state.value && (thirdArg as MutableState<Boolean>).value) {
                    (secondArg as ViennaSnackBarData).dismiss()
                }
                Unit
            }
            else -> {
                // Fallback for every other taskId: saves under the storage repository context's
                // documents directory with the "pdf" suffix and returns saveToFile's result.
                saveToFile(
                    documentsDir((firstArg as PdfStorageRepository).context),
                    secondArg as String,
                    "pdf",
                    thirdArg as x0_2
                )
            }
        }
    }
}
