/*
 * Packs many unrelated small callbacks into one Function1, with an integer arity choosing the
 * behaviour. Each branch casts the two captured values and the call argument to the types it
 * expects. Most branches either return a modified copy of a state or model passed as the argument,
 * add rows to a LazyListScope, or forward a result to another callback; they return Unit when
 * there is no value. The captured values must match the types the chosen branch casts to,
 * otherwise a ClassCastException is thrown when the lambda is called, not when it is built. Branch
 * 18 holds another DispatchLambda2 as its callback, so a biometric result passes through one
 * instance and is then delivered to the second.
 */
package app.accountclose.events

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.e2_2
import androidx.compose.foundation.layout.g2_2
import androidx.compose.foundation.layout.n3_2
import androidx.compose.foundation.layout.o3_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.b1_2
import androidx.compose.foundation.lazy.layout.c_2
import androidx.compose.foundation.lazy.layout.d_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.j0_2
import android.view.View
import app.address.cash.WorkStatusMapper
import app.address.details.MapDetailsInteractor
import app.biometric.auth.AuthDataRequest
import app.biometric.prompt.BiometricResultListener
import app.biometric2.BiometricFailure
import app.biometric2.BiometricResult
import app.biometric2.BiometricSuccess
import app.garronia.ui.ItemContentRenderer
import app.garronia.ui.ListItemGetterLambda
import accountdetails.cashback.CashbackBannerContent
import app.cashback.model.DefaultBannerIcon
import app.cashback.model.FlaggedBannerIcon
import app.cashback.model.FlaggedProductType
import app.cache.state.ComposableLambda
import address.resources.AddressStringIds
import app.biometric2.CipherHolder
import app.bravitro.transfers.DaldeVanHolder
import app.talvonex.loan.LoanDetailsViewModel
import app.graphics.vector.ColorFactory
import app.graphics.vector.ColorValue
import app.items.click.ClickableItem
import app.items.click.ClickableItemsAdapter
import app.location.MapPointConverter
import app.mortgage.directory.SearchFromDirectoryAdapter
import app.navigation14.BundleDecoder
import app.navigation14.BundleDecoderConfiguration
import app.network.ErrorMappingCall
import app.qualification.files.FileItemContent
import app.qualification.files.FilesBlockTitle
import app.qualification.files.FilesContentBlock
import app.resources8.ViennaColorIds
import app.navigation14.Deserializer
import androidx.compose.ui.unit.IntOffset
import app.ui.compose.ComposeContentLambda
import app.ui.compose.IndexedItemFunction
import app.ui.compose.ItemContentLambda
import app.ui.compose.LazyItemContent
import app.ui.compose.ProductCellItemLookup
import app.util.DispatchRunnable
import app.util2.ListFormatter
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import retrofit2.Callback
import retrofit2.Response
import ru.telvoro.accountdetailsv2.domain.entity.CashbackBannerEntity
import ru.telvoro.addressv2.domain.entity.DetailsEntity
import ru.telvoro.addressv2.presentation.model.MapState
import ru.telvoro.addressv2.presentation.model.details.MapDetailsBottomSheetState
import ru.telvoro.addressv2.presentation.model.details.MapDetailsSuccessData
import ru.telvoro.addressv2.presentation.model.details.common.MetroStationData
import ru.telvoro.biometrics.infrastructure.BiometricDataCipher
import ru.telvoro.biometrics.infrastructure.exception.InitDecryptionCipherException
import ru.telvoro.garronia.presentation.model.operationscheck.OperationsCheckState
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.getItem
import ru.telvoro.daldevan.presentation.model.schedule.SetOrderScheduleModel
import ru.telvoro.daldevan.presentation.model.schedule.SetOrderScheduleState
import ru.telvoro.loandetails.domain.entity.PridaVexStatusEntity
import ru.telvoro.loandetails.presentation.model.LoanDetailsState
import ru.telvoro.loandetails.presentation.model.widgets.LoanAccountWidgetState
import ru.telvoro.talsara.presentation.model.FieldEditorNavigationButton
import ru.telvoro.talsara.presentation.model.FormEditorModel
import ru.telvoro.talsara.presentation.model.PersonalDataFillType
import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.presentation.model.additionalinfo.AdditionalInfoFormModel
import ru.telvoro.lanroria.presentation.model.additionalinfo.CalraTorModel
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.SearchFromDirectoryItemType
import ru.telvoro.valratra.presentation.model.files.QualificationFilesState
import ru.telvoro.valratra.presentation.model.survey.QuestionStepModel
import unnamed.IndexedLambda

