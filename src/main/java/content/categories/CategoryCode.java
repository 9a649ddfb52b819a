/*
 * Maps content categories between two keys: each constant carries a group short code and a numeric
 * id, and a static table indexed by id − 1 turns an id back into its constant. The table lists
 * constants in ascending id order and fills ids that have no constant with null, so
 * getCategoryById answers by direct indexing instead of scanning values(). Declaration order does
 * not follow the ids (Profanity, F2, is declared before Violence, F1, and ids jump between
 * groups), so ordinal() cannot stand in for getId(). Short codes are not unique: every constant
 * from IllegalSoftware onward has "Unknown", so only the id tells constants apart.
 */
package content.categories;

public enum CategoryCode {
    AdultContent("A0", 1),
    PornoAndErotic("A1", 38),
    Nudism("A2", 39),
    Lingerie("A3", 40),
    SexEducation("A4", 41),
    Dating18Plus("A5", 42),
    LGBT("A6", 43),
    SexShops("A7", 44),
    Abortion("A8", 91),

    AlcoholTobaccoNarcotics("D0", 3),
    Narcotics("D1", 45),
    Alcohol("D2", 46),
    Tobacco("D3", 47),

    CultureAndSociety("C0", 48),
    ReligionsReligiousAssociations("C1", 36),
    GovernmentPoliticsLaws("C2", 49),
    HomeAndFamily("C3", 50),
    NewsMedia("C4", 37),
    Military("C5", 51),
    Weapons("C6", 6),
    Recruitment("C7", 12),
    RestaurantsCafeFood("C8", 52),
    AstrologyAndEsoterica("C9", 53),

    SoftwareAudioVideo("S0", 22),
    Torrents("S1", 54),
    FileSharing("S2", 55),
    AudioAndVideo("S3", 56),

    InformationTechnologies("I0", 57),
    Anonymizers("I1", 13),
    SearchEnginesAndServices("I2", 58),
    HostingAndDomains("I3", 59),
    Ads("I4", 60),

    ElectronicCommerce("E0", 34),
    ShopsAndAuctions("E1", 10),
    BankSites("E2", 61),
    Payments("E3", 14),

    HateAndDiscrimination("F0", 87),
    Profanity("F2", 5),
    Violence("F1", 4),
    ExtremismRacism("F3", 88),
    SelfDamage("F4", 65),

    InternetCommunicationMedia("M0", 28),
    WebBasedEMail("M1", 9),
    SocialNets("M2", 11),
    ChatsForumsAndIM("M3", 8),
    Blogs("M4", 66),
    DatingSites("M5", 67),

    Education("K0", 68),
    SchoolsUniversities("K1", 69),
    BooksAndWriting("K2", 70),
    EducationPortalsKnowledgeBases("K3", 71),

    HobbyAndEntertainment("H0", 72),
    Games("H1", 35),
    FishingHunting("H2", 73),
    TravelTrips("H3", 74),
    TVAndRadio("H4", 75),
    PetsAnimals("H5", 76),
    Humor("H6", 77),
    Music("H7", 78),

    HealthAndBeauty("B0", 79),
    SportAndSportGames("B1", 80),
    Health("B2", 81),
    FashionStyle("B3", 82),
    MedicalPharmacy("B4", 83),

    Gambling("G0", 27),
    Lotteries("G1", 84),
    CasinoCardGames("G2", 85),
    Betting("G3", 86),

    Miscellaneous("X0", 89),
    Anorexia("X1", 90),
    KidsInternet("X2", 92),
    RentRealEstateServices("X3", 62),

