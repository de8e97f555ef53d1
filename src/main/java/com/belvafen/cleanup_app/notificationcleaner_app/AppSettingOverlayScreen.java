/*
 * Shows a permission hint over another screen: text from the "PERM_TEXT" extra, a switch the user
 * cannot operate that turns itself on after two seconds, and a finger image that slides onto the
 * switch. Tapping the background or the close button ends the activity.
 */
package com.belvafen.cleanup_app.notificationcleaner_app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.belvafen.R;
import com.belvafen.cleanup_app.BaseActivity;
import com.belvafen.cleanup_app.util_app.AppGlobalData;

public class AppSettingOverlayScreen extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_overlay_screen_app);
		String permText = getIntent().getStringExtra("PERM_TEXT");


		TextView permTopTVapp = (TextView) findViewById(R.id.tv_permapp);
		// String concatenation turns a missing extra into the text "null".
		permTopTVapp.setText(""+permText);

		final ImageView fingerImgapp = findViewById(R.id.fingerimgapp);
		fingerImgapp.setVisibility(View.GONE);

		findViewById(R.id.parentapp).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

		findViewById(R.id.permission_close_btnapp).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

		final SwitchCompat switchBtnapp=((SwitchCompat) findViewById(R.id.toggle_permissionapp));
		switchBtnapp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
				
			}
		});

		// The switch cannot be clicked, so only the delayed task below changes it.
		switchBtnapp.setClickable(false);
		switchBtnapp.setFocusable(false);





		// The Handler is bound to the main thread's looper, and the demo starts 2000 ms after
		// creation.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				switchBtnapp.setChecked(true);


				// Relies on BaseActivity.displaymetricsapp having been filled in before this
				// screen opens.
				int height = BaseActivity.displaymetricsapp.heightPixels;
				int width = BaseActivity.displaymetricsapp.widthPixels;
				fingerImgapp.setVisibility(View.VISIBLE);

				// Example: on a 1080 × 2400 screen, x = 86 and y = 72, so the finger slides 86 px
				// rightward into place while staying 72 px down; setFillAfter keeps it there.
				int x = (width * 8 / 100);
				int y = (height * 3 / 100);
				TranslateAnimation slide = new TranslateAnimation(-x, 0, y, y);
				slide.setDuration(500);
				slide.setFillAfter(true);
				fingerImgapp.startAnimation(slide);

				}
		},2000);


		// Sets the shared flag each time this screen is created.
		AppGlobalData.fromDatausageSettingapp = true;


	}
}
