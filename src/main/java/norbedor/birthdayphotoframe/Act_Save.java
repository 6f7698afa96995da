/*
 * Lists the images saved under DCIM/<app name>/ on external storage as a grid, or shows an
 * empty-state text when there are none. The list is rebuilt on every onResume, so it reflects
 * files added or removed while the activity was away. Files are chosen by SaveFileFilter, ordered
 * by SaveFileComparator, and shown with a formatted modification time. An interstitial ad is
 * requested in onCreate, and a native ad is loaded when a network is available; otherwise its
 * height is collapsed to zero.
 */
package norbedor.birthdayphotoframe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

@SuppressLint("SimpleDateFormat") public class Act_Save extends Activity
{
    private GridView savesGrid;
    private NativeExpressAdView adView;
    InterstitialAd interstitialAd;
    private SavedImageAdapter adapter;
    /**
     * Holds SavedImage entries and is replaced, not appended to, on each load.
     */
    ArrayList photoList = new ArrayList();

    /**
     * Formats modification times on a 12-hour clock with an AM/PM marker; one static instance is
     * shared by all instances.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");

    /**
     * Starts from a new empty list, so files removed since the last resume drop out; a missing
     * folder leaves the list empty.
     */
    private void loadSavedFiles()
    {
        this.photoList = new ArrayList();
        File path = new File(Environment.getExternalStorageDirectory().toString() + "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name) + "/");
        if (path.exists())
        {
            // listFiles returns null if the path is not a readable directory; the list then stays
            // empty.
            File[] savedFiles = path.listFiles(new SaveFileFilter(this));
            if (savedFiles == null)
            {
                return;
            }
            Arrays.sort(savedFiles, new SaveFileComparator(this));
            for (int i = 0; i < savedFiles.length; i++)
            {
                // Each entry pairs the formatted last-modified time with the absolute path of the
                // file.
                this.photoList.add(new SavedImage(dateFormat.format(new Date(savedFiles[i].lastModified())), savedFiles[i].getAbsolutePath()));
            }
        }
    }

    final void showInterstitial()
    {
        if (this.interstitialAd != null && this.interstitialAd.isLoaded())
        {
            this.interstitialAd.show();
        } else
        {
            loadInterstitial();
        }
    }

    final void loadInterstitial()
    {
        if (!this.interstitialAd.isLoaded())
        {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            this.interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Every path returns early, so nothing follows the ad setup; the grid itself is filled in
     * onResume, which runs after onCreate.
     */
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_save);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new SaveAdListener(this));
        loadInterstitial();
        try
        {
            if (AppConfig.isNetworkAvailable(getApplicationContext()))
            {
                adView = (NativeExpressAdView) findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
                adView.loadAd(adRequest);
                return;
            } else
            {
                adView = (NativeExpressAdView) findViewById(R.id.adView);
                // Offline, the ad view stays in place but takes no height, so it leaves no gap.
                adView.getLayoutParams().height = 0;
                return;
            }
        } catch (Exception e)
        {
            return;
        }
    }

    public void onDestroy()
    {
        if (adView != null)
        {
            adView.destroy();
        }
        super.onDestroy();
    }

    public void onPause()
    {
        if (adView != null)
        {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * The list is reloaded on every resume, and a new adapter is set each time the list is
     * non-empty.
     */
    public void onResume()
    {
        super.onResume();
        loadSavedFiles();
        savesGrid = (GridView) findViewById(R.id.savegv);
        TextView txtEmpty = (TextView) findViewById(R.id.textview_save);
        if (this.photoList.size() > 0) {
            txtEmpty.setVisibility(View.GONE);
            savesGrid.setVisibility(View.VISIBLE);
            adapter = new SavedImageAdapter(this, R.layout.adapater_save2_dummy, photoList);
            savesGrid.setAdapter(this.adapter);
            savesGrid.setOnItemClickListener(new SaveItemClickListener(this));
        } else {
            savesGrid.setVisibility(View.GONE);
            txtEmpty.setVisibility(View.VISIBLE);
        }
        if (adView != null)
        {
            adView.resume();
        }
    }
}
