package zaldemex

/** Callback through which ZaldeMexActions.calculateLimits reports its result. */
interface ZaldeMexCallback
