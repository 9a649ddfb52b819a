/*
 * Wraps the list under the suggestions key; whoever deserializes it chooses the element type T.
 */
package ru.telvoro.rmobile.pojo.obj.suggests;

import java.util.List;

public class SuggestsResponse<T> {

    private List<T> suggestions;

    public List<T> getSuggestions() {
        return suggestions;
    }
}
