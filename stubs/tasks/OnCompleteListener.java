// Part of the stand-in for the Play-services Tasks API that Firebase Remote Config returns (not served here).
package tasks;

public interface OnCompleteListener {
    void onComplete(TaskImpl task);
}
