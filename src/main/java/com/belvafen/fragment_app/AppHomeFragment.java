/*
 * Drives a document browser's home screen. It builds storage, shortcut and recent-file cards from
 * the shared roots cache, wires each category tile to open a root from an ad helper's close
 * callback, and shows storage, RAM and thermal figures. onResume runs showDataapp, which reloads
 * rootsapp and rebuilds the adapter list. It then registers a roots-changed receiver that repeats
 * that refresh, and starts background counts for three category roots. Memory and temperature
 * figures are gathered by one background task that writes many instance fields, which its
 * onPostExecute then reads into the views. Clicks lead to openRoot, onRootPickedapp or the RAM
 * clean task, and each of these reads roots that showDataapp must have set first.
 */
package com.belvafen.fragment_app;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lorlerex.dialogs.BaseDialogHelperKt;
import com.orhanobut.logger.Logger;
import com.belvafen.AppBaseActivity;
import com.belvafen.AppCustomTagsActivity;
import com.belvafen.AppDocumentsActivity;
import com.belvafen.AppDocumentsApplication;
import com.belvafen.R;
import com.belvafen.adapter_app.AppCommonInfo;
import com.belvafen.adapter_app.AppHomeAdapter;
import com.belvafen.cleanup_app.AppTrackEvent;
import com.belvafen.cleanup_app.model.AppDetails;
import com.belvafen.cleanup_app.model.PackageInfoStruct;
import com.belvafen.cleanup_app.util_app.AppGlobalData;
import com.belvafen.cleanup_app.util_app.AppSharedPrefUtil;
import com.belvafen.cleanup_app.util_app.AppUtil;
import com.belvafen.common_app.AppDialogBuilder;
import com.belvafen.cursor_app.AppLimitCursorWrapper;
import com.belvafen.databinding.FragmentHomeAppBinding;
import com.belvafen.interfaces_app.AppClickCallBackInterface;
import com.belvafen.leopard_app.interfaces_app.AppadmobCloseEvent;
import com.belvafen.leopard_app.main_app.AppAdsGlobalClassEveryTime;
import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager;
import com.belvafen.loader_app.AppDirectoryLoader;
import com.belvafen.loader_app.AppRecentLoader;
import com.belvafen.misc_app.AppAnalyticsManager;
import com.belvafen.misc_app.AppAsyncTask;
import com.belvafen.misc_app.AppConstants;
import com.belvafen.misc_app.AppIconHelper;
import com.belvafen.misc_app.AppIconUtils;
import com.belvafen.misc_app.AppPermissionUtil;
import com.belvafen.misc_app.AppRootsCache;
import com.belvafen.misc_app.AppUtils;
import com.belvafen.model.DirectoryResult;
import com.belvafen.model.DocumentInfo;
import com.belvafen.model.DocumentsContract;
import com.belvafen.model.RootInfo;
import com.belvafen.provider_app.AppsProvider;
import com.belvafen.scan_app.activity_app.AppCleanerActivity;
import com.belvafen.setting_app.AppSettingsActivity;
import com.belvafen.utils_app.AppLoggerMKt;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Hilt injects myPreferenceManagerapp before the fragment's view callbacks run. The fragment also
 * acts as the adapter's item click listener, and that listener is attached only when the adapter
 * is first created in onViewCreated.
 */
