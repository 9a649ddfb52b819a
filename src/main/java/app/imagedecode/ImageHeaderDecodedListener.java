/*
 * Collects decode options once, when the listener is created. When ImageDecoder reports an image
 * header, onHeaderDecoded uses those options to pick the allocator, an optional memory policy, the
 * target size and the target color space. The options are read only in the constructor, so
 * changing them afterwards has no effect on this listener.
 */
package app.imagedecode;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.graphics.ImageDecoder.OnHeaderDecodedListener;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import app.image.cache.ColorSpace2;
import app.image.cache.DecodeFormat;
import app.image.cache.Option2;
import app.image.cache.Options;

import com.bumptech.glide.load.resource.bitmap.m;
import com.bumptech.glide.load.resource.bitmap.p_2;
import com.bumptech.glide.load.resource.bitmap.v_2;

public final class ImageHeaderDecodedListener implements OnHeaderDecodedListener {
   public final v_2 hardwareConfigState = v_2.a();
   public final int requestedWidth;
   public final int requestedHeight;
   public final DecodeFormat decodeFormat;
   public final m strategy;
   public final boolean isHardwareConfigAllowed;
   public final ColorSpace2 preferredColorSpace;

   public ImageHeaderDecodedListener(int requestedWidth, int requestedHeight, Options options) {
      this.requestedWidth = requestedWidth;
      this.requestedHeight = requestedHeight;
      this.decodeFormat = (DecodeFormat) options.get(p_2.f);
      this.strategy = (m) options.get(m.g);
      Option2 allowHardwareConfig = p_2.i;
      // The null check comes before unboxing, so a missing option counts as false instead of
      // throwing a NullPointerException.
      this.isHardwareConfigAllowed = options.get(allowHardwareConfig) != null
              && (Boolean) options.get(allowHardwareConfig);
      this.preferredColorSpace = (ColorSpace2) options.get(p_2.g);
   }

   public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
      // The result of c, given the requested size and the hardware flag, chooses allocator 3 or
      // allocator 1.
      if (this.hardwareConfigState.c(this.requestedWidth, this.requestedHeight, this.isHardwareConfigAllowed, false)) {
         decoder.setAllocator(3);
      } else {
         decoder.setAllocator(1);
      }

      // The memory size policy is changed only for PREFER_RGB_565. Any other format keeps the
      // decoder default.
      if (this.decodeFormat == DecodeFormat.PREFER_RGB_565) {
         decoder.setMemorySizePolicy(0);
      }

      decoder.setOnPartialImageListener(new PartialImageListener());
      Size size = info.getSize();
      // Integer.MIN_VALUE means "use the original dimension"
      int targetWidth = this.requestedWidth == Integer.MIN_VALUE ? size.getWidth() : this.requestedWidth;
      int targetHeight = this.requestedHeight == Integer.MIN_VALUE ? size.getHeight() : this.requestedHeight;

      // Example: a 400x300 source with a requested 200 by MIN_VALUE gives a 200x300 target. If b
      // returns 0.5, the decoder target becomes 200x150.
      float scaleFactor = this.strategy.b(size.getWidth(), size.getHeight(), targetWidth, targetHeight);
      int scaledWidth = Math.round(size.getWidth() * scaleFactor);
      int scaledHeight = Math.round(scaleFactor * size.getHeight());
      if (Log.isLoggable("ImageDecoder", 2)) {
         size.getWidth();
         size.getHeight();
      }

      decoder.setTargetSize(scaledWidth, scaledHeight);
      ColorSpace2 colorSpace = this.preferredColorSpace;
      if (colorSpace != null) {
         if (Build.VERSION.SDK_INT >= 28) {
            ColorSpace.Named named;
            // DISPLAY_P3 is chosen only when it is preferred and the image reports a wide-gamut
            // color space. Every other case falls back to SRGB, and a null preference leaves the
            // decoder's color space untouched.
            if (colorSpace != ColorSpace2.DISPLAY_P3 || info.getColorSpace() == null || !info.getColorSpace().isWideGamut()) {
               named = ColorSpace.Named.SRGB;
            } else {
               named = ColorSpace.Named.DISPLAY_P3;
            }

            decoder.setTargetColorSpace(ColorSpace.get(named));
         } else {
            decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
         }
      }

   }
}
