/*
 * Shows a battery profile chooser with a fixed default row, a fixed battery saver row and
 * pre-laid-out rows filled from custom profiles, which are stored as a JSON array in shared
 * preferences. The chosen profile is applied to Wi-Fi, Bluetooth, auto-sync, ringer mode, screen
 * brightness and screen timeout. Each resume runs checkProfiles, which loads the profiles on a
 * background thread, binds them to rows, restores the saved selection and then attaches the
 * default and saver listeners. A check change leads to setProfile and fillSettings, but only a
 * change that follows a real touch saves the selection under BATTERY_PROFILE_SELECTED and finishes
 * the activity; while the battery saver flag is on, a dialog first asks to clear it. The touched,
 * timeout and restoringapp flags keep programmatic checks from saving or reapplying a profile, and
 * the edit buttons store the profile being edited in static AppGlobalData fields.
 */
package com.belvafen.cleanup_app.battery_module_app;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.belvafen.AppDocumentsApplication;
import com.belvafen.R;
import com.belvafen.cleanup_app.model.BatteryProfileWrapper;
import com.belvafen.cleanup_app.services_app.AppCheckingStatus;
import com.belvafen.cleanup_app.util_app.AppGlobalData;
import com.belvafen.cleanup_app.util_app.AppSharedPrefUtil;
import com.belvafen.cleanup_app.util_app.AppUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnClickListener so the two edit images of the fixed rows can share the onClick switch
 * at the end of the class.
 */
public class AppChooseProfileFragment extends Fragment implements View.OnClickListener {
    /**
     * Root of the inflated layout; init looks up every child view from it, so it must be set
     * before init runs.
     */
    private View view;
    /**
     * Set in init and again on each resume, and used for dialogs, toasts, resources and system
     * services.
     */
    private Context context;
    /**
     * radiobtncontainer holds the default row and the battery saver row first, then the custom
     * rows from child index 2 onward.
     */
    private LinearLayout radiobtncontainer, midLayout, topLayout;
    /**
     * Progress dialog shown while checkProfiles loads and dismissed in its onPostExecute;
     * showCustomDialog uses its own local dialog of the same name.
     */
    private ProgressDialog dialog;
    private RadioButton radioButtonDefault, radioButtonSleep;
    Button addProfileButton;
    /**
     * JSON of the custom profile last checked, looked up by name in PROFILEJSON; setProfile and
     * the BS2 dialog branch apply and save it.
     */
    private JSONObject selectedJsonObject;
    private ImageView imgEditDefault, imgEditSleep;
    private AppSharedPrefUtil sharedPrefUtil;
    /**
     * Rebuilt on each load; entry i belongs to container child i + 2, and it is not shortened when
     * a profile is deleted.
     */
    private ArrayList<BatteryProfileWrapper> profileData;
    /**
     * True only after a finger touched one of the radio buttons since the last resume, which
     * separates user choices from checks set by code.
     */
    private boolean touched = false;
    /**
     * True only while the saved selection is being restored, so the check listeners ignore the
     * checks that the restore makes.
     */
    private boolean restoringapp = false;

    /**
     * Battery values written by broadcastreceiver each time the battery state changes.
     */
    private float volage;
    private int level;
    private String technolgy;
    private IntentFilter ifilter;
    /**
     * Becomes true one second after the view is created; the custom row listeners ignore checks
     * until then. It is volatile because it is written from a posted Runnable.
     */
    private volatile boolean timeout=false;

    /**
     * Labels for the fixed rows; the span offsets 9 and 16 in onCreateView depend on this exact
     * text, leading space included.
     */
    String strDefault = " Default \n All Battery Consuming Parameters On\n";
    String strSleeps = " Battery Saver \n All Battery Consuming Parameters Off\n";

    private String TAG = "ChooseProfileFragment";

