/*
 * Immutable pair of an email and a message body with value equality; either field may be null, and
 * two nulls in the same field count as equal.
 */
package ru.telvoro.rmobile.pojo.obj;

public class FeedbackParams {
    private final String email;
    private final String body;

    public FeedbackParams(String email, String body) {
        this.email = email;
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FeedbackParams that = (FeedbackParams) o;

        if (email != null ? !email.equals(that.email) : that.email != null) return false;
        return body != null ? body.equals(that.body) : that.body == null;

    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination, and a null field adds 0, so new
        // FeedbackParams(null, null) hashes to 0.
        int result = email != null ? email.hashCode() : 0;
        result = 31 * result + (body != null ? body.hashCode() : 0);
        return result;
    }
}
