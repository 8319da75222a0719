/*
 * Describes the app's processes. getAppProcesses asks ActivityManager for running processes, keeps
 * those with the app's uid and builds details for each: name, pid, importance, and whether the
 * name equals the app's main process name. getCurrentProcess picks the entry whose pid matches
 * this process. If none matches, it builds details from the platform's process name through
 * createInfo.
 */
package app.process;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import checks.Checks;

import collections.CollectionUtils;
import collections.EmptyList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import processinfo.ProcessDetails;
import processinfo.ProcessDetailsBuilder;
import processinfo.AutoValueProcessDetails;

public final class ProcessUtils {
    public static final ProcessUtils INSTANCE = new ProcessUtils();

    public static ArrayList getAppProcesses(Context context) {
        Checks.checkNotNullParameter(context, "context");
        int uid = context.getApplicationInfo().uid;
        String processName = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing ActivityManager or a null process list gives an empty result rather than an
        // exception.
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager == null ? null : activityManager.getRunningAppProcesses();
        ArrayList processList = CollectionUtils.toArrayList(runningAppProcesses == null ? EmptyList.INSTANCE : runningAppProcesses);
        ArrayList ownProcesses = new ArrayList();
        Iterator it = processList.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            // Only processes running under the app's own uid are kept.
            if (((ActivityManager.RunningAppProcessInfo) item).uid == uid) {
                ownProcesses.add(item);
            }
        }
        ArrayList processDetails = new ArrayList(ownProcesses.size());
        Iterator it2 = ownProcesses.iterator();
        while (it2.hasNext()) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) it2.next();
            ProcessDetailsBuilder builder = new ProcessDetailsBuilder();
            String name = runningAppProcessInfo.processName;
            if (name == null) {
                // One process without a name aborts the whole list with NullPointerException.
                throw new NullPointerException("Null processName");
            }
            builder.processName = name;
            builder.pid = runningAppProcessInfo.pid;
            // Each field set ORs a bit into setFlags: 1 after pid, 2 after importance, 4 after the
            // default-process flag, giving 7 in total.
            builder.setFlags = (byte) (builder.setFlags | 1);
            builder.importance = runningAppProcessInfo.importance;
            builder.setFlags = (byte) (builder.setFlags | 2);
            // This is true only for the process whose name matches the application's main
            // processName.
            builder.isDefaultProcess = Checks.areEqual(name, processName);
            builder.setFlags = (byte) (builder.setFlags | 4);
            processDetails.add(builder.build());
        }
        return processDetails;
    }

    public final ProcessDetails getCurrentProcess(Context context) {
        Object next;
        Checks.checkNotNullParameter(context, "context");
        int myPid = android.os.Process.myPid();
        Iterator it = getAppProcesses(context).iterator();
        // The first entry whose pid equals myPid is chosen; if the list holds none, next ends as
        // null.
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                if (((AutoValueProcessDetails) next).pid != myPid) {
                } else {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        ProcessDetails details = (ProcessDetails) next;
        if (details != null) {
            return details;
        }
        String processName;
        int sdkInt = Build.VERSION.SDK_INT;
        // Above API 33 the name comes from Process.myProcessName. From API 28 to 33 it comes from
        // Application.getProcessName, with null turned into "". Below 28 the name is "".
        if (sdkInt > Build.VERSION_CODES.TIRAMISU) {
            processName = android.os.Process.myProcessName();
            Checks.checkNotNullExpressionValue(processName, "{\n      Process.myProcessName()\n    }");
        } else if (sdkInt >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
            if (processName == null) {
                processName = "";
            }
        } else {
            processName = "";
        }
        // Mask 12 is 8 | 4. Because 12 & 4 is non-zero, createInfo forces importance to 0.
        return createInfo(this, processName, myPid, 0, 12);
    }

    public static AutoValueProcessDetails createInfo(ProcessUtils processUtils, String processName, int pid, int importance, int mask) {
        // Only bit 4 of the mask matters here, and it resets importance to 0.
        if ((mask & 4) != 0) {
            importance = 0;
        }
        processUtils.getClass();
        Checks.checkNotNullParameter(processName, "processName");
        ProcessDetailsBuilder builder = new ProcessDetailsBuilder();
        builder.processName = processName;
        builder.pid = pid;
        builder.setFlags = (byte) (builder.setFlags | 1);
        builder.importance = importance;
        // Fallback details are never marked as the default process; setFlags still ends at 7.
        builder.isDefaultProcess = false;
        builder.setFlags = (byte) (builder.setFlags | 2);
        builder.setFlags = (byte) (builder.setFlags | 4);
        return builder.build();
    }
}
