// Part of the stand-in for the Play-services Tasks API (not served here): the next step, given a successful result.
package tasks;

public interface SuccessContinuation {
    TaskImpl then(Object result) throws Exception;
}
