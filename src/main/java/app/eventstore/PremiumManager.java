/*
 * One class serves several unrelated roles, each chosen by the constructor and kept in the untyped
 * fields data and holder, which each method casts to the type its role expects. In the preferences
 * role, data is a SharedPreferences and holder its Editor, used to read, write and enforce an
 * authorization flag. In the file-lock role, data is a path and holder a FileChannel. In the
 * driver role, holder is a ConnectionManager and data the wrapped DatabaseDriver, and openDatabase
 * borrows a file-lock instance from DatabaseFileLock. Other roles shift an int array and span list
 * on inserts and removals, track layout records per view holder, guard a listener, or build an
 * EventStore.
 */
package app.eventstore;

import anim.HolderInfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import callbacks.Listener;

import collection.IndexedMap;
import collection.SparseArrays;
import collection.SparseObjectArray;

import dbconfig.JournalMode;

import connection.ConnectionManager;

import quavotro.usb.blocker.ui.activities.MainActivity;

import factory.InstanceFactory;

import sqlite.SQLite;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lazy.LazyValue;

import locking.DatabaseFileLock;

import app.measurement.FlagProvider;
import app.measurement.ValueSupplier;

import providers.InstanceProvider;

import recycler.ItemViewHolder;
import recycler.LayoutInfoRecord;
import recycler.SpanItem;

import registry.ActionRegistry;

import sqlite.DatabaseConnection;
import sqlite.DatabaseDriver;

public final class PremiumManager implements InstanceFactory, DatabaseDriver {

    public Object data;
    public Object holder;
    public Object container, view;

    /**
     * Case 6 sets up the layout-record role with an empty IndexedMap and SparseObjectArray. Any
     * other value stores a new Object in data and leaves holder null.
     */
    public PremiumManager(int i) {
        switch(i) {
            case 6:
                this.data = new IndexedMap(0);
                this.holder = new SparseObjectArray();
                break;
            default:
                this.data = new Object();
        }
    }

    public PremiumManager(Object data, Object holder) {
        this.data = data;
        this.holder = holder;
    }

    /**
     * Opens the activity's private preferences and keeps a single Editor in holder, so every write
     * method below stages its edits on this same editor and persists them with apply().
     */
    public PremiumManager(Activity activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("nFCLfol053", Context.MODE_PRIVATE);
        this.data = sharedPreferences;
        this.holder = sharedPreferences.edit();
    }

    public PremiumManager(ConnectionManager m, DatabaseDriver actual) {
        this.holder = m;
        this.data = actual;
    }

    public PremiumManager() {}

    /**
     * Returns true only when all three keys hold exactly the values saveAuthorization(true)
     * writes. The read defaults never match those values, so absent keys read as not authorized.
     */
    public Boolean isAuthorized() {
        SharedPreferences sharedPreferences = (SharedPreferences) this.data;
        return sharedPreferences.getInt("aoZp3fhqJv", 0) == 13552005 && sharedPreferences.getString("H5YaQKuzuT", "f").equals("t/kosnanat") && sharedPreferences.getBoolean("jhTgL49E1c", false);
    }

    public boolean isPremium() { return isAuthorized(); }

    public void setPremium(boolean premium) { saveAuthorization(premium); }

    public void applyTo(MainActivity mainActivity) { resetSwitchSettings(mainActivity); }

