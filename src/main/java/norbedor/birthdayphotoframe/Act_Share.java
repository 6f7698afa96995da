/*
 * Shows one saved image, whose file path arrives in the "imgPath" intent extra, and offers delete
 * and share buttons through listeners built with this activity. shareImage sends that file through
 * the system chooser with a text naming the app and a store link built from the package name. A
 * native ad loads when a network is available and is collapsed to zero height otherwise, and
 * onDestroy recycles the decoded bitmap.
 */
package norbedor.birthdayphotoframe;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Window;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.File;

public class Act_Share extends Activity
{
    private ImageView savedImage, deleteButton;
    private Bitmap bitmap;
    private NativeExpressAdView adView;
    String imagePath;
    private ImageView shareButton;


    /**
     * Builds an ACTION_SEND intent carrying the image as a file Uri in EXTRA_STREAM, plus a text
     * in EXTRA_TEXT, and shows it through a chooser; any exception is caught and ignored, so a
     * failed share shows nothing.
     */
    final void shareImage()
    {

        Intent intent_Share = null;
        try {
            String path = new File(this.imagePath).getPath();
            if (path == null) {
                new File(Environment.getExternalStorageDirectory().toString() + "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name) + "/" + Bitmap.CompressFormat.PNG.toString());
            }
            intent_Share = new Intent();
            intent_Share.setAction("android.intent.action.SEND");
            Uri uri = Uri.fromFile(new File(path));
            intent_Share.setType("image/*");
            // The store link is built from getPackageName, so it always points to this app's own
            // listing.
            intent_Share.putExtra("android.intent.extra.TEXT", (" Created By : " + getResources().getString(R.string.app_name)) + ("\nhttps://play.google.com/store/apps/details?id=" + getPackageName()));
            intent_Share.putExtra("android.intent.extra.STREAM", uri);
            Intent intent_Share2 = Intent.createChooser(intent_Share, "Share image using");
            startActivity(intent_Share2);
        } catch (Exception e)
        {

        }
    }

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.act_share);
        try
        {
            // Same ad pattern as the save screen: load when online, otherwise give the ad view
            // zero height.
            if (AppConfig.isNetworkAvailable(getApplicationContext()))
            {
                adView = (NativeExpressAdView) findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
                adView.loadAd(adRequest);
            } else
            {
                adView = (NativeExpressAdView) findViewById(R.id.adView);
                adView.getLayoutParams().height = 0;
            }
        } catch (Exception e)
        {
        }
        savedImage = (ImageView) findViewById(R.id.show_saved_bit);
        deleteButton = (ImageView) findViewById(R.id.share_delete);
        shareButton = (ImageView) findViewById(R.id.share_share);
        // The extra comes from the activity that started this one; decodeFile below returns null
        // if the path is missing or unreadable, which leaves the image view empty.
        imagePath = getIntent().getStringExtra("imgPath");
        bitmap = BitmapFactory.decodeFile(imagePath);
        savedImage.setImageBitmap(bitmap);
        savedImage.invalidate();
        deleteButton.setOnClickListener(new DeleteClickListener(this));
        shareButton.setOnClickListener(new ShareClickListener(this));
    }

    /**
     * The ad is destroyed first, then the bitmap is recycled and the field cleared so its pixel
     * memory is released before the activity goes away.
     */
    protected void onDestroy()
    {
        if (adView != null)
        {
            adView.destroy();
        }
        if (bitmap != null)
        {
            bitmap.recycle();
            bitmap = null;
        }
        System.gc();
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

    public void onResume()
    {
        super.onResume();
        if (adView != null)
        {
            adView.resume();
        }
    }
}
