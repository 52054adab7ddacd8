/*
 * Decodes a drawable resource by id into a bitmap and hands that bitmap to the given target.
 */
package app.photos;

import android.content.Context;
import android.graphics.BitmapFactory;

import imaging.BitmapTarget;

public final class BitmapUtils {
    public static void decodeInto(Context context, int i, BitmapTarget target) {
        target.setBitmap(BitmapFactory.decodeResource(context.getResources(), i));
    }
}
