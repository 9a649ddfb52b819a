package inputstate

/** Input state bound through AmountInputActions.bindState. */
class InputState
