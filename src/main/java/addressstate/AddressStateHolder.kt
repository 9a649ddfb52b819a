package addressstate

/** Holder of the address suggestions of DadataRepository.suggestionsFlow. */
class AddressStateHolder
