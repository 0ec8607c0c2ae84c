package com.facebook.internal.e0.f;

import java.io.File;
import java.io.FilenameFilter;

/** Accepts only stored error reports, named error_log_<digits>.json. */
public final class ReportFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File directory, String name) {
        return name.matches("error_log_[0-9]+\\.json");
    }
}
