/*
 * Interface for any receiver that is handed a bitmap.
 */
package imaging;

import android.graphics.Bitmap;

public interface BitmapTarget {
    void setBitmap(Bitmap bitmap);
}
