// Part of the stand-in for the Play-services Tasks API (not served here): the next step, given the finished task.
package tasks;

public interface Continuation {
    TaskImpl then(TaskImpl task) throws Exception;
}
