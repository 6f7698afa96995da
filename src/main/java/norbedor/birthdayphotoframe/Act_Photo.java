/*
 * Lets the user pick a gallery photo to sit behind a frame image, open text and sticker dialogs,
 * and write the composed picture to a PNG file. onCreate sets up the fullscreen layout, an
 * interstitial ad, the screen size in AppConfig and a temporary file, then gives each button a
 * listener object built with this activity. A pick result arrives in onActivityResult, which
 * copies the chosen image into tempFile, decodes a downscaled copy into AppConfig.userBitmap and
 * shows it in userPhotoLayout. The dialog builders store their views in this activity's fields and
 * pass the activity to every listener they attach.
 */
package norbedor.birthdayphotoframe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import drawing.view.DrawView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@SuppressLint("ClickableViewAccessibility") public class Act_Photo extends Activity
{
    private Button alignButton;
    private Button colorButton;
    private Button fontButton;
    RelativeLayout fontLayout;
    ListView fontList;
    DrawView touchView;
    GridView shaderGrid;
    RelativeLayout userPhotoLayout = null;
    ResourceGridAdapter colorAdapter;
    Bitmap bitmap;
    Dialog stickerDialog;
    LinearLayout linearLayout;
    ImageView framePhoto;
    TextView previewText;
    InputMethodManager inputMethodManager;
    EditText textInput;
    GridView colorGrid;
    InterstitialAd interstitialAd;
    ProgressDialog progressDialog;
    private Button hideButton1, hideButton2, hideButton3;

    private ImageView helpButton, imageButton, textButton, stickerButton, saveButton;
    GestureDetector gestureDetector;
    /**
     * Upper bound, in pixels, that loadScaledBitmap aims for on the longer side of a decoded
     * photo.
     */
    final int maxSize = 1024;

    /**
     * Container whose children setupDrawView replaces with a fresh DrawView.
     */
    private RelativeLayout sorterView;//parent

    /**
     * state starts at 1 and onActivityResult sets it to 2 once a photo has been decoded and shown.
     */
    int state = 1, textureSet = 0;
    int backgroundColor = Color.YELLOW;
    /**
     * Reset to 0 in onCreate, so each new instance of this activity starts from the first index.
     */
    int selectedIndex = 0;

    private ImageView colorImage;
    private ImageView doneButton;
    /**
     * Chosen in onCreate by platform level: FancyShape on Froyo and later, PlainShape otherwise.
     */
    private BaseShape styleHelper = null;
    boolean needsDrawView = true;
    private ContentResolver contentResolver;
    /**
     * Holds the copy of the picked image; onCreate places it on external storage when mounted,
     * else in the app's private files directory.
     */
    private File tempFile;

    public static Bitmap viewToBitmap(View view)
    {
        Bitmap bitmap = null;
        // A view that has not been laid out has zero height, so it is measured with WRAP_CONTENT
        // and laid out at the origin before drawing.
        if (view.getMeasuredHeight() <= 0)
        {
            view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
        } else
        {
            // A view that already has a size is drawn at that size, and laying it out again with
            // its own bounds leaves its position unchanged.
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),               Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(c);
        }
        return bitmap;
    }

    /**
     * Returns null when the file cannot be opened or read, and also when BitmapFactory cannot
     * decode it.
     */
    private Bitmap loadScaledBitmap(String uriPath)
    {
        Uri imageUri = fileToUri(uriPath);
        try {
            InputStream in = contentResolver.openInputStream(imageUri);
            BitmapFactory.Options dimensionsOptions = new BitmapFactory.Options();
            dimensionsOptions.inJustDecodeBounds = true;
            // This first pass only reads the image dimensions into the options, without allocating
            // pixels.
            BitmapFactory.decodeStream(in, null, dimensionsOptions);
            in.close();
            int exponent = 0;
            // Images with neither side over maxSize keep exponent 0, so they decode at full size.
            if ((dimensionsOptions.outHeight > maxSize) || (dimensionsOptions.outWidth > maxSize))
            {
                // The exponent is log base one half of maxSize over the longer side, rounded.
                // Example: a 4000x3000 image gives 1024/4000 = 0.256, log ratio about 1.97,
                // rounded to 2, so inSampleSize is 4 and the result is 1000x750. Rounding can also
                // give 0 for sides just above the limit: 1400 gives about 0.45, which rounds to 0
                // and keeps 1400.
                exponent = (int) Math.round(Math.log(maxSize / (double) Math.max(dimensionsOptions.outHeight, dimensionsOptions.outWidth)) / Math.log(0.5D));
            }
            BitmapFactory.Options realOptions = new BitmapFactory.Options();
            // The stream is opened a second time because the bounds pass has consumed and closed
            // the first one.
            realOptions.inSampleSize = (int) Math.pow(2, exponent);
            in = contentResolver.openInputStream(imageUri);
            Bitmap image = BitmapFactory.decodeStream(in, null, realOptions);
            in.close();
            return image;
        } catch (FileNotFoundException e)
        {} catch (IOException e) {}
        return null;
    }

    /**
     * Copies in 1 KB chunks until read returns -1; neither stream is closed here, so the caller
     * closes both.
     */
    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1)
        {
            out.write(buffer, 0, read);
        }
    }

    private Uri fileToUri(String path)
    {
        return Uri.fromFile(new File(path));
    }

    /**
     * Request code 1 is the one onActivityResult handles by copying the returned content into
     * tempFile.
     */
    final void pickImage()
    {
        Intent intent = new Intent("android.intent.action.PICK");
        intent.setType("image/*");
        startActivityForResult(intent, 1);
    }

    /**
     * Each call discards every existing child of sorterView and adds a new DrawView, so earlier
     * drawing is dropped.
     */
    final void setupDrawView()
    {
        touchView = new DrawView(this, null);
        sorterView.removeAllViews();
        sorterView.addView(touchView);
        touchView.setOnTouchListener(new PhotoTouchListener(this));
        // The detector is kept in the gestureDetector field and receives a DoubleTapListener built
        // with this activity.
        gestureDetector = new GestureDetector(new DoubleTapListener(this));
    }

    /**
     * When no ad is ready, it requests one instead, so a later call can show it.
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
     * Needs interstitialAd to be non-null, which onCreate ensures before its first call. No new
     * request is made while an ad is already loaded, and each request is tagged for child-directed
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
     * Builds a new fullscreen dialog on each call and overwrites the view fields with that
     * dialog's views; the listeners attached here are built with this activity, and the done
     * listener also receives the dialog.
     */
    protected void showTextDialog()
    {
        Dialog textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.text_dialog);
        textDialog.setCancelable(true);
        inputMethodManager = (InputMethodManager) getBaseContext().getSystemService("input_method");
        textInput = (EditText) textDialog.findViewById(R.id.main_et1);
        previewText = (TextView) textDialog.findViewById(R.id.main_textview1);
        fontList = (ListView) textDialog.findViewById(R.id.fontlv);
        linearLayout = (LinearLayout) textDialog.findViewById(R.id.linearLayout5);
        shaderGrid = (GridView) textDialog.findViewById(R.id.shadergv);
        fontButton = (Button) textDialog.findViewById(R.id.button_font);
        alignButton = (Button) textDialog.findViewById(R.id.button_al);
        colorButton = (Button) textDialog.findViewById(R.id.button_color);
        hideButton1 = (Button) textDialog.findViewById(R.id.hide_btn1);
        hideButton2 = (Button) textDialog.findViewById(R.id.hide_btn2);
        hideButton3 = (Button) textDialog.findViewById(R.id.hide_btn3);
        doneButton = (ImageView) textDialog.findViewById(R.id.img_done1);
        fontLayout = (RelativeLayout) textDialog.findViewById(R.id.relativeLayout1);
        colorImage = (ImageView) textDialog.findViewById(R.id.img_colore1);
        colorImage.setOnClickListener(new ColorPickerClickListener(this));
        colorGrid = (GridView) textDialog.findViewById(R.id.gv_color_last);
        textInput.addTextChangedListener(new TextSizeWatcher(this));
        textInput.setOnFocusChangeListener(new KeyboardFocusListener(this));
        fontList.setAdapter(new FontAdapter(this, AppConfig.fonts));
        fontList.setOnItemClickListener(new FontSelectListener(this));
        // Must come after shaderGrid is assigned above, because setupShaderGrid attaches its
        // adapter and listener to that field.
        setupShaderGrid();
        fontButton.setOnClickListener(new ShowPanelOneListener(this));
        alignButton.setOnClickListener(new ShowPanelTwoListener(this));
        colorButton.setOnClickListener(new ShowPanelThreeListener(this));
        colorAdapter = new ResourceGridAdapter(getApplicationContext(), AppConfig.filterAllIds);
        colorGrid.setAdapter(colorAdapter);
        hideButton1.setOnClickListener(new SetFilterAllListener(this));
        hideButton2.setOnClickListener(new SetFilterSecondListener(this));
        hideButton3.setOnClickListener(new SetFilterThirdListener(this));
        colorGrid.setOnItemClickListener(new ShaderPickListener(this));
        doneButton.setOnClickListener(new SaveTextClickListener(this, textDialog));

        textDialog.show();
    }

    /**
     * Returns false when creating or writing the file throws FileNotFoundException or IOException,
     * and true otherwise.
     */
    public boolean saveBitmap(String name, int quality, Bitmap bmp)
    {
        boolean IS_SAVED = true;
        String baseDirectoryPath = Environment.getExternalStorageDirectory().toString();
        // Target folder is DCIM/<app name>/ on external storage, the same folder Act_Save scans.
        baseDirectoryPath = baseDirectoryPath + ("/DCIM/") + getApplicationContext().getResources().getString(R.string.app_name) + "/";
        try
        {
            File baseDirectoryFile = new File(baseDirectoryPath);
            // Missing folders, including parents, are created before the file is opened.
            if (!baseDirectoryFile.exists())
            {
                baseDirectoryFile.mkdirs();
            }
            ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
            Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            // The file name is AppConfig.saveFileName, set by SaveBitmapTask for each save, plus
            // ".png".
            File saveFileLocation = new File(baseDirectoryPath, AppConfig.saveFileName + ".png");
            mediaScanIntent.setData(Uri.fromFile(saveFileLocation));
            saveFileLocation.createNewFile();
            // Any existing content is replaced.
            FileOutputStream fileOutFromStream = new FileOutputStream(saveFileLocation);
            // The whole PNG is encoded into memory first and then written to the file in one call.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, arrayOutputStream);
            fileOutFromStream.write(arrayOutputStream.toByteArray());
            fileOutFromStream.close();
            // The media scan is broadcast once the file is written.
            sendBroadcast(mediaScanIntent);
        } catch (FileNotFoundException e)
        {
            e.printStackTrace();
            IS_SAVED = false;
        } catch (IOException e)
        {
            e.printStackTrace();
            IS_SAVED = false;
        }
        return IS_SAVED;
    }

    /**
     * Fills shaderGrid from AppConfig.shaders; shaderGrid must already be set, which
     * showTextDialog does before calling this.
     */
    protected void setupShaderGrid()
    {
        BitmapGridAdapter adapterShader = new BitmapGridAdapter(getApplicationContext(), AppConfig.shaders);
        shaderGrid.setAdapter(adapterShader);
        shaderGrid.setOnItemClickListener(new ColorPickItemListener(this));
    }

    /**
     * The dialog is kept in the stickerDialog field, and because it cannot be cancelled, it stays
     * open until code holding it dismisses it.
     */
    protected void showStickerDialog()
    {
        stickerDialog = new Dialog(this,R.style.free_floating_dialog);
        stickerDialog.setCancelable(false);
        stickerDialog.setContentView(R.layout.sticker_dialog);
        RelativeLayout relativeLayout = (RelativeLayout) stickerDialog.findViewById(R.id.stickRel);
        // Both sides use AppConfig.screenHeight, set in onCreate, so the sticker area is a square
        // as tall as the screen.
        relativeLayout.getLayoutParams().width = AppConfig.screenHeight;
        relativeLayout.getLayoutParams().height = AppConfig.screenHeight;
        GridView gridSticker = (GridView) stickerDialog.findViewById(R.id.stickergv);
        Button closeButton = (Button) stickerDialog.findViewById(R.id.dialog_close1);
        gridSticker.setAdapter(new StickerAdapter(getApplicationContext(), AppConfig.stickers));
        closeButton.setOnClickListener(new CancelClickListener(this));
        gridSticker.setOnItemClickListener(new BackgroundItemListener(this));
        stickerDialog.show();
    }

    /**
     * Only RESULT_OK results are handled, and super is called only on that path.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (resultCode == RESULT_OK)
        {
            switch (requestCode)
            {
                case 1:
                    try
                    {
                        // Any failure in copying or decoding lands in the catch below and shows
                        // the same toast.
                        InputStream defaultStream = getContentResolver().openInputStream(data.getData());
                        FileOutputStream output = new FileOutputStream(tempFile);
                        copyStream(defaultStream, output);
                        output.close();
                        defaultStream.close();
                        // Decoding goes through tempFile rather than the original stream because
                        // loadScaledBitmap opens its source twice.
                        AppConfig.userBitmap = loadScaledBitmap(tempFile.getPath());
                        if (AppConfig.userBitmap != null)
                        {
                            ImageEditView imageView = new ImageEditView(this, AppConfig.userBitmap);
                            userPhotoLayout.removeAllViews();
                            userPhotoLayout.addView(imageView);
                            state = 2;
                            // This break leaves the switch, so the toast that follows runs only
                            // when decoding returned null.
                            break;
                        }
                        Toast.makeText(this, "Somthing wrong", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        Toast.makeText(this, "Somthing wrong", Toast.LENGTH_LONG).show();
                    }
                    break;
                // Request code 2 decodes tempFile as it already stands, without copying anything
                // into it first.
                case 2:
                        AppConfig.userBitmap = loadScaledBitmap(tempFile.getPath());
                        if (AppConfig.userBitmap != null) {
                            ImageEditView imageView = new ImageEditView(this, AppConfig.userBitmap);
                            userPhotoLayout.removeAllViews();
                            userPhotoLayout.addView(imageView);
                            state = 2;
                            break;
                        }
                       Toast.makeText(this, "Somthing wrong", Toast.LENGTH_LONG).show();
                       break;
            }

            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Order matters here: window features come before setContentView, and the views must be found
     * before the listeners are attached at the end.
     */
    @Override @SuppressLint("NewApi") protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // No title and fullscreen must both be set before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_photo);
        selectedIndex = 0;
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new PhotoAdCloseListener(this));
        // The first ad request is made right away, so showInterstitial can find an ad already
        // loaded.
        loadInterstitial();
        Display display = getWindowManager().getDefaultDisplay();
        Point sizeScreen = new Point();
        display.getSize(sizeScreen);
        // Screen size goes into shared static AppConfig fields, which showStickerDialog reads
        // later.
        AppConfig.screenWidth = sizeScreen.x;
        AppConfig.screenHeight = sizeScreen.y;
        contentResolver = getContentResolver();
        if ("mounted".equals(Environment.getExternalStorageState())) {
            tempFile = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
        } else {
            tempFile = new File(getFilesDir(), "temp_photo.jpg");
        }
        // This first assignment is always replaced by the version check that follows.
        styleHelper = new PlainShape();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO)
        {
            styleHelper = new FancyShape();
        } else
        {
            styleHelper = new PlainShape();
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading Image...");
        progressDialog.setCancelable(false);
        sorterView = (RelativeLayout) findViewById(R.id.sorterView);
        helpButton = (ImageView) findViewById(R.id.selectHelp);
        imageButton = (ImageView) findViewById(R.id.selectImage);
        textButton = (ImageView) findViewById(R.id.selectText);
        stickerButton = (ImageView) findViewById(R.id.selectSticker);
        saveButton = (ImageView) findViewById(R.id.selectSave);
        userPhotoLayout = (RelativeLayout) findViewById(R.id.userPhoto);
        framePhoto = (ImageView) findViewById(R.id.framePhoto);
        try
        {
            // The task receives this activity and starts with an empty Void argument array.
            new ProgressDialogTask(this).execute(new Void[0]);
        } catch (Exception e)
        {
            // If the loading task cannot be started, the frame is set directly from the page
            // chosen in Act_Frame.
            framePhoto.setBackgroundResource(AppConfig.frames[AppConfig.selectedPage]);
        }
        // Every listener is built with this activity, so the click handling works on this
        // instance's fields.
        helpButton.setOnClickListener(new HelpClickListener(this));
        imageButton.setOnClickListener(new ActionClickListener(this));
        textButton.setOnClickListener(new ImageSelectClickListener(this));
        stickerButton.setOnClickListener(new PhotoClickListener(this));
        saveButton.setOnClickListener(new SavePhotoClickListener(this));
    }
}
