/*
 * Category menu screen with nine tiles, a banner ad and an interstitial ad. onCreate builds the
 * interstitial and its listener and starts loading it. It then calls initViews, which wires the
 * header, the nine tile listeners and the banner. Each tile's listener opens HomeActivity with
 * that tile's number. SecondActivityAdListener calls loadInterstitial() whenever an interstitial
 * closes. Back always leads to FirstActivity.
 */
package elrorel.wallpaper.dragonballzhdwallpapers;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SecondActivity extends AppCompatActivity
{
    private LinearLayout categoryLayout1,categoryLayout2,categoryLayout3,categoryLayout4,categoryLayout5,categoryLayout6;
    private LinearLayout categoryLayout7,categoryLayout8,categoryLayout9,bannerLayout;

    private AdView adView;

    InterstitialAd interstitialAd;
    AdRequest adRequest;

    /**
     * Builds a fresh request on every call; SecondActivityAdListener.onAdClosed() also calls this, so a new
     * ad is requested after that callback.
     */
    final void loadInterstitial()
    {
        adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    private void initViews()
    {
        try
        {
            categoryLayout1 	= findViewById(R.id.linCategory1);
            categoryLayout2 	= findViewById(R.id.linCategory2);
            categoryLayout3 	= findViewById(R.id.linCategory3);
            categoryLayout4 	= findViewById(R.id.linCategory4);
            categoryLayout5 	= findViewById(R.id.linCategory5);
            categoryLayout6 	= findViewById(R.id.linCategory6);
            categoryLayout7     = findViewById(R.id.linCategory7);
            categoryLayout8     = findViewById(R.id.linCategory8);
            categoryLayout9     = findViewById(R.id.linCategory9);

            ((TextView)findViewById(R.id.txtTitleMain)).setText("DBS wallpapers");
            ImageButton backButton = findViewById(R.id.imgBtnBack_setting);
            backButton.setImageResource(R.drawable.star);
            // The header back button shows the star drawable on this screen, and its clicks go to
            // BackClickListener.
            backButton.setOnClickListener(new BackClickListener(SecondActivity.this));

            // The download button is hidden on this screen, and the settings button gets
            // OpenSettingsClickListener.
            findViewById(R.id.imgBtnDownload).setVisibility(View.GONE);
            findViewById(R.id.imgBtnSetting).setOnClickListener(new OpenSettingsClickListener(SecondActivity.this));

            setCategoryClickListeners();

            adView = findViewById(R.id.ad_view);
            bannerLayout = findViewById(R.id.linBannerAD);
            // The banner is requested only when Wi-Fi or mobile data is connected. Otherwise its
            // whole container is set to GONE, so it takes no layout space.
            if(AppConstants.isNetworkAvailable(SecondActivity.this)){
                AdRequest bannerRequest = new AdRequest.Builder().build();
                adView.loadAd(bannerRequest);
            }else{
                bannerLayout.setVisibility(LinearLayout.GONE);
            }

            // loadAd() was issued only moments earlier in onCreate, so the interstitial shows here
            // only if it has already finished loading.
            if(interstitialAd.isLoaded())
            {
                interstitialAd.show();
            }
        }
        catch(Exception e)
        {
            // A missing view id makes findViewById return null, and the resulting
            // NullPointerException lands here and skips the rest of the setup.
            e.printStackTrace();
        }
    }

    /**
     * Tile N gets the listener that passes patternkey N, for N from 1 to 9.
     */
    private void setCategoryClickListeners()
    {
        try
        {
            categoryLayout1.setOnClickListener(new CategoryOneClickListener(SecondActivity.this));
            categoryLayout2.setOnClickListener(new CategoryTwoClickListener(SecondActivity.this));
            categoryLayout3.setOnClickListener(new CategoryThreeClickListener(SecondActivity.this));
            categoryLayout4.setOnClickListener(new CategoryFourClickListener(SecondActivity.this));
            categoryLayout5.setOnClickListener(new CategoryFiveClickListener(SecondActivity.this));
            categoryLayout6.setOnClickListener(new CategorySixClickListener(SecondActivity.this));
            categoryLayout7.setOnClickListener(new CategorySevenClickListener(SecondActivity.this));
            categoryLayout8.setOnClickListener(new CategoryEightClickListener(SecondActivity.this));
            categoryLayout9.setOnClickListener(new CategoryNineClickListener(SecondActivity.this));
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed()
    {
        startActivity(new Intent(SecondActivity.this, FirstActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second_activity);
        // The interstitial must exist before initViews() runs, because initViews() calls
        // isLoaded() on it.
        interstitialAd = new InterstitialAd(this);
        // The ad unit id is set before the first loadAd() call, which requires it.
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000~0000000000");
        // The listener is attached before loading so that onAdClosed() can call loadInterstitial()
        // for the next ad.
        interstitialAd.setAdListener(new SecondActivityAdListener(SecondActivity.this));
        loadInterstitial();
        initViews();
    }
}
