/*
 * Main menu screen: onCreate inflates the layout and gives each button its own click listener,
 * each built with this activity. The back key is intercepted to show a rate-or-exit dialog whose
 * two buttons are handled by listener objects that also hold this activity. Leaving the menu
 * happens only through finish, either after starting the category screen or from the dialog's exit
 * button.
 */
package elrorel.wallpaper.dragonballzhdwallpapers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

/**
 * Main menu: start, straight to the wallpapers, store pages and the blog; the back key asks for a
 * rating before leaving.
 */
public class FirstActivity extends AppCompatActivity
{
    /**
     * Opens the URL in whichever app handles ACTION_VIEW.
     */
    void openLink(String url)
    {
        // If no installed app handles the view intent, startActivity throws
        // ActivityNotFoundException, and this method does not catch it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * SecondActivity's back opens a new FirstActivity, so this one is finished rather than left
     * below it.
     */
    void onStartClicked()
    {
        startActivity(new Intent(FirstActivity.this, SecondActivity.class));
        finish();
    }

    @Override
    public void onBackPressed()
    {
        // super is never called, so back never closes the menu by itself. Only the negative button
        // finishes it; rating or dismissing the dialog keeps the menu open.
        new AlertDialog.Builder(FirstActivity.this)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate, new OpenLinkDialogListener(FirstActivity.this))
                .setNegativeButton(R.string.exit, new ExitDialogListener(FirstActivity.this))
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_activity);
        findViewById(R.id.btnStart).setOnClickListener(new FirstActivityStartClickListener(FirstActivity.this));
        // The wallpapers button opens HomeActivity with no patternkey extra, so the viewer falls
        // back to category 1.
        findViewById(R.id.btnWallpapers).setOnClickListener(new HomeNavigationClickListener(FirstActivity.this));
        findViewById(R.id.btnSelfStore).setOnClickListener(new SelfStoreClickListener(FirstActivity.this));
        findViewById(R.id.btnBtsStore).setOnClickListener(new BtsStoreClickListener(FirstActivity.this));
        findViewById(R.id.btnDbsBallStore).setOnClickListener(new DbsBallStoreClickListener(FirstActivity.this));
        findViewById(R.id.btnLiloStore).setOnClickListener(new LiloStoreClickListener(FirstActivity.this));
        findViewById(R.id.btnPieceAnimeStore).setOnClickListener(new PieceAnimeStoreClickListener(FirstActivity.this));
        findViewById(R.id.btnSiwaStore).setOnClickListener(new SiwaAppStoreClickListener(FirstActivity.this));
        findViewById(R.id.btnBlog).setOnClickListener(new ExtraLinkClickListener(FirstActivity.this));
    }
}
