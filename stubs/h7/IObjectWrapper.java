// Stand-in for Play services' object wrapper interface (not served here); only the members the app's merged code calls.
package h7;

public interface IObjectWrapper {
}
