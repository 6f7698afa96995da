/*
 * Shows the frames in a ViewPager and wires previous, next and open buttons to listener objects
 * built with this activity, while an interstitial ad is kept loaded in the background. onCreate
 * creates the ad and starts its first load before it builds the pager. Opening a photo tries to
 * show the ad, and closing the ad starts the next load. The pager and ad fields are
 * package-visible, so those listeners and the tests can reach them.
 */
package norbedor.birthdayphotoframe;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Frame chooser: the frames in a pager, with previous, next and open buttons.
 */
public class Act_Frame extends Activity
{
    ViewPager pager;
    InterstitialAd interstitialAd;
    private ImageView prevButton, nextButton, openButton;

    /**
     * If no ad is ready yet, nothing is shown this time and a load starts instead, ready for a
     * later call.
     */
    final void showInterstitial()
    {
        if (interstitialAd != null && interstitialAd.isLoaded())
        {
            interstitialAd.show();
        } else
        {
            loadInterstitial();
        }
    }

    /**
     * Needs interstitialAd to exist already, which is why onCreate creates it first. An ad that is
     * already loaded is not requested again, and each request is tagged for child-directed
     * treatment.
     */
    final void loadInterstitial()
    {
        if (!interstitialAd.isLoaded())
        {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Called once Act_Photo is started.
     */
    final void onPhotoOpened()
    {
        showInterstitial();
    }

    /**
     * Called when the interstitial closes, so the next one loads.
     */
    final void onInterstitialClosed()
    {
        loadInterstitial();
    }

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_frame);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new FrameAdListener(this));
        loadInterstitial();
        pager = (ViewPager) findViewById(R.id.framePager);
        pager.setAdapter(new ImagePagerAdapter(this, AppConfig.frames));
        prevButton = (ImageView) findViewById(R.id.framePrev);
        nextButton = (ImageView) findViewById(R.id.frameNext);
        openButton = (ImageView) findViewById(R.id.frameOpen);
        prevButton.setOnClickListener(new PrevPageListener(this));
        nextButton.setOnClickListener(new NextPageListener(this));
        openButton.setOnClickListener(new OpenPhotoClickListener(this));
    }
}
