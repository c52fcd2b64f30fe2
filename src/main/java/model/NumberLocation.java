package model;

/** Where a mobile number's prefix belongs: its state (telecom circle), network and a map point there. */
public final class NumberLocation {
    public final String state;
    public final String network;
    public final double latitude;
    public final double longitude;

    public NumberLocation(String state, String network, double latitude, double longitude) {
        this.state = state;
        this.network = network;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
