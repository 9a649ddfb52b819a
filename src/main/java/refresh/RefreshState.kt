package refresh

/** The refresh state returned by AppealRefreshRepository.observeRefreshState. */
interface RefreshState
