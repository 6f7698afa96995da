/*
 * Keeps the preview text in step with the input field, shrinking its size as the typed text grows.
 */
package norbedor.birthdayphotoframe;

import android.text.Editable;
import android.text.TextWatcher;

class TextSizeWatcher implements TextWatcher {

	final Act_Photo photo;

	TextSizeWatcher(Act_Photo photo) {
		this.photo = photo;
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Sizes by length: up to 20 characters gives 30, 21 to 499 gives 20, 500 to 1000 gives 10,
		// and 1001 or more gives 9. For example, 600 characters set size 10.
		if (s.toString().length() <= 20) {
			photo.previewText.setTextSize(30);
		}
		else if (s.toString().length() < 500) {
			photo.previewText.setTextSize(20);
		}
		else if (s.toString().length() >= 500 && s.toString().length() <= 1000) {
			photo.previewText.setTextSize(10);
		}
		else if (s.toString().length() >= 1001) {
			photo.previewText.setTextSize(9);
		}
		// Copies textInput's current text into the preview, not s.
		photo.previewText.setText(photo.textInput.getText().toString());
	}
}
