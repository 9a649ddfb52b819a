package app.flow

/** What WelviTroInteractor.getBlockState returns. */
interface FlowState