    /**
     * Does nothing when authorized. Otherwise, if the receiver is registered, it broadcasts an
     * unregister and clears the auto-activate switch in prefs and by broadcast. It then clears two
     * more flags, and the single apply() saves every edit staged on the shared editor, including
     * the one made inside the branch. Finally it broadcasts that the alert and save-commands
     * switches are off.
     */
    public void resetSwitchSettings(MainActivity mainActivity) {
        if (!this.isAuthorized()) {
            if (ActionRegistry.receiverRegistered) {
                mainActivity.sendBroadcast(new Intent("exampledev.usb.blocker.ACTION_UNREGISTER_USB_RECEIVER"));
                ((SharedPreferences.Editor) this.holder).putBoolean("VUxzwdo9TQ", false);
                Intent intent = new Intent("exampledev.usb.blocker.ACTION_SET_SWITCH_ACTIVATE_AUTOMATICALLY");
                intent.putExtra("exampledev.usb.blocker.EXTRA_SWITCH_ACTIVATE_AUTOMATICALLY_STATE", false);
                mainActivity.sendBroadcast(intent);
            }
            ((SharedPreferences.Editor) this.holder).putBoolean("q1VtDp6OIM", false);
            ((SharedPreferences.Editor) this.holder).putBoolean("f2uaCBK5uY", false);
            ((SharedPreferences.Editor) this.holder).apply();
            Intent intent = new Intent("exampledev.usb.blocker.ACTION_SET_SWITCH_ALERT");
            intent.putExtra("exampledev.usb.blocker.EXTRA_SWITCH_ALERT_STATE", false);
            mainActivity.sendBroadcast(intent);
            Intent intent2 = new Intent("exampledev.usb.blocker.ACTION_SET_SWITCH_SAVE_COMMANDS");
            intent2.putExtra("exampledev.usb.blocker.EXTRA_SWITCH_SAVE_COMMANDS_STATE", false);
            mainActivity.sendBroadcast(intent2);
        }
    }

    /**
     * Writes either the matching triple or the non-matching defaults. apply() updates the
     * in-memory preferences at once and writes to disk in the background, so isAuthorized sees the
     * change immediately.
     */
    public void saveAuthorization(boolean isAuth) {
        if (isAuth) {
            ((SharedPreferences.Editor) this.holder).putInt("aoZp3fhqJv", 13552005);
            ((SharedPreferences.Editor) this.holder).putString("H5YaQKuzuT", "t/kosnanat");
            ((SharedPreferences.Editor) this.holder).putBoolean("jhTgL49E1c", true);
        } else {
            ((SharedPreferences.Editor) this.holder).putInt("aoZp3fhqJv", 0);
            ((SharedPreferences.Editor) this.holder).putString("H5YaQKuzuT", "f");
            ((SharedPreferences.Editor) this.holder).putBoolean("jhTgL49E1c", false);
        }
        ((SharedPreferences.Editor) this.holder).apply();
    }

    /**
     * Does nothing while a channel is already held. Otherwise it creates parent directories and
     * opens the file for writing, which truncates it. It then takes an exclusive lock that blocks
     * until no other process holds one. On any failure the channel is closed and holder reset to
     * null so a retry starts fresh, and the cause is wrapped in IllegalStateException.
     */
    public void lockFile() throws IOException {
        String file = (String) this.data;
        if (((FileChannel) this.holder) == null) {
            try {
                File localFile = new File(file);
                File parentFile = localFile.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                this.holder = new FileOutputStream(localFile).getChannel();
                FileChannel channel = (FileChannel) this.holder;
                if (channel != null) {
                    channel.lock();
                }
            } catch (Throwable e) {
                FileChannel channel = (FileChannel) this.holder;
                if (channel != null) {
                    channel.close();
                }
                this.holder = null;
                throw new IllegalStateException("Unable to lock file: '" + file + "'.", e);
            }
        }
    }

    @Override
    public DatabaseConnection openDatabase(String fileName) {
        ConnectionManager m = (ConnectionManager) this.holder;
        if (!fileName.equals(":memory:")) {
            fileName = m.config.context.getDatabasePath(fileName).getAbsolutePath();
        }
        DatabaseFileLock lock = new DatabaseFileLock(fileName, !m.initialized && !m.initializing && !fileName.equals(":memory:"));
        lock.threadLock.lock();
        try {
            PremiumManager manager = lock.processLock;
            if (manager != null) {
                try {
                    manager.lockFile();
                } catch (Throwable e) {
                    throw new IllegalStateException("Unable to open database '" + fileName + "'. Was a proper path / name used in Room's database builder?", e);
                }
            }
            try {
                // initializing is true only while initializeDatabase runs, so finding it set means
                // an open was requested during initialization. That open is refused rather than
                // nested.
                if (m.initializing) {
                    throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                }
                DatabaseConnection db = ((DatabaseDriver) this.data).openDatabase(fileName);
                // An already-initialized manager only sets the synchronous level (NORMAL under
                // write-ahead logging, FULL otherwise), configures the connection and fires the
                // open callback. The first open instead runs full initialization. Its finally
                // clears initializing even if initialization throws, so later opens are not
                // wrongly rejected as recursive.
                if (m.initialized) {
                    if (m.config.journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
                        SQLite.execSQL(db, "PRAGMA synchronous = NORMAL");
                    } else {
                        SQLite.execSQL(db, "PRAGMA synchronous = FULL");
                    }
                    ConnectionManager.configureConnection(db);
                    m.openCallback.onOpen(db);
                } else {
                    m.initializing = true;
                    try {
                        ConnectionManager.initializeDatabase(m, db);
                    } finally {
                        m.initializing = false;
                    }
                }
                return db;
            } finally {
                if (manager != null) {
                    // Closing the channel releases the file lock. holder is nulled in the inner
                    // finally so the next lockFile call reopens the file. A checked IOException
                    // from close is rethrown unchecked because openDatabase declares none.
                    FileChannel channel = (FileChannel) manager.holder;
                    if (channel != null) {
                        try {
                            channel.close();
                        } catch (IOException e) {
                            throw sneakyThrow(e);
                        } finally {
                            manager.holder = null;
                        }
                    }
                }
            }
        } finally {
            lock.threadLock.unlock();
        }
    }

