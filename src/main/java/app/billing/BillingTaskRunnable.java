/*
 * Runs one of three deferred jobs chosen by kind, with receiver and the three argument fields
 * holding that job's inputs. Kind 0 builds a billing flow that replaces an existing subscription
 * purchase with a new offer and launches it on the BillingManager's activity. Kind 1 encodes an
 * event with a named transport backend and queues it on the scheduler's serial executor, reporting
 * the outcome through a CompletionSource. Kind 2, which the SessionStore constructor always uses,
 * writes the session's user id, custom keys and rollout state to per-session files.
 */
package app.billing;

import android.text.TextUtils;

import backend.TransportBackend;

import builders.ProductDetailsParamsBuilder;

import callbacks.EventRunnable;

import collect.ReadOnlyArrayList;
import collect.ReadOnlyList;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.V1_2;

import billing.core.ActionBarCloseListener;
import billing.core.ProductDetails;
import billing.core.PurchaseRequest;

import encoding.EventEncoder;

import quavotro.usb.blocker.inappbilling.BillingManager;

import executors.SerialExecutor;

import io.IoUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import org.json.JSONObject;

import persistence.SessionFileWriter;
import persistence.UserDataJson;

import replacement.ReplacementParamsBuilder;

import scheduling.EventScheduler;

import session.SessionStore;

import tasks.CompletionSource;

import transport.EventData;
import transport.TransportInfo;

public final class BillingTaskRunnable implements Runnable {
    /**
     * 0 launches the flow, 1 schedules the event, and any other value runs the session-writing
     * default branch.
     */
    public final int kind;
    /**
     * Cast in run to BillingManager, EventScheduler or SessionStore according to kind, so a
     * mismatched pair ends in ClassCastException.
     */
    public final Object receiver;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * The string goes to secondArg and the map to firstArg, matching the default branch, which
     * reads the session id from secondArg and the keys from firstArg.
     */
    public BillingTaskRunnable(SessionStore sessionStore, String str, Map map, List list) {
        this.kind = 2;
        this.receiver = sessionStore;
        this.secondArg = str;
        this.firstArg = map;
        this.thirdArg = list;
    }

