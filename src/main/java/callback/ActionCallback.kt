package callback

/** Callback passed to MarkerMapper.mapToMarker. */
interface ActionCallback
