/*
 * Hosts the app's main screen. It applies the saved language before inflating, builds the drawer
 * layout and its view bindings by hand, and wires the rows, switches and buttons to listeners that
 * keep the main button and switches in step with saved preferences and the global service-running
 * flag. A first launch without a stored flag sends the user to the intro and purchase screens.
 * Billing results come back through the callback methods, which set premium status, start a
 * one-time ads consent request for non-premium users and refresh the banners. A receiver and two
 * animations started in onCreate are released in onDestroy.
 */
package quavotro.usb.blocker.ui.activities;

import adsapi.FullScreenCallbackWrapper;
import adsapi.InterstitialAdBinder;

import support.ServiceStateReceiver;
import support.PlayCoreLogger;

import adslog.AppLogger;

import adhelper.InterstitialAdHelper;

import updateerrors.UpdateApiException;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.drawerlayout.widget.DrawerLayout;

import consent.ConsentRequestTask;

import updateservice.UpdateService;

import com.android.billingclient.api.Purchase;
import com.google.ads.mediation.InterstitialContentCallback;
import com.google.android.gms.internal.ads.InterstitialAdImpl;
import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.firebase.messaging.FirebaseMessaging;

import quavotro.usb.blocker.inappbilling.BillingManager;

import compat.BaseActivity;
import compat.DrawerToggle;

import registry.ActionRegistry;
import registry.AppSetupPrefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import app.events.ActivityBinding;
import app.events.MainLayoutBinding;
import bindings.RequestBuilder;

import app.internal.TaskRunnable;

import appupdate.ConsentInformation;
import appupdate.ConsentRegistry;

import app.billing.BillingCallbacks;

import app.measurement.ConsentInfoChecker;

import app.listeners.CheckedChangeListener;
import app.listeners.MainCallback;
import app.listeners.MainClickListener;
import app.listeners.MainHolder;
import app.listeners.MainRunnable;
import app.listeners.ScrollScaleListener;

import app.language.AdTipDialog;
import app.language.BatteryOptimizationDialog;
import app.language.ConfirmDialog;

import config.ConfigHolder;

import toolbar.ToolbarDelegate;

import drawable.ArrowDrawable;

import app.eventstore.PremiumManager;

import interstitial.FullScreenAd;

import adrequest.AdLoadRequest;

import adloading.AppOpenAdLoader;
import adloading.ConsentCallback;
import adloading.InterstitialLoadCallback;

import consentparams.ConsentParams;

import setup.ConsentStore;

import topics.TaskCallback;

import contextutil.ContextHelper;

import inappupdate.AppUpdateController;
import inappupdate.UpdateComponent;
import inappupdate.UpdateComponentHolder;
import inappupdate.UpdateModule;
import inappupdate.UpdateRequestRunnable;
import inappupdate.UpdateServiceClient;

import taskutil.TaskHelper;

import task.TaskExecutors;
import task.TaskImpl;
import task.TaskSource;
import quavotro.usb.blocker.R;

/**
 * BillingManager is given this activity as its callback target in onCreate, and the navigation
 * view is given it as the item listener.
 */
