/*
 * Turns pinch gestures into scaling of a ZoomableImageView's image matrix by reading and writing
 * the view's zoom, bounds and scroll-limit fields directly. onScaleBegin puts the view into touch
 * mode 2 when a pinch starts. Each onScale step then clamps the zoom, recomputes the scroll limits
 * and post-scales the matrix. When the image shrinks, it is pulled back inside its scroll bounds.
 */
package elrorel.wallpaper.dragonballzhdwallpapers;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;

/**
 * Gesture scale listener
 */
class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    final ZoomableImageView zoomView;

    ZoomScaleListener(ZoomableImageView view) {
        zoomView = view;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float mScaleFactor = detector.getScaleFactor();
        float origScale = zoomView.zoom;
        zoomView.zoom *= mScaleFactor;
        // Clamp zoom to [minZoom, maxZoom] and recompute the step factor so the matrix scale still
        // matches zoom. For example, zoom 2.8 with max 3 and factor 1.2 gives 3.36, which is
        // clamped to 3 with a factor of 3/2.8 ≈ 1.07.
        if (zoomView.zoom > zoomView.maxZoom) {
            zoomView.zoom = zoomView.maxZoom;
            mScaleFactor = zoomView.maxZoom / origScale;
        } else if (zoomView.zoom < zoomView.minZoom) {
            zoomView.zoom = zoomView.minZoom;
            mScaleFactor = zoomView.minZoom / origScale;
        }
        // This is the largest scroll allowed along each axis at the new zoom, less the scaled
        // offset on both sides. For example, width 1000, zoom 2 and offsetX 50 give 2000 - 1000 -
        // 200 = 800.
        zoomView.maxScrollX = zoomView.viewWidth * zoomView.zoom
            - zoomView.viewWidth - (2 * zoomView.offsetX * zoomView.zoom);
        zoomView.maxScrollY = zoomView.viewHeight * zoomView.zoom
            - zoomView.viewHeight - (2 * zoomView.offsetY * zoomView.zoom);
        // When the scaled content fits the view on either axis, the image scales about the view
        // centre instead of the fingers.
        if (zoomView.contentWidth * zoomView.zoom <= zoomView.viewWidth || zoomView.contentHeight * zoomView.zoom <= zoomView.viewHeight)

        {
            zoomView.imageMatrix.postScale(mScaleFactor, mScaleFactor, zoomView.viewWidth / 2, zoomView.viewHeight / 2);
            if (mScaleFactor < 1) {
                zoomView.imageMatrix.getValues(zoomView.matrixValues);
                float x = zoomView.matrixValues[Matrix.MTRANS_X];
                float y = zoomView.matrixValues[Matrix.MTRANS_Y];
                if (mScaleFactor < 1) {
                    // Only one axis is corrected here. Content narrower than the view gets its
                    // vertical translation clamped to [-maxScrollY, 0]; otherwise the horizontal
                    // translation is clamped to [-maxScrollX, 0].
                    if (Math.round(zoomView.contentWidth * zoomView.zoom) < zoomView.viewWidth) {
                        if (y < -zoomView.maxScrollY)
                            zoomView.imageMatrix.postTranslate(0, -(y + zoomView.maxScrollY));
                        else if (y > 0)
                            zoomView.imageMatrix.postTranslate(0, -y);
                    } else {
                        if (x < -zoomView.maxScrollX)
                            zoomView.imageMatrix.postTranslate(-(x + zoomView.maxScrollX), 0);
                        else if (x > 0)
                            zoomView.imageMatrix.postTranslate(-x, 0);
                    }
                }
            }
        } else {
            // Content larger than the view on both axes scales around the gesture focus point.
            zoomView.imageMatrix.postScale(mScaleFactor, mScaleFactor, detector.getFocusX(), detector.getFocusY());
            zoomView.imageMatrix.getValues(zoomView.matrixValues);
            float x = zoomView.matrixValues[Matrix.MTRANS_X];
            float y = zoomView.matrixValues[Matrix.MTRANS_Y];
            // Shrinking can leave a gap at an edge, so both translations are pulled back into
            // [-maxScroll, 0] on their axis.
            if (mScaleFactor < 1) {
                if (x < -zoomView.maxScrollX)
                    zoomView.imageMatrix.postTranslate(-(x + zoomView.maxScrollX), 0);
                else if (x > 0)
                    zoomView.imageMatrix.postTranslate(-x, 0);
                if (y < -zoomView.maxScrollY)
                    zoomView.imageMatrix.postTranslate(0, -(y + zoomView.maxScrollY));
                else if (y > 0)
                    zoomView.imageMatrix.postTranslate(0, -y);
            }
        }
        // Returning true marks the event as handled, so the detector's next scale factor is
        // measured from this event.
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Puts the view into touch mode 2 as the pinch begins; returning true lets the detector go
        // on to deliver onScale events.
        zoomView.touchMode = 2;
        return true;
    }


}