/**
 * Holds two captured values and runs one of several lambda bodies, chosen by [arity].
 */
class DispatchLambda2(
	@JvmField val arity: Int,
	@JvmField val first: Any?,
	@JvmField val second: Any?
) : Function1<Any?, Any?> {

	// The request argument is accepted but not kept.
	constructor(callback: DispatchLambda2, request: AuthDataRequest, cipher: BiometricDataCipher) : this(18, callback, cipher)

	/**
	 * Every branch returns from inside the when, so nothing falls through. Branches 0, 1, 2, 6,
	 * 14, 21, 22, 23 and the else branch never read p1, so they accept any argument, including
	 * null.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun invoke(p1: Any?): Any? {
		// Any arity outside 0..28, including a negative one, reaches the else branch and is
		// handled as a clickable-item click.
		when (arity) {
			0 -> {
				val entity = first as CashbackBannerEntity
				val updater = second as CashbackBannerUpdater
				val productType = updater.productType
				// The flagged icon is used only when the product type is a FlaggedProductType
				// whose flag is true. Any other type, or a false flag, gives DefaultBannerIcon.
				val icon = if (productType is FlaggedProductType && productType.flag) FlaggedBannerIcon else DefaultBannerIcon
				return CashbackBannerContent(entity.bannerText, icon, entity.bannerType, entity.isClickable)
			}
			1 -> {
				val controller = first as SoftwareKeyboardController?
				val function = second as Function0<Any?>
				// A null controller is skipped, but the function still runs, so the callback fires
				// even without a keyboard controller.
				controller?.a()
				function.invoke()
				return Unit
			}
			2 -> {
				val function = first as Function1<Any?, Any?>
				val type = second as PersonalDataFillType
				function.invoke(type)
				return Unit
			}
			3 -> {
				val state = first as MutableState<Any?>
				val model = second as FormEditorModel
				val button = p1 as FieldEditorNavigationButton
				// Presses of CENTER are ignored. Because the pair includes the current time, two
				// presses on the same field produce unequal pairs, so each press writes a value
				// that differs from the last one.
				if (button != FieldEditorNavigationButton.CENTER) {
					state.value = System.currentTimeMillis() to model.field.id
				}
				return Unit
			}
			4 -> {
				val list = first as List<*>
				val function = second as Function0<Any?>
				val scope = p1 as LazyListScope
				// One wrapper over the list is shared by the key, content-type and item-content
				// lambdas, so all three read the same items by index.
				val items = ListFormatter(list)
				val keyLambda = IndexedLambda(19)
				val size = list.size
				val key = IndexedItemFunction(9, keyLambda, items)
				val contentType = ProductCellItemLookup(items, 9)
				val itemContent = LazyItemContent(0, function, items)
				// An empty list registers zero rows, so nothing is added to the scope.
				scope.items(size, key, contentType, ComposableLambda(itemContent, true, 802480018))
				return Unit
			}
			5 -> {
				val deserializer = first as Deserializer
				val configuration = second as BundleDecoderConfiguration
				val bundle = p1 as Bundle
				// A new BundleDecoder is built around the given bundle on every call, so no
				// decoder state carries over between invocations.
				return BundleDecoder(bundle, configuration).decodeValue(deserializer)
			}
			6 -> {
				val model = first as SetOrderScheduleModel
				val function = second as Function1<Any?, Any?>
				// Each invocation calls the factory again with the same captured model and
				// callback, and nothing is cached here.
				return DaldeVanHolder.INSTANCE.daldeVanComponent2.createSetOrderScheduleViewModel(model, function)
			}
			7 -> {
				val function = first as Function1<Any?, Any?>
				val state = second as SetOrderScheduleState
				val index = p1 as Int
				// The argument is an index into state.days. An index outside 0 until days.size
				// throws IndexOutOfBoundsException before the function is called.
				function.invoke(state.days[index])
				return Unit
			}
			8 -> {
				val model = first as CalraTorModel
				val countryCode = second as String
				val formModel = p1 as AdditionalInfoFormModel
				// The residencies are copied to a mutable list, so the removal does not touch
				// formModel. The result goes back only through copy.
				val list = formModel.taxResidencies.toMutableList()
				// Drop an entry that already has the new country code, then put the model in place of the old one.
				val existing = list.firstOrNull { it.countryCode == model.countryCode }
				if (existing != null) {
					list.remove(existing)
				}
				// Example: with entries [RU, US], a model with code US and countryCode RU, the US
				// entry is removed first and then RU is replaced by the model, giving [model(US)].
				// If no entry has countryCode, the model is not added and the list only loses the
				// duplicate.
				val updated = list.map { if (it.countryCode == countryCode) model else it }
				return formModel.copy(taxResidencies = updated)
			}
			9 -> {
				val countryCode = first as String
				val reason = second as FullFormEntity.CrmData.Crs.CalraTor.ReasonOfAbsenceEnum
				val formModel = p1 as AdditionalInfoFormModel
				// Every entry whose countryCode equals the captured code gets the new reason, so
				// several matches are all updated. With no match, the entries are left as they
				// were.
				val updated = formModel.taxResidencies.map {
					if (it.countryCode == countryCode) it.copy(reasonOfAbsence = reason) else it
				}
				return formModel.copy(taxResidencies = updated)
			}
			10 -> {
				val countryCode = first as String
				val source = second as FullFormEntity.CrmData.Crs.CalraTor.CalraTorSourceEnum
				val formModel = p1 as AdditionalInfoFormModel
				// This is the same per-code update as branch 9, but it sets calraTorSource instead
				// of the reason.
				val updated = formModel.taxResidencies.map {
					if (it.countryCode == countryCode) it.copy(calraTorSource = source) else it
				}
				return formModel.copy(taxResidencies = updated)
			}
			11 -> {
				val content = first as QualificationFilesState.Content
				val function = second as Function1<Any?, Any?>
				val scope = p1 as LazyListScope
				val title = FilesContentBlock(content, 1)
				// Rows are added in a fixed order: the title, one row per content item, the files
				// block title, the files block, and last the tips, only when infoBanner is not
				// null. Compose rejects duplicate keys, so these string keys must not collide with
				// the keys produced by keyLambda.
				scope.item(key = "TitleWidgetKey", content = ComposableLambda(title, true, -388057600))
				val contentItems = content.content
				val items = ListFormatter(contentItems)
				val keyLambda = IndexedLambda(23)
				val typeLambda = IndexedLambda(24)
				val size = contentItems.size
				val key = IndexedItemFunction(11, keyLambda, items)
				val contentType = IndexedItemFunction(12, typeLambda, items)
				val itemContent = FileItemContent(items, 0)
				scope.items(size, key, contentType, ComposableLambda(itemContent, true, 802480018))
				// FilesBlockTitle.content is a shared lambda rather than one wrapped per call like
				// the other rows.
				scope.item(key = "FilesBlockTitleKey", content = FilesBlockTitle.content)
				val filesBlock = ComposeContentLambda(11, content, function)
				scope.item(key = "FilesBlockKey", content = ComposableLambda(filesBlock, true, -1911092792))
				if (content.infoBanner != null) {
					val tips = FilesContentBlock(content, 0)
					scope.item(key = "TipsKey", content = ComposableLambda(tips, true, 1623357701))
				}
				return Unit
			}
			12 -> {
				val model = first as QuestionStepModel
				val function = second as Function1<Any?, Any?>
				val scope = p1 as LazyListScope
				val options = model.options
				val items = ListFormatter(options)
				val keyLambda = IndexedLambda(26)
				val size = options.size
				val key = IndexedItemFunction(14, keyLambda, items)
				val contentType = ProductCellItemLookup(items, 12)
				// Each option becomes one row, and the captured function is handed to every row's
				// content lambda.
				val itemContent = ItemContentLambda(items, function, 9)
				scope.items(size, key, contentType, ComposableLambda(itemContent, true, 802480018))
				return Unit
			}
			13 -> {
				val interactor = first as MapDetailsInteractor
				val entity = second as DetailsEntity
				val state = p1 as MapState
				val mappers = interactor.mappers
				val currentLocation = state.currentLocation
				val resourceManager = mappers.resourceManager
				val bankId = entity.bankId
				val type = entity.type
				val bankName = entity.bankName
				val workStatus = WorkStatusMapper.map(entity.workStatus)
				val showNoCommissionTitle = entity.showNoCommissionTitle
				val address = entity.address
				val addressDescription = entity.addressDescription
				// When the current location is null, null is passed as the first point and only
				// the entity's point is converted.
				val distance = mappers.distanceFormatter.format(
					if (currentLocation != null) MapPointConverter.convert(currentLocation) else null,
					MapPointConverter.convert(entity.mapPoint)
				)
				val metros = entity.metros.map { station ->
					val colors = station.colors.map { ColorValue(ColorFactory.fromArgb(Color.parseColor(it))) }.toSet()
					MetroStationData(station.name, colors)
				}
				// Each status maps to a title, a subtitle and a pair of color ids. The two "not
				// present" cases share one color pair, the two "not working" cases share another,
				// and a null status gives no availability block.
				val status = when (entity.availabilityStatusEntity) {
					DetailsEntity.AvailabilityStatusEntity.DEPOSIT_NOT_PRESENT -> MapDetailsSuccessData.AvailabilityStatus(
						resourceManager.getString(AddressStringIds.address_v2_map_screen_details_availability_title_deposit_not_present),
						resourceManager.getString(AddressStringIds.address_v2_map_screen_details_availability_subtitle_deposit_not_present),
						ViennaColorIds.vienna_pastel_accent_oslo2,
						ViennaColorIds.vienna_pastel_surface_oslo1
					)
					DetailsEntity.AvailabilityStatusEntity.WITHDRAW_NOT_PRESENT -> MapDetailsSuccessData.AvailabilityStatus(
						resourceManager.getString(AddressStringIds.address_v2_map_screen_details_availability_title_withdraw_not_present),
						resourceManager.getString(AddressStringIds.address_v2_map_screen_details_availability_subtitle_withdraw_not_present),
						ViennaColorIds.vienna_pastel_accent_oslo2,
						ViennaColorIds.vienna_pastel_surface_oslo1
					)
					DetailsEntity.AvailabilityStatusEntity.DEPOSIT_NOT_WORKING -> MapDetailsSuccessData.AvailabilityStatus(
						resourceManager.getString(AddressStringIds.address_v2_map_screen_details_availability_title_deposit_not_working),
						resourceManager.getString(AddressStringIds.address_v2_map_screen_details_availability_subtitle_deposit_not_working),
						ViennaColorIds.vienna_pastel_accent_osaka2,
						ViennaColorIds.vienna_pastel_surface_osaka1
					)
					DetailsEntity.AvailabilityStatusEntity.WITHDRAW_NOT_WORKING -> MapDetailsSuccessData.AvailabilityStatus(
						resourceManager.getString(AddressStringIds.address_v2_map_screen_details_availability_title_withdraw_not_working),
						resourceManager.getString(AddressStringIds.address_v2_map_screen_details_availability_subtitle_withdraw_not_working),
						ViennaColorIds.vienna_pastel_accent_osaka2,
						ViennaColorIds.vienna_pastel_surface_osaka1
					)
					DetailsEntity.AvailabilityStatusEntity.EVERYTHING_NOT_WORKING -> MapDetailsSuccessData.AvailabilityStatus(
						resourceManager.getString(AddressStringIds.address_v2_map_screen_details_availability_title_everything_not_working),
						resourceManager.getString(AddressStringIds.address_v2_map_screen_details_availability_subtitle_everything_not_working),
						ViennaColorIds.vienna_pastel_accent_nice2,
						ViennaColorIds.vienna_pastel_surface_nice1
					)
					null -> null
				}
				val phone = entity.phone
				val additionalInfo = entity.additionalInfo
				val rawWorkPeriods = entity.rawWorkPeriods
				// Raw text is shown only when no structured work periods are present.
				val workPeriodsText = if (entity.workPeriodsEntity.isEmpty()) rawWorkPeriods else null
				// Both cash lists are chosen by the same cash entity subtype, so they always come
				// from the same source, and both are empty when there is no cash entity.
				val raifOrPartnersCash = when (val cashEntity = entity.cashEntity) {
					is DetailsEntity.CashEntity.RaifCashEntity -> mappers.raifCashMapper.map(cashEntity)
					is DetailsEntity.CashEntity.PartnersCashEntity -> mappers.partnersCashMapper.map(cashEntity)
					null -> emptyList()
				}
				val raifOrPartnersCashDetails = when (val cashEntity = entity.cashEntity) {
					is DetailsEntity.CashEntity.RaifCashEntity -> mappers.raifCashDetailsMapper.map(cashEntity)
					is DetailsEntity.CashEntity.PartnersCashEntity -> mappers.partnersCashDetailsMapper.map(cashEntity)
					null -> emptyList()
				}
				// associate builds a LinkedHashMap, so the order of the days follows the entry
				// order of workPeriodsEntity.
				val workPeriods = entity.workPeriodsEntity.entries.associate { entry ->
					val day = when (entry.key) {
						DetailsEntity.DayOfWeek.MONDAY -> resourceManager.getString(AddressStringIds.address_v2_map_screen_details_monday)
						DetailsEntity.DayOfWeek.TUESDAY -> resourceManager.getString(AddressStringIds.address_v2_map_screen_details_tuesday)
						DetailsEntity.DayOfWeek.WEDNESDAY -> resourceManager.getString(AddressStringIds.address_v2_map_screen_details_wednesday)
						DetailsEntity.DayOfWeek.THURSDAY -> resourceManager.getString(AddressStringIds.address_v2_map_screen_details_thursday)
						DetailsEntity.DayOfWeek.FRIDAY -> resourceManager.getString(AddressStringIds.address_v2_map_screen_details_friday)
						DetailsEntity.DayOfWeek.SATURDAY -> resourceManager.getString(AddressStringIds.address_v2_map_screen_details_saturday)
						DetailsEntity.DayOfWeek.SUNDAY -> resourceManager.getString(AddressStringIds.address_v2_map_screen_details_sunday)
					}
					// A day whose value or timeRanges is null gets a WorkPeriod with null ranges,
					// not an empty list. Each range becomes one formatted string from its from and
					// to values.
					val ranges = entry.value?.timeRanges?.map { range ->
						resourceManager.getFormattedString(AddressStringIds.address_v2_map_screen_details_work_period, range.from, range.to)
					}
					day to MapDetailsSuccessData.WorkPeriod(ranges)
				}
				val services = entity.services
				val details = MapDetailsSuccessData(
					bankId, type, bankName, workStatus, showNoCommissionTitle, address, addressDescription, distance,
					metros, status, phone, additionalInfo, workPeriodsText, raifOrPartnersCash, raifOrPartnersCashDetails,
					workPeriods, services
				)
				// Only bottomSheetState is replaced; every other MapState field carries over
				// through copy.
				return state.copy(bottomSheetState = MapDetailsBottomSheetState.Success(details))
			}
			14 -> {
				val adapter = first as SearchFromDirectoryAdapter
				val holder = second as BindingViewHolder<*>
				// When getItem gives null, the click is dropped and onItemClick is not called.
				val type = getItem(holder) as SearchFromDirectoryItemType?
				if (type != null) {
					adapter.onItemClick.invoke(type)
				}
				return Unit
			}
			15 -> {
				val state = first as OperationsCheckState
				val function = second as Function1<Any?, Any?>
				val scope = p1 as LazyListScope
				val operations = state.data.operations
				val size = operations.size
				// The key argument is null, so Compose keys these rows by position; only the
				// content type and row content are supplied.
				val contentType = ListItemGetterLambda(operations, 1)
				val itemContent = ItemContentRenderer(operations, 0, function)
				scope.items(size, null, contentType, ComposableLambda(itemContent, true, 802480018))
				return Unit
			}
			16 -> {
				val reference = first as WeakReference<*>
				val listener = second as BiometricResultListener
				val data = p1 as BiometricResult
				// The activity is held weakly. If it has been collected, get returns null and the
				// result never reaches the listener; otherwise the runnable is posted to the UI
				// thread.
				val activity = reference.get() as AppCompatActivity?
				activity?.runOnUiThread(DispatchRunnable(12, listener, data))
				return Unit
			}
			17 -> {
				val reference = first as WeakReference<*>
				val listener = second as BiometricResultListener
				val data = p1 as BiometricResult
				// This works the same as branch 16, except the runnable is built with 13 instead
				// of 12.
				val activity = reference.get() as AppCompatActivity?
				activity?.runOnUiThread(DispatchRunnable(13, listener, data))
				return Unit
			}
			18 -> {
				val callback = first as DispatchLambda2
				val dataCipher = second as BiometricDataCipher
				val result = p1 as BiometricResult
				// A result that is not a success is forwarded unchanged in the else branch. A
				// success is turned into either a decrypted success or a failure.
				if (result is BiometricSuccess) {
					val cryptoObject = result.cryptoObject
					// The crypto object must be a CipherHolder with a non-null cipher. Otherwise
					// the callback gets an InitDecryptionCipherException and storage is never
					// read.
					val holder = if (cryptoObject is CipherHolder) cryptoObject else null
					val cipher = holder?.cipher
					if (cipher == null) {
						callback.invoke(BiometricFailure(InitDecryptionCipherException(NullPointerException("cipher is null"))))
					} else {
						var decrypted: Any? = null
						try {
							val encrypted = dataCipher.storage().authData().read()
							// A blank stored value skips decryption and leaves decrypted null,
							// which is reported below as missing auth data.
							if (!encrypted.isBlank()) {
								decrypted = dataCipher.decrypt(encrypted, cipher)
							}
						} catch (e: Exception) {
							callback.invoke(BiometricFailure(InitDecryptionCipherException("fetch secure data fail " + e.message, e)))
						}
						if (decrypted == null) {
							callback.invoke(BiometricFailure(InitDecryptionCipherException(IllegalStateException("no auth data in storage"))))
						} else {
							// The decrypted data replaces the original payload, while the same
							// crypto object is passed along.
							callback.invoke(BiometricSuccess(decrypted, cryptoObject))
						}
					}
				} else {
					callback.invoke(result)
				}
				return Unit
			}
			19 -> {
				val node = first as e2_2
				val placeable = second as Placeable
				val scope = p1 as Placeable.PlacementScope
				// Both placement calls get the same two converted coordinates and a z index of 0;
				// only this boolean on the node decides which call runs.
				if (node.E) {
					scope.v(placeable, scope.a1(node.C), scope.a1(node.D), 0.0f)
				} else {
					scope.r(placeable, scope.a1(node.C), scope.a1(node.D), 0.0f)
				}
				return Unit
			}
			20 -> {
				val node = first as g2_2
				val placeable = second as Placeable
				val scope = p1 as Placeable.PlacementScope
				val offset = (node.C.invoke(scope) as IntOffset).packedValue
				// The x coordinate is in the high 32 bits, y in the low 32 bits.
				if (node.D) {
					// Example: the packed value 0x0000000A00000014 gives x = 10 and y = 20. The
					// shift is arithmetic and toInt keeps the low 32 bits, so negative coordinates
					// come back intact.
					Placeable.PlacementScope.F(scope, placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt())
				} else {
					Placeable.PlacementScope.O(scope, placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt(), null, 12)
				}
				return Unit
			}
			21 -> {
				val insetsHolder = first as o3_2
				val view = second as View
				insetsHolder.a(view)
				return n3_2(0, insetsHolder, view)
			}
			22 -> {
				val item = first as c_2
				val state = second as d_2
				// Each reference is cleared right after use, so a second run finds only nulls and
				// the safe calls do nothing.
				item.C?.release()
				item.C = null
				state.c?.complete(Unit)
				state.c = null
				return Unit
			}
			23 -> {
				val holder = first as b1_2
				holder.q.i(second)
				return n3_2(1, holder, second)
			}
			24 -> {
				val registry = first as SaveableStateRegistry?
				val holder = second as SaveableStateHolder
				val restored = p1 as Map<String, List<Any?>>
				// The registry may be null. It is passed, together with the restored map and the
				// holder, straight to the b1_2 constructor.
				return b1_2(registry, restored, holder)
			}
			25 -> {
				val liveData = first as j0_2
				val firstTime = second as Ref.BooleanRef
				val current = liveData.e()
				// Emit on the first value or when the value changes.
				if (firstTime.element || current == null && p1 != null || current != null && current != p1) {
					// firstTime is a shared Ref, so clearing it here affects every later call that
					// holds the same reference.
					firstTime.element = false
					liveData.m(p1)
				}
				return Unit
			}
			26 -> {
				(first as j0_2).m((second as Function1<Any?, Any?>).invoke(p1))
				return Unit
			}
			27 -> {
				val viewModel = first as LoanDetailsViewModel
				val entity = second as PridaVexStatusEntity
				val state = p1 as LoanDetailsState
				// The mapper combines the view model's current loan details with the captured
				// status entity. Only loanAccountWidgetState changes in the returned copy.
				val model = viewModel.loanAccountMapper.map(viewModel.loanDetails(), entity)
				return state.copy(loanAccountWidgetState = LoanAccountWidgetState.Content(model))
			}
			28 -> {
				val callback = first as Callback<Any?>
				val call = second as ErrorMappingCall<Any?>
				val response = p1 as Response<Any?>
				// The response is handed to the callback together with the ErrorMappingCall as the
				// call argument.
				callback.onResponse(call, response)
				return Unit
			}
			else -> {
				val adapter = first as ClickableItemsAdapter
				val holder = second as BindingViewHolder<*>
				val item = getItem(holder) as ClickableItem?
				if (item != null) {
					// The item's key, label and payload are passed as three separate arguments,
					// and a holder with no item is ignored.
					adapter.onItemClick.invoke(item.key, item.label, item.payload)
				}
				return Unit
			}
		}
	}
}
