/*
 * Turns an IBinder into an OpenIdService. asInterface hands back the object already registered
 * under the interface descriptor when the binder lives in this process; otherwise it wraps the
 * binder in Proxy2, which marshals calls across processes. Proxy2.getOpenId writes the descriptor
 * token and three strings into a parcel, makes a synchronous transaction with code 1 and reads
 * back one string from the reply.
 */
package app.openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdService extends IInterface {

    public static abstract class Stub extends Binder implements OpenIdService {

      public static OpenIdService asInterface(IBinder binder) {
        OpenIdService service;
        IInterface rawService;
        if (binder == null) {
          return null;
        }
        rawService = binder.queryLocalInterface("com.heytap.openid.IOpenID");
        if (rawService != null && rawService instanceof OpenIdService) {
          service = (OpenIdService) rawService;
        } else {
          service = new Stub.Proxy2(binder);
        }
        return service;
      }

      public static class Proxy2 implements OpenIdService {
        public IBinder mRemote;

        public Proxy2(IBinder iBinder) {
          this.mRemote = iBinder;
        }

        public String getOpenId(String packageName, String key, String secret) {
          Parcel data = Parcel.obtain();
          Parcel reply = Parcel.obtain();
          try {
            data.writeInterfaceToken("com.heytap.openid.IOpenID");
            data.writeString(packageName);
            data.writeString(key);
            data.writeString(secret);
            // Flags 0 make the call block until the remote side has filled the reply.
            mRemote.transact(1, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply, before the result is
            // read.
            reply.readException();
            return reply.readString();
          } catch (RemoteException e) {
            // RemoteException is checked, so sneakyThrow rethrows it unchanged without a throws
            // clause; the throw keyword lets the compiler accept the missing return.
            throw sneakyThrow(e);
          } finally {
            // Both parcels go back to the pool on the success path and on the exception path.
            reply.recycle();
            data.recycle();
          }
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
          return this.mRemote;
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
          throw (T) thrown;
        }
      }
    }
}
