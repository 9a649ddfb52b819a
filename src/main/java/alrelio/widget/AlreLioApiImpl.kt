/*
 * Connects the AlreLio API to its injected dependencies: click state comes from the clicks
 * interactor, widgets are mapped by SeDetailsMapper and drawn with Compose renderers, and detail
 * requests go either to the router or to the bottom-sheet content interactor. Each dependency is
 * fetched through invoke() at the point of use rather than held as a resolved instance. Reset
 * clears the shared component on AlreLioComponentHolder.
 */
package alrelio.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.channels.ViewModelLambda
import app.collections.ListFormatterHolder
import app.di.Type
import accountdetails.widgets.ListItemInvoker
import app.widget.DetailsListWidget
import app.widget.WidgetRenderer
import ru.telvoro.businessmodel.alrelio.entity.WidgetIdEntity
import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetEntity
import ru.telvoro.businessmodel.alrelio.model.DetailsParams
import ru.telvoro.alrelio.AlreLioApi
import ru.telvoro.alrelio.domain.interactor.BottomSheetClicksInteractor
import ru.telvoro.alrelio.domain.interactor.BottomSheetContentUpdateInteractor
import ru.telvoro.alrelio.presentation.mapper.SeDetailsMapper
import ru.telvoro.alrelio.presentation.navigation.Router

class AlreLioApiImpl(
  private val bottomSheetClicksInteractor: Type<BottomSheetClicksInteractor>,
  private val bottomSheetContentUpdateInteractor: Type<BottomSheetContentUpdateInteractor>,
  internal val seDetailsMapper: Type<SeDetailsMapper>,
  private val router: Type<Router>,
) : AlreLioApi {

  /**
   * Hands back whatever getClicks() yields from the clicks interactor, unchanged.
   */
  override fun getUiState() = bottomSheetClicksInteractor.invoke().getClicks()

  override fun reset() {
    // Only the holder's component is cleared; this instance keeps its own dependency references.
    AlreLioComponentHolder.component = null
  }

  @Composable
  override fun renderWidget(
    widget: WidgetEntity,
    modifier: Modifier,
    onClick: () -> Unit,
  ) {
    // Mapping reruns only when widget changes, and a null mapping result makes this composable
    // draw nothing.
    val aData = remember(widget) {
      seDetailsMapper.invoke().mapWidget(widget, false)
    } ?: return
    // Keyed on onClick, so a new callback lambda yields a new handler.
    val clickHandler = remember(onClick) { ListItemInvoker(onClick, 10) }
    WidgetRenderer(aData, modifier, clickHandler)
  }

  @Composable
  override fun renderDetails(
    widgets: List<WidgetEntity>,
    mainWidgetId: WidgetIdEntity?,
    modifier: Modifier,
    onWidgetClick: (WidgetEntity) -> Unit,
  ) {
    // Only widgets is a key, so a new mainWidgetId with the same list keeps the earlier mapping.
    val aDataList = remember(widgets) {
      val wData = seDetailsMapper.invoke().mapWidgets(mainWidgetId, widgets)
      ListFormatterHolder(wData)
    }.list
    // Rebuilt when the callback or this API instance changes.
    val clickHandler = remember(onWidgetClick, this) { ViewModelLambda(20, onWidgetClick, this) }
    DetailsListWidget(aDataList, modifier, clickHandler)
  }

  /**
   * Navigates through the router, unlike openDetails, which only pushes new content into the
   * bottom sheet.
   */
  override fun showDetails(params: DetailsParams) {
    router.invoke().openDetails(params)
  }

  override fun openDetails(params: DetailsParams) {
    bottomSheetContentUpdateInteractor.invoke().updateContent(params)
  }
}
