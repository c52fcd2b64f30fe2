// Stand-in for the Facebook SDK's codeless tree upload task (not served here); sends nothing.
package indexing;

public final class ReportRunnable implements Runnable {
    public ReportRunnable(ScreenTreeReporter reporter, String tree, int kind) {
    }

    @Override
    public void run() {
    }
}