    /**
     * Grows the int array so that index is valid, filling every new slot with -1. A null array
     * gets length max(index, 10) + 1: 11 for index 3, or 21 for index 20. Otherwise the length
     * doubles until it exceeds index, for example 11 → 22 → 44 for index 30, and old entries are
     * copied to the front.
     */
    public void ensureCapacity(int index) {
        int[] oldArray = (int[]) this.data;
        if (oldArray == null) {
            this.data = new int[Math.max(index, 10) + 1];
            Arrays.fill((int[]) this.data, -1);
            return;
        }
        if (index >= oldArray.length) {
            int newLength = oldArray.length;
            while (newLength <= index) {
                newLength *= 2;
            }
            this.data = new int[newLength];
            System.arraycopy(oldArray, 0, (int[]) this.data, 0, oldArray.length);
            Arrays.fill((int[]) this.data, oldArray.length, ((int[]) this.data).length, -1);
        }
    }

    /**
     * Clears bit 1 of the record's flags (AND with -2, which is ~1). A holder without a record is
     * ignored.
     */
    public void clearPreLayoutFlag(ItemViewHolder itemViewHolder) {
        LayoutInfoRecord info = (LayoutInfoRecord) ((IndexedMap) this.data).get(itemViewHolder);
        if (info == null) {
            return;
        }
        info.flags &= -2;
    }

    /**
     * Removes the pre (4) or post (8) info from a holder's record. It returns null if there is no
     * record or the requested bit is unset; otherwise it clears that bit and returns the matching
     * info. Once neither 4 nor 8 remains, the record is removed, wiped and returned to the pool,
     * even if bit 1 is still set. So popping pre leaves a record that still has post.
     */
    public HolderInfo popPreOrPostInfo(ItemViewHolder itemViewHolder, int i) {
        HolderInfo holderInfo;
        IndexedMap infoMap = (IndexedMap) this.data;
        int index = infoMap.indexOfKey(itemViewHolder);
        if (index >= 0) {
            LayoutInfoRecord info = (LayoutInfoRecord) infoMap.valueAt(index);
            if (info != null) {
                int flags = info.flags;
                if ((flags & i) != 0) {
                    int newFlags = flags & (~i);
                    info.flags = newFlags;
                    if (i == 4) {
                        holderInfo = info.preInfo;
                    } else if (i == 8) {
                        holderInfo = info.postInfo;
                    } else {
                        throw new IllegalArgumentException("Must provide flag PRE or POST");
                    }
                    if ((newFlags & 12) == 0) {
                        infoMap.removeAt(index);
                        info.flags = 0;
                        info.preInfo = null;
                        info.postInfo = null;
                        LayoutInfoRecord.pool.release(info);
                    }
                    return holderInfo;
                }
            }
        }
        return null;
    }

    /**
     * Gets or creates a pooled record for the holder, stores the post-layout info and sets bit 8,
     * leaving any pre info and other bits unchanged.
     */
    public void recordPostLayoutInfo(ItemViewHolder itemViewHolder, HolderInfo holderInfo) {
        IndexedMap infoMap = (IndexedMap) this.data;
        LayoutInfoRecord info = (LayoutInfoRecord) infoMap.get(itemViewHolder);
        if (info == null) {
            info = LayoutInfoRecord.obtain();
            infoMap.put(itemViewHolder, info);
        }
        info.postInfo = holderInfo;
        info.flags |= 8;
    }

