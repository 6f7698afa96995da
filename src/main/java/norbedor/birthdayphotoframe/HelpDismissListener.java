/*
 * Closes the help dialog built by HelpClickListener when its helpdelete view is tapped, by calling
 * dismiss on the dialog it was given.
 */
package norbedor.birthdayphotoframe;

import android.app.Dialog;
import android.view.View;

class HelpDismissListener implements View.OnClickListener {
    final HelpClickListener helpListener;
    private final Dialog dialog;

    HelpDismissListener(HelpClickListener helpListener, Dialog dialog) {
        super();
        this.helpListener = helpListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
