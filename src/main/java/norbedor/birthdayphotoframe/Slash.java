/*
 * Start screen. onCreate sets up a full-screen layout, an interstitial ad, a storage folder, and
 * the screen metrics in AppConfig that SavedImageAdapter reads. It then shows a grid of other apps
 * when the network is up, or a help background and a message when it is not. The four buttons each
 * get their own click listener. A back press leaves through the Ads activity when online, or asks
 * the user to confirm exit when offline.
 */
package norbedor.birthdayphotoframe;

import ad.my.network.Ads;
import ad.my.network.AppLinkStore;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.support.v4.app.ActivityCompat;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.File;

public class Slash extends Activity {
	private ImageView startAppsButton;
	private ImageView myCreationButton;
	private ImageView rateUsButton;
	private ImageView moreAppsButton;
	private LinearLayout helpLayout;
	private String label = "";
	String savePath = "";
	InterstitialAd interstitialAd;
	DisplayImageOptions imageOptions;
	GridView slashGrid;
	TextView moreAppsTop, moreAppsBottom;
	AppListAdapter gridAdapter;

	/**
	 * Binds an AppListAdapter over AppLinkStore.links to slash_grid. Any exception is swallowed,
	 * which leaves the grid unchanged.
	 */
	final void loadGrid() {
		try {
			slashGrid = (GridView) findViewById(R.id.slash_grid);
			gridAdapter = new AppListAdapter(this, AppLinkStore.links);
			slashGrid.setAdapter(gridAdapter);
		} catch (Exception e) {

		}
	}

	/**
	 * Builds a full-screen dialog with a transparent window background that a touch outside cannot
	 * close. The left and right buttons each get their own listener, and each listener receives
	 * the dialog.
	 */
	private void showPermissionDialog() {
		final Dialog dialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.granted_permiss);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setCanceledOnTouchOutside(false);
		Button left = (Button) dialog.findViewById(R.id.btnleft);
		Button right = (Button) dialog.findViewById(R.id.btnright);
		left.setOnClickListener(new DismissDialogListener(this, dialog));		
		right.setOnClickListener(new PermissionRightListener(this, dialog));
		dialog.show();
	}

	/**
	 * Shows the ad only if it has finished loading; otherwise it starts a load so that a later
	 * call can show it.
	 */
	final void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	/**
	 * Skips the request when an ad is already loaded, and tags the request for child-directed
	 * treatment. interstitialAd must be assigned first, as onCreate does.
	 */
	final void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	@SuppressLint("NewApi")
	public boolean requestStoragePermission() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(this,
						new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
						1);
				return false;

			} else {
				return true;
			}
		}
		return true;
	}

	@SuppressLint("InlinedApi")
	@Override
	public void onBackPressed() {
		try {
			// Online, a back press opens the Ads activity and finishes this one; offline, it asks
			// before exiting.
			if (AppConfig.isNetworkAvailable(getApplicationContext())) {
				final Intent intent = new Intent(this, Ads.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			} else {
				AlertDialog.Builder alert = new AlertDialog.Builder(Slash.this);
				alert.setMessage("Are you sure want to Exit ?");
				alert.setCancelable(true);
				alert.setPositiveButton("Yes", new ExitDialogOkListener(Slash.this));
				alert.setNegativeButton("No", new DialogCancelListener(Slash.this));
				AlertDialog alertDialog = alert.create();
				alertDialog.show();
			}
		} catch (Exception e) {
		}

	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.slash);

		// The ad is created and given its unit id and listener before loadInterstitial runs,
		// because that method calls isLoaded on it.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdCloseListener(Slash.this));
		loadInterstitial();

		Display display = getWindowManager().getDefaultDisplay();
		Point screenSize = new Point();
		display.getSize(screenSize);
		// Stored for other screens; SavedImageAdapter sizes its thumbnails from these values.
		AppConfig.screenWidth = screenSize.x;
		AppConfig.screenHeight = screenSize.y;
		AppConfig.screenScale = getResources().getDisplayMetrics().density;

		// Creates the folder on external storage when it is missing; mkdirs also builds any absent
		// parent folders.
		File folder = new File(Environment.getExternalStorageDirectory()
				+ "/2131230783/");
		if (!folder.exists()) {
			folder.mkdirs();
		}
		
	    moreAppsTop =(TextView) findViewById(R.id.moreappsby123);
	    moreAppsBottom =(TextView) findViewById(R.id.moreappsby456);
	    helpLayout =(LinearLayout) findViewById(R.id.help1); 
	    
		   try {

				// Online, the top label and the app grid are shown and LoadAppsTask is started.
				// Offline, the grid is hidden, the bottom label and help background are shown, and
				// a toast reports the missing connection.
				if (AppConfig.isNetworkAvailable(getApplicationContext()))
				{
			moreAppsTop.setVisibility(View.VISIBLE);		
		    moreAppsBottom.setVisibility(View.GONE);	    
		    slashGrid = (GridView) findViewById(R.id.slash_grid);
		    moreAppsTop.setText(R.string.Moreappby);
		   
		    slashGrid.setVisibility(View.VISIBLE); 
			StrictMode.ThreadPolicy threadPolicy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(threadPolicy);

			
			// Thumbnail options: stub, empty and error drawables, memory and disk caching, EXIF
			// orientation applied, and RGB_565, which uses half the bitmap memory of ARGB_8888.
			imageOptions = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.ic_stub)
					.showImageForEmptyUri(R.drawable.ic_empty)
					.showImageOnFail(R.drawable.ic_error)
					.cacheInMemory(true)
					.cacheOnDisk(true)				
					.considerExifParams(true)
					.bitmapConfig(Bitmap.Config.RGB_565)
					.build();

		
			new LoadAppsTask(this).execute();
		} else {
		
			 helpLayout.setBackgroundResource(R.drawable.z_help1);
			 moreAppsBottom.setVisibility(View.VISIBLE);						 
			 moreAppsTop.setVisibility(View.GONE);		
		     slashGrid = (GridView) findViewById(R.id.slash_grid);
		     slashGrid.setVisibility(View.GONE);   
		     moreAppsTop.setText("Please cheack your Data Connection !!!");
			Toast.makeText(getApplicationContext(),"Please Cheack Your Internet Connection !!!", Toast.LENGTH_SHORT).show();
		}
		} catch (Exception e) {
		}


		startAppsButton = (ImageView) findViewById(R.id.startapps123);
		myCreationButton = (ImageView) findViewById(R.id.mycreation456);
		rateUsButton = (ImageView) findViewById(R.id.rateus123);
		moreAppsButton = (ImageView) findViewById(R.id.moreappss13);
		
		
		// These calls run after the try block, so the buttons are wired whether or not the network
		// branch threw.
		startAppsButton.setOnClickListener(new OpenFrameClickListener(this));
		myCreationButton.setOnClickListener(new OpenSaveClickListener(this));
		rateUsButton.setOnClickListener(new RateAppClickListener(this));
		moreAppsButton.setOnClickListener(new MarketLinkClickListener(this));

	}

	@SuppressLint("NewApi")
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Any request code is handled here. A denied first permission brings up
		// showPermissionDialog, while an empty result array, as with an interrupted request, does
		// nothing.
		if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
			showPermissionDialog();
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();

	}

	@Override
	public void onResume() {
		super.onResume();
	}

}
