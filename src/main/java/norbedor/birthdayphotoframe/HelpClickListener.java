/*
 * On click, opens a full-screen help dialog with no title bar. The back key can close it, and so
 * can its helpdelete view through HelpDismissListener.
 */
package norbedor.birthdayphotoframe;

import android.app.Dialog;
import android.view.View;

class HelpClickListener implements View.OnClickListener {
    final Act_Photo activity;

    HelpClickListener(Act_Photo act_photo) {
        super();
        activity = act_photo;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.help_dialog);
        dialog.setCancelable(true);
        dialog.findViewById(R.id.helpdelete).setOnClickListener(new HelpDismissListener(this, dialog));
        dialog.show();
    }
}
