/*
 * Extends PagerParamRequest with a card id and a detailRequired flag that defaults to true.
 * getParams adds the flag to the query map. equals and hashCode include both fields after the
 * superclass result.
 */
package ru.telvoro.rmobile.pojo.obj;

import java.util.HashMap;
import java.util.Map;

import ru.telvoro.rmobile.utils.DateFormats;

public class PagerParamRequestCard extends PagerParamRequest {

    private boolean detailRequired = true;
    private long cardId;

    public PagerParamRequestCard() {
    }

    public long getCardId() {
        return cardId;
    }

    public String getDownloadedFileName() {
        // Joins cardId and the formatted from and to dates with hyphens; card 42 gives 42, a
        // hyphen, the from date, a hyphen, then the to date.
        return cardId + "-" + DateFormats.isoDateFormat.format(getFrom()) + "-" + DateFormats.isoDateFormat.format(getTo());
    }

    @Override
    public Map<String, String> getParams() {
        // The cast assumes the superclass returns a HashMap; any other Map type throws
        // ClassCastException here.
        HashMap<String, String> params = (HashMap<String, String>) super.getParams();

        // Sent as the string "true" or "false", replacing any detailRequired entry already in the
        // map.
        params.put("detailRequired", String.valueOf(detailRequired));

        return params;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        PagerParamRequestCard that = (PagerParamRequestCard) o;

        if (detailRequired != that.detailRequired) return false;
        return cardId == that.cardId;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (detailRequired ? 1 : 0);
        result = 31 * result + (int) (cardId ^ (cardId >>> 32));
        return result;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public void setDetailRequired(boolean b) {
        this.detailRequired = b;
    }
}