public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, BillingCallbacks {
   public MainLayoutBinding mainBinding;
   public final ConfigHolder prefKeys = new ConfigHolder(27);
   /**
    * Supplies the three arrays of product ids that onPurchasesRestored treats as premium.
    */
   public final ActionRegistry actionNames = new ActionRegistry(25);
   public ConsentInfoChecker connectivityChecker;
   public Handler handler;
   /**
    * Read in onResume, where only the values 789 and 987 trigger work and are then reset to 0; any
    * other value is left untouched.
    */
   public int pendingRequestCode;
   /**
    * Set on the first onPurchasesRestored call, so the ads consent request is built at most once
    * per activity instance.
    */
   public boolean adsRequested;
   public SharedPreferences preferences;
   public SharedPreferences.Editor preferencesEditor;
   public SharedPreferences.Editor settingsEditor;
   public PremiumManager premiumState;
   public B1_2 exitPromptState;
   /**
    * showInterstitialIfReady skips all ad work while this is null.
    */
   public InterstitialAdHelper interstitialAdHelper;
   public AppOpenAdLoader appOpenAdLoader;
   public BillingManager billingManager;
   /**
    * Registered as not exported in onCreate for four action strings, and unregistered in
    * onDestroy.
    */
   public final ServiceStateReceiver serviceStateReceiver = new ServiceStateReceiver(11, this);
   public boolean switchSetFromCode = false;
   /**
    * Kept only so onDestroy can cancel the endless rotation; its being non-null also guards the
    * banner animation cancel there.
    */
   public ObjectAnimator rotationAnimator;

   /**
    * Order matters here. The locale must be applied before inflation, and the binding must succeed
    * before anything touches mainBinding. When the intro redirect calls finish(), the rest of this
    * method still runs, so the receiver and listeners are registered even then.
    */
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The stored code defaults to the marker language_default, which means follow the device
      // language.
      SharedPreferences settingsPrefs = this.getSharedPreferences("H8pgM2ZKLP", Context.MODE_PRIVATE);
      String selectedLanguage = settingsPrefs.getString("OLkWVZlmqw", "language_default");
      Locale locale;
      if ("language_default".equals(selectedLanguage)) {
         // Only the language part of the device locale is kept, so any country part is dropped.
         locale = new Locale(Locale.getDefault().getLanguage());
      } else if (selectedLanguage.equals("zh-TW")) {
         locale = Locale.TRADITIONAL_CHINESE;
      } else if (selectedLanguage.equals("zh-HK")) {
         locale = new Locale("zh", "HK");
      } else {
         // Any other stored code, for example fr, becomes a locale with just that language.
         locale = new Locale(selectedLanguage);
      }

      Configuration configuration = new Configuration();
      configuration.locale = locale;
      // Because the resources are updated before inflation, the inflated layout and later
      // getString calls use this locale. Only the locale is set on the fresh Configuration.
      this.getResources().updateConfiguration(configuration, this.getResources().getDisplayMetrics());
      View rootView = this.getLayoutInflater().inflate(R.layout.activity_main, null, false);
      // missingId starts at main_content so the final exception names that id when the content
      // view is absent. It becomes nav_view further down when only the navigation view is missing.
      int missingId = R.id.main_content;
      View contentView = ViewBindings.findChildViewById(rootView, R.id.main_content);
      if (contentView != null) {
         ActivityBinding contentBinding = null;
         int missingContentId;
         // Before each lookup, the block records the id it is about to look up, and it breaks out
         // at the first null. That leaves contentBinding null, so the check below reports exactly
         // which child is missing.
         findViews: {
            missingContentId = R.id.app_bar;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(contentView, R.id.app_bar);
            if (appBarLayout == null) break findViews;
            missingContentId = R.id.button_logs;
            MaterialButton logsButton = (MaterialButton) ViewBindings.findChildViewById(contentView, R.id.button_logs);
            if (logsButton == null) break findViews;
            missingContentId = R.id.main_button;
            ImageView mainButton = (ImageView) ViewBindings.findChildViewById(contentView, R.id.main_button);
            if (mainButton == null) break findViews;
            missingContentId = R.id.offer_icon;
            ImageView offerIcon = (ImageView) ViewBindings.findChildViewById(contentView, R.id.offer_icon);
            if (offerIcon == null) break findViews;
            missingContentId = R.id.row_activate_automatically;
            LinearLayout activateAutomaticallyRow = (LinearLayout) ViewBindings.findChildViewById(contentView, R.id.row_activate_automatically);
            if (activateAutomaticallyRow == null) break findViews;
            missingContentId = R.id.ad_container;
            FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(contentView, R.id.ad_container);
            if (adContainer == null) break findViews;
            missingContentId = R.id.row_alert;
            LinearLayout alertRow = (LinearLayout) ViewBindings.findChildViewById(contentView, R.id.row_alert);
            if (alertRow == null) break findViews;
            missingContentId = R.id.premium_banner;
            LinearLayout premiumBanner = (LinearLayout) ViewBindings.findChildViewById(contentView, R.id.premium_banner);
            if (premiumBanner == null) break findViews;
            missingContentId = R.id.row_save_commands;
            LinearLayout saveCommandsRow = (LinearLayout) ViewBindings.findChildViewById(contentView, R.id.row_save_commands);
            if (saveCommandsRow == null) break findViews;
            missingContentId = R.id.upgrade_banner;
            LinearLayout upgradeBanner = (LinearLayout) ViewBindings.findChildViewById(contentView, R.id.upgrade_banner);
            if (upgradeBanner == null) break findViews;
            missingContentId = R.id.switch_activate_automatically;
            SwitchMaterial activateAutomaticallySwitch = (SwitchMaterial) ViewBindings.findChildViewById(contentView, R.id.switch_activate_automatically);
            if (activateAutomaticallySwitch == null) break findViews;
            missingContentId = R.id.switch_alert;
            SwitchMaterial alertSwitch = (SwitchMaterial) ViewBindings.findChildViewById(contentView, R.id.switch_alert);
            if (alertSwitch == null) break findViews;
            missingContentId = R.id.switch_save_commands;
            SwitchMaterial saveCommandsSwitch = (SwitchMaterial) ViewBindings.findChildViewById(contentView, R.id.switch_save_commands);
            if (saveCommandsSwitch == null) break findViews;
            missingContentId = R.id.main_toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(contentView, R.id.main_toolbar);
            if (toolbar == null) break findViews;
            missingContentId = R.id.main_status_text;
            TextView mainStatusText = (TextView) ViewBindings.findChildViewById(contentView, R.id.main_status_text);
            if (mainStatusText == null) break findViews;
            missingContentId = R.id.offer_timer;
            TextView offerTimer = (TextView) ViewBindings.findChildViewById(contentView, R.id.offer_timer);
            if (offerTimer == null) break findViews;
            missingContentId = R.id.offer_text;
            TextView offerText = (TextView) ViewBindings.findChildViewById(contentView, R.id.offer_text);
            if (offerText == null) break findViews;
            contentBinding = new ActivityBinding(appBarLayout, logsButton, mainButton, offerIcon, activateAutomaticallyRow,
                  adContainer, alertRow, premiumBanner, saveCommandsRow, upgradeBanner, activateAutomaticallySwitch,
                  alertSwitch, saveCommandsSwitch, toolbar, mainStatusText, offerTimer, offerText);
         }

         if (contentBinding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingContentId)));
         }

         // The inflated root is cast straight to DrawerLayout and is passed to the binding twice,
         // as the root and as the drawer.
         DrawerLayout drawerLayout = (DrawerLayout) rootView;
         NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, R.id.nav_view);
         if (navigationView != null) {
            this.mainBinding = new MainLayoutBinding(drawerLayout, contentBinding, drawerLayout, navigationView);
            this.setContentView(drawerLayout);
            // The toolbar becomes the support action bar first, so getSupportActionBar below is
            // non-null in the usual case; the title is hidden if it is.
            this.setSupportActionBar(this.mainBinding.content.toolbar);
            if (this.getSupportActionBar() != null) {
               this.getSupportActionBar().hideTitle();
            }

            DrawerToggle drawerToggle = new DrawerToggle(this, this.mainBinding.drawerLayout, this.mainBinding.content.toolbar);
            this.mainBinding.drawerLayout.addDrawerListener(drawerToggle);
            // sync the toggle indicator with the current drawer state
            DrawerLayout toggleDrawer = drawerToggle.drawerLayout;
            // This checks the start-side drawer. Position 1 draws the indicator for the open state
            // and 0 for the closed state.
            View startDrawer = toggleDrawer.findDrawerWithGravity(Gravity.START);
            if (startDrawer != null && DrawerLayout.isDrawerOpen(startDrawer)) {
               drawerToggle.setPosition(1.0F);
            } else {
               drawerToggle.setPosition(0.0F);
            }
            // The start drawer is read again to choose the accessibility text: the close
            // description while the drawer is open, the open description while it is closed.
            View currentStartDrawer = toggleDrawer.findDrawerWithGravity(Gravity.START);
            int descriptionRes = currentStartDrawer != null && DrawerLayout.isDrawerOpen(currentStartDrawer)
                  ? drawerToggle.closeDescriptionRes : drawerToggle.openDescriptionRes;
            ToolbarDelegate toolbarDelegate = drawerToggle.delegate;
            ArrowDrawable arrowDrawable = drawerToggle.arrowDrawable;
            // The toggle's arrow drawable becomes the toolbar's navigation icon, so the drawer
            // offset drives it.
            toolbarDelegate.toolbar.setNavigationIcon(arrowDrawable);
            toolbarDelegate.setNavigationDescription(descriptionRes);

            this.mainBinding.navigationView.setNavigationItemSelectedListener(this);
            ObjectAnimator animator = ObjectAnimator.ofFloat(this.mainBinding.content.mainButton, View.ROTATION, 360.0F);
            // The button turns a full 360 degrees every 2000 ms until the activity is destroyed.
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setDuration(2000L);
            animator.start();
            this.rotationAnimator = animator;
            // Starts the first banner pulse; the end action it sets runs MainRunnable(this, 1).
            this.animateUpgradeBanner();
            this.premiumState = new PremiumManager(this);
            // Holds the state onBackPressed reads: a cleared flag, this activity, and the same
            // settings file the language was read from.
            B1_2 exitPrompt = new B1_2();
            exitPrompt.z = false;
            exitPrompt.A = this;
            exitPrompt.B = this.getSharedPreferences("H8pgM2ZKLP", Context.MODE_PRIVATE);
            this.exitPromptState = exitPrompt;
            // This second file holds the switch states and the on/off state read in onResume;
            // settingsEditor writes to the settings file instead.
            this.preferences = this.getSharedPreferences("nFCLfol053", Context.MODE_PRIVATE);
            this.preferencesEditor = this.preferences.edit();
            this.settingsEditor = settingsPrefs.edit();
            AppSetupPrefs setupPrefs = new AppSetupPrefs(this);
            SharedPreferences setupPreferences = setupPrefs.preferences;
            // With a default of true, this branch runs only when the key has been stored as false.
            // It then registers with ConsentStore and stores true, so it does not repeat.
            if (!setupPreferences.getBoolean("a5TYuj8nMv", true)) {
               ConsentStore.instance.register(this);
               setupPrefs.editor.putBoolean("a5TYuj8nMv", true).apply();
            }

            // Until this key is stored true, each launch subscribes to two messaging topics. Only
            // the first subscription gets a completion listener, which is given setupPrefs.
            if (!setupPreferences.getBoolean("3ZHPWLZtnZ", false)) {
               FirebaseMessaging messaging = FirebaseMessaging.getInstance();
               TaskCallback allTopic = new TaskCallback(2, "all");
               messaging.topicsSubscriberTask.onSuccessTask(allTopic).addOnCompleteListener(new TaskCallback(9, setupPrefs));
               FirebaseMessaging playMessaging = FirebaseMessaging.getInstance();
               TaskCallback playTopic = new TaskCallback(2, "googleplay");
               playMessaging.topicsSubscriberTask.onSuccessTask(playTopic);
            }

            // Created before the redirect check, so it exists even when the activity finishes
            // right away; onDestroy releases it.
            this.billingManager = new BillingManager(this, this);
            if (!this.preferences.getBoolean("QsRNPQxrgF", false)) {
               // When the key is missing, both screens start together with PurchaseActivity on
               // top, because it is last in the array, and this activity finishes.
               this.startActivities(new Intent[]{new Intent(this, IntroActivity.class), new Intent(this, PurchaseActivity.class)});
               this.finish();
            } else {
               // On Android 13 and later, a missing notification permission shows the dialog
               // first. The battery check then happens only through onRequestPermissionsResult
               // with request code 123.
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                     && ContextHelper.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                  String title = this.getString(R.string.notification_permission_title);
                  String message = this.getString(R.string.notification_permission_message);
                  MainCallback positiveCallback = new MainCallback(this, 3);
                  new ConfirmDialog(this, title, message, positiveCallback, new MainCallback(this, 7)).show();
               } else {
                  this.checkBatteryOptimization();
               }

               UpdateComponent updateComponent;
               // Creates one shared update component under the class lock, so two callers cannot
               // both build it. The application context is preferred so the shared component is
               // not tied to this activity when an app context exists.
               synchronized (UpdateComponentHolder.class) {
                  if (UpdateComponentHolder.component == null) {
                     Context applicationContext = this.getApplicationContext();
                     Context context = applicationContext == null ? this : applicationContext;
                     UpdateComponentHolder.component = new UpdateComponent(new UpdateModule(context));
                  }
                  updateComponent = UpdateComponentHolder.component;
               }

               AppUpdateController updateController = (AppUpdateController) updateComponent.controllerProvider.get();
               String packageName = updateController.context.getPackageName();
               PlayCoreLogger logger = UpdateServiceClient.logger;
               UpdateServiceClient serviceClient = updateController.client;
               UpdateService updateService = serviceClient.service;
               TaskImpl updateInfoTask;
               // Without a bound update service, the task fails at once with error code -9. That
               // error is logged only when the PlayCore tag allows error level.
               if (updateService == null) {
                  Object[] errorArgs = {-9};
                  if (Log.isLoggable("PlayCore", Log.ERROR)) {
                     PlayCoreLogger.log(logger.tag, "onError(%d)", errorArgs);
                  }
                  updateInfoTask = TaskHelper.forException(new UpdateApiException(-9));
               } else {
                  logger.info("requestUpdateInfo(%s)", packageName);
                  // Otherwise the request is posted to the service's handler, and the success
                  // listener below waits on the task belonging to taskSource.
                  TaskSource taskSource = new TaskSource();
                  UpdateRequestRunnable updateRequest = new UpdateRequestRunnable(serviceClient, taskSource, packageName, taskSource);
                  updateService.getHandler().post(new UpdateRequestRunnable(updateService, taskSource, taskSource, updateRequest));
                  updateInfoTask = taskSource.task;
               }

               MainCallback updateCallback = new MainCallback(this, updateController);
               // The listener runs on the main thread, so updateCallback can touch views; no
               // failure listener is attached.
               updateInfoTask.addOnSuccessListener(TaskExecutors.mainThread, updateCallback);
            }

            // Runs in both branches, including right after finish(), so premium-dependent views
            // are set before the user sees them.
            this.premiumState.applyTo(this);
            IntentFilter filter = new IntentFilter();
            filter.addAction("exampledev.usb.blocker.ACTION_SET_MAIN_BUTTON");
            filter.addAction("exampledev.usb.blocker.ACTION_SET_SWITCH_ACTIVATE_AUTOMATICALLY");
            filter.addAction("exampledev.usb.blocker.ACTION_SET_SWITCH_ALERT");
            filter.addAction("exampledev.usb.blocker.ACTION_SET_SWITCH_SAVE_COMMANDS");
            // Because the receiver is not exported, only broadcasts from this app reach it.
            ContextHelper.registerReceiver(this, this.serviceStateReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            ActivityBinding content = this.mainBinding.content;
            content.appBarLayout.addOnOffsetChangedListener(new ScrollScaleListener(this));
            // The integer in each listener selects which action it performs for that view.
            content.mainButton.setOnClickListener(new MainClickListener(this, 3));
            content.upgradeBanner.setOnClickListener(new MainClickListener(this, 4));
            content.activateAutomaticallyRow.setOnClickListener(new MainClickListener(this, 5));
            content.alertRow.setOnClickListener(new MainClickListener(this, 6));
            content.saveCommandsRow.setOnClickListener(new MainClickListener(this, 0));
            content.logsButton.setOnClickListener(new MainClickListener(this, 1));
            // Each switch is set from its stored key before its listener is attached, so restoring
            // the state does not fire the checked-change listeners.
            content.activateAutomaticallySwitch.setChecked(this.preferences.getBoolean("VUxzwdo9TQ", false));
            content.activateAutomaticallySwitch.setOnClickListener(new MainClickListener(this, 2));
            content.alertSwitch.setChecked(this.preferences.getBoolean("q1VtDp6OIM", false));
            content.alertSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
            content.saveCommandsSwitch.setChecked(this.preferences.getBoolean("f2uaCBK5uY", false));
            content.saveCommandsSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
            // Returning here skips the missing-view exception at the end.
            return;
         }

         // Reached only when nav_view is absent, so the exception below names it.
         missingId = R.id.nav_view;
      }

      String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   /**
    * Runs on every return to the screen. It resyncs the main button and the switches with the
    * service flag, then acts once on a pending request code.
    */
   @Override
   public final void onResume() {
      super.onResume();
      this.updateUpgradeBanner();
      // Passing true only redraws and neither saves nor shows an ad. The on look needs both a
      // running service and the stored key true; a stopped service always shows off.
      if (ActionRegistry.serviceRunning) {
         if (this.preferences.getBoolean("moTCDTFJP9", false)) {
            this.applyOnState(true);
         } else {
            this.applyOffState(true);
         }
      } else {
         this.applyOffState(true);
      }

      // Clears a stale activate-automatically flag that was left on while the service is not running.
      if (this.preferences.getBoolean("VUxzwdo9TQ", false) && !ActionRegistry.serviceRunning) {
         // The switch is cleared and the stored value is saved, so the next onCreate restores it
         // unchecked.
         this.mainBinding.content.activateAutomaticallySwitch.setChecked(false);
         this.preferencesEditor.putBoolean("VUxzwdo9TQ", false).apply();
      }
      int requestCode = this.pendingRequestCode;
      // For 789, a running service lets handleUsbToggle apply the switch state and a stopped one
      // clears the switch. For 987, a running service schedules MainRunnable(this, 0) after 250
      // ms. Both reset the code to 0, so each acts only once.
      if (requestCode != 789) {
         if (requestCode != 987) {
            return;
         }
         if (ActionRegistry.serviceRunning) {
            new Handler().postDelayed(new MainRunnable(this, 0), 250L);
         }
         this.pendingRequestCode = 0;
      } else {
         if (ActionRegistry.serviceRunning) {
            this.handleUsbToggle();
         } else {
            this.mainBinding.content.activateAutomaticallySwitch.setChecked(false);
         }
         this.pendingRequestCode = 0;
      }
   }

   @Override
   public final void onDestroy() {
      // The exception is swallowed because unregistering a receiver that is not registered throws,
      // as happens when onCreate threw before reaching the registration.
      try {
         this.unregisterReceiver(this.serviceStateReceiver);
      } catch (Exception ignored) {
      }

      // The null checks cover an onCreate that threw before these were created.
      if (this.billingManager != null) {
         this.billingManager.destroy();
      }

      if (this.appOpenAdLoader != null) {
         try {
            this.appOpenAdLoader.adClient.release();
         } catch (Exception ignored) {
         }
      }

      // The endless button turn and upgrade banner pulse would otherwise keep this activity alive.
      if (this.rotationAnimator != null) {
         // A non-null rotationAnimator shows that mainBinding was assigned, since the binding is
         // set before the animator in onCreate.
         this.rotationAnimator.cancel();
         this.mainBinding.content.upgradeBanner.animate().cancel();
      }

      super.onDestroy();
   }

   /**
    * An open start drawer is closed and consumes the press. Otherwise, a random draw may show one
    * prompt instead of leaving; once any prompt has been shown, the flag set after it sends every
    * later press straight to the default back action.
    */
   @Override
   public final void onBackPressed() {
      View drawerView = this.mainBinding.drawerLayout.findDrawerWithGravity(Gravity.START);
      if (drawerView != null && DrawerLayout.isDrawerOpen(drawerView)) {
         this.mainBinding.drawerLayout.closeDrawers();
         return;
      }
      B1_2 exitPrompt = this.exitPromptState;
      if (!exitPrompt.z) {
         // nextInt(6) gives 0 to 5, and only 4, 2 and 1 can show a prompt. Half the draws
         // therefore fall straight through to the default back action, as do draws whose
         // stored-count check fails.
         int showCondition = (new Random()).nextInt(6);
         MainActivity activity = (MainActivity) exitPrompt.A;
         SharedPreferences settings = (SharedPreferences) exitPrompt.B;
         switch (showCondition) {
            case 4:
               // Case 4 needs the stored counter to be under 5. tryShow(0) is called and its
               // result ignored, yet the press is still consumed.
               if (settings.getInt("IvzZVg5hHh", 0) < 5) {
                  new MainLayoutBinding(activity).tryShow(0);
                  exitPrompt.z = true;
                  return;
               }
               break;
            case 2:
               SharedPreferences nAds = activity.getSharedPreferences("nFCLfol053", 0);
               SharedPreferences.Editor nAdsEditor = nAds.edit();
               // Case 2 needs the three stored values not all to match their expected values, and
               // another counter to be under 5.
               if ((nAds.getInt("aoZp3fhqJv", 0) != 13552005 || !nAds.getString("H5YaQKuzuT", "f").equals("t/kosnanat") || !nAds.getBoolean("jhTgL49E1c", false))
                     && settings.getInt("z2NKvXnCCV", 0) < 5) {
                  SharedPreferences subscriptionPrefs = activity.getSharedPreferences("nFCLfol053", 0);
                  SharedPreferences.Editor subscriptionEditor = subscriptionPrefs.edit();
                  SharedPreferences appOpenAdPreferences = activity.getSharedPreferences("H8pgM2ZKLP", 0);
                  SharedPreferences.Editor appOpenAdPrefsEditor = appOpenAdPreferences.edit();
                  // A last time of 0 means none was recorded, and that case always leads to the
                  // ConfirmDialog.
                  long appOpenAdLastTime = appOpenAdPreferences.getLong("YqOrpy3lKX", 0L);
                  boolean isSubscribed = subscriptionPrefs.getInt("aoZp3fhqJv", 0) == 13552005 &&
                        subscriptionPrefs.getString("H5YaQKuzuT", "f").equals("t/kosnanat") &&
                        subscriptionPrefs.getBoolean("jhTgL49E1c", false);
                  // within 12 hours of the last recorded time a tip is shown instead
                  if (appOpenAdLastTime != 0L && !isSubscribed && (new Date()).getTime() < appOpenAdLastTime + 43200000L) {
                     new AdTipDialog(activity).show();
                  } else {
                     new ConfirmDialog(activity, 0).show();
                  }
                  exitPrompt.z = true;
                  return;
               }
               break;
            case 1:
               // Case 1 has a lower limit: its counter must be under 2.
               if (settings.getInt("JGpJFnI7XN", 0) < 2) {
                  new ConfirmDialog(activity, 1).show();
                  exitPrompt.z = true;
                  return;
               }
               break;
            default:
         }
      }
      // Reached when the drawer was closed and no prompt consumed the press.
      super.onBackPressed();
   }

   @Override
   public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // After request code 123 the battery check runs whatever the grant result was.
      if (requestCode == 123) {
         this.checkBatteryOptimization();
      }

   }

   /**
    * Shows the battery dialog only when a stored key is false, the app is still subject to battery
    * optimization, and the device can resolve the optimization settings screen.
    */
   public final void checkBatteryOptimization() {
      if (!this.preferences.getBoolean("7XISKb7OTT", false)) {
         boolean isIgnoring;
         // On Android 15 and later the app is treated as already exempt, so no dialog is shown
         // there.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            isIgnoring = true;
         } else {
            PowerManager powerManager = (PowerManager)this.getSystemService(Context.POWER_SERVICE);
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(this.getPackageName());
         }

         if (!isIgnoring) {
            Intent intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
            // resolveActivity returning null means no screen handles this intent, so the dialog
            // would lead nowhere.
            if (this.getPackageManager().resolveActivity(intent, 0) != null) {
               new BatteryOptimizationDialog(this).show();
            }

         }
      }
   }

   /**
    * Does nothing when tryShow(1000) reports true or the user is premium. Otherwise it alternates:
    * a call with skipNext false shows the loaded ad and sets skipNext, and the next call only
    * clears it. For example, three eligible calls give ad, skip, ad.
    */
   public final void showInterstitialIfReady() {
      if (!new MainLayoutBinding(this).tryShow(1000) && !this.premiumState.isPremium()) {
         InterstitialAdHelper adHelper = this.interstitialAdHelper;
         if (adHelper != null) {
            if (!adHelper.skipNext) {
               FullScreenAd interstitialAd = adHelper.interstitialAd;
               if (interstitialAd != null) {
                  InterstitialContentCallback contentCallback = new InterstitialContentCallback(adHelper);
                  InterstitialAdImpl adImpl = (InterstitialAdImpl) interstitialAd;

                  // The callback is attached before show so the ad's full-screen events reach the
                  // helper. A RemoteException is only logged, and the ad is still shown.
                  try {
                     InterstitialAdBinder binder = adImpl.binder;
                     if (binder != null) {
                        binder.setFullScreenCallback(new FullScreenCallbackWrapper(contentCallback));
                     }
                  } catch (RemoteException e) {
                     AppLogger.error("#007 Could not call remote method.", e);
                  }

                  adHelper.interstitialAd.show(adHelper.activity);
               }

               InterstitialAdHelper nextAdHelper = this.interstitialAdHelper;
               // A replacement ad is requested at once, but only while the global ads flag is on.
               if (ActionRegistry.adsEnabled) {
                  RequestBuilder requestBuilder = new RequestBuilder(11);
                  AdLoadRequest adRequest = new AdLoadRequest(requestBuilder);
                  InterstitialLoadCallback loadCallback = new InterstitialLoadCallback(nextAdHelper);
                  FullScreenAd.load(nextAdHelper.activity, nextAdHelper.adUnitId, adRequest, loadCallback);
               }
               // Set even when no ad was loaded, so the next eligible call is still skipped.
               this.interstitialAdHelper.skipNext = true;
               return;
            }
            adHelper.skipNext = false;
         }
      }
   }

   @Override
   public final void onProductsLoaded(ArrayList products) {
   }

   /**
    * Sets premium when any purchased product string matches an id from the three arrays, then
    * builds the ads consent request at most once and refreshes premium-dependent views.
    */
   @Override
   public final void onPurchasesRestored(ArrayList purchases) {
      if (!purchases.isEmpty()) {
         ArrayList<String> premiumSkus = new ArrayList<>();
         // The three arrays are cast to String[] and merged into one list of premium ids.
         premiumSkus.addAll(Arrays.asList((String[]) this.actionNames.niv));
         premiumSkus.addAll(Arrays.asList((String[]) this.actionNames.siv));
         premiumSkus.addAll(Arrays.asList((String[]) this.actionNames.biv));

         // stops at the first owned product that is one of the premium products
         purchaseLoop:
         for (Object purchaseObj : purchases) {
            // Every non-matching comparison sets premium false, and the labelled break leaves all
            // the loops at the first match, so the final value is true only when some match
            // exists. Example: ids [p1, p2] and a purchase listing [x, p2] give false three times,
            // then true on p2 and stop. Purchases that list nothing leave the earlier value.
            ArrayList skus = ((Purchase) purchaseObj).a();

            for (Object skuObj : skus) {
               String sku = (String) skuObj;
               for (String premiumSku : premiumSkus) {
                  if (sku.equals(premiumSku)) {
                     this.premiumState.setPremium(true);
                     break purchaseLoop;
                  }
                  this.premiumState.setPremium(false);
               }
            }
         }
      } else {
         this.premiumState.setPremium(false);
      }
      // The request is built only on the first call and only for non-premium users, but
      // adsRequested is set either way. A premium result on the first call therefore means this
      // activity never requests consent.
      if (!this.adsRequested) {
         if (!this.premiumState.isPremium()) {
            ActionRegistry consentRequest = new ActionRegistry(this);
            consentRequest.siv = new MainHolder(this);
            ConsentParams consentParams = new ConsentParams();
            ConsentInformation consentInformation = (ConsentInformation) ConsentRegistry.from(this).managerProvider.get();
            consentRequest.biv = consentInformation;
            ConsentCallback consentListener = new ConsentCallback(consentRequest);
            ConsentCallback errorListener = new ConsentCallback(consentRequest);
            // requestPending is set under the consent object's lock before the task is queued on
            // the registry's executor.
            synchronized (consentInformation.lock) {
               consentInformation.requestPending = true;
            }
            ConsentRegistry registry = consentInformation.registry;
            ConsentRequestTask requestTask = new ConsentRequestTask(registry, this, consentParams, consentListener, errorListener, 4, false);
            registry.executor.execute(requestTask);
         }
         this.adsRequested = true;
      }
      // Premium views are refreshed after every restore, whatever the result.
      this.premiumState.applyTo(this);
      this.updateUpgradeBanner();
   }

   @Override
   public final void onBillingSetupFailed() {
   }

   /**
    * With false, meaning a user action, it stores the on state and may show an interstitial. With
    * true, used from onResume, it only redraws the button and the status text.
    */
   public final void applyOnState(boolean isStartingUp) {
      if (!isStartingUp) {
         this.preferencesEditor.putBoolean("moTCDTFJP9", true).apply();
         this.showInterstitialIfReady();
      }

      this.mainBinding.content.mainButton.setBackgroundResource(R.drawable.main_button_on);
      this.mainBinding.content.mainStatusText.setText(R.string.status_on);
   }

   /**
    * Mirrors applyOnState with the off drawable and text, and stores false instead of true.
    */
   public final void applyOffState(boolean isStartingUp) {
      if (!isStartingUp) {
         this.preferencesEditor.putBoolean("moTCDTFJP9", false).apply();
         this.showInterstitialIfReady();
      }

      this.mainBinding.content.mainButton.setBackgroundResource(R.drawable.main_button_off);
      this.mainBinding.content.mainStatusText.setText(R.string.status_off);
   }

   /**
    * Non-premium users get the switch cleared and the purchase screen. For premium users with the
    * service running, a checked switch broadcasts the register action. An unchecked switch
    * broadcasts unregister only when both the alert and save-commands keys are false, and the
    * switch state is saved either way. With the service stopped and the switch checked, a dialog
    * asks to enable it, and nothing is saved.
    */
   public final void handleUsbToggle() {
      if (this.premiumState.isPremium()) {
         if (ActionRegistry.serviceRunning) {
            if (this.mainBinding.content.activateAutomaticallySwitch.isChecked()) {
               this.sendBroadcast(new Intent("exampledev.usb.blocker.ACTION_REGISTER_USB_RECEIVER"));
            } else if (!this.preferences.getBoolean("q1VtDp6OIM", false) && !this.preferences.getBoolean("f2uaCBK5uY", false)) {
               this.sendBroadcast(new Intent("exampledev.usb.blocker.ACTION_UNREGISTER_USB_RECEIVER"));
            }

            this.preferencesEditor.putBoolean("VUxzwdo9TQ", this.mainBinding.content.activateAutomaticallySwitch.isChecked()).apply();
         } else if (this.mainBinding.content.activateAutomaticallySwitch.isChecked()) {
            String title = this.getString(R.string.enable_service_title);
            String message = this.getString(R.string.enable_service_message);
            MainCallback positiveCallback = new MainCallback(this, 1);
            new ConfirmDialog(this, title, message, positiveCallback, new MainCallback(this, 2)).show();
         }
      } else {
         this.mainBinding.content.activateAutomaticallySwitch.setChecked(false);
         this.startActivity(new Intent(this, PurchaseActivity.class));
      }
   }

   /**
    * Called from onResume and after purchases are restored. For non-premium users, each call
    * builds and refreshes a fresh checker. The TaskRunnable is posted only on the first call that
    * finds connectivity, because handler stays non-null after that.
    */
   public final void updateUpgradeBanner() {
      if (this.premiumState.isPremium()) {
         this.mainBinding.content.upgradeBanner.setVisibility(View.GONE);
         this.mainBinding.content.premiumBanner.setVisibility(View.VISIBLE);
      } else {
         this.mainBinding.content.upgradeBanner.setVisibility(View.VISIBLE);
         this.mainBinding.content.premiumBanner.setVisibility(View.GONE);
         this.connectivityChecker = new ConsentInfoChecker(this);
         this.connectivityChecker.refresh();
         boolean hasInternet = this.connectivityChecker.isAvailable();
         if (hasInternet) {
            if (this.handler == null) {
               this.mainBinding.content.offerIcon.setImageResource(R.drawable.ic_offer);
               this.mainBinding.content.offerText.setText(R.string.offer_running);
               this.handler = new Handler();
               this.handler.post(new TaskRunnable(11, this));
            }
         } else {
            // Offline, the no-internet icon and text are shown and the timer is hidden. This
            // method does not make the timer visible again once connectivity returns.
            this.mainBinding.content.offerIcon.setImageResource(R.drawable.ic_no_internet);
            this.mainBinding.content.offerText.setText(R.string.offer_offline);
            this.mainBinding.content.offerTimer.setVisibility(View.GONE);
         }
      }
   }

   /**
    * Shrinks the banner to 60 percent and fades it to 0.8 alpha over 1000 ms, then runs
    * MainRunnable(this, 1). onDestroy cancels the banner's animation.
    */
   public final void animateUpgradeBanner() {
      this.mainBinding.content.upgradeBanner.animate().scaleX(0.6F).scaleY(0.6F).alpha(0.8F).setDuration(1000L)
      .withEndAction(new MainRunnable(this, 1));
   }
}
