// Stand-in for the Facebook SDK's report-file filter (not served here); only the members the app's merged code calls.
package com.facebook.internal;

import java.io.File;
import java.io.FilenameFilter;

public final class ReportFileFilter implements FilenameFilter {
    public ReportFileFilter(int kind) {
    }

    @Override
    public boolean accept(File dir, String name) {
        return false;
    }
}
