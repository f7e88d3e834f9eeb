package app.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Binder interface for a one-way result callback carrying an optional Bundle; proxy and stub must
 * agree on the descriptor string and the transaction code.
 */
public interface RemoteCallback extends IInterface {
    void onResult(Bundle data) throws android.os.RemoteException;

    public static abstract class RemoteCallbackStub extends Binder implements RemoteCallback {

        public static class RemoteCallbackProxy implements RemoteCallback {
            public IBinder remote;

            public RemoteCallbackProxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            @Override // app.ipc.RemoteCallback
            public void onResult(Bundle data) throws android.os.RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.northghost.ucr.IRemoteCallback");
                    // Marks whether a Bundle follows; the stub reads this int and passes null
                    // when it is 0.
                    if (data != null) {
                        parcel.writeInt(1);
                        data.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    // FLAG_ONEWAY makes the call one-way, so no reply parcel is passed and the
                    // caller does not wait.
                    this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, parcel, null, IBinder.FLAG_ONEWAY);
                } finally {
                    parcel.recycle();
                }
            }
        }

        public RemoteCallbackStub() {
            attachInterface(this, "com.northghost.ucr.IRemoteCallback");
        }

        public static RemoteCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("com.northghost.ucr.IRemoteCallback");
            // A same-process binder returns the local object directly; any other binder is wrapped
            // in a proxy.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof RemoteCallback)) {
                return new RemoteCallbackProxy(binder);
            }
            return (RemoteCallback) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
            if (code != IBinder.FIRST_CALL_TRANSACTION) {
                // Answers the interface query by writing the descriptor.
                if (code != IBinder.INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString("com.northghost.ucr.IRemoteCallback");
                return true;
            }
            // Rejects a parcel whose interface token differs from this descriptor.
            data.enforceInterface("com.northghost.ucr.IRemoteCallback");
            onResult(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
            return true;
        }
    }
}