    IllegalSoftware("Unknown", 2),
    CasualGames("Unknown", 15),
    Gambling2("Unknown", 7),
    Phishing("Unknown", 63),
    Malware("Unknown", 64),
    PaymentSystems("Unknown", 16),
    OnlineShopWithOwnPaymentSystem("Unknown", 20),
    Counterfeit("Unknown", 21),
    Banks("Unknown", 17),
    UFOAdware("Unknown", 113),
    UFOOther("Unknown", 114),
    DomainMayContainPhishingPaths("Unknown", 139),
    DomainMayContainMalwarePaths("Unknown", 140),
    Discrimination("Unknown", 18),
    Discontent("Unknown", 19),
    FinanceEconomics("Unknown", 23),
    Business("Unknown", 24),
    ComputersElectronics("Unknown", 25),
    InformationSecurity("Unknown", 26),
    SpamSites("Unknown", 29),
    Transportation("Unknown", 30),
    Arts("Unknown", 31),
    CryptoCurAndMining("Unknown", 32),
    InternetServices("Unknown", 93),
    AptDomain("Unknown", 101),
    AptSinkhole("Unknown", 102),
    SCCAdditionalContent("Unknown", 112),
    UFOMaliciousIP("Unknown", 115),
    SCCAdditionalContentUBI("Unknown", 116),
    FOHasAVDetect("Unknown", 117),
    Tor("Unknown", 122),
    DynDNS("Unknown", 123),
    RATNode("Unknown", 124),
    WarGaming("Unknown", 130),
    YellowWMUF("Unknown", 136),
    KPSNWhiteList("Unknown", 137),
    KPSNBlackList("Unknown", 138),
    KPSNDecodeSSL("Unknown", 141),
    CryptoFraud("Unknown", 145);

