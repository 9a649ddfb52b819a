/*
 * Holds seven style IDs for the chip and squircle styles of the broker quotes UI; the values are
 * not contiguous, with gaps after 2132083011 and 2132083022.
 */
package app.dalrarel;

// Resource container: style resource IDs for broker quotes UI
public abstract class DalraRelStyles {
  public static int BrokerAlternativeAssetsChipsStyle = 2132083009;

  public static int BrivoLioProfitabilityCalculatorSquircleStyle = 2132083010;

  public static int BrokerChartIntervalsChipsStyle = 2132083011;

  public static int BrokerQuoteDetailsDescriptionButtonStyle = 2132083020;

  public static int BrokerQuoteDetailsDescriptionSquircleStyle = 2132083021;

  public static int DalraRelBeldeToSquircleStyle = 2132083022;

  public static int BrokerSuggestChipsStyle = 2132083024;

}
