/*
 * Encodes and decodes BriviNexScreenStyle with kotlinx.serialization in the form a
 * plugin-generated serializer takes, with five elements: a required type and four style fields
 * that default to H2, B2_MEDIUM, B2_REGULAR and ViennaColorIds.vienna_text_and_icons_tertiary.
 * serialize leaves out a field equal to its default unless the format asks for defaults.
 * deserialize records each element it reads in a bit mask, so absent fields get the same defaults
 * back. Both sides read child serializers by element index from the model's companion
 * childSerializers array, and the suppression lets the object implement the library's internal
 * GeneratedSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package brivinex

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import app.navigation14.f1_2
import app.navigation14.m0_2
import app.resources8.ViennaColorIds
import ru.telvoro.oblatia.presentation.ui.model.BriviNexScreenStyle
import app.ixtario.content.TypographyStyle

/**
 * Serializer for BriviNexScreenStyle. Element indices 0 to 4 must stay in the same order in
 * childSerializers, the descriptor, serialize and deserialize.
 */
object BriviNexScreenStyleSerializer : GeneratedSerializer<BriviNexScreenStyle> {
    /**
     * Indices 0 to 3 come from the model's lazy array, forced here on each call, while index 4
     * uses m0_2.a rather than a fifth array entry.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val ss: Array<Lazy<KSerializer<out Any?>>> = BriviNexScreenStyle.childSerializers
        return arrayOf(
            ss[0].value,
            ss[1].value,
            ss[2].value,
            ss[3].value,
            m0_2.a
        )
    }

    override val descriptor: SerialDescriptor = f1_2("ru.telvoro.oblatia.presentation.ui.model.BriviNexScreenStyle", this as GeneratedSerializer<*>, 5).apply {
        // Names are listed in index order, from type at 0 through paragraphBodyTextColorResId at
        // 4. Only type gets false, and it is also the only field deserialize has no default for.
        this.j("type", false)
        this.j("titleTextStyle", true)
        this.j("paragraphTitleTextStyle", true)
        this.j("paragraphBodyTextStyle", true)
        this.j("paragraphBodyTextColorResId", true)
    }

    override fun serialize(
        encoder: Encoder,
        value: BriviNexScreenStyle
    ) {
        val desc: SerialDescriptor = this.descriptor
        val output: CompositeEncoder = encoder.beginStructure(desc)
        val ss: Array<Lazy<KSerializer<out Any?>>> = BriviNexScreenStyle.childSerializers
        // type is written on every call, with no comparison against a default.
        output.encodeSerializableElement(desc, 0, ss[0].value as SerializationStrategy<NoteScreenPresentation>, value.type)
        val index = 1
        // Example: a titleTextStyle equal to H2, under a format that does not encode defaults,
        // writes nothing for index 1, and deserialize then restores H2. Any other style, or a
        // format that encodes defaults, writes it.
        if (output.shouldEncodeElementDefault(desc, index) || value.titleTextStyle != TypographyStyle.H2) {
            output.encodeSerializableElement(
                desc,
                index,
                ss[index].value as SerializationStrategy<TypographyStyle>,
                value.titleTextStyle
            )
        }
        val index2 = 2
        if (output.shouldEncodeElementDefault(desc, index2) || value.paragraphTitleTextStyle != TypographyStyle.B2_MEDIUM) {
            output.encodeSerializableElement(
                desc,
                index2,
                ss[index2].value as SerializationStrategy<TypographyStyle>,
                value.paragraphTitleTextStyle
            )
        }
        val index3 = 3
        if (output.shouldEncodeElementDefault(desc, index3) || value.paragraphBodyTextStyle != TypographyStyle.B2_REGULAR) {
            output.encodeSerializableElement(
                desc,
                index3,
                ss[index3].value as SerializationStrategy<TypographyStyle>,
                value.paragraphBodyTextStyle
            )
        }
        val index4 = 4
        // The colour id is a plain Int, so it is written with encodeIntElement instead of through
        // a child serializer.
        if (output.shouldEncodeElementDefault(desc, index4) || value.paragraphBodyTextColorResId != ViennaColorIds.vienna_text_and_icons_tertiary) {
            output.encodeIntElement(desc, index4, value.paragraphBodyTextColorResId)
        }
        output.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): BriviNexScreenStyle {
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        val ss: Array<Lazy<KSerializer<out Any?>>> = BriviNexScreenStyle.childSerializers
        var isDone = false
        var p0: NoteScreenPresentation? = null
        var p1: TypographyStyle? = null
        var p2: TypographyStyle? = null
        var p3: TypographyStyle? = null
        var p4 = 0
        var bitMask: Int = 0
        // Formats may return indices in any order and may leave optional ones out. -1, which is
        // CompositeDecoder.DECODE_DONE, ends the loop, and any index above 4 throws
        // UnknownFieldException.
        while (!isDone) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> isDone = true
                0 -> {
                    // If index 0 appears again, the value already read is passed as the previous
                    // value so the child serializer can build on it. Each branch sets bit 1 shl
                    // index, which here is 1.
                    p0 = (if (p0 == null) input.decodeSerializableElement(
                        descriptor,
                        0,
                        ss[0].value
                    ) else input.decodeSerializableElement(
                        descriptor,
                        0,
                        ss[0].value,
                        p0
                    )) as NoteScreenPresentation?
                    bitMask = bitMask or 1
                }

                1 -> {
                    p1 = (if (p1 == null) input.decodeSerializableElement(
                        descriptor,
                        1,
                        ss[1].value
                    ) else input.decodeSerializableElement(
                        descriptor,
                        1,
                        ss[1].value,
                        p1
                    )) as TypographyStyle?
                    bitMask = bitMask or 2
                }

                2 -> {
                    p2 = (if (p2 == null) input.decodeSerializableElement(
                        descriptor,
                        2,
                        ss[2].value
                    ) else input.decodeSerializableElement(
                        descriptor,
                        2,
                        ss[2].value,
                        p2
                    )) as TypographyStyle?
                    bitMask = bitMask or 4
                }

                3 -> {
                    p3 = (if (p3 == null) input.decodeSerializableElement(
                        descriptor,
                        3,
                        ss[3].value
                    ) else input.decodeSerializableElement(
                        descriptor,
                        3,
                        ss[3].value,
                        p3
                    )) as TypographyStyle?
                    bitMask = bitMask or 8
                }

                4 -> {
                    // Sets bit 16; p4 starts at 0 only so that the variable has a value before any
                    // read.
                    p4 = input.decodeIntElement(descriptor, 4)
                    bitMask = bitMask or 16
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // A missing type leaves p0 null, and p0!! then throws NullPointerException. Example: input
        // with only type and paragraphBodyTextColorResId 7 gives bitMask 1 or 16 = 17. Then 17 and
        // 2 is 0, so titleTextStyle falls back to H2, while 17 and 16 is 16, so the colour is 7.
        return BriviNexScreenStyle(
            type = p0!!,
            titleTextStyle = if (bitMask and 2 != 0) p1!! else TypographyStyle.H2,
            paragraphTitleTextStyle = if (bitMask and 4 != 0) p2!! else TypographyStyle.B2_MEDIUM,
            paragraphBodyTextStyle = if (bitMask and 8 != 0) p3!! else TypographyStyle.B2_REGULAR,
            paragraphBodyTextColorResId = if (bitMask and 16 != 0) p4 else ViennaColorIds.vienna_text_and_icons_tertiary
        )
    }


}
