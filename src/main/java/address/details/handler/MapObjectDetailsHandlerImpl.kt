/*
 * Handles map detail events by recording the chosen point or cluster, switching the state's
 * content type, queuing commands that move the selected marker and the bottom sheet, and starting
 * loads through the interactor. Point and cluster selections are kept in separate fields, so the
 * retry events can reload without new event data. Loads run through the passed launcher, and their
 * jobs are stored in loadJob, which the close events cancel. A failed load clears the loading flag
 * and stores the error in state.
 */
package address.details.handler

import syneren.SheetValue
import app.address.cash.CashDetailsMappers
import app.address.cash.MapDetailsMappers
import app.livedata.QueuedLiveData
import app.network.stubs.RestApiCallAdapter
import a2a.transfer2.ReceiverEventDispatcher
import kotlinx.coroutines.Job
import ru.telvoro.addressv2.domain.interactor.AddressInteractor
import ru.telvoro.addressv2.presentation.handler.MapObjectDetailsHandler
import ru.telvoro.addressv2.presentation.model.MapCommand
import ru.telvoro.addressv2.presentation.model.MapEvent
import ru.telvoro.addressv2.presentation.model.MapState
import ru.telvoro.addressv2.presentation.model.details.MapClusterDetailsSelectedData
import ru.telvoro.addressv2.presentation.model.details.MapDetailsSelectedData

