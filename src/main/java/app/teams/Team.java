/*
 * Pairs each group constant with a display name and a list of member handles. The lists are fixed
 * at class load through Kotlin listOf and returned by getMembers. getTeam returns the display
 * name, and getEntries returns the constants in declaration order. A handle can appear in several
 * teams, so a member maps to a team only one way, from team to members.
 */
package app.teams;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Team {
    /**
     * Single-member teams call the one-argument listOf and larger ones pass an array; the result
     * is stored as given.
     */
    AUTHORIZATION("Authorization", CollectionsKt.listOf("user01")), CVM("CVM", CollectionsKt.listOf(new String[]{
            "user02" ,"user03" })),
    CHAT("Chat", CollectionsKt.listOf("user04")),
    CORPORATE_CARDS("Corporate Cards", CollectionsKt.listOf("user05")),
    DEVOPS("DevOps", CollectionsKt.listOf(new String[]{
            "user06" ,"user07" ,"user08" ,"user09" })),
    DIGITAL_OFFICE("Digital office", CollectionsKt.listOf(new String[]{
            "user10" ,"user11" ,"user12" })),
    JF_BORROW_INSTANT_FINANCING("JF Borrow - Instant Financing", CollectionsKt.listOf(new String[]{
            "user13" ,"user14" })),
    JF_BORROW_SMART_OPTIMIZING("JF Borrow - Smart Optimizing", CollectionsKt.listOf("user15")),
    JF_CASH_CASH("JF Cash - Cash", CollectionsKt.listOf("user16")),
    JF_CUSTOMER_LIFECYCLE_MANAGEMENT_CUSTOMER_ONBOARDING("JF Customer Lifecycle Management - Customer Onboarding", CollectionsKt.listOf("user17")),
    JF_DAILY_BANKING_LIQUIDITY_MANAGEMENT_LIQUIDITY_SOLUTIONS("JF Daily Banking&Liquidity Management - Liquidity Solutions", CollectionsKt.listOf("user18")),
    JF_PAY_SPEND("JF Pay - Spend", CollectionsKt.listOf(new String[]{ "user19" ,"user20" })),

    JF_PAY_VALUE("JF Pay - Value", CollectionsKt.listOf(new String[]{ "user21" ,"user22" })),
    /**
     * Constant names do not always follow the display text, so lookups by display text must
     * compare getTeam, not name().
     */
    JF_RAIF_PAY_MASS_PAYMENT_SOLUTIONS_AND_SERVICES("JF Acme Pay - Mass Payment Solutions and Services", CollectionsKt.listOf("user23")),
    JF_SAVE_EARN_EARN_UP("JF Save & Earn - Earn Up", CollectionsKt.listOf(new String[]{ "user24" ,"user25" })),
    JF_SAVE_EARN_PLAN_AND_TRACK("JF Save & Earn - Plan and Track", CollectionsKt.listOf(new String[]{ "user26" ,"user27" })),
    JF_SAVE_EARN_SAVE_UP("JF Save & Earn - Save Up", CollectionsKt.listOf("user28")),
    JF_TRANSFERS_CURRENCY_TRANSFERS_HISTORY("JF Transfers - Currency Transfers & History", CollectionsKt.listOf(new String[]{ "user29" ,"user30" ,"user31" })),

    JF_TRANSFERS_EVERYDAY_TRANSFERS("JF Transfers - Everyday transfers", CollectionsKt.listOf(new String[]{
            "user32" ,"user33" ,"user34" })),
    RETAIL_SDB_SERVICES_NOTIFICATION("Retail SDB services & Notification", CollectionsKt.listOf("user35")),
    ORIGINATION_TEAM("Origination Team", CollectionsKt.listOf(new String[]{ "user36" ,"user37" })),

    /**
     * user24 is also in JF_SAVE_EARN_EARN_UP, and user39 and user40 are also in RELEASE, so a
     * reverse lookup from member to team can return several teams.
     */
    QA_AUTO("QA Auto", CollectionsKt.listOf(new String[]{
            "user38" ,"user39" ,"user40" ,"user24" ,"user41" })),
    RELEASE("Release", CollectionsKt.listOf(new String[]{ "user39" ,"user40" })),

    RETAIL_ANDROID_PLATFORM("Retail Android Platform", CollectionsKt.listOf(new String[]{ "user06" ,"user42" ,"user09" })),
    RICH_HAPPY("Rich&Happy", CollectionsKt.listOf(new String[]{ "user43" ,"user44" })),
    /**
     * Unlike the others, the display name is lowercase. Its members overlap DEVOPS,
     * RETAIL_ANDROID_PLATFORM, JF_BORROW_SMART_OPTIMIZING and JF_PAY_SPEND.
     */
    COMMON("common", CollectionsKt.listOf(new String[]{
            "user06" ,"user15" ,"user20" ,"user09" }));

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final List<String> members;

    @NotNull
    private final String team;

    Team(String team, List<String> members) {
        this.team = team;
        this.members = members;
    }

    @NotNull
    public static EnumEntries<Team> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final List<String> getMembers() {
        // Returns the stored list itself, not a copy.
        return this.members;
    }

    @NotNull
    public final String getTeam() {
        return this.team;
    }
}
