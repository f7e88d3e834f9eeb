/*
 * Tests that a Bundle passed to RemoteCallback crosses a Binder through the proxy and reaches the
 * stub's onResult, which here records each Bundle in received. It also checks that the stub
 * refuses a Parcel that carries a different interface token.
 */
package app.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteCallbackTest {

    private final List<Bundle> received = new ArrayList<>();
    private final RemoteCallback.RemoteCallbackStub stub = new RemoteCallback.RemoteCallbackStub() {
        @Override
        public void onResult(Bundle data) {
            received.add(data);
        }
    };

    @Test
    public void bundleThroughARemoteBinderReachesTheStub() throws RemoteException {
        // Wrapping the stub in a plain Binder that forwards onTransact makes asInterface treat it
        // as a remote binder, so the call goes through the proxy and a Parcel.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return stub.transact(code, data, reply, flags);
            }
        };
        RemoteCallback callback = RemoteCallback.RemoteCallbackStub.asInterface(remote);
        assertTrue(callback instanceof RemoteCallback.RemoteCallbackStub.RemoteCallbackProxy);
        Bundle data = new Bundle();
        data.putString("state", "CONNECTED");
        callback.onResult(data);
        assertEquals("CONNECTED", received.get(0).getString("state"));
        // A null Bundle must also arrive as null, as the second recorded entry.
        callback.onResult(null);
        assertNull(received.get(1));
        // Given the stub itself, asInterface returns that same object instead of a proxy.
        assertSame(stub, RemoteCallback.RemoteCallbackStub.asInterface(stub));
    }

    @Test
    public void parcelWithAnotherInterfaceTokenIsRefused() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        parcel.writeInterfaceToken("other.Interface");
        parcel.writeInt(0);
        // The token mismatch comes back as an exception written into the reply, so the reply is
        // rewound and readException throws it again.
        stub.transact(1, parcel, reply, 0);
        reply.setDataPosition(0);
        assertThrows(SecurityException.class, reply::readException);
        assertTrue(received.isEmpty());
    }
}