internal class MapObjectDetailsHandlerImpl(
    internal val addressInteractor: AddressInteractor,
    private val detailsMapper: CashDetailsMappers,
    private val clusterDetailsMapper: MapDetailsMappers,
) : MapObjectDetailsHandler {

    /**
     * Job of the latest load started, kept so that closing a sheet can cancel it.
     */
    private var loadJob: Job? = null
    /**
     * Last point opened directly or from a cluster list; DetailsRetryLoad reloads from it and does
     * nothing while it is null.
     */
    private var selectedDetails: MapDetailsSelectedData? = null
    /**
     * Last opened cluster; ClusterDetailsRetryLoad reuses its inner point ids and cluster point.
     */
    private var selectedClusterDetails: MapClusterDetailsSelectedData? = null

    override fun handleDetailsEvent(
        event: MapEvent.DetailsEvent,
        commands: QueuedLiveData<MapCommand>,
        stateData: MapState,
        updateState: ReceiverEventDispatcher,
        launchCoroutineFun: RestApiCallAdapter,

    ) {
        // stateData is read only by DetailsClosed, to tell whether a cluster sheet lies beneath
        // the details.
        when (event) {

            is MapEvent.DetailsEvent.DetailsOpened -> {
                selectedDetails = event.data
                // Clearing the error hides a failure left over from an earlier load; unlike the
                // retry branches, this one does not set isLoading.
                updateState   { copy(type = MapContentType.DETAILS, error = null) }
                commands.enqueue(MapCommand.SelectedPointChanged(event.data.pointId))
                // The sheet opens at half height before the load starts, so it is shown while data
                // is still loading.
                commands.enqueue(MapCommand.ChangeBottomSheetValue(SheetValue.HalfExpanded))
                loadDetails(
                    pointId = event.data.pointId,
                    bankId = event.data.bankId,
                    isBranch = event.data.isBranch,
                    updateState = updateState,
                    launchCoroutineFun = launchCoroutineFun
                )
            }

            is MapEvent.DetailsEvent.ClusterDetailsOpened -> {
                selectedClusterDetails = event.data
                updateState   { copy(type = MapContentType.CLUSTER_DETAILS, error = null) }
                commands.enqueue(MapCommand.SelectedPointChanged(event.data.clusterId))
                commands.enqueue(MapCommand.ChangeBottomSheetValue(SheetValue.HalfExpanded))

                val innerPointIds = event.data.innerPointIds
                val clusterPoint = event.data.clusterPoint
                // The first lambda is the failure path, which stops loading and stores the error;
                // on success the cluster sheet content is rebuilt from the fetched details and the
                // cluster point.
                loadJob = launchCoroutineFun({ error -> updateState { copy(isLoading = false, error = error) } }) {
                    val clusterDetails = addressInteractor.getClusterDetails(innerPointIds)
                    updateState {
                        copy(
                            isLoading = false,
                            clusterDetailsContentBottomSheetState = clusterDetailsMapper.map(clusterDetails, clusterPoint)
                        )
                    }
                }
            }

            is MapEvent.DetailsEvent.ClusterDetailsItemSelected -> {
                selectedDetails = event.data
                updateState   { copy(type = MapContentType.DETAILS, error = null) }
                // The hide, select and reopen commands are queued inside a launched coroutine
                // whose error handler is empty; loadDetails then starts its own job from there.
                launchCoroutineFun({}) {
                    // hide the cluster sheet, then reopen it with the selected point
                    commands.enqueue(MapCommand.ChangeBottomSheetValue(SheetValue.Hidden))
                    commands.enqueue(MapCommand.SelectedPointChanged(event.data.pointId))
                    commands.enqueue(MapCommand.ChangeBottomSheetValue(SheetValue.HalfExpanded))
                    loadDetails(
                        pointId = event.data.pointId,
                        bankId = event.data.bankId,
                        isBranch = event.data.isBranch,
                        updateState = updateState,
                        launchCoroutineFun = launchCoroutineFun
                    )
                }
            }

            is MapEvent.DetailsEvent.DetailsRetryLoad -> {
                // A retry before any point was selected returns silently.
                val details = selectedDetails ?: return
                updateState   { copy(isLoading = true, error = null) }
                loadDetails(
                    pointId = details.pointId,
                    bankId = details.bankId,
                    isBranch = details.isBranch,
                    updateState = updateState,
                    launchCoroutineFun = launchCoroutineFun
                )
            }

            is MapEvent.DetailsEvent.ClusterDetailsRetryLoad -> {
                val clusterDetails = selectedClusterDetails ?: return
                // Retries, unlike the opening branch, mark state as loading before reloading.
                updateState   { copy(isLoading = true, error = null) }
                val innerPointIds = clusterDetails.innerPointIds
                val clusterPoint = clusterDetails.clusterPoint
                loadJob = launchCoroutineFun({ error -> updateState { copy(isLoading = false, error = error) } }) {
                    val clusterDetailsEntity = addressInteractor.getClusterDetails(innerPointIds)
                    updateState {
                        copy(
                            isLoading = false,
                            clusterDetailsContentBottomSheetState = clusterDetailsMapper.map(clusterDetailsEntity, clusterPoint)
                        )
                    }
                }
            }

            is MapEvent.DetailsEvent.DetailsClosed -> {
                // Cancelling stops a pending result from refilling the sheet after it closes.
                loadJob?.cancel()

                // A non-null cluster sheet state means the details were opened from a cluster, so
                // closing returns to the cluster sheet; the selected point is not reset on this
                // path.
                if (stateData.clusterDetailsContentBottomSheetState != null) {
                    launchCoroutineFun({}) {
                        // hide the details sheet, then show the cluster sheet again
                        commands.enqueue(MapCommand.ChangeBottomSheetValue(SheetValue.Hidden))
                        updateState { copy(detailsContent = null) }
                        commands.enqueue(MapCommand.ChangeBottomSheetValue(SheetValue.HalfExpanded))
                    }
                } else {

                    // The marker selection is reset and the sheet hidden at once, while
                    // detailsContent is cleared later in a coroutine.
                    commands.enqueue(MapCommand.SelectedPointChanged(null))
                    commands.enqueue(MapCommand.ChangeBottomSheetValue(SheetValue.Hidden))

                    launchCoroutineFun({}) {
                        updateState { copy(detailsContent = null) }
                    }
                }
            }

            is MapEvent.DetailsEvent.ClusterDetailsClosed -> {
                loadJob?.cancel()
                commands.enqueue(MapCommand.SelectedPointChanged(null))
                commands.enqueue(MapCommand.ChangeBottomSheetValue(SheetValue.Hidden))

                // selectedClusterDetails is left set, so only the shown content is cleared here.
                launchCoroutineFun({}) {
                    updateState { copy(clusterDetailsContentBottomSheetState = null) }
                }
            }
        }
    }


    /**
     * Looks up the point by id, bank and branch flag, then writes the result into detailsContent
     * and stops loading; the new job replaces loadJob.
     */
    internal fun loadDetails(
        pointId: String,
        bankId: String,
        isBranch: Boolean,
        updateState: ReceiverEventDispatcher,
        launchCoroutineFun: RestApiCallAdapter,
    ) {
        loadJob = launchCoroutineFun({ error -> updateState { copy(isLoading = false, error = error) } }) {
            val details = addressInteractor.searchAddress(
                id = pointId,
                bankId = bankId,
                isBranch = isBranch,
            )

            updateState {
                copy(isLoading = false, detailsContent = details)
            }
        }
    }

}
