package norbedor.birthdayphotoframe;

import android.view.View;

class SetFilterAllListener implements View.OnClickListener{
	final Act_Photo photo;

	SetFilterAllListener(Act_Photo photo){
		this.photo = photo;
	}

	@Override
	public void onClick(View v) {
		// textureSet 0 marks the set of filterAllIds; the adapter is rebuilt for it.
		photo.textureSet = 0;
        photo.colorAdapter=new ResourceGridAdapter(photo.getApplicationContext(), AppConfig.filterAllIds);
        photo.colorGrid.setAdapter(photo.colorAdapter);
	}

}
