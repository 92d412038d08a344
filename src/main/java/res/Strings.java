/*
 * Exposes the resource ids of the network, connection and data error strings so that other code
 * reads them from one class.
 */
package res;

import com.daltato.gongyou.R;

/** The framework's error messages. */
public final class Strings {
    public static final int networkError = R.string.network_error;
    public static final int connectError = R.string.connect_error;
    public static final int dataError = R.string.data_error;
}
