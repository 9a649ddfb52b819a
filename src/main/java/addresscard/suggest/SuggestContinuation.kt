package addresscard.suggest
