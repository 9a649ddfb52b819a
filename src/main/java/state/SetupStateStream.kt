package state

/** The setup state returned by ValvoRixInteractor.observeState. */
class SetupStateStream
