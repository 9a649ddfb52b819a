/*
 * Keeps one popup bitmap and its image URL in memory as two public fields. The save methods
 * overwrite them, the load methods return them as they are, null before any save, and clearImage
 * resets both to null.
 */
package popup.image;

import android.graphics.Bitmap;

import ru.telvoro.mainpopup.data.source.local.PopupImageLocalDataSource;

public final class PopupImageCache implements PopupImageLocalDataSource {
    public Bitmap bitmap;
    public String url;

    @Override
    public Bitmap loadBitmap() {
        return bitmap;
    }

    @Override
    public void saveBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public String loadImageUrl() {
        return url;
    }

    @Override
    public void saveImageUrl(String url) {
        this.url = url;
    }

    @Override
    public void clearImage() {
        bitmap = null;
        url = null;
    }
}
