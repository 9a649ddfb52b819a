/*
 * Registers java.time support with the context passed to c. It fills a serializer, a deserializer,
 * a key-serializer and a key-deserializer table, each keyed by java.time classes. Between the
 * tables it adds a month layer and a month mapper, both driven by ONE_BASED_MONTHS, and it
 * finishes with a ZoneId instantiator modifier. The feature set is read only when c runs, so its
 * state at that moment decides the feature-aware entries.
 */
package jackson.javatime;

import app.delegate.TaggedDelegate;
import app.serialization3.ClassKeyedDeserializers;
import app.serialization3.ClassKeyedSerializers;
import app.serialization3.NamedTypeInfo;
import app.serialization3.SimpleKeyDeserializers;

import featuresupport.FeatureSet;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.MonthDay;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.time.Period;
import java.time.Year;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

import javatimedeser.MonthMapper;
import javatimedeser.OffsetDateTimeDeserializer;
import javatimedeser.ZoneKindDeserializer;
import javatimedeser.ZonedDateTimeDeserializer;

import javatimekeys.TimeKeyDeserializers;

import javatimeser.InstantSerializers;
import javatimeser.MonthValueLayer;
import javatimeser.PeriodAndZoneSerializers;

import stringparsing.ClassKindDeserializer;

public final class JavaTimeModule extends NamedTypeInfo {
    private static final long serialVersionUID = 1L;

    /**
     * Built from the JavaTimeFeature constants. It is read inside c and is not copied at
     * construction.
     */
    public final FeatureSet features = FeatureSet.fromDefaults(JavaTimeFeature.values());

    public JavaTimeModule() {
        super(JavaTimeVersioned.VERSION.s, JavaTimeVersioned.VERSION);
    }

