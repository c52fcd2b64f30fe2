package ads.topon;

/**
 * The screen in front, which NetworkChangeReceiver tells about a lost connection.
 */
public interface ConnectivityListener {
}
