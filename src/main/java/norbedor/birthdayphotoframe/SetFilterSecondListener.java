package norbedor.birthdayphotoframe;

import android.view.View;

class SetFilterSecondListener implements View.OnClickListener{
	final Act_Photo photo;

	SetFilterSecondListener(Act_Photo photo){
		this.photo = photo;
	}

	@Override
	public void onClick(View v) {
		// textureSet 1 goes with filterSecondIds; the two must be changed together.
		photo.textureSet = 1;
        photo.colorAdapter=new ResourceGridAdapter(photo.getApplicationContext(), AppConfig.filterSecondIds);
        photo.colorGrid.setAdapter(photo.colorAdapter);
	}

	
}
