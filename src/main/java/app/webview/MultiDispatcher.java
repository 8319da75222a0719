package app.webview;

import app.language.LanguageDialog;
import app.listeners.CancelListener;

import overlay.OverlayController;

import viewcompat.ContentInfoAccess;

import viewcommands.ViewCommand;

import collectors.ForwardingCollector;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.datastore.preferences.protobuf.ResultKt;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.LaunchedFragmentInfo;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.ads.MeasurementSession;
import com.google.android.gms.internal.ads.WebMessageHandler;
import com.google.android.gms.internal.ads.LatencyCallback;
import com.google.android.gms.internal.ads.AdFlag;
import com.google.android.gms.internal.ads.AdFlags;
import com.google.android.gms.internal.ads.OverlayEvent;
import com.google.android.gms.internal.ads.FutureProducer;
import com.google.android.gms.internal.play_billing.B_2;
import com.google.android.gms.internal.play_billing.n0_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.navigation.NavigationView;

import quavotro.usb.blocker.R;
import quavotro.usb.blocker.ui.activities.AboutActivity;
import quavotro.usb.blocker.ui.activities.MainActivity;
import quavotro.usb.blocker.ui.activities.PurchaseActivity;

import compatapp.CompatDelegate;
import compatapp.ToolbarMenuHost;

import java.util.Objects;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;

import compatwidget.MenuHoverListener;

import registry.ActionRegistry;
import adclient.AdConfig;
import adservice.AdRequestBinder;
import adsupport.SwitchCallable;
import adsupport.TimingClient;
import apiclient.ParcelableRequest;
import binderclient.ClientImpl;
import binderclient.ServiceProxy;
import continuations.PendingContinuation;
import core.UnitValue;
import coroutines.Resumable;
import flows.ValueCollector;
import flows.ValueStream;
import typeface.TypefaceCallback;
import functions.UnaryFunction;
import futures.PendingResult;
import handlers.HandlerFactory;
import holders.Holder;
import inputcontent.InputContentApi25;
import json.EncoderConfig;
import json.JsonValueWriter;
import menu.CascadingPopup;
import menu.MenuEntry;
import menu.MenuSelectionCallback;
import menu.MenuStateCallback;
import menu.MenuTree;
import menu.PopupInfo;
import messages.MessageData;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;
import remote.BinderCall;
import runnables.SwitchRunnable;
import runtime.LambdaBase;
import sessions.SessionRegistry;
import streams.MappedStream;
import suspension.SuspendMarker;
import tasks.CompletionListener;
import tasks.CompletionSource;
import tasks.TaskResult;
import textlayout.TextLayoutController;
import textviews.TextViewHelper;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

