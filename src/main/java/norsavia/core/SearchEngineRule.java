/*
 * Pairs a search host name with the query prefix that holds its redirect target.
 */
package norsavia.core;

public final class SearchEngineRule {
    public final String name;
    public final String queryParam;

    public SearchEngineRule(String name, String queryParam) {
        this.name = name;
        this.queryParam = queryParam;
    }
}
