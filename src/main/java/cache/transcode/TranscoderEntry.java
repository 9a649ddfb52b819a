/*
 * Fixed triple recording which ResourceTranscoder converts the source class, the constructor's
 * first argument, into the resource class, its second.
 */
package cache.transcode;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class TranscoderEntry {
    public final Class resourceClass;
    public final ResourceTranscoder transcoder;
    public final Class sourceClass;

    public TranscoderEntry(Class cls, Class cls2, ResourceTranscoder resourceTranscoder) {
        this.sourceClass = cls;
        this.resourceClass = cls2;
        this.transcoder = resourceTranscoder;
    }
}
