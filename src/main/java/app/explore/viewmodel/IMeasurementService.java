/*
 * A Binder interface of remote measurement calls. Every method may throw RemoteException, so
 * callers must handle a failed or dead remote side. Most calls take a DaoQuery. Results come back
 * either as return values or through callback objects such as TriggerUriCallback, EventSink or
 * UploadStatus.
 */
package app.explore.viewmodel;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IMeasurementService extends IInterface {

    void resetAppData(DaoQuery DaoQuery) throws RemoteException;

    /**
     * Unlike queryTriggerUris, this delivers its results through the callback instead of returning
     * them.
     */
    void getTriggerUris(DaoQuery DaoQuery, Bundle bundle, TriggerUriCallback TriggerUriCallback) throws RemoteException;

    void setEventListener(DaoQuery DaoQuery, EventSink EventSink, ErrorCallback ErrorCallback) throws RemoteException;

    void setUserId(long l, String str, String bundle, String bundle2) throws RemoteException;

    void unbindApp(DaoQuery DaoQuery) throws RemoteException;

    void beginSession(DaoQuery DaoQuery) throws RemoteException;

    List<TriggerUri> queryTriggerUris(DaoQuery DaoQuery, Bundle bundle) throws RemoteException;

    void setDefaultEventParameters(DaoQuery DaoQuery, Bundle bundle) throws RemoteException;

    String getAppInstanceId(DaoQuery DaoQuery) throws RemoteException;

    /**
     * Selects by appId, origin and name strings and takes no DaoQuery, unlike getUserProperties.
     */
    List<UserProperty> getUserPropertiesByOrigin(String appId, String origin, String name, boolean includeInternal) throws RemoteException;

    PlaylistDetailState getAppSettings(DaoQuery DaoQuery) throws RemoteException;

    void clearSessionData(DaoQuery DaoQuery) throws RemoteException;

    void setConditionalProperty(ConditionalProperty ConditionalProperty, DaoQuery DaoQuery) throws RemoteException;

    /**
     * A string-keyed variant of getConditionalProperties that also takes a name and takes no
     * DaoQuery.
     */
    List<ConditionalProperty> getConditionalPropertiesByOrigin(String appId, String origin, String name) throws RemoteException;

    void flushUploads(DaoQuery DaoQuery) throws RemoteException;

    void setUserProperty(UserProperty UserProperty, DaoQuery DaoQuery) throws RemoteException;

    List<ConditionalProperty> getConditionalProperties(String appId, String origin, DaoQuery DaoQuery) throws RemoteException;

    /**
     * Takes no DaoQuery, only the event and a string, and returns raw bytes.
     */
    byte[] getEventBytes(EventData EventData, String str) throws RemoteException;

    void logEvent(EventData EventData, DaoQuery DaoQuery) throws RemoteException;

    void registerEventSink(DaoQuery DaoQuery, UploadStatus UploadStatus) throws RemoteException;

    void unregisterApp(DaoQuery DaoQuery) throws RemoteException;

    void endSession(DaoQuery DaoQuery) throws RemoteException;

    List<UserProperty> getUserProperties(String appId, String origin, boolean includeInternal, DaoQuery DaoQuery) throws RemoteException;

}
