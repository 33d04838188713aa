/*
 * Robolectric tests for the zoomable image on the viewer's first page, opened without a category
 * so the default folder is used. The touch helpers build multi-finger MotionEvents with rising
 * timestamps and dispatch them to the view. Results are read from the view's imageMatrix, its zoom
 * and its zoom limits.
 */
package elrorel.wallpaper.dragonballzhdwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Matrix;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZoomableImageViewTest
{
    private ZoomableImageView page;
    private long time;

    @Before
    public void openFirstPage()
    {
        HomeActivity viewer = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        page = (ZoomableImageView) viewer.viewPager.findViewById(R.id.imgTouchZoom);
    }

    /** Sends one event whose fingers stand at these x, all at y = 200. */
    private void touch(int action, float... xs)
    {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++)
        {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 200;
        }
        // Each event comes 20 ms after the last, so gesture detectors see strictly increasing
        // times.
        time += 20;
        // The trailing arguments are metaState 0, buttonState 0, precision 1 on both axes,
        // deviceId 0, edgeFlags 0, source 0 and flags 0.
        page.dispatchTouchEvent(MotionEvent.obtain(0, time, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private void pinch(float fromSpan, float toSpan)
    {
        float centre = page.viewWidth / 2;
        touch(MotionEvent.ACTION_DOWN, centre - fromSpan / 2);
        // Pointer index 1 is shifted into the action's upper bits so the second finger is reported
        // as going down.
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), centre - fromSpan / 2, centre + fromSpan / 2);
        for (int step = 1; step <= 10; step++)
        {
            // Ten even steps: from 200 to 300 the spans are 210, 220 and so on up to 300.
            float span = fromSpan + (toSpan - fromSpan) * step / 10;
            touch(MotionEvent.ACTION_MOVE, centre - span / 2, centre + span / 2);
        }
        touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), centre - toSpan / 2, centre + toSpan / 2);
        touch(MotionEvent.ACTION_UP, centre - toSpan / 2);
    }

    private float[] matrix()
    {
        float[] values = new float[9];
        page.imageMatrix.getValues(values);
        return values;
    }

    @Test
    public void imageIsFittedAndDoesNotPanAtMinZoom()
    {
        float[] fitted = matrix();
        assertTrue(page.viewWidth > 0);
        // A fit scale of min(width/90, height/160) implies a 90 by 160 test image scaled to fit
        // whole inside the view.
        assertEquals(Math.min(page.viewWidth / 90, page.viewHeight / 160), fitted[Matrix.MSCALE_X], 0.001f);

        touch(MotionEvent.ACTION_DOWN, 100);
        touch(MotionEvent.ACTION_MOVE, 180);
        touch(MotionEvent.ACTION_UP, 180);
        // An 80 px drag at the minimum zoom must leave both translations unchanged.
        assertEquals(fitted[Matrix.MTRANS_X], matrix()[Matrix.MTRANS_X], 0.001f);
        assertEquals(fitted[Matrix.MTRANS_Y], matrix()[Matrix.MTRANS_Y], 0.001f);
    }

    @Test
    public void pinchZoomsUpToMaxZoomOnly()
    {
        float fitScale = matrix()[Matrix.MSCALE_X];
        pinch(200, 300);
        assertTrue(page.zoom > page.minZoom && page.zoom < page.maxZoom);

        // A span of 4000 asks for far more than maxZoom, so zoom is clamped to it and the matrix
        // scale becomes the fit scale times maxZoom.
        pinch(200, 4000);
        assertEquals(page.maxZoom, page.zoom, 0.001f);
        assertEquals(fitScale * page.maxZoom, matrix()[Matrix.MSCALE_X], 0.001f);

        // Pinching back in lowers the zoom below the maximum but never below the minimum.
        pinch(4000, 200);
        assertTrue(page.zoom >= page.minZoom && page.zoom < page.maxZoom);
    }
}
