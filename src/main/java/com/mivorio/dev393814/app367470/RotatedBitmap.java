/*
 * Holds a bitmap with its size and a rotation in degrees. It computes the bounding-box width and
 * height after rotating about the center.
 */
package com.mivorio.dev393814.app367470;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class RotatedBitmap {
	Bitmap bitmap;
    int width;
    int height;
    int rotation = 0;
    int rotatedWidth;
    int rotatedHeight;

	public RotatedBitmap() {
		setBitmap(null);
	}

    /**
     * Only the size of the mapped rectangle is kept. Example: 200x100 at 90 degrees gives 100x200.
     * Changing rotation later requires calling this again.
     */
    final void computeBounds() {
        Matrix matrix = new Matrix();
        int dx = this.width / 2;
        int dy = this.height / 2;
        matrix.preTranslate(-dx, -dy);
        matrix.postRotate(this.rotation);
        matrix.postTranslate(dx, dx);

        RectF rectF = new RectF(0.0F, 0.0F, (float)this.width, (float)this.height);
        matrix.mapRect(rectF);
        this.rotatedWidth = (int)rectF.width();
        this.rotatedHeight = (int)rectF.height();
    }

	/**
	 * A null bitmap leaves the previous width, height and rotated bounds unchanged.
	 */
	public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (this.bitmap != null) {
            this.width = bitmap.getWidth();
            this.height = bitmap.getHeight();
            this.computeBounds();
        }
	}
}
