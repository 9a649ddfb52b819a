/*
 * Decodes a 64-bit category mask: each constant owns one bit position, its power, and a set bit at
 * that position selects the constant. Both lookup methods walk values(), test each constant's
 * single-bit mask against the input and collect the matches, so results come in declaration order,
 * which here is ascending power. Bits with no constant (17, 18, 22 to 25, 28 to 32) are ignored.
 */
package content.categories;

import java.util.ArrayList;
import java.util.List;

public enum ContentCategory {
    AdultContent(0),
    IllegalSoft(1),
    AlcoholTobaccoNarcotics(2),
    Violence(3),
    Profanity(4),
    Weapons(5),
    Gambling(6),
    ChatsForumsAndIM(7),
    WebMail(8),
    ShopsAndAuctions(9),
    SocialNet(10),
    Recruitment(11),
    Anonymizers(12),
    Payments(13),
    CasualGames(14),
    PaymentSystems(15),
    Banks(16),
    OnlineShopWithOwnPaymentSystem(19),
    Counterfeit(20),
    SoftwareAudioVideo(21),
    GamblingLotteriesSweepstakes(26),
    InternetCommunicationMedia(27),
    ElectronicCommerce(33),
    ComputerGames(34),
    ReligionsAndReligiousAssociations(35),
    NewsMedia(36),
    PornoAndErotic(37),
    Nudism(38),
    Lingerie(39),
    SexEducation(40),
    Dating18plus(41),
    LGBT(42),
    SexShops(43),
    Narcotics(44),
    Alcohol(45),
    Tobacco(46),
    CultureAndSociety(47),
    GovernmentPoliticsLaws(48),
    HomeAndFamily(49),
    Military(50),
    RestaurantsCafeFood(51),
    AstrologyAndEsoterica(52),
    Torrents(53),
    FileSharing(54),
    AudioAndVideo(55),
    InformationTechnologies(56),
    SearchEnginesAndServices(57),
    HostingAndDomains(58),
    Ads(59),
    BankSites(60),
    RentRealEstateServices(61),
    Phishing(62),
    Malware(63);

    private final int mPower;

    ContentCategory(int power) {
        mPower = power;
    }

    /**
     * Same matches as getCategoriesByMask, copied into an array; a mask of 0 yields an empty
     * array, never null.
     */
    public static ContentCategory[] getCategoriesArrayByMask(long mask) {
        ArrayList<ContentCategory> array = new ArrayList<ContentCategory>();
        for (ContentCategory contentCategory : ContentCategory.values()) {
            if ((contentCategory.getMask() & mask) != 0) {
                array.add(contentCategory);
            }
        }
        return array.toArray(new ContentCategory[array.size()]);
    }

    /**
     * Example: mask 5 (binary 101) sets bits 0 and 2 and yields AdultContent then
     * AlcoholTobaccoNarcotics; each call returns a new mutable ArrayList.
     */
    public static List<ContentCategory> getCategoriesByMask(long mask) {
        ArrayList<ContentCategory> array = new ArrayList<>();
        for (ContentCategory contentCategory : ContentCategory.values()) {
            if ((contentCategory.getMask() & mask) != 0) {
                array.add(contentCategory);
            }
        }
        return array;
    }

    /**
     * Power 63 (Malware) shifts into the sign bit and gives Long.MIN_VALUE; the mask tests still
     * work because they compare against 0. Powers must stay within 0 to 63, since Java masks a
     * long shift count to six bits and 64 would reuse bit 0.
     */
    public long getMask() {
        return (1L << mPower);
    }

    public int getPower() {
        return mPower;
    }

}
