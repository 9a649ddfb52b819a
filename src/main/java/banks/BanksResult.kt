package banks

/**
 * Result of the stored-banks request: the loaded list or one of the failures
 * (app.ui.base.BanksLoadedResult, app.ui.base.BanksBusinessError and the others).
 */
abstract class BanksResult