    /**
     * Registered in onCreateView for ACTION_BATTERY_CHANGED and unregistered in onDestroy.
     */
    BroadcastReceiver broadcastreceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
            // The division is done on ints before the float is stored, so 4350 mV gives 4.0 and
            // the fallback of 1000 gives 1.0.
            volage = (intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 1000)) / 1000;
            level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            technolgy = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        }
    };
    /**
     * Screen-off timeouts in milliseconds, in ascending order from 15 s to 30 min; getArrValue
     * steps through them.
     */
    private int[] timeoutArr = {15000, 30000, 60000, 120000, 240000, 300000, 600000, 1800000};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this the fragment would not receive onCreateOptionsMenu and
        // onOptionsItemSelected.
        setHasOptionsMenu(true);
        view = inflater.inflate(R.layout.choose_profile_fragment_app, container, false);
        // Must run before any of the listeners below are attached, since they use the fields it
        // fills.
        init();
        try {
            AppDocumentsApplication.getInstanceapp().trackEventgoglapp("Battery ChooseProfile Screen", "Battery ChooseProfile Screen", "Battery ChooseProfile Screen");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The add button only writes a log line here.
        addProfileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtil.appendLogcleanupmaster(TAG, "addprofile Button  click", AppGlobalData.FILE_NAMEapp);
            }
        });

        // The text is "\n Default \n All ...\n": index 9 is the space after "Default", so the
        // smaller span covers that space and the description, and it ends at strDefault.length(),
        // one short of the text length, leaving out the final newline.
        Spannable word = new SpannableString("\n" + strDefault);
        word.setSpan(new RelativeSizeSpan(0.8f), 9, strDefault.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Greys the same range that was shrunk, so only the name keeps the normal size and colour.
        word.setSpan(new ForegroundColorSpan(Color.parseColor("#919194")), 9, strDefault.length(), 0);

        radioButtonDefault.setText(word);

        // In "\n Battery Saver \n ..." index 16 is the newline after the name, so the smaller grey
        // span starts there, as the default row's does after its name.
        Spannable word1 = new SpannableString("\n" + strSleeps);
        word1.setSpan(new RelativeSizeSpan(0.8f), 16, strSleeps.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        word1.setSpan(new ForegroundColorSpan(Color.parseColor("#919194")), 16, strSleeps.length(), 0);
        radioButtonSleep.setText(word1);


        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current battery
        // state as soon as it is registered.
        ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        getActivity().registerReceiver(broadcastreceiver, ifilter);

        // A Handler made on the main thread runs this on the main thread after 1000 ms; nothing
        // shown sets timeout back to false, so it stays true for the rest of this fragment's life.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                timeout=true;
            }
        },1000);

        // Returning false lets the touch go on to the radio button, so touched is already true
        // when its check listener runs.
        radioButtonSleep.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                touched=true;
                return false;
            }
        });
        radioButtonDefault.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                touched=true;
                return false;

            }
        });
        return view;
    }

    /**
     * Looks up the views and creates the preference helper; radioButtonDefault and
     * radioButtonSleep are inside radiobtncontainer, since the container-wide unchecks also clear
     * them.
     */
    private void init() {
        context = getActivity();

        addProfileButton = view.findViewById(R.id.addprofile_btnapp);
        radiobtncontainer = view.findViewById(R.id.radiobtncontainerapp);
        midLayout = view.findViewById(R.id.midviewlayoutapp);
        radioButtonDefault = view.findViewById(R.id.bettery_radiobutton_defaultapp);
        radioButtonSleep = view.findViewById(R.id.bettery_radiobutton_sleepapp);
        sharedPrefUtil = new AppSharedPrefUtil(context);
        imgEditDefault = view.findViewById(R.id.imageeditdefaultapp);
        imgEditSleep = view.findViewById(R.id.imageeditsleepapp);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reset so that checks made while the screen reloads are not taken as a user choice.
        touched=false;

        context = getActivity();
        // Each resume rebuilds the custom rows and reattaches all listeners from the stored data.
        checkProfiles();
        Log.d("RESUMEDD", "choose resumed");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    private void setRadioBtnAccordingToSelectedProfile() {
        try {
            // Holds the chosen profile as a JSON string; when nothing is stored, nothing is
            // checked or unchecked here.
            String selectedProfileStr = sharedPrefUtil.getStringapp("BATTERY_PROFILE_SELECTED");
            if (selectedProfileStr!=null) {
                JSONObject selectedProfileJsonObj = new JSONObject(selectedProfileStr);
                String selectedProfileName = selectedProfileJsonObj.getString("name");
                // The fixed rows are matched by name here because their labels carry a space
                // before and after the name, so the prefix test in setCheckOnSelected would not
                // match them.
                if (selectedProfileName.equalsIgnoreCase("default")) {
                    removeOtherchecks(radiobtncontainer);
                    radioButtonDefault.setChecked(true);
                } else if (selectedProfileName.equalsIgnoreCase("Battery Saver")) {
                    removeOtherchecks(radiobtncontainer);
                    radioButtonSleep.setChecked(true);
                }else {
                    // Any other name is looked up among the custom rows by label.
                    setCheckOnSelected(radiobtncontainer, selectedProfileName);
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Walks the group and its nested groups, checking each radio button whose label starts with
     * the name and unchecking every other one.
     */
    private void setCheckOnSelected(ViewGroup viewGroup, String selectedProfileName) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View v = viewGroup.getChildAt(i);
            if (v instanceof RadioButton) {
                RadioButton rb = (RadioButton) v;
                // Custom labels are built as "\n" + name + "\n...", so a profile called Night
                // matches a label that starts with "\nNight\n" but not one that starts with
                // "\nNightly\n".
                if (rb.getText().toString().startsWith("\n" + selectedProfileName + "\n")) {
                    rb.setChecked(true);
                } else {
                    rb.setChecked(false);
                }
            } else if (v instanceof ViewGroup) {
                setCheckOnSelected((ViewGroup) v, selectedProfileName);
            }
        }
    }


    /**
     * Called at the end of each load, after the selection has been restored, and replaces the
     * earlier listeners of the two fixed rows.
     */
    private void setListnersapp() {
        radioButtonDefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecks and checks made during a restore fall through without effect.
                if (isChecked && !restoringapp) {
                    // The sweep clears every radio button, this one too, so it is checked again
                    // right after to leave exactly this row selected.
                    removeOtherchecks(radiobtncontainer);
                    buttonView.setChecked(true);
                    // With the saver flag on, a touched choice asks first; the BP branch of the
                    // dialog then clears the flag and applies the default profile.
                    if (sharedPrefUtil.getBooleanapp("BATTERYSAVER_ON") && touched ) {
                        Drawable icon = context.getResources().getDrawable(android.R.drawable.ic_menu_add);
                        showCustomDialog("Alert!", "To set Battery Profile, you have to switch OFF Battery Saver. Do you want to switch OFF Battery Saver?", "BP", icon, null, 0);
                    } else {
                        // Applies the settings whenever the row becomes checked outside a restore,
                        // but the selection is saved and the screen closed only after a touch.
                        setProfile();
                        if (touched){
                            sharedPrefUtil.saveStringapp("BATTERY_PROFILE_SELECTED", sharedPrefUtil.getStringDefaultapp("defaultbattery"));
                            getActivity().finish();
                        }
                    }

                }
            }
        });
        radioButtonSleep.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same flow as the default row, using the battery saver profile and the BS dialog
                // branch.
                if (isChecked && !restoringapp) {
                    removeOtherchecks(radiobtncontainer);
                    buttonView.setChecked(true);
                    if (sharedPrefUtil.getBooleanapp("BATTERYSAVER_ON") && touched) {
                        Drawable icon = context.getResources().getDrawable(android.R.drawable.ic_menu_add);
                        showCustomDialog("Alert!", "To set Battery Profile, you have to switch OFF Battery Saver. Do you want to switch OFF Battery Saver?", "BS", icon, null, 0);
                    } else {
                        setProfile();
                        if (touched){
                            sharedPrefUtil.saveStringapp("BATTERY_PROFILE_SELECTED", sharedPrefUtil.getStringSleepapp("sleepbattery"));
                            getActivity().finish();
                        }
                    }
                }
            }
        });

        imgEditDefault.setOnClickListener(this);
        imgEditSleep.setOnClickListener(this);
    }

    /**
     * forwhich selects what OK does: BP and BS apply a fixed profile, DP deletes a custom profile,
     * BS2 applies the chosen custom profile and BS3 clears the selection; v and index name the
     * custom row and its profileData entry and are used only by DP.
     */
    private void showCustomDialog(String title, String msg, String forwhich, Drawable icon, final View v, final int index) {

        AppUtil.appendLogcleanupmaster(TAG, "showCustomDialog", AppGlobalData.FILE_NAMEapp);

        final Dialog dialog = new Dialog(context);
        dialog.getWindow().getAttributes();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_success_app);
        dialog.setCancelable(true);
        // Back can close the dialog, but a tap outside it cannot.
        dialog.setCanceledOnTouchOutside(false);

        final String type = forwhich;

        // Delete questions get YES and NO buttons; every other type gets OK and CANCEL.
        if (type.equalsIgnoreCase("DP")) {
            ((TextView) dialog.findViewById(R.id.dialog_okapp)).setText("YES");
            ((TextView) dialog.findViewById(R.id.dialog_cancelapp)).setText("NO");
        } else {
            ((TextView) dialog.findViewById(R.id.dialog_okapp)).setText("OK");
            ((TextView) dialog.findViewById(R.id.dialog_cancelapp)).setText("CANCEL");
        }

        ((TextView) dialog.findViewById(R.id.dialog_descriptionapp)).setText("" + msg);
        ((TextView) dialog.findViewById(R.id.dialog_titleapp)).setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        ((TextView) dialog.findViewById(R.id.dialog_titleapp)).setCompoundDrawablePadding(16);
        ((TextView) dialog.findViewById(R.id.dialog_titleapp)).setText("" + title);

        ((TextView) dialog.findViewById(R.id.dialog_okapp)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the saver flag before saving and applying, so the next choice made here
                // does not ask again.
                if (type.equalsIgnoreCase("BP")) {
                    sharedPrefUtil.saveBooleanapp("BATTERYSAVER_ON", false);
                    sharedPrefUtil.saveStringapp("BATTERY_PROFILE_SELECTED", sharedPrefUtil.getStringDefaultapp("defaultbattery"));
                    // setProfile applies the default profile because the default row was checked
                    // by its listener before this dialog opened.
                    setProfile();
                    dialog.dismiss();
                    getActivity().finish();
                } else if (type.equalsIgnoreCase("BS")) {
                    sharedPrefUtil.saveBooleanapp("BATTERYSAVER_ON", false);
                    sharedPrefUtil.saveStringapp("BATTERY_PROFILE_SELECTED", sharedPrefUtil.getStringSleepapp("sleepbattery"));
                    setProfile();
                    dialog.dismiss();
                    getActivity().finish();
                } else if (type.equalsIgnoreCase("DP")) {
                    v.setVisibility(View.GONE);
                    try {
                        String profileStr = sharedPrefUtil.getStringapp("PROFILEJSON");
                        JSONArray jsonarr = new JSONArray(profileStr);
                        JSONArray newarr = new JSONArray();
                        for (int i = 0; i < jsonarr.length(); i++) {
                            JSONObject profileObj = jsonarr.getJSONObject(i);
                            // Every stored entry with this name, compared without regard to case,
                            // is dropped, so two profiles whose names differ only in case are
                            // deleted together.
                            if (profileObj.getString("name").equalsIgnoreCase("" + profileData.get(index).nameapp)) {
                                Log.d("DELETED", "" + profileData.get(index).nameapp);
                            } else {
                                newarr.put(profileObj);
                            }
                        }

                        Log.d("PROFFF " + newarr.length(), newarr.toString() + " ");
                        sharedPrefUtil.saveStringapp("PROFILEJSON", newarr.toString());
                        // Any JSON error skips the save and this toast, but the dialog is still
                        // dismissed below.
                        Toast.makeText(context, "Profile deleted.", Toast.LENGTH_SHORT).show();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    dialog.dismiss();
                } else if (type.equalsIgnoreCase("BS2")) {
                    sharedPrefUtil.saveBooleanapp("BATTERYSAVER_ON", false);
                    sharedPrefUtil.saveStringapp("BATTERY_PROFILE_SELECTED", selectedJsonObject.toString());
                    setProfile();
                    dialog.dismiss();
                    getActivity().finish();
                } else if (type.equalsIgnoreCase("BS3")) {
                    sharedPrefUtil.saveBooleanapp("BATTERYSAVER_ON", false);
                    sharedPrefUtil.saveStringapp("BATTERY_PROFILE_SELECTED", null);
                    removeOtherchecks(radiobtncontainer);
                    dialog.dismiss();
                }
            }
        });

        ((TextView) dialog.findViewById(R.id.dialog_cancelapp)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both cancel labels only close the dialog and change nothing.
                dialog.dismiss();

                if (type.equalsIgnoreCase("DP")) {
                    //NO clicked
                } else {
                    //CANCEL clicked
                }


            }
        });


        dialog.show();
    }

    private void removedynamicViews() {
        // Hides the custom rows, which follow the default and battery saver rows, so that a row
        // left shown by an earlier load, such as the last one after a profile was deleted, is not
        // shown again with its old profile.
        for (int i = 2; i < radiobtncontainer.getChildCount(); i++) {
            radiobtncontainer.getChildAt(i).setVisibility(View.GONE);
        }
    }

    /**
     * Loads custom profiles off the main thread and binds them to rows on the main thread; each
     * run starts from hidden rows and an empty profileData.
     */
    private void checkProfiles() {

        new AsyncTask<String, String, String>() {
            @Override
            protected void onPreExecute() {

                try {
                    AppUtil.appendLogcleanupmaster(TAG, "checkProfiles---AsyncTask---onPreExecute ", AppGlobalData.FILE_NAMEapp);

                    // Runs before profileData is replaced, so rows bound by an earlier load are
                    // hidden before they are filled again.
                    removedynamicViews();
                    profileData = new ArrayList<>();
                    // Blocks the screen until onPostExecute dismisses it.
                    dialog = new ProgressDialog(context);
                    dialog.setMessage("Please Wait..");
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(String... strings) {
                AppUtil.appendLogcleanupmaster(TAG, "checkProfiles---AsyncTask---doInBackground ", AppGlobalData.FILE_NAMEapp);

                try {
                    // With no stored array the list stays empty and only the fixed rows are shown.
                    String profilearray = sharedPrefUtil.getStringapp("PROFILEJSON");
                    if (profilearray != null) {
                        JSONArray jsonarr = new JSONArray(profilearray);
                        for (int i = 0; i < jsonarr.length(); i++) {
                            // getString and getBoolean throw when a key is missing, which ends the
                            // loop; profiles parsed before the bad entry are kept.
                            final JSONObject profileObj = jsonarr.getJSONObject(i);
                            BatteryProfileWrapper bpw = new BatteryProfileWrapper();
                            bpw.nameapp = (profileObj.getString("name"));
                            bpw.autosyncapp = (profileObj.getBoolean("autosync"));
                            bpw.blootoothapp = (profileObj.getBoolean("blootooth"));
                            bpw.brightnessapp = (profileObj.getBoolean("brightness"));
                            bpw.timeoutapp = (profileObj.getBoolean("timeout"));
                            bpw.vibrationapp = (profileObj.getBoolean("vibration"));
                            bpw.wifiapp = (profileObj.getBoolean("wifi"));

                            profileData.add(bpw);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                AppUtil.appendLogcleanupmaster(TAG, "checkProfiles---AsyncTask---onPostExecute ", AppGlobalData.FILE_NAMEapp);

                try {
                    // Dismissed first so the dialog closes even if binding a row fails.
                    dialog.dismiss();
                    if (profileData != null) {
                        for (int i = 0; i < profileData.size(); i++) {
                            // custom profile rows follow the default and battery saver rows in the container
                            final ViewGroup linearLayout = (ViewGroup) radiobtncontainer.getChildAt(i + 2);
                            // The container must hold a row for each stored profile; this
                            // reference is handed to the delete dialog so it can hide the row.
                            final View fianlview = linearLayout;
                            linearLayout.setVisibility(View.VISIBLE);
                            final RadioButton radiobtn = iterateToview(linearLayout); //this function will access the radio button from the linear layout.
                            // Each custom row has the edit image button at child 1 and the delete
                            // image at child 2, with the radio button found by iterateToview.
                            final ImageView imgdelete = (ImageView) linearLayout.getChildAt(2);
                            ImageButton imgbutn = (ImageButton) linearLayout.getChildAt(1);

                            final int finalI = i;
                            imgbutn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Puts this row's profile into the shared static fields for
                                    // editing; a null fromBatteryapp marks it as a custom profile,
                                    // unlike the "sleep" and "default" set in onClick.
                                    AppGlobalData.batteryprofilewrapperapp = profileData.get(finalI);
                                    AppGlobalData.typeBatteryapp = "edit";
                                    AppGlobalData.fromBatteryapp = null;
                                }
                            });

                            // Same touch marking as the fixed rows, so a tap on a custom row
                            // counts as a user choice.
                            radiobtn.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View view, MotionEvent motionEvent) {
                                    touched=true;
                                    return false;
                                }
                            });

                            imgdelete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    AppUtil.appendLogcleanupmaster(TAG, "imgdelete---button---click_listener ", AppGlobalData.FILE_NAMEapp);

                                    try {
                                        String name = null;
                                        // The selected profile can't be deleted; with no selection
                                        // the name becomes the string "null" in the comparison
                                        // below.
                                        String selectedProfileStr = sharedPrefUtil.getStringapp("BATTERY_PROFILE_SELECTED");
                                        if (selectedProfileStr != null) {
                                            JSONObject selectedProfileJsonObj = new JSONObject(selectedProfileStr);
                                            name = selectedProfileJsonObj.getString("name");
                                        }
                                        if (profileData.get(finalI).nameapp.equalsIgnoreCase(name+"")) {
                                            Toast.makeText(context, "Can't delete this profile as this profile is selected as your battery profile.", Toast.LENGTH_SHORT).show();
                                        } else {
                                            Drawable icon = context.getResources().getDrawable(android.R.drawable.ic_menu_delete);
                                            // Passes the row and its index so the DP branch can
                                            // hide the row and find the name in profileData.
                                            showCustomDialog("Delete " + profileData.get(finalI).nameapp + "?", "Are you sure you want to delete this profile?", "DP", icon, fianlview, finalI);
                                        }
                                    } catch (Exception e) {
                                    }

                                }
                            });

                            // For a name such as "Work" the label is "\nWork\nSettings to optimize
                            // battery your way\n".
                            String prf_name = "\n" + profileData.get(i).nameapp + "\nSettings to optimize battery your way\n";
                            Spannable word = new SpannableString(prf_name);
                            // Start = name length + 2, the first character after the newline that
                            // follows the name; for "Work" that is 6, so the description is shrunk
                            // and greyed while the name keeps its size.
                            word.setSpan(new RelativeSizeSpan(0.8f), profileData.get(i).nameapp.length() + 2, prf_name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            word.setSpan(new ForegroundColorSpan(Color.parseColor("#919194")), profileData.get(i).nameapp.length() + 2, prf_name.length(), 0);

                            radiobtn.setTextColor(Color.BLACK);
                            radiobtn.setText(word);
                            // Cleared before the new listener is attached; a listener left from an
                            // earlier load ignores unchecks.
                            radiobtn.setChecked(false);

                            radiobtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                                    // Checks made within one second of the view being created, or
                                    // during a restore, are ignored.
                                    if (isChecked && timeout && !restoringapp) {
                                        // Unchecks every row, the fixed ones included, then checks
                                        // this one again.
                                        removeOtherchecks(radiobtncontainer);
                                        compoundButton.setChecked(true);

                                        String profileStr = sharedPrefUtil.getStringapp("PROFILEJSON");
                                        if (profileStr != null) {
                                            try {
                                                JSONArray jsonarr = new JSONArray(profileStr);
                                                // The profile is picked by the row's name, not by
                                                // position: deleting a profile shortens the stored
                                                // array while the rows and profileData keep theirs.
                                                for (int j = 0; j < jsonarr.length(); j++) {
                                                    if (jsonarr.getJSONObject(j).getString("name").equalsIgnoreCase(profileData.get(finalI).nameapp)) {
                                                        selectedJsonObject = jsonarr.getJSONObject(j);
                                                        break;
                                                    }
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }


                                        try {
                                            // A touched choice with the saver flag on waits for
                                            // the BS2 dialog, which saves selectedJsonObject.
                                            if (sharedPrefUtil.getBooleanapp("BATTERYSAVER_ON") && touched) {
                                                Drawable icon = context.getResources().getDrawable(android.R.drawable.ic_menu_delete);
                                                showCustomDialog("Alert!", "To set Battery Profile, you have to switch OFF Battery Saver. Do you want to switch OFF Battery Saver?", "BS2", icon, fianlview, finalI);
                                            } else {
                                                // Applies selectedJsonObject through the custom
                                                // branch of setProfile; if no stored entry matched
                                                // the row's name, it still holds the profile found
                                                // earlier, or null on the first choice.
                                                setProfile();
                                                if (touched){
                                                    // Stores the full JSON of the custom profile, whose
                                                    // name setRadioBtnAccordingToSelectedProfile later
                                                    // matches against the row labels.
                                                    sharedPrefUtil.saveStringapp("BATTERY_PROFILE_SELECTED", selectedJsonObject.toString());
                                                    getActivity().finish();
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }


                                    }


                                }
                            });

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Selection is restored before the default and saver listeners are set, but on a
                // later load, as on each resume, all listeners are already set, so restoringapp
                // keeps them from applying the profile again.
                restoringapp = true;
                setRadioBtnAccordingToSelectedProfile();
                restoringapp = false;
                setListnersapp();
                super.onPostExecute(s);
            }
        }.execute();
    }

    /**
     * Returns the first radio button that is a direct child; a nested group is not searched, and
     * its radio buttons are unchecked instead. Returns null when there is no direct radio button.
     */
    private RadioButton iterateToview(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View v = viewGroup.getChildAt(i);
            if (v instanceof RadioButton) {
                return ((RadioButton) v);
            } else if (v instanceof ViewGroup) {
                removeOtherchecks((ViewGroup) v);
            }
        }
        return null;
    }

    /**
     * Matches on the exact runtime class name, so a subclass of ImageView does not match; nested
     * groups get their radio buttons unchecked, and null is returned when nothing matches.
     */
    private ImageView iterateToimageview(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View v = viewGroup.getChildAt(i);
            String name = viewGroup.getChildAt(i).getClass().getName();
            if (name.equalsIgnoreCase("android.widget.ImageView")) {
                return (ImageView) v;
            } else if (viewGroup.getChildAt(i) instanceof ViewGroup) {
                removeOtherchecks((ViewGroup) v);
            }
        }
        return null;
    }

    /**
     * Same exact-class-name search as iterateToimageview, for ImageButton.
     */
    private ImageButton iterateToImagebutton(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View v = viewGroup.getChildAt(i);
            String name = viewGroup.getChildAt(i).getClass().getName();
            if (name.equalsIgnoreCase("android.widget.ImageButton")) {
                return (ImageButton) v;
            } else if (viewGroup.getChildAt(i) instanceof ViewGroup) {
                removeOtherchecks((ViewGroup) v);
            }
        }
        return null;
    }


    /**
     * Unchecks every radio button in the group at any depth; each checked one fires its listener
     * with isChecked false, which every listener in this class ignores.
     */
    private void removeOtherchecks(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View v = viewGroup.getChildAt(i);
            if (v instanceof RadioButton) {
                RadioButton rb = (RadioButton) v;
                rb.setChecked(false);
            } else if (v instanceof ViewGroup) {
                removeOtherchecks((ViewGroup) v);
            }
        }
    }

    /**
     * Picks the profile by which radio button is checked, so callers must check the intended row
     * first; the custom branch needs selectedJsonObject to be set.
     */
    private void setProfile() {
        if (radioButtonDefault.isChecked()) {
            String default_profile = sharedPrefUtil.getStringDefaultapp("defaultbattery");
            try {
                fillSettings(new JSONObject(default_profile));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (radioButtonSleep.isChecked()) {
            String sleep_profile = sharedPrefUtil.getStringSleepapp("sleepbattery");
            try {
                fillSettings(new JSONObject(sleep_profile));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // a custom profile chosen from the list
            fillSettings(selectedJsonObject);
        }
    }

    /**
     * A true value in the profile means that parameter is switched off or reduced, and false means
     * on or increased; the steps run in order, and an exception at any step skips the steps after
     * it while earlier ones stay applied.
     */
    private void fillSettings(JSONObject jsonObject) {
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // "wifi": true turns Wi-Fi off and false turns it on.
            if (jsonObject.getBoolean("wifi")) {
                wifiManager.setWifiEnabled(false);
            } else {
                wifiManager.setWifiEnabled(true);
            }

            // getDefaultAdapter returns null on a device without Bluetooth, in which case the
            // catch below skips this step and every later one.
            BluetoothAdapter myBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (jsonObject.getBoolean("blootooth")) {
                myBluetoothAdapter.disable();
            } else {
                myBluetoothAdapter.enable();
            }

            // true stops automatic sync for all accounts and false starts it.
            if (jsonObject.getBoolean("autosync")) {
                ContentResolver.setMasterSyncAutomatically(false);
            } else {
                ContentResolver.setMasterSyncAutomatically(true);
            }

            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // The ringer is set to normal first and then to silent for true or to vibrate for
            // false.
            if (jsonObject.getBoolean("vibration")) {
                audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
            } else {
                audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
            }

            // true caps brightness at 100 on the 0 to 255 scale, for example 180 becomes 100; a
            // value of 101 or less is left alone.
            if (jsonObject.getBoolean("brightness")) {
                int brightnesss = Settings.System.getInt(getActivity().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
                if (brightnesss > 101) {
                    Settings.System.putInt(getActivity().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 100);
                }
            } else {
                int brightness1 = Settings.System.getInt(getActivity().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
                // Raises brightness by a fifth with integer division: 200 gives 240, 230 gives
                // 276, which is cut to 255, and 4 stays 4 because 4 * 20 / 100 is 0.
                int newBrightness = brightness1 + ((brightness1 * 20) / 100);
                if (newBrightness > 255) {
                    newBrightness = 255;
                }
                Settings.System.putInt(getActivity().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, newBrightness);
            }

            // true makes no change when the timeout is already 15000 ms or shorter; otherwise the
            // change is left to AppCheckingStatus.
            if (jsonObject.getBoolean("timeout")) {
                int currentTimeout = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT);
                if (currentTimeout > 15000) {
                    AppCheckingStatus.setScreentimeoutapp(context);
                }
            } else {
                int current_set_timeout = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT);
                // false lengthens the timeout by one step of timeoutArr, for example 30000 becomes
                // 60000.
                current_set_timeout = getArrValue(current_set_timeout);
                Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, current_set_timeout);
            }

        } catch (Exception e) {
            // Catches failures of any step, such as a missing key or a settings write the app is
            // not allowed to make.
            e.printStackTrace();
        }
    }

    /**
     * Returns the next longer screen timeout after the given one, or the given one unchanged if it
     * is not in the list.
     */
    private int getArrValue(int before_time) {
        // Finds the current value in timeoutArr and returns the entry after it. For example, 60000
        // gives 120000 and 600000 gives 1800000. 1800000 stays 1800000 because the first check
        // returns it before i + 1 could step past the end. 45000, or a timeout of never, is
        // returned as it is.
        for (int i = 0; i < timeoutArr.length; ++i) {
            int model = timeoutArr[i];
            if (before_time == 1800000) {
                before_time = 30 * 60000;
                return before_time;
            } else {
                if (before_time == model) {
                    model = timeoutArr[i + 1];
                    before_time = model;
                    return before_time;
                }
            }

        }
        return before_time;
    }

    /**
     * Handles the edit images of the fixed rows by copying the stored fixed profile into the
     * static AppGlobalData fields.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageeditsleepapp: {
                // The battery saver profile is read from the same source setProfile uses, and
                // every key must be present, or the JSONException leaves the wrapper only partly
                // filled.
                String default_profile = sharedPrefUtil.getStringSleepapp("sleepbattery");
                try {
                    JSONObject jsonObject = new JSONObject(default_profile);
                    AppGlobalData.batteryprofilewrapperapp = new BatteryProfileWrapper();

                    AppGlobalData.batteryprofilewrapperapp.nameapp = jsonObject.getString("name");
                    AppGlobalData.batteryprofilewrapperapp.wifiapp = jsonObject.getBoolean("wifi");
                    AppGlobalData.batteryprofilewrapperapp.vibrationapp = jsonObject.getBoolean("vibration");
                    AppGlobalData.batteryprofilewrapperapp.timeoutapp = jsonObject.getBoolean("timeout");
                    AppGlobalData.batteryprofilewrapperapp.autosyncapp = jsonObject.getBoolean("autosync");
                    AppGlobalData.batteryprofilewrapperapp.brightnessapp = jsonObject.getBoolean("brightness");
                    AppGlobalData.batteryprofilewrapperapp.blootoothapp = jsonObject.getBoolean("blootooth");
                    AppGlobalData.typeBatteryapp = "edit";
                    // "sleep" and "default" mark which fixed profile is being edited; the custom
                    // rows leave this null.
                    AppGlobalData.fromBatteryapp = "sleep";
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }

            case R.id.imageeditdefaultapp: {
                String default_profile = sharedPrefUtil.getStringDefaultapp("defaultbattery");
                try {
                    JSONObject jsonObject = new JSONObject(default_profile);
                    AppGlobalData.batteryprofilewrapperapp = new BatteryProfileWrapper();

                    AppGlobalData.batteryprofilewrapperapp.nameapp = (jsonObject.getString("name"));

                    AppGlobalData.batteryprofilewrapperapp.wifiapp = (jsonObject.getBoolean("wifi"));
                    AppGlobalData.batteryprofilewrapperapp.vibrationapp = (jsonObject.getBoolean("vibration"));
                    AppGlobalData.batteryprofilewrapperapp.timeoutapp = (jsonObject.getBoolean("timeout"));
                    AppGlobalData.batteryprofilewrapperapp.autosyncapp = (jsonObject.getBoolean("autosync"));
                    AppGlobalData.batteryprofilewrapperapp.brightnessapp = (jsonObject.getBoolean("brightness"));
                    AppGlobalData.batteryprofilewrapperapp.blootoothapp = (jsonObject.getBoolean("blootooth"));
                    AppGlobalData.typeBatteryapp = "edit";
                    AppGlobalData.fromBatteryapp = "default";


                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            }

        }
    }


    /**
     * Clears any existing items first so repeated inflation does not add the profile menu items
     * twice.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.menu_profile, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // Resets the chosen profile; no device setting is changed.
        if (i == R.id.action_clearsapp) {

            // With the saver flag on, the reset also clears that flag, so it waits for the user to
            // confirm.
            if (sharedPrefUtil.getBooleanapp("BATTERYSAVER_ON")) {
                new AlertDialog.Builder(context)
                        .setTitle("Battery Profile !")
                        .setMessage("This will turn OFF Battery Maximizer and reset battery profile.")
                        .setIcon(R.drawable.setting_app)

                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                sharedPrefUtil.saveBooleanapp("BATTERYSAVER_ON", false);
                                // Storing null leaves nothing for
                                // setRadioBtnAccordingToSelectedProfile to restore on the next
                                // load.
                                sharedPrefUtil.saveStringapp("BATTERY_PROFILE_SELECTED", null);
                                removeOtherchecks(radiobtncontainer);
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                            }
                        }).show();
            } else {
                // With the saver flag off the selection is cleared at once, without a dialog.
                sharedPrefUtil.saveStringapp("BATTERY_PROFILE_SELECTED", null);
                removeOtherchecks(radiobtncontainer);
            }


            return true;
        } else if (i == android.R.id.home) {
            // The up button closes the whole activity, not just this fragment.
            getActivity().finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Unregistering throws IllegalArgumentException when the receiver is not registered, so the
     * call is wrapped in try/catch.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            getActivity().unregisterReceiver(broadcastreceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
