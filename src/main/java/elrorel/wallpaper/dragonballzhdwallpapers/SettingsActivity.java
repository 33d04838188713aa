/*
 * Settings and about screen. onCreate installs the toolbar and calls initUi(). initUi() gives five
 * rows their own link listeners, each of which calls openUrl. It routes the back, review, email,
 * share and more-apps views to this activity's onClick, then shows the installed version name.
 * onClick dispatches on the view id to open a store page, start a share or go back. Each stage
 * records its name in the static currentStep, and each catches and logs its own exceptions.
 */
package elrorel.wallpaper.dragonballzhdwallpapers;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SettingsActivity extends AppCompatActivity implements View.OnClickListener
{
    private static String logTag = SettingsActivity.class.getSimpleName();
    private static String currentStep = "";

    private RelativeLayout writeReviewLayout, emailUsLayout, moreAppsLayout;
    private LinearLayout shareAppLayout, photoCreatorLayout, photoEditorLayout, photoCollageLayout, fancyBlouseLayout, menHairStyleLayout;
    private ImageButton backButton;
    private TextView versionText;

    /**
     * Opens the address with ACTION_VIEW. If no installed app can handle it, startActivity throws
     * ActivityNotFoundException, which is not caught here and reaches the calling listener.
     */
    void openUrl(String urlToOpen)
    {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlToOpen)));
    }

    private void initUi()
    {
        currentStep = "InitUI";
        Log.i(logTag, currentStep);
        try
        {
            photoCreatorLayout = findViewById(R.id.linPhotoCreatorSettings);
            photoCreatorLayout.setOnClickListener(new PhotoCreatorLinkClickListener(SettingsActivity.this));
            photoEditorLayout = findViewById(R.id.linPhotoEditorWigs);
            photoEditorLayout.setOnClickListener(new PhotoEditorLinkClickListener(SettingsActivity.this));
            photoCollageLayout = findViewById(R.id.linPhotoCollageSettings);
            photoCollageLayout.setOnClickListener(new PhotoCollageLinkClickListener(SettingsActivity.this));
            fancyBlouseLayout = findViewById(R.id.linFancyBlouseSettings);
            fancyBlouseLayout.setOnClickListener(new FancyBlouseLinkClickListener(SettingsActivity.this));
            menHairStyleLayout = findViewById(R.id.linMenHairStyleSettings);
            menHairStyleLayout.setOnClickListener(new MenHairStyleLinkClickListener(SettingsActivity.this));


            shareAppLayout = findViewById(R.id.linShareApp);
            shareAppLayout.setOnClickListener(this);

            // This screen uses the same header ids as SecondActivity: onClick handles the back
            // button, and the settings button is hidden.
            backButton = findViewById(R.id.imgBtnBack_setting);
            backButton.setOnClickListener(this);
            findViewById(R.id.imgBtnSetting).setVisibility(View.GONE);

            writeReviewLayout = findViewById(R.id.relwritereview);
            writeReviewLayout.setOnClickListener(this);
            emailUsLayout = findViewById(R.id.relemailus);
            emailUsLayout.setOnClickListener(this);
            shareAppLayout = findViewById(R.id.linShareApp);
            shareAppLayout.setOnClickListener(this);
            moreAppsLayout = findViewById(R.id.relMoreApps);
            moreAppsLayout.setOnClickListener(this);
            versionText = findViewById(R.id.txtVersionDisplay);

            // getPackageInfo throws NameNotFoundException if the lookup fails, and the catch below
            // then leaves the version text as the layout defines it.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String versionName = pInfo.versionName;
            // For example, versionName "2.1" shows as "V 2.1".
            versionText.setText("V "+versionName);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            Log.e(logTag, currentStep+" error "+e.toString());
        }
    }

    @Override
    public void onClick(View v)
    {
        currentStep = "onClick";
        Log.i(logTag, currentStep);
        try
        {
            // Case labels need R.id values to be compile-time constants, which holds in an
            // application module but not in a library module. Ids with no case do nothing beyond
            // the log entry.
            switch(v.getId())
            {
                case R.id.imgBtnBack_setting:
                    // This uses the default back handling, which finishes this activity.
                    onBackPressed();
                    break;
                case R.id.relwritereview:
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.playStoreUrl)));
                    break;
                case R.id.relMoreApps:
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.developerUrl)));
                    break;
                case R.id.linShareApp:
                    // Plain-text share with an empty subject, whose body is the fixed label
                    // followed by playStoreUrl.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Winx Wallpapers " + AppConstants.playStoreUrl);
                    startActivity(shareIntent);
                    break;
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
            Log.e(logTag, currentStep+" error "+e.toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before initUi() makes any findViewById call.
        setContentView(R.layout.activity_settings);
        currentStep = "onCreate";
        Log.i(logTag, currentStep);
        try
        {
            // setSupportActionBar throws IllegalStateException if the theme already supplies an
            // action bar. That exception is caught below, and initUi() is then skipped.
            Toolbar toolbar = findViewById(R.id.toolbarmain);
            setSupportActionBar(toolbar);
            initUi();
        }
        catch(Exception e)
        {
            e.printStackTrace();
            Log.e(logTag, currentStep+" error "+e.toString());
        }
    }
}
