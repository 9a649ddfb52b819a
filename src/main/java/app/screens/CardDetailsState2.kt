package app.screens

/** The card screen state under the name the reducers and property references import. */
typealias CardDetailsState2 = CardDetailsState
