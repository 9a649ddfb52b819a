package flow

/** A state stream of InfoInteractor. */
class StateStream
