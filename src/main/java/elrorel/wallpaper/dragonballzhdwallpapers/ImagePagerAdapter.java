/*
 * Supplies ViewPager pages, each showing one wallpaper decoded from the app's assets. The
 * constructor fixes the page count and a category that selects the asset folder. instantiateItem
 * inflates item_layout, decodes the file at the given position and hands the bitmap to the page's
 * ZoomableImageView, and destroyItem removes that page view. The page view itself serves as the
 * page key, which isViewFromObject compares by identity.
 */
package elrorel.wallpaper.dragonballzhdwallpapers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.InputStream;
import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter
{
    public ImagePagerAdapter(Context con, ArrayList<String> imageNames, int category)
    {
        itemCount = 0;
        this.category = 1;
        this.mContext = con;
        this.imageNames = imageNames;
        // The count is taken once here, so later changes to the list do not show up in getCount().
        itemCount = this.imageNames.size();
        this.category = category;
    }

    @Override
    public int getCount()
    {
        return itemCount;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        InputStream ims = null;
        currentStep = "instantiateItem";
        Log.i(logTag, currentStep);
        View itemView = null;
        try
        {
            LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The view is inflated without a parent and is attached to container by hand further
            // down.
            itemView = inflater.inflate(R.layout.item_layout, null);
            ImageView imageView = itemView.findViewById(R.id.imgview_Pager);
            // The plain ImageView stays hidden, so the zoomable view is the one the user sees.
            imageView.setVisibility(View.GONE);
            ZoomableImageView zoomImageView = itemView.findViewById(R.id.imgTouchZoom);

            // Category 1 reads from loveimages/ and categories 2 to 9 read from categoryN/. For
            // example, category 3 with the name "a.jpg" opens "category3/a.jpg". Any other value
            // leaves ims null.
            if(category == 1)
                ims = mContext.getAssets().open("loveimages/" + imageNames.get(position));
            else
            if(category == 2)
                ims = mContext.getAssets().open("category2/" + imageNames.get(position));
            else
            if(category == 3)
                ims = mContext.getAssets().open("category3/" + imageNames.get(position));
            else
            if(category == 4)
                ims = mContext.getAssets().open("category4/" + imageNames.get(position));
            else
            if(category == 5)
                ims = mContext.getAssets().open("category5/" + imageNames.get(position));
            else
            if(category == 6)
                ims = mContext.getAssets().open("category6/" + imageNames.get(position));
            else
            if(category == 7)
                ims = mContext.getAssets().open("category7/" + imageNames.get(position));
            else
            if(category == 8)
                ims = mContext.getAssets().open("category8/" + imageNames.get(position));
            else if(category==9)
                ims = mContext.getAssets().open("category9/" + imageNames.get(position));
            Bitmap bitmap = BitmapFactory.decodeStream(ims);
            if(ims != null)
                ims.close();
            Log.i(logTag, currentStep + " bitmap>>>" + bitmap);
            imageView.setImageBitmap(bitmap);
            // ZoomableImageView records the bitmap's width and height here, and its onMeasure uses
            // them to fit and centre the image.
            zoomImageView.setImageBitmap(bitmap);
            container.addView(itemView);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            Log.e(logTag, currentStep + " error " + e);
        }
        // After an exception this is either null or a view that was never added to container.
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView((View)object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        return view == object;
    }

    private static String logTag = ImagePagerAdapter.class.getSimpleName();
    private static String currentStep = "";
    private Context mContext;
    private int itemCount;
    private ArrayList<String> imageNames;
    private int category;

}
