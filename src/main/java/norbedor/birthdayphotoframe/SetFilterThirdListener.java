package norbedor.birthdayphotoframe;

import android.view.View;

class SetFilterThirdListener implements View.OnClickListener{
	final Act_Photo photo;

	SetFilterThirdListener(Act_Photo photo){
		this.photo = photo;
	}

	@Override
	public void onClick(View v) {
		// textureSet 2 goes with filterThirdIds; the two must be changed together.
		photo.textureSet = 2;
        photo.colorAdapter=new ResourceGridAdapter(photo.getApplicationContext(), AppConfig.filterThirdIds);
        photo.colorGrid.setAdapter(photo.colorAdapter);
	}

	
}
