/*
 * Declares two suggestion lookups, each taking a query string and returning a raw Single, and a
 * relative Uri constant for each kind.
 */
package ru.telvoro.rmobile.network.suggestions;

import android.net.Uri;
import io.reactivex.Single;


public interface SuggestionsRepo {
    Single getAddressSuggestions(final String query);

    Single getOrganizationSuggestions(final String query);

    Uri addressUri = Uri.parse("suggestions/address");
    Uri organizationUri = Uri.parse("suggestions/organization");
}