    /**
     * Arguments are stored in the given order, and their meaning depends on kind: product details,
     * offer token and old purchase token for 0; transport info, completion source and event data
     * for 1.
     */
    public BillingTaskRunnable(Object target, Object first, Object second, Object third, int i) {
        this.kind = i;
        this.receiver = target;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object first = this.firstArg;
        Object second = this.secondArg;
        Object third = this.thirdArg;
        Object target = this.receiver;
        switch (i) {
            case 0: {
                BillingManager billingManager = (BillingManager) target;
                billingManager.getClass();
                ProductDetailsParamsBuilder productDetailsParamsBuilder = new ProductDetailsParamsBuilder(22);
                productDetailsParamsBuilder.setProductDetails((ProductDetails) first);
                String offerToken = (String) second;
                // An empty or null offer token is rejected before any flow is built.
                if (TextUtils.isEmpty(offerToken)) {
                    throw new IllegalArgumentException("offerToken can not be empty");
                }
                productDetailsParamsBuilder.offerToken = offerToken;
                PurchaseRequest productDetailsParams = productDetailsParamsBuilder.build();
                Object[] paramsArray = {productDetailsParams};
                V1_2.f(1, paramsArray);
                // The single PurchaseRequest is wrapped as a read-only list of one, then copied
                // into a mutable ArrayList for the flow parameters.
                ReadOnlyArrayList productDetailsParamsList = ReadOnlyList.fromArray(1, paramsArray);
                B1_2 flowParamsBuilder = new B1_2();
                ActionBarCloseListener actionBarCloseListener = new ActionBarCloseListener();
                actionBarCloseListener.visibility = 0;
                actionBarCloseListener.cancelled = true;
                flowParamsBuilder.B = actionBarCloseListener;
                flowParamsBuilder.z = true;
                flowParamsBuilder.A = new ArrayList(productDetailsParamsList);
                String oldPurchaseToken = (String) third;
                // No external transaction id is supplied, so externalIdEmpty is always true: the
                // first check below can never throw, and the second throws exactly when the old
                // purchase token is null or empty.
                boolean externalIdEmpty = TextUtils.isEmpty(null);
                boolean oldTokenEmpty = TextUtils.isEmpty(oldPurchaseToken);
                boolean hasOldPurchaseInfo = !oldTokenEmpty || !externalIdEmpty;
                if (hasOldPurchaseInfo && !externalIdEmpty) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }
                if (!hasOldPurchaseInfo && externalIdEmpty) {
                    throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                }
                ReplacementParamsBuilder replacementParamsBuilder = new ReplacementParamsBuilder();
                replacementParamsBuilder.oldPurchaseToken = oldPurchaseToken;
                // The old purchase token and replacement mode 3 are copied into a fresh
                // ActionBarCloseListener, which replaces the one set earlier on the flow builder.
                replacementParamsBuilder.replacementMode = 3;
                ActionBarCloseListener updateParams = new ActionBarCloseListener();
                updateParams.view = replacementParamsBuilder.oldPurchaseToken;
                updateParams.visibility = replacementParamsBuilder.replacementMode;
                flowParamsBuilder.B = updateParams;
                // The flow is launched on the manager's activity, and resume follows whatever
                // launchBillingFlow returns, since its result is not read.
                billingManager.billingClient.launchBillingFlow(billingManager.activity, flowParamsBuilder.a());
                billingManager.resume();
                return;
            }
            case 1: {
                TransportInfo transportContext = (TransportInfo) first;
                String backendName = transportContext.backendName;
                CompletionSource completionSource = (CompletionSource) second;
                EventData eventData = (EventData) third;
                EventScheduler eventScheduler = (EventScheduler) target;
                eventScheduler.getClass();
                Logger logger = EventScheduler.logger;
                try {
                    // Backends are looked up by the transport context's name; an unknown name is
                    // not thrown but reported through the completion source.
                    TransportBackend transportBackend = eventScheduler.backends.get(backendName);
                    if (transportBackend == null) {
                        String message = String.format("Transport backend '%s' is not registered", backendName);
                        logger.warning(message);
                        completionSource.complete(new IllegalArgumentException(message));
                    } else {
                        ((SerialExecutor) eventScheduler.executor).execute(new EventRunnable(eventScheduler, transportContext, ((EventEncoder) transportBackend).encode(eventData), 1));
                        completionSource.complete(null);
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    completionSource.complete(e);
                }
                return;
            }
            default: {
                SessionStore sessionStore = (SessionStore) target;
                // The current user id is read from the reference without its mark, and a null id
                // skips the user-data file entirely.
                String currentUserId = (String) ((AtomicMarkableReference) sessionStore.userId).getReference();
                String sessionId = (String) second;
                SessionFileWriter sessionFileWriter = (SessionFileWriter) sessionStore.fileWriter;
                if (currentUserId != null) {
                    String userId = (String) ((AtomicMarkableReference) sessionStore.userId).getReference();
                    File userDataFile = sessionFileWriter.fileStore.fileFor(sessionId, "user-data");
                    BufferedWriter userDataWriter = null;
                    try {
                        JSONObject userDataJson = new UserDataJson();
                        userDataJson.put("userId", userId);
                        String json = userDataJson.toString();
                        // A failure while opening, writing or flushing is swallowed, and
                        // closeQuietly runs in finally even when the writer was never created and
                        // is still null.
                        userDataWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(userDataFile), SessionFileWriter.CHARSET));
                        userDataWriter.write(json);
                        userDataWriter.flush();
                    } catch (Exception ignored) {
                        // a failed write leaves the user data unsaved
                    } finally {
                        IoUtils.closeQuietly(userDataWriter);
                    }
                }
                Map keys = (Map) first;
                if (!keys.isEmpty()) {
                    // Custom keys are written only when there is at least one, with false as the
                    // third argument.
                    sessionFileWriter.writeKeys(sessionId, keys, false);
                }
                List list = (List) third;
                // Rollout state is written only for a non-empty list, so with nothing to write no
                // rollouts-state file is created.
                if (!list.isEmpty()) {
                    File rolloutsFile = sessionFileWriter.fileStore.fileFor(sessionId, "rollouts-state");
                    if (list.isEmpty()) {
                        SessionFileWriter.recordEmptyRollouts(rolloutsFile, "Rollout state is empty for session: " + sessionId);
                        return;
                    }
                    BufferedWriter rolloutsWriter = null;
                    try {
                        String payload = SessionFileWriter.encodeRollouts(list);
                        rolloutsWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(rolloutsFile), SessionFileWriter.CHARSET));
                        rolloutsWriter.write(payload);
                        rolloutsWriter.flush();
                    } catch (Exception ignored) {
                        // On a failed encode or write, the file is passed to removeFile rather
                        // than left as it stands.
                        SessionFileWriter.removeFile(rolloutsFile);
                    } finally {
                        IoUtils.closeQuietly(rolloutsWriter);
                    }
                }
                return;
            }
        }
    }
}
