/*
 * Shows the installed apps that hold cache and sends the user to each app's system settings page
 * to clear it. onCreate takes the shared AppGlobalData.cacheContainingAppsapp list, keeps entries
 * above 12 KB through filterSmall and hands them to the inner adapter. The adapter draws each
 * row's icon and name, and gives the row a click listener that builds a settings intent for that
 * package. After the page opens, a toast tells the user where to tap. The action bar's up arrow
 * closes the screen like the back key.
 */
package com.belvafen.cleanup_app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.belvafen.R;
import com.belvafen.cleanup_app.model.JunkListWrapper;
import com.belvafen.cleanup_app.util_app.AppGlobalData;
import com.belvafen.cleanup_app.util_app.AppUtil;

import java.util.ArrayList;

/**
 * Lists the apps holding cache and opens their system settings page so the
 * user can clear it.
 */
public class AppCacheDeleteScreen extends AppCompatActivity {

	/**
	 * Used only before Gingerbread, where the click handler targets the settings app's details
	 * activity by explicit package and class name.
	 */
	private static final String APP_DETAILS_CLASS_NAME = "com.android.settings.InstalledAppDetails";
	private static final String APP_DETAILS_PACKAGE_NAME = "com.android.settings";
	/**
	 * Extra key for the package name on releases before Froyo; the next constant is the key used
	 * on Froyo itself.
	 */
	private static final String APP_PKG_NAME_21 = "com.android.settings.ApplicationPkgName";
	private static final String APP_PKG_NAME_22 = "pkg";
	/**
	 * Uri.fromParts with this scheme gives a data URI of the form "package:<name>".
	 */
	private static final String SCHEME = "package";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cache_delete_screen_app);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);

		ListView cacheListView = (ListView) findViewById(R.id.listcachedelteapp);

		// The adapter gets the new list built by filterSmall, so filtering leaves the shared
		// global list unchanged.
		final CacheListAdapterapp adapter = new CacheListAdapterapp(AppCacheDeleteScreen.this,
				R.layout.junklistitemlayout_app, filterSmall(AppGlobalData.cacheContainingAppsapp));
		cacheListView.setAdapter(adapter);


	}


	/** Keeps only the apps whose cache is larger than 12 KB. */
	private ArrayList<JunkListWrapper> filterSmall(
			ArrayList<JunkListWrapper> appsWithCache) {
		// Builds a new list in the original order; the strict greater-than drops an app of exactly
		// 12288 bytes but keeps one of 12289.
		ArrayList<JunkListWrapper> temp = new ArrayList<JunkListWrapper>();
		for (int i = 0; i < appsWithCache.size(); i++) {
			if (appsWithCache.get(i).size > 12 * 1024) {
				temp.add(appsWithCache.get(i));
			}
		}
		return temp;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		// The up arrow is handled as a back press and reports the item as consumed.
		case android.R.id.home:
			onBackPressed();
			return true;

		default:
		}
		// Other menu items go to the default handling.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();

	}



	/**
	 * The list adapter for the apps holding cache.
	 */
	public class CacheListAdapterapp extends ArrayAdapter<JunkListWrapper> {

		/** The context. */
		private final Context context;

		/** The data. */
		private final ArrayList<JunkListWrapper> data;

		/**
		 * Fetched once from the context's system service and reused for every row.
		 */
		private LayoutInflater inflater;

		private View convertView;

		/**
		 * Instantiates a new cache list adapter.
		 *
		 * @param context
		 *            the context
		 * @param resource
		 *            the resource
		 * @param data
		 *            the data
		 */
		public CacheListAdapterapp(final Context context, final int resource,
                                final ArrayList<JunkListWrapper> data) {
			super(context, resource, data);
			this.context = context;
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			this.data = data;
		}

		@Override
		public View getView(final int position, final View convertView,
                            final ViewGroup parent) {
			this.convertView = convertView;
			View view = convertView;
			ViewHolder viewHolder;

			// With no recycled row, a new one is inflated and its child views are cached in a
			// ViewHolder tag, so reuse skips the lookups.
			if (view == null) {

				viewHolder = new ViewHolder();
				view = inflater.inflate(R.layout.junklistitemlayout_app, null);
				viewHolder.imageView = (ImageView) view
						.findViewById(R.id.junklistitemimageapp);
				viewHolder.textName = (TextView) view
						.findViewById(R.id.junklistitemapp);
				viewHolder.textSize = (TextView) view
						.findViewById(R.id.junklistitemsizeapp);
				viewHolder.checkbox = (CheckBox) view
						.findViewById(R.id.junklistitemcheckapp);
				// The checkbox takes neither focus nor clicks, so taps go to the row's listener;
				// its state comes only from wrapper.ischeckedapp below.
				viewHolder.checkbox.setFocusable(false);
				viewHolder.checkbox.setClickable(false);

				view.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) view.getTag();
			}

			final JunkListWrapper wrapper = data.get(position);

			// A package that is no longer installed raises NameNotFoundException, which is only
			// logged, so the icon view keeps its previous image.
			if (wrapper.pkg != null) {
				try {
					viewHolder.imageView.setImageDrawable(context
							.getPackageManager().getApplicationIcon(
									wrapper.pkg));
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
			}

			// Rows of type "appcache", compared ignoring case, hide the checkbox.
			if (wrapper.type.equalsIgnoreCase("appcache")) {
				viewHolder.checkbox.setVisibility(View.GONE);
			}
			// Concatenating with "" shows a null name as the text "null" instead of throwing.
			viewHolder.textName.setText("" + wrapper.name);
			viewHolder.textSize.setText("" + AppUtil.convertBytesapp(wrapper.size));
			// The formatted size is set but not shown.
			viewHolder.textSize.setVisibility(View.GONE);

			// A new listener is set on every bind so that it captures the wrapper for this
			// position, replacing the one from the row's earlier use.
			view.setOnClickListener(new View.OnClickListener() {


				@Override
				public void onClick(final View v) {

					Intent i = new Intent();
					// From Gingerbread on, the public details-settings action with a "package:"
					// URI opens the app's page.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
						i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
						i.setData(Uri.fromParts(SCHEME, wrapper.pkg, null));

					} else { // 2.2 or sometime earlier
						// Older releases pass the package in an extra whose key depends on the
						// release: "pkg" on Froyo, the longer key before it.
						final String appPkgName = (Build.VERSION.SDK_INT == Build.VERSION_CODES.FROYO ? APP_PKG_NAME_22
								: APP_PKG_NAME_21);
						i.setAction(Intent.ACTION_VIEW);
						i.setClassName(
								APP_DETAILS_PACKAGE_NAME, APP_DETAILS_CLASS_NAME);
						i.putExtra(appPkgName, wrapper.pkg);
					}
					// The toast appears only if startActivity returns; if no activity handles the
					// intent, the exception is logged and nothing is shown.
					try {
						context.startActivity(i);
						Toast.makeText(
								AppCacheDeleteScreen.this,
								"Tap 'Storage > CLEAR CACHE' in the next screen",
								Toast.LENGTH_SHORT).show();
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			});

			// Set in both branches because a recycled row may still carry the previous item's
			// checked state.
			if (wrapper.ischeckedapp) {
				viewHolder.checkbox.setChecked(true);
			} else {
				viewHolder.checkbox.setChecked(false);

			}



			return view;
		}

		/**
		 * Holds one row's child views and is stored as that row's tag.
		 */
		class ViewHolder {
			ImageView imageView;
			TextView textSize;
			CheckBox checkbox;
			TextView textName;
			int id;
		}
	}
}
