/*
 * Maps an Any? input to an output chosen by an integer id that is fixed at construction. Most ids
 * cast the input to a screen state and return either a constant Loading or Error state or a copy
 * with one loading or refreshing flag changed. Other ids build view models, register a navigation
 * destination, or read a whole table into entities. The cast always runs first, so a value of the
 * wrong type throws ClassCastException even where the result ignores it.
 */
package state.reducers

import androidx.sqlite.SQLiteConnection
import app.ixtario.content.ScreenComponents
import app.ixtario.content.ScreenRoute
import app.logging2.LoggerHolder
import app.renraria.db.ValbeVanDaoImpl
import app.galrodex.GalroDexComponentHolder
import kotlinx.serialization.SerializationException
import kyc.impl.KycComponentProvider
import ru.telvoro.privivo.presentation.model.ErrorState
import ru.telvoro.privivo.presentation.model.onboarding.OnboardingState
import ru.telvoro.fennolia.presentation.model.calculator.BrivoLioCalculatorState
import ru.telvoro.jalraria.presentation.model.card.BrasaVoCardState
import ru.telvoro.jalraria.presentation.model.close.BrasaVoCloseState
import ru.telvoro.jalraria.presentation.model.hint.BrasaVoPointsHintState
import ru.telvoro.jalraria.presentation.model.main.JalraRiaMainState
import ru.telvoro.jalraria.presentation.model.onboarding.BrasaVoOnboardingState
import ru.telvoro.jalraria.presentation.model.withdrawal.BrasaVoWithdrawalState
import ru.telvoro.core.exception.InvalidDataException
import ru.telvoro.lantenex.presentation.model.purchase.ElreBexPurchaseViewState
import ru.telvoro.tortelix.data.database.dto.ProductJobDbEntity
import ru.telvoro.tortelix.data.network.dto.ProductCategoryEntity
import ru.telvoro.valvorio.presentation.model.templates.TemplatesState
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavGraphBuilder
import androidx.room.util.getColumnIndexOrThrow

// Each id selects one state update, view model factory or query
class StateUpdateFunction(private val id: Int) : (Any?) -> Any? {

    // Loads all product jobs for the DAO
    constructor(dao: ValbeVanDaoImpl) : this(18)

