/*
 * Drives panning and tap detection for a ZoomableImageView and keeps all gesture state in that
 * view's fields. Each event goes first to the view's ScaleGestureDetector, then the current matrix
 * translation is read. Down events record the start point and set touchMode to 1 for one finger or
 * 2 after a second finger, and up events reset it. Move events shift the matrix by the finger
 * delta, clamped to the scroll limits. The matrix is re-applied and the view redrawn after every
 * event.
 */
package elrorel.wallpaper.dragonballzhdwallpapers;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

class ZoomTouchListener
    implements android.view.View.OnTouchListener
{

    ZoomTouchListener(ZoomableImageView imageview)
    {
        zoomView = imageview;
    }

    public boolean onTouch(View view, MotionEvent event)
    {
        zoomView.scaleDetector.onTouchEvent(event);
        zoomView.imageMatrix.getValues(zoomView.matrixValues);
        // The matrix's X and Y translation, the image's current offset.
        float fx = zoomView.matrixValues[Matrix.MTRANS_X];
        float fy = zoomView.matrixValues[Matrix.MTRANS_Y];
        PointF current = new PointF(event.getX(), event.getY());
        float deltaX = 0.0F;
        float deltaY = 0.0F;
        switch(event.getActionMasked())
        {
        case MotionEvent.ACTION_DOWN:
            zoomView.lastTouch.set(event.getX(), event.getY());
            zoomView.startTouch.set(zoomView.lastTouch);
            zoomView.touchMode = 1;
            break;

        case MotionEvent.ACTION_UP:
            zoomView.touchMode = 0;
            // A release less than 3 px from the start point on each axis counts as a tap and calls
            // performClick().
            int xDiff = (int)Math.abs(current.x - zoomView.startTouch.x);
            int yDiff = (int)Math.abs(current.y - zoomView.startTouch.y);
            if(xDiff < 3 && yDiff < 3)
                zoomView.performClick();
            break;

        case MotionEvent.ACTION_POINTER_DOWN:
            zoomView.lastTouch.set(event.getX(), event.getY());
            zoomView.startTouch.set(zoomView.lastTouch);
            zoomView.touchMode = 2;
            break;

        case MotionEvent.ACTION_POINTER_UP:
            // Lifting either finger of a pinch stops panning until the next ACTION_DOWN or
            // ACTION_POINTER_DOWN.
            zoomView.touchMode = 0;
            break;

        case MotionEvent.ACTION_MOVE:
            deltaX = 0.0F;
            deltaY = 0.0F;
            // Because && binds tighter than ||, two-finger mode always pans, while one finger pans
            // only when zoomed past minZoom.
            if(zoomView.touchMode == 2 || zoomView.touchMode == 1 && zoomView.zoom > zoomView.minZoom)
            {
                deltaX = current.x - zoomView.lastTouch.x;
                deltaY = current.y - zoomView.lastTouch.y;
                float scaleWidth = Math.round(zoomView.contentWidth * zoomView.zoom);
                float scaleHeight = Math.round(zoomView.contentHeight * zoomView.zoom);
                if(scaleWidth < zoomView.viewWidth)
                {
                    deltaX = 0.0F;
                    // This keeps fy within [-maxScrollY, 0]. For example, with maxScrollY 200, fy
                    // -190 and deltaY -30, the sum is -220, so deltaY becomes -10 and fy ends at
                    // -200.
                    if(fy + deltaY > 0.0F)
                        deltaY = -fy;
                    else
                    if(fy + deltaY < -zoomView.maxScrollY)
                        deltaY = -(zoomView.maxScrollY + fy);
                } else
                if(scaleHeight < zoomView.viewHeight)
                {
                    deltaY = 0.0F;
                    if(fx + deltaX > 0.0F)
                        deltaX = -fx;
                    else
                    if(fx + deltaX < -zoomView.maxScrollX)
                        deltaX = -(zoomView.maxScrollX + fx);
                } else
                {
                    if(fx + deltaX > 0.0F)
                        deltaX = -fx;
                    else
                    if(fx + deltaX < -zoomView.maxScrollX)
                        deltaX = -(zoomView.maxScrollX + fx);
                    if(fy + deltaY > 0.0F)
                        deltaY = -fy;
                    else
                    if(fy + deltaY < -zoomView.maxScrollY)
                        deltaY = -(zoomView.maxScrollY + fy);
                }
                zoomView.imageMatrix.postTranslate(deltaX, deltaY);
                zoomView.lastTouch.set(current.x, current.y);
            }
            break;
        }

        zoomView.setImageMatrix(zoomView.imageMatrix);
        zoomView.invalidate();
        // Returning true consumes every event, so the view's own onTouchEvent is skipped and
        // clicks come only from performClick() above.
        return true;
    }

    final ZoomableImageView zoomView;
}
