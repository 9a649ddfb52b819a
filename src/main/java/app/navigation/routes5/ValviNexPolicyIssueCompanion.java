/*
 * Returns the ValviNexPolicyIssue serializer by delegating to ValviNexPolicyIssue.Companion; no
 * state is kept here.
 */
package app.navigation.routes5;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ValviNexPolicyIssueCompanion {
    @NotNull
    public final KSerializer<ValviNexPolicyIssue> serializer() {
        return ValviNexPolicyIssue.Companion.serializer();
    }
}
