package elrorel.wallpaper.dragonballzhdwallpapers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView placed entirely by imageMatrix: fitted and centred on measure, then panned by
 * ZoomTouchListener, with pinch events going to ZoomScaleListener.
 */
public class ZoomableImageView extends ImageView {
    Context context;
    ScaleGestureDetector scaleDetector;
    Matrix imageMatrix;

    // Used when getting overall canvas information.
    float[] matrixValues;

    // 'touchMode' tracks what is currently being done in onTouchEvent
    int touchMode = 0;

    // 'lastTouch' is the last touch point; 'startTouch' is where
    // the current gesture began.
    PointF lastTouch = new PointF();
    PointF startTouch = new PointF();

    // Minimum/maximum zoom levels. Fit to screen in this case.
    float minZoom = 1f;
    float maxZoom = 4f;
    float viewWidth;
    float viewHeight;

    // Bitmap width and height.
    float bitmapWidth;
    float bitmapHeight;

    // Displayed image width and height at minimum zoom
    float contentWidth;
    float contentHeight;
    // Zoom level
    float zoom = 1f;
    // Offset that centers the image
    float offsetX;
    float offsetY;
    float maxScrollX;
    float maxScrollY;

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setClickable(true);
        this.context = context;
        scaleDetector = new ScaleGestureDetector(context, new ZoomScaleListener(ZoomableImageView.this));
        imageMatrix = new Matrix();
        imageMatrix.setTranslate(1f, 1f); // Initialize the Matrix
        matrixValues = new float[9];
        setImageMatrix(imageMatrix);
        // MATRIX scale type is required, otherwise ImageView ignores imageMatrix.
        setScaleType(ImageView.ScaleType.MATRIX); // MATRIX = user controlled

        // TOUCH EVENT LISTENER
        setOnTouchListener(new ZoomTouchListener(ZoomableImageView.this));
    }



    /**
     * onMeasure is the first time the viewport size can be
     * determined. The image is initially scaled to fit the
     * viewport.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // For these values to be correct, the view's size must be
        // constrained by the layout.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        // At minimum or initial zoom, the image is centered.
        float scale = Math.min(viewWidth / bitmapWidth, viewHeight
                / bitmapHeight);
        imageMatrix.setScale(scale, scale);
        setImageMatrix(imageMatrix);

        // Reset to minimum zoom and center the image.
        zoom        = 1F;
        // Continuing the example: the image is 960 wide, so offsetX = (1080 - 960) / 2 = 60,
        // offsetY = 0, contentWidth 960, contentHeight 1920.
        offsetY = viewHeight - (scale * bitmapHeight);
        offsetX  = viewWidth - (scale * bitmapWidth);
        offsetY /= 2;
        offsetX  /= 2;
        imageMatrix.postTranslate(offsetX, offsetY);
        contentWidth  = viewWidth - (2 * offsetX);
        contentHeight = viewHeight - (2 * offsetY);

        // Computed with zoom at 1, so in the example maxScrollX = 1080 - 1080 - 120 = -120 and
        // maxScrollY = 0.
        maxScrollX = (viewWidth*zoom) - viewWidth - (2*offsetX*zoom);
        maxScrollY = (viewHeight*zoom) - viewHeight - (2*offsetY*zoom);
        setImageMatrix(imageMatrix);
    }

    @Override
    public void setImageBitmap(Bitmap src) {
        super.setImageBitmap(src);
        // Get the intrinsic width/height of the bitmap.
        bitmapWidth = src.getWidth();
        bitmapHeight = src.getHeight();
    }

    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }
}
