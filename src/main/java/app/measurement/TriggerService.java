/*
 * Declares the remote operations of a binder interface, as it extends IInterface, most of them
 * taking the TriggerRecord they act on. Every void method declares RemoteException, while the
 * seven that return a value do not. Callback-style methods take TypedListCallback or
 * DetailCallback objects for results.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface TriggerService extends IInterface {
   void removeAllTriggers(TriggerRecord record) throws RemoteException;

   void addTrigger(TriggerRecord record, TriggerWrapper wrapper) throws RemoteException;

   /**
    * The callback is a TypedListCallback, the type TriggerServiceProxy implements to send a list
    * back over a binder.
    */
   void sendBundle(TriggerRecord record, Bundle bundle, TypedListCallback callback) throws RemoteException;

   void resetData(TriggerRecord record) throws RemoteException;

   void setTriggerConfig(TriggerConfig config, TriggerRecord record) throws RemoteException;

   void disconnect(TriggerRecord record) throws RemoteException;

   void endSession(TriggerRecord record) throws RemoteException;

   void storePayload(PayloadRecord payload, TriggerRecord record) throws RemoteException;

   /**
    * Unlike most methods here it takes no TriggerRecord, only a timestamp and three strings.
    */
   void logEvent(long timestamp, String first, String second, String third) throws RemoteException;

   List queryEvents(String first, String second, boolean flag, TriggerRecord record);

   void unregister(TriggerRecord record) throws RemoteException;

   byte[] getPayload(String name, PayloadRecord payload);

   AppInfo getAppInfo(TriggerRecord record);

   void startCollection(TriggerRecord record) throws RemoteException;

   List listUserProperties(String first, String second, String third, boolean flag);

   List queryEventNames(String first, String second, String third);

   String getAppInstanceId(TriggerRecord record);

   void setUserProperty(Bundle bundle, TriggerRecord record) throws RemoteException;

   void fetchDetails(TriggerRecord record, DetailRequest request, DetailCallback callback) throws RemoteException;

   void beginSession(TriggerRecord record) throws RemoteException;

   void putEvent(EventRecord event, TriggerRecord record) throws RemoteException;

   List queryTriggers(String first, String second, TriggerRecord record);
}
