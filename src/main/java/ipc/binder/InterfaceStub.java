/*
 * Base for a Binder object that serves as its own interface. The constructor registers the
 * descriptor with attachInterface, and onTransact routes incoming calls to onTransactInternal,
 * which subclasses override. The mode is stored and switched on, but modes 0, 1 and any other
 * value take identical steps.
 */
package ipc.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InterfaceStub extends Binder implements IInterface {

    public final int transactMode;

    public InterfaceStub(String descriptor, int mode) {
        this.transactMode = mode;

        switch (mode) {
            case 1: {
                this.attachInterface(this, descriptor);
                break;
            }

            case 0:
            default: {
                this.attachInterface(this, descriptor);
            }
        }
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Returns false by default, which onTransact reports as an unhandled call. Subclasses return
     * true once they have read data and written reply.
     */
    public boolean onTransactInternal(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (transactMode) {
            case 0:
            default: {
                // Codes above the user call range go to Binder's own handling first
                if (code > IBinder.LAST_CALL_TRANSACTION) {
                    // If Binder does not handle such a code, it still falls through to
                    // onTransactInternal, without the descriptor check.
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    // A call in the user range must begin with the caller's descriptor token.
                    // enforceInterface throws SecurityException on a mismatch, so
                    // onTransactInternal never sees such a call.
                    data.enforceInterface(getInterfaceDescriptor());
                }
                if (onTransactInternal(code, data, reply)) {
                    return true;
                }
                return false;
            }
            case 1: {
                if (code > IBinder.LAST_CALL_TRANSACTION) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                if (onTransactInternal(code, data, reply)) {
                    return true;
                }
                return false;
            }
        }
    }
}