    /**
     * Slot k holds the constant whose id is k + 1, so the array length, 145, equals the largest
     * id, and null slots mark ids without a constant, such as 33 and 94 to 100. A new constant
     * must be placed at index id − 1, padding with nulls if its id lies past the end; a misplaced
     * entry makes getCategoryById return the wrong constant with no error. This static field is
     * initialised after all constants exist, so each named reference here already points to its
     * constant.
     */
    private static final CategoryCode[] categoriesById = {
            CategoryCode.AdultContent,
            CategoryCode.IllegalSoftware,
            CategoryCode.AlcoholTobaccoNarcotics,
            CategoryCode.Violence,
            CategoryCode.Profanity,
            CategoryCode.Weapons,
            CategoryCode.Gambling2,
            CategoryCode.ChatsForumsAndIM,
            CategoryCode.WebBasedEMail,
            CategoryCode.ShopsAndAuctions,
            CategoryCode.SocialNets,
            CategoryCode.Recruitment,
            CategoryCode.Anonymizers,
            CategoryCode.Payments,
            CategoryCode.CasualGames,
            CategoryCode.PaymentSystems,
            CategoryCode.Banks,
            CategoryCode.Discrimination,
            CategoryCode.Discontent,
            CategoryCode.OnlineShopWithOwnPaymentSystem,
            CategoryCode.Counterfeit,
            CategoryCode.SoftwareAudioVideo,
            CategoryCode.FinanceEconomics,
            CategoryCode.Business,
            CategoryCode.ComputersElectronics,
            CategoryCode.InformationSecurity,
            CategoryCode.Gambling,
            CategoryCode.InternetCommunicationMedia,
            CategoryCode.SpamSites,
            CategoryCode.Transportation,
            CategoryCode.Arts,
            CategoryCode.CryptoCurAndMining,
            null,
            CategoryCode.ElectronicCommerce,
            CategoryCode.Games,
            CategoryCode.ReligionsReligiousAssociations,
            CategoryCode.NewsMedia,
            CategoryCode.PornoAndErotic,
            CategoryCode.Nudism,
            CategoryCode.Lingerie,
            CategoryCode.SexEducation,
            CategoryCode.Dating18Plus,
            CategoryCode.LGBT,
            CategoryCode.SexShops,
            CategoryCode.Narcotics,
            CategoryCode.Alcohol,
            CategoryCode.Tobacco,
            CategoryCode.CultureAndSociety,
            CategoryCode.GovernmentPoliticsLaws,
            CategoryCode.HomeAndFamily,
            CategoryCode.Military,
            CategoryCode.RestaurantsCafeFood,
            CategoryCode.AstrologyAndEsoterica,
            CategoryCode.Torrents,
            CategoryCode.FileSharing,
            CategoryCode.AudioAndVideo,
            CategoryCode.InformationTechnologies,
            CategoryCode.SearchEnginesAndServices,
            CategoryCode.HostingAndDomains,
            CategoryCode.Ads,
            CategoryCode.BankSites,
            CategoryCode.RentRealEstateServices,
            CategoryCode.Phishing,
            CategoryCode.Malware,
            CategoryCode.SelfDamage,
            CategoryCode.Blogs,
            CategoryCode.DatingSites,
            CategoryCode.Education,
            CategoryCode.SchoolsUniversities,
            CategoryCode.BooksAndWriting,
            CategoryCode.EducationPortalsKnowledgeBases,
            CategoryCode.HobbyAndEntertainment,
            CategoryCode.FishingHunting,
            CategoryCode.TravelTrips,
            CategoryCode.TVAndRadio,
            CategoryCode.PetsAnimals,
            CategoryCode.Humor,
            CategoryCode.Music,
            CategoryCode.HealthAndBeauty,
            CategoryCode.SportAndSportGames,
            CategoryCode.Health,
            CategoryCode.FashionStyle,
            CategoryCode.MedicalPharmacy,
            CategoryCode.Lotteries,
            CategoryCode.CasinoCardGames,
            CategoryCode.Betting,
            CategoryCode.HateAndDiscrimination,
            CategoryCode.ExtremismRacism,
            CategoryCode.Miscellaneous,
            CategoryCode.Anorexia,
            CategoryCode.Abortion,
            CategoryCode.KidsInternet,
            CategoryCode.InternetServices,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            CategoryCode.AptDomain,
            CategoryCode.AptSinkhole,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            CategoryCode.SCCAdditionalContent,
            CategoryCode.UFOAdware,
            CategoryCode.UFOOther,
            CategoryCode.UFOMaliciousIP,
            CategoryCode.SCCAdditionalContentUBI,
            CategoryCode.FOHasAVDetect,
            null,
            null,
            null,
            null,
            CategoryCode.Tor,
            CategoryCode.DynDNS,
            CategoryCode.RATNode,
            null,
            null,
            null,
            null,
            null,
            CategoryCode.WarGaming,
            null,
            null,
            null,
            null,
            null,
            CategoryCode.YellowWMUF,
            CategoryCode.KPSNWhiteList,
            CategoryCode.KPSNBlackList,
            CategoryCode.DomainMayContainPhishingPaths,
            CategoryCode.DomainMayContainMalwarePaths,
            CategoryCode.KPSNDecodeSSL,
            null,
            null,
            null,
            CategoryCode.CryptoFraud
    };

    /**
     * Group code: a letter for the group plus a digit, where 0 sits on the first constant of each
     * lettered group (A0 AdultContent, then A1 to A8), or "Unknown" for constants outside the
     * lettered groups.
     */
    private final String mShortCode;

    /**
     * Positive id, distinct for each constant; getCategoryById depends on it matching the
     * constant's slot in categoriesById.
     */
    private final int mId;

    CategoryCode(String shortCode, int id) {
        mShortCode = shortCode;
        mId = id;
    }

    /**
     * Returns the constant with this id, or null when the id is out of range or falls on a gap.
     * The range check rejects 0 and negatives before the id − 1 subtraction and ids above 145
     * before indexing, so no ArrayIndexOutOfBoundsException escapes. Examples: 1 gives index 0,
     * AdultContent; 145 gives index 144, CryptoFraud; 33 reaches a null slot and returns null; 146
     * fails the check. Callers must handle null in all three cases.
     */
    public static CategoryCode getCategoryById(int id) {
        if (id <= 0 || id > categoriesById.length) {
            return null;
        }
        return categoriesById[id - 1];
    }

    /**
     * Returns the id fixed at declaration; for each constant c, getCategoryById(c.getId()) returns
     * c.
     */
    public int getId() {
        return mId;
    }
}
