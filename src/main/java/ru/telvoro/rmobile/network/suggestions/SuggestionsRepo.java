package ru.telvoro.rmobile.network.suggestions;

import android.net.Uri;

import qo.m;

public interface SuggestionsRepo {
    m getAddressSuggestions(final String query);

    m getOrganizationSuggestions(final String query);

    /**
     * Relative URIs, parsed once as interface constants and shared by all implementations.
     */
    Uri addressUri = Uri.parse("suggestions/address");
    Uri organizationUri = Uri.parse("suggestions/organization");
}
