package bravitro.mapper

/**
 * Mapper handed to AccountStateInteractorImpl. Its callers only construct it; no mapping is
 * called on it yet.
 */
class AccountStateMapper
