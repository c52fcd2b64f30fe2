// Stand-in for a Firebase config holder under an R8 name (not served here); only the members the app's merged code calls.
package ka;

public final class ConfigContainer {
}