    @Override
    public final void c(final TaggedDelegate taggedDelegate) {
        ClassKeyedSerializers serializers = new ClassKeyedSerializers();
        serializers.mappings = null;
        serializers.hasMappings = false;
        // This local copy configures the three instant-style serializers and the month-base check
        // further down.
        FeatureSet features = this.features;
        // Instant types
        serializers.addSerializer(Instant.class, InstantSerializers.INSTANT.withFeatures(features));
        serializers.addSerializer(OffsetDateTime.class, InstantSerializers.OFFSET_DATE_TIME.withFeatures(features));
        serializers.addSerializer(ZonedDateTime.class, InstantSerializers.ZONED_DATE_TIME.withFeatures(features));

        // Duration uses a shared instance that does not take the feature set, unlike the three
        // entries above.
        serializers.addSerializer(Duration.class, se.b.INSTANCE);

        serializers.addSerializer(LocalDateTime.class, se.m.INSTANCE);
        serializers.addSerializer(LocalDate.class, se.l_2.INSTANCE);
        serializers.addSerializer(LocalTime.class, se.n_2.INSTANCE);
        serializers.addSerializer(MonthDay.class, se.o_2.INSTANCE);
        serializers.addSerializer(OffsetTime.class, se.p_2.INSTANCE);

        // Period, ZoneId and ZoneOffset come from PeriodAndZoneSerializers. The other plain
        // entries use INSTANCE singletons.
        serializers.addSerializer(Period.class, PeriodAndZoneSerializers.PERIOD);
        serializers.addSerializer(Year.class, se.r_2.INSTANCE);
        serializers.addSerializer(YearMonth.class, se.s_2.INSTANCE);
        serializers.addSerializer(ZoneId.class, PeriodAndZoneSerializers.ZONE_ID);
        serializers.addSerializer(ZoneOffset.class, PeriodAndZoneSerializers.ZONE_OFFSET);
        // The table reaches the context only after all fourteen classes are added.
        taggedDelegate.appendSerializers(serializers);

        // MonthValueLayer and MonthMapper get the same flag, so both use the same month numbering.
        boolean oneBased = features.isEnabled(JavaTimeFeature.ONE_BASED_MONTHS);
        taggedDelegate.appendLayerItem(new MonthValueLayer(oneBased));
        taggedDelegate.appendMapperItem(new MonthMapper(oneBased));

        // Covers the same fourteen classes as the serializers. Period, ZoneId and ZoneOffset get
        // new instances built with their class and 0 instead of shared singletons.
        ClassKeyedDeserializers deserializers = new ClassKeyedDeserializers();
        deserializers.addDeserializer(Duration.class, ue.a_2.INSTANCE);
        deserializers.addDeserializer(Instant.class, ue.d_2.INSTANCE);
        deserializers.addDeserializer(LocalDateTime.class, ue.j_2.INSTANCE);
        deserializers.addDeserializer(LocalDate.class, ue.i_2.INSTANCE);
        deserializers.addDeserializer(LocalTime.class, ue.k_2.INSTANCE);
        deserializers.addDeserializer(MonthDay.class, ue.l_2.INSTANCE);
        deserializers.addDeserializer(OffsetDateTime.class, OffsetDateTimeDeserializer.INSTANCE);
        deserializers.addDeserializer(OffsetTime.class, ue.n_2.INSTANCE);
        deserializers.addDeserializer(Period.class, new ClassKindDeserializer(Period.class, 0));
        deserializers.addDeserializer(Year.class, ue.q_2.INSTANCE);
        deserializers.addDeserializer(YearMonth.class, ue.p_2.INSTANCE);
        deserializers.addDeserializer(ZonedDateTime.class, ZonedDateTimeDeserializer.INSTANCE);
        deserializers.addDeserializer(ZoneId.class, new ZoneKindDeserializer(ZoneId.class, 0));
        deserializers.addDeserializer(ZoneOffset.class, new ClassKindDeserializer(ZoneOffset.class, 0));
        taggedDelegate.appendDeserializers(deserializers);

        // Although named for key serializers, this table is a ClassKeyedDeserializers holding only
        // ZonedDateTime, and it is handed to appendKeySerializers.
        ClassKeyedDeserializers keySerializers = new ClassKeyedDeserializers();
        keySerializers.addDeserializer(ZonedDateTime.class, ve.a_2.INSTANCE);
        taggedDelegate.appendKeySerializers(keySerializers);

        // mappings is cleared before any entry is added. The table covers the same fourteen
        // classes as the value deserializers.
        SimpleKeyDeserializers keyDeserializers = new SimpleKeyDeserializers();
        keyDeserializers.mappings = null;
        keyDeserializers.addDeserializer(Duration.class, TimeKeyDeserializers.DURATION);
        keyDeserializers.addDeserializer(Instant.class, TimeKeyDeserializers.INSTANT);
        keyDeserializers.addDeserializer(LocalDateTime.class, TimeKeyDeserializers.LOCAL_DATE_TIME);
        keyDeserializers.addDeserializer(LocalDate.class, TimeKeyDeserializers.LOCAL_DATE);
        keyDeserializers.addDeserializer(LocalTime.class, TimeKeyDeserializers.LOCAL_TIME);
        // MonthDay and YearMonth use te singletons. The other classes use TimeKeyDeserializers
        // constants.
        keyDeserializers.addDeserializer(MonthDay.class, te.c_2.INSTANCE);
        keyDeserializers.addDeserializer(OffsetDateTime.class, TimeKeyDeserializers.OFFSET_DATE_TIME);
        keyDeserializers.addDeserializer(OffsetTime.class, TimeKeyDeserializers.OFFSET_TIME);
        keyDeserializers.addDeserializer(Period.class, TimeKeyDeserializers.PERIOD);
        keyDeserializers.addDeserializer(Year.class, TimeKeyDeserializers.YEAR);
        keyDeserializers.addDeserializer(YearMonth.class, te.d_2.INSTANCE);
        keyDeserializers.addDeserializer(ZonedDateTime.class, TimeKeyDeserializers.ZONED_DATE_TIME);
        keyDeserializers.addDeserializer(ZoneId.class, TimeKeyDeserializers.ZONE_ID);
        keyDeserializers.addDeserializer(ZoneOffset.class, TimeKeyDeserializers.ZONE_OFFSET);
        taggedDelegate.appendKeyDeserializers(keyDeserializers);

        // Added last. It lets ZoneId and its subtypes be built from a string when their
        // instantiator lacks a string creator.
        taggedDelegate.appendValueInstantiators(new ZoneIdInstantiatorModifier());
    }

}
