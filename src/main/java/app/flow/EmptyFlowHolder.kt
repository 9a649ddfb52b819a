package app.flow

import kotlinx.coroutines.flow.Flow

/** One shared flow that completes at once without emitting, for callers that observe nothing. */
object EmptyFlowHolder {
    val emptyFlow: Flow<Nothing> = kotlinx.coroutines.flow.emptyFlow()
}
