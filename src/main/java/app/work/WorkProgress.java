/*
 * Pairs a work spec id string with its progress data; both fields are final.
 */
package app.work;

public final class WorkProgress {
    public final b2.WorkData progress;
    public final String workSpecId;

    public WorkProgress(String workSpecId, b2.WorkData progress) {
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