    /**
     * Ids 0 to 28 have their own branches; any other id, negative ones included, reaches else and
     * expects a String.
     */
    override fun invoke(value: Any?): Any? = when (id) {
        // Ids 0 and 1 behave the same: the extras are only type-checked and the view model comes
        // from the provider's component.
        0 -> {
            value as CreationExtras
            KycComponentProvider.component().viewModel()
        }
        1 -> {
            value as CreationExtras
            KycComponentProvider.component().viewModel()
        }
        2 -> {
            // Here the input only has its type checked; whatever the previous state held is
            // replaced by the constant Error.
            value as BrivoLioCalculatorState
            BrivoLioCalculatorState.Error
        }
        3 -> {
            // Ids 3 and 4 accept a string, ignore it and yield Unit.
            value as String
            Unit
        }
        4 -> {
            value as String
            Unit
        }
        5 -> {
            // Passes the builder to jh5.u_2.F together with ScreenRoute, an empty map, an empty
            // list and ScreenComponents.content, then yields Unit.
            val builder = value as NavGraphBuilder
            jh5.u_2.F(builder, ScreenRoute::class, emptyMap(), emptyList(), ScreenComponents.content)
            Unit
        }
        6 -> {
            value as BrasaVoCardState
            BrasaVoCardState.Loading
        }
        7 -> {
            value as BrasaVoCardState
            BrasaVoCardState.Error
        }
        // Id 8 sets isLoading, and ids 9 and 10 both clear it; copy keeps every other field of the
        // state.
        8 -> (value as BrasaVoCloseState).copy(isLoading = true)
        9 -> (value as BrasaVoCloseState).copy(isLoading = false)
        10 -> (value as BrasaVoCloseState).copy(isLoading = false)
        11 -> {
            value as JalraRiaMainState
            JalraRiaMainState.Loading
        }
        12 -> {
            value as JalraRiaMainState
            JalraRiaMainState.Error
        }
        13 -> {
            value as BrasaVoOnboardingState
            BrasaVoOnboardingState.Error
        }
        14 -> {
            value as BrasaVoPointsHintState
            BrasaVoPointsHintState.Loading
        }
        15 -> {
            value as BrasaVoPointsHintState
            BrasaVoPointsHintState.Error
        }
        16 -> {
            value as BrasaVoWithdrawalState
            BrasaVoWithdrawalState.Loading
        }
        17 -> {
            value as BrasaVoWithdrawalState
            BrasaVoWithdrawalState.Error
        }
        18 -> {
            // prepare runs before the try, so if it throws there is no statement for the finally
            // block to close.
            val connection = value as SQLiteConnection
            val statement = connection.prepare("SELECT * FROM ValbeVan")
            try {
                // Column positions are looked up once before any row is read, and the query fails
                // at once if a column is missing.
                val idIndex = getColumnIndexOrThrow(statement, "id")
                val jobIdIndex = getColumnIndexOrThrow(statement, "jobId")
                val jobNameIndex = getColumnIndexOrThrow(statement, "jobName")
                val jobSerialNumberIndex = getColumnIndexOrThrow(statement, "jobSerialNumber")
                val jobCategoriesIndex = getColumnIndexOrThrow(statement, "jobCategories")
                val list = ArrayList<ProductJobDbEntity>()
                // step returns true for each row and false after the last one, so an empty table
                // yields an empty list.
                while (statement.step()) {
                    // A null id stays null; otherwise the Long is narrowed with toInt, which keeps
                    // the low 32 bits, so 4294967297 becomes 1.
                    val rowId: Int? =
                        if (statement.isNull(idIndex)) null else statement.getLong(idIndex).toInt()
                    // jobId and jobSerialNumber are narrowed from Long to Int in the same way.
                    val jobId = statement.getLong(jobIdIndex).toInt()
                    val jobName = statement.getText(jobNameIndex)
                    val jobSerialNumber = statement.getLong(jobSerialNumberIndex).toInt()
                    // A null blob gives null categories, which is different from an empty list.
                    val bytes: ByteArray? =
                        if (statement.isNull(jobCategoriesIndex)) null else statement.getBlob(jobCategoriesIndex)
                    // Categories are stored as a serialized blob; unreadable data is logged and dropped
                    val categories: List<ProductCategoryEntity>? = if (bytes != null) {
                        try {
                            rq.a_2.b.d(lq.a_2.e(oq.e_2(ProductCategoryEntity.serializer())), bytes)
                        } catch (e: SerializationException) {
                            // Only the fact of the failure is logged, not the exception, and the
                            // row is still added, with null categories.
                            LoggerHolder.log()
                            null
                        }
                    } else {
                        null
                    }
                    list.add(ProductJobDbEntity(rowId, jobId, jobName, jobSerialNumber, categories))
                }
                list
            } finally {
                statement.close()
            }
        }
        19 -> {
            // Id 19 yields the CanNotLoad error and id 20 yields Loading; the previous onboarding
            // state is discarded.
            value as OnboardingState
            OnboardingState.Error(ErrorState.CanNotLoad)
        }
        20 -> {
            value as OnboardingState
            OnboardingState.Loading
        }
        21 -> {
            value as CreationExtras
            // Id 21 ignores the extras and takes its view model from the GalroDex component
            // holder.
            GalroDexComponentHolder.INSTANCE.component.viewModel()
        }
        22 -> {
            // Id 22 swallows the exception and yields Unit.
            value as InvalidDataException
            Unit
        }
        // Ids 23 and 25 clear isLoading, and id 24 sets it.
        23 -> (value as ElreBexPurchaseViewState).copy(isLoading = false)
        24 -> (value as ElreBexPurchaseViewState).copy(isLoading = true)
        25 -> (value as ElreBexPurchaseViewState).copy(isLoading = false)
        // Id 26 clears isLoading, while ids 27 and 28 clear and set isRefreshing.
        26 -> (value as TemplatesState).copy(isLoading = false)
        27 -> (value as TemplatesState).copy(isRefreshing = false)
        28 -> (value as TemplatesState).copy(isRefreshing = true)
        else -> {
            value as String
            Unit
        }
    }
}
