/*
 * Fills the preview text with a texture when a grid item is tapped. The tapped position picks an
 * image from one of three AppConfig arrays, and the decoded bitmap becomes a mirrored BitmapShader
 * on the text paint.
 */
package norbedor.birthdayphotoframe;

import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;
import android.widget.AdapterView;

class ShaderPickListener implements AdapterView.OnItemClickListener {
    final Act_Photo activity;

    ShaderPickListener(Act_Photo act_photo) {
        super();
        activity = act_photo;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // The shader image comes from the array chosen by textureSet, which must be 0, 1 or 2.
        // Any other value leaves the previous activity.bitmap in place and reuses it.
        if (activity.textureSet == 0) {
            activity.bitmap = BitmapFactory.decodeResource(activity.getResources(), AppConfig.shaderImagesA[position]);
        } else if (activity.textureSet == 1) {
            activity.bitmap = BitmapFactory.decodeResource(activity.getResources(), AppConfig.shaderImagesB[position]);
        } else if (activity.textureSet == 2) {
            activity.bitmap = BitmapFactory.decodeResource(activity.getResources(), AppConfig.shaderImagesC[position]);
        }
        // MIRROR tiling repeats the image flipped at each edge, so text larger than the image
        // stays covered without hard seams.
        BitmapShader shader = new BitmapShader(activity.bitmap, Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
        activity.textInput.clearFocus();
        activity.previewText.getPaint().setShader(shader);
        // Setting a shader on the paint does not redraw the view by itself, so the view is
        // invalidated here.
        activity.previewText.invalidate();
    }
}
