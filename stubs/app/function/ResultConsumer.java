// Stand-in for androidx.core's Consumer, a renamed helper the served jar doesn't hold under this name; only the members the app's merged code calls.
package app.function;

public interface ResultConsumer {
    void accept(Object value);
}