@AndroidEntryPoint
public class AppHomeFragment extends Hilt_AppHomeFragment
        implements AppHomeAdapter.OnItemClickListener {
    /**
     * One tag shared by showapp and getapp; getapp finds the instance only if it was added under
     * this tag.
     */
    public static final String TAGapp = "HomeFragment";
    /**
     * Loader id for recents. restartLoader with this id on the activity-scoped LoaderManager
     * replaces any earlier loader under the same id.
     */
    private final int mLoaderIdapp = 42;

    /**
     * Cap on recent items: the recents cursor is wrapped in AppLimitCursorWrapper with this limit
     * before the adapter sees it.
     */
    private static final int MAX_RECENT_COUNTapp = 10;
    /**
     * Ceiling for thermal readings in check_maxapp. Readings above it only set the low flag,
     * readings at or below it can become maxapp, and it is the fallback when no reading qualifies.
     */
    private static final int MAX_HOTapp = 45;
    /**
     * Upper end of the band from 35 up to this value that check_maxapp uses for maxcooledapp. It
     * is also the level at or under which a flagged maxapp is raised to MAX_HOTapp.
     */
    private static final int MAXCOOLED_VALapp = 40;
    /**
     * Action the receiver filters on; showDataapp reruns whenever a broadcast with this action
     * arrives while the fragment is resumed.
     */
    public static final String ROOTS_CHANGEDapp = "android.intent.action.ROOTS_CHANGED";
    /**
     * Highest accepted thermal reading; written by check_maxapp on the background thread and read
     * there by calculateMemoryAndTemperature.
     */
    int maxapp = 0;
    @Inject
    AppMyPreferenceManager myPreferenceManagerapp;
    /**
     * One helper instance is shared by every tile listener, so all tiles call
     * showIntrestrialAdsapp on the same object.
     */
    AppAdsGlobalClassEveryTime admobObjEapp = new AppAdsGlobalClassEveryTime();
    FragmentHomeAppBinding bindingapp;
    int versionCode;
    private AppTrackEvent trackEventapp;
    private AppSharedPrefUtil sharedPrefUtilapp;
    private AppHomeAdapter mAdapterapp;
    private AppRootsCache rootsapp;
    private RootInfo mHomeRootapp;
    private int totalSpanSizeapp;
    private ArrayList<AppCommonInfo> mainDataapp;
    private ArrayList<AppCommonInfo> shortcutsDataapp;
    private AppIconHelper mIconHelperapp;
    private AppBaseActivity mActivityapp;
    /**
     * Passed unchanged to AppDirectoryLoader in initLoaderCallback; nothing in this class changes
     * it from 1.
     */
    private int mTypeapp = 1;
    private boolean isBackgroundapp = false;
    private Context contextapp;
    private Intent mainScreenIntentapp;
    private String ramtimeapp;
    private long memcheckinternalapp;
    private long memCheckapp;
    private long ramPauseCheckapp;
    /**
     * Formatted by AppUtil.convertBytesapp in getExternalStorageapp. memAvailapp holds the used
     * amount (total minus free bytes), and onPostExecute shows both values.
     */
    private String memtotapp;
    private String memAvailapp;
    /**
     * Share of combined storage in use as a whole percentage, set in getExternalStorageapp and
     * shown as text and on the progress bar.
     */
    private int memPerExternalapp;
    private String savedramapp;
    /**
     * Used RAM as a whole percentage from getRamSizeapp; it goes into the ramsaveSize extra
     * whenever the saved figure is not reused.
     */
    private long ramsaveSizeapp;
    private String ramTotalSpaceapp;
    private String sdcardPathapp;
    /**
     * Size and free bytes of the first writable SD card directory found by getSDCARDSizeapp. Both
     * stay 0 when none is found, and both are added into the external storage totals.
     */
    private long totalSizeSDCARDapp;
    private long availableSizeSDCARDapp;
    /**
     * Process root captured by getMainDataapp. cleanRAMapp hands it to OperationTaskapp, whose
     * constructor reads its available bytes, so a process root must have been found before a clean
     * starts.
     */
    private RootInfo processRootapp;
    /**
     * /data total and free bytes from getInternalStorageapp. They are added into the totals only
     * by the device-model overrides in getExternalStorageapp.
     */
    double sdcardlesssizeapp = 0.0;
    double sdcardlessfreeapp = 0.0;
    /**
     * Refreshes the home list on each roots-changed broadcast. It is registered in onResume and
     * unregistered in onPause, so it only fires while the fragment is resumed.
     */
    private BroadcastReceiver broadcastReceiverapp = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            showDataapp();
        }

    };

    /**
     * Replaces whatever sits in the directory container with a new home fragment under TAGapp.
     * commitAllowingStateLoss lets the swap run even after the activity has saved its state; in
     * that case the transaction is lost if the activity is later restored from that state.
     */
    public static void showapp(FragmentManager fm) {
        AppHomeFragment fragment = new AppHomeFragment();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.container_directoryapp, fragment, TAGapp);
        ft.commitAllowingStateLoss();
    }

    /**
     * Returns the fragment added by showapp, or null when the manager holds nothing under TAGapp.
     */
    public static AppHomeFragment getapp(FragmentManager fm) {
        return (AppHomeFragment) fm.findFragmentByTag(TAGapp);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because click listeners, loader callbacks and background
        // tasks all write to its views later.
        bindingapp = FragmentHomeAppBinding.inflate(inflater, container, false);
        return bindingapp.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Publishes this instance through a static field on the application class; the reference
        // is replaced each time a view is created.
        AppDocumentsApplication.mHomeFragmentapp = AppHomeFragment.this;
        // The activity is kept as the context for content resolver queries made on background
        // threads in updateCommonCategoriesapp.
        contextapp = requireActivity();

        sharedPrefUtilapp = new AppSharedPrefUtil(requireActivity());
        trackEventapp = new AppTrackEvent();

        setClickListenersapp();

        // Storage, RAM and temperature figures are computed only when storage permission is held;
        // without it those summary views keep their layout defaults.
        if (AppPermissionUtil.hasStoragePermissionapp(requireActivity())) {
            calculateMemoryAndTemperature();
        }

        // Column count for the span lookup: shortcut cards take 2 of these columns, while root and
        // recent cards take all of them.
        totalSpanSizeapp = getResources().getInteger(R.integer.home_span);
        // Cast once here; showDataapp reads the display state from this activity, so the host must
        // be an AppBaseActivity.
        mActivityapp = (AppBaseActivity) getActivity();
        mIconHelperapp = new AppIconHelper(mActivityapp, 2);
        ArrayList<AppCommonInfo> list = new ArrayList();
        // The adapter is created once per fragment instance and survives view recreation, so the
        // click listener is attached only on first creation.
        if (mAdapterapp == null) {
            mAdapterapp = new AppHomeAdapter(getActivity(), list, mIconHelperapp);
            mAdapterapp.setOnItemClickListenerapp(this);
        }

        // Starts with the list hidden; showDataapp or the recents loader callbacks pass true once
        // data is in place.
        setListShownapp(false);
    }

    /**
     * Wires every home tile. Each tile calls setAdShowDialogapp, then showIntrestrialAdsapp, and
     * navigates only inside setAdmobCloseEventapp; setSuccessapp and setFailedapp do nothing.
     * Navigation therefore happens only when the close callback is invoked. The callbacks read
     * rootsapp, which stays null until showDataapp has run from onResume.
     */
    private void setClickListenersapp() {
        bindingapp.llHomeImageapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AppAdsGlobalClassEveryTime.setAdShowDialogapp(getActivity());
                admobObjEapp.showIntrestrialAdsapp(getActivity(), new AppadmobCloseEvent() {
                    @Override
                    public void setAdmobCloseEventapp() {
                        // The image tile prefers the matching entry from the shared drawer
                        // adapter, so it opens the same RootItemapp as the drawer would. Only when
                        // that lookup returns null does it fall back to the cache's image root.
                        // When neither has one, the tap does nothing visible.
                        AppRootsFragment.RootItemapp item = getItemFromAdapterapp(AppConstants.HomeClicks.IMAGEapp);
                        if (item != null) {
                            redirectToPageapp(item);
                        } else {
                            if (rootsapp.getImageRootapp() != null) {
                                ((AppBaseActivity) requireActivity()).onRootPickedapp(rootsapp.getImageRootapp(), true);
                                Bundle params = new Bundle();
                                params.putString("type", rootsapp.getImageRootapp().titleapp);
                                AppAnalyticsManager.logEventapp("navigate", rootsapp.getImageRootapp(), params);
                            }
                        }
                    }

                    @Override
                    public void setSuccessapp() {

                    }

                    @Override
                    public void setFailedapp() {

                    }
                }, myPreferenceManagerapp.fIdapp());

            }
        });

        bindingapp.llHomeVideoapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppAdsGlobalClassEveryTime.setAdShowDialogapp(getActivity());
                admobObjEapp.showIntrestrialAdsapp(getActivity(), new AppadmobCloseEvent() {
                    @Override
                    public void setAdmobCloseEventapp() {
                        // Same drawer-first lookup as the image tile, keyed on the VIDEO click
                        // kind.
                        AppRootsFragment.RootItemapp item = getItemFromAdapterapp(AppConstants.HomeClicks.VIDEOapp);
                        if (item != null) {
                            redirectToPageapp(item);
                        } else {
                            if (rootsapp.getVideosRootapp() != null) {
                                ((AppBaseActivity) requireActivity()).onRootPickedapp(rootsapp.getVideosRootapp(), true);
                                Bundle params = new Bundle();
                                params.putString("type", rootsapp.getVideosRootapp().titleapp);
                                AppAnalyticsManager.logEventapp("navigate", rootsapp.getVideosRootapp(), params);
                            }
                        }
                    }

                    @Override
                    public void setSuccessapp() {

                    }

                    @Override
                    public void setFailedapp() {

                    }
                }, myPreferenceManagerapp.fIdapp());

            }
        });

        bindingapp.llHomeMusicapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppAdsGlobalClassEveryTime.setAdShowDialogapp(getActivity());
                admobObjEapp.showIntrestrialAdsapp(getActivity(), new AppadmobCloseEvent() {
                    @Override
                    public void setAdmobCloseEventapp() {
                        // Same drawer-first lookup, keyed on the MUSIC click kind.
                        AppRootsFragment.RootItemapp item = getItemFromAdapterapp(AppConstants.HomeClicks.MUSICapp);
                        if (item != null) {
                            redirectToPageapp(item);
                        } else {
                            if (rootsapp.getAudioRootapp() != null) {
                                ((AppBaseActivity) requireActivity()).onRootPickedapp(rootsapp.getAudioRootapp(), true);
                                Bundle params = new Bundle();
                                params.putString("type", rootsapp.getAudioRootapp().titleapp);
                                AppAnalyticsManager.logEventapp("navigate", rootsapp.getAudioRootapp(), params);
                            }
                        }
                    }

                    @Override
                    public void setSuccessapp() {

                    }

                    @Override
                    public void setFailedapp() {

                    }
                }, myPreferenceManagerapp.fIdapp());
            }
        });

        bindingapp.llHomeDocumentsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppAdsGlobalClassEveryTime.setAdShowDialogapp(getActivity());
                admobObjEapp.showIntrestrialAdsapp(getActivity(), new AppadmobCloseEvent() {
                    @Override
                    public void setAdmobCloseEventapp() {
                        // For DOCUMENTS, getItemFromAdapterapp has no mime string to compare, so
                        // it can match a drawer item only by title.
                        AppRootsFragment.RootItemapp item = getItemFromAdapterapp(AppConstants.HomeClicks.DOCUMENTSapp);
                        if (item != null) {
                            Logger.e("binding.llHomeDocuments item called " + item.getRootapp().titleapp);
                            redirectToPageapp(item);
                        } else {
                            if (rootsapp.getDocumentRootapp() != null) {
                                ((AppBaseActivity) requireActivity()).onRootPickedapp(rootsapp.getDocumentRootapp(), true);
                                Bundle params = new Bundle();
                                params.putString("type", rootsapp.getDocumentRootapp().titleapp);
                                AppAnalyticsManager.logEventapp("navigate", rootsapp.getDocumentRootapp(), params);
                            }
                        }
                    }

                    @Override
                    public void setSuccessapp() {

                    }

                    @Override
                    public void setFailedapp() {

                    }
                }, myPreferenceManagerapp.fIdapp());
            }
        });

        bindingapp.llHomeDownloadsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppAdsGlobalClassEveryTime.setAdShowDialogapp(getActivity());
                admobObjEapp.showIntrestrialAdsapp(getActivity(), new AppadmobCloseEvent() {
                    @Override
                    public void setAdmobCloseEventapp() {
                        // Downloads skip the drawer lookup and open the cache's download root
                        // directly; nothing happens when that root is null.
                        if (rootsapp.getDownloadRootapp() != null) {
                            ((AppBaseActivity) requireActivity()).onRootPickedapp(rootsapp.getDownloadRootapp(), true);
                            Bundle params = new Bundle();
                            params.putString("type", rootsapp.getDownloadRootapp().titleapp);
                            AppAnalyticsManager.logEventapp("navigate", rootsapp.getDownloadRootapp(), params);
                        }
                    }

                    @Override
                    public void setSuccessapp() {

                    }

                    @Override
                    public void setFailedapp() {

                    }
                }, myPreferenceManagerapp.fIdapp());
            }
        });

        bindingapp.llHomeZipsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppAdsGlobalClassEveryTime.setAdShowDialogapp(getActivity());
                admobObjEapp.showIntrestrialAdsapp(getActivity(), new AppadmobCloseEvent() {
                    @Override
                    public void setAdmobCloseEventapp() {
                        // Archives use the drawer lookup with the archive mime string before
                        // falling back to the cache's zip root.
                        AppRootsFragment.RootItemapp item = getItemFromAdapterapp(AppConstants.HomeClicks.ZIPSapp);
                        if (item != null) {
                            Logger.e("binding.llHomeDocuments item called " + item.getRootapp().titleapp);
                            redirectToPageapp(item);
                        } else {
                            if (rootsapp.getZipsRootapp() != null) {
                                ((AppBaseActivity) requireActivity()).onRootPickedapp(rootsapp.getZipsRootapp(), true);
                                Bundle params = new Bundle();
                                params.putString("type", rootsapp.getZipsRootapp().titleapp);
                                AppAnalyticsManager.logEventapp("navigate", rootsapp.getZipsRootapp(), params);
                            }
                        }
                    }

                    @Override
                    public void setSuccessapp() {

                    }

                    @Override
                    public void setFailedapp() {

                    }
                }, myPreferenceManagerapp.fIdapp());
            }
        });

        bindingapp.llHomeTagsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppAdsGlobalClassEveryTime.setAdShowDialogapp(getActivity());
                admobObjEapp.showIntrestrialAdsapp(getActivity(), new AppadmobCloseEvent() {
                    @Override
                    public void setAdmobCloseEventapp() {
                        // Tags open their own activity instead of a root, so no navigate event is
                        // logged here.
                        Intent tagsActivity = new Intent(requireActivity(), AppCustomTagsActivity.class);
                        startActivity(tagsActivity);
                    }

                    @Override
                    public void setSuccessapp() {

                    }

                    @Override
                    public void setFailedapp() {

                    }
                }, myPreferenceManagerapp.fIdapp());

            }
        });


        bindingapp.llHomeAppsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppAdsGlobalClassEveryTime.setAdShowDialogapp(getActivity());
                admobObjEapp.showIntrestrialAdsapp(getActivity(), new AppadmobCloseEvent() {
                    @Override
                    public void setAdmobCloseEventapp() {
                        // Apps open the user apps root from the cache directly, not through the
                        // APPS branch that getItemFromAdapterapp offers.
                        if (rootsapp.getUserAppsapp() != null) {
                            ((AppBaseActivity) requireActivity()).onRootPickedapp(rootsapp.getUserAppsapp(), true);
                            Bundle params = new Bundle();
                            params.putString("type", rootsapp.getUserAppsapp().titleapp);
                            AppAnalyticsManager.logEventapp("navigate", rootsapp.getUserAppsapp(), params);
                        }
                    }

                    @Override
                    public void setSuccessapp() {

                    }

                    @Override
                    public void setFailedapp() {

                    }
                }, myPreferenceManagerapp.fIdapp());

            }
        });

        bindingapp.rlWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppAdsGlobalClassEveryTime.setAdShowDialogapp(getActivity());
                admobObjEapp.showIntrestrialAdsapp(getActivity(), new AppadmobCloseEvent() {
                    @Override
                    public void setAdmobCloseEventapp() {
                        // This tile, like the Bluetooth and backup tiles below, opens a cache root
                        // directly and does nothing when that root is absent.
                        if (rootsapp.getWhatsAppRootapp() != null) {
                            ((AppBaseActivity) requireActivity()).onRootPickedapp(rootsapp.getWhatsAppRootapp(), true);
                            Bundle params = new Bundle();
                            params.putString("type", rootsapp.getWhatsAppRootapp().titleapp);
                            AppAnalyticsManager.logEventapp("navigate", rootsapp.getWhatsAppRootapp(), params);
                        }
                    }

                    @Override
                    public void setSuccessapp() {

                    }

                    @Override
                    public void setFailedapp() {

                    }
                }, myPreferenceManagerapp.fIdapp());

            }
        });


        bindingapp.rlBluetoothapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppAdsGlobalClassEveryTime.setAdShowDialogapp(getActivity());
                admobObjEapp.showIntrestrialAdsapp(getActivity(), new AppadmobCloseEvent() {
                    @Override
                    public void setAdmobCloseEventapp() {
                        if (rootsapp.getBluetoothRootapp() != null) {
                            ((AppBaseActivity) requireActivity()).onRootPickedapp(rootsapp.getBluetoothRootapp(), true);
                            Bundle params = new Bundle();
                            params.putString("type", rootsapp.getBluetoothRootapp().titleapp);
                            AppAnalyticsManager.logEventapp("navigate", rootsapp.getBluetoothRootapp(), params);
                        }
                    }

                    @Override
                    public void setSuccessapp() {

                    }

                    @Override
                    public void setFailedapp() {

                    }
                }, myPreferenceManagerapp.fIdapp());

            }
        });


        bindingapp.rlAppBackupapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppAdsGlobalClassEveryTime.setAdShowDialogapp(getActivity());
                admobObjEapp.showIntrestrialAdsapp(getActivity(), new AppadmobCloseEvent() {
                    @Override
                    public void setAdmobCloseEventapp() {
                        if (rootsapp.getAppBackUpRootapp() != null) {
                            ((AppBaseActivity) requireActivity()).onRootPickedapp(rootsapp.getAppBackUpRootapp(), true);
                            Bundle params = new Bundle();
                            params.putString("type", rootsapp.getAppBackUpRootapp().titleapp);
                            AppAnalyticsManager.logEventapp("navigate", rootsapp.getAppBackUpRootapp(), params);
                        }
                    }

                    @Override
                    public void setSuccessapp() {

                    }

                    @Override
                    public void setFailedapp() {

                    }
                }, myPreferenceManagerapp.fIdapp());

            }
        });


        bindingapp.rlInternalStorageapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppAdsGlobalClassEveryTime.setAdShowDialogapp(getActivity());
                admobObjEapp.showIntrestrialAdsapp(getActivity(), new AppadmobCloseEvent() {
                    @Override
                    public void setAdmobCloseEventapp() {
                        // Both storage tiles route to the same helper, which opens the primary
                        // root through the documents activity stored on the application class.
                        redirectToInteralStorageapp();
                    }

                    @Override
                    public void setSuccessapp() {

                    }

                    @Override
                    public void setFailedapp() {

                    }
                }, myPreferenceManagerapp.fIdapp());

            }
        });

        bindingapp.rlStorageapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppAdsGlobalClassEveryTime.setAdShowDialogapp(getActivity());
                admobObjEapp.showIntrestrialAdsapp(getActivity(), new AppadmobCloseEvent() {
                    @Override
                    public void setAdmobCloseEventapp() {
                        redirectToInteralStorageapp();
                    }

                    @Override
                    public void setSuccessapp() {

                    }

                    @Override
                    public void setFailedapp() {

                    }
                }, myPreferenceManagerapp.fIdapp());

            }
        });

        bindingapp.rlSdCardapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppAdsGlobalClassEveryTime.setAdShowDialogapp(getActivity());
                admobObjEapp.showIntrestrialAdsapp(getActivity(), new AppadmobCloseEvent() {
                    @Override
                    public void setAdmobCloseEventapp() {
                        // Unlike the other tiles, a missing secondary root gives visible feedback:
                        // a toast saying the SD card is not attached.
                        if (rootsapp.getSecondaryRootapp() != null) {
                            ((AppBaseActivity) requireActivity()).onRootPickedapp(rootsapp.getSecondaryRootapp(), true);
                            Bundle params = new Bundle();
                            params.putString("type", rootsapp.getSecondaryRootapp().titleapp);
                            AppAnalyticsManager.logEventapp("navigate", rootsapp.getSecondaryRootapp(), params);
                        } else {
                            Toast.makeText(requireActivity(), getString(R.string.str_sdcard_not_attached), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void setSuccessapp() {

                    }

                    @Override
                    public void setFailedapp() {

                    }
                }, myPreferenceManagerapp.fIdapp());


            }
        });

        bindingapp.laycleanupapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cleaner needs usage access; ask for it first when it is missing
                AppOpsManager aom = (AppOpsManager) requireActivity().getSystemService(Context.APP_OPS_SERVICE);
                boolean granted;
                // checkOpNoThrow returns a mode instead of throwing. MODE_DEFAULT means the op
                // defers to the PACKAGE_USAGE_STATS permission, so only then is that permission
                // checked. Any other mode counts as granted only when it is MODE_ALLOWED, so
                // ignored or errored modes block the cleaner.
                int mode = aom.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), requireActivity().getPackageName());
                if (mode == AppOpsManager.MODE_DEFAULT) {
                    granted = (requireActivity().checkCallingOrSelfPermission(android.Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED);
                } else {
                    granted = (mode == AppOpsManager.MODE_ALLOWED);
                }

                AppLoggerMKt.print("tagScanSequence", "binding.laycleanup granted " + granted);
                if (!granted) {
                    // Without access, the user first sees an explanation and is sent to the system
                    // usage access settings only through the allow button. The cleaner does not
                    // open on this path, so the user has to tap again after granting access.
                    BaseDialogHelperKt.showAlertBeforePermissionAsk(requireActivity(), getString(R.string.app_name), getString(R.string.strPermissionUsageStateMsg), getString(R.string.str_allow), getString(R.string.strCancel), new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
                            return null;
                        }
                    });

                } else {
                    // With access granted, the cleaner follows the same show-ad-then-navigate
                    // pattern as the other tiles.
                    AppAdsGlobalClassEveryTime.setAdShowDialogapp(getActivity());
                    admobObjEapp.showIntrestrialAdsapp(getActivity(), new AppadmobCloseEvent() {
                        @Override
                        public void setAdmobCloseEventapp() {
                            Intent rib = new Intent(requireActivity(), AppCleanerActivity.class);
                            startActivity(rib);

                        }

                        @Override
                        public void setSuccessapp() {

                        }

                        @Override
                        public void setFailedapp() {

                        }
                    }, myPreferenceManagerapp.fIdapp());
                }
            }
        });
    }

    /**
     * Opens the primary root through the documents activity held on the application class, not
     * this fragment's own activity, so that static reference must be set. Nothing happens when the
     * cache has no primary root.
     */
    public void redirectToInteralStorageapp() {
        if (rootsapp.getPrimaryRootapp() != null) {
            AppDocumentsApplication.mDocumentsActivityapp.onRootPickedapp(rootsapp.getPrimaryRootapp(), true);
            Bundle params = new Bundle();
            params.putString("type", rootsapp.getPrimaryRootapp().titleapp);
            AppAnalyticsManager.logEventapp("navigate", rootsapp.getPrimaryRootapp(), params);
        }
    }

    /**
     * Handles for the three count tasks, kept so that each onResume can cancel the previous run
     * before starting a new one.
     */
    AppAsyncTask<Integer, Integer, Integer> whatsAppAsyncapp;
    AppAsyncTask<Integer, Integer, Integer> bluetoothAsyncapp;
    AppAsyncTask<Integer, Integer, Integer> appBackUpAsyncapp;

    /**
     * Refreshes item counts for three category rows. Earlier tasks are cancelled first so a slow
     * run cannot overwrite a newer count. New tasks start only while the fragment is added and
     * visible, and only for roots the cache has. Any exception during setup, including a null
     * rootsapp, is swallowed and leaves the counts as they were.
     */
    void updateCommonCategoriesapp() {
        try {
            if (whatsAppAsyncapp != null) {
                whatsAppAsyncapp.cancelapp(true);
            }

            if (bluetoothAsyncapp != null) {
                bluetoothAsyncapp.cancelapp(true);
            }
            if (appBackUpAsyncapp != null) {
                appBackUpAsyncapp.cancelapp(true);
            }

            if (isVisible() && isAdded()) {

                if (rootsapp.getWhatsAppRootapp() != null) {
                    whatsAppAsyncapp = new AppAsyncTask<Integer, Integer, Integer>() {

                        @Override
                        protected Integer doInBackgroundapp(Integer... params) {
                            File file = new File(rootsapp.getWhatsAppRootapp().path);

                            ContentResolver resolver = contextapp.getContentResolver();
                            Uri stateUri = DocumentsContract.buildChildDocumentsUri(
                                    rootsapp.getWhatsAppRootapp().authorityapp, rootsapp.getWhatsAppRootapp().documentId);

                            Logger.e("tagWhatsAppCount stateUri " + stateUri);
                            Cursor cursor = resolver.query(stateUri, null, null, null, null);
                            if (cursor == null) {
                                return 0;
                            }
                            // The count is read before the rows are walked, and it is the number
                            // of direct children, not a recursive total like the other two tasks
                            // produce.
                            int TotalCount = cursor.getCount();

                            Logger.e("tagWhatsAppCount cursor.getCount() " + cursor.getCount());
                            if (cursor != null && cursor.moveToFirst()) {
                                do {
                                    StringBuilder rowData = new StringBuilder();
                                    int columnCount = cursor.getColumnCount();
                                    for (int i = 0; i < columnCount; i++) {
                                        rowData.append(cursor.getString(i));
                                        if (i < columnCount - 1) {
                                            rowData.append("; "); // Use a delimiter to separate values
                                        }
                                    }
                                    Logger.e("tagWhatsAppCount " + String.format("Row: %d, Values: %s", cursor.getPosition(), rowData.toString()));

                                } while (cursor.moveToNext());
                            }

                            cursor.close();

                            return TotalCount;
                        }

                        @Override
                        protected void onPostExecuteapp(@Nullable Integer result) {
                            super.onPostExecuteapp(result);
                            try {
                                bindingapp.tvWhatsAppCountsapp.setText(String.format(getString(R.string.strItems), result));
                            } catch (Exception e) {

                            }
                        }
                    }.executeapp(0);
                }
                if (rootsapp.getBluetoothRootapp() != null) {
                    bluetoothAsyncapp = new AppAsyncTask<Integer, Integer, Integer>() {

                        @Override
                        protected Integer doInBackgroundapp(Integer... params) {
                            File file = new File(rootsapp.getBluetoothRootapp().path);
                            return getChildCountsapp(file);
                        }

                        @Override
                        protected void onPostExecuteapp(@Nullable Integer result) {
                            super.onPostExecuteapp(result);
                            try {
                                bindingapp.tvBluetoothCountsapp.setText(String.format(getString(R.string.strItems), result));
                            } catch (Exception e) {

                            }
                        }
                    }.executeapp(0);
                }
                if (rootsapp.getAppBackUpRootapp() != null) {
                    appBackUpAsyncapp = new AppAsyncTask<Integer, Integer, Integer>() {

                        @Override
                        protected Integer doInBackgroundapp(Integer... params) {
                            File file = new File(rootsapp.getAppBackUpRootapp().path);
                            return getChildCountsapp(file);
                        }

                        @Override
                        protected void onPostExecuteapp(@Nullable Integer result) {
                            super.onPostExecuteapp(result);
                            try {
                                bindingapp.tvAppBackUpCountsapp.setText(String.format(getString(R.string.strItems), result));
                            } catch (Exception e) {

                            }
                        }
                    }.executeapp(0);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Counts regular files under a path, recursing into subdirectories; directories themselves are
     * not counted. For a folder holding a.txt and a subfolder with b.jpg and c.jpg the result is
     * 3, and a plain file passed directly gives 1. An exception ends the walk and returns the
     * count so far.
     */
    private Integer getChildCountsapp(File mFile) {
        Integer count = 0;
        try {
            if (mFile.isDirectory() && mFile.listFiles() != null && mFile.listFiles().length > 0) {
                for (File f : mFile.listFiles()) {

                    // A subdirectory with no readable entries falls into the else branch, where
                    // isFile is false, so it adds nothing.
                    if (f.isDirectory() && f.listFiles() != null && f.listFiles().length > 0) {
                        count += getChildCountsapp(f);
                    } else {
                        if (f.isFile()) {
                            count += 1;
                        }
                    }
                }
            } else {
                if (mFile.isFile()) {
                    count += 1;
                }
            }
        } catch (Exception e) {

        }
        return count;

    }

    /**
     * Opens the item's root in the base activity and logs a navigate event with the root's title;
     * a null item is ignored.
     */
    private void redirectToPageapp(AppRootsFragment.RootItemapp item) {
        if (item != null && item instanceof AppRootsFragment.RootItemapp) {
            RootInfo root = item.rootapp;
            ((AppBaseActivity) requireActivity()).onRootPickedapp(root, true);
            Bundle params = new Bundle();
            params.putString("type", root.titleapp);
            AppAnalyticsManager.logEventapp("navigate", root, params);
        }


    }

    /**
     * Finds the drawer item for a home tile by walking every group and item of the shared
     * expandable roots adapter in order, returning the first match. APPS and INTERNAL_STORAGE
     * match on document id, with or without a trailing colon. IMAGE, VIDEO, MUSIC and ZIPS match
     * when the root's mime types contain the tile's mime string, ignoring case. Returns null when
     * the adapter is not set or nothing matches, and callers then fall back to the roots cache.
     */
    private AppRootsFragment.RootItemapp getItemFromAdapterapp(AppConstants.HomeClicks mHomeClicks) {
        if (AppDocumentsApplication.mRootsExpandableAdapterapp != null) {
            for (int i = 0; i < AppDocumentsApplication.mRootsExpandableAdapterapp.getGroupListapp().size(); i++) {
                if (AppDocumentsApplication.mRootsExpandableAdapterapp.getGroupListapp().get(i).itemList != null) {
                    for (int j = 0; j < AppDocumentsApplication.mRootsExpandableAdapterapp.getGroupListapp().get(i).itemList.size(); j++) {
                        if (AppDocumentsApplication.mRootsExpandableAdapterapp.getGroupListapp().get(i).itemList.get(j) != null && AppDocumentsApplication.mRootsExpandableAdapterapp.getGroupListapp().get(i).itemList.get(j).getRootapp() != null) {
                            // Each item is checked inside its own try, so an item that throws,
                            // such as one with a null document id or title, is skipped and the
                            // search goes on.
                            try {
                                if (mHomeClicks == AppConstants.HomeClicks.APPSapp) {
                                    String document = AppDocumentsApplication.mRootsExpandableAdapterapp.getGroupListapp().get(i).itemList.get(j).getRootapp().documentId;
                                    Logger.e("mime type documentType " + document + " for " + AppDocumentsApplication.mRootsExpandableAdapterapp.getGroupListapp().get(i).itemList.get(j).getRootapp().titleapp);
                                    if (document.equalsIgnoreCase("user_apps:") || document.equalsIgnoreCase("user_apps")) {
                                        return AppDocumentsApplication.mRootsExpandableAdapterapp.getGroupListapp().get(i).itemList.get(j);
                                    }
                                } else if (mHomeClicks == AppConstants.HomeClicks.INTERNAL_STORAGEapp) {
                                    String document = AppDocumentsApplication.mRootsExpandableAdapterapp.getGroupListapp().get(i).itemList.get(j).getRootapp().documentId;
                                    Logger.e("mime type documentType " + document + " for " + AppDocumentsApplication.mRootsExpandableAdapterapp.getGroupListapp().get(i).itemList.get(j).getRootapp().titleapp);
                                    if (document.equalsIgnoreCase("primary:") || document.equalsIgnoreCase("primary")) {
                                        return AppDocumentsApplication.mRootsExpandableAdapterapp.getGroupListapp().get(i).itemList.get(j);
                                    }
                                } else {
                                    String type = AppDocumentsApplication.mRootsExpandableAdapterapp.getGroupListapp().get(i).itemList.get(j).getRootapp().mimeTypes;
                                    // Stays empty for click kinds other than the four mime-based
                                    // ones, DOCUMENTS for example, which sends them to the title
                                    // fallback below.
                                    String comaprisonval = "";
                                    if (mHomeClicks == AppConstants.HomeClicks.IMAGEapp) {
                                        comaprisonval = AppConstants.MenuMimeTypesapp.IMAGE_MIMEapp.getActionapp();
                                    } else if (mHomeClicks == AppConstants.HomeClicks.VIDEOapp) {
                                        comaprisonval = AppConstants.MenuMimeTypesapp.VIDEO_MIMEapp.getActionapp();
                                    } else if (mHomeClicks == AppConstants.HomeClicks.MUSICapp) {
                                        comaprisonval = AppConstants.MenuMimeTypesapp.MUSIC_MIMEapp.getActionapp();
                                    } else if (mHomeClicks == AppConstants.HomeClicks.ZIPSapp) {
                                        comaprisonval = AppConstants.MenuMimeTypesapp.ARCHIVE_MIMEapp.getActionapp();
                                    }
                                    if (type != null && comaprisonval != null && !TextUtils.isEmpty(type) && !TextUtils.isEmpty(comaprisonval)) {
                                        Logger.e(type);

                                        // Substring match: a root whose mime types string contains
                                        // the tile's mime string anywhere matches, so the first
                                        // such root in adapter order wins.
                                        if (type.toLowerCase().contains(comaprisonval.toLowerCase())) {
                                            return AppDocumentsApplication.mRootsExpandableAdapterapp.getGroupListapp().get(i).itemList.get(j);
                                        }
                                    } else {//fallback if no mime type found
                                        String title = AppDocumentsApplication.mRootsExpandableAdapterapp.getGroupListapp().get(i).itemList.get(j).getRootapp().titleapp;
                                        Logger.e("mime type not found for " + title);
                                        // Compares the title with the lowercased enum constant
                                        // name, so DOCUMENTSapp matches only a root titled
                                        // documentsapp in any letter case.
                                        if (title.toLowerCase().equals(mHomeClicks.name().toLowerCase())) {
                                            return AppDocumentsApplication.mRootsExpandableAdapterapp.getGroupListapp().get(i).itemList.get(j);
                                        }
                                    }
                                }

                            } catch (Exception exp) {

                            }
                        }
                    }
                }
            }
        }
        return null;


    }

    /**
     * showDataapp must run before updateCommonCategoriesapp because it assigns rootsapp, which the
     * count tasks read. The receiver is registered here and removed in onPause, so each register
     * has one matching unregister.
     */
    @Override
    public void onResume() {
        super.onResume();
        showDataapp();
        registerReceiverapp();
        updateCommonCategoriesapp();
    }

    @Override
    public void onPause() {
        // Keeps the pairing with onResume; unregistering a receiver that is not registered throws
        // IllegalArgumentException.
        unRegisterReceiverapp();
        super.onPause();
    }

    /**
     * Rebuilds the whole home list: main storage roots first, then shortcut roots, then recents,
     * either through the loader or cleared. It returns early and keeps the old list when the
     * activity is gone or no roots cache is available. Through getMainDataapp it also reassigns
     * mHomeRootapp and processRootapp, which clicks and the RAM cleaner read later.
     */
    public void showDataapp() {

        if (!AppUtils.isActivityAliveapp(getActivity())) {
            return;
        }
        rootsapp = AppDocumentsApplication.getRootsCacheapp(getActivity());
        if (rootsapp == null) {
            return;
        }
        setListShownapp(false);
        // Thumbnails follow the activity's display state, which is read on every refresh, so a
        // settings change takes effect on the next refresh.
        mIconHelperapp.setThumbnailsEnabledapp(mActivityapp.getDisplayStateapp().showThumbnailapp);
        getMainDataapp();
        getShortcutsDataapp();

        // List order is main roots, then shortcuts; the span lookup sizes each entry by its type,
        // not by its position.
        ArrayList<AppCommonInfo> data = new ArrayList();
        data.addAll(mainDataapp);
        data.addAll(shortcutsDataapp);
        mAdapterapp.setDataapp(data);

        // When recent media is turned off, the recents section is cleared and the list is shown at
        // once; otherwise the loader callbacks show it once loading finishes.
        if (AppSettingsActivity.getDisplayRecentMediaapp()) {
            getRecentsDataapp();
        } else {
            mAdapterapp.setRecentDataapp(null);
            setListShownapp(true);
        }
    }

    /**
     * Builds type 1 entries in a fixed order (primary, secondary, USB, device, process), skipping
     * any root the cache lacks. It also fills the storage summary views from the primary and
     * secondary roots.
     */
    private void getMainDataapp() {
        mHomeRootapp = rootsapp.getHomeRootapp();

        mainDataapp = new ArrayList();

        RootInfo primaryRoot = rootsapp.getPrimaryRootapp();
        RootInfo secondaryRoot = rootsapp.getSecondaryRootapp();
        RootInfo usbRoot = rootsapp.getUSBRootapp();
        RootInfo deviceRoot = rootsapp.getDeviceRootapp();
        processRootapp = rootsapp.getProcessRootapp();

        if (primaryRoot != null) {
            mainDataapp.add(AppCommonInfo.fromapp(primaryRoot, 1));
        }

        if (secondaryRoot != null) {
            mainDataapp.add(AppCommonInfo.fromapp(secondaryRoot, 1));
        }
        if (usbRoot != null) {
            mainDataapp.add(AppCommonInfo.fromapp(usbRoot, 1));
        }
        if (deviceRoot != null) {
            mainDataapp.add(AppCommonInfo.fromapp(deviceRoot, 1));
        }

        if (processRootapp != null) {
            mainDataapp.add(AppCommonInfo.fromapp(processRootapp, 1));
        }


        // A negative available byte count is treated as unknown and clears the summary. Example:
        // 32 GB free of 128 GB gives 32*100/128 = 25 in long arithmetic, so the ring and label
        // show 75, the share in use. A total of 0 throws ArithmeticException, and the catch turns
        // that into an empty summary.
        if (primaryRoot != null && primaryRoot.availableBytesapp >= 0) {
            try {
                Long percentUsed = primaryRoot.availableBytesapp * 100 / primaryRoot.totalBytes;
                bindingapp.circularProgressBarapp.setProgressMax(100);
                bindingapp.circularProgressBarapp.setProgressWithAnimation(100 - percentUsed.intValue());
                bindingapp.tvCircularProgressapp.setText(100 - percentUsed.intValue() + "%");
                String internalTotal = Formatter.formatFileSize(requireActivity(), primaryRoot.totalBytes - primaryRoot.availableBytesapp);
                String internalTotal2 = Formatter.formatFileSize(requireActivity(), primaryRoot.totalBytes);
                String internalAvailable = getString(R.string.str_available_space) + " " + Formatter.formatFileSize(requireActivity(), primaryRoot.availableBytesapp) + "/ " + Formatter.formatFileSize(requireActivity(), primaryRoot.totalBytes);
                bindingapp.txtstorageavailableapp.setText(internalAvailable);
            } catch (Exception e) {
                bindingapp.circularProgressBarapp.setProgress(0);
                bindingapp.txtstorageavailableapp.setText("");
            }
        } else {
            bindingapp.circularProgressBarapp.setProgress(0);
            bindingapp.txtstorageavailableapp.setText("");
        }

        // The SD card label shows free space over total, or the not-attached text when there is no
        // secondary root or its free byte count is negative.
        if (secondaryRoot != null && secondaryRoot.availableBytesapp >= 0) {
            try {
                String secondaryAvailable = getString(R.string.str_available_space) + " " + Formatter.formatFileSize(requireActivity(), secondaryRoot.availableBytesapp) + "/ " + Formatter.formatFileSize(requireActivity(), secondaryRoot.totalBytes);
                bindingapp.txtsdcardavailableapp.setText(secondaryAvailable);
            } catch (Exception e) {
                bindingapp.txtsdcardavailableapp.setText("");
            }
        } else {
            bindingapp.txtsdcardavailableapp.setText(getString(R.string.str_not_attached));
        }

    }

    /**
     * Wraps each shortcut root as a type 2 entry; the span lookup gives each of these 2 columns.
     */
    private void getShortcutsDataapp() {
        ArrayList<RootInfo> shortcutsData = rootsapp.getShortcutsInfoapp();
        shortcutsDataapp = new ArrayList();
        for (RootInfo root : shortcutsData) {
            shortcutsDataapp.add(AppCommonInfo.fromapp(root, 2));
        }
    }

    /**
     * Assigned by both getRecentsDataapp and initLoaderCallback; whichever ran last owns the
     * field.
     */
    private LoaderManager.LoaderCallbacks<DirectoryResult> mCallbacksapp;

    /**
     * Restarts loader 42 on the activity's LoaderManager with callbacks that build an
     * AppRecentLoader from the current roots and display state. restartLoader discards any earlier
     * loader with that id, so each refresh reloads recents with the latest state instead of
     * reusing a cached result.
     */
    private void getRecentsDataapp() {
        AppBaseActivity.Stateapp stateapp = getDisplayStateapp(AppHomeFragment.this);

        mCallbacksapp = new LoaderManager.LoaderCallbacks<DirectoryResult>() {
            @Override
            public Loader<DirectoryResult> onCreateLoader(int id, Bundle args) {
                // Uses rootsapp and the display state captured when getRecentsDataapp ran, not
                // values read when the loader is created.
                return new AppRecentLoader(getActivity(), rootsapp, stateapp);
            }

            @Override
            public void onLoadFinished(Loader<DirectoryResult> loader, DirectoryResult result) {

                // The loader is scoped to the activity, so it can finish after this fragment has
                // been removed; the isAdded check drops such results.
                if (!isAdded()) return;
                // A null or empty cursor leaves whatever recents the adapter already had. A
                // non-empty cursor is wrapped so that at most MAX_RECENT_COUNTapp rows reach the
                // adapter. The list is shown in both cases.
                if (result.cursorapp == null || result.cursorapp.getCount() == 0) {

                } else {
                    mAdapterapp.setRecentDataapp(new AppLimitCursorWrapper(result.cursorapp, MAX_RECENT_COUNTapp));
                }
                setListShownapp(true);
            }

            @Override
            public void onLoaderReset(Loader<DirectoryResult> loader) {
                // On reset, the adapter drops its recents cursor, because the loader's previous
                // data is no longer available.
                mAdapterapp.setRecentDataapp(null);
                setListShownapp(true);
            }
        };

        LoaderManager.getInstance(getActivity()).restartLoader(mLoaderIdapp, null, mCallbacksapp);
    }

    /**
     * Refreshes after a 500 ms delay. new Handler() binds to the calling thread's Looper, so this
     * must be called from a thread that has one, such as the main thread.
     */
    public void reloadDataapp() {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showDataapp();
            }
        }, 500);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Types 1 and 2 are root entries from getMainDataapp and getShortcutsDataapp; a root with id
     * clean starts the RAM cleaner instead of opening. Type 3 is a recent item: the holder is cast
     * to GalleryViewHolder and the document at that position is opened. Any failure, such as a
     * holder of another class, is ignored. Other types do nothing.
     */
    @Override
    public void onItemClickapp(AppHomeAdapter.ViewHolderapp item, View view, int position) {
        switch (item.commonInfoapp.typeapp) {
            case 1:
            case 2:
                if (item.commonInfoapp.rootInfoapp == null) {
                    return;
                }
                if (item.commonInfoapp.rootInfoapp.rootIdapp.equals("clean")) {
                    cleanRAMapp();
                } else {
                    // openRoot receives mHomeRootapp from the last showDataapp run, and the host
                    // must be an AppDocumentsActivity for the cast to succeed.
                    RootInfo.openRoot((AppDocumentsActivity) getActivity(), item.commonInfoapp.rootInfoapp, mHomeRootapp);
                }
                break;
            case 3:
                try {
                    openDocumentapp(((AppHomeAdapter.GalleryViewHolder) item).getItemapp(position));
                } catch (Exception e) {

                }
                break;
        }
    }

    @Override
    public void onItemLongClickapp(AppHomeAdapter.ViewHolderapp item, View view, int position) {

    }

    @Override
    public void onItemViewClickapp(AppHomeAdapter.ViewHolderapp item, View view, int position) {

        // For a process root, the action button cleans RAM. Otherwise it opens the system internal
        // storage settings, or shows a snackbar when no activity handles that intent. Only the
        // storage path logs storage_analyze. The recents header opens the recents root.
        switch (view.getId()) {
            case R.id.actionapp:

                Bundle params = new Bundle();
                if (item.commonInfoapp.rootInfoapp.isAppProcess()) {
                    cleanRAMapp();
                } else {
                    Intent storageSettings = new Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS);
                    if (AppUtils.isIntentAvailableapp(getActivity(), storageSettings)) {
                        getActivity().startActivity(storageSettings);
                    } else {
                        AppUtils.showSnackBarapp(getActivity(), "Coming Soon!");
                    }
                    AppAnalyticsManager.logEventapp("storage_analyze", params);
                }

                break;
            case R.id.recentsapp:
                RootInfo.openRoot((AppDocumentsActivity) getActivity(), rootsapp.getRecentsRootapp(), mHomeRootapp);
                break;
        }
    }

    /**
     * Starts the clean task for the process root found by getMainDataapp, and logs process_clean
     * at once, before the task finishes.
     */
    private void cleanRAMapp() {
        Bundle params = new Bundle();
        new OperationTaskapp(processRootapp).executeapp();
        AppAnalyticsManager.logEventapp("process_clean", params);

    }

    /**
     * Reads the display state from the host, which must be an AppBaseActivity; the fragment must
     * still be attached when this is called.
     */
    private static AppBaseActivity.Stateapp getDisplayStateapp(Fragment fragment) {
        return ((AppBaseActivity) fragment.getActivity()).getDisplayStateapp();
    }

    /**
     * Kills background processes off the UI thread behind an indeterminate dialog, then refreshes
     * roots and reports how many bytes became available. The process root's available byte count
     * is captured at construction and compared with the newer value half a second after
     * completion.
     */
    private class OperationTaskapp extends AppAsyncTask<Void, Void, Boolean> {

        private Dialog progressDialogapp;
        private RootInfo rootapp;
        private long currentAvailableBytesapp;

        public OperationTaskapp(RootInfo root) {

            // The dialog is built from getActivity() in the constructor, so the task has to be
            // created while the fragment is attached.
            AppDialogBuilder builder = new AppDialogBuilder(getActivity());
            builder.setMessageapp("Cleaning up RAM...");
            builder.setIndeterminateapp(true);
            this.progressDialogapp = builder.createapp();

            rootapp = root;
            // Snapshot taken before any process is killed; a value of 0 here suppresses the result
            // message later.
            currentAvailableBytesapp = root.availableBytesapp;
        }

        @Override
        protected void onPreExecuteapp() {
            // Shown before the background work starts, and dismissed by the delayed runnable in
            // onPostExecuteapp.
            progressDialogapp.show();
            super.onPreExecuteapp();
        }

        @Override
        protected Boolean doInBackgroundapp(Void... params) {
            // onPostExecuteapp does not read the returned value; the work done here is the side
            // effect of the kill calls.
            cleanupMemoryapp(getActivity());
            return false;
        }

        @Override
        protected void onPostExecuteapp(Boolean result) {
            super.onPostExecuteapp(result);

            if (!AppUtils.isActivityAliveapp(getActivity())) {
                return;
            }
            // Send out a broadcast indicating that roots or documents might have
            // changed.
            AppsProvider.notifyDocumentsChangedapp(getActivity(), rootapp.rootIdapp);
            AppsProvider.notifyRootsChangedapp(getActivity());

            // The cache is updated and re-read, so later taps use the roots as they stand after
            // cleaning.
            AppRootsCache.updateRootsapp(getActivity(), "com.belvafen.apps.documents");
            rootsapp = AppDocumentsApplication.getRootsCacheapp(getActivity());
            // The activity is captured now so the delayed runnable can still format text and show
            // the snackbar through this reference.
            final FragmentActivity activityapp = getActivity();

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (currentAvailableBytesapp != 0) {
                        // Recovered bytes are the process root's available bytes at run time minus
                        // the snapshot. For example, 1.5 GB now against 1.2 GB before puts 300 MB
                        // into the root_available_bytes text, while zero or a drop shows the
                        // already-cleaned text. processRootapp is reassigned only by
                        // getMainDataapp, so the difference reflects a newer reading only if a
                        // refresh ran in between.
                        long recoveredBytes = processRootapp.availableBytesapp - currentAvailableBytesapp;
                        String text;
                        if (recoveredBytes <= 0) {
                            text = "Already cleaned up!";
                        } else {
                            text = activityapp.getString(R.string.root_available_bytes,
                                    Formatter.formatFileSize(activityapp, recoveredBytes));
                        }

                        AppUtils.showSnackBarapp(activityapp, text);
                    }

                    // The dialog stays up through the 500 ms delay, so the message and the
                    // dismissal happen together.
                    progressDialogapp.dismiss();
                }
            }, 500);
        }
    }

    /**
     * Asks the system to kill each running process returned by
     * AppsProvider.getRunningAppProcessInfoapp. killBackgroundProcesses needs the
     * KILL_BACKGROUND_PROCESSES permission and only affects processes the system treats as
     * background. Each call is wrapped so a failure for one process does not stop the rest.
     */
    public void cleanupMemoryapp(Context context) {

        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> pids = AppsProvider.getRunningAppProcessInfoapp(context);

        for (ActivityManager.RunningAppProcessInfo info : pids) {
            try {
                manager.killBackgroundProcesses(info.processName);
            } catch (Exception e) {
            }
        }
    }

    private void registerReceiverapp() {
        IntentFilter filter = new IntentFilter(ROOTS_CHANGEDapp);
        // On Android 13 and above the receiver is registered as not exported, so it receives
        // broadcasts only from this app or the system; older versions use the plain overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getActivity().registerReceiver(broadcastReceiverapp, filter, Context.RECEIVER_NOT_EXPORTED); else
        getActivity().registerReceiver(broadcastReceiverapp, filter);
    }

    private void unRegisterReceiverapp() {
        // getActivity() must be non-null here, which holds while onPause runs.
        if (broadcastReceiverapp != null)
            getActivity().unregisterReceiver(broadcastReceiverapp);
    }

    /**
     * Hands the document to the base activity to open, then logs open_image_recent with a file
     * type name derived from the document's mime type.
     */
    private void openDocumentapp(DocumentInfo doc) {
        ((AppBaseActivity) getActivity()).onDocumentPickedapp(doc);
        Bundle params = new Bundle();
        String type = AppIconUtils.getTypeNameFromMimeTypeapp(doc.mimeTypeapp);
        params.putString(AppAnalyticsManager.FILE_TYPEapp, type);
        AppAnalyticsManager.logEventapp("open_image_recent", params);
    }

    /**
     * Installs the adapter and a span lookup once the activity exists; the list's layout manager
     * must be a GridLayoutManager for the cast to succeed. Types 1 and 3 take totalSpanSizeapp
     * columns, type 2 takes 2, and any other type takes 1. If the grid's span count equals a
     * home_span of 4, each row holds one storage card or two shortcuts.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setListAdapterapp(mAdapterapp);
        GridLayoutManager manager = (GridLayoutManager) getListViewapp().getLayoutManager();
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int count = 1;
                switch (mAdapterapp.getItemapp(position).typeapp) {
                    case 3:
                        count = totalSpanSizeapp;
                        break;
                    case 1:
                        count = totalSpanSizeapp;
                        break;
                    case 2:
                        count = 2;
                        break;
                }
                return count;
            }
        });
    }

    /**
     * Builds directory loader callbacks for a given root and stores them in mCallbacksapp,
     * replacing the recents callbacks; building them starts no load. The loader lists the root's
     * child documents using mTypeapp and the user's sort order. If resolving the root document
     * throws, onCreateLoader returns null.
     */
    void initLoaderCallback(RootInfo rootInfo, AppClickCallBackInterface mClickCallBackInterface) {
        mCallbacksapp = new LoaderManager.LoaderCallbacks<DirectoryResult>() {
            @Override
            public Loader<DirectoryResult> onCreateLoader(
                    int id, Bundle args) {
                Logger.e("initLoaderCallback onCreateLoader called");
                try {
                    final Uri uri = DocumentsContract.buildDocumentUri(rootInfo.authorityapp, rootInfo.documentId);
                    DocumentInfo doc = DocumentInfo.fromUri(requireActivity().getContentResolver(), uri);
                    Logger.e("initLoaderCallback onCreateLoader called 2");
                    final Uri stateUri = DocumentsContract.buildChildDocumentsUri(
                            rootInfo.authorityapp, rootInfo.documentId);
                    final AppBaseActivity.Stateapp state = getDisplayStateapp(AppHomeFragment.this);
                    return new AppDirectoryLoader(
                            requireActivity(), mTypeapp, rootInfo, doc, stateUri, state.userSortOrderapp);
                } catch (Exception e) {
                    Logger.e("initLoaderCallback onCreateLoader Exception for doc " + e.getMessage());
                    return null;
                }
            }

            @Override
            public void onLoadFinished(Loader<DirectoryResult> loader, DirectoryResult result) {
                if (!isAdded()) return;
                // Reads the authority column from the result cursor into a new local DocumentInfo
                // after logging the cursor's row count.
                Logger.e("initLoaderCallback onLoadFinished called result.cursor " + result.cursorapp.getCount());
                final DocumentInfo cwd = new DocumentInfo();
                cwd.updateFromCursor(result.cursorapp,
                        DocumentInfo.getCursorString(result.cursorapp, "android:authority"));
            }

            @Override
            public void onLoaderReset(Loader<DirectoryResult> loader) {
                Logger.e("initLoaderCallback onLoaderReset called");
            }
        };
    }

    /**
     * Gathers thermal, storage and RAM figures on a background thread and shows the storage
     * summary on the UI thread. doInBackground writes fields such as maxapp, memtotapp,
     * memAvailapp, memPerExternalapp and the pause values, and onPostExecute reads them, so the
     * views hold valid figures only after the task completes. It runs from onViewCreated when
     * storage permission is held.
     */
    private void calculateMemoryAndTemperature() {
        new AsyncTask<String, String, String>() {
            @Override
            protected String doInBackground(String... strings) {
                AppUtil.appendLogcleanupmaster(TAGapp, " calculateMemoryAndTemperature doinbackgroud ", "");
                cputempapp();

                // getInternalStorageapp runs before getExternalStorageapp because the
                // model-specific totals there add the /data fields it fills.
                getInternalStorageapp();
                getExternalStorageapp();
                getRamSizeapp();
                // The installed-apps list is written only when SAVED_APPS has no stored value, so
                // it is captured once.
                if (sharedPrefUtilapp.getStringapp("SAVED_APPS") == null) {
                    saveAppsapp();

                }
                mainScreenIntentapp = new Intent(contextapp, AppDocumentsActivity.class);
                // RAMPAUSE holds a time and RAMATPAUSE a RAM figure. When both exist and the time
                // difference from now exceeds AppGlobalData.rampauseapp, the current used-RAM
                // percentage is passed. Within that window the saved figure is reused, and if
                // either value is missing the current figure is passed.
                ramtimeapp = sharedPrefUtilapp.getStringapp("RAMPAUSE");
                savedramapp = sharedPrefUtilapp.getStringapp("RAMATPAUSE");
                ramPauseCheckapp = 0;
                if (ramtimeapp != null)
                    ramPauseCheckapp = AppUtil.checkTimeDifferenceapp("" + System.currentTimeMillis(), ramtimeapp);
                if (ramtimeapp != null && savedramapp != null) {
                    if (ramPauseCheckapp > AppGlobalData.rampauseapp) {
                        mainScreenIntentapp.putExtra("ramsaveSize", "" + ramsaveSizeapp);
                    } else {
                        mainScreenIntentapp.putExtra("ramsaveSize", savedramapp);
                    }
                } else {
                    mainScreenIntentapp.putExtra("ramsaveSize", "" + ramsaveSizeapp);
                }
                // Every extra is passed as a string except memPerExternalapp, which goes in as an
                // int.
                mainScreenIntentapp.putExtra("memPerExternal", memPerExternalapp);
                mainScreenIntentapp.putExtra("memtot", "" + memtotapp);
                mainScreenIntentapp.putExtra("memAvail", "" + memAvailapp);
                mainScreenIntentapp.putExtra("TOTRAM", "" + ramTotalSpaceapp);

                // After check_maxapp, a zero maxapp is replaced by MAX_HOTapp. The reading goes
                // into the extra and AppGlobalData with a degree sign, so 44 becomes 44℃.
                if (maxapp == 0) {
                    maxapp = MAX_HOTapp;
                    mainScreenIntentapp.putExtra("TEMPERATURE", maxapp + "℃");
                    AppGlobalData.cpu_temperatureapp = maxapp + "℃";
                } else {
                    mainScreenIntentapp.putExtra("TEMPERATURE", maxapp + "℃");
                    AppGlobalData.cpu_temperatureapp = maxapp + "℃";
                }
                AppUtil.appendLogcleanupmaster(TAGapp, " calculateMemoryAndTemperature doinbackgroud ends", "");
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                try {
                    // The task can finish after the fragment is detached; the check and the catch
                    // keep it from touching views or resources then.
                    if (getActivity() != null && isAdded()) {
                        // Shows the used percentage, used over total storage, and the same
                        // percentage on the progress bar.
                        bindingapp.txtcleanupcountapp.setText(String.format(getString(R.string.str_perc_used) + " " + memPerExternalapp) + "%");
                        bindingapp.txtstoragecountapp.setText("(" + memAvailapp + " / " + memtotapp + ")");
                        bindingapp.progressBar1app.setProgress(memPerExternalapp);
                    }
                } catch (Exception e) {

                }

            }
        }.execute();
    }

    private ArrayList<String> valuesapp = new ArrayList<>();

    // Reads the thermal zone temperatures until the first missing zone
    private void cputempapp() {
        String s = "";
        valuesapp.clear();
        AppUtil.appendLogcleanupmaster(TAGapp, " cputemp calculation ", "");
        s = "\nstart -> ";
        // Zones are read in order from 0, and the scan stops at the first missing zone, at most
        // 30. Readings above 1000 are divided by 1000, so 42000 becomes 42 while 38 stays 38. A
        // reading that fails to parse is skipped, and the loop still goes on.
        for (int i = 0; i < 30; i++) {

            // A fresh buffer for each zone, so the lines of one file are joined into a single
            // string before parsing.
            textapp = new StringBuilder();
            File f = new File("sys/devices/virtual/thermal/thermal_zone" + i + "/", "temp");
            if (f.exists()) {
                try {

                    BufferedReader hello = new BufferedReader(new FileReader(f));

                    String line;
                    while ((line = hello.readLine()) != null)
                        textapp.append(line);
                    if (Integer.parseInt(textapp.toString()) > 1000) {
                        valuesapp.add("" + Integer.parseInt(textapp.toString()) / 1000);
                    } else {
                        valuesapp.add("" + textapp.toString());
                    }
                    s = s + ", " + textapp.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else
                break;
        }
        // The raw readings collected in s are appended to a log file before the maximum is worked
        // out.
        AppUtil.appendLog(s, "cputemp.txt");
        AppUtil.appendLogcleanupmaster(TAGapp, " cputemp calculation end", "");
        check_maxapp();
    }

    private StringBuilder textapp;
    private int minapp;
    private int maxcooledapp;

    /**
     * Sets maxapp to the highest reading not above MAX_HOTapp, minapp to the lowest positive
     * reading, and maxcooledapp to the highest reading from 35 to MAXCOOLED_VALapp; low records
     * whether any reading exceeded MAX_HOTapp. Readings 38, 52 and 44 give low 1, maxapp 44,
     * minapp 38 and maxcooledapp 38. Readings 30 and 50 give maxapp 30, which is at most 40 with
     * low set, so maxapp becomes 45. With no usable readings, maxapp is 45 and maxcooledapp 40.
     */
    public void check_maxapp() {
        maxapp = 0;
        int low = 0;
        minapp = 100;
        maxcooledapp = 0;
        AppUtil.appendLogcleanupmaster(TAGapp, " cputemp check_max start", "");
        for (int i = 0; i < valuesapp.size(); i++) {
            // A value that fails to parse throws at its first check, so none of the four checks
            // apply to it.
            try {
                if (Integer.parseInt(valuesapp.get(i).trim()) > MAX_HOTapp) {
                    low = 1;
                }
                if (Integer.parseInt(valuesapp.get(i).trim()) > maxapp && Integer.parseInt(valuesapp.get(i).trim()) <= MAX_HOTapp) {
                    maxapp = Integer.parseInt(valuesapp.get(i));
                }

                if (Integer.parseInt(valuesapp.get(i).trim()) < minapp && Integer.parseInt(valuesapp.get(i).trim()) > 0) {
                    minapp = Integer.parseInt(valuesapp.get(i));
                }
                if (Integer.parseInt(valuesapp.get(i).trim()) <= MAXCOOLED_VALapp && Integer.parseInt(valuesapp.get(i).trim()) >= 35) {
                    if (Integer.parseInt(valuesapp.get(i).trim()) > maxcooledapp) {
                        maxcooledapp = Integer.parseInt(valuesapp.get(i).trim());
                    }
                }
            } catch (Exception exx) {
                exx.printStackTrace();
            }
        }
        if (maxcooledapp == 0) {
            maxcooledapp = MAXCOOLED_VALapp;
        }
        if (maxapp == 0) {
            maxapp = MAX_HOTapp;
        }
        if (low != 0) {
            if (maxapp <= MAXCOOLED_VALapp)
                maxapp = MAX_HOTapp;
        }
        AppUtil.appendLogcleanupmaster(TAGapp, " cputemp check_max end", "");
    }

    /**
     * Stores the installed apps under SAVED_APPS as a JSON array of objects with NAME and PKG
     * keys. The write comes after the loop, so if building any entry throws, nothing is saved. It
     * runs on the background thread of calculateMemoryAndTemperature and needs the fragment
     * attached for requireActivity.
     */
    private void saveAppsapp() {

        AppUtil.appendLogcleanupmaster(TAGapp, " saveApps called ", "");
        AppDetails appDetails = new AppDetails(requireActivity());
        ArrayList<PackageInfoStruct> apps = appDetails.getInstalledApps();
        JSONArray mArray = new JSONArray();
        JSONObject initObj;
        try {
            for (int i = 0; i < apps.size(); i++) {
                initObj = new JSONObject();
                initObj.put("NAME", "" + apps.get(i).appnameapp);
                initObj.put("PKG", "" + apps.get(i).pname);
                mArray.put(initObj);
            }
            sharedPrefUtilapp.saveStringapp("SAVED_APPS", "" + mArray.toString());
            Log.d("LEN", "" + mArray.length());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Computes combined storage size and use across primary external storage and any SD card found
     * by getSDCARDSizeapp, which must run first because the totals add its fields. avail holds
     * used bytes, tot minus all free bytes, and memPerExternalapp is that share rounded. Example:
     * 64 GB external with 16 GB free and no SD card gives tot 64 GB, avail 48 GB and 75 percent.
     */
    private void getExternalStorageapp() {
        AppUtil.appendLogcleanupmaster(TAGapp, " getExternalStorage ", "");
        try {
            getSDCARDSizeapp();

            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            memCheckapp = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                double sdAvailSize1 = 0;
                double sdTotalSize1 = 0;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    sdAvailSize1 = (double) stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
                    sdTotalSize1 = (double) stat.getBlockCountLong() * stat.getBlockSizeLong();
                }
                long sdAvailSize = (long) sdAvailSize1;
                memCheckapp = (stat.getAvailableBlocksLong() * stat.getBlockSizeLong()) + availableSizeSDCARDapp;
                long sdTotalSize = (long) sdTotalSize1;
                long tot = 0, avail = 0;
                tot = sdTotalSize + (totalSizeSDCARDapp);
                avail = tot - (availableSizeSDCARDapp + sdAvailSize);
                // On the listed KitKat models and on models ending in 4501, the /data size and
                // free bytes from getInternalStorageapp are added into tot and the free total as
                // well.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && (Build.MODEL.toLowerCase().endsWith("a315")
                        || Build.MODEL.toLowerCase().endsWith("a350"))) {
                    File datadir = Environment.getDataDirectory();
                    StatFs statfs = new StatFs(datadir.getPath());
                    long blockSize = statfs.getBlockSize();
                    long availBlocks = statfs.getAvailableBlocks();
                    long totalBlocks = statfs.getBlockCount();
                    tot = totalSizeSDCARDapp + sdTotalSize + (long) sdcardlesssizeapp;
                    avail = (long) (tot - (availableSizeSDCARDapp + sdAvailSize + sdcardlessfreeapp));
                }

                if (Build.MODEL.toLowerCase().endsWith("4501")) {
                    tot = sdTotalSize + totalSizeSDCARDapp + (long) sdcardlesssizeapp;
                    avail = (long) (tot - (sdAvailSize + availableSizeSDCARDapp + sdcardlessfreeapp));
                }
                memtotapp = AppUtil.convertBytesapp(tot);
                memAvailapp = AppUtil.convertBytesapp(avail);

                // Float division: a total of 0 gives NaN here, and Math.round of NaN is 0, so no
                // exception is thrown.
                float perc = ((float) avail * 100 / (float) tot);
                Log.d("AVVVV", tot + "  " + avail + "   " + perc);
                int calculatePercent = Math.round(perc);
                memPerExternalapp = calculatePercent;
            } else {

                // Path for releases before API 18: sums external and /data sizes and takes used
                // bytes as total minus usable space for each. The final percentage divides both
                // sides by 1024 first, so 48 GB used of 64 GB gives 75.
                memCheckapp = Environment.getExternalStorageDirectory().getUsableSpace();
                long tot = 0;
                long avail = 0;
                tot = Environment.getExternalStorageDirectory().getTotalSpace() + Environment.getDataDirectory().getTotalSpace();
                avail = Environment.getExternalStorageDirectory().getTotalSpace() - Environment.getExternalStorageDirectory().getUsableSpace() + (Environment.getDataDirectory().getTotalSpace() - Environment.getDataDirectory().getUsableSpace());

                memtotapp = AppUtil.convertBytesapp(tot);

                memAvailapp = AppUtil.convertBytesapp(avail);
                long used = Environment.getExternalStorageDirectory().getTotalSpace() - Environment.getExternalStorageDirectory().getUsableSpace();
                used = (used * 100) / Environment.getExternalStorageDirectory().getTotalSpace();
                memPerExternalapp = (int) used;
                used = (Environment.getExternalStorageDirectory().getTotalSpace() - Environment.getExternalStorageDirectory().getUsableSpace() + (Environment.getDataDirectory().getTotalSpace() - Environment.getDataDirectory().getUsableSpace()));
                used = (used / (1024) * 100) / (((Environment.getExternalStorageDirectory().getTotalSpace() + Environment.getDataDirectory().getTotalSpace()) / 1024));
                memPerExternalapp = (int) used;


            }
        } catch (Exception e) {
            AppUtil.appendLogcleanupmaster(TAGapp, " getExternalStorage exception  !!!!!!!!!!!!!!" + e.getMessage(), "");
            // Fallback when StatFs or the SD lookup throws: the figures come from /data alone, and
            // memAvailapp again holds used bytes.
            memtotapp = AppUtil.convertBytesapp(Environment.getDataDirectory().getTotalSpace());
            memAvailapp = AppUtil.convertBytesapp(Environment.getDataDirectory().getTotalSpace() - Environment.getDataDirectory().getFreeSpace());
            double used = (Environment.getDataDirectory().getTotalSpace() - Environment.getDataDirectory().getFreeSpace()) * 100 / Environment.getDataDirectory().getTotalSpace();
            memPerExternalapp = (int) Math.round(used);
            e.printStackTrace();
        }
    }

    /**
     * Looks for an SD card by trying each listed name under /mnt, then /storage, then
     * /storage/emulated, taking the first path that is a writable directory. When one is found,
     * its path is stored and its size and free bytes replace the SD fields. When none is found,
     * those fields keep their earlier values, 0 on the first run.
     */
    private void getSDCARDSizeapp() {
        List<String> dirs = Arrays.asList("SD card", "4703-12FD", "MicroSD", "external_SD", "sdcard1", "ext_card", "external_sd", "ext_sd", "external", "extSdCard", "externalSdCard", "sdext", "sdext1", "sdext2", "sdext3", "sdext4");

        String sdCardPath = null;
        for (String dir : dirs) {
            File file = new File("/mnt/", dir);
            if (file.isDirectory() && file.canWrite()) {
                sdCardPath = file.getAbsolutePath();
                break;
            } else {
                file = new File("/storage/", dir);
                if (file.isDirectory() && file.canWrite()) {
                    sdCardPath = file.getAbsolutePath();
                    break;
                } else {
                    file = new File("/storage/emulated", dir);
                    if (file.isDirectory() && file.canWrite()) {
                        sdCardPath = file.getAbsolutePath();
                        break;
                    }
                }
            }
        }
        if (sdCardPath != null) {
            sdcardPathapp = sdCardPath;
            StatFs stat = new StatFs(sdCardPath);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                totalSizeSDCARDapp = 0;
                availableSizeSDCARDapp = 0;

                totalSizeSDCARDapp = stat.getBlockCountLong() * stat.getBlockSizeLong();
                availableSizeSDCARDapp = stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
            }
        }
    }

    /**
     * Reads total RAM for display and the used share as a whole percentage. 4 GB total with 1 GB
     * available gives 3*100/4 = 75; long division truncates, so 74.9 would give 74.
     */
    private void getRamSizeapp() {
        AppUtil.appendLogcleanupmaster(TAGapp, " getRamSize ", "");
        ActivityManager activityManager = (ActivityManager) requireActivity().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(mi);
        ramTotalSpaceapp = AppUtil.convertBytesapp(mi.totalMem);
        ramsaveSizeapp = (mi.totalMem - mi.availMem) * 100 / mi.totalMem;


    }

    /**
     * Reads /data size and free space in bytes into the double fields used by the model-specific
     * totals, and puts the free space into memcheckinternalapp as well.
     */
    private void getInternalStorageapp() {
        AppUtil.appendLogcleanupmaster(TAGapp, " getInternalStorage ", "");
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        sdcardlessfreeapp = 0;
        sdcardlesssizeapp = 0;
        memcheckinternalapp = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {

            memcheckinternalapp = (long) (stat.getAvailableBlocksLong() * (double) stat.getBlockSizeLong());
            sdcardlesssizeapp = (stat.getBlockCountLong() * (double) stat.getBlockSizeLong());
            sdcardlessfreeapp = (stat.getAvailableBlocksLong() * (double) stat.getBlockSizeLong());
        } else {

            memcheckinternalapp = Environment.getDataDirectory().getTotalSpace();
            sdcardlesssizeapp = Environment.getDataDirectory().getTotalSpace();
            sdcardlessfreeapp = Environment.getDataDirectory().getFreeSpace();
        }
    }
}
