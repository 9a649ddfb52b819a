/*
 * A single-value encoder context that forwards one primitive, string or byte array to the proto
 * encoder under the current field descriptor and inline flag. Every add calls markValueAdded
 * first, so an instance accepts only one value and a second add throws EncodingException. Both
 * fieldDescriptor and inline are passed as they stand at call time, so they should be set before
 * adding.
 */
package firebase.encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class ProtoValueEncoderContext implements ValueEncoderContext {
    public final com.google.firebase.encoders.proto.c_2 delegate;
    /**
     * This class never resets it, so one instance serves exactly one value.
     */
    public boolean valueAdded = false;
    /**
     * Null until assigned, and forwarded unchanged to every delegate call.
     */
    public FieldDescriptor fieldDescriptor;
    public boolean inline = false;

    public ProtoValueEncoderContext(com.google.firebase.encoders.proto.c_2 delegate) {
        this.delegate = delegate;
    }

    /**
     * Runs before the delegate call, so a rejected second value never reaches the encoder.
     */
    public final void markValueAdded() {
        if (this.valueAdded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        } else {
            this.valueAdded = true;
        }
    }

    @Override
    public final ValueEncoderContext add(String value) throws IOException {
        this.markValueAdded();
        this.delegate.e(this.fieldDescriptor, value, this.inline);
        return this;
    }

    @Override
    public final ValueEncoderContext add(float value) throws IOException {
        this.markValueAdded();
        this.delegate.b(this.fieldDescriptor, value, this.inline);
        return this;
    }

    @Override
    public final ValueEncoderContext add(double value) throws IOException {
        this.markValueAdded();
        this.delegate.a(this.fieldDescriptor, value, this.inline);
        return this;
    }

    @Override
    public final ValueEncoderContext add(int value) throws IOException {
        this.markValueAdded();
        this.delegate.c(this.fieldDescriptor, value, this.inline);
        return this;
    }

    @Override
    public final ValueEncoderContext add(long value) throws IOException {
        this.markValueAdded();
        this.delegate.d(this.fieldDescriptor, value, this.inline);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        this.markValueAdded();
        // Booleans reuse the int path, so true and false are encoded exactly like 1 and 0.
        this.delegate.c(this.fieldDescriptor, value ? 1 : 0, this.inline);
        return this;
    }

    @Override
    public final ValueEncoderContext add(byte[] value) throws IOException {
        this.markValueAdded();
        // Shares the delegate method name e with the string overload, and the argument type
        // selects which one runs.
        this.delegate.e(this.fieldDescriptor, value, this.inline);
        return this;
    }
}