/** Multi-purpose dispatcher; {@link #kind} selects the role an instance plays. */
public final class MultiDispatcher
        implements
        WebMessageListenerBoundaryInterface,
        ViewCommand,
        FutureProducer,
        LatencyCallback,
        TypefaceCallback,
        ContentInfoAccess,
        MenuStateCallback,
        ValueStream,
        ActivityResultCallback,
        BinderCall,
        CompletionListener,
        MenuSelectionCallback,
        MenuHoverListener {

    /**
     * Fixed at construction; every overridden method casts target according to this value, so a
     * mismatched kind gives a ClassCastException.
     */
    public final int kind;
    public Object target;

    public MultiDispatcher(int kind) {
        this.kind = kind;
    }

    public MultiDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 26 wraps the holder's value, read once here, so later changes to the holder are not
     * seen.
     */
    public MultiDispatcher(Holder holder) {
        this.kind = 26;
        this.target = (B_2) holder.value;
    }

    public MultiDispatcher(UnaryFunction action) {
        this.kind = 17;
        this.target = (LambdaBase) action;
    }

    /**
     * Kind 12 builds a main-looper handler whose messages are asynchronous, so they are not held
     * back by sync barriers.
     */
    public MultiDispatcher() {
        this.kind = 12;
        Looper mainLooper = Looper.getMainLooper();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            this.target = HandlerFactory.createAsync(mainLooper);
        } else {
            // Before API 28 an asynchronous handler is only reachable through the hidden constructor.
            try {
                this.target = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(mainLooper, null, Boolean.TRUE);
            } catch (IllegalAccessException | InstantiationException | NoSuchMethodException ignored) {
                this.target = new Handler(mainLooper);
            } catch (InvocationTargetException e) {
                // Errors thrown inside the constructor are unwrapped so callers see the original
                // exception rather than the reflection wrapper.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            }
        }
    }

    public MultiDispatcher(TextView textView) {
        this.kind = 28;
        this.target = new TextViewHelper(textView);
    }

    /**
     * Kind 13 picks the platform-backed content holder on API 25 and later, and a generic registry
     * below that.
     */
    public MultiDispatcher(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.kind = 13;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.target = new InputContentApi25(contentUri, description, linkUri);
        } else {
            this.target = new ActionRegistry(contentUri, description, linkUri, 11);
        }
    }

    public MultiDispatcher(ContentInfo contentInfo) {
        this.kind = 9;
        // Fails fast with a NullPointerException on null content rather than on first use.
        contentInfo.getClass();
        this.target = contentInfo;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 9:
                // Only kind 9 gets a custom string; for example a wrapped value X prints as
                // ContentInfoCompat{X}.
                return "ContentInfoCompat" + "{" + this.target + "}";
            default:
                return super.toString();
        }
    }

    /**
     * These four accessors assume kind 9, where target is a ContentInfo.
     */
    @Override
    public ContentInfo getWrapped() {
        return (ContentInfo) this.target;
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }


    @Override
    public void onPostMessage(WebView view, InvocationHandler messageHandler, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxy) {
        WebMessageBoundaryInterface messageInBoundaryInterface = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessageBoundaryInterface.class, messageHandler);
        InvocationHandler[] ports = messageInBoundaryInterface.getPorts();
        // Each boundary port is wrapped in its own holder, keeping the array the same length as
        // the ports given, zero included.
        Holder[] webMessagePortArr = new Holder[ports.length];
        for (int i = 0; i < ports.length; i++) {
            InvocationHandler invocationHandler3 = ports[i];
            Holder webMessagePort = new Holder();
            webMessagePort.value = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePortBoundaryInterface.class, invocationHandler3);

            webMessagePortArr[i] = webMessagePort;
        }

        MessageData webMessageCompat;
        // With payload support the typed payload is read; otherwise only the legacy string data is
        // available.
        if (WebViewFeatures.messagePayloadFeature.isAvailable()) {
            InvocationHandler invocationHandler4 = messageInBoundaryInterface.getMessagePayload();
            WebMessagePayloadBoundaryInterface messagePayloadBoundaryInterface = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePayloadBoundaryInterface.class, invocationHandler4);

            int type = messagePayloadBoundaryInterface.getType();
            switch (type) {
                case 0:
                    String data2 = messagePayloadBoundaryInterface.getAsString();
                    webMessageCompat = new MessageData(data2);
                    break;
                case 1:
                    byte[] data3 = messagePayloadBoundaryInterface.getAsArrayBuffer();
                    // An array-buffer payload keeps no bytes and no text, only type 1, so it later
                    // fails the String check below.
                    webMessageCompat = new MessageData();
                    data3.getClass();
                    webMessageCompat.text = null;
                    webMessageCompat.type = 1;
                    break;
                default:
                    // Unknown payload types yield no message, and the whole call then does
                    // nothing.
                    webMessageCompat = null;
                    break;
            }
        } else {
            String data = messageInBoundaryInterface.getData();
            webMessageCompat = new MessageData(data);
        }

        if (webMessageCompat != null) {
            InvocationHandler invocationHandler3 = replyProxy;
            JsReplyProxyBoundaryInterface boundaryInterface = BoundaryInterfaceReflectionUtil.castToSuppLibClass(JsReplyProxyBoundaryInterface.class, invocationHandler3);

            // Attaching a holder as peer means repeated messages through the same proxy share one
            // holder.
            ReplyProxyHolder replyProxyHolder = (ReplyProxyHolder) boundaryInterface.getOrCreatePeer(new SwitchCallable(3, boundaryInterface));

            WebMessageHandler handler = (WebMessageHandler) this.target;
            int dataType = webMessageCompat.type;
            // Only string messages are handled; array-buffer messages throw here instead of being
            // skipped.
            if (dataType != 0) {
                throw new IllegalStateException("Wrong data accessor type detected. " + (dataType != 0 ? dataType != 1 ? "Unknown" : "ArrayBuffer" : "String") + " expected, but got " + "String");
            }
            String message = webMessageCompat.text;
            try {
                JSONObject json = new JSONObject(message);
                // Expected shape is {"method": ..., "data": {"adSessionId": ...}}; any missing key
                // throws JSONException, which is swallowed.
                String method = json.getString("method");
                String adSessionId = json.getJSONObject("data").getString("adSessionId");
                boolean isMethodStart = method.equals("startSession");
                SessionRegistry sessionRegistry = (SessionRegistry) handler.sessionRegistry;
                if (isMethodStart) {
                    SessionRegistry.startSession(sessionRegistry, adSessionId);
                } else {
                    // Methods other than startSession and finishSession are ignored.
                    boolean isMethodStop = method.equals("finishSession");

                    if (isMethodStop) {
                        HashMap<String, MeasurementSession> sessions = sessionRegistry.sessions;
                        MeasurementSession session = sessions.get(adSessionId);
                        // The session is finished before it is removed; an unknown id is a no-op,
                        // so duplicate finish calls are harmless.
                        if (session != null) {
                            session.finish();
                            sessions.remove(adSessionId);
                        }
                    }
                }
            } catch (JSONException ignored) {
            }
        }
    }

    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public void accept(Object object, Object taskSource) {
        try {
            ClientImpl client = (ClientImpl) object;
            CompletionSource task = (CompletionSource) taskSource;
            ServiceProxy service = (ServiceProxy) client.getService();

            String descriptor = service.B;
            Object obj = this.target;
            // The parcel must be recycled even when transact throws, hence the finally below.
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(descriptor);
            ParcelableRequest parcelable = (ParcelableRequest) obj;
            // Writes a 0 marker for a null request or a 1 marker followed by its contents, so the
            // reader can tell the two apart.
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, 0);
            }

            try {
                // A one-way call: no reply parcel is read, so the task completes as soon as it is
                // sent.
                service.A.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
            } finally {
                parcel.recycle();
            }
            task.setResult(null);
        } catch (Throwable error) {
            // Any failure, including checked ones, propagates unchanged to the caller without
            // being wrapped.
            throw sneakyThrow(error);
        }
    }

    @Override
    public PendingResult produce() {
        AdRequestBinder adService = (AdRequestBinder) this.target;
        PendingResult bannerResult = adService.requestAd(adService.adContext, null, "BANNER", null, null, 0, null, new Bundle(), null).response.toFuture();

        return bannerResult;
    }

    public void onOverlayEvent(OverlayEvent event) {
        OverlayController resizedOverlay = (OverlayController) this.target;
        resizedOverlay.getClass();
        String overlayId = event.id;
        // The current id is only replaced by a non-empty id, and only while the config flag is
        // off.
        if (!TextUtils.isEmpty(overlayId)) {
            AdFlag flag = AdFlags.overlayIdFlag;
            if (!((Boolean) AdConfig.instance.flags.get(flag))) {
                resizedOverlay.currentId = overlayId;
            }
        }
        int code = event.code;
        switch (code) {
            case 8152:
                resizedOverlay.notifyEvent("onLMDOverlayOpened", new HashMap());
                return;
            case 8153:
                resizedOverlay.notifyEvent("onLMDOverlayClicked", new HashMap());
                return;
            case 8155:
                resizedOverlay.notifyEvent("onLMDOverlayClose", new HashMap());
                return;
            // This code resets overlay state without notifying listeners.
            case 8157:
                resizedOverlay.currentId = null;
                resizedOverlay.extra = null;
                resizedOverlay.active = false;
                return;
            // All three codes report a failed open, with the numeric code passed as the error
            // value.
            case 8160:
            case 8161:
            case 8162:
                HashMap hashMap = new HashMap();
                hashMap.put("error", String.valueOf(code));
                resizedOverlay.notifyEvent("onLMDOverlayFailedToOpen", hashMap);
                return;
            default:
                return;
        }
    }

    @Override
    public void applyTypeface(Typeface typeface) {
        TextLayoutController textLayout = (TextLayoutController) this.target;
        // Layout is recomputed only when the typeface actually changed.
        if (textLayout.updateTypeface(typeface)) {
            textLayout.recalculate(false);
        }
    }

    public String serialize(Object value) {
        StringWriter stringWriter = new StringWriter();
        try {
            EncoderConfig config = (EncoderConfig) this.target;
            JsonValueWriter valueWriter = new JsonValueWriter(stringWriter, config.objectEncoders, config.valueEncoders, config.defaultEncoder, config.ignoreNulls);
            valueWriter.add(value);
            valueWriter.close();
            valueWriter.out.flush();
        } catch (IOException ignored) {
        }
        return stringWriter.toString();
    }

    @Override
    public Object emit(ValueCollector valueCollector, Resumable continuation) {
        ForwardingCollector collector = new ForwardingCollector(0, valueCollector);
        Object result = ((MappedStream) this.target).collect(collector, continuation);
        // The suspend marker must be passed through unchanged so the caller suspends; any other
        // result maps to Unit.
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public void onComplete(TaskResult task) {
        // An error takes precedence over cancellation; cancellation only applies when there is no
        // error.
        Exception error = task.getError();
        if (error == null) {
            if (task.canceled) {
                ((PendingContinuation) this.target).cancel(null);
            } else {
                ((PendingContinuation) this.target).resume(task.getValue());
            }
            return;
        }
        ((PendingContinuation) this.target).resume(ResultKt.createFailure(error));
    }

    @Override
    public void onItemHoverEnter(MenuTree menu, MenuEntry item) {
        CascadingPopup popup = (CascadingPopup) this.target;
        // Clears every pending hover action, not just this menu's, before scheduling a new one.
        popup.handler.removeCallbacksAndMessages(null);
        ArrayList showingMenus = popup.showingMenus;
        int size = showingMenus.size();
        int index = -1;
        int i = 0;
        while (true) {
            if (i >= size) {
                break;
            }
            if (menu == ((PopupInfo) showingMenus.get(i)).menu) {
                index = i;
                break;
            }
            i++;
        }
        // Hovering in a menu that is not currently shown schedules nothing.
        if (index == -1) {
            return;
        }
        int nextIndex = index + 1;
        // The runnable gets the next deeper popup, or null when the menu is the deepest one shown.
        SwitchRunnable runnable = new SwitchRunnable(this, nextIndex < showingMenus.size() ? (PopupInfo) showingMenus.get(nextIndex) : null, item, menu, 9, false);
        // Posted with the menu as token and a 200 ms delay, so onItemHoverExit can remove it by that
        // token.
        popup.handler.postAtTime(runnable, menu, SystemClock.uptimeMillis() + 200);
    }

    @Override
    public void onItemHoverExit(MenuTree menu, MenuEntry item) {
        CascadingPopup popup = (CascadingPopup) this.target;
        popup.handler.removeCallbacksAndMessages(menu);
    }

    private void ignoreMenu(MenuTree menu) {
    }

    @Override
    public void onCloseMenu(MenuTree menuTree, boolean allMenusAreClosing) {
        CompatDelegate delegate = (CompatDelegate) this.target;
        delegate.closePanel(menuTree);
    }

    public void reload() {
        FragmentActivity fragmentActivity = (FragmentActivity) this.target;
        fragmentActivity.fragments.noteStateNotSaved();
    }

    @Override
    public boolean perform(View view) {
        switch (this.kind) {
            case 1:
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
                if (!swipeDismissBehavior.canSwipeDismissView(view)) {
                    return false;
                }
                boolean rtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
                int i = swipeDismissBehavior.swipeDirection;

                int width = view.getWidth();
                // Edge 0 under RTL or edge 1 under LTR moves the view left, for example a width of
                // 300 becomes -300.
                if ((i == 0 && rtl) || (i == 1 && !rtl)) {
                    width = -width;
                }
                view.offsetLeftAndRight(width);
                view.setAlpha(0.0f);
                return true;
            default:
                DrawerLayout drawerLayout = (DrawerLayout) this.target;
                // A drawer whose lock mode is 2 is left open, and the method returns false.
                if (DrawerLayout.isDrawerOpen(view) && drawerLayout.getDrawerLockMode(view) != 2) {
                    drawerLayout.closeDrawer(view, true);
                    return true;
                }
                return false;
        }
    }

    @Override
    public void onMenuModeChange(MenuTree menuTree) {
        switch (this.kind) {
            // Kind 10 ignores panel opening entirely.
            case 10:
                break;
            default:
                ToolbarMenuHost host = (ToolbarMenuHost) this.target;

                // If the overflow menu is already showing, this call closes the panel instead of
                // reopening it.
                if (host.toolbar.view.isOverflowMenuShowing()) {
                    host.windowCallback.onPanelClosed(108, menuTree);
                } else if (host.windowCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menuTree)) {
                    host.windowCallback.onMenuOpened(108, menuTree);
                }
                break;
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuTree menu) {
        CompatDelegate delegate = (CompatDelegate) this.target;
        Window.Callback callback = delegate.window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        // Always reports the menu as handled, even when the window has no callback.
        return true;
    }

    @Override
    public boolean onMenuItemSelected(MenuTree menu, MenuItem menuItem) {
        // Only kind 10 handles navigation; other kinds report the item as unhandled.
        switch (this.kind) {
            case 10:
                NavigationView navView = (NavigationView) this.target;
                // Returns false when the navigation view has no listener set, so no item is
                // handled.
                if (navView.listener == null) {
                    return false;
                }
                MainActivity mainActivity = (MainActivity) navView.listener;
                if (menuItem.getItemId() == R.id.pro_version) {
                    Intent intentPro = new Intent(mainActivity, PurchaseActivity.class);
                    mainActivity.startActivity(intentPro);
                } else if (menuItem.getItemId() == R.id.change_language) {
                    LanguageDialog langDialog = new LanguageDialog(mainActivity);
                    langDialog.setOnCancelListener(new CancelListener(0, mainActivity));
                    langDialog.show();
                } else if (menuItem.getItemId() == R.id.share_app) {
                    String shareText = mainActivity.getResources().getString(R.string.share_content4)
                            + " https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName();
                    Intent intentShare = new Intent(Intent.ACTION_SEND);
                    intentShare.setType("text/plain");
                    intentShare.putExtra(Intent.EXTRA_TEXT, shareText);
                    mainActivity.startActivity(Intent.createChooser(intentShare, mainActivity.getResources().getString(R.string.share5)));
                } else if (menuItem.getItemId() == R.id.rate) {
                    Uri uri = Uri.parse("market://details?id=" + mainActivity.getPackageName());
                    Intent intentRate = new Intent(Intent.ACTION_VIEW, uri);
                    intentRate.addFlags(
                            Intent.FLAG_ACTIVITY_NO_HISTORY |
                                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    // If the store app cannot handle the market URI, the web page is opened
                    // instead; a failure there is not caught.
                    try {
                        mainActivity.startActivity(intentRate);
                    } catch (Exception e) {
                        mainActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id="
                                        + mainActivity.getPackageName())));
                    }

                    SharedPreferences.Editor editor = mainActivity.settingsEditor;
                    Objects.requireNonNull(mainActivity.settingsEditor);
                    // The rating marker is written even if neither launch succeeded.
                    editor.putInt("IvzZVg5hHh", 6).apply();
                } else if (menuItem.getItemId() == R.id.more_app) {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id="
                            + "DEVELOPER_ID");
                    Intent intentMoreApps = new Intent(Intent.ACTION_VIEW,
                            uri);
                    try {
                        intentMoreApps.addFlags(
                                Intent.FLAG_ACTIVITY_NO_HISTORY |
                                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        mainActivity.startActivity(intentMoreApps);
                    } catch (Exception ignored) {
                    }
                } else if (menuItem.getItemId() == R.id.privacy) {
                    String privacyLink = "https://app-info.example/"
                            + "usb-blocker-privacy-policy.html";
                    Intent intentPrivacy = new Intent(Intent.ACTION_VIEW, Uri.parse(privacyLink));
                    try {
                        mainActivity.startActivity(intentPrivacy);
                    } catch (Exception ignored) {
                    }
                } else if (menuItem.getItemId() == R.id.about) {
                    Intent intentAbout = new Intent(mainActivity, AboutActivity.class);
                    mainActivity.startActivity(intentAbout);
                }
                // The drawer is closed after every item, including unknown ones.
                DrawerLayout drawerLayout = mainActivity.mainBinding.drawerLayout;
                drawerLayout.closeDrawers();
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(Object obj) {

        switch (this.kind) {
            case 19: {
                ActivityResult result = (ActivityResult) obj;
                FragmentManager manager = (FragmentManager) this.target;
                // Results are matched with launch requests in first-in, first-out order; an empty
                // queue or a fragment that is gone drops the result.
                LaunchedFragmentInfo launched = (LaunchedFragmentInfo) manager.launchedFragments.pollFirst();
                if (launched != null) {
                    String str = launched.who;
                    Fragment fragment = manager.fragmentStore.findFragmentByWho(str);
                    if (fragment != null) {
                        int i = result.resultCode;
                        fragment.onActivityResult(launched.requestCode, i, result.data);
                    }
                }
                break;
            }
            default: {
                ActivityResult result = (ActivityResult) obj;
                ProxyBillingActivityV2 activityLauncher = (ProxyBillingActivityV2) this.target;
                activityLauncher.getClass();
                Intent data = result.data;
                // A result without an intent forwards a null bundle.
                Bundle bundle = data == null
                        ? null
                        : data.getExtras();
                int responseCode = n0_2.c(data, "ProxyBillingActivityV2").a;
                ResultReceiver resultReceiver = activityLauncher.T;
                if (resultReceiver != null) {
                    resultReceiver.send(responseCode, bundle);
                }
                // The activity always finishes, whether or not a receiver was set to get the
                // result.
                activityLauncher.finish();
                break;
            }
        }
    }

    @Override
    public void recordLatency(int eventType, long startTime, String label) {
        TimingClient client = (TimingClient) this.target;
        // startTime must come from System.currentTimeMillis, or the elapsed value is meaningless.
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        client.timer.recordElapsedLabeled(eventType, currentTimeMillis, null, null, label);
    }

    @Override
    public void recordLatency(int eventType, long startTime) {
        TimingClient client = (TimingClient) this.target;
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        client.timer.recordElapsed(eventType, currentTimeMillis);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }
}