    /**
     * Scans the old-changed array from the end for this exact holder instance and marks the first
     * match DELETED, setting garbage so compaction can happen later. It then removes the holder's
     * layout record, wipes it and returns it to the pool.
     */
    public void removeViewHolder(ItemViewHolder itemViewHolder) {
        SparseObjectArray oldChangedHolders = (SparseObjectArray) this.holder;
        int index = oldChangedHolders.size() - 1;
        while (true) {
            if (index < 0) {
                break;
            } else if (itemViewHolder == oldChangedHolders.valueAt(index)) {
                Object value = oldChangedHolders.values[index];
                Object deleted = SparseArrays.DELETED;
                if (value != deleted) {
                    oldChangedHolders.values[index] = deleted;
                    oldChangedHolders.garbage = true;
                }
                break;
            } else {
                index--;
            }
        }
        LayoutInfoRecord remove = (LayoutInfoRecord) ((IndexedMap) this.data).remove(itemViewHolder);
        if (remove != null) {
            remove.flags = 0;
            remove.preInfo = null;
            remove.postInfo = null;
            LayoutInfoRecord.pool.release(remove);
        }
    }

    /**
     * Inserts at or past the array's end are ignored. Otherwise entries from position onward shift
     * right by count, the gap is filled with -1, entries pushed past the end are dropped, and span
     * items at or after position move up by count. Example with length 11, position 2, count 3:
     * entries 2..7 move to 5..10, and slots 2..4 become -1.
     */
    public void onItemRangeInserted(int position, int count) {
        int[] oldList = (int[]) this.data;
        if (oldList != null) {
            int end = position + count;
            if (position < oldList.length) {
                this.ensureCapacity(end);
                int[] array = (int[]) this.data;
                System.arraycopy(array, position, array, end, array.length - position - count);
                Arrays.fill((int[]) this.data, position, end, -1);
                List list = (ArrayList) this.holder;
                if (list != null) {
                    for (int index = list.size() - 1; index >= 0; index--) {
                        SpanItem item = (SpanItem) ((ArrayList) this.holder).get(index);
                        int itemPosition = item.position;
                        if (itemPosition >= position) {
                            item.position = itemPosition + count;
                        }
                    }
                }
            }
        }
    }

    /**
     * Entries after the removed range shift left by count, the last count slots become -1, span
     * items inside the range are deleted, and later ones move back by count. Iterating from the
     * end keeps list indices valid while items are removed. Example with length 11, position 2,
     * count 3: entries 5..10 move to 2..7, and slots 8..10 become -1.
     */
    public void onItemRangeRemoved(int position, int count) {
        int[] oldList = (int[]) this.data;
        if (oldList != null) {
            int end = position + count;
            if (position < oldList.length) {
                this.ensureCapacity(end);
                int[] array = (int[]) this.data;
                System.arraycopy(array, end, array, position, array.length - position - count);
                Arrays.fill((int[]) this.data, ((int[]) this.data).length - count, ((int[]) this.data).length, -1);
                List list = (ArrayList) this.holder;
                if (list != null) {
                    for (int index = list.size() - 1; index >= 0; index--) {
                        SpanItem item = (SpanItem) ((ArrayList) this.holder).get(index);
                        int itemPosition = item.position;
                        if (itemPosition >= position) {
                            if (itemPosition < end) {
                                ((ArrayList) this.holder).remove(index);
                            } else {
                                item.position = itemPosition - count;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces the listener while holding data's monitor, so data must be non-null here;
     * synchronizing on null throws NullPointerException.
     */
    public void setListener(Listener listener) {
        synchronized (this.data) {
            this.holder = listener;
        }
    }

    /**
     * Builds a new EventStore on every call from new flag and value suppliers, the default config,
     * a schema taken from the provider in data, and the lazy value in holder.
     */
    @Override
    public Object get() {
        FlagProvider flag = new FlagProvider(9);
        ValueSupplier supplier = new ValueSupplier(9);
        return new EventStore(flag, supplier, EventStoreConfig.DEFAULT, (EventStoreSchema) ((InstanceProvider) this.data).get(), (LazyValue) this.holder);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
