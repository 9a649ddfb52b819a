/*
 * Packs many small, unrelated one-argument lambdas into one function class and picks a body by the
 * integer given at construction. The bodies include state reducers for the cash-and-transfers,
 * FenveRo and VzrInsurance screens, view-model factories that take CreationExtras, DTO-to-value
 * mappers, handlers that only check their input, and an animation transform. Every body casts its
 * argument to the type it expects, so a caller must pair each id with a matching input or get a
 * ClassCastException.
 */
package privilege.details.presentation

import androidx.compose.animation.AnimatedContentTransitionScope
import certificatecreate.CertificateCreateLocator
import app.animation3.l_2
import animation.f0_2
import feature.ComponentHolder
import mappers.CategoryDtoMapper
import app.bridge6.a0_2
import ru.telvoro.certificatecreatev2.di.CertificateCreateComponent
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.presentation.outbound.ui.cell.ignoreFirstString
import ru.telvoro.brivilix3.presentation.outbound.ui.cell.ignoreSecondString
import ru.telvoro.brivilix3.presentation.outbound.ui.cell.ignoreUserViewEvent
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ignoreViewEvent
import ru.telvoro.fenvero.presentation.model.FenveRoViewState
import ru.telvoro.fenvero.presentation.model.cashandtransfer.CashAndTransfersViewState
import ru.telvoro.fenvero.presentation.model.vzrinsurance.VzrInsuranceState
import ru.telvoro.torririo.data.network.dto.AttachResponseDto
import ru.telvoro.torririo.data.network.dto.CategoryDto
import ru.telvoro.torririo.data.network.dto.ConversationDto
import ru.telvoro.torririo.data.network.dto.CreateFolderDto
import ru.telvoro.torririo.domain.entity.CategoryEntity
import ru.telvoro.norvitro.presentation.model.TemplateModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.ContentTransform
import androidx.compose.ui.layout.Placeable

/**
 * Shared one-argument function; [id] selects which of the bodies below runs.
 */
class ReducerFunction(private val id: Int) : (Any?) -> Any? {

   /**
    * Builds the instance for id 14, the category list mapping.
    */
   constructor(mapper: CategoryDtoMapper) : this(14)

   @Suppress("UNCHECKED_CAST")
   override fun invoke(value: Any?): Any? {
      return when (id) {
         // Ids 0 and 1 only check the input type and return a fixed state, whatever the prior
         // state was.
         0 -> {
            value as CashAndTransfersViewState
            CashAndTransfersViewState.Loading
         }
         1 -> {
            value as CashAndTransfersViewState
            CashAndTransfersViewState.Error
         }
         // Ids 2 to 6 return a copy of the FenveRo state in which only the named flags change, and
         // every other field carries over.
         2 -> (value as FenveRoViewState).copy(isError = true)
         3 -> (value as FenveRoViewState).copy(isLoading = true, isDetailsVisible = false)
         4 -> (value as FenveRoViewState).copy(isError = false)
         5 -> (value as FenveRoViewState).copy(isLoading = false, isDetailsVisible = true)
         6 -> (value as FenveRoViewState).copy(isError = false)
         7 -> (value as VzrInsuranceState).copy(state = VzrInsuranceState.State.Loading)
         8 -> (value as VzrInsuranceState).copy(state = VzrInsuranceState.State.Error)
         9 -> (value as VzrInsuranceState).copy(state = VzrInsuranceState.State.NoPolicyContent)
         // The CreationExtras argument is only type-checked; the view model is built from the
         // located component.
         10 -> {
            value as CreationExtras
            CertificateCreateComponent.createViewModel(CertificateCreateLocator.provide())
         }
         11 -> {
            value as CreationExtras
            CertificateCreateComponent.createViewModel(CertificateCreateLocator.provide())
         }
         12 -> (value as AttachResponseDto).fileId
         13 -> (value as CreateFolderDto).folderUUID
         14 -> {
            // Entries with id -1 are dropped before mapping, so ids [3, -1, 7] give two
            // CategoryEntity items, in their original order.
            val dtoList = value as List<CategoryDto>
            dtoList
               .filter { it.id != -1 }
               .map { data -> CategoryEntity(data.id, data.parentCategoryId, data.name) }
         }
         // Returns true for any conversation id other than -1.
         15 -> (value as ConversationDto).id != -1L
         16 -> {
            value as CreationExtras
            ComponentHolder.getComponent().viewModel()
         }
         17 -> ignoreFirstString(value as String)
         18 -> ignoreViewEvent(value as MviView.ViewEvent)
         19 -> ignoreSecondString(value as String)
         20 -> ignoreUserViewEvent(value as MviView.ViewEvent)
         21 -> {
            (value as f0_2).a = 200
            Unit
         }
         22 -> {
            (value as f0_2).a = 200
            Unit
         }
         23 -> {
            value as AnimatedContentTransitionScope<*>
            val enter = fadeIn(tween())
            val exit = fadeOut(tween())
            l_2.b_3
            // Content fades in and out using default tween timing.
            ContentTransform(enter, exit)
         }
         // Ids 24 and 27 only check the input type and return Unit.
         24 -> {
            value as String
            Unit
         }
         // Returns the category sum's value negated, so a sum of 150 yields -150.
         25 -> (value as ru.telvoro.businessmodel.history.CategoryEntity).sum.value.negate()
         26 -> (value as ru.telvoro.businessmodel.history.CategoryEntity).name
         27 -> {
            value as Placeable.PlacementScope
            Unit
         }
         // Expects a list whose first two elements are IntArrays; a list with fewer than two
         // elements throws IndexOutOfBoundsException.
         28 -> {
            val list = value as List<*>
            a0_2(list[0] as IntArray, list[1] as IntArray)
         }
         else -> (value as TemplateModel.TemplateItemModel).id
      }
   }
}
